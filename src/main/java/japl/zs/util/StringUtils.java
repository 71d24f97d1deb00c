/*
 * Regex helpers for replacing text and cutting pieces out of a string.
 */
package japl.zs.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils
{

    /**
     * regex is compiled as a pattern, so its metacharacters are not literal, and replaceAll reads
     * $ or \ in replacement specially.
     */
    public static String 字符替换(String regex, String content, String replacement)
    {
        return Pattern.compile(regex).matcher(content).replaceAll(replacement);
    }

    /**
     * Returns the last capturing group of the first match, or "" when nothing matches or the
     * pattern has no groups.
     */
    public static String 获取某段字符(String regex, String content)
    {
        Matcher matcher = Pattern.compile(regex).matcher(content);
        if(!matcher.find())
        {
            return "";
        }
        String group = "";
        for(int i = 1; i <= matcher.groupCount(); i++)
        {
            group = matcher.group(i);
        }
        return group;
    }

    public static String 获取中间的字符(String start, String string, String end)
    {
        // The result keeps start but drops end: start "[", string "a[b]c", end "]" gives "[b". A
        // missing start or end gives index -1, which throws.
        return string.substring(string.indexOf(start), string.lastIndexOf(end));
    }

}
