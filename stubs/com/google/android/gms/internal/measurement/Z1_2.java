// Stand-in for an R8-renamed class of the Google Analytics for Firebase measurement SDK (no
// registry serves it under this name): the Gservices value cache: values by key, the typed caches,
// a generation object and the prefixes fetched at once.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Z1_2 {
    public final AtomicBoolean a = new AtomicBoolean();
    public HashMap<String, String> b;
    public final HashMap<String, Object> c = new HashMap<>();
    public final HashMap<String, Object> d = new HashMap<>();
    public final HashMap<String, Object> e = new HashMap<>();
    public final HashMap<String, Object> f = new HashMap<>();
    public Object g;
    public boolean h;
    public String[] i = new String[0];
}
