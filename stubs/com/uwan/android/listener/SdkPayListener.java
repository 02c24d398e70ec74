/* Stand-in for the channel SDK (not rebuilt here): how a payment ends. */
package com.uwan.android.listener;

public interface SdkPayListener {
    void onPayComplete(String paymentId, String tradeNo);

    void onPayExit(String paymentId, String tradeNo);
}
