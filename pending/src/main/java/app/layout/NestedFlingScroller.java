package app.layout;

import coordinates.LayoutNode;

import geometry.ProgressValue;

import kotlin.jvm.functions.Function0;

import scroll.ScrollState;
import scroll.ScrollStates;

import ui.DragObserver;

/**
 * Follows one pointer's drag for scrollState. Deltas collect in pendingDelta until the state
 * accepts an update.
 */
public final class NestedFlingScroller implements DragObserver {

    public final Function0<LayoutNode> nodeProvider;

    public final ScrollState scrollState;

    public final long pointerId;

    public long pendingDelta;
    public long lastOffset;

    public NestedFlingScroller(long pointerId, ScrollState scrollState, NodeProvider nodeProvider) {
        this.nodeProvider = nodeProvider;
        this.scrollState = scrollState;
        this.pointerId = pointerId;

        long zero = ProgressValue.ZERO;

        this.lastOffset = zero;
        this.pendingDelta = zero;
    }

    @Override
    public void onStart(long origin) {
        Function0<LayoutNode> provider = nodeProvider;
        LayoutNode node = provider.invoke();

        ScrollState state = scrollState;

        // A missing node skips begin but still clears pendingDelta while the pointer is active; a
        // detached node stops here.
        if (node != null) {
            if (!node.isAttached()) {
                return;
            }
            state.begin();
            lastOffset = origin;
        }

        if (!ScrollStates.isActive(state, pointerId)) {
            return;
        }
        pendingDelta = ProgressValue.ZERO;
    }


    @Override
    public void onDown() {
    }

    @Override
    public void onUp() {
    }

    @Override
    public void onDrag(long delta) {
        Function0<LayoutNode> provider = nodeProvider;
        LayoutNode node = provider.invoke();

        if (node != null) {
            if (!node.isAttached()) {
                return;
            }

            long currentPointerId = pointerId;
            ScrollState state = scrollState;
            if (!ScrollStates.isActive(state, currentPointerId)) {
                return;
            }

            // With no node, a detached node or another active pointer, the drag is ignored and
            // pendingDelta keeps its value.
            pendingDelta = ProgressValue.add(pendingDelta, delta);

            // The total is computed before update, so a rejected update leaves lastOffset
            // unchanged and the delta keeps growing for the next attempt.
            long totalDelta = ProgressValue.add(lastOffset, pendingDelta);

            // Once the state accepts the move, the pending delta is folded into the offset.
            if (state.update()) {
                pendingDelta = ProgressValue.ZERO;
                lastOffset = totalDelta;
            }
        }
    }


    @Override
    public void onStop() {
        long currentPointerId = pointerId;
        ScrollState state = scrollState;
        // onStop and onCancel both end the state only while this pointer is active; onDown and
        // onUp do nothing.
        if (ScrollStates.isActive(state, currentPointerId)) {
            state.end();
        }
    }

    @Override
    public void onCancel() {
        long currentPointerId = pointerId;
        ScrollState state = scrollState;
        if (ScrollStates.isActive(state, currentPointerId)) {
            state.end();
        }
    }
}
