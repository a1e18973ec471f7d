// Stand-in for a Google Mobile Ads SDK type (renamed; no registry serves it): the app event sender
// of the ad loader builder. No member is called.
package admodel;

public interface EventSender {
}
