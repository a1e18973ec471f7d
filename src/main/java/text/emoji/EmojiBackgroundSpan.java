/*
 * Emoji span that draws its glyph from the emoji metadata typeface. It first fills a background
 * rectangle when the effective text paint has a non-zero bgColor. The paint is used as given
 * unless other CharacterStyle spans overlap the range; in that case they are applied to a reused
 * workPaint. The width used for the rectangle comes from EmojiSpan.getSize, so getSize has to run
 * before draw.
 */
package text.emoji;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class EmojiBackgroundSpan extends EmojiSpan {
    /**
     * Created lazily and reused across draw calls, so the paint is not allocated every time. It
     * stays null until overlapping styles are met.
     */
    public TextPaint workPaint;

    public EmojiBackgroundSpan(GlyphRasterizer rasterizer) {
        super(rasterizer);
    }

    @Override
    public final void draw(Canvas canvas, @SuppressLint({"UnknownNullness"}) CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint;
        if(text instanceof Spanned) {
            CharacterStyle[] styles = ((Spanned)text).getSpans(start, end, CharacterStyle.class);
            // A single span that is this one counts the same as no styles.
            if(styles.length == 0 || styles.length == 1 && styles[0] == this) {
                if(paint instanceof TextPaint) {
                    textPaint = (TextPaint)paint;
                }
                else {
                    // A plain Paint has no bgColor, so no background is drawn.
                    textPaint = null;
                }
            }
            else {
                // Other character styles apply, so draw with a copy that has them applied
                TextPaint tp = this.workPaint;
                if(tp == null) {
                    tp = new TextPaint();
                    this.workPaint = tp;
                }
                tp.set(paint);
                for(int v = 0; v < styles.length; ++v) {
                    styles[v].updateDrawState(tp);
                }
                textPaint = this.workPaint;
            }
        }
        else if(paint instanceof TextPaint) {
            textPaint = (TextPaint)paint;
        }
        else {
            textPaint = null;
        }
        if(textPaint != null && textPaint.bgColor != 0) {
            float right = ((float)this.width) + x;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            // Color and style are switched for the fill and restored afterwards, so the glyph is
            // drawn with the paint's own color and style.
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, ((float)top), right, ((float)bottom), textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        // EmojiCompat.get() throws if EmojiCompat has not been initialized.
        androidx.emoji2.text.EmojiCompat.get().getClass();
        float baseline = ((float)y);
        // Falls back to the original paint when no TextPaint is available.
        Paint drawPaint = (textPaint == null ? paint : textPaint);
        GlyphRasterizer rasterizer = this.rasterizer;
        androidx.emoji2.text.MetadataRepo metadata = rasterizer.metadata;
        Typeface emojiTypeface = androidx.emoji2.text.EmojiPackageAccess.typeface(metadata);
        Typeface originalTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(emojiTypeface);
        int index = rasterizer.index;
        // Each emoji takes two chars in the emoji char array, starting at index * 2. The typeface is swapped
        // only for this call.
        canvas.drawText(metadata.getEmojiCharArray(), index * 2, 2, x, baseline, drawPaint);
        drawPaint.setTypeface(originalTypeface);
    }
}
