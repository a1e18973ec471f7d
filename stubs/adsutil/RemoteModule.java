// Stand-in for the Google Mobile Ads SDK's remote module loader (renamed; no registry serves it;
// the second name of util.ModuleLoader). This build has no Play services, so every load fails.
package adsutil;

import android.content.Context;
import android.os.IBinder;

public final class RemoteModule {
    private RemoteModule() {
    }

    public static RemoteModule load(Context context) {
        return new RemoteModule();
    }

    /** Would instantiate className from the module. */
    public IBinder instantiate(String className) throws RemoteModuleException {
        throw new RemoteModuleException(new ClassNotFoundException(className));
    }
}
