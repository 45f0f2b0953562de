/*
 * Robolectric tests of MainActivity, each of which builds a fresh activity and the shadow of its
 * WebView through field initializers. They check the loaded page, the JavaScript bridge registered
 * as "Android", and the rater dialog across repeated launches.
 */
package dalrera.game.memorygame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.SoundPool;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	private final ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.WebView1));

	@Test
	public void launchLoadsGamePageInPortrait() throws Exception {
		assertEquals("file:///android_asset/index.html", webView.getLastLoadedUrl());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		// Opening the asset throws if index.html is missing from the bundled assets, which fails
		// the test.
		activity.getAssets().open("index.html").close();
	}

	@Test
	public void bridgePlaysTheRawSoundOfItsIndex() throws Exception {
		var bridge = (PlaySound) webView.getJavascriptInterface("Android");
		bridge.play(0);
		bridge.play(8);
		// The pool is a private static field, so it is read by reflection with a null receiver.
		var pool = SoundManager.class.getDeclaredField("mSoundPool");
		pool.setAccessible(true);
		var sounds = shadowOf((SoundPool) pool.get(null));
		// Indexes 0 and 8 must map to the pontos and ovelha raw sounds.
		assertTrue(sounds.wasResourcePlayed(R.raw.pontos) && sounds.wasResourcePlayed(R.raw.ovelha));
	}

	private static AlertDialog launchUntilRaterAndClick(int button) {
		// The field initializer was launch 1, so with a threshold of 3 this loop runs only launch
		// 2 and no dialog may exist yet.
		for (int launch = 2; launch < AppRater.LAUNCHES_UNTIL_PROMPT; launch++)
			Robolectric.setupActivity(MainActivity.class);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// This is launch 3, the one that must show the dialog.
		Robolectric.setupActivity(MainActivity.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// Drains the main looper so the click's queued work, such as starting the store activity,
		// runs before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void raterAsksAtSetLaunchAndNoThanksStopsIt() {
		AlertDialog dialog = launchUntilRaterAndClick(AlertDialog.BUTTON_NEGATIVE);
		Robolectric.setupActivity(MainActivity.class);
		// A new launch after declining must not create a newer dialog.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void raterRateOpensStorePage() {
		launchUntilRaterAndClick(AlertDialog.BUTTON_POSITIVE);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=dalrera.game.memorygame", intent.getDataString());
	}
}
