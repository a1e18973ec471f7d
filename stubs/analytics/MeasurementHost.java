// Stand-in for the Google Analytics for Firebase measurement SDK's host (renamed; no registry
// serves it). No member is called.
package analytics;

public interface MeasurementHost {
}
