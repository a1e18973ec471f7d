// Stand-in for the Google Mobile Ads SDK's client configuration (renamed; no registry serves it):
// the flag store.
package app.ads.client;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final ClientFlags flags = new ClientFlags();
}
