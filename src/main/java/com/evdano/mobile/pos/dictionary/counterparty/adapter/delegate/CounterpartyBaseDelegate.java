/*
 * Common base for both counterparty row delegates: it keeps the click listener they call and
 * claims every list element that is a CounterpartyVM.
 */
package com.evdano.mobile.pos.dictionary.counterparty.adapter.delegate;

import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.dictionary.counterparty.viewmodel.CounterpartyVM;
import com.evdano.mobile.pos.view.common.Adapter;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;

import java.util.List;

abstract class CounterpartyBaseDelegate implements Adapter<ViewElement> {

    RecyclerViewOnClickListener<CounterpartyVM> mListener;

    public CounterpartyBaseDelegate(RecyclerViewOnClickListener<CounterpartyVM> listener){
        mListener = listener;
    }

    @Override
    public boolean isForViewType(List<? extends ViewElement> items, int position) {
        return items.get(position) instanceof CounterpartyVM;
    }
}
