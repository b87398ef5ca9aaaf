/*
 * Shows orders as rows in a RecyclerView. A single empty-message row appears when the list has no
 * entries, and entries that are ProgressElementVM get a progress row. getItemCount and
 * getItemViewType both treat an empty list as one row of TYPE_EMPTY, so position 0 is never looked
 * up in the empty list. updateList replaces the whole list and redraws it. isTableLayout controls
 * the separators: in list style the date, sum, phone and email carry " • " prefixes, while table
 * style uses no bullets and puts the email on a new line.
 */
package com.evdano.mobile.orders.view.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.domain.Order;
import com.evdano.mobile.orders.view.RecyclerViewOnClickListener;
import com.evdano.mobile.orders.view.viewholders.EmptyHolder;
import com.evdano.mobile.orders.view.viewmodel.OrderElementVM;
import com.evdano.mobile.orders.view.viewmodel.ProgressElementVM;
import com.evdano.orders.R;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes produced by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder, so the three must stay in step.
     */
    private final static int TYPE_DEFAULT = 0;
    private final static int TYPE_EMPTY = 1;
    private final static int TYPE_PROGRESS = 2;
    private final Context mContext;
    /**
     * Not final because updateList swaps in the caller's list object itself rather than a copy.
     */
    private List<OrderElementVM> mList;
    private final
    @Nullable
    RecyclerViewOnClickListener<OrderElementVM> mListener;
    private final boolean isTableLayout;

    public OrderAdapter(Context context, @Nullable RecyclerViewOnClickListener<OrderElementVM> listener, boolean isTableLayout) {
        mContext = context;
        mList = new ArrayList<>();
        mListener = listener;
        this.isTableLayout = isTableLayout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DEFAULT:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_order_item, parent, false);
                return new ViewHolder(view);
            case TYPE_EMPTY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_base_error_layout, parent, false);
                return new EmptyHolder(view);
            case TYPE_PROGRESS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_progress_item, parent, false);
                return new ProgressElementVH(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder item, int position) {
        switch (item.getItemViewType()) {
            case TYPE_EMPTY:
                EmptyHolder holder = (EmptyHolder) item;
                holder.itemView.setVisibility(View.VISIBLE);
                holder.emptyText.setText(mContext.getText(R.string.orders_empty));
                break;
            case TYPE_PROGRESS:
                break;
            case TYPE_DEFAULT:
                ViewHolder viewHolder = (ViewHolder) item;
                // Only reached for a non-empty list, so position indexes mList directly.
                final OrderElementVM i = mList.get(position);
                viewHolder.mTitle.setText(i.mTitle);
                // Screen readers read the title together with the sum.
                viewHolder.mTitle.setContentDescription(i.mTitle + " " + i.mSumm);
                setStatus(viewHolder, i.mState);
                setText(viewHolder.mDate, i.date);
                setText(viewHolder.mSumm, i.mSumm);
                String info = getInfo(i);
                // Info uses INVISIBLE rather than GONE, so the row keeps its height when there is
                // no phone or email.
                if (!TextUtils.isEmpty(info)) {
                    viewHolder.mInfo.setText(info);
                    viewHolder.mInfo.setVisibility(View.VISIBLE);
                } else viewHolder.mInfo.setVisibility(View.INVISIBLE);
                viewHolder.mAgent.setText(i.agentName);
                // The lambda captures the bound element and position; with no listener, clicks are
                // ignored.
                viewHolder.itemView.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onItemClicked(i, position);
                    }
                });
        }
    }

    /**
     * Prefixes the text with " • " in list style. For example "12.05" becomes " • 12.05" in list
     * style and "12.05" in table style. Null or empty text hides the view with GONE so it takes no
     * space.
     */
    private void setText(TextView target, String text) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            if (!isTableLayout) builder.append(" • ");
            builder.append(text);
            target.setText(builder.toString());
            target.setContentDescription(builder.toString());
            target.setVisibility(View.VISIBLE);
        } else {
            target.setVisibility(View.GONE);
        }
    }

    /**
     * Joins phone and email. In list style with phone P, email E and a non-empty agent name the
     * result is " • P • E". With no agent name it is "P • E". With only an email and no agent name
     * it is just "E". In table style the result is "P\nE", "P" or "E". If both phone and email are
     * empty the result is an empty string.
     */
    private String getInfo(OrderElementVM i) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(i.phone)) {
            if (!isTableLayout && !TextUtils.isEmpty(i.agentName)) {
                builder.append(" • ");
            }
            builder.append(i.phone);
        }
        if (!TextUtils.isEmpty(i.email)) {
            if (isTableLayout) {
                // TextUtils.isEmpty accepts the StringBuilder as a CharSequence, so the newline is
                // added only after a phone.
                if (!TextUtils.isEmpty(builder)) builder.append("\n");
            } else if (TextUtils.isEmpty(builder) && TextUtils.isEmpty(i.agentName)) {
            } else {
                builder.append(" • ");
            }
            builder.append(i.email);
        }
        return builder.toString();
    }

    private void setStatus(ViewHolder holder, Order.OrderState state) {
        if (state == null) {
            holder.mStatus.setVisibility(View.INVISIBLE);
            return;
        }
        holder.mStatus.setVisibility(View.VISIBLE);
        holder.mStatus.setText(state.getName());
        // OR-ing in 0xFF000000 forces full opacity, so an RGB value such as 0x33AA55 becomes
        // 0xFF33AA55. mutate() keeps the color change from spreading to other views that share the
        // same background drawable state.
        final int colorMs = 0xFF000000 | state.getColor();
        ((GradientDrawable) holder.mStatus.getBackground().mutate()).setColor(colorMs);
    }

    @Override
    public int getItemViewType(int position) {
        int size;
        // If size() throws IllegalStateException, the position is shown as the empty row instead
        // of failing.
        try {
            size = mList.size();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return TYPE_EMPTY;
        }
        if (size == 0) return TYPE_EMPTY;
        // ProgressElementVM entries in the list are drawn as the progress row.
        if (mList.get(position) instanceof ProgressElementVM) return TYPE_PROGRESS;
        return TYPE_DEFAULT;
    }

    @Override
    public int getItemCount() {
        try {
            // An empty list still reports one item, the empty-message row; a size() failure also
            // falls back to one.
            if (mList.size() == 0) return 1;
            return mList.size();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public void updateList(List<OrderElementVM> list) {
        mList = list;
        // Rebinds every row, because no finer-grained change is known.
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's text views once per inflated orders_order_item layout, so rebinding does
     * no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTitle, mDate, mAgent, mSumm, mInfo, mStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.order_field_title);
            mDate = itemView.findViewById(R.id.order_time);
            mAgent = itemView.findViewById(R.id.order_agent);
            mSumm = itemView.findViewById(R.id.order_summ);
            mInfo = itemView.findViewById(R.id.order_info);
            mStatus = itemView.findViewById(R.id.order_status);
        }
    }

    /**
     * Has no fields because the progress row needs no binding.
     */
    public class ProgressElementVH extends RecyclerView.ViewHolder {
        public ProgressElementVH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
