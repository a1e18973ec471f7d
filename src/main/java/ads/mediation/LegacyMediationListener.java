/*
 * Declares a deprecated, empty interface with no methods, constants or supertypes.
 */
package ads.mediation;

@Deprecated
public interface LegacyMediationListener {
}
