/*
 * Single-method interceptor that turns an OkHttp Chain into a Response.
 */
package net.jalvovia;

import okhttp3.Interceptor.Chain;
import okhttp3.Response;

public interface Interceptor {
    Response intercept(Chain chain);
}
