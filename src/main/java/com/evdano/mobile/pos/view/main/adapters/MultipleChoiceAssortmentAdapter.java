/*
 * Shows assortment items in a RecyclerView, each row with name, image, price and available
 * quantity, or one placeholder row when the list is empty. getItemCount and getItemViewType agree
 * on this: an empty list yields a single row of the empty type, otherwise one default row per
 * item. Each bind reads stock and reserve from the cheque repository and the price type and
 * sell-reserves flag from the settings repository. Taps on a row, on its image and on the empty
 * row's action button go to three separate listeners.
 */
package com.evdano.mobile.pos.view.main.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.domain.Assortment;
import com.evdano.mobile.domain.AssortmentShort;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.domain.SettingsDB;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.EmptyRecyclerViewActionListener;
import com.evdano.mobile.pos.common.PriceFormatterExtKt;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.common.formatters.QuantityFormatter;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.common.viewholders.EmptyViewHolderWithAction;
import com.evdano.mobile.posui.repository.IGlideRepository;
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MultipleChoiceAssortmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type codes; getItemViewType returns only these two and onCreateViewHolder switches on
     * them.
     */
    private final static int TYPE_DEFAULT = 0;
    private final static int TYPE_EMPTY = 2;


    /**
     * Starts as the adapter's own copy of the constructor list; updateData later replaces it with
     * the caller's list.
     */
    private List<Assortment> mList = new ArrayList<>();
    private IChequeRepository mChequeRepository;
    private ISettingsRepository mSettingsRepository;
    private IGlideRepository mGlideRepository;

    private final RecyclerViewOnClickListener<Assortment> mListener;
    private final MsImageClickListener mImageListener;

    private final EmptyRecyclerViewActionListener mActionListener;
    /**
     * Whether the empty row shows its action button; a non-null action listener is also needed for
     * it to appear.
     */
    private boolean mShowEmptyVHAction;

    public interface MsImageClickListener {
        void onImageClicked(Assortment item, int position);
    }


    public MultipleChoiceAssortmentAdapter(IChequeRepository chequeRepository,
                                           IGlideRepository glideRepository,
                                           ISettingsRepository settingsRepository,
                                           List<Assortment> list,
                                           RecyclerViewOnClickListener<Assortment> listener,
                                           MsImageClickListener imageListener,
                                           boolean showEmptyVHAction,
                                           EmptyRecyclerViewActionListener actionListener
    ) {
        // A null list leaves the adapter empty, so it shows the placeholder row.
        if (list != null) {
            mList.addAll(list);
        }

        mListener = listener;
        mImageListener = imageListener;

        mShowEmptyVHAction = showEmptyVHAction;
        mActionListener = actionListener;

        mChequeRepository = chequeRepository;
        mSettingsRepository = settingsRepository;

        mGlideRepository = glideRepository;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DEFAULT: {
                View layout = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.assortment_item, parent, false);
                return new ItemHolder(layout);
            }
            case TYPE_EMPTY: {
                View layout = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.no_assortments_error, parent, false);
                return new EmptyViewHolderWithAction(layout);
            }
        }

        // Not reached for the types this adapter reports; any other type would get no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == TYPE_DEFAULT) {

            // Default rows exist only when the list is non-empty, so the position is a direct
            // index into mList.
            Assortment assortment = mList.get(position);
            ItemHolder assortmentHolder = (ItemHolder) (holder);

            try {
                assortmentHolder.title.setText(assortment.getName());

                SettingsDB settingsDB = mSettingsRepository.getDbSettings();

                // Without the cheque repository or the database settings the stock cannot be
                // worked out, so the not-available string is shown instead.
                if (mChequeRepository == null || settingsDB == null) {
                    assortmentHolder.stock.setText(assortmentHolder.itemView.getContext().getString(R.string.not_available));
                }
                else {
                    // Gets this item's stock and reserve figures from the cheque repository;
                    // getAvailQuantity combines them with the sell-reserves setting before the
                    // result is formatted as text.
                    IChequeRepository.ProductReservation itemCount = mChequeRepository.getItemCount(new AssortmentShort(assortment));
                    String quantity = QuantityFormatter.quantityNumberFormat(assortment.getAvailQuantity(itemCount.getStock(), itemCount.getReserve(), settingsDB.getSellReserves()));
                    ((ItemHolder) holder).stock.setText(quantity);
                }

                ((ItemHolder) holder).image.setGlideRepository(mGlideRepository);
                ((ItemHolder) holder).image.setHref(assortment.getImage() != null ? assortment.getImage().getMiniature() : null, assortment.getName());
                ((ItemHolder) holder).image.setFavorite(assortment.isFavoriteFlag());
                ((ItemHolder) holder).image.setListener(() -> {
                    // The position is read when the image is tapped, not at bind time, so it stays
                    // correct after rows move.
                    if (mImageListener != null) {
                        mImageListener.onImageClicked(assortment, assortmentHolder.getAdapterPosition());
                    }
                });

                // The price depends on the price type from the settings; if the settings or the
                // type is missing, the not-available string is shown.
                if ((settingsDB != null) && (settingsDB.getPriceType() != null)) {
                    assortmentHolder.price.setText(PriceFormatterExtKt.priceFormat(assortment.getPrice(settingsDB.getPriceType())));
                }
                else {
                    assortmentHolder.price.setText(assortmentHolder.itemView.getContext().getString(R.string.not_available));
                }

                // Services hide the stock figure and icon with INVISIBLE, which keeps their space
                // in the row; the else branch restores them because holders are reused for other
                // items.
                if (assortment.getId() != null && assortment.getId().getType().equals(EntityType.SERVICE.toString())) {
                    assortmentHolder.stock.setVisibility(View.INVISIBLE);
                    assortmentHolder.stockIcon.setVisibility(View.INVISIBLE);
                } else {
                    assortmentHolder.stock.setVisibility(View.VISIBLE);
                    assortmentHolder.stockIcon.setVisibility(View.VISIBLE);
                }

                // Greys the title and price when stock is zero or below and the item is not a
                // service: a good with stock 0 turns grey, while a service with stock 0 keeps the
                // normal colours. Each branch sets both colours so a reused holder does not carry
                // over the previous row's colours.
                if((assortment.getStock().compareTo(BigDecimal.ZERO)<=0)
                        && !(assortment.getId() != null && EntityType.Companion.fromString(assortment.getId().getType()) == EntityType.SERVICE)){
                    assortmentHolder.title.setTextColor(ContextCompat.getColor(assortmentHolder.itemView.getContext(), R.color.colorGrey));
                    assortmentHolder.price.setTextColor(ContextCompat.getColor(assortmentHolder.itemView.getContext(), R.color.colorGrey));
                }
                else {
                    assortmentHolder.title.setTextColor(ContextCompat.getColor(assortmentHolder.itemView.getContext(), R.color.assortment_title_color));
                    assortmentHolder.price.setTextColor(ContextCompat.getColor(assortmentHolder.itemView.getContext(), R.color.black));
                }

                //устанавливаем обработчик нажатий
                assortmentHolder.itemView.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onItemClicked(assortment, assortmentHolder.getAdapterPosition());
                    }
                });

            } catch (IllegalStateException e) {
                // An IllegalStateException thrown while binding is printed, and the remaining
                // steps for that row are skipped.
                e.printStackTrace();
            }
        } else if (holder.getItemViewType() == TYPE_EMPTY) {

            EmptyViewHolderWithAction mHolder = (EmptyViewHolderWithAction) holder;
            mHolder.itemView.setVisibility(View.VISIBLE);

            // The action button appears only when the flag is set and a listener exists; otherwise
            // it is hidden with GONE and its click handler is cleared so a reused view keeps no
            // old handler.
            if (mShowEmptyVHAction && mActionListener != null) {
                mHolder.action.setVisibility(View.VISIBLE);
                mHolder.action.setOnClickListener(v -> {
                    if (mActionListener != null) {
                        mActionListener.onActionClicked();
                    }
                });
            } else {
                mHolder.action.setVisibility(View.GONE);
                mHolder.action.setOnClickListener(null);
            }
        }
    }

    /**
     * Only changes the flag; nothing is redrawn here, so the empty row reflects it the next time
     * it is bound.
     */
    public void enableCreateView(boolean enable) {
        mShowEmptyVHAction = enable;
    }

    @Override
    public int getItemViewType(int position) {//пустой список показывается отдельной ячейкой
        try {
            if (mList.size() == 0) {
                return TYPE_EMPTY;
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
            return TYPE_EMPTY;
        }

        return TYPE_DEFAULT;
    }

    @Override
    public int getItemCount() {
        // An empty list counts as one row: 0 items give 1 placeholder row and 5 items give 5
        // default rows, matching the types getItemViewType returns.
        try {
            if (mList.size() == 0) {
                return 1;
            } else {
                return mList.size();
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
            return 1;
        }
    }

    public void updateData(List<Assortment> data) {
        // Keeps a reference to the given list rather than copying it, then redraws every row.
        mList = data;
        notifyDataSetChanged();
    }

    public void updatePosition(int position) {
        // Rebinds a single row, which recomputes its stock and price from the repositories.
        notifyItemChanged(position);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ItemHolder extends RecyclerView.ViewHolder {
        public final MsImageWidget image;
        public final TextView title;
        public final TextView stock;
        public final ImageView stockIcon;
        public final TextView price;

        /**
         * Looks up the row's views once when the holder is created, so binding only has to set
         * their values.
         */
        public ItemHolder(View view) {
            super(view);
            image = view.findViewById(R.id.assortment_img);
            title = view.findViewById(R.id.assortment_field_title);
            stock = view.findViewById(R.id.stock);
            stockIcon = view.findViewById(R.id.stock_icon);
            price = view.findViewById(R.id.assortment_field_price);
        }
    }
}
