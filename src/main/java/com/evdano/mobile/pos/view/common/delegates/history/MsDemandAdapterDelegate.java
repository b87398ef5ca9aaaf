/*
 * Binds a goods position of a demand into the cheque goods list row: title, info line, sum and
 * image. It also shows an optional refund details block. The showDiscount flag decides whether the
 * info line includes the discount. Clicks report only the adapter position to the optional
 * listener.
 */
package com.evdano.mobile.pos.view.common.delegates.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.view.common.Adapter;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;
import com.evdano.mobile.pos.view.msOperations.viewer.demand.viewmodels.MsDemandPositionVM;
import com.evdano.mobile.posui.repository.IGlideRepository;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

import java.util.List;

public class MsDemandAdapterDelegate implements Adapter<ViewElement> {

    /**
     * Defaults to showing the discounted info text until showDiscount(false) is called.
     */
    private boolean mShowDiscount = true;

    private final RecyclerViewOnClickListener<MsDemandPositionVM> mListener;

    public MsDemandAdapterDelegate(RecyclerViewOnClickListener<MsDemandPositionVM> listener) {
        mListener = listener;
    }

    @Override
    public boolean isForViewType(List<? extends ViewElement> items, int position) {
        return items.get(position) instanceof MsDemandPositionVM;
    }

    @Override
    public void onBindViewHolder(List<? extends ViewElement> items, IGlideRepository glideRepository, int position, RecyclerView.ViewHolder holder) {
        ItemHolder itemHolder = (ItemHolder) holder;
        MsDemandPositionVM item = (MsDemandPositionVM) items.get(position);
        itemHolder.title.setText(item.getTitle());
        // The same string goes to the text and to the content description, so screen readers read
        // what is displayed.
        if (mShowDiscount) {
            itemHolder.itemInfo.setText(item.getInfoWithDiscount());
            itemHolder.itemInfo.setContentDescription(item.getInfoWithDiscount());
        } else {
            itemHolder.itemInfo.setText(item.getInfo());
            itemHolder.itemInfo.setContentDescription(item.getInfo());
        }
        itemHolder.itemSumm.setText(item.getSum());
        // The Glide repository is handed to the widget before setHref on every bind, so a recycled
        // holder uses the repository passed in this call.
        itemHolder.image.setGlideRepository(glideRepository);
        itemHolder.image.setHref(item.getImageUrl(), item.getTitle());

        // Unlike the history operation delegate, only the position is passed; the listener must
        // look the item up itself. getAdapterPosition is read at click time.
        itemHolder.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClicked(holder.getAdapterPosition());
            }
        });
        // A non-null return quantity shows the refund block with quantity and sum. Otherwise the
        // block is hidden, and it is set explicitly either way so recycled rows do not show stale
        // refund data.
        if (item.getReturnQuantity() != null) {
            itemHolder.mDetailsLayout.setVisibility(View.VISIBLE);
            itemHolder.detailsQuantity.setText(item.getReturnQuantity());
            itemHolder.detailsSum.setText(item.getReturnSum());
        }
        else itemHolder.mDetailsLayout.setVisibility(View.GONE);


    }

    /**
     * Affects only later binds; rows already on screen keep their text until the adapter rebinds
     * them.
     */
    public void showDiscount(boolean show) {
        mShowDiscount = show;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cheque_goods_list_item, parent, false));
    }

    /**
     * Caches the row's views once per holder, so binding avoids repeated findViewById lookups.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public final MsImageWidget image;
        public final TextView title;
        public final TextView itemInfo;
        public final TextView itemSumm;

        public final LinearLayout mDetailsLayout;
        public final TextView detailsQuantity;
        public final TextView detailsSum;

        public ItemHolder(View view) {
            super(view);
            image = view.findViewById(R.id.assortment_img);
            title = view.findViewById(R.id.goods_list_item_title);
            itemInfo = view.findViewById(R.id.goods_list_item_info);
            itemSumm = view.findViewById(R.id.goods_list_item_sum);
            mDetailsLayout = view.findViewById(R.id.details_moneyback_frame);
            detailsQuantity = view.findViewById(R.id.details_moneyback_quantity);
            detailsSum = view.findViewById(R.id.details_moneyback_sum);
        }
    }
}
