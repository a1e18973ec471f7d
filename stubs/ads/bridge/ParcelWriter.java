// Stand-in for a Google Mobile Ads SDK interface (renamed; no registry serves it): a call written
// to a binder proxy (used by ads.bridge.ParcelableSender).
package ads.bridge;

public interface ParcelWriter {
    void c(Object proxy);
}
