// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the ads video cache (VideoStreamExoPlayerCache) whose preload DispatchTask action 3 polls.
package com.google.android.gms.internal.ads;

public abstract class mm {
    public vm C;
    public String D;
    public boolean E;
    public boolean F;
    public Object G;
    public long H;
    public long I;

    public static String t(String url) {
        return url;
    }

    public static String u(String errorType, Exception error) {
        return errorType;
    }

    public abstract void a();

    public abstract void l(String url, String cacheKey, String errorType, String description);
}
