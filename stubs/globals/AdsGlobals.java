// Stand-in for the Google Mobile Ads SDK's globals (renamed; no registry serves it): the ping
// utility.
package globals;

import pinging.PingSchedulerUtil;

public final class AdsGlobals {
    public static final AdsGlobals instance = new AdsGlobals();
    public final PingSchedulerUtil pingSchedulerUtil = new PingSchedulerUtil();
}
