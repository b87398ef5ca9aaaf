/*
 * Supplies the shift-header row in the tablet history list. It claims only ShiftElementVM items,
 * inflates history_shift_item, and writes the element's title and subtitle into the header's two
 * text views. It has no click handling and keeps no state, so one instance serves every shift row.
 */
package com.evdano.mobile.pos.view.common.delegates.history;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.view.common.Adapter;
import com.evdano.mobile.pos.view.common.viewelements.ViewElement;
import com.evdano.mobile.pos.view.history.viewmodel.HistoryElementVM;
import com.evdano.mobile.pos.view.history.viewmodel.ShiftElementVM;
import com.evdano.mobile.posui.repository.IGlideRepository;

import java.util.List;

public class ShiftTabletAdapterDelegate implements Adapter<ViewElement> {

    @Override
    public boolean isForViewType(List<? extends ViewElement> mList, int position) {
        return mList.get(position) instanceof ShiftElementVM;
    }

    @Override
    public void onBindViewHolder(List<? extends ViewElement> mList, IGlideRepository glideRepository, int position, RecyclerView.ViewHolder holder) {
        // The item is read as a HistoryElementVM, so only title and subtitle are shown. The holder
        // cast relies on the adapter having built it through this delegate's onCreateViewHolder.
        HistoryElementVM ship = (HistoryElementVM) mList.get(position);
        ShiftViewHolder tabletViewHolder = (ShiftViewHolder) holder;
        tabletViewHolder.shiftTitle.setText(ship.title);
        tabletViewHolder.shiftDate.setText(ship.subtitle);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is inflated without being attached, since RecyclerView adds it to the parent
        // itself.
        return new ShiftViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.history_shift_item, parent, false));
    }

    public class ShiftViewHolder extends RecyclerView.ViewHolder {
        public final TextView shiftTitle;
        public final TextView shiftDate;
        public final LinearLayout shiftTitleLayout;

        public ShiftViewHolder(final View itemView) {
            super(itemView);
            shiftTitle = (TextView) itemView.findViewById(R.id.shift_item_title);
            shiftDate = (TextView) itemView.findViewById(R.id.shift_item_date);
            shiftTitleLayout = (LinearLayout) itemView.findViewById(R.id.history_shift_header);
        }
    }
}
