/*
 * Generic dialog that shows a list of items in a RecyclerView and reports a tapped item, together
 * with this dialog, to a Serializable listener. The list and listener are supplied only through
 * newInstance. They are written to the saved-state Bundle and read back in onCreateView after
 * recreation. An empty list shows a single placeholder row instead of items. Bluetooth devices are
 * shown by name and address, and any other item by its toString.
 */
package com.evdano.mobile.pos.common.dialogs.dialogfragments;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.common.decorators.SimpleDecorator;
import com.evdano.mobile.pos.view.common.viewholders.EmptyHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListDialog<T> extends DialogFragment {

    private List<T> mList;

    private ListDialogListener<T> mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets get the discount action-bar theme and phones the plain app theme; both drop the
        // dialog title.
        setStyle(DialogFragment.STYLE_NO_TITLE, isTablet() ? R.style.AppTheme_LightActionBarDiscount : R.style.AppTheme);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This cast needs mList to hold Parcelable items, which newInstance() helps ensure via
        // T extends Parcelable; a list that is not an ArrayList is copied into one. mListener must
        // serialize too, including anything an anonymous implementation captures.
        outState.putParcelableArrayList("devices", (ArrayList<? extends Parcelable>) (mList == null || mList instanceof ArrayList ? mList : new ArrayList<>(mList)));
        outState.putSerializable("listener", mListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bluetooth_devices, container, false);
        RecyclerView rView = (RecyclerView) view.findViewById(R.id.rView);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rView.setLayoutManager(llm);
        // After recreation the fields set by newInstance are gone, so the list and listener are
        // reloaded from the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            mList = (List<T>) savedInstanceState.getParcelableArrayList("devices");
            mListener = (ListDialogListener<T>) savedInstanceState.getSerializable("listener");
        }
        // Taps forward the item and the current dialog to mListener; the position-only callback
        // does nothing.
        rView.setAdapter(new ListAdapter<T>(mList, new RecyclerViewOnClickListener<T>() {
            @Override
            public void onItemClicked(T device, int position) {
                if (mListener != null) {
                    mListener.onDialogSelected(device, getDialog());
                }
            }

            @Override
            public void onItemClicked(int position) {
            }
        }));
        rView.addItemDecoration(new SimpleDecorator(getContext(), 0));
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // The navigation icon is a close mark on tablets and a back arrow on phones; either way a
        // tap dismisses the dialog.
        toolbar.setNavigationIcon(isTablet() ? R.drawable.ic_close_black : R.drawable.ic_back_icon);
        toolbar.setNavigationOnClickListener(v -> dismiss());
        return view;
    }

    protected boolean isTablet(){
        return getResources().getBoolean(R.bool.isTablet);
    }

    private void setList(List<T> list) {
        mList = list;
    }

    private void setListDialogListener(ListDialogListener listener) {
        mListener = listener;
    }

    public interface ListDialogListener<T> extends Serializable {
        void onDialogSelected(T item, DialogInterface dialog);
        void onDialogDismiss(DialogInterface dialog);
    }

    /**
     * Adapter with two row types: a placeholder row when the list is empty, and one text row per
     * item otherwise.
     */
    private class ListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_EMPTY = 0;
        private static final int TYPE_DEFAULT = 1;

        private List<T> mList;

        private RecyclerViewOnClickListener<T> mListener;

        ListAdapter(List<T> list, RecyclerViewOnClickListener<T> listener) {
            mList = list;
            mListener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_EMPTY: {
                    return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.base_error_layout, parent, false));
                }
                case TYPE_DEFAULT: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_list_item, parent, false);
                    return new SimpleViewHolder(view);
                }
            }
            // Only reached for a view type other than the two that getItemViewType returns.
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            switch (viewHolder.getItemViewType()) {
                case TYPE_EMPTY: {
                    EmptyHolder emptyHolder = (EmptyHolder) viewHolder;
                    emptyHolder.emptyText.setText("Нет доступных устройств");
                    emptyHolder.itemView.findViewById(R.id.error_layout).setVisibility(View.VISIBLE);
                    break;
                }
                case TYPE_DEFAULT: {
                    SimpleViewHolder simpleViewHolder = (SimpleViewHolder) viewHolder;
                    // A BluetoothDevice named "Reader" is shown as "Reader " followed by a line
                    // break and its hardware address. An unnamed device shows an empty first line,
                    // then the address.
                    Object listItem = mList.get(position);
                    if (listItem instanceof BluetoothDevice) {
                        BluetoothDevice device = (BluetoothDevice) listItem;
                        simpleViewHolder.item.setText(new StringBuilder().append(TextUtils.isEmpty(device.getName()) ? "" : (device.getName() + " ")).append("\n").append(device.getAddress()).toString());
                    } else {
                        simpleViewHolder.item.setText(listItem.toString());
                    }
                    simpleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                // The position is read at tap time through getAdapterPosition, so
                                // the item reflects where the row sits now rather than where it
                                // was first bound.
                                mListener.onItemClicked(mList.get(simpleViewHolder.getAdapterPosition()), simpleViewHolder.getAdapterPosition());
                            }
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // An empty list still reports one row, so the placeholder is drawn; with items, the
            // count equals the list size.
            if (mList.isEmpty()) return 1;
            return mList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every position is a placeholder when the list is empty; otherwise every position is
            // an item row.
            if (mList.isEmpty()) return TYPE_EMPTY;
            return TYPE_DEFAULT;
        }

        private class SimpleViewHolder extends RecyclerView.ViewHolder {

            public TextView item;

            public SimpleViewHolder(View itemView) {
                super(itemView);
                item = (TextView) itemView.findViewById(R.id.item);
            }
        }
    }

    /**
     * Restricting T to Parcelable lets onSaveInstanceState store the list as a Parcelable
     * ArrayList. The setters are private, so this factory is the only way to supply the list and
     * listener.
     */
    public static <T extends Parcelable> ListDialog<T> newInstance(List<T> list, ListDialogListener<T> listDialogListener) {
        ListDialog<T> dialog = new ListDialog<>();
        dialog.setList(list);
        dialog.setListDialogListener(listDialogListener);
        return dialog;
    }
}
