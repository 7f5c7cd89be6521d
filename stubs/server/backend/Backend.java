/*
 * Serves each request on a pool thread: handle strips the leading slash and answers files/ and s/
 * paths directly. Any other path goes, under the instance lock, to route with the decoded query,
 * content type and body; route's answer is wrapped in the success/message/data envelope, or gives
 * 404 when the path is unknown. route answers catalogue and SMS-code calls without a session and
 * checks the session before any account call. The session and every in-memory map are read and
 * changed only under that lock. A VIP purchase paid wholly from the balance calls markPaid itself
 * before it replies.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (the real one can't be had): a small HTTP server on this machine
 * that answers every ApiService call in NetHelper's envelope {"success":..,"message":..,"data":..}.
 * Accounts, sessions, likes, downloads, orders, balances and feedback live in memory; the
 * catalogue (labels, authors, wallpapers, VIP items, FAQ, documents, rules) comes from
 * catalogue.json beside this file, and files/ holds the small bundle, video and image files it
 * serves. SMS codes are printed to the log, as a gateway would deliver them. The request headers'
 * names are hidden in the app, so no token comes back to this server: it keeps one session, that
 * of the account last logged in (until logout or cancel), and sends each new token in the "token"
 * response header. An order the balance pays wholly needs no Alipay and is paid from the balance;
 * an Alipay order is never paid here: only a test's own call to markPaid pays one.
 */
