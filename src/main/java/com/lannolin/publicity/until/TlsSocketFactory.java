/*
 * Supplies TLS sockets to Apache HttpClient, either by opening a new connection or by layering TLS
 * over an existing socket. Both paths draw sockets from one SSLContext, which is built on first
 * use with the platform's default keys, trust and randomness and kept per instance. Both also
 * check the server certificate's names against the requested host before returning.
 */
package com.lannolin.publicity.until;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class TlsSocketFactory implements LayeredSocketFactory, SocketFactory  {  
      
    private SSLContext sslContext = null;
      
    private static SSLContext createTlsContext() throws IOException {  
        SSLContext context = null;  
        try {  
            context = SSLContext.getInstance("TLS");  
            // The null arguments select the default key managers, trust managers and SecureRandom.
            context.init(null, null, null);  
        } catch (Exception e) {  
            // Any setup failure surfaces as an IOException that carries only the message text.
            throw new IOException(e.getMessage());  
        }  
        return context;  
    }  
          
    private SSLContext getSslContext() throws IOException {  
        if (sslContext == null) {  
            sslContext = createTlsContext();  
        }  
        return sslContext;  
    }  
  
    @Override  
    public Socket connectSocket(Socket sock, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException, UnknownHostException, ConnectTimeoutException {  
        // Both timeouts come from params, and 0 means waiting without limit.
        int connTimeout = HttpConnectionParams.getConnectionTimeout(params);  
        int soTimeout = HttpConnectionParams.getSoTimeout(params);  
  
        InetSocketAddress remoteAddress = new InetSocketAddress(host, port);  
        // A supplied socket must be an SSLSocket, or the cast throws.
        SSLSocket sslSocket = (SSLSocket)((sock != null) ? sock : createSocket());  
  
        // Binds locally only when an address or a positive port is given, and a negative port then
        // becomes 0, meaning any free port. For example, address set with port -1 binds to port 0,
        // while address null with port -1 skips binding.
        if ((localAddress != null) || (localPort > 0)) {  
  
            if (localPort < 0) {  
                localPort = 0;  
            }  
            InetSocketAddress isa = new InetSocketAddress(localAddress, localPort);  
            sslSocket.bind(isa);  
        }  
  
        sslSocket.connect(remoteAddress, connTimeout);  
        sslSocket.setSoTimeout(soTimeout);  
        // Fails with an IOException when the server certificate does not match host.
        new BrowserCompatHostnameVerifier().verify(host, sslSocket);
        return sslSocket;          
    }  
  
    @Override  
    public Socket createSocket() throws IOException {  
  
        return getSslContext().getSocketFactory().createSocket();  
    }  
  
    @Override  
    public boolean isSecure(Socket sock) throws IllegalArgumentException {  
        // Every socket counts as secure, whatever its type.
        return true;  
    }  
  
    @Override  
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {  
        SSLSocket sslSocket = (SSLSocket) getSslContext().getSocketFactory().createSocket(socket, host, port, autoClose);
        new BrowserCompatHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }  
  
    public boolean equals(Object obj) {  
        // All instances are equal and hash alike, even though each holds its own context.
        return ((obj != null) && obj.getClass().equals(TlsSocketFactory.class));  
    }  
  
    public int hashCode() {  
        return TlsSocketFactory.class.hashCode();  
    }  
  
  
}
