// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a binder interface (used by ads.bridge.ParcelableSender). No member is called.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface rj extends IInterface {
}
