package com.cynonex.weiju.callback;

import com.cynonex.weiju.info.CommandError;

/**
 * 执行webapi操作回调
 * @param <Result> info基类
 */
public interface InfoCallback<Result> {
    /**
     *  执行webapi命令操作成功后，会进入此回调
     * @param result Info的子类对象
     */
    void onSuccess(Result result);

    /**
     *  执行webapi命令操作失败后，会进入此回调
     * @param commandError 错误信息动作
     */
    void onFailure(CommandError commandError);
}
