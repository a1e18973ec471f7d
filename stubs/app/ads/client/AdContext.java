// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): the ad context that
// ClientApiBroker (AdHelper) holds. No member is called.
package app.ads.client;

public final class AdContext {
}
