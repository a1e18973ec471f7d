// Stand-in for the Google Mobile Ads SDK's client info (renamed; no registry serves it): the
// client's class name that AdHelper tags its events with.
package app.ads.client;

public final class ClientInfo {
    public String name;
}
