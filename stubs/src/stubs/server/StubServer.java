// Stand-in for the app's backend (the real one can't be had), also playing WeChat's OAuth HTTP API; used by the start and the tests.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'i', 's', 'o', '2',
      0, 0, 0, 8, 'f', 'r', 'e', 'e'};
  private final HttpServer http;
  private final ExecutorService pool;
  private final Backend backend;
  private final Map<String, String> wxTokens = new ConcurrentHashMap<>();
  private final Map<Integer, byte[]> pngs = new ConcurrentHashMap<>();

  private StubServer() throws Exception {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
    http.setExecutor(pool);
    backend = new Backend("http://127.0.0.1:" + http.getAddress().getPort() + "/");
    http.createContext("/", this::handle);
  }

  public static StubServer start() {
    try {
      StubServer s = new StubServer();
      s.http.start();
      return s;
    } catch (Exception e) {
      throw new IllegalStateException("stub server failed to start", e);
    }
  }

  public String baseUrl() { return backend.host + "fast/front/"; }
  public String wxBaseUrl() { return backend.host.substring(0, backend.host.length() - 1); }
  public void stop() { http.stop(0); pool.shutdownNow(); }

  // Test hooks.
  public String lastCode(String phone) { return backend.lastCode(phone); }
  public boolean markPaid(String orderId) { return backend.markPaid(orderId); }
  public String lastOrderId() { return backend.lastOrderId(); }
  public void advanceDays(int days) { backend.advanceDays(days); }
  public Map<String, String> loginAs(String phone) { return backend.loginAs(phone); }
  public int coins(String phone) { return backend.coins(phone); }
  public void setCoins(String phone, int coins) { backend.setCoins(phone, coins); }
  public boolean setCashStatus(int cashId, String status) { return backend.setCashStatus(cashId, status); }

  public static void main(String[] args) throws Exception {
    StubServer s = start();
    System.out.println("stub server: " + s.baseUrl() + "  (WeChat API: " + s.wxBaseUrl() + ")");
    Thread.currentThread().join();
  }

  private void handle(HttpExchange ex) {
    try (ex) {
      String path = ex.getRequestURI().getPath();
      Backend.Req r = parse(ex);
      if (path.startsWith("/fast/front/")) {
        String name = path.substring(12);
        Backend.Res res = backend.call(name, r);
        if (res == null) {
          System.out.println("[stub] unknown endpoint " + r.method + " " + name);
          send(ex, 404, "application/json", json(new Backend.Res(404, "接口不存在: " + name, null)));
        } else send(ex, 200, "application/json;charset=utf-8", json(res));
      } else if (path.startsWith("/sns/")) {
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(wx(path, r)).getBytes(StandardCharsets.UTF_8));
      } else if (path.startsWith("/media/")) {
        media(ex, path.substring(7));
      } else send(ex, 404, "text/plain", "not found".getBytes());
    } catch (Exception e) {
      e.printStackTrace();
      try { send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)); } catch (Exception ignored) { }
    }
  }

  private static byte[] json(Backend.Res r) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("code", r.code());
    m.put("msg", r.msg());
    m.put("data", r.data());
    return GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    if (body.length > 0) ex.getResponseBody().write(body);
  }

  private Backend.Req parse(HttpExchange ex) throws Exception {
    Backend.Req r = new Backend.Req();
    r.method = ex.getRequestMethod();
    r.token = ex.getRequestHeaders().getFirst("Token");
    form(ex.getRequestURI().getRawQuery(), r.q);
    byte[] body = ex.getRequestBody().readAllBytes();
    String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
    if (body.length == 0) return r;
    if (type.contains("multipart/")) multipart(body, type, r);
    else if (type.contains("x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), r.q);
    else {
      try {
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (e.isJsonObject()) r.json = e.getAsJsonObject();
      } catch (Exception ignored) { }
    }
    return r;
  }

  private static void form(String s, Map<String, String> into) {
    if (s == null || s.isEmpty()) return;
    for (String kv : s.split("&")) {
      int i = kv.indexOf('=');
      String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
      into.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
    }
  }

  private static void multipart(byte[] body, String type, Backend.Req r) {
    String b = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
    String all = new String(body, StandardCharsets.ISO_8859_1);
    for (String part : all.split("--" + java.util.regex.Pattern.quote(b))) {
      int h = part.indexOf("\r\n\r\n");
      if (h < 0) continue;
      String head = part.substring(0, h), content = part.substring(h + 4);
      if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
      String name = attr(head, "name"), file = attr(head, "filename");
      byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
      if (name == null) continue;
      if (file == null) r.q.putIfAbsent(name, new String(bytes, StandardCharsets.UTF_8));
      else {
        String ct = "application/octet-stream";
        for (String line : head.split("\r\n"))
          if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
        r.files.add(new Backend.Upload(new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), ct, bytes, 0));
      }
    }
  }

  private static String attr(String head, String key) {
    var m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
    return m.find() ? m.group(1) : null;
  }

  private Object wx(String path, Backend.Req r) throws Exception {
    Map<String, Object> m = new LinkedHashMap<>();
    if (path.equals("/sns/oauth2/access_token")) {
      String code = r.s("code");
      // WeChat's real token endpoint also requires the app secret and grant_type and rejects codes
      // it did not issue or that were already used; this stub ignores both parameters and accepts
      // any non-empty code with any appid.
      if (code == null || code.isEmpty() || r.s("appid") == null) {
        m.put("errcode", 40029); m.put("errmsg", "invalid code");
        return m;
      }
      // The openid is a hash of the code, so the same code always yields the same openid and a
      // fresh code yields a new user, unlike WeChat, where the openid belongs to the account that
      // authorised.
      String openid = "o" + sha(code).substring(0, 27), token = "AT" + sha(openid + System.nanoTime()).substring(0, 40);
      // Tokens are kept for the server's lifetime and never lapse here, although expires_in
      // reports 7200 seconds; WeChat's tokens stop working after that time. The refresh_token is
      // never stored, so it cannot be exchanged.
      wxTokens.put(token, openid);
      m.put("access_token", token); m.put("expires_in", 7200); m.put("refresh_token", "RT" + sha(token).substring(0, 40));
      m.put("openid", openid); m.put("scope", "snsapi_userinfo"); m.put("unionid", "u" + sha(openid).substring(0, 27));
    } else if (path.equals("/sns/userinfo")) {
      String openid = wxTokens.get(String.valueOf(r.s("access_token")));
      if (openid == null || !openid.equals(r.s("openid"))) {
        m.put("errcode", 40001); m.put("errmsg", "invalid credential, access_token is invalid or not latest");
        return m;
      }
      // The profile is fixed (nickname built from the last six openid characters, sex 0, empty
      // province and city), unlike WeChat, which returns the user's own profile.
      m.put("openid", openid); m.put("nickname", "微信用户" + openid.substring(openid.length() - 6)); m.put("sex", 0);
      m.put("province", ""); m.put("city", ""); m.put("country", "CN");
      m.put("headimgurl", backend.host + "media/img/wx_" + openid + ".png"); m.put("privilege", List.of());
      m.put("unionid", "u" + sha(openid).substring(0, 27));
    } else {
      // Every other path under /sns/ gives this error, including the refresh_token and auth calls
      // that WeChat serves.
      m.put("errcode", 40066); m.put("errmsg", "invalid url");
    }
    return m;
  }

  static String sha(String s) throws Exception {
    return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
  }

  private void media(HttpExchange ex, String path) throws Exception {
    Backend.Upload up = backend.upload(path);
    String type;
    byte[] data;
    if (up != null) { type = up.type(); data = up.bytes(); }
    else if (path.endsWith(".mp4")) { type = "video/mp4"; data = MP4; }
    else if (path.endsWith(".html")) {
      type = "text/html;charset=utf-8";
      String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
      String body = backend.page(name);
      if (body == null) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
      data = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
          + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    } else if (path.matches(".*\\.(png|jpe?g|webp|gif)")) { type = "image/png"; data = png(path.hashCode()); }
    else { send(ex, 404, "text/plain", "not found".getBytes()); return; }
    String range = ex.getRequestHeaders().getFirst("Range");
    ex.getResponseHeaders().set("Accept-Ranges", "bytes");
    if (range != null && range.startsWith("bytes=") && data.length > 0) {
      String[] p = range.substring(6).split("-", -1);
      int from = p[0].isEmpty() ? Math.max(0, data.length - Integer.parseInt(p[1])) : Integer.parseInt(p[0]);
      int to = p[0].isEmpty() || p[1].isEmpty() ? data.length - 1 : Math.min(data.length - 1, Integer.parseInt(p[1]));
      if (from >= data.length) {
        ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
        send(ex, 416, type, new byte[0]);
        return;
      }
      ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
      byte[] slice = new byte[to - from + 1];
      System.arraycopy(data, from, slice, 0, slice.length);
      send(ex, 206, type, slice);
    } else send(ex, 200, type, data);
  }

  // A solid-colour 90x120 PNG; the colour comes from the file name, so covers differ.
  private byte[] png(int seed) {
    int rgb = 0x404040 | (seed & 0xBFBFBF);
    return pngs.computeIfAbsent(rgb, c -> {
      int w = 90, h = 120;
      byte[] raw = new byte[h * (1 + 3 * w)];
      for (int y = 0, i = 0; y < h; y++) {
        raw[i++] = 0;
        for (int x = 0; x < w; x++) { raw[i++] = (byte) (c >> 16); raw[i++] = (byte) (c >> 8); raw[i++] = (byte) (int) c; }
      }
      Deflater d = new Deflater();
      d.setInput(raw);
      d.finish();
      byte[] buf = new byte[raw.length + 64];
      byte[] z = java.util.Arrays.copyOf(buf, d.deflate(buf));
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
      chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
      chunk(out, "IDAT", z);
      chunk(out, "IEND", new byte[0]);
      return out.toByteArray();
    });
  }

  private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
    CRC32 crc = new CRC32();
    crc.update(type.getBytes(StandardCharsets.US_ASCII));
    crc.update(data);
    out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
    out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
    out.writeBytes(data);
    out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
  }
}
