// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the IAdapterCreator binder interface. No member is called.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Hg extends IInterface {
}
