/*
 * Computes once, at class load, whether the device runs API level 34 or later.
 */
package compat.build;

import android.os.Build;

public final class BuildCompat {
    public static final boolean IS_AT_LEAST_SDK_34;

    static {
        IS_AT_LEAST_SDK_34 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }
}
