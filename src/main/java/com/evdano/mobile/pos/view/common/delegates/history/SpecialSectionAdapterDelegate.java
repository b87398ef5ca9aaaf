/*
 * Renders a custom section header for positions holding a CustomSectionElement. It shows the
 * element's title and makes the extra divider fully opaque. The layout reuses the shift title view
 * id, so the holder's field names follow the shift holder's.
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
import com.evdano.mobile.pos.view.history.viewmodel.CustomSectionElement;
import com.evdano.mobile.pos.view.history.viewmodel.HistoryElementVM;
import com.evdano.mobile.posui.repository.IGlideRepository;

import java.util.List;

public class SpecialSectionAdapterDelegate implements Adapter<ViewElement> {
    @Override
    public boolean isForViewType(List<? extends ViewElement> items, int position) {
        return items.get(position) instanceof CustomSectionElement;
    }

    @Override
    public void onBindViewHolder(List<? extends ViewElement> items, IGlideRepository glideRepository, int position, RecyclerView.ViewHolder holder) {
        // Read as HistoryElementVM for its title; a CustomSectionElement that is not one would
        // throw ClassCastException here.
        final HistoryElementVM element = (HistoryElementVM) items.get(position);
        CustomSecViewHolder shiftHolder = (CustomSecViewHolder) holder;
        shiftHolder.shiftTitle.setText(element.title);
        // Alpha is set to 1 on each bind, so the divider is fully opaque even if the reused view
        // had been faded.
        shiftHolder.additionalDivider.setAlpha(1f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CustomSecViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_custom_section_item, parent, false));
    }

    public class CustomSecViewHolder extends RecyclerView.ViewHolder {
        public final TextView shiftTitle;
        public final View additionalDivider;

        public CustomSecViewHolder(View view) {
            super(view);
            // The id is looked up inside this holder's own inflated view, so sharing the name with
            // the shift layout causes no clash.
            shiftTitle = view.findViewById(R.id.shift_item_title);
            additionalDivider = view.findViewById(R.id.additional_divider);
        }
    }
}
