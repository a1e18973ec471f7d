/*
 * Base ReplacementSpan that sizes an emoji to the surrounding font. getSize scales the glyph's
 * metadata height to the paint's ascent-to-descent distance. It stores scale and width for a
 * subclass's draw and returns that width.
 */
package text.emoji;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.core.util.Preconditions;
import androidx.emoji2.text.flatbuffer.MetadataItem;

public abstract class EmojiSpan extends ReplacementSpan {
    /**
     * Reused buffer, refilled from the paint on each getSize call.
     */
    public final Paint.FontMetricsInt fontMetrics;
    public final GlyphRasterizer rasterizer;
    public float scale;
    /**
     * Holds -1 until getSize has run. As a short, a value above 32767 wraps.
     */
    public short width;

    public EmojiSpan(GlyphRasterizer rasterizer) {
        Paint.FontMetricsInt fontMetricsInt = new Paint.FontMetricsInt();
        this.fontMetrics = fontMetricsInt;
        this.width = -1;
        this.scale = 1.0f;
        Preconditions.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final int getSize(Paint paint, @SuppressLint({"UnknownNullness"}) CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt);
        // For example, ascent -40 and descent 10 give 50. A glyph of height 100 then gets scale
        // 0.5, and a width of 136 becomes 68.
        float baseFontSize = ((float)Math.abs(fontMetricsInt.descent - fontMetricsInt.ascent)) * 1.0f;
        GlyphRasterizer rasterizer = this.rasterizer;
        MetadataItem fontTableReader = rasterizer.getMetadataReader();
        this.scale = baseFontSize / ((float)fontTableReader.height());
        MetadataItem fontTableReader2 = rasterizer.getMetadataReader();
        float f2 = ((float)fontTableReader2.width());
        this.width = (short)((int)(f2 * this.scale));
        // Copying the paint's own metrics keeps the line height the same with or without the
        // emoji.
        if(fm != null) {
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.top = fontMetricsInt.top;
            fm.bottom = fontMetricsInt.bottom;
        }
        return this.width;
    }
}
