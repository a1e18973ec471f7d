/*
 * Cloneable call interface: execute runs synchronously, enqueue reports through a Callback, cancel
 * stops the call, and request and timeout expose its okhttp3 objects. Factory builds okhttp3
 * Calls.
 */
package net.jalvovia;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

public interface HttpCall extends Cloneable {
    void cancel();

    void enqueue(Callback callback);

    Response execute();

    boolean isCanceled();

    Request request();

    Timeout timeout();

    interface Factory {
        Call newCall(Request request);
    }
}
