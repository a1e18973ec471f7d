/*
 * Static helpers: fixed integer-to-value mappings that reject unknown input, and string and hash
 * arithmetic. There is also indexed access from the end of a list, map filling, and a one-element
 * iterator over the Android main-dispatcher factory whose construction failures are rethrown as
 * ServiceConfigurationError.
 */
package app.layout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MiscUtils {
    public static int normalizeMode(int mode) {
        switch (mode) {
            case 1:
                return 1;
            case 2:
                return 2;
            // Any value other than 1 or 2 throws NullPointerException, since throw null throws
            // that.
            default:
                throw null;
        }
    }

    public static String describeState(int state) {
        switch (state) {
            case 1:
                return "beginToRender";
            case 2:
                return "definedByJavascript";
            case 3:
                return "onePixel";
            case 4:
                return "unspecified";
            default:
                throw null;
        }
    }

    public static int hashCombine(String value, int offset, int multiplier) {
        // Int arithmetic wraps on overflow; for "a" (hash 97), offset 3 and multiplier 31 the
        // result is 100 * 31 = 3100.
        int base = value.hashCode() + offset;
        return base * multiplier;
    }

    public static Object fromEnd(ArrayList args, int offset) {
        // Offset 1 yields the last element; offset 0 gives an index one past the end, and get
        // throws IndexOutOfBoundsException.
        int index = args.size() - offset;
        return args.get(index);
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder appendPair(String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    public static Iterator createServiceIterator() {
        try {
            MainDispatcherFactory instance = new AndroidDispatcherFactory();
            return Arrays.asList(instance).iterator();
        } catch (Throwable error) {
            String message = error.getMessage();
            throw new ServiceConfigurationError(message, error);
        }
    }

    public static void putPair(int value, HashMap out, String key, int index, String indexKey) {
        // If key equals indexKey, the second put overwrites value with index.
        out.put(key, value);
        out.put(indexKey, index);
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
