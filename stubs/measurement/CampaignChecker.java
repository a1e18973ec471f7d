// Stand-in for the Google Analytics for Firebase measurement SDK's install-referrer campaign
// checker (renamed; no registry serves it).
package measurement;

public abstract class CampaignChecker {
    public MeasurementService service;

    public abstract boolean shouldDispatch();

    public abstract boolean useDefaultCampaign();
}
