package compat.build;

import android.os.Build;

public final class BuildCompat {
    /**
     * Computed once at class load; true on API level 34 and above.
     */
    public static final boolean IS_AT_LEAST_SDK_34;

    static {
        boolean is_sdk_34;
        if (Build.VERSION.SDK_INT >= 34) {
            is_sdk_34 = true;
        } else {
            is_sdk_34 = false;
        }
        IS_AT_LEAST_SDK_34 = is_sdk_34;
    }
}
