/*
 * Sends one HTTP GET and returns the start of the response body as text.
 */
package japl.zs.util;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkRequest
{
    /**
     * Returns null if opening, connecting or reading throws; the exception is printed, not
     * rethrown.
     */
    public String 签到(String url)
    {
        String result = null;

        try
        {
            HttpURLConnection httpURLConnection = (HttpURLConnection)new URL(url).openConnection();
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setDoInput(true);
            // Both limits are 20000 ms, so a stalled server ends in a timeout exception caught
            // below.
            httpURLConnection.setReadTimeout(20000);
            httpURLConnection.setConnectTimeout(20000);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.connect();
            InputStream inputStream = httpURLConnection.getInputStream();
            byte[] bytes = new byte[1024];
            // One read call fills at most 1024 bytes, and the whole buffer is then decoded as
            // UTF-8.
            inputStream.read(bytes);
            result = new String(bytes, "UTF-8");
            inputStream.close();
            httpURLConnection.disconnect();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }
}
