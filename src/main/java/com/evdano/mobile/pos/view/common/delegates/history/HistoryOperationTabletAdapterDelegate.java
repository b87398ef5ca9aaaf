/*
 * Supplies the row for operation entries in the tablet history list. It claims only
 * OperationElementVM items, inflates history_list_item, and binds title, subtitle, sum,
 * payment-type icon and date into the holder's views. The owning adapter calls isForViewType to
 * pick this delegate, onCreateViewHolder to build an OperationTabletViewHolder, and then
 * onBindViewHolder with that holder. The casts made during binding depend on that order. Row
 * clicks go to the listener passed at construction.
 */
package com.evdano.mobile.pos.view.common.delegates.history;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.view.common.Adapter;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;
import com.evdano.mobile.pos.view.history.viewmodel.HistoryElementVM;
import com.evdano.mobile.pos.view.history.viewmodel.OperationElementVM;
import com.evdano.mobile.domain.SumType;
import com.evdano.mobile.posui.repository.IGlideRepository;

import java.util.List;

public class HistoryOperationTabletAdapterDelegate implements Adapter<ViewElement> {

    /**
     * Click target for rows. It may be null, and because the check runs each time a click fires,
     * clicks are then ignored.
     */
    RecyclerViewOnClickListener<OperationElementVM> mListener;

    public HistoryOperationTabletAdapterDelegate(RecyclerViewOnClickListener<OperationElementVM> listener) {
        mListener = listener;
    }

    /**
     * Maps the payment kind to a drawable: NOCASH gets the card icon, MIXED gets the combined
     * icon, and CASH or any kind not listed gets the cash icon. A null sumType throws
     * NullPointerException at the switch.
     */
    protected int getSumTypeIcon(SumType sumType) {
        switch (sumType) {
            case CASH:
                return R.drawable.ic_payment_cashe_redisign;
            case NOCASH:
                return R.drawable.ic_payment_card_copy;
            case MIXED:
                return R.drawable.ic_payment_card_cashe;
            default:
                return R.drawable.ic_payment_cashe_redisign;
        }
    }

    @Override
    public boolean isForViewType(List<? extends ViewElement> mList, int position) {
        return mList.get(position) instanceof OperationElementVM;
    }

    @Override
    public void onBindViewHolder(List<? extends ViewElement> mList, IGlideRepository glideRepository, int position, RecyclerView.ViewHolder holder) {
        // These casts hold only because isForViewType routed this position here, so the item is an
        // OperationElementVM and the holder came from this delegate's onCreateViewHolder.
        // glideRepository is not read.
        HistoryElementVM operation = (HistoryElementVM) mList.get(position);

        OperationTabletViewHolder tabletViewHolder = (OperationTabletViewHolder) holder;
        tabletViewHolder.name.setText(operation.title);
        tabletViewHolder.counterparty.setText(operation.subtitle);
        tabletViewHolder.sum.setText(((OperationElementVM) operation).sum);
        int sumTypeIcon = getSumTypeIcon(((OperationElementVM) operation).sumType);
        tabletViewHolder.paymentType.setImageResource(sumTypeIcon);
        tabletViewHolder.time.setText(((OperationElementVM) operation).date);
        // getAdapterPosition is read at click time, so the listener gets the row's current
        // position, or NO_POSITION if the item is gone. Each rebind replaces the listener, so a
        // recycled view never reports an earlier item.
        tabletViewHolder.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClicked(((OperationElementVM) operation), tabletViewHolder.getAdapterPosition());
            }
        });
    }

    private String generateSubtitle(String str1, String str2) {
        StringBuilder builder = new StringBuilder();
        builder.append(str1);
        if (builder.length() > 0 && !TextUtils.isEmpty(str2)) {
                builder.append(" • ");
                builder.append(str2);
        }
        return builder.toString();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new OperationTabletViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.history_list_item, parent, false));
    }

    public class OperationTabletViewHolder extends RecyclerView.ViewHolder {

        public final TextView time;
        public final TextView name;
        public final AppCompatImageView paymentType;
        public final TextView sum;
        public final TextView counterparty;

        public OperationTabletViewHolder(final View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.operation_item_time);
            name = (TextView) itemView.findViewById(R.id.operation_item_name);
            paymentType = (AppCompatImageView) itemView.findViewById(R.id.operation_item_payment_type);
            sum = (TextView) itemView.findViewById(R.id.operation_item_sum);
            counterparty = (TextView) itemView.findViewById(R.id.operation_item_counterparty);
        }
    }

}
