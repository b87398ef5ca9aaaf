/*
 * Shows the history list in a RecyclerView by handing each row to one of five delegates, chosen
 * per position. Each delegate is registered under a view-type key. getItemViewType asks the
 * delegates in turn which one claims a position and returns its key, and onCreateViewHolder maps
 * that key back to the delegate. onBindViewHolder repeats the scan to bind the row. All delegates
 * read the same shared list, which updateData swaps out.
 */
package com.evdano.mobile.pos.view.history.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.view.common.Adapter;
import com.evdano.mobile.pos.view.common.delegates.common.EmptyAdapterDelegate;
import com.evdano.mobile.pos.view.common.delegates.common.ProgressAdapterDelegate;
import com.evdano.mobile.pos.view.common.delegates.history.HistoryOperationAdapterDelegate;
import com.evdano.mobile.pos.view.common.delegates.history.ShiftAdapterDelegate;
import com.evdano.mobile.pos.view.common.delegates.history.SpecialSectionAdapterDelegate;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;
import com.evdano.mobile.pos.view.history.viewmodel.OperationElementVM;
import com.evdano.mobile.posui.repository.IGlideRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Keys for mAdapters; RecyclerView hands these back to onCreateViewHolder as viewType, so
     * every key returned by getItemViewType must have a registered delegate.
     */
    private static final int TYPE_SHIFT = 0;
    private static final int TYPE_OPERATION = 1;
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_PROGRESS = 3;
    private static final int TYPE_CUSTOM_SECTION = 4;
    /**
     * The iteration order of this HashMap decides which delegate wins if more than one claims a
     * position, so each position should be claimed by exactly one delegate.
     */
    private final HashMap<Integer, Adapter<ViewElement>> mAdapters = new HashMap<>();
    private final IGlideRepository mGlideRepository;
    protected List<? extends ViewElement> mList;
    protected Context mContext;

    /**
     * Replaces the list reference and redraws every row; no diffing or per-item change animations
     * are done.
     */
    public void updateData(List<? extends ViewElement> data) {
        mList = data;
        notifyDataSetChanged();
    }

    public HistoryAdapter(IGlideRepository glideRepository, List<ViewElement> viewElements, RecyclerViewOnClickListener<OperationElementVM> itemOnClickListener, boolean isSaleTypeEnabled, Context context) {
        mAdapters.put(TYPE_OPERATION, new HistoryOperationAdapterDelegate(itemOnClickListener, isSaleTypeEnabled));
        mAdapters.put(TYPE_SHIFT, new ShiftAdapterDelegate());
        mAdapters.put(TYPE_CUSTOM_SECTION, new SpecialSectionAdapterDelegate());
        mAdapters.put(TYPE_PROGRESS, new ProgressAdapterDelegate());
        // The context is used only here, to resolve the empty-state text once at construction.
        mAdapters.put(TYPE_EMPTY, new EmptyAdapterDelegate(context.getString(R.string.history_empty_text)));

        mList = viewElements;
        mGlideRepository = glideRepository;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getDelegateForViewType(viewType).onCreateViewHolder(parent);
    }

    @Override
    public int getItemViewType(final int position) {
        // The first delegate whose isForViewType accepts the position wins; if none accepts it,
        // the list holds an element no delegate handles and the adapter throws.
        for (Map.Entry<Integer, Adapter<ViewElement>> entry : mAdapters.entrySet()) {
            if (entry.getValue().isForViewType(mList, position)){
                return entry.getKey();
            }
        }
        throw new IllegalStateException();
    }

    private Adapter<?> getDelegateForViewType(int viewType) {
        return mAdapters.get(viewType);
    }

    /**
     * Same scan as getItemViewType, run again at bind time rather than reusing the view type
     * RecyclerView already has.
     */
    private Adapter<ViewElement> getDelegateForPosition(int position) {
        for (Adapter<ViewElement> delegate : mAdapters.values()) {
            if (delegate.isForViewType(mList, position))
                return delegate;
        }
        throw new IllegalStateException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        getDelegateForPosition(position).onBindViewHolder(mList, mGlideRepository, position, holder);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
