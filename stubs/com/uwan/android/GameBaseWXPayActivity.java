/*
 * Stand-in for the channel SDK's WeChat pay callback page (not rebuilt here). WeChat itself is not
 * here: the page logs the intent it was opened with and closes.
 */
package com.uwan.android;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class GameBaseWXPayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("GameBaseWXPayActivity", "opened with " + getIntent());
        finish();
    }
}
