package net.jalvovia;

/**
 * A media source, the first half of app.source.SourcePair (its only user, which calls no member).
 */
public interface MediaSource {
}
