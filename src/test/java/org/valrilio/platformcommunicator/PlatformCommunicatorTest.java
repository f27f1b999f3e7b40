/*
 * Checks PlatformCommunicator's popups under Robolectric, with GameExample setting up the activity
 * and clicking buttons. Each call here with an empty or null argument must show no dialog. The OK
 * popup must keep its message and close on OK. The rating dialog must not be cancellable and must
 * report the chosen button through UnitySendMessage, read back from UnityPlayer.lastMessage.
 */
package org.valrilio.platformcommunicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.AlertDialog;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformCommunicatorTest {

	@Test
	public void okPopupShowsMessageAndDismisses() {
		GameExample.startGame();
		PlatformCommunicator.showOkPopup("T", "", "OK");
		PlatformCommunicator.showOkPopup("T", "M", null);
		// Runs after both bad calls, so neither may have shown a dialog.
		assertNull(getLatestAlertDialog());
		PlatformCommunicator.showOkPopup("T", "M", "OK");
		AlertDialog d = GameExample.tap(AlertDialog.BUTTON_POSITIVE);
		assertEquals("M", shadowOf(d).getMessage());
		assertFalse(d.isShowing());
	}

	@Test
	public void ratingCannotBeCancelledAndSendsChoice() {
		// UnityPlayer joins game object, method and message with spaces, so the result word
		// follows this prefix.
		String sent = "SystemManagers AskUserForRatingResult ";
		GameExample.startGame();
		PlatformCommunicator.askUserForRating("T", null, "OK", "No");
		PlatformCommunicator.askUserForRating("T", "M", "OK", "");
		assertNull(getLatestAlertDialog());
		PlatformCommunicator.askUserForRating("T", "M", "OK", "No");
		assertFalse(shadowOf(GameExample.tap(AlertDialog.BUTTON_NEGATIVE)).isCancelable());
		assertEquals(sent + "False", UnityPlayer.lastMessage);
		PlatformCommunicator.askUserForRating("T", "M", "OK", "No");
		GameExample.tap(AlertDialog.BUTTON_POSITIVE);
		assertEquals(sent + "True", UnityPlayer.lastMessage);
	}
}
