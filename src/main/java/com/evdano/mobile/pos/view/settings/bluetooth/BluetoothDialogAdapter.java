/*
 * RecyclerView adapter for a Bluetooth device picker: each row shows a radio button, the device
 * name and the device address. A null device is shown as a placeholder row reading "-". The
 * constructor copies the given devices into its own list and fixes the selected position for the
 * adapter's lifetime, so later changes to the caller's list are not reflected. A row click passes
 * that row's device, which may be null, and the row's current adapter position to the listener.
 */
package com.evdano.mobile.pos.view.settings.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class BluetoothDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public class BluetoothViewHolder extends RecyclerView.ViewHolder {
        public final RadioButton rbSelected;
        public final TextView tvDevicaName;
        public final TextView tvDeviceMac;
        public final LinearLayout llItemView;

        public BluetoothViewHolder(View itemView) {
            super(itemView);
            rbSelected = (RadioButton)itemView.findViewById(R.id.dialog_bt_radio_btn);
            tvDevicaName = (TextView)itemView.findViewById(R.id.dialog_bt_device_name);
            tvDeviceMac = (TextView)itemView.findViewById(R.id.dialog_bt_device_mac);
            llItemView = (LinearLayout)itemView.findViewById(R.id.dialog_item_view);
        }
    }

    private final List<BluetoothDevice> mItems = new ArrayList<>();
    private final Context mContext;
    private final RecyclerViewOnClickListener<BluetoothDevice> mListener;
    /**
     * Only the row whose position equals this value is checked. A value outside the list, such as
     * -1, leaves every radio button unchecked.
     */
    private final int mSelectedPosition;

    public BluetoothDialogAdapter(Context context, List<BluetoothDevice> devices,
                                  RecyclerViewOnClickListener<BluetoothDevice> listener,
                                  int selectedPosition) {
        mContext = context;
        mItems.addAll(devices);
        mListener = listener;
        mSelectedPosition = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_bluetooth_devices_item, parent, false);
        return new BluetoothViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final BluetoothDevice device = mItems.get(position);
        final BluetoothViewHolder viewHolder = (BluetoothViewHolder)holder;

        // This is set on every bind because holders are recycled, so a reused row can't keep a
        // stale checked state.
        viewHolder.rbSelected.setChecked(position == mSelectedPosition);

        if(device != null) {
            viewHolder.tvDevicaName.setText(device.getName());
            viewHolder.tvDeviceMac.setText(device.getAddress());
        } else {
            // In the placeholder row the address line is hidden, the radio button is made
            // non-clickable, and the name gets a vertical margin of 8 on top and bottom
            // (setMargins takes pixels). The cast assumes the name view's parent is a
            // LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)viewHolder.tvDevicaName.getLayoutParams();
            params.setMargins(0, 8, 0, 8);
            viewHolder.tvDevicaName.setLayoutParams(params);
            viewHolder.rbSelected.setClickable(false);
            viewHolder.tvDeviceMac.setVisibility(View.GONE);
            viewHolder.tvDevicaName.setText("-");
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it follows any later moves of the row. With no listener, clicks do nothing.
                    mListener.onItemClicked(device, viewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
