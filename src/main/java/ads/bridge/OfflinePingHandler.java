/*
 * Holds two untyped objects whose meaning depends on which interface method is called: c, q and
 * insertOfflinePing each cast context and ping to different types. insertOfflinePing writes a
 * buffered ping as a row of the offline_buffered_pings table. It then looks up a PingScheduler for
 * the store's Context and asks it to schedule the offline ping sender. The two JSON getters return
 * null and e ignores the touch event.
 */
package ads.bridge;

import ads.runtime.AdsGlobals;

import ads.util.PingScheduler;
import ads.util.Logger;
import ads.util.PingSchedulerUtil;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.view.MotionEvent;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.A10;
import com.google.android.gms.internal.ads.Hy;
import com.google.android.gms.internal.ads.Su;
import com.google.android.gms.internal.ads.bB;
import com.google.android.gms.internal.ads.bd;
import com.google.android.gms.internal.ads.cB;
import com.google.android.gms.internal.ads.gK;
import com.google.android.gms.internal.ads.n00;
import com.google.android.gms.internal.ads.tw;

import org.json.JSONObject;

public final class OfflinePingHandler implements SignalSource, bd, gK, Hy {
    public Object context;
    public Object ping;

    public OfflinePingHandler() {
    }

    /**
     * Neither argument is checked or cast here. Each method casts them to the types it expects, so
     * a mismatch only shows up as a ClassCastException when that method runs.
     */
    public OfflinePingHandler(Object context, Object ping) {
        this.context = context;
        this.ping = ping;
    }

    @Override
    public final JSONObject a() {
        return null;
    }

    @Override
    public final JSONObject b() {
        return null;
    }

    @Override
    public final void e(MotionEvent motionEvent) {
    }

    @Override
    public final void c(Object ctx) {
        // The argument is treated as an A10, and ping, cast to n00, is handed to its d method.
        A10 target = (A10) ctx;
        target.d((n00) ping);
    }

    @Override
    public final void q() {
        tw owner = (tw) ping;
        Su su = owner.C;
        // Nothing happens when owner.C is null. Otherwise context is read as a String and passed
        // to e0 on su.l while holding su's monitor.
        if (su != null) {
            String value = (String) context;
            synchronized (su) {
                su.l.e0(value);
            }
        }
    }

    @Override
    public final Object insertOfflinePing(Object db) {
        bB store = (bB) context;
        cB bufferedPing = (cB) ping;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) db;
        // Throws NullPointerException when context is null, before any row is written.
        store.getClass();
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(bufferedPing.a));
        contentValues.put("gws_query_id", bufferedPing.b);
        contentValues.put("url", bufferedPing.c);
        // event_state is stored one lower than d, so a d of 1 is written as 0.
        contentValues.put("event_state", Integer.valueOf(bufferedPing.d - 1));
        sqLiteDatabase.insert("offline_buffered_pings", null, contentValues);
        PingSchedulerUtil pingSchedulerUtil = AdsGlobals.instance.pingSchedulerUtil;
        Context context = store.z;
        PingScheduler pingScheduler = PingSchedulerUtil.getScheduler(context);
        // Scheduling is skipped when no scheduler is returned. A RemoteException is logged and not
        // rethrown, so the inserted row stays either way and the method still returns null.
        if (pingScheduler != null) {
            try {
                pingScheduler.scheduleOfflinePingSender(ObjectWrapper.wrap(context));
            } catch (RemoteException e) {
                Logger.log("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }
}
