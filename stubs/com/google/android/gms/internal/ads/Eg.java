// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the local IAdapterCreator that the SDK's loaders are given. No member is called.
package com.google.android.gms.internal.ads;

public abstract class Eg implements AdapterCreator {
}
