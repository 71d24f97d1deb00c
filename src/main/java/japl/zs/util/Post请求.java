/*
 * Sends one form-encoded POST over HttpURLConnection and reads the complete answer into memory as
 * a string. Every failure collapses into a null result, so callers cannot tell a timeout from a
 * refused connection or an error status.
 */
package japl.zs.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Post请求
{
    /**
     * POSTs data as a form body with 20-second connect and read timeouts and returns the whole
     * answer (UTF-8); returns null if any exception is thrown.
     */
    public String 获取葫芦侠信息(String url, String data)
    {
        String result = null;

        try
        {
            HttpURLConnection httpURLConnection = (HttpURLConnection)new URL(url).openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setReadTimeout(20000);
            httpURLConnection.setConnectTimeout(20000);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream outputStream = httpURLConnection.getOutputStream();
            // The data is sent exactly as given. The caller must URL-encode the fields, for
            // example "access_token=t&openid=o&".
            outputStream.write(data.getBytes("UTF-8"));
            outputStream.close();
            // HttpURLConnection throws here for an error status such as 404 or 500, so those also
            // end in null.
            InputStream inputStream = httpURLConnection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            // Bytes are collected whole before decoding. A three-byte character split across two
            // 1024-byte reads is therefore rebuilt intact, which decoding each buffer alone would
            // break.
            while ((length = inputStream.read(buffer)) != -1)
            {
                bytes.write(buffer, 0, length);
            }
            inputStream.close();
            result = bytes.toString("UTF-8");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }
}
