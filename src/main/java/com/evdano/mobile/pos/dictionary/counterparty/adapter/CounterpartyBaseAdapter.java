/*
 * Holds the state shared by the phone and tablet counterparty adapters: the view-type-to-delegate
 * map that subclass constructors fill, the element list, and a selected id. Subclasses read mList
 * in every callback, so replacing it through updateData changes what all of them display.
 */
package com.evdano.mobile.pos.dictionary.counterparty.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.pos.view.common.Adapter;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;

import java.util.HashMap;
import java.util.List;

public abstract class CounterpartyBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keyed by CounterpartyViewType values; it stays empty until a subclass constructor registers
     * its delegates.
     */
    protected final HashMap<Integer, Adapter<ViewElement>> mAdapters = new HashMap<>();

    protected Context mContext;

    protected List<? extends ViewElement> mList;

    protected String mSelectedIndex = null;

    public CounterpartyBaseAdapter(Context mContext, List<? extends ViewElement> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Keeps the caller's list reference instead of copying it, then redraws every row. Later edits
     * to that list appear only after another notify call.
     */
    public void updateData(List<? extends ViewElement> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setSelected(String id){
        mSelectedIndex = id;
    }

    /**
     * Numeric view-type keys; RecyclerView only ever sees the int returned by getValue.
     */
    enum CounterpartyViewType {
        TYPE_COUNTERPARTY(1),
        TYPE_EMPTY(2),
        TYPE_PROGRESS(3);

        private final int value;

        CounterpartyViewType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
