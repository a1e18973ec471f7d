/*
 * Declares a deprecated interface that adds no members to MediationConfiguration.
 */
package ads.mediation;

@Deprecated
public interface LegacyMediationConfig extends MediationConfiguration {
}
