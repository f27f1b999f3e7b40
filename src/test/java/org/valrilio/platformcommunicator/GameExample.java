// The start: does the game's part, as a game script and its player would.
package org.valrilio.platformcommunicator;

import android.app.Activity;
import android.app.AlertDialog;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric supplies the Android classes on the JVM, so the Activity and dialogs exist without a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	/**
	 * Every test calls this first, so UnityPlayer.currentActivity holds a created Activity before
	 * any popup call.
	 */
	static void startGame() {
		UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
	}

	/**
	 * Clicks a button on the dialog shown most recently, then idles the main looper so posted work
	 * runs before the dialog is returned for checks; with no dialog shown, d is null and getButton
	 * throws NullPointerException.
	 */
	static AlertDialog tap(int button) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
		return d;
	}

	@Test
	public void play() {
		startGame();
		PlatformCommunicator.showOkPopup("Level 2", "Well done!", "OK");
		PlatformCommunicator.askUserForRating("Like it?", "Rate the game?", "Rate", "Later");
		// The tap lands on the rating dialog because it was shown after the OK popup.
		tap(AlertDialog.BUTTON_POSITIVE);
	}
}
