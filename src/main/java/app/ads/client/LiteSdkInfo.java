/*
 * Binder interface that yields a lite SDK version and an adapter creator.
 */
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.AdapterCreator;

public interface LiteSdkInfo extends IInterface {
    VersionInfo getLiteSdkVersion();

    AdapterCreator getAdapterCreator();
}
