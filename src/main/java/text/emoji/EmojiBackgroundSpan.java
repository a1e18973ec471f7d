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
     * Reused across draws, so extra styles don't allocate a new paint each time.
     */
    public TextPaint workPaint;

    public EmojiBackgroundSpan(GlyphRasterizer rasterizer) {
        super(rasterizer);
    }

    @Override
    public final void draw(Canvas canvas, @SuppressLint({"UnknownNullness"}) CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint paint1;
        if(text instanceof Spanned) {
            CharacterStyle[] styles = ((Spanned)text).getSpans(start, end, CharacterStyle.class);
            // Only this span applies, so the caller's paint is used directly.
            if(styles.length == 0 || styles.length == 1 && styles[0] == this) {
                if(paint instanceof TextPaint) {
                    paint1 = (TextPaint)paint;
                }
                else {
                    paint1 = null;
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
                paint1 = this.workPaint;
            }
        }
        else if(paint instanceof TextPaint) {
            paint1 = (TextPaint)paint;
        }
        else {
            paint1 = null;
        }
        // The background fills width from the last getSize, from top to bottom. Color and style
        // are restored afterwards because the paint may be the caller's.
        if(paint1 != null && paint1.bgColor != 0) {
            float f1 = ((float)this.width) + x;
            int color = paint1.getColor();
            Paint.Style style = paint1.getStyle();
            paint1.setColor(paint1.bgColor);
            paint1.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, ((float)top), f1, ((float)bottom), paint1);
            paint1.setStyle(style);
            paint1.setColor(color);
        }
        androidx.emoji2.text.EmojiCompat.get().getClass();
        float f2 = ((float)y);
        Paint paint2 = (paint1 == null ? paint : paint1);
        GlyphRasterizer rasterizer = this.rasterizer;
        androidx.emoji2.text.MetadataRepo metadata = rasterizer.metadata;
        Typeface emojiTypeface = androidx.emoji2.text.EmojiPackageAccess.typeface(metadata);
        Typeface originalTypeface = paint2.getTypeface();
        paint2.setTypeface(emojiTypeface);
        int index = rasterizer.index;
        // Each emoji takes two chars in the emoji char array, starting at index * 2. The typeface is swapped
        // only for this call.
        canvas.drawText(metadata.getEmojiCharArray(), index * 2, 2, x, f2, paint2);
        paint2.setTypeface(originalTypeface);
    }
}
