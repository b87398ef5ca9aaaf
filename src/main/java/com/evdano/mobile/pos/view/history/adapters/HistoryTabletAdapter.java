/*
 * Builds the tablet history list from five delegates keyed by view type: operations, shift
 * headers, special sections, a progress row and an empty-state row. For each position,
 * getItemViewType returns the key of the first delegate that claims the item. onCreateViewHolder
 * looks that key up to build a holder, and onBindViewHolder searches the delegates again by
 * position and hands over the list and holder. Types and binding stay consistent only while each
 * item is claimed by exactly one delegate.
 */
package com.evdano.mobile.pos.view.history.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.view.common.Adapter;
import com.evdano.mobile.pos.view.common.delegates.common.EmptyAdapterDelegate;
import com.evdano.mobile.pos.view.common.delegates.common.ProgressAdapterDelegate;
import com.evdano.mobile.pos.view.common.delegates.history.HistoryOperationTabletAdapterDelegate;
import com.evdano.mobile.pos.view.common.delegates.history.ShiftTabletAdapterDelegate;
import com.evdano.mobile.pos.view.common.delegates.history.SpecialSectionAdapterDelegate;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;
import com.evdano.mobile.pos.view.history.viewmodel.OperationElementVM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryTabletAdapter extends HistoryBaseAdapter {

    protected Context mContext;

    /**
     * Keys are the TYPE_ codes from HistoryBaseAdapter. HashMap iteration order is unspecified, so
     * if two delegates claim the same item, which one wins is not defined.
     */
    private HashMap<Integer, Adapter<ViewElement>> mAdapters = new HashMap<>();

    public HistoryTabletAdapter(Context context, List<ViewElement> list, RecyclerViewOnClickListener<OperationElementVM> listener) {
        mAdapters.put(TYPE_OPERATION, new HistoryOperationTabletAdapterDelegate(listener));
        mAdapters.put(TYPE_SHIFT, new ShiftTabletAdapterDelegate());
        mAdapters.put(TYPE_CUSTOM_SECTION, new SpecialSectionAdapterDelegate());
        mAdapters.put(TYPE_PROGRESS, new ProgressAdapterDelegate());
        mAdapters.put(TYPE_EMPTY, new EmptyAdapterDelegate("Нет операций"));
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getDelegateForViewType(viewType).onCreateViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        for (Map.Entry<Integer, Adapter<ViewElement>> e : mAdapters.entrySet()) {
            if (e.getValue().isForViewType(mList, position)) {
                return e.getKey();
            }
        }
        // Reached when no delegate claims the item at this position.
        throw new IllegalStateException();
    }

    private Adapter<?> getDelegateForViewType(int viewType) {
        return mAdapters.get(viewType);
    }

    private Adapter<ViewElement> getDelegateForPosition(int position) {
        for (Adapter<ViewElement> adapter : mAdapters.values()) {
            if (adapter.isForViewType(mList, position)) {
                return adapter;
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // null fills the glideRepository slot, which the shown delegates do not read.
        getDelegateForPosition(position).onBindViewHolder(mList, null, position, holder);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
