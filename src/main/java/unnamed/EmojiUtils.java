/*
 * Rewrites text between emoticon spellings and emoji characters using the shared emoticon table.
 * Each table entry is applied in turn to the whole string, so each replacement works on the output
 * of the one before.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class EmojiUtils {

    private static String codePointToString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    public static String toEmoji(String printableString) {
        return EmojiUtils.convert(printableString, false);
    }

    // Find emoticons and translate them to emojis (or the reverse)
    public static String convert(String inputText, boolean toEmoticons) {

        Set emoticons = EmoticonMap.getInstance().entrySet();
        for (Object emoticon : emoticons) {

            if (emoticon == null) continue;

            String emo = (String) ((Map.Entry) emoticon).getKey();
            Integer codePoint = (Integer) ((Map.Entry) emoticon).getValue();
            if ((emo != null) && (codePoint != null)) {
                String out = codePointToString(codePoint);
                // Several emoticons share one code point, so going to emoticons turns each emoji
                // into whichever spelling the map's unordered iteration reaches first; later
                // entries find none left.
                if (toEmoticons)
                    inputText = inputText.replace(out, emo);
                else
                    inputText = inputText.replaceAll(buildEmoticonPattern(emo), out);
            }
        }
        return inputText;
    }

    private static String buildEmoticonPattern(String emo) {
        // The lookbehind and lookahead block a match next to letters, digits or emoticon
        // punctuation. For example, "hi :)" is converted, while "x:)" and ":))" are left as they
        // are.
        String re = "(?<![-_a-zA-Z0-9)(;:*<>=/])";
        re += "(" + Pattern.quote(emo) + ")";
        re += "(?![-_a-zA-Z0-9)(;:*<>=/])";
        return re;
    }
}
