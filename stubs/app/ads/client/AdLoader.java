// Stand-in for the Google Mobile Ads SDK's IAdLoader (renamed; no registry serves it), which the ad
// loader builder's createSession returns.
package app.ads.client;

public interface AdLoader {
}
