/*
 * Shows retail stores in a RecyclerView, or a single placeholder row when the list is empty.
 * getItemCount and getItemViewType agree on this: an empty list counts as one TYPE_EMPTY row, and
 * any other list gives one TYPE_DEFAULT row per store. Taps reach the listener as adapter
 * positions. updateList swaps the backing list and redraws every row.
 */
package com.evdano.mobile.pos.view.login.retailstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.domain.RetailStore;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.view.common.viewholders.EmptyHolder;
import com.evdano.mobile.pos.view.login.retailstore.RetailStoreViewModel;

import java.util.List;

public class RetailStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_EMPTY = 2;

    private List<RetailStoreViewModel> mList;
    private final RecyclerViewOnClickListener<RetailStore> mListener;

    public RetailStoreAdapter(List<RetailStoreViewModel> list, RecyclerViewOnClickListener<RetailStore> listener) {
        mList = list;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DEFAULT: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.retailstore_list_item, parent, false);
                return new RetailStoreVH(itemView);
            }
            case TYPE_EMPTY: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_error_layout, parent, false);
                return new EmptyHolder(itemView);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_DEFAULT: {
                RetailStoreVH vh = (RetailStoreVH) holder;
                vh.bind(mList.get(position));
                // The lambda reads the holder's position at tap time instead of capturing
                // position, so it stays right after rows shift. Binding a recycled view again
                // replaces its previous listener.
                vh.itemView.setOnClickListener(v -> {
                    if (mListener != null) mListener.onItemClicked(holder.getAdapterPosition());
                });
                break;
            }
            case TYPE_EMPTY: {
                EmptyHolder vh = (EmptyHolder) holder;
                vh.itemView.setVisibility(View.VISIBLE);
                // The placeholder text is fixed here rather than read from resources.
                vh.emptyText.setText("Список пуст");
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With three stores, positions 0 to 2 are all TYPE_DEFAULT; with no stores, position 0 is
        // TYPE_EMPTY. The list must not be null, since isEmpty is called on it.
        if (mList.isEmpty()) return TYPE_EMPTY;
        return TYPE_DEFAULT;
    }

    @Override
    public int getItemCount() {
        return mList.isEmpty() ? 1 : mList.size();
    }

    /**
     * Replaces the reference without copying and redraws everything, so later changes to the
     * passed list show only after another notify.
     */
    public void updateList(List<RetailStoreViewModel> list) {
        mList = list;
        notifyDataSetChanged();
    }

}
