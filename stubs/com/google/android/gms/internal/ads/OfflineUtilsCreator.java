// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): the
// IOfflineUtilsCreator binder interface.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface OfflineUtilsCreator extends IInterface {
    /** Makes the remote object for context and the adapter creator. */
    IBinder A0(IObjectWrapper context, AdapterCreator adapterCreator) throws RemoteException;
}
