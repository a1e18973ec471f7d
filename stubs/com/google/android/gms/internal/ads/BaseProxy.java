// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): the AIDL BaseProxy
// that the SDK's binder proxies extend (only the members the copies in app/ads/client and
// ads/bridge call).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public BaseProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** A data parcel headed by the interface token. */
    public final Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends transaction code with data and returns the reply, its exception already read. */
    public final Parcel transactAndReadException(Parcel data, int code) {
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
    public final void transactAndReadExceptionReturnVoid(Parcel data, int code) {
        transactAndReadException(data, code).recycle();
    }
}
