/*
 * Stand-in, for the tests and the README example only: a plain replacement for an Exchange
 * server's form-based login endpoint, written from what ExchangeConnection.formBasedLogin sends
 * and expects. It is not part of the library.
 */
package exchangestub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Listens on loopback, on a free port, and knows one account. A POST of that account's user name
 * and password to the login path answers 302 to the posted destination with a new session
 * cookie; a wrong account gets 200 and the logon page again; another method gets 405 and
 * another path 404. Requests addressed to it as a proxy (absolute URI) are served alike.
 */
public class FormLoginEndpoint implements HttpHandler, AutoCloseable {

    public static final String PATH = "/exchweb/bin/auth/owaauth.dll";

    private final HttpServer server;
    private final String userName;
    private final String password;

    public FormLoginEndpoint(String userName, String password) throws IOException {
        this.userName = userName;
        this.password = password;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void close() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        try {
            if (!PATH.equals(exchange.getRequestURI().getPath())) {
                exchange.sendResponseHeaders(404, -1);
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "POST");
                exchange.sendResponseHeaders(405, -1);
            } else {
                Map<String, String> form = readForm(exchange.getRequestBody());
                if (userName.equals(form.get("username")) && password.equals(form.get("password"))) {
                    exchange.getResponseHeaders().set("Location", String.valueOf(form.get("destination")));
                    exchange.getResponseHeaders().set("Set-Cookie", "sessionid=" + UUID.randomUUID() + "; path=/");
                    exchange.sendResponseHeaders(302, -1);
                } else {
                    byte[] page = "<html><body><form method=\"post\">Log on</form></body></html>".getBytes("UTF-8");
                    exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                    exchange.sendResponseHeaders(200, page.length);
                    exchange.getResponseBody().write(page);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; )
            body.write(buffer, 0, n);
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }
}
