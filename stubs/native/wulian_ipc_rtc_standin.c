/*
 * Stand-in for the IPC camera SDK's native RTC library (libWulianIPCRTCV2Lib): called members only.
 * Signalling is SIP over UDP to the account's server ("host:port"): REGISTER, INVITE/ACK, BYE.
 * There is no media; a call that the camera answers reports "established" and then "video
 * incoming" through IPCEventCallBack, like the library does. Calls block until the answer.
 * Requests to a camera (picture, encode, description) go to it as SIP MESSAGE, audio switches to
 * the camera in the call as INFO; a body in the camera's answer reaches IPCEventCallBack.onMessage.
 * A frame asked for while in a call is a blank one of the encode size set (640x480 at first).
 * Build: cc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o libWulianIPCRTCV2Lib.so this.c
 */
#include <jni.h>
#include <pthread.h>
#include <arpa/inet.h>
#include <netinet/in.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <unistd.h>

#define CALLBACK_CLASS "com/talletro/sdk/android/ipc/rtcv2/IPCEventCallBack"
#define STATE_ESTABLISHED 5
#define STATE_TERMINATED 6
#define STATE_VIDEO_INCOMING 7

static int sock = -1;
static struct sockaddr_in server;
static int registered = 0;
static int cseq = 1;
static char account[128];
static char domain[128];
static char call_id[64];
static char call_dest[300];
static int in_call = 0;
static int play_audio = 0, play_webrtc = 0, record_audio = 0, record_webrtc = 0, invert = 0;
static int frame_w = 640, frame_h = 480;
static pthread_mutex_t exchange = PTHREAD_MUTEX_INITIALIZER;

static void text(JNIEnv *env, jstring s, char *out, size_t n) {
    out[0] = 0;
    if (s == NULL) return;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(out, n, "%s", c);
    (*env)->ReleaseStringUTFChars(env, s, c);
}

static void callback(JNIEnv *env, const char *method, const char *uri, int state, int code) {
    jclass cls = (*env)->FindClass(env, CALLBACK_CLASS);
    if (cls == NULL) return;
    jmethodID m = (*env)->GetStaticMethodID(env, cls, method, "(Ljava/lang/String;II)V");
    if (m == NULL) return;
    (*env)->CallStaticVoidMethod(env, cls, m, (*env)->NewStringUTF(env, uri), state, code);
}

static int send_msg(const char *msg) {
    return sendto(sock, msg, strlen(msg), 0, (struct sockaddr *) &server, sizeof server) < 0 ? -1 : 0;
}

/* Waits for the final answer (status >= 200) to the request with this Call-ID and method; its
 * body is copied to answer (when given). */
