/* Stand-in for the channel SDK (not rebuilt here): the order the game asks to pay. */
package com.uwan.android.domain;

public class GameDomainPay {
    public int total_fee;
    public String paymentId;
    public String paymentMeta;
    public String roleId;
    public String roleName;
    public String roleLevel;
    public String roleVipLevel;
    public String attach;
    public String notifyUrl;
    public String outTradeNo;
}
