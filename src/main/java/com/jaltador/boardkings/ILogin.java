package com.jaltador.boardkings;

/**
 * SDK 接入时所需要实现接口
 * 
 */
public interface ILogin {

    /**
     * 调用SDK登录接口 
     * 主要实现如果没有登录 必须要拉起SDK登陆界面
     * 此接口的实现还需要再Unity层编写C# 中调用  <br> 
     * 调用此接口后   会出发 SDK初始化时所实现的监听账号或监听回调调用： <br>
     * SDKManager/HandleLoginSuccess  登录成功   / SDKManager/HandleLoginFail 登录失败 <br>
     * 角色登录等操作在此回调中添加
     */
    void doLogin();

    /**
     * 调用SDK注销接口
     * 此接口主要实现前段注销账号  但是在SDK拉取登录后需自动拉起登录框进行登录  
     * 此接口的实现还需要再Unity层编写C# 中调用  <br> 
     * 调用此接口后   会出发 SDK初始化时所实现的监听账号或监听回调调用： <br>
     * SDKManager/HandleUserLogout  退出登录成功
     */
    void DoLogout();

    /**
     * 调用SDK切换账号接口 此接口调用后   会出发 SDK初始化时所实现的监听账号或监听回调调用： <br>
     * SDKManager/HandleSwitchAccount 切换账号成功
     */
    void DoSwitchAccount();
    
}
