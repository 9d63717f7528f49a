/*
 * Stand-in for the app's backend HTTP API (the server behind http/ApiService.kt), on 127.0.0.1.
 * Users, SMS codes (printed, there is no SMS), tokens and carts live in memory; the catalogue,
 * seeded users and orders come from stubs/server/catalogue.json (path relative to the project
 * root). Answers {code, message, data}; code 200 is success, 506 from saveWithdraw means "bind an
 * account first". Also serves uploaded files (/files/) and plain generated images (/img/).
 */
package server;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.*;
import java.util.stream.*;
import javax.imageio.ImageIO;
import static java.nio.charset.StandardCharsets.*;

public class ApiServer {
    static final Set<String> IM = ConcurrentHashMap.newKeySet();
    /** For the in-process IM stand-in: true when this account/token pair was issued to a user. */
    public static boolean imTokenValid(String account, String token) { return IM.contains(account + " " + token); }

    static class Fail extends RuntimeException { final int code; Fail(int c, String m) { super(m); code = c; } }
    static Fail fail(String m) { return new Fail(500, m); }

    static final Path UP = Path.of("target/uploads").toAbsolutePath();
    final Gson gson = new Gson();
    final Random rnd = new Random();
    final HttpServer http;
    final String base;
    final JsonObject cat;
    final Map<String, JsonObject> users = new LinkedHashMap<>(), tokens = new HashMap<>(), items = new LinkedHashMap<>(), orders = new HashMap<>(), deps = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, List<JsonObject>> carts = new HashMap<>();
    int seq = 10000;
    JsonObject me;

    public static ApiServer start(int port) throws IOException { return new ApiServer(port); }
    public int port() { return http.getAddress().getPort(); }
    public void stop() { http.stop(0); }
    /** The last SMS code sent to this phone for this type ("1" register, "2" password, "3" login). */
    public synchronized String code(String phone, String type) { return codes.get(phone + "/" + type); }

