/*
 * Declares one accessor, getVideoController, which returns a B3.J0_2 to its caller.
 */
package ads.mediation;

import B3.J0_2;

public interface VideoControllerProvider {
	public abstract J0_2 getVideoController();
}
