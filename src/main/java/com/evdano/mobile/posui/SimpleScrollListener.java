/*
 * On each scroll event this listener reports when the list is near its end, and it toggles hide
 * and show callbacks once the user has scrolled past a threshold in one direction. Subclasses
 * supply the three callbacks. The layout manager is cast to LinearLayoutManager on every event, so
 * it must be one.
 */
package com.evdano.mobile.posui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecycleView scroll listener. Detects bottom of view and user scroll direction
 */

public abstract class SimpleScrollListener extends RecyclerView.OnScrollListener {
    int firstVisibleItem;
    int visibleItemCount;
    int totalItemCount;
    int visibleThreshold = 1;
    /**
     * Pixels scrolled in the direction that would flip controlsVisible; it is reset to zero at
     * each flip, so the hide and show calls alternate.
     */
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;
    private final static int HIDE_THRESHOLD = 20;
    private LinearLayoutManager mLinearLayoutManager;


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        // This fires on every event while the list is near its end, not just once; 50 items, 10
        // attached children and a first visible position of 39 give 40 <= 40.
        if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold))
            onListEnded();
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    //list end reached
    public abstract void onListEnded();

    //hide view
    public abstract void onHide();

    //show view
    public abstract void onShow();


}
