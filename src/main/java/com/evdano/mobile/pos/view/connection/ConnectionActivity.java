/*
 * Runs a multi-step device connection flow inside one content frame, swapping fragments that are
 * tagged with ConnectDialogType strings. onCreate restores or defaults its state, reads the
 * connection kind from the launching intent, then shows the current step through
 * openConnectDialog. Fragments move the flow on by calling the activity's setters and open
 * methods. Sub-screens started for a result come back through onActivityResult, which forwards
 * each request code to the wizard or connect fragment. State that must survive recreation is
 * written in onSaveInstanceState under the same keys onCreate reads, and the screen ends through
 * closeScreen with a result code.
 */
package com.evdano.mobile.pos.view.connection;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;

import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.components.kkm.KkmConnectionType;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.mvibase.BaseDialogFragment;
import com.evdano.mobile.mvibase.BaseFragment;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity;
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData;
import com.evdano.mobile.pos.view.connection.connect.ConnectFragmentNew;
import com.evdano.mobile.pos.view.connection.connect.ConnectFragmentParams;
import com.evdano.mobile.pos.view.connection.typeconnect.ConnectTypeFragment;
import com.evdano.mobile.pos.view.connection.wizardconnect.ConnectWizardFragment;
import com.evdano.mobile.pos.view.connection.wizardconnect.NoBluetoothPermissionsConnectingFragment;
import com.evdano.mobile.pos.view.ipdatadialog.IpDataDialogFragment;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class ConnectionActivity extends BaseActivity implements ConectionActivityInterface {

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; each value must be written and read
     * under the same key.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONNECTION_TYPE = "connection_type";
    private static final String KEY_KKM_DEVICE_TYPE = "kkm_device_type";
    private static final String KEY_ACQUIRING_DEVICE_TYPE = "acquiring_device_type";
    private static final String KEY_WIZARD_TYPE = "wizard_type";
    private static final String KEY_CURRENT_DIALOG = "current_dialog";

    /**
     * Kind of device being connected; getType is compared with the ARG_CONNECTION_DIALOG_TYPE
     * intent extra in setConnectionType.
     */
    public enum ConnectionType {
        KKT_CONNECTION("KKT"), TERMINAL_CONNECTION("TERMINAL");

        private final String mType;

        ConnectionType(String type) {
            mType = type;
        }

        public String getType() {
            return mType;
        }
    }
    /**
     * Steps of the flow. Each getType string doubles as the fragment tag, so openConnectDialog can
     * reuse an existing fragment and onActivityResult can find the wizard or connect fragment by
     * the same tag.
     */
    public enum ConnectDialogType {
        CONNECT("connect"),
        CONNECT_TYPE("connect_type"),
        WIZARD("connect_wizard"),
        IP_DATA_DIALOG("connect_ip_data")
        ;

        private final String mType;

        ConnectDialogType(String type) {
            mType = type;
        }

        public String getType() {
            return mType;
        }
    }


    /**
     * Intent extra holding a ConnectionType getType string; when it is absent, setConnectionType
     * shows a toast and finishes the activity.
     */
    public static final String ARG_CONNECTION_DIALOG_TYPE = "CONNECTION_DIALOG_TYPE";

    @Inject
    ModuleConfiguration moduleConfiguration;
    private TextView tvTitle;
    private Toolbar toolbar;
    private String mTitle;
    private ConnectionType connectionType;
    /**
     * Only one of this field and acquiringDeviceType is persisted, chosen by connectionType: the
     * KKM type for KKT_CONNECTION, the acquiring type for anything else.
     */
    private KkmDeviceType kkmDeviceType;
    private AcquiringType acquiringDeviceType;
    private ConnectWizardFragment.ConnectWizardType wizardType;
    /**
     * Step now in the content frame. It is persisted so recreation reopens the same step, and
     * openConnectDialog reads it to decide on the fade animation.
     */
    private ConnectDialogType currentDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);

        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString(KEY_TITLE);
            connectionType = (ConnectionType) savedInstanceState.getSerializable(KEY_CONNECTION_TYPE);
            if (connectionType == ConnectionType.KKT_CONNECTION){
                // The KKM type is stored as its device name and rebuilt with KkmDeviceType.from; a
                // missing name leaves the field null.
                String kkmDeviceTypeName = savedInstanceState.getString(KEY_KKM_DEVICE_TYPE);
                if (kkmDeviceTypeName != null) {
                    kkmDeviceType = KkmDeviceType.from(kkmDeviceTypeName);
                }
            }
            else {
                acquiringDeviceType = (AcquiringType) savedInstanceState.getSerializable(KEY_ACQUIRING_DEVICE_TYPE);
            }
            wizardType = (ConnectWizardFragment.ConnectWizardType) savedInstanceState.getSerializable(KEY_WIZARD_TYPE);
            currentDialog = (ConnectDialogType) savedInstanceState.getSerializable(KEY_CURRENT_DIALOG);
        } else {
            // A fresh start always begins at the CONNECT step.
            currentDialog = ConnectDialogType.CONNECT;
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_icon);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        tvTitle = findViewById(R.id.main_field_toolbar_title);

        // This also runs on recreation, so the intent extra overrides any restored connectionType
        // before the first step is opened.
        if (getIntent() != null) {
            String connectionType = getIntent().getStringExtra(ARG_CONNECTION_DIALOG_TYPE);
            setConnectionType(connectionType);
        }
        // On a first start, CONNECT is both the current step and the target, so no fade animation
        // is applied.
        openConnectDialog(currentDialog);
    }

    @Override
    public void setActivityTitle(String title) {
        // Also kept in mTitle so onSaveInstanceState can store it.
        mTitle = title;
        tvTitle.setText(title);
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
        findViewById(R.id.toolbar_shadow).setVisibility(View.VISIBLE);
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
        findViewById(R.id.toolbar_shadow).setVisibility(View.GONE);
    }

    @Override
    public void lockScreenOrientation() {
        // Pins the orientation the display has now: portrait at rotation 0 stays portrait, other
        // portrait rotations become reverse portrait, landscape at rotation 90 stays landscape,
        // and any other landscape rotation (such as 270) becomes reverse landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_0) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
            }
        } else {
            if (getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_90) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            }
        }
    }

    @Override
    public void unlockScreenOrientation() {
        // Hands orientation back to the sensor, which undoes lockScreenOrientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * The argument goes to setResult as the result code, not a request code.
     */
    @Override
    public void closeScreen(int requestCode) {
        setResult(requestCode);
        finish();
    }
    @Override
    public void closeScreen(int requestCode, String message) {
        Intent intent = new Intent();
        // The caller reads the text from the "message" extra of the result intent.
        intent.putExtra("message", message);
        setResult(requestCode, intent);
        finish();
    }

    @Override
    public <T extends Serializable & List<BluetoothDevice>> void openBluetoothDialogActivity(T bluetoothList, int requestCode) {
        // The result comes back under REQUEST_BLUETOOTH_DEVICES and onActivityResult passes it to
        // the wizard fragment; the requestCode argument only goes into the launched intent.
        startActivityForResult(BaseDialogActivity.getBluetoothPairedIntent(bluetoothList, requestCode), BaseDialogActivity.REQUEST_BLUETOOTH_DEVICES);
    }

    @Override
    public void showConnectKkmEthOrWifi(KkmDeviceType kkmDeviceType, KkmConnectionType connectionType) {
        startActivityForResult(BaseDialogActivity.getConnectWifiOrEthIntent(kkmDeviceType, connectionType), BaseDialogActivity.CONNECT_WIFI_OR_ETH);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Device-selection and Ethernet/Wi-Fi results go to the wizard fragment, and Atol online
        // results go to the connect fragment. A result is dropped if the target fragment is not in
        // the manager, and other request codes are ignored here.
        if (requestCode == BaseDialogActivity.REQUEST_BLUETOOTH_DEVICES || requestCode == BaseDialogActivity.CONNECT_WIFI_OR_ETH) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(ConnectDialogType.WIZARD.getType());
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);

            }
        } else if (requestCode == BaseDialogActivity.REQUEST_ATOL_ONLINE_LOGIN || requestCode == BaseDialogActivity.REQUEST_ATOL_ONLINE_INFO_DATA) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(ConnectDialogType.CONNECT.getType());
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }


    }

    @Override
    public void openConnectDialog(ConnectionActivity.ConnectDialogType dialogType) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // The fade is applied only when neither the previous step nor the new one is
        // IP_DATA_DIALOG or CONNECT. For example, CONNECT_TYPE to WIZARD fades, while CONNECT to
        // CONNECT_TYPE swaps without animation.
        if ((!(this.currentDialog == ConnectDialogType.IP_DATA_DIALOG
                || dialogType == ConnectDialogType.IP_DATA_DIALOG)) && (!(this.currentDialog == ConnectDialogType.CONNECT
                || dialogType == ConnectDialogType.CONNECT)))
            ft.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out);

        Fragment fragment;

        // This is set after the animation check, because that check must compare against the
        // previous step.
        currentDialog = dialogType;
        switch (dialogType) {
            case CONNECT_TYPE:
                // A fragment already held under the tag, for example after recreation, is reused
                // instead of creating a second one.
                fragment = getSupportFragmentManager().findFragmentByTag(ConnectDialogType.CONNECT_TYPE.getType());
                ft.replace(R.id.content_frame, fragment == null ? ConnectTypeFragment.newInstance() : fragment,
                        ConnectDialogType.CONNECT_TYPE.getType());
                break;
            case WIZARD:
                fragment = getSupportFragmentManager().findFragmentByTag(ConnectDialogType.WIZARD.getType());
                ft.replace(R.id.content_frame, fragment == null ? ConnectWizardFragment.newInstance() : fragment,
                        ConnectDialogType.WIZARD.getType());
                break;
            case CONNECT:
                fragment = getSupportFragmentManager().findFragmentByTag(ConnectDialogType.CONNECT.getType());
                // The connect step is built from the connection kind, so setConnectionType must
                // have run before this step opens.
                ConnectFragmentParams fragmentParams = new ConnectFragmentParams(
                        connectionType
                );
                ft.replace(R.id.content_frame, fragment == null ? ConnectFragmentNew.newInstance(fragmentParams) : fragment,
                        ConnectDialogType.CONNECT.getType());
                break;
            case IP_DATA_DIALOG:
                fragment = getSupportFragmentManager().findFragmentByTag(ConnectDialogType.IP_DATA_DIALOG.getType());
                // Registered with this activity as lifecycle owner; a success value in RESULT_ARG
                // closes the screen with RESULT_OK, and any other value closes it with
                // RESULT_CANCELED.
                getSupportFragmentManager().setFragmentResultListener("IpDataDialogFragment", this, new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        if (requestKey.equals("IpDataDialogFragment")) {
                            String resultString = result.getString("RESULT_ARG");
                            if (resultString.equals("RESULT_ARG_VALUE_SUCCESS")) {
                                closeScreen(RESULT_OK);
                            } else {
                                closeScreen(RESULT_CANCELED);
                            }
                        }
                    }
                });

                // When opened through this path, a new dialog fragment always gets
                // AcquiringType.PBF; openIpDataDialog lets the caller choose the type.
                ft.replace(R.id.content_frame, fragment == null ? IpDataDialogFragment.Companion.newInstance(AcquiringType.PBF) : fragment,
                                ConnectDialogType.IP_DATA_DIALOG.getType());
                break;
            default:
                finish();
                break;
        }
        // A single commit applies the animation setting and the replace together.
        ft.commit();
    }

    /**
     * Same as the IP_DATA_DIALOG step in openConnectDialog, but with the caller's acquiring type
     * and no animation. currentDialog is set first so that a save afterwards restores this step.
     */
    public void openIpDataDialog(AcquiringType acquiringType) {
        currentDialog = ConnectDialogType.IP_DATA_DIALOG;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ConnectDialogType.IP_DATA_DIALOG.getType());
        getSupportFragmentManager().setFragmentResultListener("IpDataDialogFragment", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if (requestKey.equals("IpDataDialogFragment")) {
                    String resultString = result.getString("RESULT_ARG");
                    if (resultString.equals("RESULT_ARG_VALUE_SUCCESS")) {
                        closeScreen(RESULT_OK);
                    } else {
                        closeScreen(RESULT_CANCELED);
                    }
                }
            }
        });
        ft.replace(R.id.content_frame, fragment == null ? IpDataDialogFragment.Companion.newInstance(acquiringType) : fragment,
                ConnectDialogType.IP_DATA_DIALOG.getType());
        ft.commit();
    }

    public void openBluetoothPermissionsDialog() {
        // This screen goes on the back stack, so Back returns to the previous fragment;
        // currentDialog is left unchanged.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new NoBluetoothPermissionsConnectingFragment())
                .addToBackStack(null)
                .commit();
    }

    public void openAtolOnlineLoginDialog(KktAtolOnlineAuthData params) {
        startActivityForResult(BaseDialogActivity.getAtolOnlineLoginIntent(params), BaseDialogActivity.REQUEST_ATOL_ONLINE_LOGIN);
    }

    public void openAtolOnlineInfoDataDialog(KktAtolOnlineAuthData params) {
        startActivityForResult(BaseDialogActivity.getAtolOnlineInfoDataIntent(params), BaseDialogActivity.REQUEST_ATOL_ONLINE_INFO_DATA);
    }

    /**
     * Any non-null value other than the KKT_CONNECTION string counts as a terminal: "KKT" gives
     * KKT_CONNECTION, while "TERMINAL" or any other text gives TERMINAL_CONNECTION.
     */
    public void setConnectionType(String connectionDialogType) {
        if (connectionDialogType == null) {
            Toast.makeText(ConnectionActivity.this,
                    "Произошла ошибка", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            if (connectionDialogType.equals(ConnectionType.KKT_CONNECTION.getType())) {
                connectionType = ConnectionType.KKT_CONNECTION;
            } else {
                connectionType = ConnectionType.TERMINAL_CONNECTION;
            }
        }
    }

    public ConnectionType getConnectionType() {
        return connectionType;
    }

    public KkmDeviceType getKkmDeviceType() {
        return kkmDeviceType;
    }

    public void setKkmDeviceType(KkmDeviceType kkmDeviceType) {
        this.kkmDeviceType = kkmDeviceType;
    }

    public void setWizardType(ConnectWizardFragment.ConnectWizardType wizardType) {
        this.wizardType = wizardType;
    }

    public ConnectWizardFragment.ConnectWizardType getWizardType() {
        return wizardType;
    }

    public void setAcquiringDeviceType(AcquiringType acquiringDeviceType) {
        this.acquiringDeviceType = acquiringDeviceType;
    }

    public AcquiringType getAcquiringDeviceType() {
        return acquiringDeviceType;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_TITLE, mTitle);
        outState.putSerializable(KEY_CONNECTION_TYPE, connectionType);
        // Mirrors the branch in onCreate: for KKT the device name is stored as a String, otherwise
        // the acquiring type is stored.
        if (connectionType == ConnectionType.KKT_CONNECTION) {
            String kkmDeviceType = this.kkmDeviceType != null ? this.kkmDeviceType.getDeviceName() : null;
            outState.putSerializable(KEY_KKM_DEVICE_TYPE, kkmDeviceType);
        } else {
            outState.putSerializable(KEY_ACQUIRING_DEVICE_TYPE, acquiringDeviceType);
        }
        outState.putSerializable(KEY_WIZARD_TYPE, wizardType);
        outState.putSerializable(KEY_CURRENT_DIALOG, currentDialog);

        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Only the first fragment in the manager is asked; if it reports that it handled
        // navigate-up, the activity returns false and does not navigate itself.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.isEmpty()) {
            return super.onSupportNavigateUp();
        }
        Fragment fragment = fragmentList.get(0);
        if (fragment instanceof BaseFragment) {
            if (((BaseFragment) fragment).onSupportNavigateUp()) {
                return false;
            }
        } else if (fragment instanceof BaseDialogFragment) {
            if (((BaseDialogFragment) fragment).onSupportNavigateUp()) {
                return false;
            }
        }
        return super.onSupportNavigateUp();
    }
}
