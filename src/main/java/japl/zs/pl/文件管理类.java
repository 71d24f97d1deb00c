/*
 * Two static helpers read and write a whole text file as UTF-8. Both catch every exception and
 * only print it, so callers see failure only as a null read or a missing file.
 */
package japl.zs.pl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class 文件管理类
{
    /**
     * Returns the file's text (UTF-8), or null if it cannot be read.
     */
    public static String 读取文本文件(String path)
    {
        String result = null;

        try
        {
            result = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Writes text (UTF-8) to path, making the missing parent folders first.
     */
    public static void 保存文本文件(String text, String path)
    {
        try
        {
            File file = new File(path);
            // A path with no parent folder makes getParentFile give null. The exception that
            // follows is only printed, and nothing is written.
            file.getParentFile().mkdirs();
            // Files.write replaces any existing content rather than appending.
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
