/*
 * Shows a toast with the code whenever speech-synthesis initialization reports a nonzero result;
 * zero means success.
 */
package com.norvitec.smartlife.ui.main.speech

import com.norvitec.smartlife.util.ToastUtils
import com.norvitec.speech.OnInitListener

internal object TtsInitCallback : OnInitListener {
    override fun onInitResult(result: Int) {
        if (result != 0) {
            ToastUtils.showToast("语音组件tts初始化失败 code: $result")
        }
    }
}
