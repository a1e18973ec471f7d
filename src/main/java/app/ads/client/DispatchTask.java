/*
 * Runs one of several unrelated jobs, picked by the action number and applied to the target
 * object. The target's type must match the action, or the cast throws ClassCastException. Action 0
 * is posted by LiteSdkErrorCallback and reports a load failure to the AdManagerStub callback.
 * Action 3 polls a video preload and re-posts itself until the preload finishes or fails, and
 * action 10 logs a stored campaign referrer. Any number outside 0 to 10 runs the default branch,
 * which sends storage consent settings, and every branch returns, so no case falls through.
 */
package app.ads.client;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.Eb;
import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.ads.Gb;
import com.google.android.gms.internal.ads.Jm;
import com.google.android.gms.internal.ads.Kr;
import com.google.android.gms.internal.ads.MD;
import com.google.android.gms.internal.ads.Ob;
import com.google.android.gms.internal.ads.Pl;
import com.google.android.gms.internal.ads.Pm;
import com.google.android.gms.internal.ads.Wm;
import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.dm;
import com.google.android.gms.internal.ads.ky;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.ql;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.vm;
import com.google.android.gms.internal.ads.w10;
import com.google.android.gms.internal.ads.zl;

import java.io.IOException;

import helper.PendingRequest;
import helper.UiThreadUtil;
import measurement.CampaignChecker;
import measurement.EventLogger;
import measurement.MeasurementLog;
import measurement.MeasurementService;
import measurement.PersistedStore;
import measurement.RemoteMeasurementService;
import measurement.Scheduler;
import measurement.ServiceClient;
import overlay.AdOverlay;
import overlay.OverlayHelper;
import services.ServiceHub;
import util.AdLog;
import util.ClientThreads;

public final class DispatchTask implements Runnable {
    public final int action;
    /**
     * The target is held by reference, so the job sees the target's state when it runs, not when
     * the task was built.
     */
    public final Object target;

