// Stand-in for Play services' Gservices query helper (renamed; no registry serves it). The
// Gservices provider belongs to Play services, which this host lacks, so queries find nothing.
package gservices;

import android.content.ContentResolver;
import com.google.android.gms.internal.measurement.c2_2;
import java.util.HashMap;
import androidx.collection.ArrayMap;

public final class GservicesQuery {
    private GservicesQuery() {
    }

    /** The values under the prefixes. */
    public static HashMap queryPrefixes(ContentResolver resolver, String[] prefixes, ArrayMap options) throws c2_2 {
        return new HashMap();
    }

    /** The value of key. */
    public static String queryValue(ContentResolver resolver, String key) throws c2_2 {
        return null;
    }
}
