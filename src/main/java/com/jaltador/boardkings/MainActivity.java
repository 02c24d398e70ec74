/*
 * Connects a Unity game to the UWan game SDK. Unity calls the public methods to log in, log out,
 * switch account, report role data and pay, and each method hands the request to GameSdkHelper.
 * Results come back later through the listeners registered in onCreate and DoPayment. Each
 * listener turns an SDK callback into a UnitySendMessage to the SDKManager object, with a small
 * JSON string as the payload. Every lifecycle callback first runs the superclass and then forwards
 * to the matching GameSdkHelper method. The static debug flag decides whether debugMsg shows each
 * event as a toast.
 */
package com.jaltador.boardkings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.uwan.android.GameSdkHelper;
import com.uwan.android.domain.GameDomainPay;
import com.uwan.android.domain.GameDomainRole;
import com.uwan.android.listener.SdkExitListener;
import com.uwan.android.listener.SdkInitListener;
import com.uwan.android.listener.SdkPayListener;

import org.json.JSONObject;

/**
 * UWan SDK 接入   游戏入口Activity
 *
 */
@SuppressLint("NewApi")
public class MainActivity extends UnityPlayerActivity implements ILogin {
    /**
     * Static and false unless other code sets it, so it is shared by every instance and debug
     * toasts are off by default.
     */
    public static boolean debug = false;
    /**
     * 
     * 帐号登录 
     */
    public void doLogin(){
        // This only starts the SDK login flow. The result arrives later through onLoginSuccess or
        // onLoginFail in the init listener, which report to SDKManager.
        GameSdkHelper.login(this);
    }
    /**
     * 
     * 帐号登出 
     */
    public void DoLogout(){
        // Completion is reported through onLogout in the init listener, which sends
        // HandleUserLogout with an empty string.
        GameSdkHelper.logout(this);
    }
    /**
     * 
     * 切换账号 
     */
    public void DoSwitchAccount(){
        // The new account arrives through onSwitchAccount, which sends the same Token/JsonData
        // payload that a login does.
        GameSdkHelper.switchAccount(this);
    }
    
    /**
     * 
     * 上传角色信息 
     * 
     * @param type 			非登录 					<br>
     * 						类型                  	<br>
     * 						1：玩家登录           	<br>
     * 						2：角色创建           	<br>
     * 						3：角色升级           	<br>
     * 						4：角色进入游戏
     * @param serverId 		登录 					<br>
     * 						服务器编号            	 <br>
     * 						当 type 值为1 && 3 时   	<br>
     * 						该字段和roleId roleName
     * roleVipLevel为非必填
     * @param serverName 	登录 					<br>
     * 						服务器名              	<br>
     * 						当 type 值为1 && 3 时   	<br>
     * 						该字段和roleId roleName
     * roleVipLevel为非必填
     * @param roleId 		非登录 					<br>
     * 						角色ID
     * @param roleName 		非登录 					<br>
     * 						角色名称
     * @param roleLevel 						<br>
     * 						角色等级                <br>
     * 						玩家登录时roleLevel为非必填  
     * @param roleVipLevel 	登录 					<br>
     *                      玩家VIP等级               <br>
     * 						当 type 值为1 && 3 都为非必填
     */
    public void SetRoleInfo(final int type, String serverId,
            String serverName, int roleId,
            final String roleName, int roleLevel,
            int roleVipLevel) {

        // Shows a toast only when debug is true; otherwise this line has no effect.
        debugMsg("SetRoleInfo " + type + "  " + roleName  + "   "+roleId);
        final GameDomainRole role = new GameDomainRole();
        role.type = type;
        role.serverId = serverId;
        role.serverName = serverName;
        // The SDK role fields hold text, so numeric ids and levels are converted here; for
        // example, roleId 1024 is sent as "1024".
        role.roleId = Integer.toString(roleId);
        role.roleName = roleName;
        role.roleLevel = Integer.toString(roleLevel);
        role.roleVipLevel = null;
        // No listener is passed, so reporting a role sends no message back to Unity.
        GameSdkHelper.setRoleInfo(this, role);
    }
    
