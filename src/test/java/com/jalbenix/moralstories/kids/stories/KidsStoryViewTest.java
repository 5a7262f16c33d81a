/*
 * Checks the story screen opened from a row of the list. It must show that row's title, picture
 * and text, load an interstitial, read the text aloud through TextToSpeech and shut the engine
 * down on leaving. The engine's init callback is fired by hand, and the locales reported as
 * available decide whether the speak button stays enabled.
 */
package com.jalbenix.moralstories.kids.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KidsStoryViewTest {

	/** Story n as the story list opens it. */
	static ActivityController<KidsStoryView> open(int n) {
		// Built directly rather than from home, since only the row's intent matters here.
		KidsStoryListView list = Robolectric.buildActivity(KidsStoryListView.class).setup().get();
		((ListView) list.findViewById(R.id.list)).performItemClick(null, n, n);
		// Returned after setup, so a test can drive the later lifecycle steps itself.
		return Robolectric.buildActivity(KidsStoryView.class, shadowOf(list).getNextStartedActivity()).setup();
	}

	/** The speech engine finishes starting, as a device's engine would. */
	static ShadowTextToSpeech engineReady() {
		ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		// Fires SUCCESS into the listener that the screen registered; the screen checks language
		// support at this point.
		engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		return engine;
	}

	@Test
	public void openingShowsTitlePictureAndTextOfThatStory() {
		KidsStoryView story = open(21).get();

		assertEquals("The Crab and Its Mother", ((TextView) story.findViewById(R.id.myTitle1)).getText().toString());
		assertNotNull(((ImageView) story.findViewById(R.id.imageView1)).getDrawable());
		// Row 21's text resource is a22, the same name as its story extra.
		assertEquals(story.getString(R.string.a22), ((TextView) story.findViewById(R.id.story)).getText().toString());
		assertTrue(KidsHomeViewTest.logged("AdMob", "InterstitialAd.loadAd YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2"));
	}

	@Test
	public void speakButtonReadsAloudThenStops() {
		// UK and US voices that the engine answers differently
		ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
		// Registered before engineReady, since the screen checks them when init succeeds.
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);
		KidsStoryView story = open(0).get();
		ShadowTextToSpeech engine = engineReady();
		ImageButton speak = (ImageButton) story.findViewById(R.id.speechbtn);

		speak.performClick();
		assertEquals(story.getString(R.string.a1), engine.getLastSpokenText());
		// While speaking the button shows speech_normal; a second press stops the engine and puts
		// back speech_icon.
		assertEquals(R.drawable.speech_normal, shadowOf(speak.getBackground()).getCreatedFromResId());
		assertFalse(engine.isStopped());

		speak.performClick();
		assertTrue(engine.isStopped());
		assertEquals(R.drawable.speech_icon, shadowOf(speak.getBackground()).getCreatedFromResId());
	}

	@Test
	public void engineWithoutEnglishVoiceDisablesSpeakButton() {
		// No locale is registered here, so the language check at init fails.
		KidsStoryView story = open(0).get();
		engineReady();

		assertEquals("Missing data", ShadowToast.getTextOfLatestToast());
		assertFalse(story.findViewById(R.id.speechbtn).isEnabled());
	}

	@Test
	public void backReturnsToListAndLeavingShutsSpeechDown() {
		ActivityController<KidsStoryView> controller = open(0);
		KidsStoryView story = controller.get();
		story.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent list = shadowOf(story).getNextStartedActivity();
		assertEquals(KidsStoryListView.class.getName(), list.getComponent().getClassName());
		// Masked, so other flags may be set as well.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, list.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

		ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		// By the end of pause, stop and destroy, the engine is both stopped and shut down.
		controller.pause().stop().destroy();
		assertTrue(engine.isStopped());
		assertTrue(engine.isShutdown());
	}
}
