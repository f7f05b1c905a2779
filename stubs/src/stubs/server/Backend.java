// Stand-in for the app's backend (the real one can't be had): in-memory state behind every endpoint of net/Api.kt, for the start and the tests.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

final class Backend {
  record Res(int code, String msg, Object data) {}
  record Upload(String name, String type, byte[] bytes, int owner) {}
  record Code(String code, String type, long at) {}

  static final class Fail extends RuntimeException {
    final Res res;
    Fail(Res res) { super(res.msg(), null, false, false); this.res = res; }
  }

  static final class Req {
    String method, token;
    final Map<String, String> q = new HashMap<>();
    final List<Upload> files = new ArrayList<>();
    JsonObject json = new JsonObject();

    String s(String k) {
      if (q.containsKey(k)) return q.get(k);
      JsonElement e = json.get(k);
      return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    int i(String k, int def) {
      try { String v = s(k); return v == null || v.isBlank() ? def : (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return def; }
    }
    JsonObject o(String k) { JsonElement e = json.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
  }

  static final class Seed {
    List<Named> types, tags;
    List<Drama> dramas;
    List<Pkg> packages;
    List<Task> tasks;
    Map<String, JsonElement> dict, protocols, tips, config;
    Map<String, JsonObject> ads;
    Map<String, String> pages;
    JsonObject about;
    int[] sign;
    int inviteReward;
  }
  static final class Named { int id; String name, channel; }
  static final class Drama { int id, hotness, screening, episodes, total, free, price, likes; String name, introduce, status, rating, img; List<Integer> types, tags; boolean banner; }
  static final class Pkg { int id, coins, vip_days; String price, introduce, type, type_text, reward_type; }
  static final class Task { int id, number, reward; String list, name, introduce, task, task_text, active_type; }
  static final class Ep { int id, number, like, collect, share; Drama d; }
  static final class Order { String id, payType; int user; Pkg p; boolean paid; }
  static final class User {
    int id, coins, streak;
    String mobile, nick, sex = "", avatar = "img/avatar.png", invite, wxOpenId = "", wxNick = "", aliId = "", aliName = "";
    LocalDate lastSign, vipUntil, taskDay;
    List<String> like = new ArrayList<>();
    final LinkedHashSet<Integer> likes = new LinkedHashSet<>(), collects = new LinkedHashSet<>();
    final Set<Integer> unlocked = new HashSet<>();
    final LinkedHashMap<Integer, Map<String, Object>> history = new LinkedHashMap<>();
    final Map<Integer, Integer> tasks = new HashMap<>();
    final List<Map<String, Object>> rewards = new ArrayList<>(), details = new ArrayList<>(), consumption = new ArrayList<>(),
        posts = new ArrayList<>(), cash = new ArrayList<>(), invited = new ArrayList<>();
  }

  static final Res NOLOGIN = new Res(401, "请先登录", null);
  static final Set<String> PAY = Set.of("wechatuser", "alipayuser", "wechat");
  static final String[] TASK_TEXT = {"领取", "去完成", "已完成"};
  static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), DAY = DateTimeFormatter.ofPattern("yyyyMMdd"),
      ORD = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
  static final String WX_APPID = "wx5f3c1a9e2b7d4c60", MCH_ID = "1900000109";

  final String host;
  final Seed seed;
  final Map<Integer, Drama> dramas = new LinkedHashMap<>();
  final Map<Integer, Ep> eps = new LinkedHashMap<>();
  final Map<Integer, User> users = new LinkedHashMap<>();
  final Map<String, Integer> tokens = new HashMap<>();
  final Map<String, Code> codes = new HashMap<>();
  final Map<String, Order> orders = new LinkedHashMap<>();
  final Map<String, Upload> uploads = new HashMap<>();
  final Map<Integer, Integer> watchTurn = new HashMap<>();
  final SecureRandom rnd = new SecureRandom();
  int seq = 10000;
  long dayOffset;
  String lastOrder;

  Backend(String host) {
    this.host = host;
    try (var in = new InputStreamReader(Objects.requireNonNull(Backend.class.getResourceAsStream("/stubs/server/seed.json"),
        "stubs/server/seed.json not on the class path"), StandardCharsets.UTF_8)) {
      seed = StubServer.GSON.fromJson(in, Seed.class);
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
    for (Drama d : seed.dramas) {
      dramas.put(d.id, d);
      if (d.img == null) d.img = "img/drama_" + d.id + ".png";
      if (d.total < d.episodes) d.total = d.episodes;
      for (int n = 1; n <= d.episodes; n++) {
        Ep e = new Ep();
        // Episodes exist only as records built from each drama's counts. Each gets the id drama id
        // × 100 + number, so drama 7's episode 3 is 703, and the recommend feed looks episodes up
        // by that formula. Likes fall by likes / 50 per episode, so 1000 likes gives 1000, 980,
        // 960, with collects a quarter and shares a tenth of each.
        e.id = d.id * 100 + n; e.number = n; e.d = d;
        e.like = d.likes - (n - 1) * (d.likes / 50); e.collect = e.like / 4; e.share = e.like / 10;
        eps.put(e.id, e);
      }
    }
  }

  static Res ok(Object data) { return new Res(200, "操作成功", data); }
  static Res ok(String msg, Object data) { return new Res(200, msg, data); }
  static Fail fail(String msg) { return new Fail(new Res(400, msg, null)); }

  static Map<String, Object> m(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }
  static <T> List<T> rev(List<T> l) { List<T> r = new ArrayList<>(l); Collections.reverse(r); return r; }
  static int num(String s) { try { return s == null ? -1 : (int) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return -1; } }
  static List<String> strs(JsonObject o, String k) {
    List<String> l = new ArrayList<>();
    JsonElement e = o.get(k);
    if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) l.add(x.getAsString());
    return l;
  }
  static String blank(String s) { return s == null ? "" : s.trim(); }

  /**
   * Time here is the system clock moved on by dayOffset, and only the advanceDays test hook
   * changes dayOffset. This lets sign-in streaks, the per-user daily task reset in call and VIP
   * expiry be tried across days without waiting.
   */
  LocalDateTime now() { return LocalDateTime.now().plusDays(dayOffset); }
  LocalDate today() { return now().toLocalDate(); }
  String ts() { return now().format(TS); }
  String abs(String path) { return path.startsWith("http") ? path : host + path; }
  Map<String, Object> pic(String path) { return m("path", path, "url", host + "media/" + path); }
  String rand(int n) {
    String a = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < n; i++) b.append(a.charAt(rnd.nextInt(a.length())));
    return b.toString();
  }

