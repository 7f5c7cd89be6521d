/*
 * Supplies TLS helpers: a hostname verifier, a socket factory and the platform trust managers.
 * getTlsSocketFactory builds an SSLContext over the trust managers from createTrustManagers and
 * wraps the context's factory in TlsSocketFactory, which sets the enabled protocol versions on
 * each socket. Setup failures surface as unchecked RuntimeException.
 */
package app.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.crypto.StringCipher;

public class SslUtils {

    public static HostnameVerifier defaultHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Looks up the default verifier on each call, so a later
                // HttpsURLConnection.setDefaultHostnameVerifier also takes effect here.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }

    public static SSLSocketFactory getTlsSocketFactory() {
        try {
            // The protocol name is decoded at runtime; an unknown name makes getInstance throw
            // NoSuchAlgorithmException, which is rethrown below as RuntimeException.
            SSLContext ctx = SSLContext.getInstance(StringCipher.decrypt(new byte[]{}, ""));
            // Null key managers mean no client certificate is offered during the handshake.
            ctx.init(null, createTrustManagers(), new SecureRandom());
            return new TlsSocketFactory(ctx.getSocketFactory());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Uses the platform's default trust store
    public static X509TrustManager[] createTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore is what makes the factory load the platform's default CA
            // certificates.
            factory.init((KeyStore) null);
            // Only the first X509TrustManager is returned, in a one-element array as
            // SSLContext.init expects.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return new X509TrustManager[]{(X509TrustManager) manager};
                }
            }
            throw new IllegalStateException("No X509TrustManager available");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }


}
