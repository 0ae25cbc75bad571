/*
 * Stand-in for the 2FA guide web API (getallsocial.php, get2faguide.php), which can't be reached
 * from here. A small HTTP server on loopback that answers from a data file of a few services and
 * their guide steps (guides.json), and serves plain placeholder PNGs for the images it names.
 * Start it with:
 *   java -cp <gson jar> stubs/guideserver/GuideServer.java [port, default 8089] [data file]
 * and point the app at it with -Dguide.api.url=http://localhost:<port>/
 */
package guideserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Serves three routes from one HttpServer bound to loopback, each answering from the services
 * array parsed once in the constructor, so edits to the data file take effect only after a
 * restart. The list route returns every service. The guide route accepts only POST, parses the
 * urlencoded body and returns the steps of each service whose name equals title exactly, with
 * success 0 when none match. The image route draws a 64-pixel square whose hue comes from the
 * request path's hash. Relative data paths become URLs built from the request's Host header.
 */
public class GuideServer {

    public static final String DEFAULT_DATA = "stubs/guideserver/guides.json";

    private final JsonArray services;
    private HttpServer server;

    public GuideServer(Path dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        services = JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("services");
    }

    /** Listens on the loopback address; port 0 picks a free port. Returns the port in use. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/getallsocial.php", this::allSocial);
        server.createContext("/get2faguide.php", this::guide);
        server.createContext("/img/", this::image);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** {"data":[[name, logo URL, website], ...]} */
    private void allSocial(HttpExchange ex) throws IOException {
        JsonArray data = new JsonArray();
        for (JsonElement e : services) {
            JsonObject s = e.getAsJsonObject();
            JsonArray row = new JsonArray();
            row.add(s.get("name").getAsString());
            row.add(absolute(ex, s.get("logo").getAsString()));
            row.add(s.get("website").getAsString());
            data.add(row);
        }
        JsonObject root = new JsonObject();
        root.add("data", data);
        send(ex, 200, "application/json", root.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Form fields title and account_name; answers the steps of the service named by title. */
    private void guide(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> form = parseForm(readAll(ex.getRequestBody()));
        String title = form.get("title");
        JsonArray data = new JsonArray();
        for (JsonElement e : services) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("name").getAsString().equals(title)) {
                for (JsonElement st : s.getAsJsonArray("steps")) {
                    JsonObject step = st.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("title", title);
                    item.addProperty("step_title", step.get("step_title").getAsString());
                    item.addProperty("sub_title", step.get("sub_title").getAsString());
                    item.addProperty("images", absolute(ex, step.get("images").getAsString()));
                    data.add(item);
                }
            }
        }
        JsonObject root = new JsonObject();
        root.addProperty("success", data.size() > 0 ? 1 : 0);
        root.add("data", data);
        send(ex, 200, "application/json", root.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A plain square PNG whose colour follows the file name. */
    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath();
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    /** Relative paths of the data file become URLs of this server; "" stays "". */
    private static String absolute(HttpExchange ex, String path) {
        if (path.isEmpty()) {
            return "";
        }
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/" + path;
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA);
        int used = new GuideServer(data).start(port);
        System.out.println("Guide server on http://localhost:" + used + "/");
    }
}
