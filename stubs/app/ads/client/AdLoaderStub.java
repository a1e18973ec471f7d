// Stand-in for the Google Mobile Ads SDK's IAdLoader stub (renamed; no registry serves it): the
// methods LiteSdkErrorCallback overrides.
package app.ads.client;

public abstract class AdLoaderStub implements AdLoader {
    public abstract void showError(AdRequest request);

    public abstract void showErrorWithCode(AdRequest request, int count);

    public abstract String getVersion();

    public abstract boolean isReady();

    public abstract String getMessage();
}
