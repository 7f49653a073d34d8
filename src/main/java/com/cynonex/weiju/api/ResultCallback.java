package com.cynonex.weiju.api;

import com.cynonex.weiju.info.CommandError;

/**
 * 执行webapi回调接口
 * @param <Result> info基类
 */
public interface ResultCallback<Result>{

     /**
      * 成功的回调接口
      * @param result 操作结果
      */
     void onSuccess(Result result);

     /**
      * 失败的回调接口
      * @param commandError 错误信息
      */
     void onFailure(CommandError commandError);
}
