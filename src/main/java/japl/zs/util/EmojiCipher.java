/*
 * Turns text into a string of emoji and back. 表情加密 writes each UTF-16 unit of the input as a
 * two-unit marker, the letter u and the unit's lowercase hex code. It then swaps every ASCII
 * letter and digit for its own emoji through StringUtils.字符替换. 表情解密 applies the same table in
 * reverse, which restores the marker, then splits on it to rebuild each character from its hex
 * code. The two methods share no state, and text round-trips only while both keep matching tables.
 */
package japl.zs.util;

public class EmojiCipher
{
    /**
     * Hex codes have no padding, so the marker is what separates one character from the next. For
     * 'A' (65) the loop appends the marker plus "u41" before substitution. A character outside the
     * Basic Multilingual Plane yields two entries, one per surrogate. Empty input gives an empty
     * string.
     */
    public static String 表情加密(String content)
    {
        char[] chars = content.toCharArray();
        String result = "";

        for(int i=0; i<chars.length; i++)
        {
            result = result + "\uD83C\uDF39u" + Integer.toString(chars[i], 16);
        }

        // The nested calls run innermost first: q is replaced, then w and on through m, then 1 to
        // 9 and finally 0. No replacement emoji contains ASCII, so a later pass never alters an
        // earlier one's output. Only u, 0-9 and a-f can occur here; the other letters just keep
        // the table complete.
        return StringUtils.字符替换("0", StringUtils.字符替换("9", StringUtils.字符替换("8",
        StringUtils.字符替换("7", StringUtils.字符替换("6", StringUtils.字符替换("5",
        StringUtils.字符替换("4", StringUtils.字符替换("3", StringUtils.字符替换("2",
        StringUtils.字符替换("1", StringUtils.字符替换("m", StringUtils.字符替换("n",
        StringUtils.字符替换("b", StringUtils.字符替换("v", StringUtils.字符替换("c",
        StringUtils.字符替换("x", StringUtils.字符替换("z", StringUtils.字符替换("l",
        StringUtils.字符替换("k", StringUtils.字符替换("j", StringUtils.字符替换("h",
        StringUtils.字符替换("g", StringUtils.字符替换("f", StringUtils.字符替换("d",
        StringUtils.字符替换("s", StringUtils.字符替换("a", StringUtils.字符替换("p",
        StringUtils.字符替换("o", StringUtils.字符替换("i", StringUtils.字符替换("u",
        StringUtils.字符替换("y", StringUtils.字符替换("t", StringUtils.字符替换("r",
        StringUtils.字符替换("e", StringUtils.字符替换("w", StringUtils.字符替换("q", result,
        "\uD83D\uDE0A"), "\uD83D\uDE03"), "\uD83D\uDE04"), "\uD83D\uDE02"), "\uD83D\uDE2D"),
        "\uD83D\uDE0D"), "\uD83D\uDC7B"), "\uD83D\uDE1A"), "\uD83D\uDE1C"), "\uD83D\uDE14"),
        "\uD83D\uDE12"), "\uD83D\uDE0C"), "\uD83D\uDE0F"), "\uD83D\uDE09"), "\uD83D\uDE01"),
        "\uD83D\uDE33"), "\uD83D\uDE37"), "\uD83D\uDE20"), "\uD83D\uDE21"), "\uD83D\uDE28"),
        "\uD83D\uDE30"), "\uD83D\uDC31"), "\uD83D\uDE23"), "\uD83D\uDE16"), "\uD83D\uDC2D"),
        "\uD83D\uDE24"), "\uD83D\uDE18"), "\uD83D\uDE36"), "\uD83D\uDE17"), "\uD83D\uDE19"),
        "\uD83D\uDE26"), "\uD83D\uDE31"), "\uD83D\uDE35"), "\uD83D\uDE10"), "\uD83D\uDE15"),
        "\uD83D\uDE0E");
    }

    /**
     * Text before the first marker is dropped, and a piece that is not valid hex makes
     * Integer.valueOf throw NumberFormatException.
     */
    public static String 表情解密(String content)
    {
        // Mapping back turns the u emoji after each marker into u again, so the split below finds
        // the marker followed by u.
        content = StringUtils.字符替换("\uD83D\uDE0A", content, "q");
        content = StringUtils.字符替换("\uD83D\uDE03", content, "w");
        content = StringUtils.字符替换("\uD83D\uDE04", content, "e");
        content = StringUtils.字符替换("\uD83D\uDE02", content, "r");
        content = StringUtils.字符替换("\uD83D\uDE2D", content, "t");
        content = StringUtils.字符替换("\uD83D\uDE0D", content, "y");
        content = StringUtils.字符替换("\uD83D\uDC7B", content, "u");
        content = StringUtils.字符替换("\uD83D\uDE1A", content, "i");
        content = StringUtils.字符替换("\uD83D\uDE1C", content, "o");
        content = StringUtils.字符替换("\uD83D\uDE14", content, "p");
        content = StringUtils.字符替换("\uD83D\uDE12", content, "a");
        content = StringUtils.字符替换("\uD83D\uDE0C", content, "s");
        content = StringUtils.字符替换("\uD83D\uDE0F", content, "d");
        content = StringUtils.字符替换("\uD83D\uDE09", content, "f");
        content = StringUtils.字符替换("\uD83D\uDE01", content, "g");
        content = StringUtils.字符替换("\uD83D\uDE33", content, "h");
        content = StringUtils.字符替换("\uD83D\uDE37", content, "j");
        content = StringUtils.字符替换("\uD83D\uDE20", content, "k");
        content = StringUtils.字符替换("\uD83D\uDE21", content, "l");
        content = StringUtils.字符替换("\uD83D\uDE28", content, "z");
        content = StringUtils.字符替换("\uD83D\uDE30", content, "x");
        content = StringUtils.字符替换("\uD83D\uDC31", content, "c");
        content = StringUtils.字符替换("\uD83D\uDE23", content, "v");
        content = StringUtils.字符替换("\uD83D\uDE16", content, "b");
        content = StringUtils.字符替换("\uD83D\uDC2D", content, "n");
        content = StringUtils.字符替换("\uD83D\uDE24", content, "m");
        content = StringUtils.字符替换("\uD83D\uDE18", content, "1");
        content = StringUtils.字符替换("\uD83D\uDE36", content, "2");
        content = StringUtils.字符替换("\uD83D\uDE17", content, "3");
        content = StringUtils.字符替换("\uD83D\uDE19", content, "4");
        content = StringUtils.字符替换("\uD83D\uDE26", content, "5");
        content = StringUtils.字符替换("\uD83D\uDE31", content, "6");
        content = StringUtils.字符替换("\uD83D\uDE35", content, "7");
        content = StringUtils.字符替换("\uD83D\uDE10", content, "8");
        content = StringUtils.字符替换("\uD83D\uDE15", content, "9");
        content = StringUtils.字符替换("\uD83D\uDE0E", content, "0");

        // pieces[0] holds whatever precedes the first marker, which is empty for encoder output. The
        // loop skips it by starting at 1.
        String[] pieces = content.split("\uD83C\uDF39u");
        String result = "";

        for (int i=1; i < pieces.length; i++)
        {
            // The cast keeps the low 16 bits, matching the single UTF-16 units the encoder wrote;
            // for example "41" becomes 65, 'A'.
            result = result + (char)Integer.valueOf(pieces[i], 16).intValue();
        }

        return result;
    }
}
