/*
 * This loader can only fail. Any show request logs that current Google Play services are needed
 * and posts DispatchTask action 0 to the main handler, which reports error 1 to the parent's
 * callback.
 */
package app.ads.client;

import util.AdLog;
import util.ClientThreads;

public final class LiteSdkErrorCallback extends AdLoaderStub {
    public final AdManagerStub parent;

    public LiteSdkErrorCallback(AdManagerStub parent) {
        this.parent = parent;
    }

    @Override
    public final void showError(AdRequest request) {
        this.showErrorWithCode(request, 1);
    }

    @Override
    public final void showErrorWithCode(AdRequest request, int count) {
        AdLog.info("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        ClientThreads.mainHandler.post(new DispatchTask(0, this));
    }

    @Override
    public final String getVersion() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final String getMessage() {
        return null;
    }
}
