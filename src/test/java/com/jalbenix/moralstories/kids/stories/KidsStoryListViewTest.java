/*
 * Checks the story list as the home screen's Read Stories button opens it. The tests cover the
 * custom title bar, one row per story with its title and picture, the intent a tapped row sends to
 * the story screen, and where back leads. The row loop also checks that the adapter reuses a view
 * it is handed.
 */
package com.jalbenix.moralstories.kids.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KidsStoryListViewTest {

	/** The story list as the home screen's Read Stories opens it. */
	static KidsStoryListView fromHome() {
		// Goes through the splash and home screens, so the list gets the exact intent that the
		// button sends.
		KidsHomeView home = KidsHomeViewTest.fromSplash();
		return Robolectric.buildActivity(KidsStoryListView.class,
				KidsHomeViewTest.click(home, R.id.button1)).setup().get();
	}

	@Test
	public void openingShowsCustomTitleAnd22TitledRowsWithPictures() {
		KidsStoryListView list = fromHome();
		// The custom title fills the platform's title_container, found by its system id.
		ViewGroup titleBar = (ViewGroup) list.getWindow().getDecorView()
				.findViewById(Resources.getSystem().getIdentifier("title_container", "id", "android"));
		assertEquals("Kids Moral Stories", ((TextView) titleBar.getChildAt(0)).getText().toString());

		ListView listView = (ListView) list.findViewById(R.id.list);
		String[] titles = list.getResources().getStringArray(R.array.title_array);
		assertEquals(22, listView.getAdapter().getCount());
		View row = null;
		// The previous row is passed back as convertView: from the second call on, getView must
		// return that same view, filled with row i's title and picture.
		for (int i = 0; i < 22; i++) {
			View reused = listView.getAdapter().getView(i, row, listView);
			if (row != null) assertSame(row, reused);
			row = reused;
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.list_image)).getDrawable());
		}
	}

	@Test
	public void tappingRowOpensItsStoryWithSlide() {
		KidsStoryListView list = fromHome();
		ListView listView = (ListView) list.findViewById(R.id.list);
		// Position 21 is the last of the 22 rows; its extras carry its title and a22, one past the
		// position, as both image and story name.
		listView.performItemClick(null, 21, 21);

		Intent story = shadowOf(list).getNextStartedActivity();
		assertEquals(KidsStoryView.class.getName(), story.getComponent().getClassName());
		assertEquals("The Crab and Its Mother", story.getStringExtra("title"));
		assertEquals("a22", story.getStringExtra("image"));
		assertEquals("a22", story.getStringExtra("story"));
		assertEquals(21, story.getIntExtra("position", -1));
		assertEquals(R.anim.slide_in_left, shadowOf(list).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void backReturnsToHomeWithoutAppWallFlag() {
		KidsStoryListView list = fromHome();
		list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		Intent home = shadowOf(list).getNextStartedActivity();
		assertEquals(KidsHomeView.class.getName(), home.getComponent().getClassName());
		assertEquals(0, home.getIntExtra("flag1", -1));
		// Masked, so other flags may be set as well.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}
}
