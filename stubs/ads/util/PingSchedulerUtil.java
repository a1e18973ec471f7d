// Stand-in for the Google Mobile Ads SDK's ping utility (renamed; no registry serves it; a second
// name of pinging.PingSchedulerUtil). The offline ping sender runs in Play services, which this
// host lacks, so there is no scheduler.
package ads.util;

import android.content.Context;

public final class PingSchedulerUtil {
    public static PingScheduler getScheduler(Context context) {
        return null;
    }
}
