/*
 * Tablet version of the counterparty list. It matches the phone adapter step for step but
 * registers CounterpartyTabletDelegate, which shows more fields per row. getItemViewType selects a
 * delegate key, onCreateViewHolder looks up that delegate to build the holder, and
 * onBindViewHolder scans again to bind it. The progress and empty-state delegates are registered
 * under the same keys as on the phone.
 */
package com.evdano.mobile.pos.dictionary.counterparty.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.dictionary.counterparty.adapter.delegate.CounterpartyTabletDelegate;
import com.evdano.mobile.pos.dictionary.counterparty.viewmodel.CounterpartyVM;
import com.evdano.mobile.pos.view.common.Adapter;
import com.evdano.mobile.pos.view.common.delegates.common.EmptyAdapterDelegate;
import com.evdano.mobile.pos.view.common.delegates.common.ProgressAdapterDelegate;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;

import java.util.List;
import java.util.Map;

public class CounterpartyTabletAdapter extends CounterpartyBaseAdapter {

    public CounterpartyTabletAdapter(Context mContext, List<ViewElement> mList, RecyclerViewOnClickListener<CounterpartyVM> itemClickListener) {
        super(mContext, mList);

        // The three delegates are bound to the enum values 1, 2 and 3; these are the only view
        // types this adapter can report.
        mAdapters.put(CounterpartyViewType.TYPE_COUNTERPARTY.getValue(), new CounterpartyTabletDelegate(itemClickListener));
        mAdapters.put(CounterpartyViewType.TYPE_PROGRESS.getValue(), new ProgressAdapterDelegate());
        mAdapters.put(CounterpartyViewType.TYPE_EMPTY.getValue(), new EmptyAdapterDelegate("Нет контрагентов"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The key always comes from getItemViewType, so get never misses.
        return mAdapters.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        getDelegateForPosition(position).onBindViewHolder(mList, position, holder);
    }

    /**
     * Returns the first delegate, in the map's unspecified order, whose isForViewType accepts the
     * element. If no delegate accepts it, IllegalStateException is thrown, and RecyclerView gets
     * that exception during binding.
     */
    private Adapter<ViewElement> getDelegateForPosition(int position) {
        for (Adapter<ViewElement> adapter : mAdapters.values()) {
            if (adapter.isForViewType(mList, position)) {
                return adapter;
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public int getItemViewType(int position) {
        // Same order and test as getDelegateForPosition, so the delegate that built a holder is
        // the one that binds it.
        for (Map.Entry<Integer, Adapter<ViewElement>> entry : mAdapters.entrySet()) {
            if (entry.getValue().isForViewType(mList, position)) {
                return entry.getKey();
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public int getItemCount() {
        // One row per element; an empty list shows no rows at all.
        return mList.size();
    }
}
