// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): the overlay job
// DispatchTask action 8 runs.
package overlay;

public abstract class OverlayHelper {
    public abstract void execute();
}
