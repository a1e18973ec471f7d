package net.jalvovia;

import defaults.DefaultListener;

/**
 * Receives each Response together with the Route it arrived through.
 */
public interface Listener {
    void dispatch(Route route, Response response);

    DefaultListener DEFAULT = new DefaultListener();
}
