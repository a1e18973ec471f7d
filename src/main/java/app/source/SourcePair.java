/*
 * Pairs a media source with loading info in two final fields set once by the constructor.
 */
package app.source;

import net.jalvovia.LoadingInfo;
import net.jalvovia.MediaSource;

public final class SourcePair {
    public final MediaSource first;
    public final LoadingInfo second;

    public SourcePair(MediaSource mediaSource, LoadingInfo loadingInfo) {
        this.first = mediaSource;
        this.second = loadingInfo;
    }
}
