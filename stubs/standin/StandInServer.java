/*
 * Stand-in for the app's server, which can't be had. It answers the endpoints of
 * com.zaldelix.clean.api.ApiService, com.jalrabex.task.api.ApiService and
 * com.zaldelix.camera.task.api.ConfigApi on the JDK's HTTP server, on 127.0.0.1 and a free port,
 * and keeps users, gold and orders in memory. Every answer is the {code, msg, data} envelope that
 * the services' converters unwrap (code 0 = done). Config profiles come from profiles.json beside
 * this class; "{base}" in a value stands for this server's base URL, whose /page/<name> paths
 * answer plain HTML pages. Point the app at it with -Dapi.base.url=<baseUrl()>.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class StandInServer {
    /** The task sources that the server treats apart: the new-user red packet and sign-in. */
    private static final String NEW_USER = "1";
    private static final String SIGN_IN = "2";

    private static HttpServer server;
    private static String baseUrl;
    /** The port of the first start: a restart takes it again, so services built before still reach it. */
    private static int port;
    private static JsonObject profiles;
    private static JsonObject skus;
    private static final Map<String, User> devices = new HashMap<>();
    private static final Map<Long, User> users = new HashMap<>();
    private static final Map<Long, Order> orders = new HashMap<>();
    private static long nextUserId = 10001;
    private static long nextOrderId = 1;

    private StandInServer() {
    }

    /**
     * Starts the server (once) and returns its base URL, e.g. http://127.0.0.1:40123/; after a stop
     * it starts again on the same port.
     */
    public static synchronized String start() throws IOException {
        if (server != null) {
            return baseUrl;
        }
        JsonObject data;
        try (InputStreamReader reader = new InputStreamReader(
                StandInServer.class.getResourceAsStream("profiles.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        profiles = data.getAsJsonObject("profiles");
        skus = data.getAsJsonObject("skus");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StandInServer::handle);
        server.start();
        port = server.getAddress().getPort();
        baseUrl = "http://127.0.0.1:" + port + "/";
        return baseUrl;
    }

    /**
     * Stops the server and forgets its users and orders.
     */
    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        server = null;
        baseUrl = null;
        devices.clear();
        users.clear();
        orders.clear();
    }

    /** The base URL while running, else null. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /**
     * Marks an order paid, as the pay channel's notice would: its user becomes VIP for the days of
     * the order's sku, counted on from a VIP still running.
     */
    public static synchronized void markPaid(long payOrderId) {
        Order order = orders.get(payOrderId);
        if (order == null) {
            throw new IllegalArgumentException("no order " + payOrderId);
        }
        if (order.paid) {
            return;
        }
        order.paid = true;
        User user = users.get(order.userId);
        long from = Math.max(System.currentTimeMillis(), user.vipUntil);
        user.vipUntil = from + order.days * 24L * 60 * 60 * 1000;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] answer;
            String type;
            if (path.startsWith("page/")) {
                answer = page(path.substring("page/".length()));
                type = "text/html; charset=UTF-8";
            } else {
                JsonObject request = request(exchange);
                JsonObject envelope;
                synchronized (StandInServer.class) {
                    envelope = route(path, request);
                }
                if (envelope == null) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                answer = envelope.toString().getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=UTF-8";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
    }

    /** The JSON body, with the query parameters added to it. */
    private static JsonObject request(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject request = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return request;
    }

    private static JsonObject route(String path, JsonObject request) {
        switch (path) {
            case "app/user/createUser":
            case "app/user/initApp":
                return ok(userInfo(deviceUser(request)));
            case "app/config/queryConfig":
                return queryConfig(text(request, "profileKey"));
            case "app/user/queryUserSign":
                return queryUserSign();
            case "app/pay/createPay":
                return createPay(request);
            case "app/pay/queryPayResult":
                return withUser(request, StandInServer::payResult);
            case "app/pay/recoverVip":
                return recoverVip(request);
            case "app/pay/cancel":
                return withUser(request, StandInServer::cancel);
            case "app/user/bindUserWeixin":
                return withUser(request, user -> bindWechat(user, text(request, "code")));
            case "earn/task/addGold":
                return withUser(request, user -> addGold(user, request));
            case "earn/withdraw/initiate":
                return withUser(request, user -> withdraw(user, request));
            case "earn/task/queryNewAwardByUser":
                return withUser(request, StandInServer::taskState);
            case "earn/task/queryUserTaskList":
                return withUser(request, user -> taskList(user, text(request, "source")));
            default:
                return null;
        }
    }

    // ---- users ----

    /** One user per device: the device id, else the OAID, else the Android id. */
    private static User deviceUser(JsonObject appInit) {
        String device = text(appInit, "deviceId");
        if (device.isEmpty()) {
            device = text(appInit, "oaId");
        }
        if (device.isEmpty()) {
            device = text(appInit, "androidId");
        }
        return devices.computeIfAbsent(device, key -> {
            User user = new User(nextUserId++);
            users.put(user.id, user);
            return user;
        });
    }

    private static JsonObject withUser(JsonObject request, java.util.function.Function<User, JsonObject> action) {
        User user = users.get((long) number(request, "userId"));
        return user == null ? error(1, "unknown user") : action.apply(user);
    }

    private static JsonObject userInfo(User user) {
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.id);
        data.addProperty("isMember", user.isVip() ? "1" : "0");
        return data;
    }

    // ---- config ----

    private static JsonObject queryConfig(String profileKey) {
        String value = profile(profileKey);
        if (value == null) {
            return error(1, "no profile " + profileKey);
        }
        JsonObject data = new JsonObject();
        data.addProperty("profileKey", profileKey);
        data.addProperty("profileValue", value);
        return ok(data);
    }

    /** A profile's value as text: a string as it is, anything else as its JSON. */
    private static String profile(String profileKey) {
        JsonElement value = profiles.get(profileKey);
        if (value == null) {
            return null;
        }
        String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
        return text.replace("{base}", baseUrl);
    }

    private static JsonObject queryUserSign() {
        JsonObject envelope = ok(null);
        envelope.addProperty("data", profile("user_sign"));
        return envelope;
    }

    // ---- VIP ----

    private static JsonObject createPay(JsonObject pay) {
        User user = users.get((long) number(pay, "userId"));
        if (user == null) {
            return error(1, "unknown user");
        }
        JsonObject sku = skus.getAsJsonObject(text(pay, "sku"));
        if (sku == null) {
            return error(2, "unknown sku " + text(pay, "sku"));
        }
        Order order = new Order(nextOrderId++, user.id, sku.get("days").getAsInt());
        orders.put(order.id, order);
        JsonObject data = new JsonObject();
        data.addProperty("payOrderId", order.id);
        data.addProperty("info", "out_trade_no=" + order.id + "&subject=" + text(pay, "sku")
                + "&total_amount=" + sku.get("price").getAsString() + "&pay_channel=" + text(pay, "payChannel"));
        return ok(data);
    }

    private static JsonObject payResult(User user) {
        JsonObject data = new JsonObject();
        data.addProperty("isMember", user.isVip() ? "1" : "0");
        data.addProperty("invalidTime", user.isVip()
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(user.vipUntil)) : "");
        return ok(data);
    }

    /**
     * Recovers a purchase onto the requesting device's user: the VIP of a paid order moves to it
     * from the user who holds the order; without an order id, the user's own running VIP is found
     * again. Recovered only when the user is VIP afterwards.
     */
    private static JsonObject recoverVip(JsonObject request) {
        User user = deviceUser(request);
        String orderId = text(request, "payOrderId");
        Order order = orderId.matches("\\d{1,18}") ? orders.get(Long.parseLong(orderId)) : null;
        JsonObject data = new JsonObject();
        if (!orderId.isEmpty() && (order == null || !order.paid)) {
            data.addProperty("recoverStatus", false);
            data.addProperty("msg", "no paid order " + orderId);
            return ok(data);
        }
        if (order != null && order.userId != user.id) {
            User holder = users.get(order.userId);
            user.vipUntil = Math.max(user.vipUntil, holder.vipUntil);
            holder.vipUntil = 0;
            order.userId = user.id;
        }
        data.addProperty("recoverStatus", user.isVip());
        if (!user.isVip()) {
            data.addProperty("msg", "no purchase to recover");
            return ok(data);
        }
        // the switches as a new user gets them: ads and pay shown, the privacy text already agreed
        JsonObject info = new JsonObject();
        info.addProperty("is_vip", true);
        info.addProperty("show_splash", false);
        info.addProperty("show_ad", true);
        info.addProperty("show_pay", true);
        info.addProperty("max_times", 0);
        data.add("appUserInfo", info);
        return ok(data);
    }

    /** Ends a running VIP; data says whether there was one. */
    private static JsonObject cancel(User user) {
        boolean wasVip = user.isVip();
        user.vipUntil = 0;
        JsonObject envelope = ok(null);
        envelope.addProperty("data", wasVip);
        return envelope;
    }

    // ---- tasks and gold ----

    private static JsonObject bindWechat(User user, String code) {
        if (code.isEmpty()) {
            return error(1, "no WeChat login code");
        }
        user.wechat = code;
        return ok(new JsonObject());
    }

    /**
     * Adds a task's gold from the task_list profile: sign-in pays the "oneday_sign" entry of the
     * streak's day (a doubled grant pays it again without a new sign-in), every other source its
     * "task" entry, or the "task" entry numbered 0.
     */
    private static JsonObject addGold(User user, JsonObject request) {
        String source = text(request, "source");
        String today = LocalDate.now().toString();
        int gold;
        if (SIGN_IN.equals(source)) {
            if (!"1".equals(text(request, "isDouble")) && !today.equals(user.signDay)) {
                user.signNum = LocalDate.now().minusDays(1).toString().equals(user.signDay) ? user.signNum + 1 : 1;
                user.signDay = today;
            }
            gold = gold("oneday_sign", String.valueOf(user.signNum));
        } else {
            if (NEW_USER.equals(source)) {
                user.fist = false;
            }
            gold = gold("task", source);
        }
        user.gold += gold;
        user.finished.merge(today + "/" + source, 1, Integer::sum);
        JsonObject data = new JsonObject();
        data.addProperty("gold", gold);
        data.addProperty("myGold", user.gold);
        return ok(data);
    }

    private static int gold(String type, String num) {
        JsonArray list = JsonParser.parseString(profile("task_list")).getAsJsonArray();
        int fallback = 0;
        for (JsonElement element : list) {
            JsonObject entry = element.getAsJsonObject();
            if (!type.equals(text(entry, "type"))) {
                continue;
            }
            if (num.equals(text(entry, "num"))) {
                return Integer.parseInt(text(entry, "gold"));
            }
            if ("0".equals(text(entry, "num"))) {
                fallback = Integer.parseInt(text(entry, "gold"));
            }
        }
        return fallback;
    }

    /**
     * Pays out fee (in fen) against the user's gold at the task_config gold rate (gold per yuan):
     * refused without a bound WeChat or enough gold.
     */
    private static JsonObject withdraw(User user, JsonObject request) {
        if (user.wechat == null) {
            return error(1, "bind WeChat first");
        }
        double goldRate = Double.parseDouble(text(JsonParser.parseString(profile("task_config")).getAsJsonObject(), "goldRate"));
        long needed = Math.round(number(request, "fee") / 100 * goldRate);
        if (needed > user.gold) {
            return error(2, "not enough gold");
        }
        user.gold -= needed;
        user.withdrawn = true;
        JsonObject data = new JsonObject();
        data.addProperty("myGold", user.gold);
        return ok(data);
    }

    private static JsonObject taskState(User user) {
        String today = LocalDate.now().toString();
        boolean streak = today.equals(user.signDay) || LocalDate.now().minusDays(1).toString().equals(user.signDay);
        JsonObject data = new JsonObject();
        data.addProperty("gold", user.gold);
        data.addProperty("signNum", streak ? user.signNum : 0);
        data.addProperty("isFist", user.fist ? 1 : 0);
        data.addProperty("isSignIn", today.equals(user.signDay) ? 1 : 0);
        data.addProperty("isWithdraw", user.withdrawn ? 1 : 0);
        data.addProperty("isBindWechat", user.wechat != null ? 1 : 0);
        return ok(data);
    }

    private static JsonObject taskList(User user, String source) {
        JsonObject task = new JsonObject();
        task.addProperty("source", source);
        task.addProperty("myGold", user.gold);
        task.addProperty("finishNum", user.finished.getOrDefault(LocalDate.now() + "/" + source, 0));
        JsonArray list = new JsonArray();
        list.add(task);
        JsonObject envelope = ok(null);
        envelope.add("data", list);
        return envelope;
    }

    // ---- pages and envelopes ----

    private static byte[] page(String name) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                + "<body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.addProperty("msg", "");
        if (data != null) {
            envelope.add("data", data);
        }
        return envelope;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        return envelope;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static double number(JsonObject object, String name) {
        String value = text(object, name);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static final class User {
        final long id;
        final Map<String, Integer> finished = new HashMap<>();
        long gold;
        long vipUntil;
        int signNum;
        String signDay;
        String wechat;
        boolean fist = true;
        boolean withdrawn;

        User(long id) {
            this.id = id;
        }

        boolean isVip() {
            return vipUntil > System.currentTimeMillis();
        }
    }

    private static final class Order {
        final long id;
        long userId;
        final int days;
        boolean paid;

        Order(long id, long userId, int days) {
            this.id = id;
            this.userId = userId;
            this.days = days;
        }
    }
}
