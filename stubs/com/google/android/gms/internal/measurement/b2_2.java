// Stand-in for an R8-renamed class of the Google Analytics for Firebase measurement SDK (no
// registry serves it under this name): the observer that marks the Gservices cache stale on a
// change.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

public final class b2_2 extends ContentObserver {
    private final Z1_2 store;

    public b2_2(Z1_2 store) {
        super(null);
        this.store = store;
    }

    @Override
    public void onChange(boolean selfChange) {
        store.a.set(true);
    }
}
