/*
 * Passes the result of a wakeup-action HTTP request on to an IOperationUserCustomCallBack. A
 * transport success is cast to CustomConfigBaseResponseV2, and its isSuccess flag picks onSuccess
 * or onFailed. Transport failures go straight through. With a null callback, both paths only log.
 */
package com.qualerix.mobile.lib.xbase.device.usercustom;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.device.customv2.CustomConfigBaseResponseV2;
import com.qualerix.mobile.lib.xbase.device.callback.IOperationUserCustomCallBack;

final class WakeupActionCallback implements HttpCallback
{
	private WakeupApi operator;
	private IOperationUserCustomCallBack callback;

	/**
	 * 设置唤醒词动作的接口回调
	 *
	 * @param operator 设置唤醒词动作的操作类, {@link WakeupApi}
	 * @param callback 唤醒词动作设置的回调具体实现, {@link IOperationUserCustomCallBack}
	 */
	WakeupActionCallback(WakeupApi operator, IOperationUserCustomCallBack callback)
	{
		this.operator = operator;
		this.callback = callback;
	}

	@Override
	public final void onSucceed(Object data)
	{
		// The cast expects the request to have been parsed into CustomConfigBaseResponseV2, and
		// any other payload type throws ClassCastException here.
		handleSucceed(((CustomConfigBaseResponseV2) data));
	}

	/**
	 * 处理设置唤醒动作成功
	 *
	 * @param responseV2 设置唤醒动作的响应
	 */
	private void handleSucceed(CustomConfigBaseResponseV2 responseV2)
	{
		Logger.d("setWakeupActionAndType data=" + responseV2);
		if (callback == null)
			return;

		// A response that arrived without a transport error can still be a business failure, so
		// its own code and message are sent to onFailed.
		if (!responseV2.isSuccess())
		{
			callback.onFailed(responseV2.getCode(), responseV2.getMsg());
			return;
		}
		callback.onSuccess();
	}

	@Override
	public final void onFailed(String errorCode, String errorMsg)
	{
		Logger.e("setWakeupActionAndType failed errorCode=" + errorCode + " errorMsGg=" + errorMsg);
		if (callback == null)
			return;

		callback.onFailed(errorCode, errorMsg);
	}
}
