/*
 * Stand-in for the channel SDK (sign-in, billing, exit dialog), which is not rebuilt here. It signs
 * in stand-in accounts, answers every payment unpaid and asks before the game leaves. While logs
 * are on, each call writes one log line naming the call and what it got.
 */
package com.uwan.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.uwan.android.domain.GameDomainPay;
import com.uwan.android.domain.GameDomainRole;
import com.uwan.android.listener.SdkExitListener;
import com.uwan.android.listener.SdkInitListener;
import com.uwan.android.listener.SdkPayListener;

import java.util.UUID;

public class GameSdkHelper {
    private static final String TAG = "GameSdkHelper";
    private static boolean logs;
    private static SdkInitListener listener;
    private static int account = 1;
    // Billing answers unpaid; nothing but a test sets this.
    private static boolean paid;

    public static void setLogs(Activity activity, boolean on) {
        logs = on;
        log("setLogs " + on);
    }

    public static void initSDK(Activity activity, String config, SdkInitListener initListener) {
        log("initSDK " + config);
        listener = initListener;
        listener.onInitSdk(true);
    }

    public static void login(Activity activity) {
        log("login player" + account);
        listener.onLoginSuccess(UUID.randomUUID().toString(), "account:player" + account);
    }

    public static void switchAccount(Activity activity) {
        account++;
        log("switchAccount player" + account);
        listener.onSwitchAccount(UUID.randomUUID().toString(), "account:player" + account);
    }

    public static void logout(Activity activity) {
        log("logout");
        listener.onLogout();
    }

    public static void setRoleInfo(Activity activity, GameDomainRole role) {
        log("setRoleInfo type=" + role.type + " serverId=" + role.serverId
                + " serverName=" + role.serverName + " roleId=" + role.roleId
                + " roleName=" + role.roleName + " roleLevel=" + role.roleLevel
                + " roleVipLevel=" + role.roleVipLevel);
    }

    public static void pay(Activity activity, GameDomainPay pay, SdkPayListener payListener) {
        String tradeNo = UUID.randomUUID().toString().replace("-", "");
        log("pay total_fee=" + pay.total_fee + " paymentId=" + pay.paymentId
                + " paymentMeta=" + pay.paymentMeta + " roleId=" + pay.roleId
                + " roleName=" + pay.roleName + " roleLevel=" + pay.roleLevel
                + " roleVipLevel=" + pay.roleVipLevel + " attach=" + pay.attach
                + " notifyUrl=" + pay.notifyUrl + " outTradeNo=" + pay.outTradeNo
                + " tradeNo=" + tradeNo + " paid=" + paid);
        if (paid) {
            payListener.onPayComplete(pay.paymentId, tradeNo);
        } else {
            payListener.onPayExit(pay.paymentId, tradeNo);
        }
    }

    public static void exit(final Activity activity, final SdkExitListener exitListener) {
        log("exit");
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitListener.onExitSuccess();
                        activity.finish();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitListener.onExitCanceled();
                    }
                })
                .show();
    }

    public static void onStart(Activity activity) {
        log("onStart");
    }

    public static void onRestart(Activity activity) {
        log("onRestart");
    }

    public static void onPause(Activity activity) {
        log("onPause");
    }

    public static void onResume(Activity activity) {
        log("onResume");
    }

    public static void onStop(Activity activity) {
        log("onStop");
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy");
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode,
            Intent data) {
        log("onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        log("onNewIntent " + intent);
    }

    public static void onConfigurationChanged(Activity activity, Configuration config) {
        log("onConfigurationChanged " + config);
    }

    public static void onSaveInstanceState(Activity activity, Bundle outState) {
        log("onSaveInstanceState " + outState);
    }

    private static void log(String message) {
        if (logs) {
            Log.i(TAG, message);
        }
    }
}
