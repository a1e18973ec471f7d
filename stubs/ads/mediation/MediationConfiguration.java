// Stand-in for the Google Mobile Ads SDK's mediation configuration type (its R8 build keeps no
// class under this name): the interface that ads.mediation.LegacyMediationConfig extends.
package ads.mediation;

public interface MediationConfiguration {
}
