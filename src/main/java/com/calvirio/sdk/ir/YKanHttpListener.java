/*
 * YkanIRInterfaceImpl calls these on its worker thread, not the main thread.
 */
package com.calvirio.sdk.ir;

import com.calvirio.sdk.model.BaseResult;
import com.calvirio.sdk.model.YKError;

public interface YKanHttpListener {
	void onSuccess(BaseResult result);

	void onFail(YKError error);
}
