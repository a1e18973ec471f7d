package net.jalvovia;

import connection.Call;

/**
 * One request, run blocking via execute or asynchronously via enqueue.
 */
public interface HttpCall extends Cloneable {
    void cancel();

    void enqueue(Callback callback);

    Response execute();

    boolean isCanceled();

    Request request();

    Call.Timeout timeout();

    interface Factory {
        Call newCall(Request request);
    }
}
