// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the AIDL BaseProxy that the SDK's binder proxies extend (only the members the copies in
// app/ads/client and ads/bridge call).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class E8 implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public E8(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** A data parcel headed by the interface token. */
    public final Parcel s() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends transaction code with data and returns the reply, its exception already read. */
    public final Parcel r0(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Sends transaction code with data, reading back only the exception. */
    public final void C0(Parcel data, int code) {
        r0(data, code).recycle();
    }
}
