// Stand-in for a Google Mobile Ads SDK type (renamed; no registry serves it): the request listener
// of the ad loader builder. No member is called.
package app.ads.client;

public interface RequestListener {
}