  Map<String, Object> page(Req r, List<?> all, String key) {
    int p = Math.max(1, r.i("pageNo", r.i("page_no", r.i("page", 1))));
    int s = Math.max(1, r.i("pageSize", r.i("page_size", r.i("limit", r.i("size", 10)))));
    int from = Math.min(all.size(), (p - 1) * s), to = Math.min(all.size(), from + s);
    return m(key, new ArrayList<>(all.subList(from, to)), "total", all.size());
  }
  Map<String, Object> page(Req r, List<?> all) { return page(r, all, "rows"); }

  boolean vip(User u) { return u.vipUntil != null && !u.vipUntil.isBefore(today()); }
  boolean locked(Ep e, User u) { return e.number > e.d.free && (u == null || !u.unlocked.contains(e.id) && !vip(u)); }
  int streakNow(User u) { return u.lastSign != null && !u.lastSign.isBefore(today().minusDays(1)) ? u.streak : 0; }
  int rewardSum(User u, String search) { return u.rewards.stream().filter(x -> search.equals(x.get("search"))).mapToInt(x -> num((String) x.get("reward"))).sum(); }
  String sexText(String v) {
    for (JsonElement e : seed.dict.get("UserSex").getAsJsonArray())
      if (e.getAsJsonObject().get("value").getAsString().equals(v)) return e.getAsJsonObject().get("label").getAsString();
    return "";
  }

  void reward(User u, String search, String event, int n) { u.rewards.add(m("search", search, "event", event, "reward", "" + n, "create_time", ts())); }
  void detail(User u, String account, int n, String remark, String from, String price) {
    u.details.add(m("account", account, "num", n, "remark", remark, "from", from, "price", price, "create_time", ts()));
  }

  Map<String, Object> video(Drama d) {
    return m("id", "" + d.id, "name", d.name, "introduce", d.introduce, "status", d.status, "hotness", d.hotness, "rating", d.rating,
        "episodes", "" + d.total, "now_episodes", "" + d.episodes, "screening", d.screening, "img", List.of(pic(d.img)));
  }
  Map<String, Object> ep(Ep e, User u) {
    Drama d = e.d;
    return m("id", "" + e.id, "episode_id", "" + d.id, "name", d.name, "number", e.number, "episodes", "" + d.total, "status", d.status,
        "introduce", d.introduce, "img", List.of(pic(d.img)), "url", List.of(pic("video/ep_" + e.id + ".mp4")),
        "like", e.like, "like_status", u != null && u.likes.contains(e.id) ? "1" : "0",
        "collect", e.collect, "collect_status", u != null && u.collects.contains(e.id) ? "1" : "0", "share", e.share,
        "charge", locked(e, u) ? "1" : "0", "price", "" + d.price);
  }
  List<Drama> byHot() { return dramas.values().stream().sorted(Comparator.comparingInt((Drama d) -> -d.hotness)).toList(); }
  List<Map<String, Object>> videos(List<Drama> l) { return l.stream().map(this::video).collect(Collectors.toList()); }
  Drama drama(String id) { Drama d = dramas.get(num(id)); if (d == null) throw fail("短剧不存在"); return d; }
  Ep episode(String id) { Ep e = eps.get(num(id)); if (e == null) throw fail("剧集不存在"); return e; }

