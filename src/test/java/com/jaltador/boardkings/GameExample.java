package com.jaltador.boardkings;

import android.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Starts the game's Android layer as the launcher would and makes the calls the game makes. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()))
                .setup().get();
        activity.doLogin();
        activity.SetRoleInfo(4, "s1", "North", 1001, "Hero", 12, 5);
        activity.DoPayment(600, "gems60", "AAA-BBB", 1001, "Hero", 12, 5);
        activity.DoSwitchAccount();
        activity.DoLogout();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs whatever the click left queued on the main looper before the state is printed.
        ShadowLooper.idleMainLooper();
        System.out.println("finishing: " + activity.isFinishing());
    }
}
