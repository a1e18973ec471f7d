/*
 * Takes a Route and a Response in dispatch. DEFAULT is Authenticator.NONE.
 */
package net.jalvovia;

import okhttp3.Authenticator;
import okhttp3.Response;
import okhttp3.Route;

public interface Listener {
    void dispatch(Route route, Response response);

    Authenticator DEFAULT = Authenticator.NONE;
}