static int await_answer(const char *cid, const char *method, int timeout_ms, char *answer, size_t n) {
    char buf[4096];
    struct timeval tv = {timeout_ms / 1000, (timeout_ms % 1000) * 1000};
    setsockopt(sock, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
    for (;;) {
        ssize_t n = recv(sock, buf, sizeof buf - 1, 0);
        if (n <= 0) return 408;
        buf[n] = 0;
        int status = 0;
        if (sscanf(buf, "SIP/2.0 %d", &status) != 1) continue;
        char want[160];
        snprintf(want, sizeof want, "Call-ID: %s\r\n", cid);
        if (strstr(buf, want) == NULL) continue;
        char *cs = strstr(buf, "CSeq: ");
        char got[32] = "";
        int num = 0;
        if (cs == NULL || sscanf(cs, "CSeq: %d %31s", &num, got) != 2 || strcmp(got, method) != 0) continue;
        if (status < 200) continue;
        char *body = strstr(buf, "\r\n\r\n");
        if (answer) snprintf(answer, n, "%s", body ? body + 4 : "");
        return status;
    }
}

static int await_final(const char *cid, const char *method, int timeout_ms) {
    return await_answer(cid, method, timeout_ms, NULL, 0);
}

static void new_call_id(char *out, size_t n) {
    struct timeval tv;
    gettimeofday(&tv, NULL);
    snprintf(out, n, "%lx%lx-%d", (long) tv.tv_sec, (long) tv.tv_usec, rand());
}

static int request_typed(const char *method, const char *uri, const char *to, const char *cid, const char *extra,
                         const char *type, const char *body) {
    char msg[4096];
    int len = body ? (int) strlen(body) : 0;
    snprintf(msg, sizeof msg,
             "%s %s SIP/2.0\r\nCall-ID: %s\r\nCSeq: %d %s\r\nFrom: <sip:%s@%s>\r\nTo: <%s>\r\n%s"
             "Content-Type: %s\r\nContent-Length: %d\r\n\r\n%s",
             method, uri, cid, cseq++, method, account, domain, to, extra ? extra : "", type, len, body ? body : "");
    return send_msg(msg);
}

static int request(const char *method, const char *uri, const char *to, const char *cid, const char *extra, const char *body) {
    return request_typed(method, uri, to, cid, extra, "application/sdp", body);
}

/* One request (MESSAGE to sip:dev@host, or INFO to the camera in the call when dev is NULL):
 * "cmd=...", "seq=..." and the given values, a line each. 0 when the camera took it, 4 when no
 * account is registered (no call, for INFO), else its answer's status. */
static int ask(JNIEnv *env, jstring jdev, jstring jhost, const char *cmd, int seq, const char *values) {
    char dev[128], host[128], to[300], cid[64], body[1024], answer[2048] = "";
    if (!registered || (jdev == NULL && !in_call)) return 4;
    if (jdev != NULL) {
        text(env, jdev, dev, sizeof dev);
        text(env, jhost, host, sizeof host);
        snprintf(to, sizeof to, "sip:%s@%s", dev, host[0] ? host : domain);
    } else {
        snprintf(to, sizeof to, "%s", call_dest);
    }
    snprintf(body, sizeof body, "cmd=%s\r\nseq=%d\r\n%s", cmd, seq, values);
    pthread_mutex_lock(&exchange);
    new_call_id(cid, sizeof cid);
    int status = request_typed(jdev != NULL ? "MESSAGE" : "INFO", to, to, cid, NULL, "text/plain", body) < 0 ? -1
            : await_answer(cid, jdev != NULL ? "MESSAGE" : "INFO", 3000, answer, sizeof answer);
    pthread_mutex_unlock(&exchange);
    if (answer[0] && status >= 200 && status < 300) {
        jclass cls = (*env)->FindClass(env, CALLBACK_CLASS);
        jmethodID m = cls ? (*env)->GetStaticMethodID(env, cls, "onMessage", "(Ljava/lang/String;ILjava/lang/String;I)V") : NULL;
        if (m) (*env)->CallStaticVoidMethod(env, cls, m, (*env)->NewStringUTF(env, to), 1, (*env)->NewStringUTF(env, answer), status);
    }
    return status >= 200 && status < 300 ? 0 : status;
}

JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_RtcNetChange(JNIEnv *env, jclass c) {
    return sock < 0 ? 2 : 0;
}

JNIEXPORT void JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_setLog(JNIEnv *env, jclass c, jboolean on) {
}

JNIEXPORT jstring JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_getCoreMMSVersion(JNIEnv *env, jclass c) {
    return (*env)->NewStringUTF(env, "standin-1.0");
}

JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_initRTC(JNIEnv *env, jclass c) {
    if (sock >= 0) return 0;
    sock = socket(AF_INET, SOCK_DGRAM, 0);
    if (sock < 0) return -1;
    struct sockaddr_in local;
    memset(&local, 0, sizeof local);
    local.sin_family = AF_INET;
    local.sin_addr.s_addr = htonl(INADDR_LOOPBACK);
    if (bind(sock, (struct sockaddr *) &local, sizeof local) < 0) {
        close(sock);
        sock = -1;
        return -1;
    }
    return 0;
}

JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_destroyRTC(JNIEnv *env, jclass c) {
    if (sock >= 0) close(sock);
    sock = -1;
    registered = 0;
    in_call = 0;
    return 0;
}

/* serverip is "host:port" of the SIP server; 0 when it accepted the account. */
JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_addAccount(JNIEnv *env, jclass c, jstring jaccount, jstring jpassword, jstring jserver) {
    char password[128], host[128];
    if (sock < 0) return -1;
    text(env, jaccount, account, sizeof account);
    text(env, jpassword, password, sizeof password);
    text(env, jserver, host, sizeof host);
    char *colon = strrchr(host, ':');
    int port = 5060;
    if (colon) {
        *colon = 0;
        port = atoi(colon + 1);
    }
    snprintf(domain, sizeof domain, "%s", host);
    memset(&server, 0, sizeof server);
    server.sin_family = AF_INET;
    server.sin_port = htons(port);
    if (inet_pton(AF_INET, host, &server.sin_addr) != 1) return -2;
    char cid[64], extra[256], uri[160];
    new_call_id(cid, sizeof cid);
    snprintf(extra, sizeof extra, "Authorization: Plain %s\r\nExpires: 3600\r\n", password);
    snprintf(uri, sizeof uri, "sip:%s", domain);
    char self[300];
    snprintf(self, sizeof self, "sip:%s@%s", account, domain);
    if (request("REGISTER", uri, self, cid, extra, NULL) < 0) return -1;
    int status = await_final(cid, "REGISTER", 3000);
    registered = status >= 200 && status < 300;
    callback(env, "onRegisterState", self, registered ? 1 : 2, status);
    return registered ? 0 : status;
}

JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_deleteAccount(JNIEnv *env, jclass c) {
    if (!registered) return 0;
    char cid[64], uri[160], self[300];
    new_call_id(cid, sizeof cid);
    snprintf(uri, sizeof uri, "sip:%s", domain);
    snprintf(self, sizeof self, "sip:%s@%s", account, domain);
    request("REGISTER", uri, self, cid, "Expires: 0\r\n", NULL);
    await_final(cid, "REGISTER", 3000);
    registered = 0;
    return 0;
}

/* 0 when the camera answered, 4 when no account is registered, else the refusal status. */
JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_makeCall(JNIEnv *env, jclass c, jstring jdest, jstring jadmin) {
    if (!registered) return 4;
    char dest[128], to[300];
    text(env, jdest, dest, sizeof dest);
    snprintf(to, sizeof to, "sip:%s@%s", dest, domain);
    pthread_mutex_lock(&exchange);
    new_call_id(call_id, sizeof call_id);
    int status = request("INVITE", to, to, call_id, NULL, "v=0\r\nm=audio 0 RTP/AVP 0\r\nm=video 0 RTP/AVP 96\r\n") < 0 ? -1
            : await_final(call_id, "INVITE", 10000);
    if (status != -1) request("ACK", to, to, call_id, NULL, NULL);
    pthread_mutex_unlock(&exchange);
    if (status == -1) return -1;
    if (status >= 200 && status < 300) {
        in_call = 1;
        snprintf(call_dest, sizeof call_dest, "%s", to);
        callback(env, "onCallState", to, STATE_ESTABLISHED, status);
        callback(env, "onCallState", to, STATE_VIDEO_INCOMING, status);
        return 0;
    }
    callback(env, "onCallState", to, STATE_TERMINATED, status);
    return status;
}

JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_closeAllVideo(JNIEnv *env, jclass c) {
    if (!in_call) return 0;
    pthread_mutex_lock(&exchange);
    request("BYE", call_dest, call_dest, call_id, NULL, NULL);
    int status = await_final(call_id, "BYE", 3000);
    in_call = 0;
    pthread_mutex_unlock(&exchange);
    callback(env, "onCallState", call_dest, STATE_TERMINATED, status);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_setRender(JNIEnv *env, jclass c, jstring dev, jobject view) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_setRenderFlag(JNIEnv *env, jclass c, jstring dev) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_closeAllVideoRefresh(JNIEnv *env, jclass c) {
    return Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_closeAllVideo(env, c);
}

/* the audio flags' setters, one native each as the library declares them */
#define FLAG_SETTER(name, flag) \
JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_##name(JNIEnv *env, jclass c, jboolean on) { \
    flag = on; \
    return 0; \
}

FLAG_SETTER(setPlayAudio, play_audio)
FLAG_SETTER(setPlayAudioWebRtcFlag, play_webrtc)
FLAG_SETTER(setRecordAudio, record_audio)
FLAG_SETTER(setRecordAudioWebRtcFlag, record_webrtc)

JNIEXPORT void JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_closeRTCAudio(JNIEnv *env, jclass c) {
    play_audio = play_webrtc = record_audio = record_webrtc = 0;
}

/* Which way the camera's audio runs in the call: "input" (the phone speaks) or "output". */
JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_ConfigVoiceIntercom(JNIEnv *env, jclass c, jint seq, jstring jway) {
    char way[32], values[64];
    text(env, jway, way, sizeof way);
    snprintf(values, sizeof values, "intercom=%s\r\n", way);
    return ask(env, NULL, NULL, "ConfigVoiceIntercom", seq, values);
}

JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_ConfigVoiceMute(JNIEnv *env, jclass c, jint seq, jstring jmute) {
    char mute[32], values[64];
    text(env, jmute, mute, sizeof mute);
    snprintf(values, sizeof values, "mute=%s\r\n", mute);
    return ask(env, NULL, NULL, "ConfigVoiceMute", seq, values);
}

/* Brightness, contrast, saturation and hue, comma-joined. */
JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_ConfigCSC(JNIEnv *env, jclass c, jstring jdev, jstring jhost, jint seq, jstring jcsc) {
    char csc[64], values[96];
    text(env, jcsc, csc, sizeof csc);
    snprintf(values, sizeof values, "csc=%s\r\n", csc);
    return ask(env, jdev, jhost, "ConfigCSC", seq, values);
}

/* The picture size ("WxH"), frame rate and the encode flag; frames asked for take the size. */
JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_ConfigEncode(JNIEnv *env, jclass c, jstring jdev, jstring jhost, jint seq, jstring jsize, jint rate, jint flag) {
    char size[32], values[128];
    int w, h;
    text(env, jsize, size, sizeof size);
    snprintf(values, sizeof values, "resolution=%s\r\nframerate=%d\r\nencode=%d\r\n", size, rate, flag);
    int result = ask(env, jdev, jhost, "ConfigEncode", seq, values);
    if (result == 0 && sscanf(size, "%dx%d", &w, &h) == 2 && w > 0 && h > 0) {
        frame_w = w;
        frame_h = h;
    }
    return result;
}

JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_QueryDeviceDescriptionInfo(JNIEnv *env, jclass c, jstring jdev, jstring jhost, jint seq) {
    return ask(env, jdev, jhost, "QueryDeviceDescriptionInfo", seq, "");
}

JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_setVideoPictureInvert(JNIEnv *env, jclass c, jstring dev, jboolean on) {
    if (!in_call) return -1;
    invert = on;
    return 0;
}

/* The current frame (RGB 565, blank: no media) of the call, handed to onYUVFrameReceive for the
 * function asked (1 main thumbnail, 2 playback thumbnail); -1 when not in a call. */
JNIEXPORT jint JNICALL Java_com_talletro_sdk_android_ipc_rtcv2_TalletroIPCRTCNativeV2Lib_getRenderFrame(JNIEnv *env, jclass c, jstring dev, jint function) {
    if (!in_call) return -1;
    jint len = frame_w * frame_h * 2;
    jbyteArray data = (*env)->NewByteArray(env, len);
    if (data == NULL) return -1;
    jclass cls = (*env)->FindClass(env, CALLBACK_CLASS);
    jmethodID m = cls ? (*env)->GetStaticMethodID(env, cls, "onYUVFrameReceive", "(Ljava/lang/String;II[BIII)V") : NULL;
    if (m == NULL) return -1;
    (*env)->CallStaticVoidMethod(env, cls, m, dev, function, 0, data, len, frame_w, frame_h);
    return 0;
}
