package backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the app's PHP shop backend (all hosts): one loopback process the app reaches as an HTTP proxy.
 * Plain proxied requests ("GET http://host/path HTTP/1.1") are answered directly; "CONNECT host:443" is answered
 * "200 Connection established", then TLS is spoken in server mode with the certificate of stubs/server/backend.p12
 * and the requests inside are answered the same way. Routing and state: {@link Routes}.
 */
public class BackendServer {

    public static final String PORT_PROPERTY = "backend.server.port";
    public static final String STORE_PASSWORD = "standin";

    private static BackendServer server;

    private final ServerSocket serverSocket;
    private final SSLContext sslContext;
    private final Routes routes;

    public BackendServer(int port, File dir) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, "backend.p12"))) {
            keyStore.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, STORE_PASSWORD.toCharArray());
        sslContext = SSLContext.getInstance("TLS");
        sslContext.init(kmf.getKeyManagers(), null, null);
        routes = new Routes(new File(dir, "data.json"));
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "backend-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /**
     * Starts the stand-in once per JVM (the guard is a system property, so it also holds across class loaders)
     * and points the JVM at it: http(s).proxyHost/Port and the javax.net.ssl trust store. Call it before the
     * app builds its first HTTP client / TLS connection. Returns the port.
     */
    public static synchronized int startOnce() {
        String running = System.getProperty(PORT_PROPERTY);
        if (running != null) {
            return Integer.parseInt(running);
        }
        try {
            File dir = findDir();
            server = new BackendServer(0, dir);
            String port = String.valueOf(server.getPort());
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", port);
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", port);
            System.setProperty("javax.net.ssl.trustStore", new File(dir, "backend.p12").getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty(PORT_PROPERTY, port);
            return server.getPort();
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** Runs the stand-in alone: {@code java backend.BackendServer [port]} (default 8899). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8899;
        BackendServer s = new BackendServer(port, findDir());
        System.out.println("backend stand-in listening on 127.0.0.1:" + s.getPort());
        Thread.currentThread().join();
    }

    /** stubs/server: from -Dbackend.dir, the working directory or one of its parents, or above the class files. */
    static File findDir() {
        String prop = System.getProperty("backend.dir");
        if (prop != null) {
            return new File(prop);
        }
        File[] starts = {new File("").getAbsoluteFile(), codeLocation()};
        for (File start : starts) {
            for (File d = start; d != null; d = d.getParentFile()) {
                File candidate = new File(d, "stubs/server");
                if (new File(candidate, "data.json").isFile()) {
                    return candidate;
                }
            }
        }
        throw new IllegalStateException("stubs/server/data.json not found; set -Dbackend.dir");
    }

    private static File codeLocation() {
        try {
            return new File(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (Exception e) {
            return null;
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                Thread t = new Thread(() -> serve(socket), "backend-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            socket.setSoTimeout(120000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                String requestLine = readLine(in);
                if (requestLine == null || requestLine.isEmpty()) {
                    break;
                }
                String[] parts = requestLine.split(" ");
                Map<String, String> headers = readHeaders(in);
                if ("CONNECT".equalsIgnoreCase(parts[0])) {
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    SSLSocket tls = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, null, socket.getPort(), false);
                    tls.setUseClientMode(false);
                    tls.startHandshake();
                    in = new BufferedInputStream(tls.getInputStream());
                    out = tls.getOutputStream();
                    continue;
                }
                if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                }
                byte[] body = readBody(in, headers);
                Request request = new Request(parts[0], parts.length > 1 ? parts[1] : "/", headers, body);
                Response response;
                try {
                    response = routes.handle(request);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    response = Response.json(500, "{\"code\":\"-1\",\"message\":\"" + e + "\"}");
                }
                if (Boolean.getBoolean("backend.log")) {
                    System.err.println("[backend] " + parts[0] + " " + request.target + " " + request.params + " -> " + response.status);
                }
                response.write(out, "HEAD".equalsIgnoreCase(parts[0]));
                if ("close".equalsIgnoreCase(headers.get("connection"))) {
                    break;
                }
            }
        } catch (IOException ignored) {
            // client went away
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                String name = line.substring(0, colon).trim().toLowerCase();
                String value = line.substring(colon + 1).trim();
                headers.put(name, headers.containsKey(name) ? headers.get(name) + "; " + value : value);
            }
        }
        return headers;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            while (true) {
                String sizeLine = readLine(in);
                int size = Integer.parseInt(sizeLine.split(";")[0].trim(), 16);
                if (size == 0) {
                    while (!readLine(in).isEmpty()) {
                        // trailers
                    }
                    break;
                }
                copy(in, body, size);
                readLine(in);
            }
        } else if (headers.containsKey("content-length")) {
            copy(in, body, Integer.parseInt(headers.get("content-length")));
        }
        return body.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream out, int n) throws IOException {
        byte[] buf = new byte[8192];
        while (n > 0) {
            int r = in.read(buf, 0, Math.min(buf.length, n));
            if (r < 0) {
                throw new IOException("body cut short");
            }
            out.write(buf, 0, r);
            n -= r;
        }
    }

    /** An HTTP answer: status, content type, body and extra headers (Set-Cookie). */
    static class Response {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Response json(int status, String text) {
            return new Response(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        void write(OutputStream out, boolean head) throws IOException {
            StringBuilder sb = new StringBuilder();
            // Every status other than 200 gets the reason phrase Error here, where a standard HTTP
            // server sends the phrase for that code, such as Not Found for 404.
            sb.append("HTTP/1.1 ").append(status).append(status == 200 ? " OK" : " Error").append("\r\n");
            sb.append("Content-Type: ").append(contentType).append("\r\n");
            sb.append("Content-Length: ").append(body.length).append("\r\n");
            for (Map.Entry<String, String> h : headers.entrySet()) {
                sb.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
            }
            sb.append("\r\n");
            out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            if (!head) {
                out.write(body);
            }
            out.flush();
        }
    }

    /** A small solid-colour PNG (16x16), its colour taken from the path, for every image URL. */
    static byte[] png(String path) {
        int rgb = path.hashCode() & 0xFFFFFF;
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, p = 0; y < size; y++) {
            raw[p++] = 0;
            for (int x = 0; x < size; x++) {
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length + 64];
        int len = deflater.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr, ihdr.length);
        chunk(out, "IDAT", buf, len);
        chunk(out, "IEND", new byte[0], 0);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data, int len) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        writeInt(out, len);
        out.write(t, 0, 4);
        out.write(data, 0, len);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data, 0, len);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
