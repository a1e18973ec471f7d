package net.jalvovia;

import java.util.List;

/**
 * Told when an endpoint connects and when its routes are listed.
 */
public interface ConnectionListener {
    void onConnect(Endpoint endpoint);

    void onRoutes(Endpoint endpoint, List<Entry> list);

    DefaultConnectionListener DEFAULT = new DefaultConnectionListener();
}
