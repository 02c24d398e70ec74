/* Stand-in for the channel SDK (not rebuilt here): what the SDK answers after init, sign-in and sign-out. */
package com.uwan.android.listener;

public interface SdkInitListener {
    void onInitSdk(boolean result);

    void onLoginSuccess(String token, String userInfo);

    void onLoginFail(String result);

    void onSwitchAccount(String token, String userInfo);

    void onLogout();
}
