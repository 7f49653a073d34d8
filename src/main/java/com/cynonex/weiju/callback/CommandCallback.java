package com.cynonex.weiju.callback;

import com.cynonex.weiju.info.CommandError;

/**
 *  执行webapi命令操作回调
 */
public interface CommandCallback {
    /**
     *  执行webapi命令操作成功后，会进入此回调
     */
    void onSuccess();

    /**
     *  执行webapi命令操作失败后，会进入此回调
     * @param commandError 错误信息动作
     */
    void onFailure(CommandError commandError);
}
