/*
 * Base RecyclerView adapter for history lists. It holds the shared element list and the view-type
 * codes that subclasses map to delegates.
 */
package com.evdano.mobile.pos.view.history.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.pos.view.common.viewelements.ViewElement;

import java.util.List;

public abstract class HistoryBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_OPERATION = 1;
    protected static final int TYPE_SHIFT = 0;
    protected static final int TYPE_EMPTY = 2;
    protected static final int TYPE_PROGRESS = 3;
    protected static final int TYPE_CUSTOM_SECTION = 4;

    protected List<? extends ViewElement> mList;

    /**
     * Replaces the list reference and redraws every row at once, with no item animations.
     */
    public void updateData(List<? extends ViewElement> objects) {
        mList = objects;
        notifyDataSetChanged();
    }

}
