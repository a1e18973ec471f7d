package net.jalvovia;

/**
 * The loading info that app.source.SourcePair pairs with a MediaSource (no member is called).
 */
public interface LoadingInfo {
}
