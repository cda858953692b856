// Stand-in for the app's API backend and its more-apps list server (neither can be had here).
// A plain JDK HTTP server on this machine that answers every ApiService call from what the request
// holds, in the shape the app reads: {"success":1,"data":...} or {"success":0,"message":"..."}.
// Users are kept in memory (anonymous by device id, or by e-mail with a password or an e-mail code),
// with their traffic totals; servers, ads and the more-apps list come from data files in
// stubs/resources/standin/, packages from the store catalogue standin/store.json. No e-mail is sent:
// an issued code is printed and can be read with codeFor(email). Purchases can't be verified with a
// store, so a user's subscription list is always empty. The bundleId, time and hash that the app adds
// to each body are ignored.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ApiStandInServer {
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Object LOCK = new Object();

    private static HttpServer server;
    private static int port;

    private static final Map<String, JsonObject> usersById = new HashMap<>();
    private static final Map<String, String> userIdByDevice = new HashMap<>();
    private static final Map<String, String> userIdByEmail = new HashMap<>();
    private static final Map<String, String> passwordByUserId = new HashMap<>();
    private static final Map<String, String> codeByEmail = new HashMap<>();
    private static int nextUserId = 1;

    private interface Call {
        JsonElement answer(JsonObject body);
    }

    private static final class ApiError extends RuntimeException {
        ApiError(String message) {
            super(message);
        }
    }

    private ApiStandInServer() {}

    /** Starts the server on 127.0.0.1:port; does nothing when it already runs. */
    public static synchronized void start(int port) {
        if (server != null) return;
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            api(s, "/api/user/anonymous", ApiStandInServer::createAnonymousUser);
            api(s, "/api/user/signup", ApiStandInServer::signup);
            api(s, "/api/user/login", ApiStandInServer::login);
            api(s, "/api/user/profile", ApiStandInServer::profile);
            api(s, "/api/user/otp", ApiStandInServer::otp);
            api(s, "/api/user/traffic", ApiStandInServer::updateTotalUploadDownload);
            api(s, "/api/servers", ApiStandInServer::getServers);
            api(s, "/api/ads", body -> readData("/standin/ads.json"));
            api(s, "/api/packages", ApiStandInServer::packages);
            api(s, "/api/subscription", ApiStandInServer::subscription);
            s.createContext("/moreapps", ApiStandInServer::moreApps);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "ApiStandInServer");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            ApiStandInServer.port = port;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The code last issued for this e-mail and not yet used, or null (no e-mail is sent). */
    public static String codeFor(String email) {
        synchronized (LOCK) {
            return codeByEmail.get(email);
        }
    }

    // ---- API calls ----

    private static JsonElement createAnonymousUser(JsonObject body) {
        String deviceId = required(body, "device_id");
        String id = userIdByDevice.get(deviceId);
        if (id == null) {
            id = newUser(null).get("id").getAsString();
            userIdByDevice.put(deviceId, id);
        }
        return usersById.get(id);
    }

    private static JsonElement signup(JsonObject body) {
        String email = required(body, "email");
        String password = required(body, "password");
        if (userIdByEmail.containsKey(email)) throw new ApiError("This e-mail is already registered");
        JsonObject user = newUser(email);
        if (body.has("name")) user.addProperty("name", body.get("name").getAsString());
        passwordByUserId.put(user.get("id").getAsString(), password);
        return user;
    }

    private static JsonElement login(JsonObject body) {
        String email = required(body, "email");
        String password = required(body, "password");
        String id = userIdByEmail.get(email);
        if (id == null || !password.equals(passwordByUserId.get(id))) {
            throw new ApiError("Wrong e-mail or password");
        }
        return usersById.get(id);
    }

    private static JsonElement profile(JsonObject body) {
        return user(body);
    }

    // Just an e-mail: issues a code for it. E-mail and code: checks the code and answers the user
    // of that e-mail (made when new).
    private static JsonElement otp(JsonObject body) {
        String email = required(body, "email");
        if (!body.has("code")) {
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            codeByEmail.put(email, code);
            System.out.println("ApiStandInServer: code for " + email + " is " + code);
            JsonObject data = new JsonObject();
            data.addProperty("email", email);
            return data;
        }
        String issued = codeByEmail.get(email);
        if (issued == null) throw new ApiError("No code was sent to this e-mail");
        if (!issued.equals(body.get("code").getAsString())) throw new ApiError("Wrong code");
        codeByEmail.remove(email);
        String id = userIdByEmail.get(email);
        return id != null ? usersById.get(id) : newUser(email);
    }

    private static JsonElement updateTotalUploadDownload(JsonObject body) {
        JsonObject user = user(body);
        long upload = body.has("total_upload") ? body.get("total_upload").getAsLong() : 0;
        long download = body.has("total_download") ? body.get("total_download").getAsLong() : 0;
        user.addProperty("totalUpload", user.get("totalUpload").getAsLong() + upload);
        user.addProperty("totalDownload", user.get("totalDownload").getAsLong() + download);
        return user;
    }

    private static JsonElement getServers(JsonObject body) {
        user(body);
        return readData("/standin/servers.json");
    }

    // The store catalogue's products, as packages.
    private static JsonElement packages(JsonObject body) {
        JsonArray packages = new JsonArray();
        int id = 1;
        for (JsonElement element : readData("/standin/store.json").getAsJsonObject().getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(id++));
            item.add("name", product.get("title"));
            item.add("sku", product.get("productId"));
            item.add("price", product.get("price"));
            item.add("period", product.get("subscriptionPeriod"));
            packages.add(item);
        }
        return packages;
    }

    // The user's verified subscriptions: none, as no purchase can be verified with a store here.
    private static JsonElement subscription(JsonObject body) {
        user(body);
        return new JsonArray();
    }

    // ---- users ----

    private static JsonObject newUser(String email) {
        JsonObject user = new JsonObject();
        String id = String.valueOf(nextUserId++);
        user.addProperty("id", id);
        user.addProperty("email", email);
        user.add("name", JsonNull.INSTANCE);
        user.addProperty("totalUpload", 0L);
        user.addProperty("totalDownload", 0L);
        usersById.put(id, user);
        if (email != null) userIdByEmail.put(email, id);
        return user;
    }

    // The user named by "user_id" (or "userId") in the body.
    private static JsonObject user(JsonObject body) {
        String id = body.has("user_id") ? required(body, "user_id") : required(body, "userId");
        JsonObject user = usersById.get(id);
        if (user == null) throw new ApiError("User not found");
        return user;
    }

    private static String required(JsonObject body, String key) {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
            throw new ApiError("Missing " + key);
        }
        return value.getAsString();
    }

    // ---- HTTP ----

    private static void api(HttpServer s, String path, Call call) {
        s.createContext(path, exchange -> {
            JsonObject answer = new JsonObject();
            try {
                if (!"POST".equals(exchange.getRequestMethod())) throw new ApiError("Use POST");
                JsonElement request = JsonParser.parseString(readBody(exchange));
                if (!request.isJsonObject()) throw new ApiError("The body must be a JSON object");
                JsonElement data;
                synchronized (LOCK) {
                    data = call.answer(request.getAsJsonObject());
                    answer.addProperty("success", 1);
                    answer.add("data", data.deepCopy());
                }
            } catch (RuntimeException e) {
                answer = new JsonObject();
                answer.addProperty("success", 0);
                answer.addProperty("message", e instanceof ApiError ? e.getMessage() : "Bad request: " + e.getMessage());
            }
            send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        });
    }

    // GET /moreapps: the list; GET /moreapps/logo/<name>.png: its placeholder logo from the data folder.
    private static void moreApps(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/moreapps/logo/")) {
            InputStream logo = ApiStandInServer.class.getResourceAsStream("/standin/logo/" + path.substring(15));
            if (logo == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            try (InputStream in = logo) {
                send(exchange, 200, "image/png", in.readAllBytes());
            }
            return;
        }
        JsonArray apps = readData("/standin/moreapps.json").getAsJsonArray();
        for (JsonElement app : apps) {
            JsonObject item = app.getAsJsonObject();
            item.addProperty("logo", "http://localhost:" + port + item.get("logo").getAsString());
        }
        send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(apps).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement readData(String resource) {
        InputStream in = ApiStandInServer.class.getResourceAsStream(resource);
        if (in == null) throw new ApiError("No data file " + resource);
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String readBody(HttpExchange exchange) {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
