/*
 * Tablet list adapter for orders: it inflates order_list_item rows for default-type items and
 * binds each order's title, sum, date, agent, optional info line and coloured status badge. Empty
 * and progress rows are created by the base adapter. Here the empty row gets its placeholder text,
 * and progress rows need no binding. Tapping a row reports the order and its position to the
 * listener.
 */
package com.evdano.mobile.pos.view.orders.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.view.common.viewholders.EmptyHolder;
import com.evdano.mobile.pos.view.orders.viewmodel.OrderElementVM;
import com.evdano.mobile.poscore.model.State;

public class OrderTabletAdapter extends OrderBaseAdapter {

    public OrderTabletAdapter(Context context, RecyclerViewOnClickListener<OrderElementVM> listener) {
        super(context, listener);
    }
    

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case TYPE_DEFAULT: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_item, parent, false);
                vh = new ViewHolder(v);
                break;
            }
            // Other view types fall through to the base adapter, which builds the empty and
            // progress holders.
            default: {
                vh = super.onCreateViewHolder(parent, viewType);
                break;
            }
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the view type that getItemViewType chose from the list content.
        switch (holder.getItemViewType()) {
            case (TYPE_DEFAULT): {
                ViewHolder vh = ((ViewHolder) holder);
                final OrderElementVM element = mList.get(position);
                setStatus(vh, element.mState);
                vh.mTitle.setText(element.mTitle);
                vh.mSumm.setText(element.mSumm);
                // The info line is shown only when the generated text is non-empty, so rows
                // without extra info collapse that line.
                if (!TextUtils.isEmpty(element.generateTabletInfo())) {
                    vh.mInfo.setText(element.generateTabletInfo());
                    vh.mInfo.setVisibility(View.VISIBLE);
                } else {
                    vh.mInfo.setVisibility(View.GONE);
                }
                vh.mDate.setText(element.date);
                vh.mAgent.setText(element.agentName);
                // The listener is checked at click time, so with a null listener a tap does
                // nothing instead of failing.
                vh.itemView.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.OnItemClicked(element, position);
                    }
                });
                break;
            }
            case (TYPE_EMPTY): {
                // This is the single row that getItemCount reports for an empty list.
                EmptyHolder vh = (EmptyHolder) holder;
                vh.itemView.setVisibility(View.VISIBLE);
                vh.emptyText.setText("Нет заказов");
                break;
            }
        }
    }

    private void setStatus(ViewHolder vh, State state) {
        // A missing state hides the badge with INVISIBLE, so it keeps its space and the row layout
        // stays aligned.
        if (state == null) {
            vh.mStatus.setVisibility(View.INVISIBLE);
        } else {
            vh.mStatus.setVisibility(View.VISIBLE);
            vh.mStatus.setText(state.getName());

            // status color is stored without alpha, force it opaque
            int color = state.getColor() == null ? 0xFFFFFFFF : state.getColor() | 0xFF000000;
            // For example, a stored colour of 0x3366CC becomes 0xFF3366CC, and a null colour gives
            // opaque white. mutate() gives this row its own drawable, so setting the colour does
            // not recolour other badges that share the same background.
            GradientDrawable drawable = (GradientDrawable) vh.mStatus.getBackground().mutate();
            drawable.setColor(color);
        }
    }

    /**
     * Looks the row views up once when the holder is created, so binding only sets text and
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private TextView mDate;
        private TextView mAgent;
        private TextView mSumm;
        private TextView mInfo;
        private TextView mStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.order_title);
            mDate = itemView.findViewById(R.id.order_time);
            mAgent = itemView.findViewById(R.id.order_agent);
            mSumm = itemView.findViewById(R.id.order_summ);
            mInfo = itemView.findViewById(R.id.order_info);
            mStatus = itemView.findViewById(R.id.order_status);
        }
    }
}
