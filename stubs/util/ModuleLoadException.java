// Stand-in for play-services-basement's DynamiteModule.LoadingException under the name the SDK
// copies use.
package util;

public final class ModuleLoadException extends Exception {
    public ModuleLoadException(Throwable cause) {
        super(cause);
    }
}
