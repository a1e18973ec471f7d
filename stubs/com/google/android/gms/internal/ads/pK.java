// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a listener event (used by app.ads.client.TaskHandler). No member is called.
package com.google.android.gms.internal.ads;

public interface pK {
}
