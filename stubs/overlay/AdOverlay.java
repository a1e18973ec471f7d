// Stand-in for the Google Mobile Ads SDK's ad overlay (renamed; no registry serves it): its
// container, content view and close.
package overlay;

import android.view.View;
import android.view.ViewGroup;

public abstract class AdOverlay {
    public ViewGroup container;
    public View contentView;

    public abstract void close(boolean immediate);
}
