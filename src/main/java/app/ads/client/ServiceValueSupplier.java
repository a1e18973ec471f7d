/*
 * Holds a kind number that picks which measurement supplier b_8 reads, and offers static helpers
 * for rounding and a main-thread test. The three constructors only set kind: to 10, to 2, or to
 * the given int. For every kind except 3, b_8 reads MeasurementFlags.registered before fetching
 * its value.
 */
package app.ads.client;

import android.os.Looper;

import com.google.android.gms.internal.measurement.A4_2;
import com.google.android.gms.internal.measurement.A5_2;
import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.D5_2;
import com.google.android.gms.internal.measurement.N5_2;
import com.google.android.gms.internal.measurement.P4_2;
import com.google.android.gms.internal.measurement.Q5_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S4_2;
import com.google.android.gms.internal.measurement.Z5_2;
import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.l5_2;

import java.util.List;

import measurement.MeasurementFlags;
import measurement.ValueSource;

public class ServiceValueSupplier implements R3_2, ValueSource {

    /**
     * Kinds 3 to 8 have their own branch in b_8. Any other value, including the 2 and 10 set by
     * the first two constructors, reads A5_2.
     */
    public final int kind;

    public ServiceValueSupplier() {
        this.kind = 10;
    }

    /**
     * The argument is ignored; only the kind is set.
     */
    public ServiceValueSupplier(Object obj) {
        this.kind = 2;
    }

    public ServiceValueSupplier(int i) {
        this.kind = i;
    }

    /**
     * Rounds a double and casts as an integer.
     */
    public static int roundDoubleToInt(double d) {
        // NaN is rejected first. Values beyond the int range are clamped before Math.round, so its
        // long result fits the cast: 3e9 gives 2147483647 and 2.5 gives 3.
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else if (d > 2147483647d) {
            return 2147483647;
        } else {
            if (d < -2147483648d) {
                return -2147483648;
            } else {
                return (int) Math.round(d);
            }
        }
    }

    /**
     * Rounds a float and casts as an integer.
     */
    public static int roundFloatToInt(float f) {
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else {
            // Math.round on a float already returns an int saturated at the int bounds, so no
            // clamp is needed; -2.5f gives -2.
            return Math.round(f);
        }
    }

    /**
     * Returns whether the current thread is the UI thread.
     */
    public static boolean isMainThread() {
        // On a thread without a Looper, myLooper returns null, which does not equal the main
        // looper, so the result is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final Object b_8() {
        switch (kind) {
            case 3:
                return ((c6_2) Z5_2.A.get()).b();
            case 4: {
                // reading the flag list makes sure its class is initialized
                List flags = MeasurementFlags.registered;
                return ((S4_2) P4_2.A.get()).b();
            }
            case 5: {
                List flags = MeasurementFlags.registered;
                return ((A4_2) B4_2.A.get()).e();
            }
            case 6: {
                List flags = MeasurementFlags.registered;
                return ((Q5_2) N5_2.A.get()).e();
            }
            case 7: {
                List flags = MeasurementFlags.registered;
                return ((A4_2) B4_2.A.get()).K();
            }
            case 8: {
                List flags = MeasurementFlags.registered;
                return ((l5_2) i5_2.A.get()).c();
            }
            default: {
                List flags = MeasurementFlags.registered;
                return ((D5_2) A5_2.A.get()).a();
            }
        }
    }
}
