package text.emoji;

import fonttable.FontTableCache;
import fonttable.FontTableReader;

import java.nio.ByteBuffer;

public final class GlyphRasterizer {
    /**
     * Shared per thread by all instances. Each getMetadataReader call repositions it, so its
     * results must not be kept across calls.
     */
    public static final ThreadLocal<FontTableCache> metadataCache = new ThreadLocal<>();
    public volatile int cachedLookup;
    public final androidx.emoji2.text.h_2 metadata;
    public final int index;

    public GlyphRasterizer(androidx.emoji2.text.h_2 metadata, int index) {
        this.cachedLookup = 0;
        this.metadata = metadata;
        this.index = index;
    }

    public final int getCodepoint(int index) {
        FontTableReader reader = getMetadataReader();
        int offset = reader.offset(16);
        // Skips the 4-byte length word, then 4 bytes per entry. If field 16 is absent, the result
        // is 0.
        return offset == 0 ? 0 : reader.buffer.getInt(index * 4 + (reader.buffer.getInt(offset + reader.position) + (offset + reader.position) + 4));
    }

    public final int getCodepointCount() {
        FontTableReader reader = getMetadataReader();
        int offset = reader.offset(16);
        // The int at the vector start is its length. If field 16 is absent, there are no
        // codepoints.
        return offset == 0 ? 0 : reader.buffer.getInt(reader.buffer.getInt(offset + reader.position) + (offset + reader.position));
    }

    public final FontTableCache getMetadataReader() {
        ThreadLocal<FontTableCache> threadLocal = GlyphRasterizer.metadataCache;
        FontTableCache cache = threadLocal.get();
        if(cache == null) {
            cache = new FontTableCache();
            threadLocal.set(cache);
        }
        int listOffset = this.metadata.a.offset(6);
        if(listOffset != 0) {
            int vectorStart = listOffset + this.metadata.a.position;
            // Offsets are relative: a vectorStart of 100 holding 20 puts the vector at 120. Past
            // its length word, entry 2 sits at 132.
            int entry = this.metadata.a.buffer.getInt(vectorStart) + vectorStart + 4 + this.index * 4;
            int tablePosition = this.metadata.a.buffer.getInt(entry) + entry;
            ByteBuffer byteBuffer = this.metadata.a.buffer;
            cache.buffer = byteBuffer;
            if(byteBuffer == null) {
                cache.position = 0;
                cache.vtableStart = 0;
                cache.vtableSize = 0;
            }
            else {
                cache.position = tablePosition;
                // The table starts with a signed offset back to its vtable, whose first short is
                // its size.
                cache.vtableStart = tablePosition - byteBuffer.getInt(tablePosition);
                cache.vtableSize = byteBuffer.getShort(cache.vtableStart);
            }
        }
        return cache;
    }

    @Override
    public final String toString() {
        int v = 0;
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        FontTableReader reader = this.getMetadataReader();
        int offset = reader.offset(4);
        builder.append(Integer.toHexString(offset == 0 ? 0 : reader.buffer.getInt(offset + reader.position)));
        builder.append(", codepoints:");
        for(int count = this.getCodepointCount(); v < count; ++v) {
            builder.append(Integer.toHexString(this.getCodepoint(v)));
            builder.append(" ");
        }
        return builder.toString();
    }
}
