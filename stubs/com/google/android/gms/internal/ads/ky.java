// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the MobileAds initialization state whose timeout DispatchTask action 7 reports.
package com.google.android.gms.internal.ads;

public abstract class ky {
    public boolean c;
    public long d;
    public Listener l;
    public Listener o;
    public Failure e;

    public abstract void d(String adapter, int latencyMillis, String description, boolean ready);

    /** An initialization listener. */
    public abstract static class Listener {
        public abstract void a(String adapter, String state);

        public abstract void b(String adapter, String state);
    }

    /** The initialization future. */
    public abstract static class Failure {
        public abstract void c(Exception error);
    }
}
