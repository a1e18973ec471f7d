// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): a queued request and
// its payload.
package helper;

public final class PendingRequest {
    public Object payload;
}
