/*
 * Declares a final subclass of V4.b_2 with no members of its own.
 */
package ads.mediation;

public final class MediationVersionB extends V4.b_2 {
}
