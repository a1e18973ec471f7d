package app.layout;

import strings.Strings;

public final class TextMeasureConstants {
    public static final String measureProbe = Strings.repeat(10, "H");
    /**
     * The single-line probe repeated on two lines, joined by a newline.
     */
    public static final String measureProbePair = (TextMeasureConstants.measureProbe + "\n" + TextMeasureConstants.measureProbe);
}
