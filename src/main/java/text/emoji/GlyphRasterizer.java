/*
 * Points at one emoji entry, by index, in a MetadataRepo, and reads that entry's id and codepoints
 * through a MetadataItem. The MetadataItem is a per-thread object shared by all instances and is
 * re-pointed on every getMetadataReader call. A reader obtained earlier therefore changes when
 * another lookup follows on the same thread.
 */
package text.emoji;

import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.MetadataItem;

public final class GlyphRasterizer {
    /**
     * One reader per thread avoids an allocation on each lookup and keeps threads from re-pointing
     * each other's reader.
     */
    public static final ThreadLocal<MetadataItem> metadataCache = new ThreadLocal<>();
    public volatile int cachedLookup;
    public final MetadataRepo metadata;
    public final int index;

    public GlyphRasterizer(MetadataRepo metadata, int index) {
        this.cachedLookup = 0;
        this.metadata = metadata;
        this.index = index;
    }

    /**
     * The shared reader is re-pointed before each read, so the result holds even if another
     * instance used the reader in between.
     */
    public final int getCodepoint(int index) {
        MetadataItem reader = getMetadataReader();
        return reader.codepoints(index);
    }

    public final int getCodepointCount() {
        MetadataItem reader = getMetadataReader();
        return reader.codepointsLength();
    }

    public final MetadataItem getMetadataReader() {
        ThreadLocal<MetadataItem> threadLocal = GlyphRasterizer.metadataCache;
        MetadataItem cache = threadLocal.get();
        if(cache == null) {
            cache = new MetadataItem();
            threadLocal.set(cache);
        }
        // Offsets are relative: list() follows them to entry index of the metadata list and points
        // cache at that table (cache stays as it was when the list is absent).
        this.metadata.getMetadataList().list(cache, this.index);
        return cache;
    }

    @Override
    public final String toString() {
        int v = 0;
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        MetadataItem reader = this.getMetadataReader();
        builder.append(Integer.toHexString(reader.id()));
        builder.append(", codepoints:");
        // Each codepoint is appended in lowercase hex followed by a space, so 0x1F600 appears as
        // "1f600 ".
        for(int count = this.getCodepointCount(); v < count; ++v) {
            builder.append(Integer.toHexString(this.getCodepoint(v)));
            builder.append(" ");
        }
        return builder.toString();
    }
}
