/*
 * Holds five collaborators supplied by the caller and offers a static helper that reports a no-ads
 * fallback event, tagged with a flow name, through ClientUtil.
 */
package app.ads.client;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.be;
import com.google.android.gms.internal.ads.ii;

import adsutil.ClientUtil;
import adsutil.EventCallback;

public final class AdHelper {
    public final AdContext adContext;
    public final SessionInfo sessionInfo;
    public final AdClock clock;
    public final be signals;
    public final ii listener;

    public AdHelper(AdContext adContext, SessionInfo sessionInfo, AdClock clock, be signals, ii listener) {
        this.adContext = adContext;
        this.sessionInfo = sessionInfo;
        this.clock = clock;
        this.signals = signals;
        this.listener = listener;
    }

    /**
     * Builds a two-entry Bundle (action fixed to no_ads_fallback, flow from the caller) and sends
     * it with the registry's util as logger and its info.name as class name;
     * ClientRegistry.instance must already be set, since both are read without checks.
     */
    public static void sendNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        ClientRegistry instance = ClientRegistry.instance;
        ClientUtil logger = instance.util;
        String className = instance.info.name;
        ClientUtil.sendEvent(context, className, bundle, new EventCallback(0, logger));
    }
}
