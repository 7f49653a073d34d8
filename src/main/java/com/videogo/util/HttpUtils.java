/*
 * Wraps HttpURLConnection for GET and POST calls and returns the response body as a string.
 * getSslRequest chooses the HTTPS or the plain URL by the first URL's scheme and passes it to
 * getRequest. For HTTPS, getRequest sets the instance hostnameVerifier and installs a process-wide
 * default socket factory through FakeX509TrustManager.allowAllSSL. That trust manager defers to
 * the platform's default X509TrustManager. The instance methods need init to have run first,
 * because getInstance returns null until then.
 */
package com.videogo.util;

import android.app.Application;
import android.content.Context;

import com.videogo.exception.BaseException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.util.EncodingUtils;
import org.apache.http.util.EntityUtils;

/**
 * HTTP 工具类
 */
public class HttpUtils {
    private static final String TAG = "HttpUtils";
    private Context mContext = null;
    /**
     * Milliseconds, used as both the connect and the read timeout by every request here.
     */
    private static int timeout = 20000;

    /**
     * Captured once at class load, and both verifiers here delegate to this object.
     */
    private static final HostnameVerifier DEFAULT_HOSTNAME_VERIFIER =
            HttpsURLConnection.getDefaultHostnameVerifier();

    // 使用平台默认主机名校验的 HostnameVerifier
    public static final HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return DEFAULT_HOSTNAME_VERIFIER.verify(hostname, session);
        }
    };

    private static final String PROTOCOL_TLS = "TLS";

    private static final String TRUST_ALGORITHM_X509 = "X509";

    private static final String CA_KEYSTORE_ALIAS = "ca";

    private static HttpUtils instance;

    private HttpUtils(Application application) {
        mContext = application.getApplicationContext();
    }

    public static void init(Application application) {
        // Only the first call stores an instance; later calls are ignored.
        if (instance == null) {
            instance = new HttpUtils(application);
        }
    }

    public static HttpUtils getInstance() {
        return instance;
    }

    /**
     * POST请求
     */
    public static String sendPostRequest(final String servicePath) {
        // Sends a POST with an empty body and returns null when any step throws, since the
        // exception is only logged.
        String responseStr = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(servicePath);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-type", "text/xml; charset=utf-8");
            InputStream is = null;
            is = new BufferedInputStream(connection.getInputStream());
            // Only the normal input stream is read, so a status of 400 or above makes
            // getInputStream throw and the result is null.
            responseStr = Utils.inputStreamToString(is);
        } catch (Exception e) {
            LogUtil.printErrStackTrace(TAG, e.fillInStackTrace());
        } finally {
            if (connection != null)
                connection.disconnect();
        }
        return responseStr;
    }

    /**
     * 开启ssl连接
     *
     * @param reqUrl      https请求链接
     * @param normalReqUrl http请求链接
     */
    public String getSslRequest(String reqUrl, String normalReqUrl) throws BaseException {
        boolean isHttps = false;
        try {
            URL targetUrl = new URL(reqUrl);
            // A malformed reqUrl is only logged and leaves isHttps false, so normalReqUrl is
            // fetched instead.
            String protocol = targetUrl.getProtocol().toLowerCase();
            if (protocol.equals("https")) {
                isHttps = true;
            }
        } catch (MalformedURLException me) {
            LogUtil.printErrStackTrace(TAG, me.fillInStackTrace());
        }
        String responseInfo = null;
        if (isHttps) {
            responseInfo = getRequest(reqUrl, true);
        } else {
            responseInfo = getRequest(normalReqUrl, false);
        }
        return responseInfo;
    }

    /**
     * Get请求
     */
    public String getRequest(String reqUrl, boolean isHttps) throws BaseException {
        // A null or empty address fails fast, with the same code 150000 that network failures use.
        if (reqUrl == null || reqUrl.isEmpty()) {
            throw new BaseException("server addr is null",
                    150000);
        }
        String responseStr = null;
        boolean isOk = true;
        HttpURLConnection connection = null;
        InputStream is = null;
        try {
            URL url = new URL(reqUrl);
            connection = (HttpURLConnection) url.openConnection();
            // A true flag with an http URL makes the cast throw, which surfaces as the network
            // exception.
            if (isHttps) {
                ((HttpsURLConnection) connection).setHostnameVerifier(hostnameVerifier);
                // Sets the process-wide default SSL socket factory for HttpsURLConnections created
                // after this call.
                FakeX509TrustManager.allowAllSSL();
            }
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setDoInput(true);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Content-type", "text/xml; charset=utf-8");
            // Any status other than 200 reads the error stream, so error bodies are returned
            // instead of thrown.
            if (connection.getResponseCode() == 200) {
                is = new BufferedInputStream(connection.getInputStream());
            } else {
                is = new BufferedInputStream(connection.getErrorStream());
            }
            responseStr = Utils.inputStreamToString(is);
            is.close();
        } catch (Exception e) {
            isOk = false;
            LogUtil.printErrStackTrace(TAG, e.fillInStackTrace());
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                LogUtil.printErrStackTrace(TAG, e.fillInStackTrace());
            }
            if (connection != null)
                connection.disconnect();
        }
        // Every exception, including a failed body read, becomes this one BaseException, and its
        // cause is only logged.
        if (!isOk) {
            throw new BaseException("network exception", 150000);
        }
        return responseStr;
    }

    /**
     * 基础网络请求
     */
    public String postRequest(String reqUrl, String arg) throws BaseException {
        // Unlike getRequest, an empty body is rejected too, with the same message and code.
        if (reqUrl == null || arg == null || reqUrl.isEmpty() || arg.isEmpty()) {
            throw new BaseException("server addr is null",
                    150000);
        }
        DataOutputStream wr = null;
        String responseStr = null;
        boolean isOk = true;
        InputStream is = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(reqUrl);
            connection = (HttpURLConnection) url.openConnection();

            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-type", "text/xml; charset=utf-8");
            wr = new DataOutputStream(connection.getOutputStream());

            wr.write(arg.getBytes(), 0, arg.getBytes().length);
            // The body is flushed and closed before getResponseCode, which completes the request
            // body.
            wr.flush();
            wr.close();

            if (connection.getResponseCode() == 200) {
                is = new BufferedInputStream(connection.getInputStream());
            } else {
                is = new BufferedInputStream(connection.getErrorStream());
            }
            responseStr = Utils.inputStreamToString(is);

            is.close();
            if (connection != null)
                connection.disconnect();
        } catch (Exception e) {
            LogUtil.printErrStackTrace(TAG, e.fillInStackTrace());
            isOk = false;
        } finally {
            // Each resource is closed in its own try, so a failing close does not skip the rest.
            try {
                if (wr != null) {
                    wr.close();
                }
            } catch (IOException e) {
                LogUtil.printErrStackTrace(TAG, e.fillInStackTrace());
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                LogUtil.printErrStackTrace(TAG, e.fillInStackTrace());
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (!isOk) {
            throw new BaseException("network exception", 150000);
        }
        return responseStr;
    }

    /**
     * Checks server chains against the platform default X509TrustManager and throws
     * CertificateException when it rejects them. allowAllSSL and httpsSend use it.
     */
    public static class FakeX509TrustManager implements X509TrustManager {
        private static TrustManager[] trustManagers;
        private static final X509Certificate[] EMPTY_ISSUERS = new X509Certificate[0];
        private static X509TrustManager platformTrustManager;

        /**
         * Lazily takes the first X509TrustManager from a default factory built with a null
         * KeyStore and caches it. It is synchronized so that concurrent first calls build it once.
         * A failure is not cached, so the next call tries again.
         */
        private static synchronized X509TrustManager platformTrustManager() throws CertificateException {
            if (platformTrustManager == null) {
                try {
                    TrustManagerFactory factory = TrustManagerFactory.getInstance(
                            TrustManagerFactory.getDefaultAlgorithm());
                    factory.init((KeyStore) null);
                    for (TrustManager tm : factory.getTrustManagers()) {
                        if (tm instanceof X509TrustManager) {
                            platformTrustManager = (X509TrustManager) tm;
                            break;
                        }
                    }
                } catch (GeneralSecurityException e) {
                    throw new CertificateException(e);
                }
                if (platformTrustManager == null) {
                    throw new CertificateException("No X509TrustManager available");
                }
            }
            return platformTrustManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            // do nothing
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            try {
                // Any failure, including a missing platform manager, is logged and rethrown as one
                // generic CertificateException.
                platformTrustManager().checkServerTrusted(chain, authType);
            } catch (Exception e) {
                LogUtil.printErrStackTrace(TAG, e.fillInStackTrace());
                throw new CertificateException("Certificate not valid or trusted.");

            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                LogUtil.printErrStackTrace(TAG, e.fillInStackTrace());
                // Returns an empty array instead of throwing, because this method cannot declare
                // CertificateException.
                return EMPTY_ISSUERS;
            }
        }

        public boolean isClientTrusted(X509Certificate[] cert) {
            return true;
        }

        public boolean isServerTrusted(X509Certificate[] cert) {
            return true;
        }

        public static void allowAllSSL() {

            // The array is built once and reused, but each call makes a new SSLContext and a new
            // factory.
            if (trustManagers == null) {
                trustManagers = new TrustManager[]{new FakeX509TrustManager()};
            }

            SSLContext context = null;
            try {
                context = SSLContext.getInstance(PROTOCOL_TLS);
                context.init(null, trustManagers, new SecureRandom());
            } catch (Exception e) {
                LogUtil.printErrStackTrace(TAG, e.fillInStackTrace());
            }

            // If the context could not be built, the previous default factory stays in place.
            if (context != null) {
                SSLSocketFactory socketFactory = context.getSocketFactory();
                if (socketFactory != null) {
                    HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory);
                }
            }

        }
    }

    /**
     * 通过ssl建立连接
     */
    public String httpsSend(String buffer) {
        String[] strs = buffer.split("\\?");
        if (strs.length <= 1) {
            return null;
        }
        String requestUrl = strs[0];
        String post = strs[1];
        BufferedInputStream entityResponse = null;
        BufferedOutputStream writer = null;
        try {
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            sslcontext.init(null, new TrustManager[]{new FakeX509TrustManager()},
                    new java.security.SecureRandom());
            URL url = new URL(requestUrl);
            // The cast needs an https URL; otherwise it throws and the method returns an empty
            // string.
            HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();// 创建连接对象
            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(timeout);
            // Set on this connection only, so unlike allowAllSSL it leaves the global default
            // unchanged.
            urlConnection.setSSLSocketFactory(sslcontext.getSocketFactory());
            urlConnection.setHostnameVerifier(hostnameVerifier); // 校验主机名
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");// 设置提交方式
            writer = new BufferedOutputStream(urlConnection.getOutputStream());
            writer.write(post.getBytes());
            writer.flush();
            urlConnection.connect();

            if (urlConnection.getResponseCode() == 200) {
                entityResponse = new BufferedInputStream(urlConnection.getInputStream());
            } else {
                entityResponse = new BufferedInputStream(urlConnection.getErrorStream());
            }

            return Utils.inputStreamToString(entityResponse);
        } catch (Exception error) {
            LogUtil.printErrStackTrace(TAG, error.fillInStackTrace());
            // Failures return "", while a missing '?' returns null, so callers can tell the two
            // apart.
            return "";
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    LogUtil.printErrStackTrace(TAG, e.fillInStackTrace());
                }
            }
            if (entityResponse != null) {
                try {
                    entityResponse.close();
                } catch (IOException e) {
                    LogUtil.printErrStackTrace(TAG, e.fillInStackTrace());
                }
            }
        }
    }

    /**
     * The per-instance verifier used by getRequest and httpsSend, which returns the platform
     * default's answer for each host.
     */
    HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // 使用平台默认的主机名校验
            return DEFAULT_HOSTNAME_VERIFIER.verify(hostname, session);
        }
    };

    // 用于封装HTTP Post请求的参数
    public static byte[] getPostParam(List<NameValuePair> params) {
        // Form-encodes the pairs in UTF-8 as name=value joined by '&', e.g. a=1 and b="x y" become
        // "a=1&b=x+y", and returns those bytes. It returns null if encoding fails.
        UrlEncodedFormEntity p_entity = null;
        try {
            p_entity = new UrlEncodedFormEntity(params, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil.printErrStackTrace(TAG, e.fillInStackTrace());
            return null;
        }
        String str = null;
        try {
            str = EntityUtils.toString(p_entity);
        } catch (ParseException e) {
            LogUtil.printErrStackTrace(TAG, e.fillInStackTrace());
            return null;
        } catch (IOException e) {
            LogUtil.printErrStackTrace(TAG, e.fillInStackTrace());
            return null;
        }
        return EncodingUtils.getBytes(str, "UTF-8");
    }

}
