// Stand-in for the Google Mobile Ads SDK's client registry (renamed; no registry serves it): the
// event utility and client info that AdHelper reads.
package app.ads.client;

import adsutil.ClientUtil;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final ClientUtil util = new ClientUtil();
    public final ClientInfo info = new ClientInfo();
}
