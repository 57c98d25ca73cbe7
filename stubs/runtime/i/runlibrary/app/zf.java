// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;

/** Strings [字符] and JSON. */
public class zf {
    private static final Random RANDOM = new Random();

    /** Parses JSON text (or wraps a JSONObject); throws on null or invalid input. */
    public static json json(Object src) {
        if (src instanceof JSONObject) return new json((JSONObject) src);
        if (src == null) throw new IllegalArgumentException("no JSON text");
        try {
            return new json(new JSONObject(String.valueOf(src)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** [等于] equal as text; null only equals null. */
    public static boolean dy(Object a, Object b) {
        if (a == null || b == null) return a == b;
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /** [存在] whether s contains part. */
    public static boolean cz(Object s, String part) {
        return s != null && part != null && String.valueOf(s).contains(part);
    }

    /** [取出] the text between left (null: the start) and right (null: the end); null if s or a delimiter is missing. */
    public static String qc(String s, String left, String right) {
        if (s == null) return null;
        int start = 0;
        if (left != null) {
            start = s.indexOf(left);
            if (start < 0) return null;
            start += left.length();
        }
        int end = right == null ? s.length() : s.indexOf(right, start);
        return end < 0 ? null : s.substring(start, end);
    }

    /** The substring from start to end, both clamped to s. */
    public static String qc(String s, int start, int end) {
        if (s == null) return null;
        int from = Math.max(0, Math.min(start, s.length()));
        return s.substring(from, Math.max(from, Math.min(end, s.length())));
    }

    /** [随机数] a random number from min to max, both included. */
    public static int sjs(int min, int max) {
        return min >= max ? min : min + RANDOM.nextInt(max - min + 1);
    }

    /** [替换] replaces every from in s with to. */
    public static String th(String s, String from, String to) {
        return s == null ? null : s.replace(from, to);
    }

    /** A parsed JSON object and readers of its values. */
    public static class json {
        public JSONObject json;

        private json(JSONObject json) {
            this.json = json;
        }

        /** [获取] the value of key, or null. */
        public Object hq(JSONObject o, String key) {
            return o.opt(key);
        }

        /** [对象列表] the array under key, or null. */
        public JSONArray dxlb(JSONObject o, String key) {
            return o.optJSONArray(key);
        }

        /** [长度] */
        public int cd(JSONArray a) {
            return a.length();
        }

        /** [对象] the object at i; throws when there is none. */
        public JSONObject dx(JSONArray a, int i) {
            try {
                return a.getJSONObject(i);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
