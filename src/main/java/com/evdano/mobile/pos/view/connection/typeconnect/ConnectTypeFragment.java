/*
 * Shows up to four tappable connection-option rows, then labels them and wires their clicks
 * according to the device kind reported by the host listener mListener. onCreate injects
 * dependencies, installs a new ConnectTypePresenter and requests an options menu. onCreateView
 * inflates the layout, binds the four row, icon and title views, configures them through
 * onConnectType, and only then subscribes the presenter with the current context. A row tap stores
 * a wizard type on the listener and opens the WIZARD dialog, while any options-menu item opens the
 * CONNECT dialog. The presenter is unsubscribed in onDestroy.
 */
package com.evdano.mobile.pos.view.connection.typeconnect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.view.connection.ConnectionActivity;
import com.evdano.mobile.pos.view.connection.wizardconnect.ConnectWizardFragment;

import dagger.android.support.AndroidSupportInjection;

public class ConnectTypeFragment extends BaseFragment<ConnectionActivity> implements ConnectTypeProtocol.ConnectTypeView {
    /**
     * Set in onCreate through setPresenter and null before that, so onCreateView and onDestroy
     * depend on onCreate having run first.
     */
    private ConnectTypeProtocol.ConnectTypePresenter connectTypePresenter;

    /**
     * Four option slots, each a clickable row with its own icon and title; all twelve views are
     * bound in onCreateView and filled by onConnectType.
     */
    private ConstraintLayout firstConnectionType;
    private AppCompatTextView firstConnectionTypeTitle;
    private AppCompatImageView firstConnectionTypeIcon;

    private ConstraintLayout secondConnectionType;
    private AppCompatTextView secondConnectionTypeTitle;
    private AppCompatImageView secondConnectionTypeIcon;

    private ConstraintLayout thirdConnectionType;
    private AppCompatTextView thirdConnectionTypeTitle;
    private AppCompatImageView thirdConnectionTypeIcon;

    private ConstraintLayout fourthConnectionType;
    private AppCompatTextView fourthConnectionTypeTitle;
    private AppCompatImageView fourthConnectionTypeIcon;


    public static ConnectTypeFragment newInstance() {
        return new ConnectTypeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected members already exist when base-class
        // setup runs.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        setPresenter(new ConnectTypePresenter());
        setHasOptionsMenu(true);
        // A retained instance keeps this fragment and its presenter across configuration changes;
        // onCreate is then skipped, but onCreateView runs again and rebinds fresh views.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_connect_type, container, false);

        firstConnectionType = root.findViewById(R.id.first_connection_type);
        firstConnectionTypeIcon = root.findViewById(R.id.first_connection_type_icon);
        firstConnectionTypeTitle = root.findViewById(R.id.first_connection_type_title);

        secondConnectionType = root.findViewById(R.id.second_connection_type);
        secondConnectionTypeIcon = root.findViewById(R.id.second_connection_type_icon);
        secondConnectionTypeTitle = root.findViewById(R.id.second_connection_type_title);

        thirdConnectionType = root.findViewById(R.id.third_connection_type);
        thirdConnectionTypeIcon = root.findViewById(R.id.third_connection_type_icon);
        thirdConnectionTypeTitle = root.findViewById(R.id.third_connection_type_title);

        fourthConnectionType = root.findViewById(R.id.fourth_connection_type);
        fourthConnectionTypeIcon = root.findViewById(R.id.fourth_connection_type_icon);
        fourthConnectionTypeTitle = root.findViewById(R.id.fourth_connection_type_title);

        // Must follow every findViewById above because onConnectType writes to those fields; an id
        // missing from the layout would leave a null field and fail here.
        onConnectType();
        connectTypePresenter.subscribe(getContext());
        return root;
    }

    @Override
    public void onDestroy() {
        connectTypePresenter.unsubscribe();
        super.onDestroy();
    }

    private void onConnectType() {
        // Only two connection types are handled; any other type leaves all four rows exactly as
        // the layout inflates them, with no titles set and no click actions.
        if (mListener.getConnectionType() == ConnectionActivity.ConnectionType.KKT_CONNECTION) {
            firstConnectionTypeTitle.setText(R.string.connect_type_bluetooth);
            firstConnectionTypeIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_bluetooth_icon));

            secondConnectionTypeIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_usb_icon));
            secondConnectionTypeTitle.setText(R.string.connect_type_usb);

            thirdConnectionTypeIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_wifi_icon));
            thirdConnectionTypeTitle.setText(R.string.connect_type_wifi);

            fourthConnectionTypeIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_ethernet_icon));
            fourthConnectionTypeTitle.setText(R.string.connect_type_ethernet);

            // Only ATOL gets an activity title and click handlers; other KKM device types still
            // show the four labelled rows, but tapping them does nothing. Example: for ATOL,
            // tapping the third row stores ATOL_WIFI and then opens the WIZARD dialog.
            if (mListener.getKkmDeviceType() == KkmDeviceType.ATOL.INSTANCE) {
                mListener.setActivityTitle(getString(R.string.connect_atol_title));
                // The wizard type is set first, so the choice is already recorded on the listener
                // when the WIZARD dialog is requested.
                firstConnectionType.setOnClickListener(view -> {
                    mListener.setWizardType(ConnectWizardFragment.ConnectWizardType.ATOL_BLUETOOTH);
                    mListener.openConnectDialog(ConnectionActivity.ConnectDialogType.WIZARD);
                });
                secondConnectionType.setOnClickListener(view -> {
                    mListener.setWizardType(ConnectWizardFragment.ConnectWizardType.ATOL_USB);
                    mListener.openConnectDialog(ConnectionActivity.ConnectDialogType.WIZARD);
                });
                // Rows three and four are made visible explicitly, the counterpart of the GONE set
                // in the terminal branch.
                thirdConnectionType.setVisibility(View.VISIBLE);
                thirdConnectionType.setOnClickListener(view -> {
                    mListener.setWizardType(ConnectWizardFragment.ConnectWizardType.ATOL_WIFI);
                    mListener.openConnectDialog(ConnectionActivity.ConnectDialogType.WIZARD);
                });
                fourthConnectionType.setVisibility(View.VISIBLE);
                fourthConnectionType.setOnClickListener(view -> {
                    mListener.setWizardType(ConnectWizardFragment.ConnectWizardType.ATOL_ETH);
                    mListener.openConnectDialog(ConnectionActivity.ConnectDialogType.WIZARD);
                });
            }
        } else if (mListener.getConnectionType() == ConnectionActivity.ConnectionType.TERMINAL_CONNECTION) {
            // Terminals use only two transports, so rows three and four are hidden for every
            // acquiring type, before the GALTATRA check.
            thirdConnectionType.setVisibility(View.GONE);
            fourthConnectionType.setVisibility(View.GONE);
            // Only GALTATRA gets labels, icons, a title and handlers. For other acquiring types the
            // first two slots stay as the layout defines them and have no click action.
            if (mListener.getAcquiringDeviceType() == AcquiringType.GALTATRA) {
                firstConnectionTypeTitle.setText(R.string.connect_type_ethernet);
                firstConnectionTypeIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_ethernet_icon));

                secondConnectionTypeIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_usb_icon));
                secondConnectionTypeTitle.setText(R.string.connect_type_usb);

                mListener.setActivityTitle(getString(R.string.connect_galtatra_title));
                firstConnectionType.setOnClickListener(view -> {
                    mListener.setWizardType(ConnectWizardFragment.ConnectWizardType.GALTATRA_ETHERNET);
                    mListener.openConnectDialog(ConnectionActivity.ConnectDialogType.WIZARD);
                });
                secondConnectionType.setOnClickListener(view -> {
                    mListener.setWizardType(ConnectWizardFragment.ConnectWizardType.GALTATRA_USB);
                    mListener.openConnectDialog(ConnectionActivity.ConnectDialogType.WIZARD);
                });
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item leads to the CONNECT dialog, because the item id is never checked;
        // returning true marks the selection as handled.
        mListener.openConnectDialog(ConnectionActivity.ConnectDialogType.CONNECT);
        return true;
    }

    @Override
    public void setPresenter(ConnectTypeProtocol.ConnectTypePresenter presenter) {
        connectTypePresenter = presenter;
    }

    @Override
    protected Presenter getPresenter() {
        return connectTypePresenter;
    }

    @Override
    public void showProgressBar(boolean isShow) {
        // The listener can be null when the fragment is detached, and in that case the progress
        // request is dropped.
        if (mListener != null) {
            if (isShow) {
                mListener.showProgressDialog();
            } else {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    public void showError(String error) {
    }
}
