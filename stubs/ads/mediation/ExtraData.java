// Stand-in for a Google Mobile Ads SDK mediation class (renamed; no registry serves it) (used by
// ads.bridge.ParcelableSender). No member is called.
package ads.mediation;

public final class ExtraData {
}
