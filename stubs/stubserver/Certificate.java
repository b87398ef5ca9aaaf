/*
 * Part of the stub backend (see PosStubServer): makes the server's TLS certificate for this machine and the
 * outside hosts it stands in for (HostProxy.HOSTS) with the JDK's keytool (keystore.p12) and a trust store holding
 * it (truststore.p12) in a folder, once. The build runs it before the tests (build/stubserver-cert.groovy), so
 * the trust store that surefire names as javax.net.ssl.trustStore exists from the start of every test JVM.
 */
package stubserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.file.Paths;
import java.security.KeyStore;

public final class Certificate {

    public static final String PASSWORD = "stubserver";
    private static final String ALIAS = "stubserver";

    private Certificate() {
    }

    /** The server's key store in dir, made with its trust store first when absent. */
    public static KeyStore make(File dir) throws Exception {
        File keys = new File(dir, "keystore.p12");
        if (!keys.exists()) {
            dir.mkdirs();
            String host = InetAddress.getLocalHost().getHostName();
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost", "-ext",
                    "SAN=dns:localhost,ip:127.0.0.1,dns:" + host + ",dns:" + String.join(",dns:", HostProxy.HOSTS), "-storetype", "PKCS12",
                    "-keystore", keys.getPath(), "-storepass", PASSWORD).inheritIO().start();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        File trust = new File(dir, "truststore.p12");
        if (!trust.exists() || trust.lastModified() < keys.lastModified()) {
            KeyStore ts = KeyStore.getInstance("PKCS12");
            ts.load(null, null);
            ts.setCertificateEntry(ALIAS, ks.getCertificate(ALIAS));
            try (OutputStream out = new FileOutputStream(trust)) {
                ts.store(out, PASSWORD.toCharArray());
            }
        }
        return ks;
    }
}
