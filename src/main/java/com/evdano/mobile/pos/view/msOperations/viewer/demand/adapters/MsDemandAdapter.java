/*
 * Shows a list of demand rows in a RecyclerView by handing row creation and binding to delegates,
 * stored in a map keyed by integer view type. getItemViewType and onBindViewHolder both scan the
 * delegates and ask each whether it handles the item at a position; the first one that claims it
 * is used. onCreateViewHolder then looks up the delegate by the key that getItemViewType returned.
 * updateData replaces the whole list and makes every row rebind.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.demand.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.view.common.Adapter;
import com.evdano.mobile.pos.view.common.delegates.common.EmptyAdapterDelegate;
import com.evdano.mobile.pos.view.common.delegates.history.MsDemandAdapterDelegate;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.viewmodels.MsDemandPositionVM;
import com.evdano.mobile.posui.repository.IGlideRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsDemandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The ids are both the keys of mAdapters and the values that getItemViewType returns, so each
     * constant must have its own id.
     */
    enum VIEW_TYPE {
        TYPE_POSITION(1),
        TYPE_EMPTY(2);

        private final int id;

        VIEW_TYPE(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * HashMap iteration order is unspecified, so delegates should claim disjoint positions.
     * Otherwise which delegate wins a position is not fixed.
     */
    private final HashMap<Integer, Adapter<ViewElement>> mAdapters = new HashMap<>();
    @NonNull
    private final IGlideRepository mGlideRepository;
    private List<? extends ViewElement> mList;

    @NonNull
    private final RecyclerViewOnClickListener<MsDemandPositionVM> mListener;

    public MsDemandAdapter(@NonNull IGlideRepository glideRepository,
                           @NonNull List<? extends ViewElement> list,
                           @NonNull RecyclerViewOnClickListener<MsDemandPositionVM> listener) {
        mGlideRepository = glideRepository;
        mList = list;
        this.mListener = listener;
        // Both delegates are registered here. The position delegate gets the click listener, and
        // the empty delegate gets a fixed placeholder message.
        mAdapters.put(VIEW_TYPE.TYPE_POSITION.id, new MsDemandAdapterDelegate(listener));
        mAdapters.put(VIEW_TYPE.TYPE_EMPTY.id, new EmptyAdapterDelegate("Нет товаров"));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so the lookup finds a delegate. A key that is not
        // in the map would give null and a NullPointerException here.
        return mAdapters.get(viewType).onCreateViewHolder(parent);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // This uses the same first-match scan as getItemViewType, so the binding delegate matches
        // the one that created the holder.
        Adapter<ViewElement> adapter = getDelegateForPosition(position);
        adapter.onBindViewHolder(mList, mGlideRepository, position, holder);
    }

    @NonNull
    private Adapter<ViewElement> getDelegateForPosition(int position) {
        for (Adapter<ViewElement> delegate : mAdapters.values()) {
            if (delegate.isForViewType(mList, position)) {
                return delegate;
            }
        }
        // Reached when no delegate claims the position. getItemViewType fails the same way.
        throw new IllegalStateException();
    }

    /**
     * The cast holds because the constructor only ever puts a MsDemandAdapterDelegate under the
     * TYPE_POSITION key.
     */
    public void showDiscount(boolean toShow){
        if (mAdapters.get(VIEW_TYPE.TYPE_POSITION.id) != null) {
            ((MsDemandAdapterDelegate) mAdapters.get(VIEW_TYPE.TYPE_POSITION.id)).showDiscount(toShow);
        }
    }

    @Override
    public int getItemViewType(int position) {
        for (Map.Entry<Integer, Adapter<ViewElement>> entry : mAdapters.entrySet()) {
            if (entry.getValue().isForViewType(mList, position)) {
                return entry.getKey();
            }
        }

        throw new IllegalStateException();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Stores the caller's list reference as is. notifyDataSetChanged makes RecyclerView re-query
     * the count and rebind every row.
     */
    public void updateData(@NonNull List<? extends ViewElement> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
