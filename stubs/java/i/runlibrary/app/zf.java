package i.runlibrary.app;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;
import java.util.regex.Pattern;

/** Stand-in for the runtime's text helper, JSON included. */
public class zf {
	private static final Random RANDOM = new Random();

	/** The text between {@code start} (null: the beginning) and the next {@code end}; "" when either is missing. */
	public static String qc(Object s, String start, String end) {
		if (s == null) return "";
		String t = String.valueOf(s);
		int from = 0;
		if (start != null) {
			from = t.indexOf(start);
			if (from < 0) return "";
			from += start.length();
		}
		int to = t.indexOf(end, from);
		return to < 0 ? "" : t.substring(from, to);
	}

	/** Equal as text; null equals only null. */
	public static boolean dy(Object a, Object b) {
		return a == null || b == null ? a == b : String.valueOf(a).equals(String.valueOf(b));
	}

	/** Replaces every {@code a} with {@code b}. */
	public static String th(Object s, String a, String b) {
		return String.valueOf(s).replace(a, b);
	}

	/** Splits the text (a list by its text form) at {@code sep}, each piece trimmed. */
	public static String[] fg(Object s, String sep) {
		String[] parts = String.valueOf(s).split(Pattern.quote(sep));
		for (int i = 0; i < parts.length; i++) parts[i] = parts[i].trim();
		return parts;
	}

	public static boolean cz(Object s, String part) {
		return s != null && String.valueOf(s).contains(part);
	}

	/** A random number from min to max. */
	public static int sjs(int min, int max) {
		return min + RANDOM.nextInt(max - min + 1);
	}

	public static json json(Object s) {
		return new json(s);
	}

	/** A parsed JSON object (empty when the text is not one). */
	public static class json {
		public JSONObject json;

		json(Object s) {
			try {
				json = new JSONObject(String.valueOf(s));
			} catch (JSONException e) {
				json = new JSONObject();
			}
		}

		@SuppressWarnings("unchecked")
		public <T> T hq(JSONObject o, String key) {
			Object v = o == null ? null : o.opt(key);
			return (T) (v == JSONObject.NULL ? null : v);
		}

		public JSONArray dxlb(JSONObject o, String key) {
			return o == null ? null : o.optJSONArray(key);
		}

		/** The length, -1 for none. */
		public int cd(JSONArray a) {
			return a == null ? -1 : a.length();
		}

		public JSONObject dx(JSONArray a, int i) {
			return a.optJSONObject(i);
		}
	}
}