  // Watch tasks ("6") wait to be claimed (0); the others are under way (1) until their condition is met.
  int taskStatus(User u, Task t) { int def = t.task.equals("6") ? 0 : 1; return u == null ? def : u.tasks.getOrDefault(t.id, def); }
  Map<String, Object> task(Task t, User u) {
    int st = taskStatus(u, t);
    return m("id", t.id, "name", t.name, "introduce", t.introduce, "task_status", "" + st, "task_status_text", TASK_TEXT[st],
        "number", t.number, "task", t.task, "task_text", t.task_text, "reward", "" + t.reward, "active_type", t.active_type);
  }
  Task task(String id) { return seed.tasks.stream().filter(t -> t.id == num(id)).findFirst().orElseThrow(() -> fail("任务不存在")); }
  boolean condMet(User u, Task t) {
    return switch (t.task) { case "2" -> today().equals(u.lastSign); case "3" -> !u.invited.isEmpty(); default -> false; };
  }
  void finish(User u, Task t) {
    u.tasks.put(t.id, 2);
    u.coins += t.reward;
    reward(u, t.task.equals("6") ? "2" : "1", t.name + "奖励", t.reward);
    detail(u, "coins", t.reward, "任务奖励：" + t.name, "task", "0");
  }
  void progress(User u, String kind) {
    for (Task t : seed.tasks) if (t.task.equals(kind) && taskStatus(u, t) == 1 && condMet(u, t)) finish(u, t);
  }

  void issueCode(String phone, String type) {
    String code = String.format("%06d", rnd.nextInt(1_000_000));
    codes.put(phone, new Code(code, type, System.currentTimeMillis()));
    // The code is only printed to standard output and never sent as an SMS. Tests read it back
    // through lastCode, and checkCode accepts it once, for the same type, within ten minutes.
    System.out.println("[stub] SMS code for " + phone + " (" + type + "): " + code);
  }
  void checkCode(String phone, String code, String type) {
    Code c = codes.get(phone);
    if (c == null || !c.code().equals(blank(code)) || !c.type().equals(type) || System.currentTimeMillis() - c.at() > 600_000)
      throw fail("验证码错误或已过期");
    codes.remove(phone);
  }

  User userByMobile(String phone) { return users.values().stream().filter(u -> u.mobile.equals(phone)).findFirst().orElse(null); }
  User register(String phone, String inviteCode) {
    User u = new User();
    u.id = ++seq; u.mobile = phone; u.nick = "用户" + phone.substring(phone.length() - 4);
    u.invite = "K" + Integer.toString(u.id * 7 + 1296, 36).toUpperCase();
    users.put(u.id, u);
    User inv = users.values().stream().filter(x -> x.invite.equalsIgnoreCase(blank(inviteCode))).findFirst().orElse(null);
    if (inv != null && inv != u) {
      int n = seed.inviteReward;
      inv.coins += n;
      inv.invited.add(m("user_id", u.id, "coins", (double) n, "create_time", ts()));
      reward(inv, "1", "邀请好友奖励", n);
      detail(inv, "coins", n, "邀请好友奖励", "invite", "0");
      progress(inv, "3");
    }
    return u;
  }
  Map<String, String> issueToken(User u) {
    String t = rand(32), key = rand(16);
    tokens.put(t, u.id);
    return new LinkedHashMap<>(Map.of("token", t, "id", "" + u.id, "key", key));
  }

  Map<String, Object> info(User u) {
    return m("id", "" + u.id, "avatar", List.of(pic(u.avatar)), "nick_name", u.nick, "user_name", u.mobile, "sex", u.sex,
        "sex_text", sexText(u.sex), "mobile", u.mobile, "vip_time", vip(u) ? u.vipUntil.toString() : "未开通",
        "is_vip", vip(u) ? "1" : "0", "gbalance", "" + rewardSum(u, "1"), "gtime", "" + rewardSum(u, "2"), "coins", "" + u.coins,
        "check_days", streakNow(u), "like", u.like, "invite_code", u.invite, "wx_open_id", u.wxOpenId, "wx_nick_name", u.wxNick,
        "ali_login_id", u.aliId, "ali_real_name", u.aliName);
  }

  List<Map<String, Object>> inDates(Req r, List<Map<String, Object>> l) {
    List<String> range = strs(r.o("filter"), "create_time");
    if (range.size() < 2) return l;
    String a = range.get(0).length() == 7 ? range.get(0) + "-01" : range.get(0), b = range.get(1).length() == 7 ? range.get(1) + "-31" : range.get(1);
    return l.stream().filter(x -> {
      String d = ((String) x.get("create_time")).substring(0, 10);
      return d.compareTo(a.substring(0, Math.min(10, a.length()))) >= 0 && d.compareTo(b.substring(0, Math.min(10, b.length()))) <= 0;
    }).collect(Collectors.toList());
  }

  Map<String, Object> cashRecord(User u, String id) {
    return u.cash.stream().filter(c -> c.get("id").equals(num(id))).findFirst().orElseThrow(() -> fail("提现记录不存在"));
  }

  static String md5(String s) throws Exception {
    return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
  }

