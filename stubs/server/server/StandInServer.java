/*
 * Stand-in for the servers the app calls, none of which can be reached here:
 *  - theme-box.example: the splash image (png.php), the membership check (api.php act=getvip), the
 *    activation code (act=buyvip: a licence server, it always refuses) and the epay billing pages
 *    (epayapi.php, return_url.php: a billing stand-in, every order stays unpaid);
 *  - ht.example: the version, announcement and other pages by ?id=;
 *  - api.example/lanzou.php: the share-link resolver, and dl.example, the file host it points at;
 *  - service.picasso.adesk.com: the wallpaper categories and their paged lists;
 *  - https://sharechain.qq.com: the notice that ts reads.
 * Answers are computed from the files under stubs/server/data/ and from this object's state. A
 * membership, and an order marked paid, come only from a test's own call (grantMembership,
 * markPaid). Runs in-process for the tests and the start, behind the loopback proxy in Proxy.
 */
package server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StandInServer {

    /** The host of the files that lanzou.php and the wallpaper lists point at. */
    public static final String FILE_HOST = "dl.example";
    /** The data files, relative to the project directory (the working directory of the tests). */
    public static final Path DATA = Paths.get("stubs/server/data").toAbsolutePath();
    /** The certificate for sharechain.qq.com and the run's trust store, in one PKCS12 file. */
    public static final Path STORE = DATA.resolve("standin.p12");
    private static final char[] STORE_PASSWORD = "standin".toCharArray();
    private static final String LIFETIME = "永久会员";
    private static final Proxy.Reply NOT_FOUND =
            new Proxy.Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    private static final Pattern VERTICAL = Pattern.compile("/v1/vertical/category/([\\w-]+)/vertical");

    private static StandInServer running;

    private final Proxy proxy;
    /** device → {type, viptime}. */
    private final Map<String, String[]> members = new HashMap<>();
    /** out_trade_no → the fields the app sent, plus "paid" and, once granted, "granted". */
    private final Map<String, Map<String, String>> orders = new LinkedHashMap<>();
    private Map<String, String> lastOrder;
    private final Map<String, String> overrides = new HashMap<>();
    private final Map<String, Integer> requests = new HashMap<>();

    private StandInServer(SSLContext tls) throws IOException {
        proxy = new Proxy(tls, "sharechain.qq.com", this::answer);
    }

    /**
     * Starts the stand-in on a free loopback port (or returns the running one) and points this JVM
     * at it: http.proxyHost/http.proxyPort, https.proxyHost/https.proxyPort, and
     * javax.net.ssl.trustStore/trustStorePassword/trustStoreType = STORE.
     */
    public static synchronized StandInServer start() {
        if (running != null) {
            // each Robolectric sandbox (another @Config) runs its own copy: point the JVM back at this one
            System.setProperty("http.proxyPort", String.valueOf(running.proxy.port()));
            System.setProperty("https.proxyPort", String.valueOf(running.proxy.port()));
            return running;
        }
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(STORE)) {
                store.load(in, STORE_PASSWORD);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, STORE_PASSWORD);
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(store);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
            running = new StandInServer(tls);
            String port = String.valueOf(running.proxy.port());
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", port);
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", port);
            System.setProperty("javax.net.ssl.trustStore", STORE.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(STORE_PASSWORD));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            // the same trust for a JVM that made its default SSL context before these settings
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
            return running;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("the server stand-in cannot start", e);
        }
    }

    /** Closes the port: the settings stay, so every host becomes unreachable until start(). */
    public void stop() {
        proxy.close();
        synchronized (StandInServer.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    /** Forgets the members, the orders, the request counts and the setData overrides. */
    public synchronized void reset() {
        members.clear();
        orders.clear();
        lastOrder = null;
        overrides.clear();
        requests.clear();
    }

    /**
     * The test's own grant: device's getvip answers type (永久会员, 月卡会员 or 季卡会员) until viptime
     * (yyyy-MM-dd; a past date answers not a member). For 永久会员 viptime is ignored.
     */
    public synchronized void grantMembership(String device, String type, String viptime) {
        members.put(device, new String[] {type, LIFETIME.equals(type) ? LIFETIME : viptime});
    }

    /** The test's own payment: return_url.php then verifies that order. */
    public synchronized void markPaid(String outTradeNo) {
        Map<String, String> order = orders.get(outTradeNo);
        if (order == null) {
            throw new IllegalArgumentException("no order " + outTradeNo);
        }
        order.put("paid", "true");
    }

    /**
     * The fields of the last order the app made (WIDout_trade_no, WIDsubject, WIDtotal_fee, type,
     * devices, viptype) and "paid"; null before any.
     */
    public synchronized Map<String, String> lastOrder() {
        return lastOrder == null ? null : new LinkedHashMap<>(lastOrder);
    }

    /** Replaces the text of a data file (path under DATA, e.g. "pages/ht-23.html") until reset(). */
    public synchronized void setData(String file, String text) {
        overrides.put(file, text);
    }

    /** How many requests came for host + path, e.g. "theme-box.example/api.php". */
    public synchronized int requests(String hostAndPath) {
        return requests.getOrDefault(hostAndPath, 0);
    }

    private synchronized Proxy.Reply answer(Proxy.Request r) {
        requests.merge(r.host + r.path, 1, Integer::sum);
        Map<String, String> p = r.params;
        switch (r.host) {
            case "theme-box.example":
                if (r.path.equals("/png.php")) {
                    return json("{\"img\":" + quote(fileUrl(lines("splash.txt").get(0))) + "}");
                } else if (r.path.equals("/api.php")) {
                    return api(p);
                } else if (r.path.endsWith("/epayapi.php")) {
                    return order(r.path, p);
                } else if (r.path.endsWith("/return_url.php")) {
                    return returned(p.get("out_trade_no"));
                }
                return NOT_FOUND;
            case "ht.example":
                return page("pages/ht-" + p.get("id") + ".html");
            case "sharechain.qq.com":
                return page("pages/sharechain-" + r.path.substring(1) + ".html");
            case "api.example":
                return r.path.equals("/lanzou.php") ? lanzou(p.get("url")) : NOT_FOUND;
            case FILE_HOST:
                return file(r.path.substring(1));
            case "service.picasso.adesk.com":
                return wallpapers(r.path, p);
            default:
                return NOT_FOUND;
        }
    }

    /** getvip: the membership store; buyvip: a licence server, so every code is refused. */
    private Proxy.Reply api(Map<String, String> p) {
        if ("buyvip".equals(p.get("act"))) {
            return base64("{\"code\":\"false\",\"msg\":\"激活码无效或已被使用\"}");
        } else if (!"getvip".equals(p.get("act"))) {
            return NOT_FOUND;
        }
        String[] member = members.get(p.get("device"));
        if (member == null) {
            return base64("{\"code\":\"false\",\"viptime\":\"未开通过会员\"}");
        }
        boolean on = member[1].equals(LIFETIME) || !LocalDate.parse(member[1]).isBefore(LocalDate.now());
        return base64("{\"code\":\"" + on + "\",\"type\":" + quote(member[0]) + ",\"viptime\":" + quote(member[1]) + "}");
    }

    /** The billing stand-in: stores the order unpaid and shows it, with its return link. */
    private Proxy.Reply order(String path, Map<String, String> p) {
        String no = p.get("WIDout_trade_no");
        lastOrder = new LinkedHashMap<>(p);
        lastOrder.put("paid", "false");
        orders.put(no, lastOrder);
        String back = "http://theme-box.example" + path.replace("epayapi.php", "return_url.php") + "?out_trade_no=" + no;
        return html("<h3>订单 " + no + "</h3><p>" + p.get("WIDsubject") + " ¥" + p.get("WIDtotal_fee")
                + " (" + p.get("type") + ")</p><p>等待支付</p><a href=\"" + back + "\">支付完成，返回商户</a>");
    }

    /** 验证成功 only for an order a test marked paid; its membership is granted once. */
    private Proxy.Reply returned(String no) {
        Map<String, String> order = orders.get(no);
        if (order == null || !order.get("paid").equals("true")) {
            return html("<p>验证失败：订单未支付</p>");
        }
        if (order.put("granted", "true") == null) {
            String viptype = order.get("viptype");
            String type = viptype.equals("one") ? LIFETIME : viptype.equals("two") ? "月卡会员" : "季卡会员";
            String until = LocalDate.now().plusMonths(viptype.equals("two") ? 1 : 3).toString();
            grantMembership(order.get("devices"), type, until);
        }
        return html("<p>验证成功</p><p>订单 " + no + " 已支付</p>");
    }

    /** A share link listed in lanzou.txt ("link name", the file under files/) resolves to the file host. */
    private Proxy.Reply lanzou(String link) {
        for (String line : lines("lanzou.txt")) {
            String[] f = line.split("\\s+");
            if (f[0].equals(link) && Files.isRegularFile(DATA.resolve("files").resolve(f[1]))) {
                return json("{\"code\":200,\"name\":" + quote(f[1]) + ",\"downurl\":" + quote(fileUrl(f[1])) + "}");
            }
        }
        return json("{\"code\":201,\"msg\":\"文件取消分享了\"}");
    }

    private Proxy.Reply file(String name) {
        Path f = DATA.resolve("files").resolve(name);
        try {
            return new Proxy.Reply(200, name.endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(f));
        } catch (IOException missing) {
            return NOT_FOUND;
        }
    }

    /**
     * The categories ("id name cover" lines of wallpaper/categories.txt) and one category's list
     * ("thumb preview" lines of wallpaper/ID.txt), paged by skip and limit.
     */
    private Proxy.Reply wallpapers(String path, Map<String, String> p) {
        StringBuilder items = new StringBuilder();
        String key;
        if (path.equals("/v1/lightwp/category")) {
            key = "category";
            for (String line : lines("wallpaper/categories.txt")) {
                String[] f = line.split("\\s+");
                items.append(items.length() == 0 ? "" : ",").append("{\"id\":").append(quote(f[0]))
                        .append(",\"name\":").append(quote(f[1])).append(",\"cover\":").append(quote(fileUrl(f[2])))
                        .append(",\"count\":").append(lines("wallpaper/" + f[0] + ".txt").size()).append('}');
            }
        } else {
            Matcher m = VERTICAL.matcher(path);
            if (!m.matches() || text("wallpaper/" + m.group(1) + ".txt") == null) {
                return NOT_FOUND;
            }
            key = "vertical";
            List<String> all = lines("wallpaper/" + m.group(1) + ".txt");
            int skip = Integer.parseInt(p.getOrDefault("skip", "0"));
            int end = Math.min(all.size(), skip + Integer.parseInt(p.getOrDefault("limit", "15")));
            for (int i = skip; i < end; i++) {
                String[] f = all.get(i).split("\\s+");
                items.append(i == skip ? "" : ",").append("{\"id\":").append(quote(m.group(1) + "-" + (i + 1)))
                        .append(",\"thumb\":").append(quote(fileUrl(f[0])))
                        .append(",\"preview\":").append(quote(fileUrl(f[1]))).append('}');
            }
        }
        return json("{\"msg\":\"success\",\"res\":{\"" + key + "\":[" + items + "]}}");
    }

    /** A data file's text (or its setData override); null when there is none. */
    private String text(String file) {
        if (overrides.containsKey(file)) {
            return overrides.get(file);
        }
        try {
            return Files.readString(DATA.resolve(file));
        } catch (IOException missing) {
            return null;
        }
    }

    /** The lines of a data file, without blank lines and # comments. */
    private List<String> lines(String file) {
        List<String> lines = new ArrayList<>();
        String text = text(file);
        for (String line : text == null ? new String[0] : text.split("\n")) {
            if (!line.isBlank() && !line.trim().startsWith("#")) {
                lines.add(line.trim());
            }
        }
        return lines;
    }

    private Proxy.Reply page(String file) {
        String text = text(file);
        return text == null ? NOT_FOUND : html(text);
    }

    private static String fileUrl(String name) {
        return "http://" + FILE_HOST + "/" + name;
    }

    private static String quote(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Proxy.Reply html(String text) {
        return new Proxy.Reply(200, "text/html; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static Proxy.Reply json(String text) {
        return new Proxy.Reply(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** api.php answers base64 of its JSON: the app decodes it (its protocol). */
    private static Proxy.Reply base64(String json) {
        return html(Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)));
    }
}
