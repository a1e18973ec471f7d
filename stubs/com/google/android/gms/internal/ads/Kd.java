// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the app event listener type of the lite SDK's ad loader builder
// (app.ads.client.AdManagerStub). No member is called.
package com.google.android.gms.internal.ads;

public interface Kd {
}