  synchronized Res call(String name, Req r) {
    User u = users.get(tokens.get(r.token == null ? "" : r.token));
    if (u != null && !today().equals(u.taskDay)) {
      u.taskDay = today();
      seed.tasks.stream().filter(t -> t.list.equals("day")).forEach(t -> u.tasks.remove(t.id));
    }
    try {
      return route(name, r, u);
    } catch (Fail f) {
      return f.res;
    } catch (Exception e) {
      e.printStackTrace();
      return new Res(500, "服务器错误：" + e, null);
    }
  }

  static User need(User u) { if (u == null) throw new Fail(NOLOGIN); return u; }

  private Res route(String name, Req r, User u) throws Exception {
    switch (name) {
      // account
      case "sms/code/send": {
        String phone = blank(r.s("mobile"));
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        issueCode(phone, r.s("type") == null ? "login" : r.s("type"));
        return ok("验证码已发送", null);
      }
      case "index/login": {
        String phone = blank(r.s("account"));
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        checkCode(phone, r.s("code"), "login");
        User me = userByMobile(phone);
        if (me == null) me = register(phone, r.s("invite_code"));
        return ok("登录成功", issueToken(me));
      }
      case "index/logout":
        tokens.remove(String.valueOf(r.token));
        return ok("退出成功", null);
      case "index/memberInfo", "user/info":
        return ok(info(need(u)));
      case "user/update": {
        need(u);
        String nick = blank(r.s("nick_name")), file = blank(r.s("file_name")), sex = r.s("sex");
        if (nick.length() > 20) throw fail("昵称最多20个字");
        if (!file.isEmpty() && !uploads.containsKey(file)) throw fail("头像文件不存在");
        if (sex != null && sexText(sex).isEmpty()) throw fail("性别选项无效");
        if (!nick.isEmpty()) u.nick = nick;
        if (!file.isEmpty()) u.avatar = file;
        if (sex != null) u.sex = sex;
        return ok("修改成功", null);
      }
      case "user/send":
        issueCode(need(u).mobile, r.s("type") == null ? "logout" : r.s("type"));
        return ok("验证码已发送", null);
      case "user/del": {
        checkCode(need(u).mobile, r.s("code"), "logout");
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        return ok("账号已注销", null);
      }
      // content
      case "index/dict":
        return ok(seed.dict.getOrDefault(blank(r.s("key")), new JsonArray()));
      case "protocol/info/get": {
        JsonElement p = seed.protocols.get(blank(r.s("sn")));
        if (p == null) throw fail("协议不存在");
        return ok(p);
      }
      case "playlet/episode/recharge/get":
        return ok(seed.tips.getOrDefault(blank(r.s("sn")), StubServer.GSON.toJsonTree(m("title", "", "content", ""))));
      case "index/about": {
        JsonObject a = seed.about.deepCopy();
        a.add("logo", StubServer.GSON.toJsonTree(List.of(pic(a.get("logo").getAsString()))));
        return ok(a);
      }
      case "config/info": {
        JsonElement c = seed.config.get(blank(r.s("key")));
        if (c == null) throw fail("配置不存在");
        JsonObject o = c.deepCopy().getAsJsonObject();
        if (o.has("params") && o.getAsJsonObject("params").has("rule"))
          o.getAsJsonObject("params").addProperty("rule", abs(o.getAsJsonObject("params").get("rule").getAsString()));
        return ok(o);
      }
      case "playlet/advertisement/info/list": {
        JsonObject a = seed.ads.get(blank(r.s("position")));
        if (a == null) return ok(m("img", List.of()));
        return ok(m("id", a.get("id").getAsInt(), "title", a.get("title").getAsString(), "img", List.of(pic(a.get("img").getAsString()))));
      }
      case "playlet/episode/info/type":
        return ok(seed.types);
      case "playlet/episode/info/playlet": {
        Set<Integer> ids = strs(r.json, "type_ids").stream().map(Backend::num).collect(Collectors.toSet());
        Set<Integer> ts = new HashSet<>(), gs = new HashSet<>();
        for (int id : ids) (seed.tags.stream().anyMatch(t -> t.id == id) ? gs : ts).add(id);
        return ok(page(r, videos(byHot().stream().filter(d -> (ts.isEmpty() || d.types.stream().anyMatch(ts::contains))
            && (gs.isEmpty() || d.tags.stream().anyMatch(gs::contains))).toList())));
      }
      case "playlet/episode/info/hvideos":
        return ok(videos(byHot().stream().filter(d -> d.banner).toList()));
      case "playlet/episode/info/watch": {
        int type = num(r.s("typeId"));
        List<Drama> l = dramas.values().stream().filter(d -> type < 0 || d.types.contains(type))
            .sorted(Comparator.comparingInt((Drama d) -> -d.screening)).toList();
        // Six of the most watched; each call (换一换) moves the window on by a row of three.
        int from = l.isEmpty() ? 0 : (watchTurn.merge(type, 3, Integer::sum) - 3) % l.size();
        List<Drama> w = new ArrayList<>();
        for (int i = 0; i < Math.min(6, l.size()); i++) w.add(l.get((from + i) % l.size()));
        return ok(videos(w));
      }
      case "playlet/episode/info/recommend":
        return ok(page(r, videos(byHot())));
      case "playlet/episode/info/page": {
        String q = blank(r.s("search")).toLowerCase();
        return ok(page(r, videos(byHot().stream().filter(d -> d.name.toLowerCase().contains(q)).toList())));
      }
      case "playlet/episode/type/page": {
        List<Object> g = new ArrayList<>();
        return ok(List.of(m("id", "types", "value", "types", "label", "题材", "children", filters(seed.types)),
            m("id", "tags", "value", "tags", "label", "标签", "children", filters(seed.tags))));
      }
      case "playlet/episode/type/getVideoTag":
        return ok(List.of(channelGroup("man", "男生"), channelGroup("woman", "女生")));
      case "playlet/episode/type/channelList":
        return ok(m("manList", channel("man"), "wemanList", channel("woman")));
      case "playlet/episode/type/selectLike": {
        need(u);
        List<String> ids = strs(r.json, "type_ids").stream().map(s -> "" + num(s)).toList();
        for (String id : ids) if (seed.tags.stream().noneMatch(t -> ("" + t.id).equals(id))) throw fail("偏好类型无效");
        u.like = new ArrayList<>(ids);
        return ok("保存成功", null);
      }
      // episodes
      case "playlet/episode/video/recommend": {
        List<Map<String, Object>> feed = new ArrayList<>();
        for (int n = 1; n <= 3; n++) for (Drama d : byHot()) if (eps.containsKey(d.id * 100 + n)) feed.add(ep(eps.get(d.id * 100 + n), u));
        return ok(page(r, feed));
      }
      case "playlet/episode/video/episodeList": {
        Drama d = drama(r.s("id"));
        return ok(eps.values().stream().filter(e -> e.d == d).map(e -> ep(e, u)).toList());
      }
      case "playlet/episode/video/shoppingVideo": {
        need(u);
        Ep e = episode(r.s("id"));
        if (!locked(e, u)) return ok("已解锁", null);
        int price = e.d.price;
        if (u.coins < price) throw fail("看看币不足，请先充值");
        u.coins -= price;
        u.unlocked.add(e.id);
        detail(u, "coins", -price, "解锁《" + e.d.name + "》第" + e.number + "集", "playlet_episode_video", "0");
        return ok("解锁成功", null);
      }
      case "playlet/episode/history/create": {
        need(u);
        Drama d = drama(r.s("playlet_id"));
        int n = r.i("video_num", 1);
        if (n < 1 || n > d.episodes) throw fail("剧集不存在");
        u.history.remove(d.id);
        u.history.put(d.id, m("id", "" + d.id, "playlet_id", "" + d.id, "name", d.name, "video_num", "" + n, "episodes", "" + d.total,
            "now_episodes", "" + d.episodes, "img", List.of(pic(d.img)), "create_time", ts()));
        d.screening++;
        return ok(null);
      }
      case "playlet/episode/history/getHistory":
        return ok(page(r, rev(new ArrayList<>(need(u).history.values()))));
      case "playlet/episode/collect/thumbsup": {
        need(u);
        Ep e = episode(r.s("id"));
        String type = blank(r.s("type")), status = blank(r.s("status"));
        if (!type.matches("[12]") || !status.matches("[01]")) throw fail("参数错误");
        LinkedHashSet<Integer> set = type.equals("1") ? u.likes : u.collects;
        int delta = 0;
        if (status.equals("1")) { if (!set.remove(e.id)) delta = 1; set.add(e.id); }
        else if (set.remove(e.id)) delta = -1;
        if (type.equals("1")) e.like += delta; else e.collect += delta;
        String what = type.equals("1") ? "点赞" : "收藏";
        return ok(status.equals("1") ? what + "成功" : "已取消" + what, null);
      }
      case "playlet/episode/collect/myCollect": {
        need(u);
        JsonElement type = r.o("filter").get("type");
        LinkedHashSet<Integer> set = type != null && num(type.getAsString()) == 2 ? u.collects : u.likes;
        return ok(page(r, rev(new ArrayList<>(set)).stream().map(id -> ep(eps.get(id), u)).toList()));
      }
      // welfare
      case "playlet/welfare/info/getCheckDate": {
        boolean today = u != null && today().equals(u.lastSign);
        int s = u == null ? 0 : streakNow(u), done = s == 0 ? 0 : today ? (s - 1) % 7 + 1 : s % 7;
        List<Object> list = new ArrayList<>();
        for (int d = 1; d <= 7; d++) list.add(m("day", d, "price", "" + seed.sign[d - 1], "flag", d <= done ? 1 : 0));
        return ok(m("checkList", list, "status", today));
      }
      case "playlet/welfare/info/checkup": {
        need(u);
        if (today().equals(u.lastSign)) throw fail("今日已签到");
        u.streak = today().minusDays(1).equals(u.lastSign) ? u.streak + 1 : 1;
        u.lastSign = today();
        int n = seed.sign[(u.streak - 1) % 7];
        u.coins += n;
        reward(u, "3", "签到奖励（第" + u.streak + "天）", n);
        detail(u, "coins", n, "签到奖励", "sign", "0");
        progress(u, "2");
        return ok("签到成功，获得" + n + "看看币", null);
      }
      case "user/getIncome":
        return ok(m("coins", need(u).coins, "days", streakNow(u)));
      case "playlet/welfare/info/list": {
        List<Map<String, Object>> day = new ArrayList<>(), fresh = new ArrayList<>();
        boolean freshLeft = false;
        for (Task t : seed.tasks) {
          (t.list.equals("new") ? fresh : day).add(task(t, u));
          if (t.list.equals("new") && taskStatus(u, t) != 2) freshLeft = true;
        }
        return ok(m("dayList", day, "newList", freshLeft ? fresh : null));
      }
      case "playlet/welfare/info/getVideoTask": // watch tasks, and the invite task the popup sends to promotion
        return ok(seed.tasks.stream().filter(t -> t.task.equals("6") || t.active_type.equals("3")).map(t -> task(t, u)).toList());
      case "playlet/welfare/info/myTask": {
        Task t = task(r.s("id"));
        int st = taskStatus(need(u), t);
        if (st == 2) throw fail("任务已完成");
        if (st == 1) return ok("任务进行中", null);
        u.tasks.put(t.id, 1);
        if (condMet(u, t)) finish(u, t);
        return ok("领取成功", null);
      }
      case "playlet/welfare/finish/add": {
        Task t = task(r.s("id"));
        int st = taskStatus(need(u), t);
        if (st == 0) throw fail("请先领取任务");
        if (st == 2) throw fail("任务已完成");
        if (!t.task.equals("6") && !condMet(u, t)) throw fail("任务未完成");
        finish(u, t);
        return ok("任务完成，获得" + t.reward + "看看币", null);
      }
      case "playlet/user/reward/list": {
        String s = blank(r.s("search"));
        return ok(page(r, rev(need(u).rewards).stream().filter(x -> s.isEmpty() || s.equals(x.get("search"))).toList()));
      }
      // recharge
      case "playlet/episode/package/list":
        return ok(seed.packages);
      case "order/add": {
        need(u);
        int id = r.i("id", -1);
        Pkg p = seed.packages.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> fail("充值套餐不存在"));
        String pay = r.s("pay_type") != null ? r.s("pay_type") : r.s("payment") != null ? r.s("payment") : r.s("payType");
        if (!PAY.contains(blank(pay))) throw fail("不支持的支付方式");
        Order o = new Order();
        o.id = "ORD" + now().format(ORD) + (++seq);
        o.user = u.id; o.p = p; o.payType = blank(pay);
        orders.put(o.id, o);
        lastOrder = o.id;
        return ok("下单成功", m("target_id", o.id, "type", "recharge", "price", p.price));
      }
      case "financial/payment/create": {
        need(u);
        Order o = orders.get(blank(r.s("target_id")));
        if (o == null || o.user != u.id) throw fail("订单不存在");
        if (o.paid) throw fail("订单已支付");
        String pay = r.s("payment") == null ? o.payType : blank(r.s("payment"));
        if (pay.startsWith("wechat")) {
          // The prepay id and nonce are made up here rather than obtained from WeChat Pay. The
          // sign is an uppercase MD5 of the fields joined in key order, with a fixed stub key
          // appended.
          Map<String, Object> s = m("appid", WX_APPID, "partnerid", MCH_ID, "prepayid", "wx" + now().format(ORD) + rand(20),
              "package", "Sign=WXPay", "noncestr", rand(32), "timestamp", "" + System.currentTimeMillis() / 1000);
          s.put("sign", md5(new TreeMap<>(s).entrySet().stream().map(x -> x.getKey() + "=" + x.getValue())
              .collect(Collectors.joining("&")) + "&key=stubkey"));
          return ok(m("signMap", s, "target_id", o.id));
        }
        if (pay.startsWith("alipay")) {
          String biz = StubServer.GSON.toJson(m("out_trade_no", o.id, "total_amount", o.p.price, "subject", o.p.introduce));
          // The order string declares RSA2, but it ends in a random sign rather than a signature.
          // Only its biz_content, which holds the order id, price and package text, carries data.
          return ok(m("orderStr", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&version=1.0&biz_content="
              + URLEncoder.encode(biz, StandardCharsets.UTF_8) + "&sign=" + rand(44), "target_id", o.id));
        }
        throw fail("不支持的支付方式");
      }
      case "financial/payment/getOrderStatus": {
        Order o = orders.get(blank(r.s("target")));
        if (o == null || o.user != need(u).id) throw fail("订单不存在");
        return ok(o.paid ? "已支付" : "未支付", o.paid);
      }
      case "playlet/user/pdetails/page": {
        String acc = blank(r.s("account"));
        return ok(page(r, inDates(r, rev(need(u).details)).stream().filter(x -> acc.isEmpty() || acc.equals(x.get("account"))).toList()));
      }
      case "playlet/user/pdetails/topUp":
        return ok(page(r, inDates(r, rev(need(u).details)).stream().filter(x -> "playlet_order_info".equals(x.get("from"))).toList()));
      case "playlet/welfare/consumption/page":
        return ok(page(r, rev(need(u).consumption)));
      // withdraw
      case "user/updateCashInfo": {
        need(u);
        String type = blank(r.s("type"));
        if (type.equals("ali")) {
          String id = blank(r.s("aliLoginId")), nm = blank(r.s("aliRealName"));
          if (id.isEmpty() || nm.isEmpty()) throw fail("请填写支付宝账号和真实姓名");
          u.aliId = id; u.aliName = nm;
        } else if (type.equals("wx")) {
          String id = blank(r.s("wxOpenId"));
          if (id.isEmpty()) throw fail("微信授权信息无效");
          u.wxOpenId = id; u.wxNick = blank(r.s("wxNickName"));
        } else throw fail("账号类型无效");
        return ok("绑定成功", null);
      }
      case "user/delCashAccount": {
        String type = blank(r.s("type"));
        need(u);
        if (type.equals("ali") && !u.aliId.isEmpty()) { u.aliId = ""; u.aliName = ""; }
        else if (type.equals("wx") && !u.wxOpenId.isEmpty()) { u.wxOpenId = ""; u.wxNick = ""; }
        else throw fail("未绑定该账号");
        return ok("解绑成功", null);
      }
      case "user/cash/userCashReq": {
        need(u);
        int type = r.i("cash_type", 0), coins = r.i("money", -1);
        JsonObject p = seed.config.get("user_cash").getAsJsonObject().getAsJsonObject("params");
        if (type == 1 && u.wxOpenId.isEmpty()) throw fail("请先绑定微信");
        if (type == 2 && u.aliId.isEmpty()) throw fail("请先绑定支付宝");
        if (type != 1 && type != 2) throw fail("请选择提现方式");
        if (coins < p.get("min").getAsDouble() || coins > p.get("max").getAsDouble())
          throw fail("提现金额需在" + p.get("min").getAsInt() + "-" + p.get("max").getAsInt() + "看看币之间");
        if (coins > u.coins) throw fail("看看币余额不足");
        u.coins -= coins;
        double money = Math.round(coins * 100.0 / p.get("ratio").getAsDouble()) / 100.0;
        int id = ++seq;
        u.cash.add(m("id", id, "user_id", u.id, "cash_type", type, "sn", "TX" + now().format(ORD) + id, "money", money,
            "status", type == 1 ? "pass" : "pending", "payment_status", "", "create_time", ts(),
            "ali_login_id", type == 2 ? u.aliId : "", "ali_real_name", type == 2 ? u.aliName : ""));
        detail(u, "coins", -coins, "提现", "withdraw", String.format("%.2f", money));
        return ok(type == 1 ? "提现申请已通过，请到提现记录中确认收款" : "提现申请已提交，请等待审核", null);
      }
      case "user/cash/listUserCash": {
        String s = blank(r.s("status"));
        List<Map<String, Object>> l = rev(need(u).cash).stream().filter(c -> s.isEmpty() || s.equals(c.get("status"))).toList();
        return ok(page(r, l, "records"));
      }
      case "withdraw/record/packageInfo": {
        Map<String, Object> c = cashRecord(need(u), r.s("userCashId"));
        if (!c.get("cash_type").equals(1) || !"pass".equals(c.get("status"))) throw fail("该提现不可领取");
        if ("success".equals(c.get("payment_status"))) throw fail("该提现已领取");
        // The package is the Base64 of "transfer:sn:money" built here, not one issued by WeChat.
        // The receipt counts as taken only once the app calls withdraw/record/updateStatus.
        String pkg = Base64.getEncoder().encodeToString(("transfer:" + c.get("sn") + ":" + c.get("money")).getBytes(StandardCharsets.UTF_8));
        return ok("mchId=" + MCH_ID + "&appId=" + WX_APPID + "&package=" + URLEncoder.encode(pkg, StandardCharsets.UTF_8));
      }
      case "withdraw/record/updateStatus": {
        Map<String, Object> c = cashRecord(need(u), r.s("userCashId"));
        if (!"pass".equals(c.get("status"))) throw fail("该提现不可领取");
        c.put("payment_status", "success");
        return ok("已确认收款", null);
      }
      // invite
      case "playlet/user/invite":
        return ok(m("url", host + "media/reg.html?code=" + need(u).invite, "code", u.invite, "poster", pic("img/poster.png")));
      case "user_push/list": {
        List<Map<String, Object>> recs = new ArrayList<>();
        for (Map<String, Object> x : rev(need(u).invited)) {
          User f = users.get((Integer) x.get("user_id"));
          if (f != null && r.i("level", 1) == 1) recs.add(m("level", 1, "coins", x.get("coins"), "create_time", x.get("create_time"),
              "user", m("id", "" + f.id, "nick_name", f.nick, "avatar", List.of(pic(f.avatar)))));
        }
        return ok(page(r, recs, "records"));
      }
      // uploads and posts
      case "upload/index": {
        need(u);
        if (r.files.isEmpty()) throw fail("请选择要上传的文件");
        String dir = blank(r.q.getOrDefault("path", r.q.getOrDefault("theme", "file"))).replaceAll("[^A-Za-z0-9_]", "");
        List<Object> out = new ArrayList<>();
        for (Upload f : r.files) {
          String n = f.name() == null ? "" : f.name().toLowerCase();
          String ext = n.contains(".") ? n.substring(n.lastIndexOf('.')).replaceAll("[^.a-z0-9]", "") : dir.equals("video") ? ".mp4" : ".jpg";
          String path = "upload/" + (dir.isEmpty() ? "file" : dir) + "/" + today().format(DAY) + "/" + (++seq) + ext;
          String type = switch (ext) {
            case ".jpg", ".jpeg" -> "image/jpeg"; case ".png" -> "image/png"; case ".gif" -> "image/gif"; case ".webp" -> "image/webp";
            case ".mp4" -> "video/mp4"; default -> f.type().contains("*") ? "application/octet-stream" : f.type();
          };
          uploads.put(path, new Upload(f.name(), type, f.bytes(), u.id));
          Map<String, Object> p = pic(path);
          p.put("name", f.name());
          p.put("size", f.bytes().length);
          out.add(p);
        }
        return ok("上传成功", out);
      }
      case "playlet/user/publish/create": {
        String path = blank(r.s("path"));
        if (uploads.get(path) == null || uploads.get(path).owner() != need(u).id) throw fail("视频文件不存在，请重新上传");
        u.posts.add(m("id", ++seq, "video", List.of(pic(path)), "introduction", blank(r.s("introduction")), "create_time", ts()));
        return ok("发布成功", null);
      }
      case "playlet/user/publish/myPublish":
        return ok(page(r, rev(need(u).posts)));
      case "playlet/user/publish/del": {
        int id = r.i("id", -1);
        if (!need(u).posts.removeIf(p -> p.get("id").equals(id))) throw fail("作品不存在");
        return ok("删除成功", null);
      }
      default:
        return null;
    }
  }

