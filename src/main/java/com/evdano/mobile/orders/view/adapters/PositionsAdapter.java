/*
 * Shows the positions of an order as rows, each with an image, product name, a quantity-and-price
 * line and the total. An empty list shows one empty-basket row. Items are copied into the
 * adapter's own list at construction and on updateData, which also redraws. showDiscount picks how
 * the price line is built but does not notify, so it affects only rows bound afterwards.
 */
package com.evdano.mobile.orders.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.domain.Position;
import com.evdano.mobile.orders.common.formatters.QuantityFormatter;
import com.evdano.mobile.orders.view.RecyclerViewOnClickListener;
import com.evdano.mobile.orders.view.viewholders.EmptyHolder;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;
import com.evdano.mobile.posui.repository.IGlideRepository;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;
import com.evdano.orders.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class PositionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Final and owned by the adapter: it is cleared and refilled, never replaced, so later changes
     * to the caller's list are not seen.
     */
    private final List<PositionViewState> mList = new ArrayList<>();
    private boolean mShowDiscount = true;
    private final static int TYPE_DEFAULT = 0;
    /**
     * Only needs to differ from TYPE_DEFAULT, because getItemViewType returns just these two
     * codes.
     */
    private final static int TYPE_EMPTY = 2;
    private final IGlideRepository mGlideRepository;
    private final
    @Nullable
    RecyclerViewOnClickListener<Position> mListener;

    public PositionsAdapter(@NotNull IGlideRepository imageLoader,
                            @NotNull List<PositionViewState> items,
                            @Nullable RecyclerViewOnClickListener<Position> mListener) {
        this.mGlideRepository = imageLoader;
        this.mList.addAll(items);
        this.mListener = mListener;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_DEFAULT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_cheque_goods_list_item, parent, false);
                holder = new ItemHolder(view);
                break;
            case TYPE_EMPTY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_base_error_layout, parent, false);
                holder = new EmptyHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder item, int position) {
        switch (item.getItemViewType()) {
            case TYPE_EMPTY:
                EmptyHolder holder = (EmptyHolder) item;
                holder.itemView.setVisibility(View.VISIBLE);
                holder.emptyText.setText(R.string.order_empty_basket);
                break;
            case TYPE_DEFAULT:
                PositionViewState position_ = mList.get(position);
                ItemHolder holder_ = (ItemHolder) item;
                holder_.title.setText(position_.getProductName());
                String info;
                // With discounts shown, the line is formatted quantity × unit price, plus −
                // discount % when the discount is positive. Otherwise the unit price is the total
                // divided by the quantity to 6 places with HALF_UP: a total of 299.99 with
                // quantity 3 gives 99.996667. A zero quantity makes divide throw
                // ArithmeticException.
                if (mShowDiscount) {
                    info = QuantityFormatter.quantityNumberFormat(position_.getQuantity()) + " × " + PriceFormatterExtKt.priceFormat(position_.getPrice());
                    // compareTo ignores scale, so 0 and 0.00 both count as no discount; negative
                    // values are omitted too.
                    if (position_.getDiscount().compareTo(BigDecimal.ZERO) > 0)
                        info += " − " + QuantityFormatter.quantityNumberFormat(position_.getDiscount()) + "%";
                } else
                    info = QuantityFormatter.quantityNumberFormat(position_.getQuantity()) + " × " + PriceFormatterExtKt.priceFormat(position_.getTotalSum().divide(position_.getQuantity(), 6, RoundingMode.HALF_UP));
                holder_.itemInfo.setText(info);
                holder_.itemInfo.setContentDescription(info);
                holder_.itemSumm.setText(PriceFormatterExtKt.priceFormat(position_.getTotalSum()));
                // Set on every bind because holders are reused across positions.
                holder_.image.setGlideRepository(mGlideRepository);
                holder_.image.setHref(position_.getImageMiniature() != null ? position_.getImageMiniature() : null, position_.getProductName());
                holder_.itemView.setOnClickListener(v -> {
                    if (mListener != null) {
                        // The position is read at click time, so it is current after list changes,
                        // and it is -1 (NO_POSITION) if the holder has been detached from the
                        // adapter.
                        mListener.onItemClicked(holder_.getAdapterPosition());
                    }
                });
                break;
        }
    }

    /**
     * Callers must trigger a rebind, for example through updateData, for visible rows to change.
     */
    public void showDiscount(boolean isShow) {
        mShowDiscount = isShow;
    }

    @Override
    public int getItemViewType(int position) {
        if (mList.isEmpty()) return TYPE_EMPTY;
        else return TYPE_DEFAULT;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the empty-basket message.
        if (mList.isEmpty()) return 1;
        else return mList.size();
    }

    public void updateData(@NotNull List<PositionViewState> items) {
        // Clear and refill keeps the list owned by the adapter.
        mList.clear();
        mList.addAll(items);
        notifyDataSetChanged();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView itemSumm, itemInfo, title;
        public final MsImageWidget image;

        public ItemHolder(@NotNull View view) {
            super(view);
            image = view.findViewById(R.id.assortment_img);
            title = view.findViewById(R.id.goods_list_item_title);
            itemInfo = view.findViewById(R.id.goods_list_item_info);
            itemSumm = view.findViewById(R.id.goods_list_item_sum);
        }
    }

}
