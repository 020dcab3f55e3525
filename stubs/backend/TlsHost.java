// Stand-in for the app's own backend: the HTTPS host that the app names in its code (APP_HOST: UpdateFragment
// downloads the new version's APK from it), served by this backend. Backend.install() routes the name here as an
// HTTP proxy: a CONNECT is answered, the tunnel gets a TLS end with a certificate made at start for that name (which
// the JVM's HttpsURLConnection is told to trust), and the requests inside it go on to the backend's own server. TLS
// comes from the default providers (under Robolectric, Conscrypt, which the JDK's own TLS cannot run beside).
package backend;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

final class TlsHost {
    static final String APP_HOST = "cdn.example";

    private static final char[] PASS = "backend".toCharArray();
    private static final byte[] OID_CN = {0x06, 0x03, 0x55, 0x04, 0x03};
    private static final byte[] OID_SUBJECT_ALT_NAME = {0x06, 0x03, 0x55, 0x1d, 0x11};
    private static final byte[] OID_RSA_SHA256 = {0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b};
    private static final byte[] NO_PARAMETERS = {0x05, 0x00};

    private final ServerSocket proxy;
    private final InetSocketAddress backend;
    private final SSLContext server;
    /** Trusts the host's certificate: what the app's HTTPS connections are given. */
    final SSLContext client;

    /** Listens on a free loopback port; requests inside its tunnels go on to the backend at that address. */
    TlsHost(InetSocketAddress backend) {
        this.backend = backend;
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
            keys.load(null, null);
            selfSigned(keys);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASS);
            server = SSLContext.getInstance("TLS");
            server.init(keyManagers.getKeyManagers(), null, null);
            KeyStore trusted = KeyStore.getInstance("PKCS12", "SUN");
            trusted.load(null, null);
            trusted.setCertificateEntry("host", keys.getCertificate("host"));
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(trusted);
            client = SSLContext.getInstance("TLS");
            client.init(null, trustManagers.getTrustManagers(), null);
            proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException | GeneralSecurityException e) {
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

    /** An RSA key and a self-signed X.509 certificate whose name (and DNS name) is APP_HOST, kept in keys as "host". */
    private static void selfSigned(KeyStore keys) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        byte[] host = APP_HOST.getBytes(StandardCharsets.US_ASCII);
        byte[] name = der(0x30, der(0x31, der(0x30, OID_CN, der(0x0c, host))));
        byte[] altName = der(0xa3, der(0x30, der(0x30, OID_SUBJECT_ALT_NAME, der(0x04, der(0x30, der(0x82, host))))));
        byte[] algorithm = der(0x30, OID_RSA_SHA256, NO_PARAMETERS);
        DateTimeFormatter utc = DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'").withZone(ZoneOffset.UTC);
        Instant now = Instant.now();
        byte[] validity = der(0x30, der(0x17, utc.format(now.minus(1, ChronoUnit.DAYS)).getBytes(StandardCharsets.US_ASCII)),
                der(0x17, utc.format(now.plus(30, ChronoUnit.DAYS)).getBytes(StandardCharsets.US_ASCII)));
        byte[] body = der(0x30, der(0xa0, der(0x02, new byte[]{2})), der(0x02, new byte[]{1}), algorithm, name, validity, name,
                pair.getPublic().getEncoded(), altName);
        Signature signer = Signature.getInstance("SHA256withRSA", "SunRsaSign");
        signer.initSign(pair.getPrivate());
        signer.update(body);
        byte[] encoded = der(0x30, body, algorithm, der(0x03, new byte[]{0}, signer.sign()));
        Certificate certificate = CertificateFactory.getInstance("X.509", "SUN").generateCertificate(new ByteArrayInputStream(encoded));
        keys.setKeyEntry("host", pair.getPrivate(), PASS, new Certificate[]{certificate});
    }

    /** One DER element: tag, length, then the parts. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) body.writeBytes(part);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = body.size();
        if (length >= 256) out.write(0x82);
        else if (length >= 128) out.write(0x81);
        if (length >= 256) out.write(length >> 8);
        out.write(length);
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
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
