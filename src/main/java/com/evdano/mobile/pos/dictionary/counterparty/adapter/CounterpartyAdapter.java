/*
 * Shows counterparty rows, a loading row or an empty-state row in a RecyclerView by handing each
 * position to one of three delegates stored in the inherited map. getItemViewType returns the map
 * key of the first delegate that claims the element. RecyclerView passes that key back to
 * onCreateViewHolder, and onBindViewHolder repeats the same scan to find the delegate that fills
 * the holder. The element list is shared with the base class, so updateData changes what every
 * scan reads.
 */
package com.evdano.mobile.pos.dictionary.counterparty.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.dictionary.counterparty.adapter.delegate.CounterpartyDelegate;
import com.evdano.mobile.pos.dictionary.counterparty.viewmodel.CounterpartyVM;
import com.evdano.mobile.pos.view.common.Adapter;
import com.evdano.mobile.pos.view.common.delegates.common.EmptyAdapterDelegate;
import com.evdano.mobile.pos.view.common.delegates.common.ProgressAdapterDelegate;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;

import java.util.List;
import java.util.Map;

public class CounterpartyAdapter extends CounterpartyBaseAdapter {

    public CounterpartyAdapter(Context mContext, List<ViewElement> mList, RecyclerViewOnClickListener<CounterpartyVM> itemClickListener) {
        super(mContext, mList);

        // The keys are the enum values 1, 2 and 3, so every view type reported to RecyclerView is
        // one of them; the empty delegate is given its fixed message text here.
        mAdapters.put(CounterpartyViewType.TYPE_COUNTERPARTY.getValue(), new CounterpartyDelegate(itemClickListener));
        mAdapters.put(CounterpartyViewType.TYPE_PROGRESS.getValue(), new ProgressAdapterDelegate());
        mAdapters.put(CounterpartyViewType.TYPE_EMPTY.getValue(), new EmptyAdapterDelegate("Нет контрагентов"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType always comes from getItemViewType, so the key is always registered and the
        // lookup finds its delegate.
        return mAdapters.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        getDelegateForPosition(position).onBindViewHolder(mList, position, holder);
    }

    /**
     * Walks the delegates in HashMap order, which is not specified, and returns the first one that
     * accepts the element. If two delegates accept the same element, which one is used depends on
     * that order. An element that no delegate accepts throws IllegalStateException.
     */
    private Adapter<ViewElement> getDelegateForPosition(int position) {
        for (Adapter<ViewElement> adapter : mAdapters.values()) {
            if (adapter.isForViewType(mList, position)) {
                return adapter;
            }
        }
        throw new IllegalStateException();
    }

    /**
     * Runs the same scan as getDelegateForPosition but returns the key, so the holder's creator
     * and its binder are the same delegate.
     */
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
        // Every element, marker rows included, counts as one row; an empty list gives zero rows,
        // so nothing is drawn.
        return mList.size();
    }
}
