/*
 * Supplies the loading row for any position holding a ProgressElement. It inflates the progress
 * layout once per holder, and binding does nothing because the row shows no item data.
 */
package com.evdano.mobile.pos.view.common.delegates.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.view.common.Adapter;
import com.evdano.mobile.pos.view.common.viewelements.ProgressElement;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;
import com.evdano.mobile.pos.view.common.viewholders.ProgressBarHolder;
import com.evdano.mobile.posui.repository.IGlideRepository;

import java.util.List;

/**
 * Виджет, который показывается пользователю, пока рецайклер обновляет данные.
 */
public class ProgressAdapterDelegate implements Adapter<ViewElement> {

    @Override
    public boolean isForViewType(List<? extends ViewElement> items, int position) {
        return items.get(position) instanceof ProgressElement;
    }

    /**
     * Left empty on purpose: the progress layout has no per-item fields, so a recycled holder
     * needs no reset.
     */
    @Override
    public void onBindViewHolder(List<? extends ViewElement> items, IGlideRepository glideRepository, int position, RecyclerView.ViewHolder holder) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false so the RecyclerView, not the inflater, attaches the
        // view to the parent.
        return new ProgressBarHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false));
    }
}
