// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the video controller that ads.mediation.VideoControllerProvider returns. No member is called.
package B3;

public interface J0_2 {
}
