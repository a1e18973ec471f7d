/*
 * Tests a view's state array for being enabled while also focused, pressed or hovered.
 */
package ui.viewstate;

public final class ViewStateUtils {
	public static boolean hasEnabledAndActive(int[] states) {
		boolean enabled = false, active = false;
		for (int state: states) {
			if (state == android.R.attr.state_enabled)
				enabled = true;
			else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered)
				active = true;
		}
		// Example: {enabled, pressed} gives true, but {pressed} alone gives false.
		return enabled && active;
	}
	
}
