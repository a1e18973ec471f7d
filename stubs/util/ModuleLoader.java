// Stand-in for play-services-basement's DynamiteModule under the name the SDK copies use: loads a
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
