// Stand-in for the Google Analytics for Firebase measurement SDK's flag list (renamed; no registry
// serves it). No flags are registered here.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementFlags {
    public static final List<Object> registered = new ArrayList<>();

    private MeasurementFlags() {
    }
}
