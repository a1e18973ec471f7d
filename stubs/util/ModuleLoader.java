// Stand-in for the Google Mobile Ads SDK's dynamite module loader (renamed; no registry serves it): loads a
// class from a Play services module. This build has no Play services, so every load fails.
package util;

import android.content.Context;
import android.os.IBinder;

public final class ModuleLoader {
    private ModuleLoader() {
    }

    public static ModuleLoader forContext(Context context) {
        return new ModuleLoader();
    }

    /** Would instantiate className from the module. */
    public IBinder instantiate(String className) throws ModuleLoadException {
        throw new ModuleLoadException(new ClassNotFoundException(className));
    }
}
