// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the IOfflineUtilsCreator binder interface.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface hi extends IInterface {
    /** Makes the remote object for context and the adapter creator. */
    IBinder A0(IObjectWrapper context, Hg adapterCreator) throws RemoteException;
}
