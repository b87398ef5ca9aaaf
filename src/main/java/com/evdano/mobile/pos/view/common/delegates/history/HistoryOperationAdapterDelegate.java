/*
 * Draws one history operation row: title, time, counterparty subtitle, signed and coloured sum,
 * and a payment-type icon. onBindViewHolder maps the item's SumType twice. A switch gives a spoken
 * label used in content descriptions, and getSumTypeIcon gives the icon. A click forwards the item
 * and its current adapter position to the optional listener. The tablet flag only changes how the
 * subtitle is prefixed.
 */
package com.evdano.mobile.pos.view.common.delegates.history;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.domain.SumType;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.view.common.Adapter;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;
import com.evdano.mobile.pos.view.history.viewmodel.HistoryElementVM;
import com.evdano.mobile.pos.view.history.viewmodel.OperationElementVM;
import com.evdano.mobile.posui.repository.IGlideRepository;

import java.util.List;

public class HistoryOperationAdapterDelegate implements Adapter<ViewElement> {
    /**
     * May be null; clicks are then ignored, because the null check happens when the click occurs.
     */
    private final RecyclerViewOnClickListener<OperationElementVM> mListener;

    /**
     * Copied from the constructor's isTabletLayout argument; when true, generateSubtitle omits the
     * bullet prefix.
     */
    private final boolean isTableLayout;

    public HistoryOperationAdapterDelegate(RecyclerViewOnClickListener<OperationElementVM> listener, boolean isTabletLayout) {
        mListener = listener;
        isTableLayout = isTabletLayout;
    }

    @Override
    public boolean isForViewType(List<? extends ViewElement> items, int position) {
        return items.get(position) instanceof OperationElementVM;
    }

    @Override
    public void onBindViewHolder(List<? extends ViewElement> items, IGlideRepository glideRepository, int position, RecyclerView.ViewHolder holder) {
        // Both casts target the same object; the OperationElementVM check in isForViewType must
        // hold, and the type must also be a HistoryElementVM, or a ClassCastException follows.
        final HistoryElementVM element = (HistoryElementVM) items.get(position);
        OperationViewHolder opHolder = (OperationViewHolder) holder;
        OperationElementVM opItem = (OperationElementVM) element;
        // Stays empty for SumType values without a case below (ZERO, BY_GIFT_CARD, BY_ADVANCE), so
        // their content description ends with a trailing space.
        String sumType = "";
        final Resources resources = holder.itemView.getResources();
        switch (opItem.sumType) {
            case NOCASH: {
                sumType = resources.getString(R.string.by_card2);
                break;
            }
            case CASH: {
                sumType = resources.getString(R.string.by_cash2);
                break;
            }
            case MIXED: {
                sumType = resources.getString(R.string.by_mixing);
                break;
            }
            case QR: {
                sumType = resources.getString(R.string.by_qr);
                break;
            }
            case BY_DEBT: {
                sumType = resources.getString(R.string.by_debt2);
                break;
            }
        }
        // Debt rows get the debt colour and a leading minus, e.g. sum "150" is shown as "-150".
        // Both branches set the colour, so a reused holder does not keep the previous row's
        // colour.
        if (opItem.sumType == SumType.BY_DEBT) {
            opHolder.sum.setTextColor(ContextCompat.getColor(opHolder.sum.getContext(), R.color.debt_sum));
            opHolder.sum.setText("-" + opItem.sum);
        } else {
            opHolder.sum.setTextColor(ContextCompat.getColor(opHolder.sum.getContext(), R.color.total_black));
            opHolder.sum.setText(opItem.sum);
        }
        opHolder.name.setText(element.title);
        // Uses only the first space-separated word of the title. For a title "Sale 42", sum "150"
        // and the cash label, this gives "Sale 150 " plus the label. A title with no space is used
        // whole.
        opHolder.name.setContentDescription(opItem.title.split(" ")[0] + " " + opItem.sum + " " + sumType);
        opHolder.sum.setContentDescription(opItem.title.split(" ")[0] + " " + opItem.sum + " " + sumType);
        opHolder.time.setText(opItem.date);
        // An empty or null subtitle produces an empty string, which clears text left from a
        // previously bound item.
        opHolder.counterparty.setText(generateSubtitle(opHolder.itemView.getContext(), opItem.subtitle));

        int sumImg = getSumTypeIcon(opItem.sumType);
        opHolder.paymentType.setImageResource(sumImg);

        // getAdapterPosition is read when the click happens, so it reflects moves since binding
        // and can be RecyclerView.NO_POSITION if the row is being removed.
        opHolder.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClicked(opItem, opHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new OperationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_operation_item, parent, false));
    }

    private static class OperationViewHolder extends RecyclerView.ViewHolder {
        public final TextView time;
        public final TextView name;
        public final TextView counterparty;
        public final AppCompatImageView paymentType;
        public final TextView sum;

        public OperationViewHolder(View view) {
            super(view);
            time = view.findViewById(R.id.operation_item_time);
            name = view.findViewById(R.id.history_field_item_name);
            paymentType = view.findViewById(R.id.operation_item_payment_type);
            sum = view.findViewById(R.id.history_field_item_sum);
            counterparty = view.findViewById(R.id.operation_item_counterparty);
        }
    }

    /**
     * Example: subtitle "Store" gives " • Store" on the phone layout and "Store" on tablet.
     * TextUtils.isEmpty treats null and "" alike, and the context parameter is not read.
     */
    private String generateSubtitle(Context context, String subtitle) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(subtitle)) {
            if (!isTableLayout) {
                sb.append(" • ");
            }
            sb.append(subtitle);
        }
        return sb.toString();
    }

    /**
     * ZERO shares the cash icon, and BY_GIFT_CARD shares the advance icon. A SumType value not
     * listed here reaches the throw, which signals that the enum has more values than this switch
     * handles.
     */
    private int getSumTypeIcon(SumType sumType) {
        switch (sumType) {
            case CASH:
            case ZERO:
                return R.drawable.ic_payment_cashe_redisign;
            case BY_GIFT_CARD:
            case BY_ADVANCE:
                return R.drawable.ic_payment_by_advance;
            case NOCASH:
                return R.drawable.ic_payment_card_copy;
            case QR:
                return R.drawable.ic_payment_qr_code;
            case MIXED:
                return R.drawable.ic_payment_card_cashe;
            case BY_DEBT:
                return R.drawable.ic_payment_debt;
        }
        throw new IncompatibleClassChangeError();
    }
}
