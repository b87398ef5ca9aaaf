/*
 * Renders a placeholder row carrying a fixed message for positions holding an EmptyElement. The
 * message comes from the constructor and is the same for every such row. The holder inflates the
 * shared error layout.
 */
package com.evdano.mobile.pos.view.common.delegates.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.view.common.Adapter;
import com.evdano.mobile.pos.view.common.viewelements.EmptyElement;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;
import com.evdano.mobile.pos.view.common.viewholders.EmptyHolder;
import com.evdano.mobile.posui.repository.IGlideRepository;

import java.util.List;

public class EmptyAdapterDelegate implements Adapter<ViewElement> {

    /**
     * Set once at construction; every bound empty row shows this same text, whatever the element
     * holds.
     */
    private final String mMessage;

    public EmptyAdapterDelegate(final String message) {
        mMessage = message;
    }

    @Override
    public boolean isForViewType(List<? extends ViewElement> items, int position) {
        // Throws IndexOutOfBoundsException if position is outside items; the caller must pass a
        // valid index.
        return items.get(position) instanceof EmptyElement;
    }

    @Override
    public void onBindViewHolder(List<? extends ViewElement> items, IGlideRepository glideRepository,
                                 int position, RecyclerView.ViewHolder holder) {
        // Safe only because isForViewType routed this position here and onCreateViewHolder
        // produced an EmptyHolder.
        EmptyHolder emptyHolder = (EmptyHolder) holder;
        // Visibility is reset to visible on each bind, so a reused row shows even if its view was
        // hidden before.
        emptyHolder.itemView.setVisibility(View.VISIBLE);
        emptyHolder.emptyText.setText(mMessage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new EmptyHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_error_layout, parent, false));
    }
}
