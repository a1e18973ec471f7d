// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the AIDL BaseStub (a Binder) that the SDK's binder stubs extend.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class F8 extends Binder implements IInterface {
    public F8(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles transaction code; false for a code the stub does not know. */
    public abstract boolean u5(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return u5(code, data, reply);
    }
}
