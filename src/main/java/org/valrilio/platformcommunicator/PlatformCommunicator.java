/*
 * Shows native Android alert dialogs over the current Unity activity after checking the required
 * labels, and the rating dialog reports the user's choice back to Unity as a message.
 */
package org.valrilio.platformcommunicator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;

public class PlatformCommunicator {

	public static void showOkPopup(final String title, final String message, final String okButtonLabel) {
		// A null or empty message or button label makes the call return silently with no dialog;
		// the title is not checked.
		if (message == null || message.length() == 0) {
			return;
		}
		if (okButtonLabel == null || okButtonLabel.length() == 0) {
			return;
		}
		
		final Activity activity = UnityPlayer.currentActivity;
		// Android dialogs must be created on the UI thread, so building and showing is posted
		// there through runOnUiThread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setTitle(title);
				builder.setMessage(message);
				// With a null listener, tapping OK only dismisses the dialog and reports nothing.
				builder.setPositiveButton(okButtonLabel, null);
				
				builder.create().show();
			}
		});
	}
	
	public static void askUserForRating(final String title, final String message, final String okButtonLabel, final String cancelButtonLabel) {
		if (message == null || message.length() == 0) {
			return;
		}
		if (okButtonLabel == null || okButtonLabel.length() == 0) {
			return;
		}
		if (cancelButtonLabel == null || cancelButtonLabel.length() == 0) {
			return;
		}
		
		final Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setTitle(title);
				builder.setMessage(message);
				// Back presses and outside taps cannot dismiss it, so the user must pick one of
				// the two buttons and one result is sent.
				builder.setCancelable(false);
				// The user's choice is reported back to the Unity side
				builder.setPositiveButton(okButtonLabel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The answer arrives as the string "True" or "False" in
						// AskUserForRatingResult on the object named SystemManagers.
						UnityPlayer.UnitySendMessage("SystemManagers", "AskUserForRatingResult", "True");
					}
				});
				builder.setNegativeButton(cancelButtonLabel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						UnityPlayer.UnitySendMessage("SystemManagers", "AskUserForRatingResult", "False");
					}
				});
				
				builder.create().show();
			}
		});
	}
	
}
