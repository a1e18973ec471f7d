// Stand-in for the Google Mobile Ads SDK's flag store (renamed; no registry serves it), read
// through ClientConfig and ClientGlobals. No flag source is here, so every flag reads null.
package app.ads.client;

public final class ClientFlags {
    public Object a(Object flag) {
        return null;
    }

    public Object get(Object flag) {
        return a(flag);
    }
}
