package com.pelvino.uwan.mm.wxapi;

import com.uwan.android.GameBaseWXPayActivity;

/**
 * 微信支付回调页面<br>
 */
public class WXPayEntryActivity extends GameBaseWXPayActivity{
}
