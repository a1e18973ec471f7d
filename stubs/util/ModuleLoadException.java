// Stand-in for the Google Mobile Ads SDK's module load failure (renamed; no registry serves it; the
// second name of adsutil.RemoteModuleException).
package util;

public final class ModuleLoadException extends Exception {
    public ModuleLoadException(Throwable cause) {
        super(cause);
    }
}
