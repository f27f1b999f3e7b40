// Stand-in for Unity's own UnityPlayer: only the two members the plug-in uses.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {

	public static Activity currentActivity;
	public static String lastMessage;

	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		lastMessage = gameObject + " " + methodName + " " + message;
		System.out.println(lastMessage);
	}
}
