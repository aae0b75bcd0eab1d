package host;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in server for the app's own server (server.example: config texts, accounts, apps, news,
 * cards, prices, a text store) and the web APIs it calls (api.iyk0.com, api.uomg.com,
 * m.appjpg.com, upload.huluxia.net, q1.qlogo.cn). The app reaches it as its HTTP proxy and it
 * answers by host and path, from state in memory and the data files in stubs/host/data. Mail is
 * printed.
 * Nobody is a member until they redeem a card, and cards come only from {@link #card}.
 */
public class Server {
	private static final int PAGE = 10;
	private final File data;
	private final HttpServer http;
	private final Random random = new Random();
	private final Map<String, String> docs = new ConcurrentHashMap<>();
	private final Map<String, String> store = new ConcurrentHashMap<>();
	private final Map<String, String> codes = new ConcurrentHashMap<>();
	private final Map<String, User> users = new ConcurrentHashMap<>();
	private final Map<String, Integer> cards = new ConcurrentHashMap<>();
	private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
	private final Map<String, Integer> views = new ConcurrentHashMap<>();
	private JSONArray apps;
	private JSONArray news;
	private JSONObject web;

	private static class User {
		String token;
		LocalDate until;
		final Set<String> collection = new LinkedHashSet<>();
	}

	/** Starts on a free loopback port and points the http.proxyHost/Port settings at it. */
	public static Server start(File data) throws Exception {
		Server s = new Server(data);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(s.http.getAddress().getPort()));
		return s;
	}

	private Server(File data) throws Exception {
		this.data = data;
		reset();
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", ex -> {
			try {
				handle(ex);
			} catch (Exception e) {
				System.err.println("stand-in server: " + ex.getRequestURI() + ": " + e);
				reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			} finally {
				ex.close();
			}
		});
		http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
		http.start();
	}

	/** Back to the state of the data files: no users, codes, cards, uploads or stored texts. */
	public final void reset() throws Exception {
		docs.clear();
		for (File f : data.listFiles()) {
			if (f.getName().endsWith(".txt")) docs.put(f.getName(), read(f.getName()));
		}
		store.clear();
		codes.clear();
		users.clear();
		cards.clear();
		uploads.clear();
		views.clear();
		apps = new JSONArray(read("apps.json"));
		news = new JSONArray(read("news.json"));
		web = new JSONObject(read("web.json"));
	}

	/** Gives the server a card worth {@code days} of membership. */
	public void card(String code, int days) {
		cards.put(code, days);
	}

	/** The code last mailed to {@code email} and not used yet, or null. */
	public String mailed(String email) {
		return codes.get(email);
	}

	/** Replaces the text document {@code name} (served at /txt/name; gx.txt, update.txt, …). */
	public void doc(String name, String text) {
		docs.put(name, text);
	}

	/** The text store's file {@code name} (the tasks' api接口), or null. */
	public String stored(String name) {
		return store.get(name);
	}

	/** Writes the text store's file {@code name}. */
	public void store(String name, String text) {
		store.put(name, text);
	}

	private String read(String name) throws IOException {
		return new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8);
	}

	private void handle(HttpExchange ex) throws Exception {
		URI uri = ex.getRequestURI();
		String host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host").replaceAll(":.*", "");
		String path = uri.getPath();
		byte[] body = ex.getRequestBody().readAllBytes();
		Map<String, String> in = new HashMap<>();
		fields(uri.getRawQuery(), in);
		String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		byte[] file = type.startsWith("multipart/") ? part(body, type.substring(type.indexOf("boundary=") + 9)) : null;
		if (type.startsWith("application/x-www-form-urlencoded")) fields(new String(body, StandardCharsets.UTF_8), in);

		if (host.equals("server.example") && path.startsWith("/img/") || host.equals("q1.qlogo.cn") && path.equals("/g")) {
			reply(ex, 200, "image/png", Files.readAllBytes(new File(data, "pic.png").toPath()));
		} else if (host.equals("server.example")) {
			if (path.startsWith("/txt/") && docs.containsKey(path.substring(5))) {
				text(ex, docs.get(path.substring(5)));
			} else if (path.startsWith("/video/")) {
				reply(ex, 200, "text/html", ("<html><body><video src=\"" + path + "\"></video></body></html>").getBytes(StandardCharsets.UTF_8));
			} else if (path.equals("/pay/index.php") && "get".equals(in.get("type"))) {
				json(ex, web.getJSONObject("pay"));
			} else if (path.equals("/api/txt.php")) {
				text(ex, store(in));
			} else if (path.startsWith("/api/")) {
				json(ex, api(path.substring(5), in));
			} else {
				reply(ex, 404, "text/plain", new byte[0]);
			}
		} else if (host.equals("api.iyk0.com")) {
			iyk0(ex, path.replaceAll("/$", ""), in);
		} else if (host.equals("api.uomg.com") && path.equals("/api/rand.img3")) {
			json(ex, new JSONObject().put("code", 1).put("imgurl", "http://server.example/img/rand" + random.nextInt(1000) + ".png"));
		} else if (host.equals("api.uomg.com") && path.equals("/api/rand.qinghua")) {
			json(ex, new JSONObject().put("code", 1).put("content", pick("qinghua")));
		} else if (host.equals("api.uomg.com") && path.equals("/api/qrcode")) {
			reply(ex, 200, "image/png", qr(String.valueOf(in.get("url"))));
		} else if (host.equals("m.appjpg.com")) {
			json(ex, new JSONObject().put("imageUrl", "http://server.example/img/60s-" + LocalDate.now() + ".png"));
		} else if (host.equals("upload.huluxia.net") && path.equals("/upload/image/larger") && file != null) {
			String name = "/img/" + (uploads.size() + 1) + ".jpg";
			uploads.put(name, file);
			json(ex, new JSONObject().put("status", 1).put("url", "http://upload.huluxia.net" + name));
		} else if (host.equals("upload.huluxia.net") && uploads.containsKey(path)) {
			reply(ex, 200, "image/jpeg", uploads.get(path));
		} else {
			reply(ex, 404, "text/plain", new byte[0]);
		}
	}

	private JSONObject api(String name, Map<String, String> in) throws JSONException {
		String email = in.get("email");
		User user = email == null ? null : users.get(email);
		boolean signedIn = user != null && user.token.equals(in.get("token"));
		switch (name) {
			case "update.php": {
				String doc = docs.get("update.txt");
				if (Double.parseDouble(between(doc, "版本号【", "】版本号")) > Double.parseDouble(in.get("edition"))) {
					return answer("update", "有新版本").put("content", between(doc, "更新内容【", "】更新内容")).put("link", between(doc, "下载链接【", "】下载链接"));
				}
				return answer("true", "已是最新版本");
			}
			case "code.php": {
				String qq = String.valueOf(in.get("email"));
				if (!qq.matches("[1-9][0-9]{4,10}")) return answer("false", "请输入正确的QQ号");
				String code = String.format("%06d", random.nextInt(1000000));
				codes.put(qq + "@qq.com", code);
				System.out.println("mail to " + qq + "@qq.com: " + code);
				return answer("true", "验证码已发送到QQ邮箱");
			}
			case "login.php": {
				String code = codes.get(String.valueOf(email));
				if (code == null || !code.equals(in.get("code"))) return answer("false", "验证码错误");
				codes.remove(email);
				user = users.computeIfAbsent(email, e -> new User());
				user.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
				return account(email, user, "登录成功");
			}
			case "logon.php":
				return signedIn ? account(email, user, "欢迎回来") : answer("false", "登录已失效，请重新登录");
			case "gift.php": {
				if (!signedIn) return answer("false", "登录已失效，请重新登录");
				Integer days = cards.remove(String.valueOf(in.get("gift")));
				if (days == null) return answer("false", "卡密不存在或已被使用");
				LocalDate from = member(user) ? user.until : LocalDate.now();
				user.until = from.plusDays(days);
				return answer("true", "兑换成功，会员到期时间：" + user.until);
			}
			case "app.php": {
				String type = String.valueOf(in.get("type"));
				String word = String.valueOf(in.get("content"));
				List<JSONObject> found = new ArrayList<>();
				for (int i = 0; i < apps.length(); i++) {
					JSONObject app = apps.getJSONObject(i);
					if (type.equals("search") ? app.getString("name").contains(word) && !word.isEmpty()
							: type.equals("0") || type.equals(String.valueOf(app.getInt("type")))) {
						found.add(row(app));
					}
				}
				return page(found, in);
			}
			case "app_tali.php": {
				if (!signedIn) return answer("false", "登录已失效，请重新登录");
				JSONObject app = app(in.get("appid"));
				if (app == null) return answer("false", "软件不存在");
				if (app.getBoolean("mem") && !member(user)) return answer("false", "该软件为会员专享，请先开通会员");
				views.merge(app.getString("appid"), 1, Integer::sum);
				return answer("true", "获取成功").put("name", app.getString("name")).put("content", app.getString("content"))
						.put("size", app.getString("size")).put("date", app.getString("date")).put("img", app.getString("img"))
						.put("link", app.getString("link"));
			}
			case "app_colle.php": {
				if (!signedIn) return answer("false", "登录已失效，请重新登录");
				if (app(in.get("appid")) == null) return answer("false", "软件不存在");
				return user.collection.add(in.get("appid")) ? answer("true", "收藏成功") : answer("false", "已经收藏过了");
			}
			case "app_colle_list.php": {
				List<JSONObject> found = new ArrayList<>();
				if (user != null) {
					for (String id : user.collection) found.add(row(app(id)));
				}
				return page(found, in);
			}
			case "app_colle_delete.php":
				if (!signedIn) return answer("false", "登录已失效，请重新登录");
				user.collection.clear();
				return answer("true", "已清空收藏");
			case "wrie.php": {
				String type = String.valueOf(in.get("type"));
				List<JSONObject> found = new ArrayList<>();
				for (int i = 0; i < news.length(); i++) {
					JSONObject item = news.getJSONObject(i);
					if (type.equals("0") || type.equals(String.valueOf(item.getInt("type")))) {
						found.add(new JSONObject().put("id", item.getString("id")).put("name", item.getString("name"))
								.put("date", item.getString("date")).put("img", item.getString("img")));
					}
				}
				return page(found, in);
			}
			case "wrie_tali.php": {
				if (!signedIn) return answer("false", "登录已失效，请重新登录");
				for (int i = 0; i < news.length(); i++) {
					JSONObject item = news.getJSONObject(i);
					if (item.getString("id").equals(in.get("id"))) {
						return answer("true", "获取成功").put("name", item.getString("name")).put("content", item.getString("content"))
								.put("time", item.getString("date"));
					}
				}
				return answer("false", "文章不存在");
			}
			default:
				return answer("false", "未知接口");
		}
	}

	/** The text store: reads (tj=f), replaces (x) or appends to (t) file wj with nr; answers the file's text. */
	private String store(Map<String, String> in) {
		String file = String.valueOf(in.get("wj"));
		String text = in.getOrDefault("nr", "");
		if ("x".equals(in.get("tj"))) store.put(file, text);
		if ("t".equals(in.get("tj"))) store.merge(file, text, String::concat);
		return store.getOrDefault(file, "");
	}

	private void iyk0(HttpExchange ex, String path, Map<String, String> in) throws Exception {
		switch (path) {
			case "/miyu": {
				JSONArray all = web.getJSONArray("miyu");
				json(ex, all.getJSONObject(random.nextInt(all.length())));
				break;
			}
			case "/qqgj": {
				String qq = String.valueOf(in.get("qq"));
				if (!qq.matches("[0-9]{5,11}")) {
					json(ex, new JSONObject().put("code", 201).put("msg", "QQ号不正确"));
					break;
				}
				int sum = 0;
				for (char c : qq.toCharArray()) sum += c - '0';
				json(ex, new JSONObject().put("code", 200).put("qq", qq).put("price", (12 - qq.length()) * 100 + sum * 7 + "元"));
				break;
			}
			case "/qsy":
				json(ex, new JSONObject().put("code", 200).put("url", "http://server.example/video/" + Integer.toHexString(String.valueOf(in.get("url")).hashCode()) + ".mp4"));
				break;
			case "/gpbt": {
				StringBuilder text = new StringBuilder();
				int num = Integer.parseInt(in.getOrDefault("num", "100").replaceAll("[^0-9]", "0"));
				while (text.length() < num) text.append(pick("gpbt").replace("{msg}", String.valueOf(in.get("msg"))));
				json(ex, new JSONObject().put("code", 200).put("data", text.substring(0, num)));
				break;
			}
			case "/chp":
			case "/rkl":
				json(ex, new JSONObject().put("code", 200).put("txt", pick(path.substring(1))));
				break;
			case "/du":
				json(ex, new JSONObject().put("code", 200).put("data", pick("du")));
				break;
			default:
				if (web.has(path.substring(1))) text(ex, pick(path.substring(1)));
				else reply(ex, 404, "text/plain", new byte[0]);
		}
	}

	private String pick(String list) throws JSONException {
		JSONArray all = web.getJSONArray(list);
		return all.getString(random.nextInt(all.length()));
	}

	private JSONObject account(String email, User user, String msg) throws JSONException {
		return answer("true", msg).put("user", member(user) ? "true" : "false").put("time", member(user) ? user.until.toString() : "")
				.put("token", user.token).put("email", email).put("notice", docs.get("notice.txt"));
	}

	private static boolean member(User user) {
		return user.until != null && !user.until.isBefore(LocalDate.now());
	}

	private JSONObject app(String appid) throws JSONException {
		for (int i = 0; i < apps.length(); i++) {
			if (apps.getJSONObject(i).getString("appid").equals(appid)) return apps.getJSONObject(i);
		}
		return null;
	}

	private JSONObject row(JSONObject app) throws JSONException {
		String id = app.getString("appid");
		return new JSONObject().put("appid", id).put("name", app.getString("name")).put("content", app.getString("content"))
				.put("size", app.getString("size")).put("wes", String.valueOf(app.getInt("wes") + views.getOrDefault(id, 0)))
				.put("img", app.getString("img")).put("mem", app.getBoolean("mem") ? "会员" : "免费").put("date", app.getString("date"));
	}

	/** Page {@code page} of ten; page 1 always has a list (empty when there is nothing), no list past the end. */
	private JSONObject page(List<JSONObject> all, Map<String, String> in) throws JSONException {
		int from = (Integer.parseInt(in.getOrDefault("page", "1")) - 1) * PAGE;
		JSONObject out = answer("true", "获取成功");
		if (from == 0 || from > 0 && from < all.size()) out.put("list", new JSONArray(all.subList(from, Math.min(all.size(), from + PAGE))));
		return out;
	}

	private static JSONObject answer(String code, String msg) throws JSONException {
		return new JSONObject().put("code", code).put("msg", msg);
	}

	private static String between(String s, String start, String end) {
		int from = s.indexOf(start) + start.length();
		return s.substring(from, s.indexOf(end, from));
	}

	private static void fields(String query, Map<String, String> into) {
		if (query == null || query.isEmpty()) return;
		for (String kv : query.split("&")) {
			int eq = kv.indexOf('=');
			into.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8),
					eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
		}
	}

	/** The bytes of the multipart part that carries a file, or null. */
	private static byte[] part(byte[] body, String boundary) {
		String s = new String(body, StandardCharsets.ISO_8859_1);
		for (String p : s.split("--" + boundary)) {
			int head = p.indexOf("\r\n\r\n");
			if (head > 0 && p.substring(0, head).contains("filename=")) {
				return p.substring(head + 4, p.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
			}
		}
		return null;
	}

	private static byte[] qr(String text) throws IOException {
		try {
			BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
			BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
			for (int x = 0; x < m.getWidth(); x++) {
				for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(image, "png", out);
			return out.toByteArray();
		} catch (WriterException e) {
			throw new IOException(e);
		}
	}

	private static void json(HttpExchange ex, JSONObject o) throws IOException {
		reply(ex, 200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void text(HttpExchange ex, String s) throws IOException {
		reply(ex, 200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
	}

	private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		}
	}
}
