/*
 * Drives the home screen under Robolectric and checks what each button and the back key start. It
 * reads the intents that the shadow records and the log lines that the ad classes write under
 * their tags. Most tests reach the screen through the splash screen, so it gets the same intent a
 * launch gives it. One opens it from the story list instead, to show that the dynamic app wall is
 * then skipped.
 */
package com.jalbenix.moralstories.kids.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KidsHomeViewTest {
	/**
	 * Store page of this package; the share text, the rate button and the rate dialog's Yes all
	 * point to it.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=com.jalbenix.moralstories.kids.stories";

	/** The home screen as the splash screen opens it (flag1 = 1). */
	static ActivityController<KidsHomeView> fromSplashController() {
		// Setup brings the splash to resumed; idling four seconds of looper time lets its delayed
		// start fire and record the home intent.
		KidsWelcome splash = Robolectric.buildActivity(KidsWelcome.class).setup().get();
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		// Returned unstarted, so a test can run only create.
		return Robolectric.buildActivity(KidsHomeView.class, shadowOf(splash).getNextStartedActivity());
	}

	static KidsHomeView fromSplash() {
		return fromSplashController().setup().get();
	}

	/**
	 * Matches the whole message exactly, so the unit id after the call name must match too.
	 */
	static boolean logged(String tag, String msg) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(msg)) return true;
		}
		return false;
	}

	static Intent click(KidsHomeView home, int id) {
		// The click runs its listener at once; the result is the intent it started, or null if it
		// started nothing.
		home.findViewById(id).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void openingShowsBannerAnimatesButtonsAndAppWallOnce() {
		// Only create is run, so the banner, the button animation and the app wall are all shown
		// to come from onCreate.
		KidsHomeView home = fromSplashController().create().get();

		// The banner sits in a linear layout that is the first child of the AdMobAd container.
		LinearLayout strip = (LinearLayout) ((LinearLayout) home.findViewById(R.id.AdMobAd)).getChildAt(0);
		assertTrue(strip.getChildAt(0) instanceof AdView);
		assertTrue(logged("AdMob", "AdView.loadAd YOUR_ADMOB_BANNER_UNIT_ID"));
		assertTrue(home.findViewById(R.id.button1).getAnimation() != null);
		// The same object on both buttons: one animation is shared rather than one per button.
		assertSame(home.findViewById(R.id.button1).getAnimation(), home.findViewById(R.id.button2).getAnimation());
		assertTrue(logged("MobMatrix", "ShowDynamicAppWall"));
	}

	@Test
	public void backFromStoryListSkipsAppWall() {
		KidsStoryListView list = Robolectric.buildActivity(KidsStoryListView.class).setup().get();
		// The list's back key sends an intent with flag1 0, and the home screen opened with it
		// does not show the dynamic app wall.
		list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Robolectric.buildActivity(KidsHomeView.class, shadowOf(list).getNextStartedActivity()).setup();

		assertFalse(logged("MobMatrix", "ShowDynamicAppWall"));
	}

	@Test
	public void readStoriesRequestsInterstitialAndOpensList() {
		KidsHomeView home = fromSplash();
		Intent next = click(home, R.id.button1);

		assertEquals(KidsStoryListView.class.getName(), next.getComponent().getClassName());
		// Checked before idling: the slide is requested at click time, while the interstitial show
		// is logged only once the looper runs posted work, such as the onAdLoaded that loadAd
		// posts.
		assertEquals(R.anim.slide_in_left, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
		ShadowLooper.idleMainLooper();
		assertTrue(logged("AdMob", "InterstitialAd.show YOUR_ADMOB_INTERSTITIAL_UNIT_ID"));
	}

	@Test
	public void aboutOpensAboutScreen() {
		Intent next = click(fromSplash(), R.id.button2);
		assertEquals(KidsAboutView.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void previewShowsFullPageAdAndOpensPreview() {
		Intent next = click(fromSplash(), R.id.priview);

		assertTrue(logged("RevMob", "showFullscreen"));
		assertEquals(PriviewActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void shareOffersTheAppInAChooser() {
		Intent chooser = click(fromSplash(), R.id.share);
		// The chooser wraps the actual send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);

		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/*", send.getType());
		assertEquals("Kids Moral Stories", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// Only the ending is fixed: the text must close with a newline and the store link.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE));
	}

	@Test
	public void rateMeAndMoreAppsOpenStorePages() {
		KidsHomeView home = fromSplash();
		Intent rate = click(home, R.id.rateme);
		Intent more = click(home, R.id.moreapps);

		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE, rate.getDataString());
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=EXAMPLE+STUDIO", more.getDataString());
	}

	@Test
	public void rateDialogYesOpensStoreAndNoFinishes() {
		KidsHomeView home = fromSplash();
		// Each button press is followed by idling, so work posted after the press has run before
		// the checks.
		home.open();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();

		assertEquals("You clicked Yes button", ShadowToast.getTextOfLatestToast());
		assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());
		// Yes leaves the screen running, so the same instance can open the dialog again for the No
		// case.
		assertFalse(home.isFinishing());

		home.open();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();

		assertEquals("You clicked No button", ShadowToast.getTextOfLatestToast());
		assertTrue(home.isFinishing());
	}

	@Test
	public void backShowsAppWall() {
		KidsHomeView home = fromSplash();
		// Back on home shows the plain app wall, not the dynamic one shown on opening.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		assertTrue(logged("MobMatrix", "ShowAppWall"));
	}
}
