/*
 * Provides reusable RxJava pieces for network calls. A transformer runs work off the main thread
 * and delivers results on it. Mapping functions unwrap a BaseResponse or turn its error code into
 * a typed exception. Because these functions throw, a non-OK response reaches subscribers as
 * onError carrying one of the nested exception classes, which handlers can test with instanceof.
 */
package com.norvitec.smartlife.util;

import com.norvitec.common.model.BaseResponse;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ResponseTransformers {

    /**
     * Subscription and disposal run on the io scheduler, and items arrive on the Android main
     * thread, so onNext can update views.
     */
    private static ObservableSource applySchedulers(Observable observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return obs -> applySchedulers(obs);
    }

    /**
     * For use with map. Emits the response data when the code is OK; otherwise it throws the
     * exception chosen by extractOrThrow.
     */
    public static <T> Function<BaseResponse<T>, T> extractData() {
        return response -> (T) extractOrThrow(response);
    }

    /**
     * Codes are checked in order. OK, USER_NOT_LOGGED_IN, DEVICE_ALREADY_EXISTED and VOICE_REPLY
     * must match exactly; the others ignore case. For a voice reply, the data is cast to
     * VoiceControlData and carried on the exception. An unknown code becomes ServerException with
     * the server message. A null code throws NullPointerException at the first comparison.
     */
    private static Object extractOrThrow(BaseResponse response) throws Exception {
        if (response.getCode().equals("OK")) {
            //正常响应
            return response.getData();
        } else if (response.getCode().equals("USER_NOT_LOGGED_IN")) {
            throw new UserNotLoggedInException(response.getMsg());
        } else if (response.getCode().equals("DEVICE_ALREADY_EXISTED")) {
            //设备已经存在
            throw new DeviceAlreadyExistedException(response.getMsg());
        } else if (response.getCode().equalsIgnoreCase("VOICE_UNRECOGNIZED_COMMAND")) {
            //无法识别的语音
            throw new VoiceUnrecognizedException(response.getMsg());
        } else if (response.getCode().equalsIgnoreCase("VOICE_REPLY_APP_NAVIGATE") || "VOICE_REPLY".equals(response.getCode())) {
            //语音回复
            throw new VoiceReplyException(response.getMsg(), (VoiceControlData) response.getData());
        } else if (response.getCode().equalsIgnoreCase("IR_CODE_NOT_FOUND")) {
            throw new IrCodeNotFoundException(response.getMsg());
        } else {
            //其他错误码
            throw new ServerException(response.getMsg());
        }
    }

    public static Function<BaseResponse<EmptyResponse>, EmptyResponse> extractEmpty() {
        return response -> extractEmptyOrThrow(response);
    }

    /**
     * Same mapping as extractOrThrow, but OK yields a new EmptyResponse. Only
     * VOICE_REPLY_APP_NAVIGATE counts as a voice reply, with null data. VOICE_REPLY and
     * IR_CODE_NOT_FOUND fall through to ServerException.
     */
    private static EmptyResponse extractEmptyOrThrow(BaseResponse response) throws Exception {
        if (response.getCode().equals("OK")) {
            //正常响应
            return new EmptyResponse();
        } else if (response.getCode().equals("USER_NOT_LOGGED_IN")) {
            throw new UserNotLoggedInException(response.getMsg());
        } else if (response.getCode().equals("DEVICE_ALREADY_EXISTED")) {
            //设备已经存在
            throw new DeviceAlreadyExistedException(response.getMsg());
        } else if (response.getCode().equalsIgnoreCase("VOICE_UNRECOGNIZED_COMMAND")) {
            //无法识别的语音
            throw new VoiceUnrecognizedException(response.getMsg());
        } else if (response.getCode().equalsIgnoreCase("VOICE_REPLY_APP_NAVIGATE")) {
            //语音回复
            throw new VoiceReplyException(response.getMsg(), null);
        } else {
            //其他错误码
            throw new ServerException(response.getMsg());
        }
    }

    public static class UserNotLoggedInException extends Exception {
        public UserNotLoggedInException(String detailMessage) {
            super(detailMessage);
        }
    }

    public static class DeviceAlreadyExistedException extends Exception {
        public DeviceAlreadyExistedException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Extends the common ApiError.ServerException, so handlers written for that type also catch
     * this one.
     */
    public static class ServerException extends com.norvitec.common.http.error.ApiError.ServerException {
        public ServerException(String detailMessage) {
            super(detailMessage);
        }
    }

    public static class VoiceUnrecognizedException extends Exception {
        public VoiceUnrecognizedException(String detailMessage) {
            super(detailMessage);
        }
    }

    public static class VoiceReplyException extends Exception {

        /**
         * Voice payload from the response data; null when thrown by extractEmptyOrThrow.
         */
        public VoiceControlData data;

        public VoiceReplyException(String detailMessage, VoiceControlData data) {
            super(detailMessage);
            this.data = data;
        }
    }

    public static class IrCodeNotFoundException extends Exception {
        public IrCodeNotFoundException(String detailMessage) {
            super(detailMessage);
        }
    }
}
