// Stand-in for the app's own backend: the HTTPS host that the app names in its code (APP_HOST: UpdateFragment
// downloads the new version's APK from it), served by this backend. Backend.install() routes the name here as an
// HTTP proxy: a CONNECT is answered, the tunnel gets a TLS end with a certificate made at start for that name (which
// the JVM's HttpsURLConnection is told to trust), and the requests inside it go on to the backend's own server. The
// certificate and both SSLContexts come from okhttp-tls (HeldCertificate, HandshakeCertificates); TLS is OkHttp's
// platform's (under Robolectric, Conscrypt, which the JDK's own TLS cannot run beside).
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

final class TlsHost {
    static final String APP_HOST = "cdn.example";

    private final ServerSocket proxy;
    private final InetSocketAddress backend;
    private final SSLContext server;
    /** Trusts the host's certificate: what the app's HTTPS connections are given. */
    final SSLContext client;

    /** Listens on a free loopback port; requests inside its tunnels go on to the backend at that address. */
    TlsHost(InetSocketAddress backend) {
        this.backend = backend;
        try {
            HeldCertificate held = new HeldCertificate.Builder().commonName(APP_HOST).addSubjectAlternativeName(APP_HOST).build();
            server = new HandshakeCertificates.Builder().heldCertificate(held).build().sslContext();
            client = new HandshakeCertificates.Builder().addTrustedCertificate(held.certificate()).build().sslContext();
            proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException("cannot set up " + APP_HOST, e);
        }
        daemon(this::accept);
    }

    InetSocketAddress address() {
        return (InetSocketAddress) proxy.getLocalSocketAddress();
    }

    void stop() {
        try {
            proxy.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void accept() {
        while (true) {
            Socket connection;
            try {
                connection = proxy.accept();
            } catch (IOException closed) {
                return;
            }
            daemon(() -> tunnel(connection));
        }
    }

    /** Reads the CONNECT request up to its blank line, opens the tunnel and joins its TLS end to the backend. */
    private void tunnel(Socket connection) {
        try (Socket outer = connection; Socket inner = new Socket()) {
            InputStream in = outer.getInputStream();
            for (int matched = 0; matched < 4; ) {
                int b = in.read();
                if (b < 0) return;
                matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
            }
            outer.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            SSLSocket tls = (SSLSocket) server.getSocketFactory().createSocket(outer, APP_HOST, outer.getPort(), true);
            tls.setUseClientMode(false);
            inner.connect(backend);
            daemon(() -> copy(tls, inner));
            copy(inner, tls);
        } catch (IOException ended) {
            // The app or the backend closed the connection.
        }
    }

    /** Copies from one socket to the other until either ends, then closes both. */
    private static void copy(Socket from, Socket to) {
        try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
            in.transferTo(out);
        } catch (IOException ended) {
            // Closed from the other side.
        } finally {
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work, "tls-host");
        thread.setDaemon(true);
        thread.start();
    }
}
