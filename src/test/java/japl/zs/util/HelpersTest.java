/*
 * Unit tests of the small helper classes. A JDK HttpServer on a free loopback port records each
 * request's method, URI and body into received and answers with whatever the test put in answer
 * beforehand. Each test starts with a fresh server.
 */
package japl.zs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import japl.zs.pl.文件管理类;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HelpersTest
{
    private HttpServer server;
    private String received;
    private String answer;

    @Before
    public void startServer() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The request body is read even for GET, giving an empty string and a trailing space
            // in received.
            received = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer()
    {
        server.stop(0);
    }

    private String url(String path)
    {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void emojiCipherRoundTrip()
    {
        String text = "每日签到 OK, 3 次!";
        String encoded = EmojiCipher.表情加密(text);
        // Every encoded character is at or above 0x80, so no plain ASCII survives, and decoding
        // must restore the text exactly.
        assertTrue(encoded.chars().noneMatch(c -> c < 0x80));
        assertEquals(text, EmojiCipher.表情解密(encoded));
    }

    @Test
    public void stringUtils()
    {
        assertEquals("x-y-z", StringUtils.字符替换("[0-9]+", "x12y3z", "-"));
        // With two groups the expected result is the last one, 42, not ab.
        assertEquals("42", StringUtils.获取某段字符("id=(\\w+); exp=(\\d+)", "id=ab; exp=42;"));
        // A pattern with no group gives "" even though it matches.
        assertEquals("", StringUtils.获取某段字符("exp=\\d+", "id=ab; exp=42;"));
        // No match also gives "", which MainActivityTest relies on with isEmpty.
        assertEquals("", StringUtils.获取某段字符("\"_key\":\"([^\"]+)\"", "{\"status\":0}"));
        // The expected text starts at the opening mark and runs up to, but not including, the last
        // closing mark: index 1 to 6 of "x[yz]w]".
        assertEquals("[yz]w", StringUtils.获取中间的字符("[", "x[yz]w]", "]"));
    }

    @Test
    public void textFileSavedThenRead() throws Exception
    {
        File folder = Files.createTempDirectory("qd").toFile();
        // The "missing" folder doesn't exist yet, so this checks that saving creates parent
        // folders.
        String path = new File(folder, "missing/信息.txt").getPath();
        文件管理类.保存文本文件("{\"openid\":\"签\"}", path);
        assertEquals("{\"openid\":\"签\"}", 文件管理类.读取文本文件(path));
    }

    @Test
    public void getAnswersTextOrNull() throws Exception
    {
        answer = "{\"msg\":\"已签到\"}";
        // trim allows for surrounding whitespace in what 签到 returns.
        assertEquals("{\"msg\":\"已签到\"}", new NetworkRequest().签到(url("/user?a=1")).trim());
        assertEquals("GET /user?a=1 ", received);

        int closedPort;
        // Opening and closing a socket yields a port nothing listens on, so the connection is
        // refused and 签到 must give null.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            closedPort = socket.getLocalPort();
        }
        assertNull(new NetworkRequest().签到("http://127.0.0.1:" + closedPort + "/"));
    }

    @Test
    public void postSendsFormAndReturnsWholeAnswer()
    {
        // 2000 three-byte characters make 6000 bytes, spanning several 1024-byte reads.
        answer = "签".repeat(2000);
        assertEquals(answer, new Post请求().获取葫芦侠信息(url("/login?v=2"), "access_token=t&openid=o&"));
        assertEquals("POST /login?v=2 access_token=t&openid=o&", received);
    }
}