    public static void main(String[] a) throws IOException {
        System.out.println("API stand-in at " + start(a.length > 0 ? Integer.parseInt(a[0]) : 8087).base + "/");
    }

    ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + port();
        cat = JsonParser.parseString(Files.readString(Path.of("stubs/server/catalogue.json")).replace("\"/img/", "\"" + base + "/img/")).getAsJsonObject();
        for (JsonObject u : objs("users")) addUser(u);
        Map<String, String> names = new HashMap<>();
        for (String t : new String[]{"brands", "models", "colors"}) for (JsonObject o : objs(t)) names.put(t + str(o, "id"), str(o, "name"));
        for (JsonObject i : objs("items")) {
            cat.getAsJsonObject("itemDefaults").entrySet().forEach(e -> def(i, e.getKey(), e.getValue()));
            String b = names.get("brands" + str(i, "bid")), m = names.get("models" + str(i, "mid")), c = names.get("colors" + str(i, "cid"));
            def(i, "image", base + "/img/item" + str(i, "id") + ".png");
            def(i, "slideImage", str(i, "image"), "bName", b, "BName", b, "mName", m, "MName", m, "cName", c, "CName", c);
            items.put(str(i, "id"), i);
        }
        for (JsonObject o : objs("messages")) def(o, "associateId", "", "isRead", 0, "receiverType", 0, "sendUid", "0", "uid", "");
        for (JsonObject o : objs("orders")) {
            orders.put(str(o, "id"), o);
            for (JsonElement e : o.getAsJsonArray("orderAddresses")) def(e.getAsJsonObject(), "id", "", "aid", "", "oid", str(o, "id"));
            for (JsonElement e : o.getAsJsonArray("cars")) { e.getAsJsonObject().addProperty("oid", str(o, "id")); deps.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject()); }
            team(o);
        }
        http.createContext("/", this::handle);
        http.start();
    }

    // ---- helpers ----
    static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    static double dbl(String s) { return s == null || s.isBlank() ? 0 : Double.parseDouble(s.trim()); }
    static String money(double d) { return String.format("%.2f", d); }
    static String hex() { return UUID.randomUUID().toString().replace("-", ""); }
    List<JsonObject> objs(String k) { List<JsonObject> l = new ArrayList<>(); cat.getAsJsonArray(k).forEach(e -> l.add(e.getAsJsonObject())); return l; }
    JsonElement tree(Object v) { return v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v); }
    JsonObject obj(Object... kv) { JsonObject o = new JsonObject(); for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1])); return o; }
    void def(JsonObject o, Object... kv) { for (int i = 0; i < kv.length; i += 2) if (!o.has((String) kv[i]) && kv[i + 1] != null) o.add((String) kv[i], tree(kv[i + 1])); }
    static String need(Map<String, String> q, String k, String msg) { String v = q.get(k); if (v == null || v.isBlank()) throw fail(msg); return v; }
    static String phone(Map<String, String> q) { String p = q.getOrDefault("phone", ""); if (!p.matches("1\\d{10}")) throw fail("请输入正确的手机号"); return p; }
    static String role(Map<String, String> q) { return q.getOrDefault("role", "1").equals("2") ? "2" : "1"; }
    JsonObject me() { if (me == null) throw new Fail(401, "请先登录"); return me; }
    JsonObject user(String id) { return users.values().stream().filter(u -> str(u, "id").equals(id)).findFirst().orElse(null); }
    static Set<String> set(String s) { return s == null || s.isBlank() ? null : new HashSet<>(Arrays.asList(s.split(","))); }

    JsonObject addUser(JsonObject u) {
        String id = u.has("id") ? str(u, "id") : String.valueOf(++seq), ph = str(u, "phone");
        def(u, "id", id, "nickname", "用户" + ph.substring(7), "imAccid", "wct" + id, "imToken", hex(), "invitationCode", hex().substring(0, 6).toUpperCase(),
            "carNum", "0", "couponNum", "0", "earnestMoney", "0.00", "nowMoney", "0.00", "score", "5.0", "isLogout", "0", "headImg", "", "profession", "", "realName", "", "sex", "",
            "createTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        def(u, "updateTime", str(u, "createTime"));
        IM.add(str(u, "imAccid") + " " + str(u, "imToken"));
        users.put(ph + "/" + str(u, "role"), u);
        return u;
    }

    String token(JsonObject u) { String t = hex(); tokens.put(t, u); return t; }

    void check(Map<String, String> q, String ph, String type) {
        String c = codes.get(ph + "/" + type);
        if (c == null || !c.equals(q.get("code"))) throw fail("验证码错误");
        codes.remove(ph + "/" + type);
    }

    JsonObject page(List<? extends JsonElement> l, Map<String, String> q) {
        int p = Math.max(1, (int) dbl(q.get("page"))), n = q.containsKey("limit") ? Math.max(1, (int) dbl(q.get("limit"))) : 10;
        JsonArray a = new JsonArray();
        l.stream().skip((long) (p - 1) * n).limit(n).forEach(a::add);
        return obj("current", p, "size", n, "totalPages", (l.size() + n - 1) / n, "records", a);
    }

    static boolean eq(Map<String, String> q, String k, JsonObject o, String f) { String v = q.get(k); return v == null || v.isBlank() || v.equals(str(o, f)); }

    /** Catalogue items of a type ("1" car, "2" package, null both) filtered and sorted as asked. */
    List<JsonObject> items(Map<String, String> q, String type) {
        Set<String> mids = set(q.get("mid")), cids = set(q.get("cid"));
        String kw = q.getOrDefault("keyword", ""), ps = q.getOrDefault("priceSort", "");
        Comparator<JsonObject> c = Comparator.comparingDouble(i -> ps.isEmpty() ? dbl(str(i, "sort")) : dbl(str(i, "price")));
        return items.values().stream().filter(i -> (type == null || type.equals(str(i, "type"))) && eq(q, "city", i, "city") && eq(q, "district", i, "area")
                && eq(q, "bid", i, "bid") && eq(q, "isNew", i, "isNew") && (mids == null || mids.contains(str(i, "mid")))
                && (cids == null || cids.contains(str(i, "cid"))) && str(i, "title").contains(kw))
            .sorted(ps.equals("desc") ? c.reversed() : c).collect(Collectors.toList());
    }

    static double km(double la, double lo, JsonObject a) {
        double dy = (dbl(str(a, "latitude")) - la) * 111.2, dx = (dbl(str(a, "longitude")) - lo) * 111.2 * Math.cos(Math.toRadians(la));
        return Math.sqrt(dx * dx + dy * dy);
    }

    JsonObject first(JsonObject o) { return o.getAsJsonArray("orderAddresses").get(0).getAsJsonObject(); }

    double price(JsonObject d) { JsonObject i = items.get(str(d, "item")); return dbl(str(i, "price")) * dbl(str(d, "num")) + (str(d, "isHead").equals("1") ? dbl(str(i, "headPrice")) : 0); }

    /** A deputy order (one car of a customer order) as the app's Skill; carDetail is a JSON string. */
    JsonObject skill(JsonObject d) {
        JsonObject o = orders.get(str(d, "oid")), cd = items.get(str(d, "item")).deepCopy();
        LocalDateTime t = LocalDateTime.parse(str(cd, "createTime").replace(' ', 'T'));
        cd.add("createTime", obj("date", t.getDayOfMonth(), "day", t.getDayOfWeek().getValue() % 7, "hours", t.getHour(), "minutes", t.getMinute(), "month", t.getMonthValue() - 1,
            "seconds", t.getSecond(), "time", t.atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli(), "timezoneOffset", -480, "year", t.getYear() - 1900));
        boolean taken = !str(d, "did").isEmpty();
        return obj("id", str(d, "id"), "carDetail", cd.toString(), "createTime", str(o, "createTime"), "did", str(d, "did"), "isHead", d.get("isHead"), "isSkill", taken ? "1" : "0",
            "oid", str(o, "id"), "ridiculousDate", str(o, "ridiculousDate"), "useCarTime", str(o, "useCarTime"), "status", taken ? "2" : "1", "uid", str(o, "uid"), "userImg", "",
            "userPhone", str(o, "userPhone"), "userName", str(o, "realName"), "totalPrice", money(price(d)), "actualAmountReceived", money(price(d) * 0.9));
    }

    JsonObject group(Map<String, String> q) {
        String g = q.getOrDefault("groupId", "");
        return orders.values().stream().filter(o -> str(o, "groupId").equals(g)).findFirst().orElseThrow(() -> fail("订单不存在"));
    }

    /** Creates or renews the order's team in the in-process IM stand-in: the customer and the drivers, by their IM accounts. */
    void team(JsonObject o) {
        Set<String> m = new LinkedHashSet<>(List.of(str(user(str(o, "uid")), "imAccid")));
        for (JsonElement e : o.getAsJsonArray("cars")) { JsonObject d = user(str(e.getAsJsonObject(), "did")); if (d != null) m.add(str(d, "imAccid")); }
        try { com.netease.nimlib.sdk.ImServer.createTeam(str(o, "groupId"), "订单" + str(o, "id") + "群", m); }
        catch (LinkageError e) { /* run alone (exec:java): no IM stand-in on the class path */ }
    }

    // ---- HTTP ----
    synchronized void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        byte[] out;
        int status = 200;
        if (path.startsWith("/img/")) {
            BufferedImage im = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
            int c = path.hashCode() | 0x505050;
            for (int y = 0; y < 180; y++) for (int i = 0; i < 320; i++) im.setRGB(i, y, c);
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(im, "png", o);
            out = o.toByteArray();
            type = "image/png";
        } else if (path.startsWith("/files/")) {
            Path f = UP.resolve(path.substring(7)).normalize();
            boolean ok = f.startsWith(UP) && Files.isRegularFile(f);
            out = ok ? Files.readAllBytes(f) : new byte[0];
            status = ok ? 200 : 404;
            type = "application/octet-stream";
        } else {
            JsonObject r;
            try {
                String auth = x.getRequestHeaders().getFirst("Authorization");
                me = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer\\s*", ""));
                r = obj("code", 200, "message", "success", "data", api(path.substring(Math.max(0, path.indexOf("/app/"))), x));
            } catch (RuntimeException e) {
                r = e instanceof Fail ? obj("code", ((Fail) e).code, "message", e.getMessage()) : obj("code", 500, "message", "参数错误: " + e);
            }
            out = r.toString().getBytes(UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) x.getResponseBody().write(out);
        x.close();
    }

    static void form(String s, Map<String, String> q) {
        if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    JsonElement api(String p, HttpExchange x) throws IOException {
        byte[] body = x.getRequestBody().readAllBytes();
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type")), text = new String(body, UTF_8).trim();
        Map<String, String> q = new HashMap<>();
        form(x.getRequestURI().getRawQuery(), q);
        if (text.startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) q.put(e.getKey(), e.getValue().getAsString()); });
        } else if (!ct.startsWith("multipart/")) form(text, q);
        switch (p) {
            // ---- users ----
            case "/app/user/getCode": {
                String ph = phone(q), t = q.getOrDefault("type", "1");
                boolean known = users.containsKey(ph + "/" + role(q));
                if (t.equals("1") && known) throw fail("该手机号已注册");
                if (!t.equals("1") && !known) throw fail("该手机号未注册");
                String c = String.format("%06d", rnd.nextInt(1000000));
                codes.put(ph + "/" + t, c);
                System.out.println("[SMS] to " + ph + " (type " + t + "): verification code " + c);
                return tree("验证码已发送");
            }
            case "/app/user/register": {
                String ph = phone(q), role = role(q), pwd = need(q, "pwd", "请输入密码"), inv = q.get("invitationCode");
                if (users.containsKey(ph + "/" + role)) throw fail("该手机号已注册");
                if (role.equals("2")) for (String k : new String[]{"province", "city", "area", "longitude", "latitude"}) need(q, k, "请选择地址");
                if (inv != null && !inv.isBlank() && users.values().stream().noneMatch(u -> str(u, "invitationCode").equalsIgnoreCase(inv))) throw fail("邀请码无效");
                check(q, ph, "1");
                JsonObject u = obj("phone", ph, "role", role, "password", pwd.toLowerCase());
                for (String k : new String[]{"province", "city", "area", "longitude", "latitude"}) def(u, k, q.get(k));
                return tree(token(addUser(u)));
            }
            case "/app/user/login": case "/app/user/smsLogin": {
                String ph = phone(q);
                JsonObject u = users.get(ph + "/" + role(q));
                if (u == null) throw fail("该账号未注册");
                if (p.endsWith("smsLogin")) check(q, ph, "3");
                else if (!str(u, "password").equalsIgnoreCase(q.get("pwd"))) throw fail("密码错误");
                return tree(token(u));
            }
            case "/app/user/forgetPwd": {
                String ph = phone(q), pwd = need(q, "newPwd", "请输入新密码");
                JsonObject u = users.get(ph + "/" + role(q));
                if (u == null) throw fail("该账号未注册");
                check(q, ph, "2");
                u.addProperty("password", pwd.toLowerCase());
                return tree("密码已重置");
            }
            case "/app/user/info": {
                JsonObject u = me().deepCopy();
                u.addProperty("password", "");
                return u;
            }
            // ---- banners, notices, messages ----
            case "/app/banner/list":
                return tree(objs("banners").stream().filter(b -> str(b, "type").equals(q.getOrDefault("role", "1")))
                    .sorted(Comparator.comparingDouble(b -> dbl(str(b, "sort")))).collect(Collectors.toList()));
            case "/app/announcement/list":
                return page(objs("announcements"), q);
            case "/app/systemInformation/list": case "/app/orderInformation/list": {
                String t = p.contains("system") ? "1" : "2";
                return page(objs("messages").stream().filter(m -> str(m, "type").equals(t)).collect(Collectors.toList()), q);
            }
            // ---- catalogue ----
            case "/app/carBrand/list": {
                List<JsonObject> all = objs("brands");
                all.forEach(b -> def(b, "image", base + "/img/brand" + str(b, "id") + ".png", "createTime", "2026-10-01 10:00:00"));
                if (q.getOrDefault("isHot", "0").equals("1")) return tree(all.stream().filter(b -> str(b, "isHot").equals("1")).collect(Collectors.toList()));
                Map<String, JsonArray> g = new TreeMap<>();
                all.forEach(b -> g.computeIfAbsent(str(b, "initial"), k -> new JsonArray()).add(b));
                JsonArray r = new JsonArray();
                g.forEach((k, v) -> r.add(obj("initials", k, "carBrand", v)));
                return r;
            }
            case "/app/carModel/list":
                return tree(objs("models").stream().filter(m -> eq(q, "bid", m, "bid"))
                    .peek(m -> def(m, "image", base + "/img/model" + str(m, "id") + ".png", "createTime", "2026-10-01 10:00:00")).collect(Collectors.toList()));
            case "/app/carColor/list":
                return cat.get("colors");
            case "/app/carPricing/indexSpecialOfferList":
                return page(items(q, null), q);
            case "/app/carPricing/customizeList":
                return page(items(q, "1"), q);
            case "/app/carPricing/comboList":
                return page(items(q, "2"), q);
            case "/app/carPricing/specialOfferList":
                return page(items(q, null).stream().filter(i -> str(i, "isRecommend").equals("1"))
                    .map(i -> obj("id", str(i, "id"), "bid", str(i, "bid"), "name", str(i, "title"), "image", str(i, "image"), "sort", i.get("sort"), "createTime", str(i, "createTime")))
                    .collect(Collectors.toList()), q);
            case "/app/citys/list": {
                JsonArray r = new JsonArray();
                for (JsonElement pe : cat.getAsJsonArray("regions")) {
                    JsonArray pv = pe.getAsJsonArray(), cs = new JsonArray();
                    for (JsonElement ce : pv.get(2).getAsJsonArray()) {
                        JsonArray c = ce.getAsJsonArray(), as = new JsonArray();
                        for (JsonElement ae : c.get(2).getAsJsonArray())
                            as.add(obj("areaId", ae.getAsJsonArray().get(0), "areaCode", ae.getAsJsonArray().get(0), "areaName", ae.getAsJsonArray().get(1), "areaLevel", "3", "cityId", c.get(0)));
                        cs.add(obj("cityId", c.get(0), "cityCode", c.get(0), "cityName", c.get(1), "cityLevel", "2", "provinceId", pv.get(0), "areas", as));
                    }
                    r.add(obj("districtId", pv.get(0), "districtCode", pv.get(0), "districtName", pv.get(1), "districtLevel", "1", "parentId", "0", "citys", cs));
                }
                return r;
            }
            // ---- cart ----
            case "/app/cart/list":
                return page(carts.computeIfAbsent(str(me(), "id"), k -> new ArrayList<>()), q);
            case "/app/cart/add": {
                List<JsonObject> cart = carts.computeIfAbsent(str(me(), "id"), k -> new ArrayList<>());
                String id = q.containsKey("linkId") ? q.get("linkId") : need(q, "id", "缺少商品");
                JsonObject i = items.get(id);
                if (i == null) throw fail("商品不存在");
                int t = (int) dbl(q.getOrDefault("type", str(i, "type"))), n = (int) dbl(q.getOrDefault("cartNum", q.getOrDefault("num", "1")));
                if (n < 1) throw fail("数量至少为1");
                for (JsonObject c : cart) if (str(c, "linkId").equals(id) && c.get("type").getAsInt() == t) { c.addProperty("cartNum", c.get("cartNum").getAsInt() + n); return tree(str(c, "id")); }
                JsonObject c = obj("id", String.valueOf(++seq), "cartNum", n, "linkId", id, "image", str(i, "image"), "kilometreNum", str(i, "kilometreNum"), "price", money(dbl(str(i, "price"))), "title", str(i, "title"), "type", t);
                cart.add(c);
                return tree(str(c, "id"));
            }
            case "/app/cart/editNum": {
                int n = (int) dbl(need(q, "num", "缺少数量"));
                if (n < 1) throw fail("数量至少为1");
                JsonObject c = carts.getOrDefault(str(me(), "id"), List.of()).stream().filter(o -> str(o, "id").equals(q.get("id"))).findFirst().orElseThrow(() -> fail("购物车中没有该商品"));
                c.addProperty("cartNum", n);
                return tree("修改成功");
            }
            case "/app/cart/del": {
                Set<String> ids = set(need(q, "id", "请选择要删除的商品"));
                if (!carts.getOrDefault(str(me(), "id"), new ArrayList<>()).removeIf(c -> ids.contains(str(c, "id")))) throw fail("购物车中没有该商品");
                return tree("删除成功");
            }
            // ---- car-owner orders and team chat ----
            case "/app/deputyOrders/skillList": {
                double la = dbl(q.get("latitude")), lo = dbl(q.get("longitude"));
                boolean any = la == 0 && lo == 0;
                return page(deps.values().stream().filter(d -> str(d, "did").isEmpty())
                    .filter(d -> any || km(la, lo, first(orders.get(str(d, "oid")))) < 100)
                    .sorted(Comparator.comparingDouble(d -> any ? 0 : km(la, lo, first(orders.get(str(d, "oid"))))))
                    .map(this::skill).collect(Collectors.toList()), q);
            }
            case "/app/deputyOrders/grabOrder": {
                if (!str(me(), "role").equals("2")) throw fail("仅车主可以抢单");
                JsonObject d = deps.get(q.getOrDefault("doid", ""));
                if (d == null) throw fail("订单不存在");
                if (!str(d, "did").isEmpty()) throw fail("该订单已被抢");
                d.addProperty("did", str(me, "id"));
                team(orders.get(str(d, "oid")));
                return obj("carMargin", money(price(d) * 0.1), "userCarId", "", "userCarMarginRecordingId", String.valueOf(++seq));
            }
            case "/app/deputyOrders/getOrderDetailsByGroupId": {
                JsonObject o = group(q);
                for (JsonElement e : o.getAsJsonArray("cars")) if (str(e.getAsJsonObject(), "did").equals(str(me(), "id"))) return skill(e.getAsJsonObject());
                throw fail("您不在该订单中");
            }
            case "/app/order/getDetailByGroupId": {
                JsonObject o = group(q), r = o.deepCopy();
                if (!str(o, "uid").equals(str(me(), "id"))) throw fail("您不在该订单中");
                JsonArray det = new JsonArray();
                double total = 0;
                int num = 0;
                for (JsonElement e : o.getAsJsonArray("cars")) {
                    JsonObject d = e.getAsJsonObject(), i = items.get(str(d, "item"));
                    total += price(d);
                    num += d.get("num").getAsInt();
                    det.add(obj("cartNum", d.get("num"), "did", str(d, "did"), "headPrice", str(i, "headPrice"), "id", str(d, "id"), "image", str(i, "image"), "isHead", d.get("isHead"),
                        "kilometreNum", str(i, "kilometreNum"), "pid", str(i, "id"), "price", str(i, "price"), "title", str(i, "title"), "type", str(i, "type")));
                }
                r.remove("cars");
                double pay = total - dbl(str(o, "couponPrice"));
                def(r, "oid", str(o, "id"), "orderDetail", det, "totalNum", num, "totalPrice", money(total), "payPrice", money(pay), "balancePayment", money(pay),
                    "orderMarkupAmount", "0", "cid", "", "couponId", "", "did", "", "isDel", 0, "transactionId", "");
                return r;
            }
            case "/app/order/getAllDriverPhone": {
                me();
                JsonObject o = orders.get(q.getOrDefault("orderId", ""));
                if (o == null) throw fail("订单不存在");
                JsonArray r = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("cars")) {
                    JsonObject d = e.getAsJsonObject(), u = user(str(d, "did"));
                    r.add(obj("title", str(items.get(str(d, "item")), "title") + (str(d, "isHead").equals("1") ? "（头车）" : "（跟车）") + (u == null ? " 未接单" : " " + str(u, "nickname")),
                        "phone", u == null ? "" : str(u, "phone")));
                }
                return r;
            }
            // ---- wallet and files ----
            case "/app/withdraw/saveWithdraw": {
                me();
                double m = dbl(q.get("money"));
                String acc = "account" + (q.getOrDefault("accountType", "").equals("1") ? "1" : "2");
                if (m <= 0) throw fail("请输入正确的提现金额");
                if (!me.has(acc)) throw new Fail(506, "请先绑定提现账户");
                if (m > dbl(str(me, "nowMoney"))) throw fail("余额不足");
                me.addProperty("nowMoney", money(dbl(str(me, "nowMoney")) - m));
                return tree("提现申请已提交");
            }
            case "/app/bindAccount/saveBindAccount":
                me().addProperty("account" + (q.getOrDefault("type", "").equals("1") ? "1" : "2"), need(q, "accountNumber", "缺少账号"));
                return tree("绑定成功");
            case "/app/user/getAlipayAuthorizationSignature":
                // The sign is random hex rather than an RSA2 signature over the other parameters,
                // which is what Alipay's auth info string carries.
                return tree("apiname=com.alipay.account.auth&app_id=2021000000000000&method=alipay.open.auth.sdk.code.get&target_id=" + str(me(), "id") + "&sign_type=RSA2&sign=" + hex());
            case "/app/user/getAlipayAuthorization":
                return tree("2088" + String.format("%012d", Math.abs((long) need(q, "code", "授权失败").hashCode() + Long.parseLong(str(me(), "id")))));
            case "/app/alioss/upload": {
                me();
                if (!ct.startsWith("multipart/")) throw fail("没有上传文件");
                String bd = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
                for (String part : new String(body, ISO_8859_1).split(Pattern.quote(bd))) {
                    int h = part.indexOf("\r\n\r\n");
                    if (h < 0 || !part.substring(0, h).contains("name=\"file\"")) continue;
                    Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
                    String name = ++seq + "_" + (fm.find() ? fm.group(1).replaceAll("[^\\w.-]", "_") : "file");
                    Files.createDirectories(UP);
                    Files.write(UP.resolve(name), part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1));
                    return tree(base + "/files/" + name);
                }
                throw fail("没有上传文件");
            }
            default:
                throw new Fail(404, "没有这个接口: " + p);
        }
    }
}