    /**
     * 
     * 支付 
     * 
     * @param total_fee 		<br>
     * 							支付金额                     <br>
     * 							接入方会根据此标识与SDK中配置金额进行校对并上传服务端
     * @param paymentId 		<br>
     * 							支付点ID                    <br>
     * 							指接入方支付点的ID  
     * @param paymentMeta 		<br>
     * 							支付点元数据             <br>
     * 							可以发货的内容 只需要一串字符串 如：AAA-BBB-CCC-DDD
     * @param roleId 			<br>
     * 							角色编号                     <br>
     * 							合作方游戏中的角色ID
     * @param roleName 			<br>
     * 							角色名                        <br>
     * 							合作方游戏中的角色名称
     * @param roleLevel 		<br>
     * 							角色等级                     <br>
     * 							合作方游戏中的角色等级
     * @param roleVipLevel 		<br>
     * 							VIP等级                      <br>
     * 							合作方游戏中的角色VIP等级
     */
    public void DoPayment(int total_fee, String paymentId,
            String paymentMeta, int roleId,
            String roleName, int roleLevel,
            int roleVipLevel) {
        GameDomainPay pay = new GameDomainPay();
        // The amount is passed through unchanged, with no unit conversion or range check here.
        pay.total_fee = total_fee;   
        pay.paymentId = paymentId;
        pay.paymentMeta= paymentMeta;
        pay.roleId = Integer.toString(roleId);
        pay.roleName = roleName;
        pay.roleLevel =  Integer.toString( roleLevel);
        pay.roleVipLevel = Integer.toString(roleVipLevel);
        // Nothing in this class fills these three fields; they go to the SDK as null.
        pay.attach = null;
        pay.notifyUrl = null;
        pay.outTradeNo = null;
        // Both callbacks build their JSON by plain string concatenation. For example, paymentId
        // "p1" and TradeNO "T9" give {"PaymentId":"p1","TradeNO":"T9"}.
        GameSdkHelper.pay(this, pay, new SdkPayListener() {
            @Override
            public void onPayComplete(String paymentId , String TradeNO) {
                UnityPlayer.UnitySendMessage("SDKManager",
                        "HandlePaymentSuccess", "{\"PaymentId\":\""
                                + paymentId + "\",\"TradeNO\":\"" + TradeNO
                                + "\"}");
            }

            @Override
            public void onPayExit(String paymentId ,String TradeNO) {
                // The payload has the same shape as the success case, so Unity can tell the two
                // outcomes apart only by the method name.
                UnityPlayer.UnitySendMessage("SDKManager", "HandlePaymentExit",
                        "{\"PaymentId\":\"" + paymentId + "\",\"TradeNO\":\""
                                + TradeNO + "\"}");
            }
        });
    }
    
    
    
    /**
     * 
     * 初始化 SDK 
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before the SDK is initialized and before any SDK screen can be shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 开启SDK 日志
        GameSdkHelper.setLogs(this, true);
        // 初始化SDK.
        GameSdkHelper.initSDK(this, null, new SdkInitListener() {
            // The boolean is forwarded as IsSuccess, so a failed initialization still reaches
            // HandleInitSuccess, carrying false.
            @Override
            public void onInitSdk(boolean result) {
                debugMsg("HandleInitSuccess : " + result);
                sendMessage("HandleInitSuccess", result);

            }

            @Override
            public void onLoginSuccess(String token, String userInfo) {
                debugMsg("HandleLoginSuccess");
                // The token and the SDK's userInfo string are packed into one JSON object by
                // sendLoginMessage.
                sendLoginMessage("HandleLoginSuccess", token, userInfo);
            }

            @Override
            public void onLoginFail(String result) {
                debugMsg("HandleLoginFail");
                // The SDK's failure text is not forwarded; Unity only receives
                // {"IsSuccess":false}.
                sendMessage("HandleLoginFail", false);
            }

            @Override
            public void onSwitchAccount(String Token, String userInfo) {
                debugMsg("HandleSwitchAccount");
                // Uses the same message format as a login, so Unity can parse both with one
                // handler shape.
                sendLoginMessage("HandleSwitchAccount", Token, userInfo);
            }

            @Override
            public void onLogout() {
                debugMsg("HandleUserLogout");
                // The payload is an empty string, not JSON, so the Unity handler must not try to
                // parse it.
                UnityPlayer.UnitySendMessage("SDKManager", "HandleUserLogout",
                        "");
            }
        });
    }

    

    public void debugMsg(String value) {
        if (debug) {
            Toast mToast = Toast.makeText(MainActivity.this, value,
                    Toast.LENGTH_LONG);
            // The toast is centred horizontally and offset 600 pixels down from the top edge.
            mToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 600);
            mToast.show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        GameSdkHelper.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        GameSdkHelper.onRestart(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GameSdkHelper.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameSdkHelper.onResume(this);

        // Calls the focus handler directly after the SDK resume, so focus-gained handling runs on
        // every resume and not only when the system reports a focus change.
        onWindowFocusChanged(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GameSdkHelper.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Like every lifecycle override here, the superclass runs first and the SDK is notified
        // afterward.
        GameSdkHelper.onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens the SDK opened come back through this method, so the forward lets
        // the SDK finish its own flows.
        GameSdkHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        GameSdkHelper.onNewIntent(this, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        GameSdkHelper.onConfigurationChanged(this, config);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GameSdkHelper.onSaveInstanceState(this, outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true below consumes the back key, so the activity is not finished by default.
        // The SDK's exit flow handles it instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // 返回键交给SDK的退出流程处理
            GameSdkHelper.exit(this, new SdkExitListener() {

                @Override
                public void onExitSuccess() {
                    // Both exit callbacks only show a debug toast. This class takes no action of
                    // its own on exit or cancel.
                    debugMsg("onExitSuccess");
                }

                @Override
                public void onExitCanceled() {
                    debugMsg("onExitCanceled");
                }
            });

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 消息
    private void sendMessage(String messageName, boolean bool) {
        // The string starts as the false payload and is replaced only when bool is true, so
        // exactly one of two fixed strings is sent.
        String strBool = "{\"IsSuccess\":false}";
        if (bool) {
            strBool = "{\"IsSuccess\":true}";
        }
        UnityPlayer.UnitySendMessage("SDKManager", messageName, strBool);
    }

    // 信息传递
    private void sendLoginMessage(String messageName, String token,
            String userInfo) {
        // Unity receives a single JSON object in which userInfo is carried as the string value of
        // JsonData, not as a nested object, escaped so that quotes in it keep the JSON whole.
        String strJson = "{\"Token\":\"" + token + "\",\"JsonData\":"
                + JSONObject.quote(userInfo) + "}";
        UnityPlayer.UnitySendMessage("SDKManager", messageName, strJson);
    }

}
