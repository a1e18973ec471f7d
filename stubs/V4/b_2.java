// Stand-in for an R8-renamed base class of the Google Mobile Ads SDK (no registry serves it under
// this name), which ads.mediation.MediationVersionA..E extend. No member is called.
package V4;

public class b_2 {
}
