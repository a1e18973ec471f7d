package app.layout;

import coordinates.LayoutNode;

import geometry.ProgressValue;

import kotlin.jvm.functions.Function0;

import scroll.DragMode;
import scroll.PointerDragObserver;
import scroll.ScrollState;
import scroll.ScrollStates;

public final class FlingScrollCallback implements PointerDragObserver {
    public final Function0<LayoutNode> nodeProvider;
    public final ScrollState scrollState;
    public final long pointerId;
    public FlingScrollCallback(long pointerId, ScrollState scrollState, NodeProvider nodeProvider) {
        this.nodeProvider = nodeProvider;
        this.scrollState = scrollState;
        this.pointerId = pointerId;
        long zero = ProgressValue.ZERO;
    }

    @Override
    public boolean onDrag(long position, DragMode mode) {
        Function0<LayoutNode> provider = this.nodeProvider;
        LayoutNode node = provider.invoke();

        long id = this.pointerId;
        ScrollState state = this.scrollState;

        // With no node, the drag is still accepted without updating the state. A detached node or
        // another active pointer rejects it.
        if (node != null) {
            if (!node.isAttached()) {
                return false;
            }
            if (!ScrollStates.isActive(state, id)) {
                return false;
            }
            state.update();
        }
        return true;
    }

    @Override
    public boolean onStart(long position, DragMode mode) {
        Function0<LayoutNode> provider = this.nodeProvider;
        LayoutNode node = provider.invoke();

        boolean active = false;

        // Start is refused when there is no node or it is detached. Otherwise begin runs first,
        // and the result reports whether this pointer is now active.
        if (node != null) {
            long id = this.pointerId;
            if (!node.isAttached()) {
                return false;
            }
            ScrollState state = this.scrollState;
            state.begin();
            active = ScrollStates.isActive(state, id);
        }

        boolean result = active;

        return result;
    }

    @Override
    public void onDragDone() {
        // Ends the state unconditionally, without the active-pointer check the other methods use.
        this.scrollState.end();
    }
}
