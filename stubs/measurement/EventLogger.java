// Stand-in for the Google Analytics for Firebase measurement SDK's event logger (renamed; no
// registry serves it): the campaign checker and logEvent. No events are sent from this app, so
// logEvent does nothing.
package measurement;

import android.os.Bundle;

public final class EventLogger {
    public CampaignChecker campaignChecker;

    /** Would log event name from origin with params. */
    public void logEvent(String origin, String name, Bundle params) {
    }
}
