package i.runlibrary.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the runtime's network helper. When the http.proxyHost setting is given, every
 * request goes through that proxy, https addresses as plain http. A failed request gives null.
 */
public class wl {
	private final Activity a;

	public wl(Activity a) {
		this.a = a;
	}

	/** GET. */
	public String hq(String url, String charset) {
		return hq(url, null, charset);
	}

	/** POST of the "k=v" fields as a form, or GET when they are null. */
	public String hq(String url, String[] fields, String charset) {
		try {
			HttpURLConnection c = open(url);
			if (fields != null) {
				StringBuilder body = new StringBuilder();
				for (String f : fields) {
					int eq = f.indexOf('=');
					body.append(body.length() > 0 ? "&" : "")
							.append(URLEncoder.encode(eq < 0 ? f : f.substring(0, eq), charset)).append('=')
							.append(eq < 0 ? "" : URLEncoder.encode(f.substring(eq + 1), charset));
				}
				send(c, "application/x-www-form-urlencoded", body.toString().getBytes(charset));
			}
			return text(c, charset);
		} catch (IOException e) {
			Log.w("wl", url, e);
			return null;
		}
	}

	public String hqjson(String url, String[] fields, String charset) {
		return hq(url, fields, charset);
	}

	/** Multipart upload of the files (part "file") with the fields, each given as "k=v&k2=v2". */
	public String scwj(String url, String[] fields, String[] files, String charset) {
		String boundary = "----wl" + System.nanoTime();
		try {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			for (String f : fields) {
				for (String kv : f.split("&")) {
					if (kv.isEmpty()) continue;
					int eq = kv.indexOf('=');
					body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + (eq < 0 ? kv : kv.substring(0, eq))
							+ "\"\r\n\r\n" + (eq < 0 ? "" : kv.substring(eq + 1)) + "\r\n").getBytes(charset));
				}
			}
			for (String path : files) {
				File file = new File(path);
				body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file.getName()
						+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(charset));
				body.write(Files.readAllBytes(file.toPath()));
				body.write("\r\n".getBytes(charset));
			}
			body.write(("--" + boundary + "--\r\n").getBytes(charset));
			HttpURLConnection c = open(url);
			send(c, "multipart/form-data; boundary=" + boundary, body.toByteArray());
			return text(c, charset);
		} catch (IOException e) {
			Log.w("wl", url, e);
			return null;
		}
	}

	/** Opens the address in a browser. */
	public void fw(Object url) {
		a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(url))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/** The body of a GET, or null. */
	public static byte[] bytes(String url) {
		try {
			HttpURLConnection c = open(url);
			return c.getResponseCode() < 400 ? read(c.getInputStream()) : null;
		} catch (IOException e) {
			Log.w("wl", url, e);
			return null;
		}
	}

	private static HttpURLConnection open(String url) throws IOException {
		String host = System.getProperty("http.proxyHost");
		if (host != null && url.startsWith("https://")) {
			url = "http://" + url.substring(8);
		}
		StringBuilder u = new StringBuilder();
		for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
			u.append(b < 0 || b == ' ' ? String.format("%%%02X", b & 0xff) : String.valueOf((char) b));
		}
		URL address = new URL(u.toString());
		HttpURLConnection c = (HttpURLConnection) (host == null ? address.openConnection() : address.openConnection(
				new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, Integer.parseInt(System.getProperty("http.proxyPort", "80"))))));
		c.setConnectTimeout(15000);
		c.setReadTimeout(30000);
		return c;
	}

	private static void send(HttpURLConnection c, String type, byte[] body) throws IOException {
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", type);
		try (OutputStream out = c.getOutputStream()) {
			out.write(body);
		}
	}

	private static String text(HttpURLConnection c, String charset) throws IOException {
		return c.getResponseCode() < 400 ? new String(read(c.getInputStream()), charset) : null;
	}

	private static byte[] read(InputStream in) throws IOException {
		try (InputStream i = in) {
			return i.readAllBytes();
		}
	}
}
