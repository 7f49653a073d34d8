/*
 * Base for SDK operations: a subclass stores its inputs and implements perform, and
 * WeijuManage.execute runs it; the token helpers go through TokenStore.
 */
package com.cynonex.weiju;

import android.content.Context;

/**
 * SDK所有功能操作父类，用于管理token
 */
public abstract class WeijuCommand {
    protected  final Context context;

    public WeijuCommand(Context context){
        // The application context is kept so that a command does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * 用于子类声明其功能处理逻辑
     */
    protected abstract void perform();

    /**
     *  存储token
     * @param token 用户登陆返回的token
     */
    protected final void saveToken(String token){
        TokenStore.getInstance().writeToken(context, token);
    }

    /**
     * 获取之前已保存的token
     * @return token内容
     */
    protected final String getToken(){
        return TokenStore.getInstance().readToken(context);
    }
}
