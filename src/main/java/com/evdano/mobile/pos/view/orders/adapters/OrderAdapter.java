/*
 * Feeds a RecyclerView with order rows, a progress row, or a single placeholder row when the list
 * is empty. getItemCount and getItemViewType agree that an empty list means one TYPE_EMPTY item,
 * and onCreateViewHolder inflates the matching layout for each type. onBindViewHolder fills order
 * rows through setStatus, setText and getInfo, whose separators depend on the isTablet flag.
 * updateList swaps in a new list and redraws every row.
 */
package com.evdano.mobile.pos.view.orders.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.domain.Order;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.view.common.viewholders.EmptyHolder;
import com.evdano.mobile.pos.view.orders.viewmodel.OrderElementVM;
import com.evdano.mobile.pos.view.orders.viewmodel.ProgressElementVM;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_PROGRESS = 2;

    private final Context mContext;
    private final RecyclerViewOnClickListener<OrderElementVM> mListener;
    /**
     * Chooses the layout style: phones get " • " separators on one line, tablets get none for
     * dates and sums and a line break between phone and email.
     */
    private final boolean isTablet;

    /**
     * Holds the caller's list reference directly, so the caller's own later edits show up on the
     * next bind.
     */
    private List<OrderElementVM> mList;

    public OrderAdapter(Context context, RecyclerViewOnClickListener<OrderElementVM> listener, boolean isTablet) {
        mContext = context;
        mList = new ArrayList<>();
        mListener = listener;
        this.isTablet = isTablet;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DEFAULT: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.order_item, parent, false);
                return new OrderAdapter.ViewHolder(view);
            }
            case TYPE_EMPTY: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.base_error_layout, parent, false);
                return new EmptyHolder(view);
            }
            case TYPE_PROGRESS: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.progress_item, parent, false);
                return new OrderAdapter.ProgressElementVH(v);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_DEFAULT: {
                ViewHolder viewHolder = (ViewHolder) holder;
                OrderElementVM vm = mList.get(position);
                viewHolder.mTitle.setText(vm.mTitle);
                // Reads the title and sum together for accessibility, e.g. "Order 12" plus "500"
                // gives "Order 12 500".
                viewHolder.mTitle.setContentDescription(vm.mTitle + " " + vm.mSumm);
                setStatus(viewHolder,vm.mState);
                setText(viewHolder.mDate,vm.date);
                setText(viewHolder.mSumm,vm.mSumm);

                final String info = getInfo(vm);
                if (!TextUtils.isEmpty(info)) {
                    viewHolder.mInfo.setText(info);
                    viewHolder.mInfo.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the info line's space reserved even when
                    // there is no phone or email.
                    viewHolder.mInfo.setVisibility(View.INVISIBLE);
                }

                viewHolder.mAgent.setText(vm.agentName);

                holder.itemView.setOnClickListener(view -> {
                    // The listener receives the element and the position captured when this row
                    // was bound.
                    if (mListener != null) mListener.onItemClicked(vm, position);
                });
                break;
            }
            // The placeholder row is forced visible and given the empty-orders text each time it
            // is bound; progress rows need no binding.
            case TYPE_EMPTY:
                EmptyHolder emptyHolder = (EmptyHolder) holder;
                emptyHolder.itemView.setVisibility(View.VISIBLE);
                emptyHolder.emptyText.setText(mContext.getText(R.string.orders_empty));
                break;
            default:
        }
    }

    /**
     * Hides the view with GONE when text is empty so the row collapses; otherwise on a phone
     * "12:30" becomes " • 12:30" and on a tablet stays "12:30".
     */
    private void setText(TextView textView, String text){
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(text)){
            if (!isTablet)
                builder.append(" • ");
            builder.append(text);
            textView.setText(builder.toString());
            textView.setContentDescription(builder.toString());
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Joins phone and email into one string. On a phone with agent "A", phone "123" and email
     * "x@y" the result is " • 123 • x@y"; on a tablet it is "123\nx@y". With neither phone nor
     * email it returns an empty string.
     */
    private String getInfo(OrderElementVM vm) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(vm.phone)) {
            // The leading separator appears only when an agent name precedes it on the phone
            // layout.
            if (!isTablet && !TextUtils.isEmpty(vm.agentName))
                builder.append(" • ");
            builder.append(vm.phone);

        }

        if (!TextUtils.isEmpty(vm.email)) {
            if (isTablet) {
                if (!TextUtils.isEmpty(builder))
                    builder.append("\n");
            } else if (TextUtils.isEmpty(builder) == false || TextUtils.isEmpty(vm.agentName) == false)
                builder.append(" • ");

            builder.append(vm.email);
        }
        return builder.toString();
    }

    private void setStatus(ViewHolder viewHolder, Order.OrderState state) {
        // A null state hides the badge but keeps its space.
        if(state == null) {
            viewHolder.mStatus.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mStatus.setVisibility(View.VISIBLE);
            viewHolder.mStatus.setText(state.getName());
            // OR-ing in 0xff000000 forces full opacity, so a state colour of 0x00FF0000 becomes
            // 0xFFFF0000.
            int color = state.getColor() | 0xff000000;
            // mutate gives this view its own drawable state so recolouring one badge does not tint
            // others sharing the same background; the background must be a GradientDrawable or the
            // cast fails.
            GradientDrawable unwrappedDrawable = (GradientDrawable) viewHolder.mStatus.getBackground().mutate();
            unwrappedDrawable.setColor(color);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int size;
        try {
            size = mList.size();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return TYPE_EMPTY;
        }
        // An empty list maps position 0 to the placeholder type, matching the count of 1 from
        // getItemCount.
        if (size == 0) {
            return TYPE_EMPTY;
        }

        OrderElementVM vm = mList.get(position);
        // Progress entries are ProgressElementVM subclasses mixed into the same list as ordinary
        // order elements.
        if (vm instanceof ProgressElementVM) return TYPE_PROGRESS;
        else return TYPE_DEFAULT;
    }

    @Override
    public int getItemCount() {
        try {
            // Returns 1 for an empty list so the placeholder row has a slot.
            return mList.size() == 0 ? 1 : mList.size();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTitle;
        private final TextView mDate;
        private final TextView mSumm;
        private final TextView mInfo;
        private final TextView mAgent;
        private final TextView mStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.order_field_title);
            mDate = itemView.findViewById(R.id.order_time);
            mAgent = itemView.findViewById(R.id.order_agent);
            mSumm = itemView.findViewById(R.id.order_summ);
            mInfo = itemView.findViewById(R.id.order_info);
            mStatus = itemView.findViewById(R.id.order_status);
        }
    }

    public class ProgressElementVH extends RecyclerView.ViewHolder {
        public ProgressElementVH(View v) {
            super(v);
        }
    }

    /**
     * Replaces the whole list and redraws every row; no per-item change animations are produced.
     */
    public void updateList(List<OrderElementVM> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
