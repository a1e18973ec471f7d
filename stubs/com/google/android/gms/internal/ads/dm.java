// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the Runnable that posts a video cache's preload completion. Its listeners are not here.
package com.google.android.gms.internal.ads;

public final class dm implements Runnable {
    public dm(mm cache, String url, String cacheKey, long length) {
    }

    @Override
    public void run() {
    }
}
