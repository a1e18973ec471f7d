/*
 * Reads android.text.EmojiConsistency.getEmojiConsistencySet by reflection, so the code runs on
 * devices where that class is absent.
 */
package text.emoji;

import android.annotation.SuppressLint;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class EmojiConsistencyReflector {
    @SuppressLint({"BanUncheckedReflection"})
    public static Set<int[]> loadEmojiConsistencySet() {
        try {
            // invoke(null) works because the method is static. Any failure, such as a missing
            // class or method or an access error, falls to the catch and yields an empty set.
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
            if(result == null) {
                return Collections.emptySet();
            }
            Set<int[]> set = (Set)result;
            Iterator<int[]> iterator = set.iterator();
            // Every element has to be an int[], otherwise the set is ignored
            do {
                if(!iterator.hasNext()) {
                    return set;
                }
            } while(iterator.next() instanceof int[]);
            return Collections.emptySet();
        }
        catch(Throwable unused_ex) {
            return Collections.emptySet();
        }
    }
}
