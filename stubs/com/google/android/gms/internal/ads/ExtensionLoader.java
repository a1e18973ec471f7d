// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): ExoPlayer's
// DefaultExtractorsFactory.ExtensionLoader constructor lookup.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public abstract class ExtensionLoader {
    public abstract Constructor b() throws ClassNotFoundException;
}
