package com.jaltador.boardkings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pelvino.uwan.mm.wxapi.WXPayEntryActivity;
import com.unity3d.player.UnityPlayer;
import com.uwan.android.GameSdkHelper;
import com.uwan.android.listener.SdkInitListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Regex for a sign-in payload: a JSON object with a non-empty Token and then a non-empty
     * JsonData string, no spaces, for example {"Token":"abc","JsonData":"account:player1"}.
     */
    private static final String LOGIN = "\\{\"Token\":\"[^\"]+\",\"JsonData\":\"[^\"]+\"\\}";
    private final Context context = RuntimeEnvironment.getApplication();
    private Intent launcher;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // The flag is static and outlives each test, and some tests turn it on, so it is reset
        // before every launch.
        MainActivity.debug = false;
        launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup runs create, start, post-create, resume and visible, so init has already been
        // answered when a test begins.
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        activity = controller.get();
    }

    /**
     * Messages logged under the tag, oldest first.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Newest engine line with the stub's send prefix removed, for example "UnitySendMessage
     * SDKManager HandleUserLogout " becomes "HandleUserLogout ". The list is never empty here,
     * because the engine view logs its creation during launch.
     */
    private static String lastMessage() {
        List<String> sent = logs("UnityPlayer");
        return sent.get(sent.size() - 1).replaceFirst("^UnitySendMessage SDKManager ", "");
    }

    /**
     * The fields are static, so get(null) and set(null, value) reach them without an instance.
     */
    private static Field sdkField(String name) throws Exception {
        Field field = GameSdkHelper.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void startShowsTheEngineFullscreenAndAnswersInit() {
        // The launcher intent must resolve to MainActivity.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        // Holds only because the view is focusable and the activity requests focus after showing
        // it.
        assertTrue(content.getChildAt(0).isFocused());
        // Init is answered during launch, before any test step runs.
        assertTrue(logs("UnityPlayer").contains(
                "UnitySendMessage SDKManager HandleInitSuccess {\"IsSuccess\":true}"));
    }

    @Test
    public void engineGetsPauseResumeFocusAndQuit() {
        // Drops the launch lines so that only the lines from the steps below are compared.
        ShadowLog.clear();
        controller.pause().resume().destroy();
        assertEquals(List.of("pause", "resume", "windowFocusChanged true", "quit"), logs("UnityPlayer"));
    }

    @Test
    public void signInThroughILoginSendsTokenAndAccount() throws Exception {
        // The assignment also checks at compile time that MainActivity implements ILogin.
        ILogin login = activity;
        login.doLogin();
        assertTrue(lastMessage(), lastMessage().matches("HandleLoginSuccess " + LOGIN));
        String userInfo = "{\"uid\":\"7\"}";
        ((SdkInitListener) sdkField("listener").get(null)).onLoginSuccess("t1", userInfo);
        assertEquals(userInfo, new JSONObject(lastMessage().replaceFirst("^HandleLoginSuccess ", ""))
                .getString("JsonData"));
    }

    @Test
    public void failedSignInReachesTheGameAsNotSuccessful() throws Exception {
        ((SdkInitListener) sdkField("listener").get(null)).onLoginFail("refused");
        // The failure reason ("refused") is not passed on; the game learns only IsSuccess false.
        assertEquals("HandleLoginFail {\"IsSuccess\":false}", lastMessage());
    }

    @Test
    public void signOutSendsAnEmptyPayload() {
        activity.DoLogout();
        // The trailing space separates the method name from an empty payload.
        assertEquals("HandleUserLogout ", lastMessage());
    }

    @Test
    public void switchAccountSendsTheNewAccount() {
        activity.DoSwitchAccount();
        // The stub counts up its account number on each switch, so the payload names a new
        // account.
        assertTrue(lastMessage(), lastMessage().matches("HandleSwitchAccount " + LOGIN));
    }

    @Test
    public void roleReachesTheSdkWithDecimalStringsAndNoVipLevel() {
        activity.SetRoleInfo(3, "s1", "North", 1001, "Hero", 12, 5);
        // Ints arrive as decimal strings (1001, 12), and the VIP level 5 given here is dropped, so
        // the SDK sees null.
        assertTrue(logs("GameSdkHelper").contains("setRoleInfo type=3 serverId=s1 serverName=North"
                + " roleId=1001 roleName=Hero roleLevel=12 roleVipLevel=null"));
    }

    @Test
    public void paymentExitsUnpaidAndSucceedsWhenPaid() throws Exception {
        activity.DoPayment(600, "gems60", "AAA-BBB", 1001, "Hero", 12, 5);
        List<String> calls = logs("GameSdkHelper");
        // The payment log is the newest SDK line. Only its start is compared, because the rest
        // holds a random trade number. Unlike the role report, the VIP level 5 reaches the
        // payment.
        assertTrue(calls.get(calls.size() - 1).startsWith(
                "pay total_fee=600 paymentId=gems60 paymentMeta=AAA-BBB roleId=1001 roleName=Hero"
                + " roleLevel=12 roleVipLevel=5"));
        // The stub's trade number is a UUID with its dashes removed, 32 hex characters, which \w+
        // matches.
        assertTrue(lastMessage(), lastMessage().matches(
                "HandlePaymentExit \\{\"PaymentId\":\"gems60\",\"TradeNO\":\"\\w+\"\\}"));
        // The flag is static, so it is cleared in finally; otherwise a failure here would leave
        // billing paid for later tests.
        Field paid = sdkField("paid");
        paid.set(null, true);
        try {
            activity.DoPayment(600, "gems60", "AAA-BBB", 1001, "Hero", 12, 5);
        } finally {
            paid.set(null, false);
        }
        assertTrue(lastMessage(), lastMessage().matches(
                "HandlePaymentSuccess \\{\"PaymentId\":\"gems60\",\"TradeNO\":\"\\w+\"\\}"));
    }

    @Test
    public void backAsksAndOnlyConfirmLeaves() {
        MainActivity.debug = true;
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // True means the back press is consumed and goes to the exit dialog instead of closing the
        // activity.
        assertTrue(activity.dispatchKeyEvent(back));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // With debug on, each exit callback shows its own name as a toast.
        assertEquals("onExitCanceled", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(activity.dispatchKeyEvent(back));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("onExitSuccess", ShadowToast.getTextOfLatestToast());
        // Only the positive button calls finish.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void debugShowsEventsAsToastsOnlyWhenOn() {
        activity.doLogin();
        // With debug off, a sign-in shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());
        MainActivity.debug = true;
        activity.doLogin();
        // The toast shows only the method name, without its payload, centred at the top and 600
        // pixels down.
        assertEquals("HandleLoginSuccess", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, ShadowToast.getLatestToast().getGravity());
        assertEquals(600, ShadowToast.getLatestToast().getYOffset());
    }

    @Test
    public void lifecycleReachesTheSdk() {
        ShadowLog.clear();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The orientation change is expected to reach onConfigurationChanged in place; the list
        // below holds no destroy and create for it.
        controller.pause().stop().restart().resume()
                .newIntent(new Intent("again")).configurationChange(landscape)
                .saveInstanceState(new Bundle());
        // Called directly, because the controller has no step that delivers a result.
        activity.onActivityResult(7, 1, null);
        controller.pause().stop().destroy();
        List<String> calls = new ArrayList<>();
        for (String line : logs("GameSdkHelper")) {
            // The first word of each SDK line is the call's name.
            calls.add(line.split(" ")[0]);
        }
        // Each controller step maps to SDK calls in the same order; a restart also runs start and
        // resume, which gives onRestart, onStart, onResume.
        assertEquals(List.of("onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent",
                "onConfigurationChanged", "onSaveInstanceState", "onActivityResult", "onPause",
                "onStop", "onDestroy"), calls);
    }

    @Test
    public void weChatPayPageIsDeclaredOpensAndCloses() {
        Intent intent = new Intent().setClassName(context, WXPayEntryActivity.class.getName());
        // Finds the manifest declaration for an explicit intent by class name.
        ResolveInfo page = context.getPackageManager().resolveActivity(intent, 0);
        // Exported is needed so that another app, such as WeChat, can open the page.
        assertTrue(page.activityInfo.exported);
        // The page is already finishing right after setup, so it closes itself on creation.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get().isFinishing());
    }
}
