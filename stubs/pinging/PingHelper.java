// Stand-in for the Google Mobile Ads SDK's ping helper (renamed; no registry serves it). No member
// is called.
package pinging;

public final class PingHelper {
}
