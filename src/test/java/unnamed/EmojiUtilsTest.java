/*
 * Checks that EmojiUtils.toEmoji swaps a stand-alone ":)" for the character at code point 0x1F60A,
 * but leaves it alone between letters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EmojiUtilsTest {

    @Test
    public void standaloneEmoticonBecomesEmojiButNotInsideAWord() {
        String smile = new String(Character.toChars(0x1F60A));
        assertEquals("hi " + smile, EmojiUtils.toEmoji("hi :)"));
        assertEquals("a:)b", EmojiUtils.toEmoji("a:)b"));
    }
}
