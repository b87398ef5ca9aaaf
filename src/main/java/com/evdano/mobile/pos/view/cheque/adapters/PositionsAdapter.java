/*
 * Shows a cheque's positions in a RecyclerView, one row per PositionViewState, or a single "empty
 * basket" row when the list is empty. getItemCount and getItemViewType both check the list, so an
 * empty list becomes one TYPE_EMPTY row that onCreateViewHolder inflates as an EmptyHolder. A
 * non-empty list becomes ItemHolder rows that onBindViewHolder fills with name, quantity × price
 * text, total and image. updateData swaps the contents and refreshes the whole list. showDiscount
 * chooses how the unit price is shown on the next bind.
 */
package com.evdano.mobile.pos.view.cheque.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.domain.Position;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.common.formatters.QuantityFormatter;
import com.evdano.mobile.pos.view.common.viewholders.EmptyHolder;
import com.evdano.mobile.posui.repository.IGlideRepository;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class PositionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes compared in onCreateViewHolder and onBindViewHolder, so each code must match
     * a branch in both switches.
     */
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_EMPTY = 2;

    /**
     * Owned copy of the caller's list: the constructor and updateData copy elements in, so later
     * changes to the caller's list are not seen.
     */
    private final List<PositionViewState> mList = new ArrayList<>();

    private final RecyclerViewOnClickListener<Position> mListener;
    private final IGlideRepository mGlideRepository;
    /**
     * True shows the list price plus a discount percentage; false shows the effective unit price
     * derived from the total.
     */
    private boolean mShowDiscount = true;

    public PositionsAdapter(final IGlideRepository glideRepository,
                     final List<PositionViewState> positionList,
                     final RecyclerViewOnClickListener<Position> listener) {
        this.mGlideRepository = glideRepository;
        this.mList.addAll(positionList);
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_EMPTY:
                final View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_error_layout, parent, false);
                return new EmptyHolder(emptyView);
            case TYPE_DEFAULT:
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cheque_goods_list_item, parent, false);
                return new ItemHolder(view);
        }
        // Reached only for a view type other than the two constants, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_DEFAULT:

                // Only runs for a non-empty list, so position indexes mList directly.
                PositionViewState viewState = mList.get(position);
                ItemHolder itemHolder = (ItemHolder) holder;
                itemHolder.title.setText(viewState.getProductName());
                String itemInfoText ;
                // Discount mode, for example "2 × price − 10%"; the suffix is added only for a
                // discount strictly above zero.
                if (mShowDiscount) {
                    itemInfoText = QuantityFormatter.quantityNumberFormat(viewState.getQuantity()) + " × " + PriceFormatterExtKt.priceFormat(viewState.getPrice());
                    if (viewState.getDiscount().compareTo(BigDecimal.ZERO) > 0)
                        itemInfoText += " − " + QuantityFormatter.quantityNumberFormat(viewState.getDiscount()) + "%";
                } else {
                    // Unit price is totalSum / quantity at scale 6, rounding half up, e.g. 250 / 3
                    // = 83.333333; a zero quantity makes BigDecimal.divide throw
                    // ArithmeticException.
                    itemInfoText = QuantityFormatter.quantityNumberFormat(viewState.getQuantity()) + " × " + PriceFormatterExtKt.priceFormat(viewState.getTotalSum().divide(viewState.getQuantity(), 6, RoundingMode.HALF_UP));

                }
                itemHolder.itemInfo.setText(itemInfoText);
                // Screen readers get the same quantity and price text that is shown.
                itemHolder.itemInfo.setContentDescription(itemInfoText);
                String itemSumText = PriceFormatterExtKt.priceFormat(viewState.getTotalSum());
                itemHolder.itemSumm.setText(itemSumText);

                // The image widget gets the repository before setHref, which passes the miniature
                // link and the product name.
                itemHolder.image.setGlideRepository(mGlideRepository);
                final String image = viewState.getImageMiniature() != null ? viewState.getImageMiniature() : null;
                itemHolder.image.setHref(image, viewState.getProductName());

                // The click handler reads the holder's adapter position at click time instead of
                // capturing the bound index. That index can be stale after the list changes, and
                // the read position can be RecyclerView.NO_POSITION (-1).
                itemHolder.itemView.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onItemClicked(holder.getAdapterPosition());
                    }
                });

                break;
            case TYPE_EMPTY:
                EmptyHolder emptyHolder = (EmptyHolder) holder;
                emptyHolder.itemView.setVisibility(View.VISIBLE);
                emptyHolder.emptyText.setText(R.string.empty_basket);
                break;
            default:
                break;
        }
    }

    /**
     * Only stores the flag; with no notify call, rows already on screen keep their old text until
     * they are bound again, e.g. after updateData.
     */
    public void showDiscount(boolean showDiscount) {
        this.mShowDiscount = showDiscount;
    }

    @Override
    public int getItemViewType(int position) {
        if (mList.isEmpty())
            return TYPE_EMPTY;
        return TYPE_DEFAULT;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so that the placeholder row is drawn.
        if (mList.isEmpty())
            return 1;
        return mList.size();
    }

    /**
     * Clears and refills mList, then redraws every row, including a switch between the placeholder
     * and real rows.
     */
    public void updateData(final List<PositionViewState> list) {
        this.mList.clear();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Looks up the four row views once per inflated cheque_goods_list_item layout so that binding
     * reuses them.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public final MsImageWidget image;
        public final TextView title;
        public final TextView itemInfo;
        public final TextView itemSumm;

        public ItemHolder(View view) {
            super(view);
            image = view.findViewById(R.id.assortment_img);
            title = view.findViewById(R.id.goods_list_item_title);
            itemInfo = view.findViewById(R.id.goods_list_item_info);
            itemSumm = view.findViewById(R.id.goods_list_item_sum);
        }
    }
}
