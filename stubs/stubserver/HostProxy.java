/*
 * Part of the stub backend (see PosStubServer): a small HTTP proxy on this machine for the outside servers that the
 * app names by a fixed address (HOSTS: the help desk, the notification config, the IP country lookup and ATOL
 * Online). The JVM's own proxy settings send them here (http.proxyHost and https.proxyHost = localhost, with
 * http.proxyPort and https.proxyPort = port()); localhost stays direct (the JDK's default http.nonProxyHosts).
 * A CONNECT to one of these hosts becomes a tunnel to the stand-in's HTTPS port, whose certificate names them
 * (Certificate); a plain HTTP request (ipwho.is) goes on to the same port over TLS. Any other host is refused, so
 * nothing leaves this machine.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class HostProxy {

    /** The outside hosts stood in here; the stand-in's certificate names each of them. */
    public static final List<String> HOSTS = List.of("support.example", "retail-android-prod.example", "online.atol.ru", "ipwho.is");

    private final ServerSocket listener;
    private final int target;
    private final SSLContext tls;

    /** Listens on a free loopback port and passes the outside hosts' traffic to the HTTPS server on target. */
    public HostProxy(int target, KeyStore serverKeys) throws Exception {
        this.target = target;
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(serverKeys);
        tls = SSLContext.getInstance("TLS");
        tls.init(null, tmf.getTrustManagers(), null);
        listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "stub-proxy");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return listener.getLocalPort();
    }

    public void close() {
        try {
            listener.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void accept() {
        while (!listener.isClosed()) {
            try {
                Socket client = listener.accept();
                Thread t = new Thread(() -> serve(client), "stub-proxy-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** "CONNECT host:443" opens a tunnel; "GET http://host/..." is sent on as it came, over TLS. */
    private void serve(Socket client) {
        try {
            byte[] head = head(client.getInputStream());
            String[] line = new String(head, StandardCharsets.ISO_8859_1).split("\r\n", 2)[0].split(" ");
            boolean connect = line[0].equals("CONNECT");
            String host = line.length < 2 ? "" : connect ? line[1].replaceAll(":\\d+$", "") : String.valueOf(URI.create(line[1]).getHost());
            OutputStream out = client.getOutputStream();
            if (!HOSTS.contains(host.toLowerCase(Locale.ROOT))) {
                out.write(("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                client.close();
                return;
            }
            Socket server;
            if (connect) {
                server = new Socket(InetAddress.getLoopbackAddress(), target);
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            } else {
                server = tls.getSocketFactory().createSocket(InetAddress.getLoopbackAddress(), target);
                server.getOutputStream().write(head);
            }
            Thread back = new Thread(() -> pipe(server, client), "stub-proxy-back");
            back.setDaemon(true);
            back.start();
            pipe(client, server);
        } catch (IOException | RuntimeException e) {
            close(client);
        }
    }

    /** The request line and headers, up to and with the blank line. */
    private static byte[] head(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b, last4 = 0;
        while (last4 != 0x0d0a0d0a && (b = in.read()) >= 0) {
            head.write(b);
            last4 = (last4 << 8) | b;
        }
        return head.toByteArray();
    }

    /** Copies from one socket to the other until either side closes, then closes both. */
    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
            // the other side closed
        } finally {
            close(from);
            close(to);
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
