/*
 * Collects an IP address, a port and a model choice for connecting a cash register over Wi-Fi or
 * Ethernet, and hands them to an injected presenter. onCreate injects the presenter and registers
 * this fragment as its view. onCreateView binds the widgets and then subscribes the presenter. The
 * presenter answers through showView, showProgressBar, showError, onSuccessConnection and
 * cancelScreen, and most of these forward to the host listener, which closes or cancels the
 * screen. The instance is retained across configuration changes, so the presenter reference
 * survives rotation while the views are rebuilt.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.evdano.mobile.components.kkm.KkmConnectionType;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.viewModel.KkmModelVM;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogInterface;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputSqueezableFieldWidget;
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class ConnectKkmWifiOrUsbFragment extends BaseFragment<BaseDialogInterface> implements ConnectAtolWifiOrEthProtocol.ConnectAtolWifiOrEthView {

    public static final String ARG_KKM_DEVICE_TYPE = "param1";
    public static final String ARG_CONNECTION_TYPE = "param2";
    /**
     * Read from the arguments in onCreate; onCreateView dereferences it to pick the title, so it
     * must be non-null by then.
     */
    private KkmConnectionType mConnectType;
    private MsInputSqueezableFieldWidget mIfIpAdress;
    private MsInputSqueezableFieldWidget mIfPort;
    private Spinner mSpKktModelList;
    private View mHostForSnackBar;

    /**
     * Filled by AndroidSupportInjection in onCreate; setPresenter can replace it afterwards.
     */
    @Inject
    ConnectAtolWifiOrEthProtocol.ConnectAtolWifiOrEthPresenter mPresenter;

    /**
     * kkmDeviceType must be non-null because its name is read here. Only ARG_CONNECTION_TYPE is
     * read back in onCreate.
     */
    public static ConnectKkmWifiOrUsbFragment newInstance(final KkmDeviceType kkmDeviceType, final KkmConnectionType kkmTypeToConnect) {
        ConnectKkmWifiOrUsbFragment fragment = new ConnectKkmWifiOrUsbFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KKM_DEVICE_TYPE, kkmDeviceType.getDeviceName());
        args.putSerializable(ARG_CONNECTION_TYPE, kkmTypeToConnect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection must come before the getPresenter() call below; otherwise mPresenter is still
        // null there.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Because the instance is retained, onCreate and onDestroy run once for its whole life,
        // while onCreateView runs again after each rotation and subscribes the presenter again.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mConnectType = (KkmConnectionType) getArguments().getSerializable(ARG_CONNECTION_TYPE);
        }
        getPresenter().onCreate(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_connect_atol_wifi_or_usb, container, false);

        // Any connection type other than WIFI_CONNECTION, including null-free non-Wi-Fi values,
        // gets the Ethernet title.
        final String title = mConnectType.equals(KkmConnectionType.WIFI_CONNECTION) ? getString(R.string.atol_connect_wifi_title) : getString(R.string.atol_connect_ethernet_title);

        if (mListener != null) {
            mListener.setActivityTitle(title);
        }

        mSpKktModelList = view.findViewById(R.id.spModel);
        mIfIpAdress = view.findViewById(R.id.ifIpAdress);
        mIfPort = view.findViewById(R.id.ifPort);
        mIfPort.setMaxVal(100000.0, 0);
        mHostForSnackBar = view.findViewById(R.id.host_for_snackbar);

        // Subscribing comes last so that any showView callback finds mSpKktModelList already
        // bound.
        getPresenter().subscribe(getContext());

        return view;
    }

    @Override
    protected ConnectAtolWifiOrEthProtocol.ConnectAtolWifiOrEthPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(ConnectAtolWifiOrEthProtocol.ConnectAtolWifiOrEthPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // Both fields are passed as raw strings and are not checked here. The selected item is
            // cast to KkmModelVM because showView fills the spinner with those; it is null if the
            // spinner is empty.
            mPresenter.onSubmitClick(mIfIpAdress.getText().toString(), mIfPort.getText().toString(), (KkmModelVM) mSpKktModelList.getSelectedItem());
        } else {
            mPresenter.onBackPressed();
        }
        return true;
    }

    @Override
    public void cancelScreen() {
        if(mListener != null) {
            mListener.cancelScreen();
        }
    }

    @Override
    public void showView(List<KkmModelVM> kkmModels) {
        // ArrayAdapter renders each KkmModelVM through its toString, using the given item and
        // dropdown layouts.
        ArrayAdapter<KkmModelVM> adapter = new ArrayAdapter<>(getContext(), R.layout.atol_model_spinner_item, kkmModels);
        adapter.setDropDownViewResource(R.layout.atol_model_spinner_dropdown_item);
        mSpKktModelList.setAdapter(adapter);
        // Preselects the first model so that getSelectedItem returns a value on submit without a
        // manual choice.
        mSpKktModelList.setSelection(0);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Both menu resources must contain action_save with an action view, or the next line
        // throws.
        inflater.inflate(isLandscapeTablet() ? R.menu.menu_done : R.menu.menu_position_editor_view, menu);
        // A click on a custom action view does not reach onOptionsItemSelected by itself, so it is
        // forwarded by hand.
        menu.findItem(R.id.action_save).getActionView()
                .setOnClickListener(view -> onOptionsItemSelected(menu.findItem(R.id.action_save)));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void showError(String message) {
        hideKeyboard();
        showAlertSnackBar(message);
    }

    private void showAlertSnackBar(final String message) {
        View snackBarView = getLayoutInflater().inflate(R.layout.snackbar_kkm_not_connected, null);
        if (message != null) {
            TextView noHeader = snackBarView.findViewById(R.id.no_header);
            noHeader.setText(message);
        }
        if (snackBarView != null) {
            // Falls back to the fragment's root view when the layout has no dedicated snackbar
            // host.
            CustomLayoutSnackbar.make(mHostForSnackBar == null ? getView() : mHostForSnackBar, Snackbar.LENGTH_LONG, snackBarView).show();
        }
    }

    @Override
    public void showProgressBar(boolean isShow) {
        if (mListener != null) {
            if (!isShow) {
                mListener.hideProgressDialog();
            } else {
                mListener.showProgressDialog();
            }
        }
    }

    @Override
    public void onSuccessConnection() {
        // In BaseDialogActivity, closeScreen finishes with RESULT_OK, while cancelScreen finishes
        // with a different code.
        if (mListener != null) {
            mListener.closeScreen();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the subscribe call in onCreateView and runs once, after the retained
        // instance is finally destroyed.
        getPresenter().unsubscribe();
    }
}
