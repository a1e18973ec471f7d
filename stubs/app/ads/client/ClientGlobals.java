// Stand-in for the Google Mobile Ads SDK's client globals (renamed; no registry serves it): the
// flag store.
package app.ads.client;

public final class ClientGlobals {
    public static final ClientGlobals instance = new ClientGlobals();
    public final ClientFlags flags = new ClientFlags();
}
