// Stand-in for a Google Mobile Ads SDK type (renamed; no registry serves it): the ad size of the ad
// loader builder. No member is called.
package admodel;

public interface SizeSpec {
}
