/*
 * Completion callbacks for an HttpCall: onFailure receives the IOException and onResponse the
 * okhttp3 Response.
 */
package net.jalvovia;

import java.io.IOException;

import okhttp3.Response;

public interface Callback {
    void onFailure(net.jalvovia.HttpCall call, IOException e);

    void onResponse(net.jalvovia.HttpCall call, Response response);
}
