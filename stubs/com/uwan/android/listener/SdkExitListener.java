/* Stand-in for the channel SDK (not rebuilt here): the answer of its exit dialog. */
package com.uwan.android.listener;

public interface SdkExitListener {
    void onExitSuccess();

    void onExitCanceled();
}
