// Stand-in for the Google Mobile Ads SDK's ClientApiBroker call base (renamed; no registry serves
// it): the methods RewardedAdCreator overrides.
package app.ads.client;

public abstract class ClientApiCall {
    public abstract Object createAdapter();

    public abstract Object loadAd(ClientApi adapter);

    public abstract Object createRewardedAd();
}
