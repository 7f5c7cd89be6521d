/*
 * Wraps another SSLSocketFactory so that each socket it creates has its enabled protocols set to a
 * fixed list of four decoded protocol names. All five createSocket overloads delegate socket
 * creation and then pass the result through enableTlsProtocols. The cipher-suite queries are
 * forwarded to the delegate unchanged.
 */
package app.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import app.crypto.StringCipher;

public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * The wrapped factory that actually creates the sockets; this class only adjusts them
     * afterwards.
     */
    public final SSLSocketFactory delegate;
    /**
     * Decoded once per instance. Each name must be supported by the socket, or setEnabledProtocols
     * throws IllegalArgumentException.
     */
    public final String[] tlsProtocols = new String[]{StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""),StringCipher.decrypt(new byte[]{}, "")};

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    // Restricts SSL sockets to the configured protocol versions
    private Socket enableTlsProtocols(Socket socket) {
        // Non-SSL sockets are returned unchanged, since only SSLSocket exposes protocol settings.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(tlsProtocols);
        }
        return socket;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over an already connected socket; autoClose decides whether
        // closing the TLS socket also closes s.
        return enableTlsProtocols(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suites are not restricted; the delegate's lists are reported as they are.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return enableTlsProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return enableTlsProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTlsProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTlsProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }
}
