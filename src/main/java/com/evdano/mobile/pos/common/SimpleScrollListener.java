/*
 * Turns a RecyclerView's scroll events into three callbacks for subclasses. onListEnded fires when
 * the last items come into view. onHide and onShow fire after more than 20 pixels of scrolling in
 * one direction. The running scroll distance and whether the controls are shown are kept in the
 * listener between calls, so this state belongs to the list it is attached to.
 */
package com.evdano.mobile.pos.common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleScrollListener extends RecyclerView.OnScrollListener {
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    int visibleThreshold = 1;
    int firstVisibleItem, visibleItemCount, totalItemCount;


    private LinearLayoutManager mLinearLayoutManager;

    private static final int HIDE_THRESHOLD = 20;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The cast requires the list to use a LinearLayoutManager or a subclass of it; any other
        // layout manager throws ClassCastException here.
        mLinearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        // Example: with 20 items, 5 on screen and the first visible at position 14, 20 - 5 = 15 is
        // not greater than 14 + 1 = 15, so onListEnded runs. It runs again on every later scroll
        // event while this still holds.
        boolean loadMore = !(totalItemCount - visibleItemCount > firstVisibleItem + visibleThreshold);
        if (loadMore) {
            onListEnded();
        }
        
        // Resetting scrolledDistance after a toggle makes the next toggle need a fresh run of more
        // than 20 pixels in the opposite direction.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }

        // Only movement toward the next toggle is summed: downward (positive dy) while the
        // controls show, upward while they are hidden, so a brief reversal does not reduce the
        // total.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    public abstract void onListEnded();

    public abstract void onHide();

    public abstract void onShow();
}
