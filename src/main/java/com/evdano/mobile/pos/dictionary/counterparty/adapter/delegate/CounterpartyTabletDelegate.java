/*
 * Builds and fills the tablet counterparty row, showing the name, percent, phone, email and
 * discount card number of a CounterpartyVM. It inflates the same list-item layout as the phone
 * delegate but looks up five text views in it. Clicks go to the shared listener only when one was
 * supplied.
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

public class CounterpartyTabletDelegate extends CounterpartyBaseDelegate {

    public CounterpartyTabletDelegate(RecyclerViewOnClickListener<CounterpartyVM> listener) {
        super(listener);
    }

    @Override
    public void onBindViewHolder(List<? extends ViewElement> items, int position, RecyclerView.ViewHolder holder) {
        // Both casts rely on the adapter: the holder was built by this delegate's
        // onCreateViewHolder for the same view type, and the element passed isForViewType.
        CounterpartyViewHolder counterpartyViewHolder = (CounterpartyViewHolder) holder;
        CounterpartyVM model = (CounterpartyVM) items.get(position);

        counterpartyViewHolder.tvName.setText(model.getName());
        counterpartyViewHolder.tvPercent.setText(model.getPercent());
        counterpartyViewHolder.tvPhone.setText(model.getPhone());
        counterpartyViewHolder.tvEmail.setText(model.getEmail());
        counterpartyViewHolder.tvNumber.setText(model.getDiscountCardNumber());

        // Each bind sets a new listener, so a recycled row reports its current model; with no
        // listener the click does nothing. The adapter position is read when the click happens,
        // not when the row is bound.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null)
                mListener.OnItemClicked(model, counterpartyViewHolder.getAdapterPosition());
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CounterpartyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.counterparty_list_item, parent, false));
    }

    public class CounterpartyViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;
        public final TextView tvPercent;
        public final TextView tvPhone;
        public final TextView tvEmail;
        public final TextView tvNumber;

        /**
         * Looks up all five views once, when the holder is created, and reuses them on every bind.
         */
        public CounterpartyViewHolder(View v) {
            super(v);
            tvName = (TextView) v.findViewById(R.id.counterparty_name);
            tvPercent = (TextView) v.findViewById(R.id.counterparty_percent);
            tvPhone = (TextView) v.findViewById(R.id.counterparty_phone);
            tvEmail = (TextView) v.findViewById(R.id.counterparty_email);
            tvNumber = (TextView) v.findViewById(R.id.counterparty_number);
        }
    }
}
