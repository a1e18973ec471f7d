// Stand-in for the Google Mobile Ads SDK's ping utility (renamed; no registry serves it). This app
// sends no pings, so sendPing does nothing.
package pinging;

import android.content.Context;

public final class PingSchedulerUtil {
    public static final PingHelper helper = new PingHelper();

    /** Would send url as a ping with userAgent. */
    public static void sendPing(Context context, String userAgent, String url) {
    }
}
