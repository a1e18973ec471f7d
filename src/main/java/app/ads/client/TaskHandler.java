/*
 * One class serves as several unrelated callbacks, and the constructor used decides what the two
 * Object fields hold: an extension loader guarded by a flag, an MPEG-TS program association
 * parser, a remote info string, a cached settings lookup through a ContentResolver, a measurement
 * trigger-registration failure handler, and pass-throughs for future callbacks. Methods cast first
 * and second to the types their role expects, so each method must only be called on an instance
 * built for that role. The Gservices lookup is the only part that touches shared state, a
 * process-wide cache guarded by its own lock.
 */
package app.ads.client;

import android.content.ContentResolver;
import android.content.Context;
import android.os.RemoteException;
import android.util.SparseArray;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.ads.BK;
import com.google.android.gms.internal.ads.FQ;
import com.google.android.gms.internal.ads.GQ;
import com.google.android.gms.internal.ads.Ki;
import com.google.android.gms.internal.ads.Ob;
import com.google.android.gms.internal.ads.ParsableByteArray;
import com.google.android.gms.internal.ads.PmtReader;
import com.google.android.gms.internal.ads.Qz;
import com.google.android.gms.internal.ads.SectionPayloadReader;
import com.google.android.gms.internal.ads.SectionReader;
import com.google.android.gms.internal.ads.TimestampAdjuster;
import com.google.android.gms.internal.ads.TrackIdGenerator;
import com.google.android.gms.internal.ads.TsExtractor;
import com.google.android.gms.internal.ads.Yk;
import com.google.android.gms.internal.ads.bA;
import com.google.android.gms.internal.ads.iK;
import com.google.android.gms.internal.ads.pK;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.sK;
import com.google.android.gms.internal.ads.sQ;
import com.google.android.gms.internal.ads.vK;
import com.google.android.gms.internal.ads.x8;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.Y1_2;
import com.google.android.gms.internal.measurement.Z1_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.l2;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import adsutil.ClientLog;
import adsutil.StringHandler;
import analytics.DelayedTask;
import analytics.MeasurementClient;
import analytics.MeasurementFlags;
import analytics.MeasurementHost;
import analytics.MeasurementLogger;
import analytics.TriggerUri;
import futures.ResultFuture;
import globals.AdsGlobals;
import gservices.GservicesQuery;
import pinging.PingHelper;
import pinging.PingSchedulerUtil;

/**
 * The meaning of first and second depends on the constructor used, and kind records which one. It
 * is 0 for a RemoteInfoSource, 2 for an extension loader and 3 for a TsExtractor; the other constructors take
 * kind from the caller. Only toString reads kind.
 */
