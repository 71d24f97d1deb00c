// Working replacement of the forum server that qiandao talks to, which can't be had here. It keeps
// its users in memory and serves only the paths the app calls. The app reaches it unchanged through
// the JVM settings http.proxyHost=127.0.0.1 and http.proxyPort=<its port>; contexts match on the
// request's path. Run on its own: java -cp target/classes forum.ForumServer <port>
package forum;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.imageio.ImageIO;

public class ForumServer
{
    /** Experience that the first sign-in of the day to a board adds. */
    private static final int SIGN_IN_EXP = 5;

    private static class User
    {
        int id;
        String nick;
        int exp;
        String key;
        Set<String> signIns = new HashSet<>();
    }

    private final Map<String, User> usersByOpenid = new HashMap<>();
    private final Map<String, User> usersByKey = new HashMap<>();
    private final HttpServer server;

    /** Starts on 127.0.0.1 at port, or at a free port when port is 0. */
    public ForumServer(int port) throws IOException
    {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/qq/login/ANDROID/2.1", exchange -> answer(exchange, "application/json",
            login(exchange, parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)))));
        server.createContext("/user/info/ANDROID/2.1", exchange -> answer(exchange, "application/json",
            info(parse(exchange.getRequestURI().getRawQuery()))));
        server.createContext("/user/signin/ANDROID/2.0", exchange -> answer(exchange, "application/json",
            signIn(parse(exchange.getRequestURI().getRawQuery()))));
        server.createContext("/avatar/", exchange -> answer(exchange, "image/png", avatar(exchange)));
        server.start();
    }

    public int port()
    {
        return server.getAddress().getPort();
    }

    public void stop()
    {
        server.stop(0);
    }

    private byte[] login(HttpExchange exchange, Map<String, String> form)
    {
        String openid = form.get("openid");
        if (form.get("access_token") == null || openid == null)
        {
            return json("{\"msg\":\"缺少access_token或openid\",\"status\":0}");
        }
        User user = usersByOpenid.get(openid);
        if (user == null)
        {
            user = new User();
            user.id = 10000 + usersByOpenid.size() + 1;
            user.nick = "QQ用户" + user.id;
            usersByOpenid.put(openid, user);
        }
        usersByKey.remove(user.key);
        user.key = UUID.randomUUID().toString().replace("-", "");
        usersByKey.put(user.key, user);
        String avatar = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/avatar/" + user.id + ".png";
        return json("{\"_key\":\"" + user.key + "\",\"userID\":" + user.id + ",\"nick\":\"" + user.nick
            + "\",\"avatar\":\"" + avatar + "\",\"status\":1}");
    }

    private byte[] info(Map<String, String> query)
    {
        User user = usersByKey.get(query.get("_key"));
        if (user == null)
        {
            return json("{\"msg\":\"未登录\",\"status\":0}");
        }
        int level = user.exp / 100 + 1;
        return json("{\"userID\":" + user.id + ",\"nick\":\"" + user.nick + "\",\"level\":" + level + ",\"exp\":"
            + user.exp + ",\"nextExp\":" + level * 100 + ",\"status\":1}");
    }

    private byte[] signIn(Map<String, String> query)
    {
        User user = usersByKey.get(query.get("_key"));
        if (user == null)
        {
            return json("{\"msg\":\"未登录\",\"status\":0}");
        }
        if (!user.signIns.add(LocalDate.now() + "/" + query.get("cat_id")))
        {
            return json("{\"msg\":\"今天已经签到过了\",\"status\":0}");
        }
        user.exp += SIGN_IN_EXP;
        return json("{\"msg\":\"签到成功，经验+" + SIGN_IN_EXP + "\",\"status\":1}");
    }

    /** A 64x64 PNG of one filled circle, its colour taken from the path. */
    private byte[] avatar(HttpExchange exchange) throws IOException
    {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((exchange.getRequestURI().getPath().hashCode() & 0xff) / 255f, 0.6f, 0.8f));
        graphics.fillOval(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static byte[] json(String text)
    {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** Reads a form body or a query string into its decoded fields; a field with no value is left out. */
    private static Map<String, String> parse(String fields)
    {
        Map<String, String> result = new HashMap<>();
        if (fields == null)
        {
            return result;
        }
        for (String field : fields.split("&"))
        {
            int equals = field.indexOf('=');
            if (equals > 0 && equals < field.length() - 1)
            {
                result.put(URLDecoder.decode(field.substring(0, equals), StandardCharsets.UTF_8),
                    URLDecoder.decode(field.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    private static void answer(HttpExchange exchange, String type, byte[] body) throws IOException
    {
        exchange.getResponseHeaders().set("Content-Type", type + (type.startsWith("application") ? "; charset=utf-8" : ""));
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException
    {
        ForumServer forum = new ForumServer(Integer.parseInt(args[0]));
        System.out.println("Forum replacement on 127.0.0.1:" + forum.port());
    }
}
