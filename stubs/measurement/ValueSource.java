// Stand-in for the Google Analytics for Firebase measurement SDK's flag-value source (renamed; no
// registry serves it). No member is called.
package measurement;

public interface ValueSource {
}
