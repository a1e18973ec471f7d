// Stand-in for the Google Mobile Ads SDK's client utility (renamed; no registry serves it) that
// posts "gmob-apps" events. This app sends no such event, so sendEvent does nothing.
package adsutil;

import android.content.Context;
import android.os.Bundle;

public final class ClientUtil {
    /** Would post the event bundle to the ad server; nothing is sent here. */
    public static void sendEvent(Context context, String className, Bundle bundle, EventCallback callback) {
    }
}
