/*
 * Text probes: ten capital H letters, and that line twice joined by a newline.
 */
package app.layout;

import kotlin.text.StringsKt;

public final class TextMeasureConstants {
    public static final String measureProbe = StringsKt.repeat("H", 10);
    public static final String measureProbePair = (TextMeasureConstants.measureProbe + "\n" + TextMeasureConstants.measureProbe);
}
