/*
 * Returns the platform emoji consistency set through the reflective loader, or an empty set.
 */
package text.emoji;

import java.util.Set;

public final class EmojiConsistencyCompat {
    public static Set<int[]> getEmojiConsistencySet() {
        return EmojiConsistencyReflector.loadEmojiConsistencySet();
    }
}
