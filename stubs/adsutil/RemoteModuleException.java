// Stand-in for the Google Mobile Ads SDK's remote module load failure (renamed; no registry serves
// it).
package adsutil;

public final class RemoteModuleException extends Exception {
    public RemoteModuleException(Throwable cause) {
        super(cause);
    }
}
