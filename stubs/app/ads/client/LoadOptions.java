// Stand-in for a Google Mobile Ads SDK type (renamed; no registry serves it): the load options of
// IAdLoaderBuilder.loadAd. No member is called.
package app.ads.client;

public interface LoadOptions {
}
