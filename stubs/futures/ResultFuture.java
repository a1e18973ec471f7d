// Stand-in for the Google Mobile Ads SDK's settable future (renamed; no registry serves it).
package futures;

import java.util.concurrent.Executor;

public final class ResultFuture {
    private volatile boolean done;

    public boolean isDone() {
        return done;
    }

    /** Sets the value (kept by nobody here). */
    public void f(Object value) {
        done = true;
    }

    /** Would run listener on executor once done; nothing here waits on these futures. */
    public void addListener(Runnable listener, Executor executor) {
    }
}
