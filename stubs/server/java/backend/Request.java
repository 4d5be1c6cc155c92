package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the backend stand-in: route key (from the {@code s=} / {@code method=} query or the path, lower
 * case, host ignored) and every parameter merged from the query string, an urlencoded form, multipart fields and a
 * JSON object body (JSON values other than strings/numbers kept as JSON text).
 */
public class Request {

    final String method;
    final String target;
    final String path;
    final String route;
    final Map<String, String> headers;
    final byte[] body;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();

    Request(String method, String target, Map<String, String> headers, byte[] body) {
        this.method = method.toUpperCase();
        this.target = target;
        this.headers = headers;
        this.body = body;
        String rest = target;
        if (rest.startsWith("http://") || rest.startsWith("https://")) {
            int slash = rest.indexOf('/', rest.indexOf("//") + 2);
            rest = slash < 0 ? "/" : rest.substring(slash);
        }
        int q = rest.indexOf('?');
        path = q < 0 ? rest : rest.substring(0, q);
        if (q >= 0) {
            parseForm(rest.substring(q + 1));
        }
        String type = headers.containsKey("content-type") ? headers.get("content-type").toLowerCase() : "";
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            parseMultipart(headers.get("content-type"));
        } else if (text.startsWith("{") || text.startsWith("[")) {
            mergeJson(text, true);
        } else if (!text.isEmpty()) {
            parseForm(text);
        }
        String s = params.get("s");
        String key;
        if (s != null && path.endsWith("index.php")) {
            key = s;
        } else if (params.containsKey("method") && path.endsWith("api.php")) {
            key = "method:" + params.get("method");
        } else {
            key = path;
        }
        while (key.startsWith("/")) {
            key = key.substring(1);
        }
        route = key.toLowerCase();
    }

    String get(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** First non-empty value among the names given. */
    String any(String... names) {
        for (String n : names) {
            if (!get(n).isEmpty()) {
                return get(n);
            }
        }
        return "";
    }

    int getInt(String name, int def) {
        try {
            return Integer.parseInt(get(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The session id sent back in the {@code cookie} header (either "PHPSESSID=x" or the bare value). */
    String session() {
        String cookie = headers.get("cookie");
        if (cookie == null) {
            return "";
        }
        for (String part : cookie.split(";")) {
            String p = part.trim();
            if (p.startsWith("PHPSESSID=")) {
                return p.substring("PHPSESSID=".length());
            }
        }
        return cookie.trim();
    }

    private void parseForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private void mergeJson(String text, boolean override) {
        try {
            JsonElement e = new JsonParser().parse(text);
            if (!e.isJsonObject()) {
                return;
            }
            for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
                JsonElement v = en.getValue();
                String value = v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
                if (override || !params.containsKey(en.getKey())) {
                    params.put(en.getKey(), value);
                }
            }
        } catch (RuntimeException ignored) {
            // not JSON after all
        }
    }

    private void parseMultipart(String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(head, "name");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (attribute(head, "filename") != null) {
                files.put(name, bytes);
            } else {
                String value = new String(bytes, StandardCharsets.UTF_8);
                params.put(name, value);
                if (value.trim().startsWith("{")) {
                    mergeJson(value, false);
                }
            }
        }
    }

    private static String attribute(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