public final class Backend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final File dir;
    private final JsonObject catalogue;
    private final JsonObject rules;
    private final Random random = new Random();

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Integer> stars = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> crashes = new ArrayList<>();
    private final List<String> complaints = new ArrayList<>();
    private final Map<String, String> shortLinks = new HashMap<>();
    private Account session;
    private int nextId = 1;

    private Backend(int port, File dir) throws IOException {
        this.dir = dir;
        catalogue = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "catalogue.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        rules = catalogue.getAsJsonObject("rules");
        for (JsonElement w : catalogue.getAsJsonArray("wallpapers")) {
            stars.put(String.valueOf(w.getAsJsonObject().get("id").getAsInt()), w.getAsJsonObject().get("starNum").getAsInt());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the stand-in on the given port (0 = any free one) with the data beside this file. */
    public static Backend start(int port) throws IOException {
        return new Backend(port, new File(System.getProperty("backend.dir", "stubs/server/backend")));
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + backend.baseUrl() + " (run the app with -Dapp.baseUrl=" + backend.baseUrl() + ")");
    }

    /** The loopback address it listens on, ending with "/", as Retrofit wants. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to a phone, as the gateway's log shows it. */
    public synchronized String codeSentTo(String phone) {
        return codes.get(phone);
    }

    /** The reports received, each as "wallpaperId:uuid:reason". */
    public synchronized List<String> complaints() {
        return new ArrayList<>(complaints);
    }

    /** A short link on this machine that redirects to the target, as a link-shortening service gives one. */
    public synchronized String shortLink(String target) {
        String code = Integer.toString(shortLinks.size() + 1, 36);
        shortLinks.put(code, target);
        return baseUrl() + "s/" + code;
    }

    /** The crash reports received, oldest first. */
    public synchronized List<JsonObject> crashReports() {
        return new ArrayList<>(crashes);
    }

    /** The order is paid: from the balance here, or (a test's own call) as Alipay would report it. */
    public synchronized boolean markPaid(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null || order.paid) {
            return false;
        }
        order.paid = true;
        Account buyer = order.buyer;
        if (order.kind.equals("vip")) {
            buyer.money = buyer.money.subtract(order.fromBalance);
            if (order.fromBalance.signum() > 0) {
                buyer.detail(2, "开通会员", order.fromBalance.negate());
            }
            buyer.addVipDays(order.days);
        } else if (order.kind.equals("wallpaper")) {
            buyer.owned.add(order.wallpaperId);
        } else {
            Account author = byUuid(str(wallpaper(order.wallpaperId), "author"));
            if (author != null) {
                author.money = author.money.add(order.amount);
                author.detail(0, "打赏", order.amount);
            }
        }
        Account parent = byUuid(buyer.parentUuid);
        if (parent != null && order.amount.signum() > 0) {
            BigDecimal rebate = order.amount.multiply(new BigDecimal("0.1")).setScale(2, RoundingMode.DOWN);
            parent.money = parent.money.add(rebate);
            parent.detail(1, "返利", rebate);
        }
        return true;
    }

    private void log(String text) {
        System.out.println("[backend] " + text);
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, List<String>> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/")) {
                serveFile(ex, path);
                return;
            }
            if (path.startsWith("s/")) {
                redirect(ex, path.substring(2));
                return;
            }
            Reply reply;
            byte[] png = null;
            synchronized (this) {
                if (path.equals("api/user/qrcode") && session != null) {
                    png = qrcode(session);
                }
                reply = route(path, new Params(q), ex.getRequestHeaders().getFirst("Content-Type"), body);
            }
            if (png != null) {
                send(ex, 200, "image/png", png, null);
                return;
            }
            if (reply == null) {
                send(ex, 404, "text/plain", "no such call".getBytes(StandardCharsets.UTF_8), null);
                return;
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("success", reply.success);
            envelope.addProperty("message", reply.message);
            envelope.add("data", reply.data == null ? JsonNull.INSTANCE : reply.data);
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8), reply.token);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        }
    }

    private Reply route(String path, Params p, String type, byte[] body) {
        switch (path) {
            case "api/sms/login": return sendCode(p.s("phone"), "login");
            case "api/sms/bind": return sendCode(p.s("phone"), "bind");
            case "api/sms/change": return sendCode(p.s("phone"), "change");
            case "api/sms/cancel": return session == null ? notLoggedIn() : sendCode(p.s("phone"), "cancel");
            case "api/user/login": return login(p);
            case "api/user/register": return register(p);
            case "api/config/base": return ok(rebase(catalogue.get("baseConfig")));
            case "api/config/policy": return ok(catalogue.get("policy"));
            case "api/app/version": return ok(rebase(catalogue.get("version")));
            case "api/faq": return ok(catalogue.get("faq"));
            case "api/weather": return ok(new JsonPrimitive(weather()));
            case "api/vip/items": return ok(rebase(catalogue.get("vipItems")));
            case "api/label/list": return ok(labels(p.i("desktopType", 0), p.i("parentId", -1)));
            case "api/wallpaper/list": return ok(wallpaperList(p));
            case "api/wallpaper/detail": return detail(p.i("id", 0));
            case "api/wallpaper/versions": return versions(p.s("ids"));
            case "api/wallpaper/states": return states(p.all("ids"));
            case "api/wallpaper/mine": return ok(mine());
            case "api/scene/videos": return sceneVideos(p.s("bundleName"));
            case "api/author/info": return authorInfo(p.s("uuid"));
            case "api/author/wallpapers": return authorWallpapers(p);
            case "api/creator/list": return creatorList(p.i("type", 0));
            case "api/crash": return crash(body);
            case "api/file/upload": return upload(p.s("folder"), type, body);
            default: break;
        }
        if (!path.startsWith("api/")) {
            return null;
        }
        if (session == null) {
            return notLoggedIn();
        }
        Account me = session;
        switch (path) {
            case "api/user/logout": session = null; return ok(null, "已退出登录");
            case "api/user/info": return ok(userInfo(me));
            case "api/user/update": return update(me, p.s("name"), p.s("img"));
            case "api/user/setting": return setting(me, body);
            case "api/user/hobby": me.hobbyIds = p.s("ids"); return ok(null, "保存成功");
            case "api/user/contract": return ok(me.contract);
            case "api/user/bind": return bind(me, p.s("phone"), p.s("code"));
            case "api/user/change": return changePhone(me, p);
            case "api/user/password": return changePassword(me, p);
            case "api/user/cancel": return cancel(me, p.s("code"));
            case "api/user/follow": return follow(me, p.s("uuid"), p.i("status", 1));
            case "api/user/follows": return follows(p.s("uuid") == null ? me.uuid : p.s("uuid"), p.i("listType", 1));
            case "api/user/balance": return balance(me, p);
            case "api/user/withdraw": return withdraw(me, p.s("money"));
            case "api/user/contract/sign": return signContract(me, p);
            case "api/wallpaper/star": return star(me, p.i("id", 0), p.i("status", 1));
            case "api/wallpaper/download": return download(me, p.i("id", 0));
            case "api/wallpaper/complaint": return complaint(me, p.i("id", 0), p.s("reason"));
            case "api/vip/pay": return payVip(me, p.i("itemId", 0), p.i("payType", 0), p.i("require", 0));
            case "api/pay/wallpaper": return payWallpaper(me, p.i("id", 0));
            case "api/pay/reward": return reward(me, p.i("id", 0), p.s("amount"));
            case "api/pay/order": return queryOrder(me, p.s("orderNo"));
            case "api/feedback/submit": return submitFeedback(me, body);
            case "api/feedback/list": return feedbackList(me, p.i("page", 1), p.i("limit", 20));
            case "api/feedback/delete": return deleteFeedback(me, p.i("id", 0));
            case "api/share/report": return share(me);
            case "api/share/today": return ok(new JsonPrimitive(today().equals(me.sharedOn)));
            default: return null;
        }
    }

    // ---------------------------------------------------------------- accounts

    private Reply sendCode(String phone, String purpose) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        codes.put(phone + "/" + purpose, code);
        log("SMS to " + phone + " (" + purpose + "): your code is " + code);
        return ok(null, "验证码已发送");
    }

    private boolean takeCode(String phone, String purpose, String code) {
        String key = phone + "/" + purpose;
        if (code == null || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    private Reply login(Params p) {
        String phone = p.s("phone");
        int type = p.i("type", 2);
        Account account = byLogin(phone);
        if (type == 1) {
            if (account == null || account.password == null || !account.password.equals(p.s("password"))) {
                return fail("账号或密码错误");
            }
        } else if (type == 2) {
            if (!takeCode(phone, "login", p.s("code"))) {
                return fail("验证码错误");
            }
        } else if (phone == null || !phone.matches("1\\d{10}")) {
            // type 0: the number the device reports, vouched for by the carrier's sign-in
            return fail("本机号码获取失败");
        }
        if (account == null) {
            if (phone == null || !phone.matches("1\\d{10}")) {
                return fail("账号不存在");
            }
            account = newAccount(phone, null, null, p.s("inviteCode"));
        }
        return startSession(account, "登录成功");
    }

    private Reply register(Params p) {
        String account = p.s("account");
        String password = p.s("password");
        if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
            return fail("账号和密码不能为空");
        }
        if (!password.equals(p.s("passwordAgain"))) {
            return fail("两次输入的密码不一致");
        }
        if (password.length() < 6) {
            return fail("密码至少6位");
        }
        if (byLogin(account) != null) {
            return fail("账号已存在");
        }
        return startSession(newAccount(account.matches("1\\d{10}") ? account : null, account, password, null), "注册成功");
    }

    private Account newAccount(String phone, String name, String password, String inviteCode) {
        Account a = new Account();
        a.id = nextId++;
        a.uuid = "user-" + a.id;
        a.phone = phone;
        a.account = name != null ? name : phone;
        a.password = password;
        a.name = "用户" + a.id;
        a.inviteCode = "LQ" + (1000 + a.id);
        a.anima = catalogue.getAsJsonObject("baseConfig").get("give").getAsInt();
        for (Account other : accounts.values()) {
            if (other.inviteCode.equals(inviteCode)) {
                a.parentUuid = other.uuid;
            }
        }
        accounts.put(a.uuid, a);
        return a;
    }

    private Reply startSession(Account account, String message) {
        session = account;
        Reply reply = ok(userInfo(account), message);
        reply.token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        return reply;
    }

    private JsonObject userInfo(Account a) {
        JsonObject o = a.info();
        o.addProperty("fansCount", fans(a.uuid));
        o.addProperty("praiseCount", 0);
        return o;
    }

    private Account byLogin(String name) {
        for (Account a : accounts.values()) {
            if (name != null && (name.equals(a.phone) || name.equals(a.account))) {
                return a;
            }
        }
        return null;
    }

    private Account byUuid(String uuid) {
        return uuid == null ? null : accounts.get(uuid);
    }

    private Reply update(Account me, String name, String img) {
        if (name != null) {
            if (name.trim().isEmpty()) {
                return fail("昵称不能为空");
            }
            me.name = name.trim();
        }
        if (img != null) {
            me.img = img;
        }
        return ok(null, "修改成功");
    }

    private Reply setting(Account me, byte[] body) {
        JsonObject s = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        me.adverImg = str(s, "adverImg");
        me.adverVedio = str(s, "adverVedio");
        me.bilili = str(s, "bilili");
        me.dy = str(s, "dy");
        me.wb = str(s, "wb");
        me.liveUrls = str(s, "liveUrls");
        return ok(null, "保存成功");
    }

    private Reply bind(Account me, String phone, String code) {
        if (byLogin(phone) != null) {
            return fail("该手机号已被绑定");
        }
        if (!takeCode(phone, "bind", code)) {
            return fail("验证码错误");
        }
        me.phone = phone;
        return ok(null, "绑定成功");
    }

    private Reply changePhone(Account me, Params p) {
        String oldPhone = p.s("oldAccount");
        String newPhone = p.s("newAccount");
        if (oldPhone == null || !oldPhone.equals(me.phone)) {
            return fail("原手机号不正确");
        }
        if (byLogin(newPhone) != null) {
            return fail("新手机号已被使用");
        }
        if (!takeCode(oldPhone, "change", p.s("oldCode")) || !takeCode(newPhone, "change", p.s("newCode"))) {
            return fail("验证码错误");
        }
        if (me.account != null && me.account.equals(me.phone)) {
            me.account = newPhone;
        }
        me.phone = newPhone;
        return ok(null, "更换成功");
    }

    private Reply changePassword(Account me, Params p) {
        String account = p.s("account");
        if (account == null || !(account.equals(me.account) || account.equals(me.phone))) {
            return fail("账号不正确");
        }
        if (me.password != null && !me.password.equals(p.s("oldPassword"))) {
            return fail("原密码错误");
        }
        String password = p.s("newPassword");
        if (password == null || !password.equals(p.s("newPasswordAgain"))) {
            return fail("两次输入的密码不一致");
        }
        if (password.length() < 6) {
            return fail("密码至少6位");
        }
        me.password = password;
        return ok(null, "密码修改成功");
    }

    private Reply cancel(Account me, String code) {
        boolean byPassword = me.password != null && me.password.equals(code);
        if (!byPassword && !(me.phone != null && takeCode(me.phone, "cancel", code))) {
            return fail("验证码或密码错误");
        }
        accounts.remove(me.uuid);
        session = null;
        return ok(null, "账号已注销");
    }

    // ---------------------------------------------------------------- follows and authors

    private Reply follow(Account me, String uuid, int status) {
        if (uuid == null || (author(uuid) == null && byUuid(uuid) == null)) {
            return fail("用户不存在");
        }
        if (uuid.equals(me.uuid)) {
            return fail("不能关注自己");
        }
        if (status == 1) {
            me.follows.add(uuid);
        } else {
            me.follows.remove(uuid);
        }
        return ok(null, status == 1 ? "关注成功" : "已取消关注");
    }

    /** listType 1: whom the user follows; 2: the user's fans. */
    private Reply follows(String uuid, int listType) {
        Account who = byUuid(uuid);
        if (who == null && author(uuid) == null) {
            return fail("用户不存在");
        }
        List<String> people = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (listType == 2 && a.follows.contains(uuid)) {
                people.add(a.uuid);
            }
        }
        if (listType != 2 && who != null) {
            people.addAll(who.follows);
        }
        JsonArray list = new JsonArray();
        for (String target : people) {
            JsonObject o = person(target);
            o.addProperty("attentionType", session != null && session.follows.contains(target) ? 1 : 0);
            list.add(o);
        }
        return ok(list);
    }

    private JsonObject author(String uuid) {
        for (JsonElement a : catalogue.getAsJsonArray("authors")) {
            if (a.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject person(String uuid) {
        JsonObject a = author(uuid);
        JsonObject o = new JsonObject();
        o.addProperty("uuid", uuid);
        if (a != null) {
            o.addProperty("name", str(a, "name"));
            o.addProperty("img", url(str(a, "img")));
            o.addProperty("userType", a.get("userType").getAsInt());
        } else {
            Account acc = byUuid(uuid);
            o.addProperty("name", acc == null ? "" : acc.name);
            o.addProperty("img", acc == null ? null : acc.img);
            o.addProperty("userType", 0);
        }
        o.addProperty("fansCount", fans(uuid));
        return o;
    }

    private int fans(String uuid) {
        int n = 0;
        for (Account a : accounts.values()) {
            n += a.follows.contains(uuid) ? 1 : 0;
        }
        return n;
    }

    private Reply authorInfo(String uuid) {
        if (uuid == null || (author(uuid) == null && byUuid(uuid) == null)) {
            return fail("作者不存在");
        }
        JsonObject o = person(uuid);
        JsonObject a = author(uuid);
        JsonArray works = new JsonArray();
        int praise = 0;
        for (JsonObject w : wallpapers()) {
            if (uuid.equals(str(w, "author"))) {
                works.add(listItem(w));
                praise += stars.get(str(w, "id"));
            }
        }
        o.addProperty("attentionType", session != null && session.follows.contains(uuid) ? 1 : 0);
        o.addProperty("attentionCount", byUuid(uuid) == null ? 0 : byUuid(uuid).follows.size());
        o.addProperty("praiseCount", praise + (a == null ? 0 : a.get("praiseCount").getAsInt()));
        o.addProperty("wallpaperCount", works.size());
        o.add("publisherListVos", works);
        o.add("interactiveLabels", new JsonArray());
        o.add("liveLabels", new JsonArray());
        o.addProperty("liveSw", 0);
        return ok(o);
    }

    private Reply authorWallpapers(Params p) {
        String uuid = p.s("uuid");
        Integer label = p.i("label", null);
        Integer label1 = p.i("label1", null);
        JsonArray list = new JsonArray();
        for (JsonObject w : wallpapers()) {
            boolean mine = uuid != null && uuid.equals(str(w, "author"));
            boolean inUse = p.i("listType", 0) == 1 && session != null && session.owned.contains(w.get("id").getAsInt());
            boolean labelled = (label == null && label1 == null) || inLabel(w, label) || inLabel(w, label1);
            if ((p.i("listType", 0) == 1 ? inUse && mine : mine) && labelled) {
                list.add(listItem(w));
            }
        }
        JsonObject o = new JsonObject();
        o.add("wallpaperListVos", page(list, p.i("page", 1), p.i("limit", 20)));
        return ok(o);
    }

    private Reply creatorList(int type) {
        List<JsonObject> ws = wallpapers();
        if (type == 0) {
            ws.sort(Comparator.comparing((JsonObject w) -> stars.get(str(w, "id"))).reversed());
        } else if (type == 1) {
            ws.sort(Comparator.comparing((JsonObject w) -> str(w, "createTime")).reversed());
        } else {
            ws.sort(Comparator.comparing((JsonObject w) -> w.get("id").getAsInt()).reversed());
        }
        JsonArray list = new JsonArray();
        for (JsonObject w : ws) {
            list.add(listItem(w));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok(o);
    }

    // ---------------------------------------------------------------- catalogue

    private List<JsonObject> wallpapers() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement w : catalogue.getAsJsonArray("wallpapers")) {
            list.add(w.getAsJsonObject());
        }
        return list;
    }

    private JsonObject wallpaper(int id) {
        for (JsonObject w : wallpapers()) {
            if (w.get("id").getAsInt() == id) {
                return w;
            }
        }
        return null;
    }

    private JsonObject label(int id) {
        for (JsonElement l : catalogue.getAsJsonArray("labels")) {
            if (l.getAsJsonObject().get("id").getAsInt() == id) {
                return l.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean inLabel(JsonObject w, Integer labelId) {
        if (labelId == null) {
            return false;
        }
        JsonObject l = label(w.get("label").getAsInt());
        return labelId == w.get("label").getAsInt() || (l != null && labelId == l.get("parentId").getAsInt());
    }

    private JsonArray labels(int desktopType, int parentId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("labels")) {
            JsonObject l = e.getAsJsonObject();
            boolean top = l.get("parentId").getAsInt() == -1;
            if (l.get("desktopType").getAsInt() == desktopType && (parentId <= 0 ? top : l.get("parentId").getAsInt() == parentId)) {
                JsonObject o = labelJson(l);
                o.add("childrenList", top ? labels(desktopType, l.get("id").getAsInt()) : new JsonArray());
                list.add(o);
            }
        }
        return list;
    }

    /** A catalogue label as the app reads it: its URLs on this server, its id again as labelId. */
    private JsonObject labelJson(JsonObject l) {
        JsonObject o = rebase(l).getAsJsonObject();
        o.addProperty("labelId", l.get("id").getAsInt());
        return o;
    }

    private JsonObject listItem(JsonObject w) {
        JsonObject o = new JsonObject();
        int id = w.get("id").getAsInt();
        o.addProperty("id", id);
        o.addProperty("wallpaperId", id);
        o.addProperty("name", str(w, "name"));
        o.addProperty("type", w.get("type").getAsInt());
        o.addProperty("wallpaperType", w.get("type").getAsInt());
        o.addProperty("desktopType", w.get("desktopType").getAsInt());
        o.addProperty("downloadType", w.get("downloadType").getAsInt());
        o.addProperty("state", 1);
        o.addProperty("versionCode", w.get("versionCode").getAsInt());
        o.addProperty("bundleName", str(w, "bundle"));
        o.addProperty("imgUrl", url(str(w, "imgUrl")));
        o.addProperty("createTime", str(w, "createTime"));
        o.addProperty("starNum", stars.get(String.valueOf(id)));
        if (session != null && session.owned.contains(id)) {
            o.addProperty("downLoadUrl", url(str(w, "file")));
        }
        JsonObject l = label(w.get("label").getAsInt());
        if (l != null) {
            JsonObject lo = labelJson(l);
            o.add("label", lo);
        }
        return o;
    }

    private JsonArray wallpaperList(Params p) {
        int desktopType = p.i("desktopType", 0);
        Integer labelId = p.i("labelId", null);
        int parentId = p.i("parentId", 0);
        JsonObject tab = labelId == null ? null : label(labelId);
        List<JsonObject> ws = new ArrayList<>();
        for (JsonObject w : wallpapers()) {
            boolean inTab = labelId == null || labelId < 0 || (tab != null && tab.get("order").getAsInt() == 1) || inLabel(w, labelId);
            if (w.get("desktopType").getAsInt() == desktopType && inTab && (parentId <= 0 || inLabel(w, parentId))) {
                ws.add(w);
            }
        }
        boolean newest = (tab != null && tab.get("order").getAsInt() == 1) || Integer.valueOf(1).equals(p.i("order", null));
        if (newest) {
            ws.sort(Comparator.comparing((JsonObject w) -> str(w, "createTime")).reversed());
        } else {
            // the user's hobby labels first
            Set<String> hobby = new HashSet<>();
            String ids = p.s("userLabelIds") != null ? p.s("userLabelIds") : session == null ? null : session.hobbyIds;
            for (String s : ids == null ? new String[0] : ids.split(",")) {
                hobby.add(s.trim());
            }
            ws.sort(Comparator.comparing((JsonObject w) -> hobby.contains(str(w, "label"))
                    || hobby.contains(String.valueOf(label(w.get("label").getAsInt()).get("parentId").getAsInt())) ? 0 : 1));
        }
        JsonArray list = new JsonArray();
        for (JsonObject w : ws) {
            list.add(listItem(w));
        }
        return page(list, p.i("page", 1), p.i("limit", rules.get("pageSize").getAsInt()));
    }

    private Reply detail(int id) {
        JsonObject w = wallpaper(id);
        if (w == null) {
            return fail("壁纸不存在");
        }
        JsonObject d = listItem(w);
        d.remove("downLoadUrl");
        d.addProperty("bundle", str(w, "bundle"));
        d.addProperty("introduction", str(w, "introduction"));
        d.addProperty("detailsImgUrl", url(str(w, "imgUrl")));
        d.addProperty("integralValue", w.has("integralValue") ? w.get("integralValue").getAsBigDecimal() : BigDecimal.ZERO);
        d.addProperty("isPay", session != null && session.owned.contains(id) ? 1 : 0);
        d.addProperty("isActive", 0);
        d.addProperty("starType", session != null && session.likes.contains(id) ? 1 : 0);
        d.addProperty("uuid", str(w, "author"));
        JsonObject a = author(str(w, "author"));
        d.addProperty("title", str(w, "name"));
        d.addProperty("name", a == null ? null : str(a, "name"));
        d.addProperty("sourceName", str(w, "source"));
        // the size of the file served, in MB to the hundredth, a part counted whole
        d.addProperty("fileSize", BigDecimal.valueOf(new File(dir, str(w, "file")).length())
                .divide(BigDecimal.valueOf(1 << 20), 2, RoundingMode.UP));
        d.addProperty("userImg", a == null ? null : url(str(a, "img")));
        d.addProperty("lableName", d.has("label") ? str(d.getAsJsonObject("label"), "name") : null);
        d.remove("label");
        if (w.get("type").getAsInt() == 2) {
            d.addProperty("videoUrl", url(str(w, "file")));
        }
        JsonObject o = new JsonObject();
        o.add("desktopWallpaper", d);
        return ok(o);
    }

    private Reply versions(String ids) {
        JsonArray list = new JsonArray();
        for (String s : ids == null ? new String[0] : ids.split(",")) {
            JsonObject w = s.trim().matches("\\d+") ? wallpaper(Integer.parseInt(s.trim())) : null;
            if (w != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", w.get("id").getAsInt());
                o.addProperty("versionCode", w.get("versionCode").getAsInt());
                list.add(o);
            }
        }
        return ok(list);
    }

    private Reply states(List<String> ids) {
        JsonArray list = new JsonArray();
        for (String s : ids) {
            JsonObject w = s.matches("\\d+") ? wallpaper(Integer.parseInt(s)) : null;
            if (w != null) {
                // the warehouse's type is the top label, its styles the children the wallpaper is under
                JsonObject o = listItem(w);
                JsonObject style = o.getAsJsonObject("label");
                JsonObject type = style == null ? null : label(style.get("parentId").getAsInt());
                if (type != null) {
                    JsonObject t = labelJson(type);
                    JsonArray children = new JsonArray();
                    children.add(style);
                    t.add("childrenList", children);
                    o.add("label", t);
                }
                list.add(o);
            } else {
                // withdrawn from the catalogue: state 0 tells the app to drop it
                JsonObject o = new JsonObject();
                o.addProperty("id", s);
                o.addProperty("wallpaperId", s);
                o.addProperty("state", 0);
                list.add(o);
            }
        }
        return ok(list);
    }

    /** The session's downloaded wallpapers (none for a new account); signed out, the catalogue's default ones. */
    private JsonArray mine() {
        JsonArray list = new JsonArray();
        for (JsonObject w : wallpapers()) {
            if (session == null ? w.has("default") : session.owned.contains(w.get("id").getAsInt())) {
                JsonObject o = listItem(w);
                o.addProperty("downLoadUrl", url(str(w, "file")));
                list.add(o);
            }
        }
        return list;
    }

    private Reply sceneVideos(String bundle) {
        JsonArray videos = bundle == null ? null : catalogue.getAsJsonObject("sceneVideos").getAsJsonArray(bundle);
        StringBuilder sb = new StringBuilder();
        for (JsonElement v : videos == null ? new JsonArray() : videos) {
            sb.append(sb.length() == 0 ? "" : ",").append(url(v.getAsString()));
        }
        return ok(new JsonPrimitive(sb.toString()));
    }

    private String weather() {
        JsonArray w = catalogue.getAsJsonArray("weather");
        return w.get((int) (System.currentTimeMillis() / 86400000L % w.size())).getAsString();
    }

    // ---------------------------------------------------------------- likes and downloads

    /** A report of a wallpaper, kept with who sent it and why. */
    private Reply complaint(Account me, int id, String reason) {
        if (wallpaper(id) == null) {
            return fail("壁纸不存在");
        }
        if (reason == null || reason.isEmpty()) {
            return fail("请选择举报原因");
        }
        complaints.add(id + ":" + me.uuid + ":" + reason);
        return ok(null, "举报成功");
    }

    private Reply star(Account me, int id, int status) {
        if (wallpaper(id) == null) {
            return fail("壁纸不存在");
        }
        String key = String.valueOf(id);
        if (status == 1 && me.likes.add(id)) {
            stars.put(key, stars.get(key) + 1);
        } else if (status == 0 && me.likes.remove(id)) {
            stars.put(key, stars.get(key) - 1);
        }
        return ok(new JsonPrimitive(stars.get(key)), status == 1 ? "点赞成功" : "取消点赞");
    }

    /**
     * Free wallpapers download freely, VIP ones need VIP, points ones cost their points (free for
     * VIP), paid ones need their order paid. New downloads count against a daily limit; a wallpaper
     * the account already has downloads again at no cost.
     */
    private Reply download(Account me, int id) {
        JsonObject w = wallpaper(id);
        if (w == null) {
            return fail("壁纸不存在");
        }
        if (!me.owned.contains(id)) {
            int limit = rules.get(me.vip() ? "vipDailyDownloads" : "dailyDownloads").getAsInt();
            if (me.downloadsOn(today()) >= limit) {
                return fail("今日下载数量已达上限");
            }
            int kind = w.get("downloadType").getAsInt();
            int cost = w.has("integralValue") ? w.get("integralValue").getAsInt() : 0;
            if (kind == 1 && !me.vip()) {
                return fail("该壁纸为会员专享，请先开通会员");
            }
            if (kind == 2 && !me.vip()) {
                if (me.anima < cost) {
                    return fail("用户灵气值不足");
                }
                me.anima -= cost;
            }
            if (kind == 3) {
                return fail("请先购买该壁纸");
            }
            me.owned.add(id);
            me.downloadDays.add(today() + "/" + id);
        }
        return ok(new JsonPrimitive(url(str(w, "file"))), "获取成功");
    }

    // ---------------------------------------------------------------- orders and balance

    private Order order(Account me, String kind, BigDecimal amount, String subject) {
        Order o = new Order();
        o.no = "LQ" + System.currentTimeMillis() + orders.size();
        o.kind = kind;
        o.buyer = me;
        o.amount = amount;
        o.fromBalance = BigDecimal.ZERO;
        o.subject = subject;
        orders.put(o.no, o);
        log("order " + o.no + " " + subject + " " + amount + " awaiting payment");
        return o;
    }

    private Reply program(Order o) {
        JsonObject p = new JsonObject();
        p.addProperty("orderNo", o.no);
        // The info handed back is a plain unsigned query string of order number, amount and
        // subject. A server for the Alipay SDK's app payment returns an order string signed with
        // the merchant's key, so the app's Alipay call cannot settle an order made here.
        p.addProperty("info", o.paid ? "" : "out_trade_no=" + o.no + "&total_amount=" + o.amount.setScale(2, RoundingMode.HALF_UP)
                + "&subject=" + URLEncoder.encode(o.subject, StandardCharsets.UTF_8));
        return ok(p, o.paid ? "支付成功" : "订单已创建");
    }

    private Reply payVip(Account me, int itemId, int payType, int require) {
        JsonObject item = null;
        for (JsonElement e : catalogue.getAsJsonArray("vipItems")) {
            item = e.getAsJsonObject().get("id").getAsInt() == itemId ? e.getAsJsonObject() : item;
        }
        if (item == null) {
            return fail("会员套餐不存在");
        }
        BigDecimal price = item.get("price").getAsBigDecimal();
        int days = item.get("value").getAsInt();
        if (payType == 1) {
            // the whole price from the balance
            if (me.money.compareTo(price) < 0) {
                return fail("余额不足");
            }
            Order o = order(me, "vip", BigDecimal.ZERO, str(item, "couponName"));
            o.days = days;
            o.fromBalance = price;
            markPaid(o.no);
            return program(o);
        }
        // Alipay; with require 1 the balance pays its part first, once the order is paid
        BigDecimal fromBalance = require == 1 ? me.money.min(price) : BigDecimal.ZERO;
        Order o = order(me, "vip", price.subtract(fromBalance), str(item, "couponName"));
        o.days = days;
        o.fromBalance = fromBalance;
        return program(o);
    }

    private Reply payWallpaper(Account me, int id) {
        JsonObject w = wallpaper(id);
        if (w == null || w.get("downloadType").getAsInt() != 3) {
            return fail("该壁纸无需购买");
        }
        if (me.owned.contains(id)) {
            return fail("已购买该壁纸");
        }
        Order o = order(me, "wallpaper", w.get("integralValue").getAsBigDecimal(), str(w, "name"));
        o.wallpaperId = id;
        return program(o);
    }

    private Reply reward(Account me, int id, String amount) {
        JsonObject w = wallpaper(id);
        BigDecimal money;
        try {
            money = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return fail("金额不正确");
        }
        if (w == null) {
            return fail("壁纸不存在");
        }
        if (money.signum() <= 0 || money.compareTo(new BigDecimal(50)) > 0) {
            return fail("打赏金额需在0.01到50元之间");
        }
        Order o = order(me, "reward", money, "打赏" + str(w, "name"));
        o.wallpaperId = id;
        return program(o);
    }

    private Reply queryOrder(Account me, String no) {
        Order o = orders.get(no);
        if (o == null || o.buyer != me) {
            return fail("订单不存在");
        }
        return o.paid ? ok(null, "支付成功") : fail("订单未支付");
    }

    private Reply balance(Account me, Params p) {
        JsonObject o = new JsonObject();
        BigDecimal income = BigDecimal.ZERO;
        for (JsonObject d : me.details) {
            income = d.get("money").getAsBigDecimal().signum() > 0 && d.get("type").getAsInt() != 3 ? income.add(d.get("money").getAsBigDecimal()) : income;
        }
        JsonArray subs = new JsonArray();
        for (Account a : accounts.values()) {
            if (me.uuid.equals(a.parentUuid)) {
                JsonObject s = new JsonObject();
                s.addProperty("uuid", a.uuid);
                s.addProperty("name", a.name);
                s.addProperty("img", a.img);
                s.addProperty("expireTime", a.expireTime());
                s.addProperty("dateTime", a.created);
                subs.add(s);
            }
        }
        JsonArray details = new JsonArray();
        BigDecimal withdrawn = BigDecimal.ZERO;
        int moneyType = p.i("moneyType", -1);
        for (int i = me.details.size() - 1; i >= 0; i--) {
            int type = me.details.get(i).get("type").getAsInt();
            withdrawn = type == 3 ? withdrawn.add(me.details.get(i).get("money").getAsBigDecimal()) : withdrawn;
            if (moneyType < 0 || type == moneyType) {
                details.add(me.details.get(i));
            }
        }
        o.addProperty("nowMoney", me.money);
        o.addProperty("accumulatedIncome", income);
        o.addProperty("accumulatedWithdrawDeposit", withdrawn);
        o.addProperty("detailsNumber", me.details.size());
        o.addProperty("subordinateNumber", subs.size());
        boolean subordinates = p.i("type", 0) == 1;
        o.add("detailList", subordinates ? new JsonArray() : page(details, p.i("page", 1), p.i("limit", 10)));
        o.add("subordinateList", subordinates ? page(subs, p.i("page", 1), p.i("limit", 10)) : new JsonArray());
        return ok(o);
    }

    private Reply signContract(Account me, Params p) {
        String name = p.s("name"), idCard = p.s("idCard"), phone = p.s("phone"), account = p.s("account");
        if (name == null || name.trim().isEmpty() || account == null || account.trim().isEmpty()) {
            return fail("请填写完整的实名信息");
        }
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return fail("身份证号码格式不正确");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("手机号格式不正确");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(me.id));
        c.addProperty("uuid", me.uuid);
        c.addProperty("contractName", name.trim());
        c.addProperty("contractMobile", phone);
        c.addProperty("salaryAccount", account.trim());
        c.addProperty("state", "1");
        me.contract = c;
        return ok(null, "签约成功");
    }

    private Reply withdraw(Account me, String amount) {
        BigDecimal money;
        try {
            money = new BigDecimal(amount).setScale(2, RoundingMode.DOWN);
        } catch (RuntimeException e) {
            return fail("金额不正确");
        }
        if (me.contract == null) {
            return fail("请先完成实名签约");
        }
        if (money.signum() <= 0 || money.compareTo(me.money) > 0) {
            return fail("提现金额需大于0且不超过余额");
        }
        me.money = me.money.subtract(money);
        me.detail(3, "申请提现", money);
        log("withdrawal of " + money + " to " + str(me.contract, "salaryAccount"));
        return ok(null, "提现申请已提交");
    }

    // ---------------------------------------------------------------- feedback, uploads, reports

    private Reply submitFeedback(Account me, byte[] body) {
        JsonObject f = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (str(f, "backMsg") == null || str(f, "backMsg").trim().isEmpty()) {
            return fail("请填写反馈内容");
        }
        f.addProperty("id", feedback.size() + 1);
        f.addProperty("uuid", me.uuid);
        f.addProperty("createdTime", now());
        feedback.add(f);
        return ok(null, "提交成功");
    }

    private Reply feedbackList(Account me, int page, int limit) {
        JsonArray list = new JsonArray();
        for (int i = feedback.size() - 1; i >= 0; i--) {
            if (me.uuid.equals(str(feedback.get(i), "uuid"))) {
                list.add(feedback.get(i));
            }
        }
        return ok(page(list, page, limit));
    }

    private Reply deleteFeedback(Account me, int id) {
        boolean removed = feedback.removeIf(f -> f.get("id").getAsInt() == id && me.uuid.equals(str(f, "uuid")));
        return removed ? ok(null, "删除成功") : fail("反馈不存在");
    }

    private Reply upload(String folder, String type, byte[] body) {
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return fail("没有文件");
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, start + boundary.length);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int nameAt = head.indexOf("filename=\"");
            if (nameAt >= 0) {
                String name = head.substring(nameAt + 10, head.indexOf('"', nameAt + 10)).replaceAll("[^A-Za-z0-9._-]", "_");
                String path = "files/upload/" + (folder == null ? "" : folder.replaceAll("[^A-Za-z0-9/_-]", "_") + "/")
                        + System.currentTimeMillis() + "_" + name;
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                uploads.put(path, data);
                return ok(new JsonPrimitive(url(path)), "上传成功");
            }
            start = next;
        }
        return fail("没有文件");
    }

    private Reply crash(byte[] body) {
        crashes.add(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
        log("crash report: " + new String(body, StandardCharsets.UTF_8));
        return ok(null, "已收到");
    }

    private Reply share(Account me) {
        if (!today().equals(me.sharedOn)) {
            me.sharedOn = today();
            me.anima += rules.get("sharePoints").getAsInt();
        }
        return ok(null, "分享成功");
    }

    private byte[] qrcode(Account me) throws IOException {
        try {
            BitMatrix m = new QRCodeWriter().encode(baseUrl() + "invite/" + me.inviteCode, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException e) {
            throw new IOException(e);
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] data;
        synchronized (this) {
            data = uploads.get(path);
        }
        File f = new File(dir, path);
        if (data == null && !path.contains("..") && f.isFile()) {
            data = Files.readAllBytes(f.toPath());
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
            return;
        }
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg"
                : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        send(ex, 200, type, data, null);
    }

    private void redirect(HttpExchange ex, String code) throws IOException {
        String target;
        synchronized (this) {
            target = shortLinks.get(code);
        }
        if (target == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
            return;
        }
        ex.getResponseHeaders().set("Location", target);
        send(ex, 302, "text/plain", new byte[0], null);
    }

    // ---------------------------------------------------------------- helpers

    private static void send(HttpExchange ex, int status, String type, byte[] body, String token) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (token != null) {
            ex.getResponseHeaders().set("token", token);
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static JsonArray page(JsonArray all, int page, int limit) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(page - 1, 0) * limit; i < all.size() && out.size() < limit; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** Catalogue paths ("files/...") become addresses on this server. */
    private JsonElement rebase(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
                o.add(kv.getKey(), rebase(kv.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(rebase(x));
            }
            return a;
        }
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() ? new JsonPrimitive(url(e.getAsString())) : e;
    }

    private String url(String path) {
        return path != null && path.startsWith("files/") ? baseUrl() + path : path;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Reply ok(JsonElement data) {
        return ok(data, "成功");
    }

    private static Reply ok(JsonElement data, String message) {
        Reply r = new Reply();
        r.success = true;
        r.message = message;
        r.data = data;
        return r;
    }

    private static Reply fail(String message) {
        Reply r = new Reply();
        r.message = message;
        return r;
    }

    private static Reply notLoggedIn() {
        return fail("请先登录");
    }

    private static final class Reply {
        boolean success;
        String message;
        JsonElement data;
        String token;
    }

    private static final class Params {
        final Map<String, List<String>> q;

        Params(Map<String, List<String>> q) {
            this.q = q;
        }

        String s(String key) {
            List<String> v = q.get(key);
            return v == null ? null : v.get(0);
        }

        Integer i(String key, Integer otherwise) {
            String v = s(key);
            return v == null || !v.matches("-?\\d+") ? otherwise : Integer.valueOf(v);
        }

        List<String> all(String key) {
            return q.getOrDefault(key, new ArrayList<>());
        }
    }

    private static final class Order {
        String no;
        String kind;
        String subject;
        Account buyer;
        BigDecimal amount;
        BigDecimal fromBalance;
        int days;
        int wallpaperId;
        boolean paid;
    }

    private static final class Account {
        int id;
        String uuid, phone, account, password, name, img, inviteCode, parentUuid, hobbyIds, adverImg, adverVedio, sharedOn;
        String bilili, dy, wb, liveUrls;
        String created = now();
        BigDecimal money = BigDecimal.ZERO;
        int anima;
        long vipUntil;
        JsonObject contract;
        final Set<String> follows = new LinkedHashSet<>();
        final Set<Integer> likes = new HashSet<>();
        final Set<Integer> owned = new LinkedHashSet<>();
        final Set<String> downloadDays = new HashSet<>();
        final List<JsonObject> details = new ArrayList<>();

        boolean vip() {
            return vipUntil > System.currentTimeMillis();
        }

        void addVipDays(int days) {
            vipUntil = Math.max(vipUntil, System.currentTimeMillis()) + days * 86400000L;
        }

        String expireTime() {
            return vip() ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(vipUntil)) : null;
        }

        int downloadsOn(String day) {
            int n = 0;
            for (String d : downloadDays) {
                n += d.startsWith(day + "/") ? 1 : 0;
            }
            return n;
        }

        void detail(int type, String name, BigDecimal amount) {
            JsonObject d = new JsonObject();
            d.addProperty("type", type);
            d.addProperty("name", name);
            d.addProperty("money", amount);
            d.addProperty("remainMoney", money);
            d.addProperty("createdTime", now());
            details.add(d);
        }

        JsonObject info() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("uuid", uuid);
            o.addProperty("name", name);
            o.addProperty("phone", phone);
            o.addProperty("img", img);
            o.addProperty("inviteCode", inviteCode);
            o.addProperty("parentId", parentUuid);
            o.addProperty("animaValue", anima);
            o.addProperty("money", money);
            o.addProperty("attentionCount", follows.size());
            o.addProperty("userType", 0);
            o.addProperty("expireTime", expireTime());
            o.addProperty("remainDay", vip() ? (int) ((vipUntil - System.currentTimeMillis() + 86399999L) / 86400000L) : 0);
            o.addProperty("wallpaperCount", owned.size());
            o.addProperty("adverImg", adverImg);
            o.addProperty("adverVedio", adverVedio);
            o.addProperty("bilili", bilili);
            o.addProperty("dy", dy);
            o.addProperty("wb", wb);
            o.addProperty("liveUrls", liveUrls);
            return o;
        }
    }
}
