// Stands in for the app's backend (not the real one): HTTP on 127.0.0.1:80 and HTTPS on
// 127.0.0.1:443, routing on the path and ignoring the host (stubs/hosts points the app's hosts
// here). POST /webservices/<name> goes to Api; GET /articledetails/{languageId}/{articleId}/{uid},
// /aboutus/{n}/, /terms/{n}/, /privacy/{n}/ and the data's /video/{articleId}/ are HTML pages, and
// /images/<name> a plain coloured PNG for the data's image links.
// Data: -Dstubs.server.data (default stubs/server-data.json). Key store (made by stubs/keys.sh):
// -Dstubs.server.keystore, else server.jks beside -Djavax.net.ssl.trustStore, else
// target/stubs/server.jks; password changeit.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Server implements HttpHandler {

    static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Api api;

    Server(Api api) {
        this.api = api;
    }

    /**
     * Starts the server once per JVM (the mark is a system property, so that Robolectric's
     * class loaders share it). If the ports are taken, a server already running there answers.
     */
    public static synchronized void start() {
        if (System.getProperty("stubs.server.started") != null) {
            return;
        }
        System.setProperty("stubs.server.started", "1");
        try {
            String file = System.getProperty("stubs.server.data", "stubs/server-data.json");
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
            Server handler = new Server(new Api(data));
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            http.createContext("/", handler);
            http.start();
            File keys = keyStore();
            String ports = "127.0.0.1:80";
            if (keys.exists()) {
                char[] pass = "changeit".toCharArray();
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(KeyStore.getInstance(keys, pass), pass);
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(kmf.getKeyManagers(), null, null);
                HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                https.createContext("/", handler);
                https.start();
                ports += " and :443";
            } else {
                System.out.println("[server] no key store at " + keys + " (run stubs/keys.sh): https is off");
            }
            System.out.println("[server] listening on " + ports + ", data " + file);
        } catch (BindException e) {
            System.out.println("[server] port in use, using the server already running there: " + e.getMessage());
        } catch (Exception e) {
            throw new IllegalStateException("server replacement did not start", e);
        }
    }

    static File keyStore() {
        String keys = System.getProperty("stubs.server.keystore");
        if (keys != null) {
            return new File(keys);
        }
        String trust = System.getProperty("javax.net.ssl.trustStore");
        if (trust != null) {
            return new File(new File(trust).getAbsoluteFile().getParentFile(), "server.jks");
        }
        return new File("target/stubs/server.jks");
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/webservices/")) {
                String name = path.replaceAll("/+$", "");
                name = name.substring(name.lastIndexOf('/') + 1);
                JsonObject req = new JsonObject();
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) {
                        req = e.getAsJsonObject();
                    }
                } catch (RuntimeException e) {
                    System.out.println("[server] " + name + ": body is not JSON");
                }
                JsonObject res = api.call(name, req);
                JsonObject shown = req.deepCopy();
                for (String k : new String[]{"password", "oldPassword", "newPassword"}) {
                    if (shown.has(k)) {
                        shown.addProperty(k, "***");
                    }
                }
                System.out.println("[server] " + name + " " + shown + " -> " + res.get("status") + " " + res.get("message"));
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(res).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/")) {
                send(ex, 200, "image/png", image(path));
            } else {
                String html = page(path.split("/"));
                System.out.println("[server] GET " + path + (html == null ? " -> 404" : ""));
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "<html><body><p>Not found</p></body></html>" : html).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** The pages; p is the path split on "/" (p[0] is ""). */
    String page(String[] p) {
        if (p.length < 2) {
            return null;
        }
        synchronized (api) {
            if (p[1].equals("articledetails") && p.length >= 4) {
                JsonObject a = api.article(p[3]);
                if (a == null) {
                    return null;
                }
                String by = p[2].equals("2") ? "लेखक" : "By";
                String likes = p[2].equals("2") ? "पसंद" : "Likes";
                String shares = p[2].equals("2") ? "शेयर" : "Shares";
                return html(Api.s(a, "articleTitle"),
                        "<p><i>" + by + " " + Api.s(a, "authorName") + ", " + Api.s(a, "authorDate") + "</i></p>"
                        + "<img src=\"" + Api.s(a, "articleImage") + "\" style=\"width:100%\"/>"
                        + Api.s(a, "articleShortDescription")
                        + "<p>" + Api.s(a, "articleContent") + "</p>"
                        + "<p>" + likes + ": " + api.countUsers("likes", p[3]) + " &middot; " + shares + ": " + api.countUsers("shares", p[3]) + "</p>");
            }
            if (p[1].equals("video") && p.length >= 3) {
                JsonObject a = api.article(p[2]);
                return a == null ? null : html(Api.s(a, "videoLinkName"), "<p>" + Api.s(a, "articleTitle") + "</p>");
            }
            JsonObject pages = api.data.getAsJsonObject("pages");
            if (pages.has(p[1]) && p.length >= 3 && pages.getAsJsonObject(p[1]).has(p[2])) {
                JsonObject pg = pages.getAsJsonObject(p[1]).getAsJsonObject(p[2]);
                return html(Api.s(pg, "title"), Api.s(pg, "body"));
            }
        }
        return null;
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"/><title>" + title + "</title></head>"
                + "<body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    /** A 640x360 PNG in a colour taken from the name. */
    static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
