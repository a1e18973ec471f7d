/*
 * Declares a generic interface whose one method, onLoadResult, accepts a u3.b_2 value.
 */
package ads.mediation;

public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {
    public abstract void onLoadResult(u3.b_2 onload);
}
