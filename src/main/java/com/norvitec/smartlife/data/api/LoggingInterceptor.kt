/*
 * OkHttp interceptor that reports failed or error-coded calls to Bugly and passes every response
 * on unchanged. A transport exception is reported with the request details and rethrown. A non-2xx
 * response is reported with its status. A 200 response has its body peeked and is reported when
 * the JSON "code" is not one of the allowed values. describeRequest supplies the request text used
 * by all three paths.
 */
package com.norvitec.smartlife.data.api

import com.tencent.bugly.crashreport.CrashReport
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class LoggingInterceptor : Interceptor {

  class ResponseException(msg: String) : Exception(msg)

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val response = try {
      chain.proceed(request)
    } catch (e: Exception) {
      // Lazy, so the request body is only serialized when a report is actually sent.
      val requestInfo by lazy { describeRequest(request) }
      val newE = Exception(e.message + "\n" + requestInfo.toString(), e)
      CrashReport.postCatchedException(newE)
      // The original exception is rethrown unchanged; newE exists only for the report.
      throw e
    }

    // 异常请求单独上报到bugly
    val msg by lazy { describeRequest(request) }
    if (response.isSuccessful) {
      if (response.code() == 200) {
        val body = response.body()
        val source = body?.source()
        // Buffer the entire body.
        source?.request(java.lang.Long.MAX_VALUE)
        // Reading a clone leaves the buffered body unread, so later consumers of the response can
        // still read it.
        val responseContent = source?.buffer()?.clone()?.readString(UTF_8)
        responseContent?.let {
          // A non-JSON body gives an empty string; an absent "code" gives an empty string,
          // which is not reported.
          val responseCode = try {
            JSONObject(it).optString("code")
          } catch (e: JSONException) {
            ""
          }
          // For example, {"code":"ERR_X"} is reported, while {"code":"OK"} or a body with no code
          // is not.
          if (responseCode.isNotEmpty()
              && responseCode != "OK"
              && responseCode != "VOICE_REPLY"
              && responseCode != "VOICE_REPLY_APP_NAVIGATE") {
            msg.append("\nresponse: $responseContent")
            val e = ResponseException(msg.toString())
            CrashReport.postCatchedException(e)
          }
        }
      }
    } else {
      msg.append("\n http status code: ${response.code()}, status message: ${response.message()}")
      val e = ResponseException(msg.toString())
      CrashReport.postCatchedException(e)
    }

    return response
  }

  fun describeRequest(request: Request): StringBuilder {
    val buffer = Buffer()
    // The body is copied into a local buffer; a request without a body gives empty request text.
    request.body()?.writeTo(buffer)
    return java.lang.StringBuilder("method: ${request.method()}, url: ${request.url()}, \nrequest: ${buffer.readString(UTF_8)}")
  }

  companion object {

    private val UTF_8 = Charset.forName("UTF-8")
  }
}
