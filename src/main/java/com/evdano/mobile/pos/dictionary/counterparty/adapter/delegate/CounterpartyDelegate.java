/*
 * Builds and fills the phone-layout counterparty row. onCreateViewHolder inflates the item layout
 * into an ItemHolder. onBindViewHolder writes the name, info and percent of the CounterpartyVM at
 * that position and forwards clicks to the listener.
 */
package com.evdano.mobile.pos.dictionary.counterparty.adapter.delegate;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.dictionary.counterparty.viewmodel.CounterpartyVM;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;

import java.util.List;

public class CounterpartyDelegate extends CounterpartyBaseDelegate {

    public CounterpartyDelegate(RecyclerViewOnClickListener<CounterpartyVM> listener) {
        super(listener);
    }

    @Override
    public void onBindViewHolder(List<? extends ViewElement> items, int position, RecyclerView.ViewHolder holder) {
        // The cast depends on the adapter sending here only positions that isForViewType accepted,
        // which are always CounterpartyVM elements.
        CounterpartyVM model = (CounterpartyVM) items.get(position);

        ItemHolder itemHolder = (ItemHolder) holder;

        itemHolder.tvName.setText(model.getName());
        itemHolder.tvInfo.setText(model.getInfo());
        itemHolder.tvPercent.setText(model.getPercent());

        // Each bind replaces the previous listener, so a recycled row reports its current model.
        // The position is read at click time, so it reflects moves made since binding.
        itemHolder.itemView.setOnClickListener(v -> {
            mListener.OnItemClicked(model, itemHolder.getAdapterPosition());
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.counterparty_list_item, parent, false));
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;
        public final TextView tvPercent;
        public final TextView tvInfo;

        /**
         * Resolves the three text views once per holder so that binds do not search the view tree
         * again.
         */
        public ItemHolder(View v) {
            super(v);
            tvName = (TextView) v.findViewById(R.id.counterparty_name);
            tvPercent = (TextView) v.findViewById(R.id.counterparty_percent);
            tvInfo = (TextView) v.findViewById(R.id.counterparty_info);
        }
    }
}
