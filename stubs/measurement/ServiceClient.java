// Stand-in for the Google Analytics for Firebase measurement SDK's service client (renamed; no
// registry serves it): the bound service, its log and app data.
package measurement;

public abstract class ServiceClient {
    public RemoteMeasurementService service;

    public abstract MeasurementLog getLog();

    public abstract Object getAppData(boolean full);

    public abstract void onDataSent();
}
