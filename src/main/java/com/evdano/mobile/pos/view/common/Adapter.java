/*
 * Contract for one row kind of a RecyclerView fed by a list of ViewElement. A delegate claims
 * positions through isForViewType, creates its own holder type, and later binds items into holders
 * it created.
 */
package com.evdano.mobile.pos.view.common;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.pos.view.common.viewelements.ViewElement;
import com.evdano.mobile.posui.repository.IGlideRepository;

import java.util.List;

public interface Adapter<T extends ViewElement> {
    boolean isForViewType(List<? extends T> items, int position);

    /**
     * The holder passed here is expected to come from this delegate's onCreateViewHolder, since
     * implementations cast it.
     */
    void onBindViewHolder(List<? extends ViewElement> items, IGlideRepository glideRepository, int position, RecyclerView.ViewHolder holder);

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);
}
