// Stand-in for the Google Mobile Ads SDK's CustomEventAdapter (this build carries no ads SDK: the
// app's banners are app/ads/PlaceholderBanner) (used by ads.bridge.ParcelableSender). No member is
// called.
package com.google.android.gms.ads.mediation.customevent;

public final class CustomEventAdapter {
}
