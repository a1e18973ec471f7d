// Stand-in for a Google Mobile Ads SDK type (renamed; no registry serves it): the ad request that
// IAdLoader's load methods take. No member is called.
package app.ads.client;

public interface AdRequest {
}
