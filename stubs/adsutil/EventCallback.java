// Stand-in for the Google Mobile Ads SDK's event-send callback (renamed; no registry serves it). No
// member is called.
package adsutil;

public final class EventCallback {
    public final int kind;
    public final ClientUtil util;

    public EventCallback(int kind, ClientUtil util) {
        this.kind = kind;
        this.util = util;
    }
}
