// Stand-in for the Google Mobile Ads SDK's globals (renamed; no registry serves it; a second name
// of globals.AdsGlobals): the ping utility.
package ads.runtime;

import ads.util.PingSchedulerUtil;

public final class AdsGlobals {
    public static final AdsGlobals instance = new AdsGlobals();
    public final PingSchedulerUtil pingSchedulerUtil = new PingSchedulerUtil();
}
