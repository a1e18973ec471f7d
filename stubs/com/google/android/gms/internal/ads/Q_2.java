// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): ExoPlayer's DefaultExtractorsFactory.ExtensionLoader constructor lookup.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public abstract class Q_2 {
    public abstract Constructor b() throws ClassNotFoundException;
}
