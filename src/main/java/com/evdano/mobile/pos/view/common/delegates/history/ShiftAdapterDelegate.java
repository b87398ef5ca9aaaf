/*
 * Shows a shift header row with a title and a second line for positions holding a ShiftElementVM.
 * The holder inflates the shift item layout, and binding copies the element's title and subtitle.
 */
package com.evdano.mobile.pos.view.common.delegates.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.view.common.Adapter;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;
import com.evdano.mobile.pos.view.history.viewmodel.HistoryElementVM;
import com.evdano.mobile.pos.view.history.viewmodel.ShiftElementVM;
import com.evdano.mobile.posui.repository.IGlideRepository;

import java.util.List;

public class ShiftAdapterDelegate implements Adapter<ViewElement> {
    @Override
    public boolean isForViewType(List<? extends ViewElement> items, int position) {
        return items.get(position) instanceof ShiftElementVM;
    }

    @Override
    public void onBindViewHolder(List<? extends ViewElement> items, IGlideRepository glideRepository, int position, RecyclerView.ViewHolder holder) {
        // The item is read through HistoryElementVM, so a ShiftElementVM that is not also a
        // HistoryElementVM would fail this cast.
        final HistoryElementVM element = (HistoryElementVM) items.get(position);
        ShiftViewHolder shiftHolder = (ShiftViewHolder) holder;
        shiftHolder.shiftTitle.setText(element.title);
        // The element's subtitle is what fills the date field; no date formatting is done here.
        shiftHolder.shiftDate.setText(element.subtitle);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ShiftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_shift_item, parent, false));
    }

    /**
     * Holds the two text views looked up once when the holder is created.
     */
    public class ShiftViewHolder extends RecyclerView.ViewHolder {
        public final TextView shiftTitle;
        public final TextView shiftDate;

        public ShiftViewHolder(View view) {
            super(view);
            shiftTitle = view.findViewById(R.id.shift_item_title);
            shiftDate = view.findViewById(R.id.shift_item_date);
        }
    }
}
