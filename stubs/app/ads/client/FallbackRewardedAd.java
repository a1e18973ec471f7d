// Stand-in for the Google Mobile Ads SDK's fallback rewarded ad (renamed; no registry serves it)
// that the lite SDK returns when Play services is missing. No member is called.
package app.ads.client;

public final class FallbackRewardedAd {
}
