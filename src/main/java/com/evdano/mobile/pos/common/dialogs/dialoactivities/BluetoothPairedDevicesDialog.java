/*
 * Shows the paired Bluetooth devices handed to newInstance as a vertical list and reports the
 * chosen device back to the hosting screen. newInstance stores the list and the starting selection
 * in fields rather than in arguments. setRetainInstance keeps this instance, and so those fields,
 * across configuration changes. onCreateView builds the adapter from both fields, so a rebuilt
 * view starts from the position recorded by the last click.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.RecyclerViewOnClickListener;
import com.evdano.mobile.pos.common.decorators.SimpleDecorator;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogInterface;
import com.evdano.mobile.pos.view.settings.bluetooth.BluetoothDialogAdapter;

import java.util.List;

public class BluetoothPairedDevicesDialog extends BaseFragment<BaseDialogInterface> implements RecyclerViewOnClickListener {

    private List<BluetoothDevice> mPairedDevices;
    private View mFragment;
    /**
     * Stays -1 until newInstance or a click stores a position; it is read only when onCreateView
     * builds the adapter.
     */
    private int mSelectedDevicePosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragment = inflater.inflate(R.layout.activity_dialog_bluetooth_devices, container, false);

        if (mListener != null) {
            mListener.setActivityTitle(getString(R.string.bluetooth_paired_device_title));
        }

        RecyclerView rView = mFragment.findViewById(R.id.rView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rView.setLayoutManager(layoutManager);
        // The adapter gets this fragment as its click listener, so taps on a row come back through
        // the two onItemClicked methods.
        BluetoothDialogAdapter adapter = new BluetoothDialogAdapter(getContext(), mPairedDevices, this, mSelectedDevicePosition);
        rView.setAdapter(adapter);
        rView.addItemDecoration(new SimpleDecorator(requireContext()));

        setRetainInstance(true);

        return mFragment;
    }

    private void setList(List<BluetoothDevice> pairedDevices) {
        this.mPairedDevices = pairedDevices;
    }

    private void setSelectedDevicePosition(int position) {
        this.mSelectedDevicePosition = position;
    }

    public static BluetoothPairedDevicesDialog newInstance(List<BluetoothDevice> pairedDevices, int selectedPosition) {
        BluetoothPairedDevicesDialog devicesFragment = new BluetoothPairedDevicesDialog();
        devicesFragment.setList(pairedDevices);
        devicesFragment.setSelectedDevicePosition(selectedPosition);
        return devicesFragment;
    }

    @Override
    public void onItemClicked(Object entity, int position) {
        // The position is stored before closing, so a rebuilt view starts from this row; the
        // entity is cast to BluetoothDevice, so the adapter must pass a device here.
        this.mSelectedDevicePosition = position;
        if (mListener != null) {
            mListener.closeScreen((BluetoothDevice) entity);
        }
    }

    @Override
    public void onItemClicked(int position) {
        // Only records the position; unlike the other overload, it neither closes the screen nor
        // reports a device.
        this.mSelectedDevicePosition = position;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }
}