public final class TaskHandler
    implements StringHandler,
        SectionPayloadReader,
        sQ,
        pt,
        FQ{
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Extension-loader role: first is an AtomicBoolean that serves both as the lock and as a flag
     * set once the extension class turns out to be absent; second is the loader.
     */
    public TaskHandler(com.google.android.gms.internal.ads.ExtensionLoader extensionLoader) {
        this.kind = 2;
        this.second = extensionLoader;
        this.first = new AtomicBoolean(false);
    }

    /**
     * Returns null when the extension class is unavailable; the first ClassNotFoundException sets
     * the flag, so later calls skip the lookup entirely. While the flag is false the constructor
     * is looked up again on every call. Other lookup errors, and any error from newInstance, are
     * rethrown unchecked. newInstance runs outside the lock, so several extractors can be built at
     * the same time.
     */
    public final com.google.android.gms.internal.ads.Extractor createExtractor(Object... args) {
        Constructor constructor;
        synchronized (this.first) {
            if (!((AtomicBoolean) this.first).get()) {
                try {
                    constructor = ((com.google.android.gms.internal.ads.ExtensionLoader) this.second).b();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.first).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            } else {
                constructor = null;
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (com.google.android.gms.internal.ads.Extractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Under the lock on qz.c, only the first call sets its A flag, stores ki in G, calls a() and
     * attaches an x8 listener to the returned future; later calls just build another future from
     * qz.c.z and qz.c.F with the same timeout.
     */
    @Override
    public final ResultFuture b_7() {
        // Timeout comes from the ClientGlobals flags under Ob.Da and is used as milliseconds;
        // ClientGlobals.instance must be set.
        long timeoutMillis = ((Long) ClientGlobals.instance.flags.get(Ob.Da)).longValue();
        Qz qz = (Qz) this.second;
        Ki ki = (Ki) this.first;
        synchronized (qz.c) {
            if (!qz.c.A) {
                qz.c.A = true;
                qz.c.G = ki;
                bA loader = qz.c;
                loader.a();
                ResultFuture future = GQ.O(qz.c.z, timeoutMillis, TimeUnit.MILLISECONDS, qz.c.F);
                future.addListener(new x8(6, qz.c), Yk.f);
                return future;
            }
            return GQ.O(qz.c.z, timeoutMillis, TimeUnit.MILLISECONDS, qz.c.F);
        }
    }

    /**
     * TS role: first is the owning TsExtractor and second a 4-byte bit buffer reused for each
     * program entry.
     */
    public TaskHandler(TsExtractor extractor) {
        this.kind = 3;
        this.first = extractor;
        this.second = new com.google.android.gms.internal.ads.ParsableBitArray(4, new byte[4]);
    }

    /**
     * Parses a program association section: it is ignored unless the table id byte is 0 and the
     * section syntax bit (0x80 of the next byte) is set; then the next 6 header bytes are skipped
     * and the rest is read as 4-byte entries.
     */
    @Override
    public final void consume(ParsableByteArray data) {
        if (data.readUnsignedByte() == 0) {
            if ((data.readUnsignedByte() & 128) != 0) {
                data.skipBytes(6);
                // For example 12 bytes left gives 3 entries; bytes beyond a multiple of 4 are not
                // read.
                int count = data.bytesLeft() / 4;
                for (int index = 0; index < count; index++) {
                    data.readBytes(((com.google.android.gms.internal.ads.ParsableBitArray) this.second).data, 0, 4);
                    ((com.google.android.gms.internal.ads.ParsableBitArray) this.second).setPosition(0);
                    // Each entry holds a 16-bit program number, 3 reserved bits and a 13-bit PID.
                    int programNumber = ((com.google.android.gms.internal.ads.ParsableBitArray) this.second).readBits(16);
                    ((com.google.android.gms.internal.ads.ParsableBitArray) this.second).skipBits(3);
                    // Program number 0 carries a network PID rather than a program map, so its 13
                    // bits are skipped.
                    if (programNumber == 0) {
                        ((com.google.android.gms.internal.ads.ParsableBitArray) this.second).skipBits(13);
                    } else {
                        int pid = ((com.google.android.gms.internal.ads.ParsableBitArray) this.second).readBits(13);
                        TsExtractor extractor = (TsExtractor) this.first;
                        // An existing reader for the PID is kept, so a repeated section does not
                        // replace it.
                        if (extractor.payloadReaders.get(pid) == null) {
                            TsExtractor target = (TsExtractor) this.first;
                            target.payloadReaders.put(pid, new SectionReader(new PmtReader(target, pid)));
                        }
                    }
                }
                ((TsExtractor) this.first).payloadReaders.remove(0);
            }
        }
    }

    @Override
    public final void init(TimestampAdjuster adjuster, com.google.android.gms.internal.ads.ExtractorOutput output, TrackIdGenerator idGenerator) {}

    @Override
    public final void d(Object obj) {
    }

    @Override
    public final void c(Object obj) {
        ((sK) obj).k((pK) ((iK) this.second).z, ((iK) this.second).A, (Throwable) this.first);
    }

    /**
     * Remote-info role: the string is fetched once here; a RemoteException is logged and leaves
     * second null, in which case toString returns null.
     */
    public TaskHandler(RemoteInfoSource source) {
        this.kind = 0;
        this.first = source;
        String value;
        try {
            value = source.getInfo();
        } catch (RemoteException e) {
            ClientLog.error("", e);
            value = null;
        }
        this.second = value;
    }

    /**
     * Expects first to be a Context and second a string, passes both with the value to
     * PingSchedulerUtil.sendPing, and always reports true.
     */
    @Override
    public final boolean initConfig(String value) {
        PingHelper pingHelper = PingSchedulerUtil.helper;
        PingSchedulerUtil pingSchedulerUtil = AdsGlobals.instance.pingSchedulerUtil;
        PingSchedulerUtil.sendPing((Context) this.first, (String) this.second, value);
        return true;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return (String) this.second;
            default:

                return super.toString();
        }
    }

    /**
     * Generic constructors: the two take the same values in a different order, with the second one
     * receiving second as its first argument.
     */
    public TaskHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

public TaskHandler(Object second, Object first, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    /**
     * Records the throwable on the task in first and calls q(false) on it before handing the task
     * to second's a().
     */
    @Override
    public final void k(Throwable th) {
        vK task = (vK) this.first;
        task.o(th);
        task.q(false);
        ((BK) this.second).a(task);
    }


    /**
     * Looks up key in the process-wide cache held by V1_2.a, filling it from the ContentResolver
     * of owner.a. The first call creates the map and registers a content observer; when flag a is
     * found set, a later call clears every map and starts a new generation object g. Keys starting
     * with one of the prefixes in i are answered only from a single bulk prefix query; other keys
     * are queried one by one outside the lock.
     */
    public final Object getGservicesValue() {
        l2 owner = (l2) this.first;
        String key = (String) this.second;
        ContentResolver contentResolver = owner.a.getContentResolver();
        Z1_2 store = (Z1_2) V1_2.a;
        if (contentResolver == null) {
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object generation;
        synchronized (store) {
            if (store.b == null) {
                // Flag a is cleared here so the next call does not immediately wipe the new map.
                store.a.set(false);
                store.b = new HashMap(16, 1.0f);
                store.g = new Object();
                contentResolver.registerContentObserver(Y1_2.a, true, new b2_2(store));
            } else if (store.a.getAndSet(false)) {
                store.b.clear();
                store.c.clear();
                store.d.clear();
                store.e.clear();
                store.f.clear();
                store.g = new Object();
                store.h = false;
            }
            // Captured under the lock so a value fetched outside it is cached only if no reset
            // happened in between.
            generation = store.g;
            // A cached null counts as a hit, so a key known to be absent is not queried again.
            if (store.b.containsKey(key)) {
                String cached = (String) store.b.get(key);
                return cached == null ? null : cached;
            }
            for (String prefix : store.i) {
                if (key.startsWith(prefix)) {
                    // h records that the bulk prefix query has run for this generation; once set,
                    // a prefixed key missing from the map returns null without any query.
                    if (!store.h) {
                        try {
                            String[] prefixes = store.i;
                            ArrayMap options = new ArrayMap(1);
                            HashMap fetched = GservicesQuery.queryPrefixes(contentResolver, prefixes, options);
                            if (!fetched.isEmpty()) {
                                Set keys = fetched.keySet();
                                // Keys already present in c, d, e or f are taken out of the
                                // fetched result so they are not copied into b.
                                keys.removeAll(store.c.keySet());
                                keys.removeAll(store.d.keySet());
                                keys.removeAll(store.e.keySet());
                                keys.removeAll(store.f.keySet());
                            }
                            if (!fetched.isEmpty()) {
                                if (!store.b.isEmpty()) {
                                    store.b.putAll(fetched);
                                } else {
                                    // When b is empty the fetched map replaces it instead of being
                                    // copied.
                                    store.b = fetched;
                                }
                            }
                            store.h = true;
                        } catch (c2_2 e) {
                        }
                        if (store.b.containsKey(key)) {
                            String cached = (String) store.b.get(key);
                            return cached == null ? null : cached;
                        }
                    }
                    // A prefixed key never falls through to the single-key query, even when the
                    // bulk query failed.
                    return null;
                }
            }
        }
        String queried;
        try {
            // On failure null is returned and nothing is cached.
            queried = GservicesQuery.queryValue(contentResolver, key);
        } catch (c2_2 e) {
            return null;
        }
        String value = queried != null && queried.equals(null) ? null : queried;
        synchronized (store) {
            // Example: if another call reset the cache after the generation was captured, g is a
            // new object and the fetched value is not stored.
            if (generation == store.g) {
                store.b.put(key, value);
            }
        }
        return value;
    }

    /**
     * Stores the trigger's timestamp under its id in the client's trigger-timestamp map and writes
     * the map back; first must be the MeasurementClient and second the TriggerUri.
     */
    public final void saveRetryDelay() {
        SparseArray<Long> timestamps = ((MeasurementClient) this.first).storage().getTriggerTimestamps();
        timestamps.put(((TriggerUri) this.second).id, Long.valueOf(((TriggerUri) this.second).timestamp));
        ((MeasurementClient) this.first).storage().setTriggerTimestamps(timestamps);
    }

    /**
     * Handles a failed registration of the TriggerUri in second: the thread check comes first,
     * then the in-flight flag is cleared so another registration can start. With failure handling
     * off it moves on to the next trigger and logs the error; otherwise it classifies the
     * throwable and retries, backs off or drops the trigger.
     */
    public final void handleRegisterFailure(Throwable th) {
        int kind;
        ((MeasurementClient) this.first).checkThread();
        ((MeasurementClient) this.first).registrationInFlight = false;
        if (!((MeasurementClient) this.first).config().isEnabled(null, MeasurementFlags.TRIGGER_FAILURE_HANDLING)) {
            ((MeasurementClient) this.first).registerNextTrigger();
            ((MeasurementClient) this.first).logger().error.log("registerTriggerAsync failed with throwable", th);
            return;
        }
        // 1: retriable, 2: retry with backoff, 3: drop the trigger
        if (((MeasurementClient) this.first).config().isEnabled(null, MeasurementFlags.TRIGGER_ERROR_CLASSIFICATION)) {
            MeasurementClient client = (MeasurementClient) this.first;
            String message = th.getMessage();
            // Reset on every classified failure, so it reflects only the latest error.
            client.backgroundRestricted = false;
            if (message != null) {
                // Example: an IllegalStateException whose message mentions Background gives 1 and
                // sets backgroundRestricted; a SecurityException ending in READ_DEVICE_CONFIG
                // falls to 2 rather than 3. A null message, or classification being off, always
                // yields 2.
                if (th instanceof IllegalStateException || message.contains("garbage collected")
                        || th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) {
                        client.backgroundRestricted = true;
                    }
                    kind = 1;
                } else if (th instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    kind = 3;
                } else {
                    kind = 2;
                }
            } else {
                kind = 2;
            }
        } else {
            kind = 2;
        }
        switch (kind - 1) {
            // Retriable: the trigger is queued and the backoff restarts at 1 second, but no retry
            // task is scheduled here.
            case 0:
                ((MeasurementClient) this.first).logger().warning.logPair(MeasurementLogger.safeArg(((MeasurementClient) this.first).identity().getAppId()), MeasurementLogger.safeArg(th.toString()), "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
                ((MeasurementClient) this.first).retryDelaySeconds = 1;
                ((MeasurementClient) this.first).retryTriggers().add((TriggerUri) this.second);
                return;
            case 1:
                ((MeasurementClient) this.first).retryTriggers().add((TriggerUri) this.second);
                // The delay doubles after each scheduled retry, 1, 2, 4 up to 32 seconds; once it
                // reaches 64 it resets to 1 and nothing is scheduled this time, though the trigger
                // stays queued.
                if (((MeasurementClient) this.first).retryDelaySeconds > 32) {
                    ((MeasurementClient) this.first).retryDelaySeconds = 1;
                    ((MeasurementClient) this.first).logger().warning.logPair(MeasurementLogger.safeArg(((MeasurementClient) this.first).identity().getAppId()), MeasurementLogger.safeArg(th.toString()), "registerTriggerAsync failed. May try later. App ID, throwable");
                } else {
                    ((MeasurementClient) this.first).logger().warning.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", MeasurementLogger.safeArg(((MeasurementClient) this.first).identity().getAppId()), MeasurementLogger.safeArg(String.valueOf(((MeasurementClient) this.first).retryDelaySeconds)), MeasurementLogger.safeArg(th.toString()));
                    MeasurementClient client = (MeasurementClient) this.first;
                    int delay = client.retryDelaySeconds;
                    // The DelayedTask is created once and reused; the delay is kept in seconds and
                    // multiplied by 1000 for schedule.
                    if (client.retryTask == null) {
                        client.retryTask = new DelayedTask(client, (MeasurementHost) client.host);
                    }
                    client.retryTask.schedule(delay * 1000);
                    ((MeasurementClient) this.first).retryDelaySeconds <<= 1;
                }
                return;
            // Dropped: the trigger's timestamp is saved, the backoff resets and the next trigger
            // is registered.
            case 2:
                ((MeasurementClient) this.first).logger().error.logPair(MeasurementLogger.safeArg(((MeasurementClient) this.first).identity().getAppId()), th, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
                saveRetryDelay();
                ((MeasurementClient) this.first).retryDelaySeconds = 1;
                ((MeasurementClient) this.first).registerNextTrigger();
                return;
            default:
                return;
        }
    }

}
