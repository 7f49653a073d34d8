/*
 * Builds the TLS trust objects once, on first request, and returns the same instances afterwards.
 * getSslSocketFactory gets its trust managers through getTrustManagers, so either call alone sets
 * up all it needs. Both methods synchronize on the class, so two threads never build them twice.
 * Setup failures surface as IllegalStateException.
 */
package com.norvitec.smartlife.data.api;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings of the API client: the platform's trusted certificates and host name check.
 */
public class SslConfig {

    private static X509TrustManager[] trustManagers;
    private static SSLSocketFactory socketFactory;

    public static synchronized X509TrustManager[] getTrustManagers() {
        if (trustManagers == null) {
            try {
                TrustManagerFactory factory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trust store.
                factory.init((KeyStore) null);
                TrustManager[] all = factory.getTrustManagers();
                // Only the X509 managers are kept; those are the kind that check server
                // certificates.
                trustManagers = Arrays.stream(all).filter(t -> t instanceof X509TrustManager)
                        .toArray(X509TrustManager[]::new);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return trustManagers;
    }

    public static synchronized SSLSocketFactory getSslSocketFactory() {
        if (socketFactory == null) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                // Null key managers mean no client certificate is offered; a null SecureRandom
                // takes the default source.
                context.init(null, getTrustManagers(), null);
                socketFactory = context.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return socketFactory;
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