  List<Map<String, Object>> filters(List<Named> l) {
    return l.stream().map(t -> m("id", "" + t.id, "value", "" + t.id, "label", t.name, "children", List.of())).toList();
  }
  List<Map<String, Object>> channel(String ch) {
    return seed.tags.stream().filter(t -> ch.equals(t.channel)).map(t -> m("id", t.id, "name", t.name)).toList();
  }
  Map<String, Object> channelGroup(String ch, String title) {
    Set<Integer> ids = channel(ch).stream().map(t -> (Integer) t.get("id")).collect(Collectors.toSet());
    return m("typeName", title, "episodeList", videos(byHot().stream().filter(d -> d.tags.stream().anyMatch(ids::contains)).limit(6).toList()));
  }

  // ---- test hooks (through StubServer)

  synchronized String lastCode(String phone) { Code c = codes.get(phone); return c == null ? null : c.code(); }
  synchronized String lastOrderId() { return lastOrder; }
  synchronized void advanceDays(int n) { dayOffset += n; }
  synchronized String page(String name) { return seed.pages.get(name); }
  synchronized Upload upload(String path) { return uploads.get(path); }
  synchronized Map<String, String> loginAs(String phone) {
    User u = userByMobile(phone);
    return issueToken(u == null ? register(phone, null) : u);
  }
  synchronized int coins(String phone) { User u = userByMobile(phone); return u == null ? -1 : u.coins; }
  synchronized void setCoins(String phone, int coins) {
    User u = userByMobile(phone);
    (u == null ? register(phone, null) : u).coins = coins;
  }
  /**
   * No endpoint in route approves an Alipay withdrawal, which stays pending until this hook
   * changes its status. WeChat withdrawals are set to pass at once.
   */
  synchronized boolean setCashStatus(int id, String status) {
    for (User u : users.values()) for (Map<String, Object> c : u.cash) if (c.get("id").equals(id)) { c.put("status", status); return true; }
    return false;
  }
  /**
   * No endpoint in route marks an order paid; only this test hook does, in place of a payment
   * notice. A second call returns true without crediting again. VIP days extend an active VIP from
   * its end date and otherwise count from today. For example, buying 30 days with no VIP gives
   * today − 1 + 30 = today + 29, which vip() treats as 30 days because it counts the end date as
   * included.
   */
  synchronized boolean markPaid(String orderId) {
    Order o = orders.get(orderId);
    User u = o == null ? null : users.get(o.user);
    if (u == null) return false;
    if (o.paid) return true;
    o.paid = true;
    Pkg p = o.p;
    if (p.coins > 0) { u.coins += p.coins; detail(u, "coins", p.coins, "充值" + p.introduce, "playlet_order_info", p.price); }
    if (p.vip_days > 0) {
      u.vipUntil = (vip(u) ? u.vipUntil : today().minusDays(1)).plusDays(p.vip_days);
      detail(u, "vip_time", p.vip_days, "开通会员" + p.vip_days + "天", "playlet_order_info", p.price);
    }
    u.consumption.add(m("event", "充值：" + p.introduce, "price", p.price, "create_time", ts(), "sn", o.id));
    return true;
  }
}
