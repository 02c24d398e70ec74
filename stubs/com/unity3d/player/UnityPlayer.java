/*
 * Stand-in for the Unity engine, which is not rebuilt here. It is a plain view that the activity
 * shows; each member only writes one log line naming what it got, so a run shows what the game
 * would receive.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class UnityPlayer extends View {
    private static final String TAG = "UnityPlayer";

    public UnityPlayer(Context context) {
        super(context);
        setFocusable(true);
        Log.i(TAG, "created for " + context.getClass().getName());
    }

    /**
     * Here it only writes a log line; Unity delivers the message to the named method on the named
     * GameObject.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i(TAG, "UnitySendMessage " + gameObject + " " + methodName + " " + message);
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.i(TAG, "windowFocusChanged " + hasFocus);
    }

    public void quit() {
        Log.i(TAG, "quit");
    }
}
