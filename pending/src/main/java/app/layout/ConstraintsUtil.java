package app.layout;

import errors.ErrorHelper;

import kotlin.ranges.RangesKt;

import scheduling.ConstraintsBuilder;

import ui.Rounding;

import unit.Constraints;

public final class ConstraintsUtil {

    public static final long scaledMaxConstraints(float scale, int i, long constraints, boolean forcePass) {

        float f = scale;

        long originalConstraints = constraints;
        // The max width is used only when it is bounded and either forced or in mode 2.
        int resolvedI = (!forcePass && !ConstraintsBuilder.matches(i, 2) || !Constraints.hasBoundedWidth(originalConstraints)) ? Integer.MAX_VALUE : Constraints.getMaxWidth(originalConstraints);

        // When the min width equals the resolved bound, that bound is used as is. Otherwise
        // ceil(scale) is clamped to [min width, bound]. Example: scale 10.2, min 0 and bound 8
        // give 8.
        return ConstraintsBuilder.build(Constraints.getMinWidth(originalConstraints) != resolvedI ? RangesKt.coerceIn(Rounding.ceilToInt(f), Constraints.getMinWidth(originalConstraints), resolvedI) : resolvedI, Constraints.getMaxHeight(originalConstraints), 5);
    }

    public static final long boundedConstraints(int i, int i2) {

        int minI = i;
        // Example: i of 300000 becomes 262142, which then caps the height at 8190. A negative
        // width or height fails the check below.
        int minWidth = Math.min(minI, 262142);
        int width = minWidth;
        // The allowed height shrinks as the width grows.
        int min = width < 8191 ? Math.min(i2, 262142) : width < Short.MAX_VALUE ? Math.min(i2, 65534) : width < 65535 ? Math.min(i2, 32766) : Math.min(i2, 8190);
        String str = "width(";
        int reportedWidth = width;
        boolean invalid = !(width >= 0 && min >= 0);

        if (!invalid) {
            return ConstraintsBuilder.fromBounds(width, width, min, min);
        }

        String message = str + reportedWidth + ") and height(" + min + ") must be >= 0";
        ErrorHelper.fail(message);

        throw null;
    }
}
