// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the load result that ads.mediation.MediationAdLoader.onLoadResult receives. No member is called.
package u3;

public interface b_2 {
}
