/*
 * Checks the splash screen's timed hand-off. Started from the launcher intent, it opens nothing in
 * its first second, then opens home with flag1 1 and flag 0 by four seconds and finishes. Back
 * during the wait sends the device home and cancels the later start.
 */
package com.jalbenix.moralstories.kids.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class KidsWelcomeTest {

	@Test
	public void launcherOpensHomeWithAppWallFlagAndFinishes() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jalbenix.moralstories.kids.stories");
		KidsWelcome splash = Robolectric.buildActivity(KidsWelcome.class, launch).setup().get();

		// One second in, nothing has started; three more seconds pass the delay.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(KidsHomeView.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("flag1", -1));
		assertEquals(0, next.getIntExtra("flag", -1));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backDuringPauseSendsTheHomeIntentAndOpensNothingLater() {
		KidsWelcome splash = Robolectric.buildActivity(KidsWelcome.class).setup().get();
		// Back arrives 1.5 seconds in, mid-wait, with both the down and the up event dispatched as
		// a real key press sends them.
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

		Intent home = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		// Idling past the delay shows that the pending start was dropped.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
	}
}
