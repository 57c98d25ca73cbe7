/*
 * Stand-in for the network between the app and the hosts it names (none can be reached here): a
 * loopback HTTP/1.1 forward proxy. The JVM's http(s).proxyHost/proxyPort settings send the app's
 * requests here with absolute URIs; HTTPS comes as CONNECT and is answered with TLS under the
 * stand-in's own certificate. Each request goes to StandInServer, which computes the answer.
 * One thread per connection, one request per connection. Tests and the start only.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

final class Proxy {

    /** One request as the app sent it: its host, its path, and its query and form fields. */
    static final class Request {
        final String host;
        final String path;
        final Map<String, String> params = new HashMap<>();

        Request(String host, String path) {
            this.host = host;
            this.path = path;
        }
    }

    /** One answer: status, content type and body (sent with Content-Length). */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    interface Handler {
        Reply answer(Request request);
    }

    private final ServerSocket socket;
    private final SSLContext tls;
    private final String tlsHost;
    private final Handler handler;
    private final Thread acceptor;

    /** Binds a free loopback port and starts accepting; CONNECT is taken for tlsHost only. */
    Proxy(SSLContext tls, String tlsHost, Handler handler) throws IOException {
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        this.tls = tls;
        this.tlsHost = tlsHost;
        this.handler = handler;
        acceptor = daemon(this::accept, "stand-in proxy");
    }

    int port() {
        return socket.getLocalPort();
    }

    /** Closes the port; it is closed for good only once the accepting thread has left accept(). */
    void close() {
        try {
            socket.close();
            acceptor.join();
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
        return t;
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                daemon(() -> serve(client), "stand-in connection");
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            OutputStream out = c.getOutputStream();
            String line = readLine(in);
            Map<String, String> headers = readHeaders(in);
            String method = line.substring(0, line.indexOf(' '));
            String target = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' '));
            String host;
            if (method.equals("CONNECT")) {
                host = target.substring(0, target.lastIndexOf(':')).toLowerCase(Locale.ROOT);
                if (!host.equals(tlsHost)) {
                    write(out, new Reply(404, "text/plain", "no such host".getBytes(StandardCharsets.UTF_8)));
                    return;
                }
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                SSLSocket s = (SSLSocket) tls.getSocketFactory().createSocket(c, host, c.getPort(), true);
                s.setUseClientMode(false);
                in = s.getInputStream();
                out = s.getOutputStream();
                line = readLine(in);
                headers = readHeaders(in);
                target = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' '));
            } else if (target.startsWith("http://")) {
                int slash = target.indexOf('/', 7);
                host = target.substring(7, slash < 0 ? target.length() : slash);
                target = slash < 0 ? "/" : target.substring(slash);
            } else {
                host = headers.getOrDefault("host", "");
            }
            host = host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            int q = target.indexOf('?');
            Request request = new Request(host, q < 0 ? target : target.substring(0, q));
            if (q >= 0) {
                form(target.substring(q + 1), request.params);
            }
            // Only a Content-Length body is read. A body sent with Transfer-Encoding: chunked,
            // which an HTTP/1.1 server must accept, is left unread here, so its form fields never
            // reach params.
            int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
            form(new String(in.readNBytes(length), StandardCharsets.UTF_8), request.params);
            write(out, handler.answer(request));
        } catch (IOException | RuntimeException e) {
            // the client went away or sent what the app never sends; the connection just closes
        }
    }

    /** Adds the fields of a query string or form body (k=v&k=v, URL-encoded) to params. */
    private static void form(String text, Map<String, String> params) {
        for (String pair : text.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                // Only the value is URL-decoded: a key with %-escapes or '+' is stored as sent,
                // whereas application/x-www-form-urlencoded parsing decodes names as well. A
                // repeated key keeps only its last value.
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                b.write(c);
            }
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new HashMap<>();
        for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
            int colon = h.indexOf(':');
            headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
        }
        return headers;
    }

    private static void write(OutputStream out, Reply r) throws IOException {
        String head = "HTTP/1.1 " + r.status + (r.status == 200 ? " OK" : " Not Found") + "\r\n"
                + "Content-Type: " + r.type + "\r\n"
                + "Content-Length: " + r.body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(r.body);
        out.flush();
    }
}