    public DispatchTask(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                LiteSdkErrorCallback loader = (LiteSdkErrorCallback) this.target;
                // The callback is read when the task runs, not when it was posted, so a callback
                // set in between still gets the failure. With none set, the failure is dropped.
                AdCallback cb = loader.parent.callback;
                if (cb != null) {
                    try {
                        cb.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;

            case 1:
                PendingRequest request = (PendingRequest) this.target;
                // getClass throws NullPointerException on a null target before the request handler
                // is reached.
                request.getClass();
                ServiceHub.instance.requestHandler.a(request.payload);
                return;

            case 2:
                ql listener = ((Pl) this.target).E;
                if (listener != null) {
                    ((vl) listener).d();
                }
                return;

            case 3: {  // preload progress check
                mm cache = (mm) this.target;
                String uv = mm.t(cache.D);
                // Each failing check overwrites errorType before throwing, so the catch block
                // reports which check failed. A failure while reading the flags keeps "error".
                String errorType = "error";
                // This is set only by a full pass through the checks, so any exception or early
                // break ends polling.
                boolean reschedule = false;

                try {
                    ClientConfig config = ClientConfig.instance;
                    Gb gb = Ob.r;
                    // The flag value is multiplied by 1000 to give milliseconds. For example, a
                    // flag of 30 gives the 30000 ms limit used in the timeout test.
                    long load = (Long) config.flags.a(gb) * 1000;

                    Fb fb = Ob.q;
                    long abs = (Integer) config.flags.a(fb);

                    Eb eb = Ob.G1;
                    // When this flag is false, the three extra values passed to am are all -1.
                    boolean booleanValue = (Boolean) config.flags.a(eb);

                    // The checks run while holding the cache's lock; the reschedule below is
                    // posted only after the lock is released.
                    synchronized (cache) {
                        // leaving this block early ends the preload without another check
                        check: {
                            ServiceHub.instance.clock.getClass();
                            // Fails once the wall clock is more than load ms past cache.H. For
                            // example, with load 30000 and cache.H 1000, a reading of 31001 throws
                            // downloadTimeout.
                            if (System.currentTimeMillis() - cache.H > load) {
                                errorType = "downloadTimeout";
                                throw new IOException("Timeout reached. Limit: " + load + " ms");
                            }

                            if (cache.E) {
                                errorType = "externalAbort";
                                throw new IOException("Abort requested before buffering finished. ");
                            }

                            if (cache.F) {
                                break check;
                            }

                            w10 player = cache.C.H;
                            if (player == null) {
                                errorType = "exoPlayerReleased";
                                throw new IOException("ExoPlayer was released during preloading.");
                            }

                            // A length of zero or less skips all progress checks and falls through
                            // to rescheduling.
                            long length = player.q();
                            if (length > 0) {
                                long position = cache.C.H.n();

                                // Progress is posted only when the position moved since the last
                                // poll. cache.I is updated after posting, so an unchanged position
                                // posts nothing next time.
                                if (position != cache.I) {
                                    boolean hasProgress = position > 0L;
                                    String url = cache.D;
                                    long loadedValue;
                                    // With the flag on, 0 is sent instead of stream.L when
                                    // stream.T is present and its o is set.
                                    if (booleanValue) {
                                        vm stream = cache.C;
                                        if (stream.T != null && stream.T.o) {
                                            loadedValue = 0L;
                                        } else {
                                            loadedValue = stream.L;
                                        }
                                    } else {
                                        loadedValue = -1L;
                                    }

                                    long sizeValue = booleanValue ? cache.C.s() : -1L;
                                    long rateValue = booleanValue ? cache.C.o() : -1L;
                                    am progressTask = new am(
                                            cache, url, uv, position, length, loadedValue,
                                            sizeValue, rateValue, hasProgress,
                                            zl.z.get(), zl.A.get()
                                    );

                                    ClientThreads.mainHandler.post(progressTask);
                                    cache.I = position;
                                }

                                if (position >= length) {
                                    String url = cache.D;
                                    ClientThreads.mainHandler.post(new dm(cache, url, uv, length));
                                    break check;
                                }

                                // Polling also stops without a completion post once cache.C.L
                                // reaches abs and a position above 0 has been seen. For example,
                                // with abs 5, an L of 5 stops it at position 1.
                                if (cache.C.L >= abs && position > 0L) {
                                    break check;
                                }
                            }

                            reschedule = true;
                        }
                    }
                } catch (Exception e) {
                    // This catches both the IOExceptions thrown above and any cast or null error
                    // inside the try. All of them leave reschedule false, so the entry is removed
                    // below.
                    AdLog.error("Failed to preload url " + cache.D + " Exception: " + e.getMessage());
                    ServiceHub.instance.errorReporter.g("VideoStreamExoPlayerCache.preload", e);
                    cache.a();

                    String s = mm.u(errorType, e);
                    cache.l(cache.D, uv, errorType, s);
                }

                if (reschedule) {
                    Gb delayFlag = Ob.s;
                    long delay = (Long) ClientConfig.instance.flags.a(delayFlag);
                    // A fresh task with the same cache is posted after the Ob.s delay, so the
                    // checks repeat until one exits or fails.
                    UiThreadUtil.handler.postDelayed(new DispatchTask(3, cache), delay);
                    return;
                }

                // This runs after completion, an early exit or a failure, removing cache.G from
                // the registry's z.
                ServiceHub.instance.videoCacheRegistry.z.remove(cache.G);
                return;
            }

            case 4:  // dismiss ad overlay
                Jm jm = ((Pm) this.target).z;
                jm.I();
                AdOverlay adOverlay = jm.j0();

                // j0 may return null, in which case only jm.I() runs. Otherwise the content view
                // is detached from its container before close(true).
                if (adOverlay != null) {
                    adOverlay.container.removeView(adOverlay.contentView);
                    adOverlay.close(true);
                }
                return;

            case 5:
                Wm.M0((Wm) this.target);
                return;

            case 6:
                Kr kr = (Kr) this.target;
                // The isDone test and the call to f form one step under kr's lock, so f gets TRUE
                // only while kr.D is not yet done.
                synchronized (kr) {
                    if (!kr.D.isDone()) {
                        kr.D.f(Boolean.TRUE);
                    }
                }

                return;

            case 7:  // MobileAds initialization timeout
                ky ky = (ky) this.target;
                synchronized (ky) {
                    // Under ky's lock, the timeout is reported only while ky.c is false. elapsed
                    // is the realtime milliseconds since ky.d, cast to int.
                    if (!ky.c) {
                        ServiceHub.instance.clock.getClass();
                        int elapsed = (int) (SystemClock.elapsedRealtime() - ky.d);
                        ky.d("com.google.android.gms.ads.MobileAds", elapsed, "Timeout.", false);
                        ky.l.a("com.google.android.gms.ads.MobileAds", "timeout");
                        ky.o.b("com.google.android.gms.ads.MobileAds", "timeout");
                        ky.e.c(new Exception());
                    }
                }

                return;

            case 8:
                ((OverlayHelper) this.target).execute();
                return;

            case 9:  // signal collection timeout
                MD md = (MD) this.target;
                synchronized (md) {
                    md.v5(3, "Signal collection timeout.");
                }

                return;

            case 10: {  // campaign referrer dispatch
                CampaignChecker checker = ((EventLogger) this.target).campaignChecker;

                MeasurementService service = checker.service;
                Scheduler scheduler = service.scheduler;
                // The scheduler must be initialized and the caller must be on its worker thread;
                // both checks come before any store access.
                MeasurementService.checkInitialized(scheduler);
                scheduler.checkOnWorkerThread();

                if (checker.shouldDispatch()) {
                    boolean useDefault = checker.useDefaultCampaign();
                    EventLogger eventLogger = service.eventLogger;
                    PersistedStore store = service.store;
                    if (useDefault) {
                        MeasurementService.checkStoreInitialized(store);
                        store.referrer.b(null);
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "(not set)");
                        bundle.putString("medium", "(not set)");
                        bundle.putString("_cis", "intent");
                        bundle.putLong("_cc", 1L);
                        MeasurementService.checkLoggerInitialized(eventLogger);
                        eventLogger.logEvent("auto", "_cmpx", bundle);
                    } else {
                        MeasurementService.checkStoreInitialized(store);
                        String referrer = store.referrer.a();
                        // An empty or missing referrer only logs a debug line, but the referrer is
                        // still cleared and the timestamp reset below.
                        if (TextUtils.isEmpty(referrer)) {
                            MeasurementLog log = service.log;
                            MeasurementService.checkInitialized(log);
                            log.debug.b("Cache still valid but referrer not found");
                        } else {
                            // The stored time is floored to a whole hour and moved back one hour.
                            // For example, 7250000 gives (2 - 1) * 3600000 = 3600000.
                            long timestamp = (store.referrerTimestamp.a() / 3600000L - 1L) * 3600000L;
                            Uri uri = Uri.parse(referrer);
                            Bundle params = new Bundle();
                            Pair<String, Bundle> pair = new Pair<>(uri.getPath(), params);
                            // getQueryParameterNames returns a set, so each name is copied once,
                            // with its first value.
                            for (String name : uri.getQueryParameterNames()) {
                                params.putString(name, uri.getQueryParameter(name));
                            }
                            pair.second.putLong("_cc", timestamp);
                            String origin = pair.first == null ? "app" : pair.first;
                            MeasurementService.checkLoggerInitialized(eventLogger);
                            eventLogger.logEvent(origin, "_cmp", pair.second);
                        }

                        store.referrer.b(null);
                    }

                    MeasurementService.checkStoreInitialized(store);
                    // The timestamp is zeroed after either branch whenever shouldDispatch allowed
                    // a dispatch.
                    store.referrerTimestamp.b(0L);
                }

                return;
            }

            default: {  // send storage consent settings
                ServiceClient serviceClient = (ServiceClient) this.target;
                RemoteMeasurementService remote = serviceClient.service;
                // A null service only logs that the send failed. onDataSent runs only after a send
                // that threw no RemoteException.
                if (remote == null) {
                    serviceClient.getLog().f.b("Failed to send storage consent settings to service");
                } else {
                    try {
                        remote.sendConsentSettings(serviceClient.getAppData(false));
                        serviceClient.onDataSent();
                    } catch (RemoteException e) {
                        serviceClient.getLog().f.c("Failed to send storage consent settings to the service", e);
                    }
                }

                return;
            }
        }
    }
}
