// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the Runnable that posts a video cache's preload progress. Its listeners are not here.
package com.google.android.gms.internal.ads;

public final class am implements Runnable {
    public am(mm cache, String url, String cacheKey, long position, long length, long loaded, long size, long rate,
              boolean hasProgress, Object counterA, Object counterB) {
    }

    @Override
    public void run() {
    }
}
