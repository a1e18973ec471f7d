// Stand-in for the Google Mobile Ads SDK's ClientApiBroker call base (renamed; no registry serves
// it): the methods OfflineUtilsLoader and SignalGeneratorLoader override.
package app.ads.client;

public abstract class RemoteLoader {
    public abstract Object getNullResult();

    public abstract Object createCreator(ClientApi clientApi);

    public abstract Object loadFromDynamite();
}
