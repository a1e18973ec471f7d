// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): an R8-merged Runnable (used by app.ads.client.TaskHandler); none of its jobs is here.
package com.google.android.gms.internal.ads;

public final class x8 implements Runnable {
    public final int action;
    public final Object target;

    public x8(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
