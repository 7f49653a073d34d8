/*
 * Adapts the async HTTP client's JSON handler to ResultCallback: the client passes the raw body to
 * parseResponse, and the value that method returns comes back as the response object in onSuccess
 * or onFailure. parseResult turns only successful, non-empty bodies into the requested Info
 * subclass with Gson. handleSuccess and handleFailure then decide whether the caller sees
 * onSuccess with that object or onFailure with a CommandError built from the body or from the
 * thrown exception. Nothing is delivered when no callback was given.
 */
package com.cynonex.weiju.api;

import android.text.TextUtils;

import com.cynonex.weiju.SdkLog;
import com.cynonex.weiju.info.CommandError;
import com.cynonex.weiju.info.Info;

import org.apache.http.Header;

/**
 * 处理返回结果的解析，并在成功或失败的情况下回调info
 * @param <Result> info基类
 */
public class JsonResponseHandler<Result extends Info> extends com.loopj.android.http.BaseJsonHttpResponseHandler<Object> {
    protected final String tag = "weiju_sdk";
    private Class<Result> resultClass;
    private ResultCallback<Result> callback;

    public JsonResponseHandler(Class<Result> resultClass, ResultCallback<Result> callback) {
        super();
        this.resultClass = resultClass;
        this.callback = callback;
    }

    /**
     * 解析返回结果
     * @param data 待解析的结果
     * @param isFailure 是否有错误
     * @return 解析后的Info
     */
    protected Result parseResult(String data, boolean isFailure) {
        // Failure bodies and empty bodies both give null here; a failure body is read as a
        // CommandError later, in handleFailure.
        Result result = null;
        if (!TextUtils.isEmpty(data)) {
            if (!isFailure) {
                SdkLog.logWarn(tag, "成功 " + data);
                result = WeijuHttp.jsonMapper.fromJson(data, resultClass);
            } else {
                SdkLog.logWarn(tag, "失败 " + data);
            }
        } else {
            SdkLog.logWarn(tag, "未知 " + data);
        }

        return result;
    }

    /**
     * 解析成功的返回结果
     * @param statusCode 返回的状态码
     * @param headers 返回头列表
     * @param rawJson 原始返回的json串
     * @param response 解析后的info
     */
    public void handleSuccess(int statusCode, Header[] headers, String rawJson, Result response) {
        if (this.callback != null) {
            // Only exactly 200 counts as success; another status such as 201 has its body parsed
            // as a CommandError and goes to onFailure. A 200 with an empty body calls onSuccess
            // with null.
            if (statusCode == 200) {
                this.callback.onSuccess(response);
            } else {
                SdkLog.logWarn("weiju_sdk", "failure_1 statusCode:" + statusCode + " rawJson:" + rawJson);
                CommandError commandError = WeijuHttp.jsonMapper.fromJson(rawJson, CommandError.class);
                this.callback.onFailure(commandError);
            }
        }

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJson, Object response) {
        this.handleSuccess(statusCode, headers, rawJson, (Result)response);
    }

    /**
     * 解析失败的返回结果
     * @param statusCode 返回的状态码
     * @param headers 返回头列表
     * @param throwable 抛出的异常
     * @param rawJson 原始返回的json串
     * @param errorResponse 解析后的info
     */
    public void handleFailure(int statusCode, Header[] headers, Throwable throwable, String rawJson, Result errorResponse) {
        if (this.callback != null) {
            CommandError commandError;
            if (errorResponse != null) {
                commandError = WeijuHttp.jsonMapper.fromJson(rawJson, CommandError.class);
                SdkLog.logError("weiju_sdk", "failure_2 statusCode:" + statusCode + " result code:" + commandError.getStatus() + " commandError:" + commandError.getMessage());
            } else {
                if (!TextUtils.isEmpty(rawJson)) {
                    // A body that came with 400 or 500 is treated as a server error object and
                    // passed on as parsed, without its fields being overwritten from the
                    // throwable.
                    if (statusCode != 400 && statusCode != 500) {
                        SdkLog.logError("weiju_sdk", "failure_4 statusCode:" + statusCode + " rawJson:" + rawJson + " throwable:" + throwable.getLocalizedMessage());
                        // Any other status with a body, for example 404, gets a new CommandError
                        // whose status and texts are filled from the status code and throwable
                        // below.
                        commandError = new CommandError();
                    } else {
                        SdkLog.logWarn("weiju_sdk", "failure_3 statusCode:" + statusCode + " rawJson:" + rawJson);
                        commandError = WeijuHttp.jsonMapper.fromJson(rawJson, CommandError.class);
                        this.callback.onFailure(commandError);
                        return;
                    }
                } else {
                    // 没有状态码时使用SDK自定义的错误码
                    if (statusCode == 0) {
                        // For example, status 0 with an empty body is reported as status 1000001.
                        statusCode = 1000001;
                    }

                    SdkLog.logError("weiju_sdk", "failure_5 statusCode:" + statusCode + " rawJson:" + rawJson + " throwable:" + throwable.getLocalizedMessage());
                    commandError = new CommandError();
                }

                // Only the two paths that created a new CommandError reach this point; the
                // errorResponse path keeps the fields it parsed.
                commandError.setStatus(statusCode);
                commandError.setException(throwable.getLocalizedMessage());
                commandError.setMessage(throwable.getMessage());
            }
            this.callback.onFailure(commandError);
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJson, Object errorResponse) {
        this.handleFailure(statusCode, headers, throwable, rawJson, (Result)errorResponse);
    }

    @Override
    protected Object parseResponse(String rawJson, boolean isFailure) throws Throwable {
        return this.parseResult(rawJson, isFailure);
    }
}
