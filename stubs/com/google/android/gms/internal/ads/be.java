// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the signals type that ClientApiBroker holds (app.ads.client.AdHelper). No member is
// called.
package com.google.android.gms.internal.ads;

public interface be {
}
