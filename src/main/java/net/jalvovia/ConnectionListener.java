/*
 * Receives an HttpUrl in onConnect and an HttpUrl with a cookie list in onRoutes. DEFAULT is
 * OkHttp's CookieJar.NO_COOKIES.
 */
package net.jalvovia;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public interface ConnectionListener {
    void onConnect(HttpUrl endpoint);

    void onRoutes(HttpUrl endpoint, List<Cookie> list);

    CookieJar DEFAULT = CookieJar.NO_COOKIES;
}
