/*
 * Retrofit description of one robot webhook call: a POST to /robot/send with the access token as a
 * query parameter and the request as the body, answered through an RxJava Observable.
 */
package com.norvitec.smartlife.crash.dingtalk;

import com.norvitec.smartlife.crash.dingtalk.model.DingTalkRequest;
import com.norvitec.smartlife.crash.dingtalk.model.DingTalkResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DingTalkApi {

    @POST("/robot/send")
    Observable<DingTalkResponse> sendRobotMessage(@Query("access_token") String accessToken, @Body DingTalkRequest requestModel);

}
