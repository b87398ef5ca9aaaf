/*
 * Base RecyclerView adapter for order lists: it keeps the list of order view models and maps each
 * row to one of three view types. When the list is empty it reports a single row of the empty
 * type, so a placeholder is shown, and ProgressElementVM entries become progress rows. It creates
 * holders only for the empty and progress types, leaving default holders and all binding to
 * subclasses, which replace the data through updateList.
 */
package com.evdano.mobile.pos.view.orders.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.view.common.viewholders.EmptyHolder;
import com.evdano.mobile.pos.view.orders.viewmodel.OrderElementVM;
import com.evdano.mobile.pos.view.orders.viewmodel.ProgressElementVM;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int TYPE_DEFAULT = 0;
    protected static final int TYPE_EMPTY = 1;
    protected static final int TYPE_PROGRESS = 2;
    protected Context mContext;
    protected List<OrderElementVM> mList;
    protected RecyclerViewOnClickListener<OrderElementVM> mListener;

    public OrderBaseAdapter(Context context, RecyclerViewOnClickListener<OrderElementVM> listener) {
        mContext = context;
        mList = new ArrayList<>();
        mListener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for TYPE_DEFAULT; subclasses create that holder themselves and delegate the
        // other types here.
        RecyclerView.ViewHolder vh = null;

        switch (viewType) {
            case (TYPE_EMPTY): {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_error_layout, parent, false);
                vh = new EmptyHolder(v);
                break;
            }
            case (TYPE_PROGRESS):{
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
                vh = new ProgressElementVH(v);
                break;
            }
        }

        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        int size;
        // If size() throws IllegalStateException, the row is treated as the empty placeholder,
        // which matches getItemCount.
        try {
            size = mList.size();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return TYPE_EMPTY;
        }
        // An empty list still has one row (position 0, from getItemCount), and that row becomes
        // the placeholder.
        if (size == 0) {
            return TYPE_EMPTY;
        }
        if (mList.get(position) instanceof ProgressElementVM) {
            return TYPE_PROGRESS;
        }
        return TYPE_DEFAULT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        try {
            // Never returns 0: an empty list yields 1, so that the placeholder row exists.
            return mList.size() != 0 ? mList.size() : 1;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return 1;
        }
    }

    public void updateList(List<OrderElementVM> list) {
        // Keeps the caller's list reference rather than a copy, and redraws every row.
        mList = list;
        notifyDataSetChanged();
    }

    public class ProgressElementVH extends RecyclerView.ViewHolder {
        public ProgressElementVH(View itemView) {
            super(itemView);
        }
    }
}
