/*
 * Hosts one dialog-like fragment chosen by the DialogType extra, and collects the results that
 * fragments report back. Static factories build explicit intents that carry a DialogType plus
 * per-dialog extras; some of them target other activity classes but use the same DIALOG_TYPE key.
 * onCreate reads the extras back and, on first creation only, places the matching fragment in
 * content_frame. Fragments call the BaseDialogInterface methods to set the title, expand the
 * layout, or finish, and the closeScreen overloads turn their data into the activity result.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.base;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdano.mobile.components.kkm.KkmConnectionType;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.BluetoothPairedDevicesDialog;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.ReauthDialogFragment;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist.AssortmentListDialogFragment;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.login.AtolOnlineLoginFragment;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.settings.AtolOnlineSettingsFragment;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.ConnectKkmWifiOrUsbFragment;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.digitalcheque.DigitalChequeDialog;
import com.evdano.mobile.pos.model.AssortmentDialogSelectedData;
import com.evdano.mobile.pos.model.cheque.DigitalChequeData;
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData;
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData;
import com.evdano.mobile.pos.view.msOperations.MsOperationDialogActivity;
import com.evdano.mobile.pos.view.msOperations.editor.cashOp.CashboxOperationFragment;
import com.evdano.mobile.pos.view.payment.cash.CashPaymentActivity;
import com.evdano.mobile.pos.view.payment.cash.CashPaymentFragment;
import com.evdano.mobile.pos.view.shift.shiftswitch.ShiftSwitchActivity;
import com.evdano.mobile.pos.view.shift.shiftswitch.shiftclosing.ShiftClosingFragment;
import com.evdano.mobile.pos.view.shift.shiftswitch.shiftopening.ShiftOpeningFragment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BaseDialogActivity extends BaseActivity implements BaseDialogInterface {

    /**
     * Key for the DialogType value. It is public so that the activities targeted by the other
     * factories read the same key.
     */
    public static final String DIALOG_TYPE = "dialog_type";
    private static final String BARCODE_ARG = "barcode";
    private static final String KEY_BLUETOOTH_DEVICES = "devices";
    private static final String KEY_BLUETOOTH_SELECTED_POSITION = "selectedPosition";
    public static final String KEY_AUTH_DATA = "auth_data";
    private static final String KEY_INFO_DATA = "info_data";

    /**
     * Request codes offered to callers for starting these dialogs; this class does not read them
     * itself.
     */
    public static final int REQUEST_BLUETOOTH_DEVICES = 1;
    public static final int REQUEST_DIGITAL_CHEQUE = 2;
    public static final int REQUEST_ASSORTMENT_LIST = 3;
    public static final int CONNECT_WIFI_OR_ETH = 4;
    public static final int REQUEST_ATOL_ONLINE_LOGIN = 5;
    public static final int REQUEST_ATOL_ONLINE_INFO_DATA = 6;

    /**
     * Set in every onCreate that has extras, including recreations, so the closeScreen overloads
     * keyed on it still work after rotation.
     */
    private DialogType mDialogType;
    protected TextView mTitle;

    /**
     * The bound requires the list itself to be Serializable (for example an ArrayList of
     * BluetoothDevice), so putExtra takes the Serializable overload and onCreate can read it back
     * with getSerializable.
     */
    public static <L extends Serializable & List<BluetoothDevice>> Intent getBluetoothPairedIntent(L devices, int selectedPosition) {
        Intent intent = new Intent();
        // Setting the package and class name makes the intent explicit, so only this activity is
        // resolved.
        intent.setClassName("com.evdano.mobile.pos", BaseDialogActivity.class.getName());
        intent.putExtra(DIALOG_TYPE, DialogType.BLUETOOTH_PAIRED_DEVICE);
        intent.putExtra(KEY_BLUETOOTH_DEVICES, devices);
        intent.putExtra(KEY_BLUETOOTH_SELECTED_POSITION, selectedPosition);
        return intent;
    }

    public static Intent getAssortmentListInt1ent(String barcode) {
        Intent intent = new Intent();
        intent.setClassName("com.evdano.mobile.pos", BaseDialogActivity.class.getName());
        intent.putExtra(DIALOG_TYPE, DialogType.ASSORTMENT_LIST);
        intent.putExtra(BARCODE_ARG, barcode);
        return intent;
    }

    public static Intent getDigitalChequeIntent(DigitalChequeData contact) {
        Intent intent = new Intent();
        intent.setClassName("com.evdano.mobile.pos", BaseDialogActivity.class.getName());
        intent.putExtra(DIALOG_TYPE, DialogType.DIGITAL_CHEQUE);
        intent.putExtra("arg_contact", contact);
        return intent;
    }

    public static Intent getReauthDialogIntent() {
        Intent intent = new Intent();
        intent.setClassName("com.evdano.mobile.pos", BaseDialogActivity.class.getName());
        intent.putExtra(DIALOG_TYPE, DialogType.REAUTH_DIALOG);
        return intent;
    }

    /**
     * The cash-in, cash-out, shift and cash-payment factories target other activity classes, and
     * only the DialogType extra is shared with this one.
     */
    public static Intent getCashInIntent() {
        Intent intent = new Intent();
        intent.setClassName("com.evdano.mobile.pos", MsOperationDialogActivity.class.getName());
        intent.putExtra(DIALOG_TYPE, DialogType.CASH_IN);
        return intent;
    }

    public static Intent getCashOutIntent() {
        Intent intent = new Intent();
        intent.setClassName("com.evdano.mobile.pos", MsOperationDialogActivity.class.getName());
        intent.putExtra(DIALOG_TYPE, DialogType.CASH_OUT);
        return intent;
    }

    public static Intent getOpenShiftIntent() {
        Intent intent = new Intent();
        intent.setClassName("com.evdano.mobile.pos", ShiftSwitchActivity.class.getName());
        intent.putExtra(DIALOG_TYPE, DialogType.OPEN_SHIFT);
        return intent;
    }

    public static Intent getCloseShiftIntent() {
        Intent intent = new Intent();
        intent.setClassName("com.evdano.mobile.pos", ShiftSwitchActivity.class.getName());
        intent.putExtra(DIALOG_TYPE, DialogType.CLOSE_SHIFT);
        return intent;
    }

    /**
     * Income is always BigDecimal.ZERO here. A Boolean argument binds to the Serializable overload
     * of putExtra, because Java picks an overload that needs no unboxing first.
     */
    public static Intent getCashPaymentIntent(String contactId, Boolean printCheck) {
        Intent intent = new Intent();
        intent.setClassName("com.evdano.mobile.pos", CashPaymentActivity.class.getName());
        intent.putExtra(DIALOG_TYPE, DialogType.CASH_PAYMENT);
        intent.putExtra("income", BigDecimal.ZERO);
        intent.putExtra("contact", contactId);
        intent.putExtra("paperCheckNeeded", printCheck);
        return intent;
    }

    /**
     * The device type travels as its name string and is rebuilt with KkmDeviceType.from in
     * onCreate, while the connection type travels as a Serializable.
     */
    public static Intent getConnectWifiOrEthIntent(final KkmDeviceType kkmDeviceType, final KkmConnectionType kkmTypeToConnect) {
        Intent intent = new Intent();
        intent.setClassName("com.evdano.mobile.pos", BaseDialogActivity.class.getName());
        intent.putExtra(DIALOG_TYPE, DialogType.CONNECT_WIFI_OR_ETH);
        intent.putExtra("KkmDeviceType", kkmDeviceType.getDeviceName());
        intent.putExtra("KkmConnectionType", kkmTypeToConnect);
        return intent;
    }

    public static Intent getAtolOnlineInfoDataIntent(KktAtolOnlineAuthData authData) {
        Intent intent = new Intent();
        intent.setClassName("com.evdano.mobile.pos", BaseDialogActivity.class.getName());
        intent.putExtra(DIALOG_TYPE, DialogType.ATOL_ONLINE_INFO_DATA);
        intent.putExtra(KEY_AUTH_DATA, authData);
        return intent;
    }

    /**
     * The two login overloads each set only one of KEY_INFO_DATA and KEY_AUTH_DATA, so onCreate
     * receives the other one as null.
     */
    public static Intent getAtolOnlineLoginIntent(KktAtolOnlineInfoData infoData) {
        Intent intent = new Intent();
        intent.setClassName("com.evdano.mobile.pos", BaseDialogActivity.class.getName());
        intent.putExtra(DIALOG_TYPE, DialogType.ATOL_ONLINE_LOGIN);
        intent.putExtra(KEY_INFO_DATA, infoData);
        return intent;
    }

    public static Intent getAtolOnlineLoginIntent(KktAtolOnlineAuthData authData) {
        Intent intent = new Intent();
        intent.setClassName("com.evdano.mobile.pos", BaseDialogActivity.class.getName());
        intent.putExtra(DIALOG_TYPE, DialogType.ATOL_ONLINE_LOGIN);
        intent.putExtra(KEY_AUTH_DATA, authData);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape tablets get the dialog-styled layout and a cross as the up icon; other devices
        // get the full-screen layout and a back arrow.
        setContentView(isLandscapeTablet() ? R.layout.base_activity_dailog : R.layout.base_activity);

        setFinishOnTouchOutside(false);

        if (isLandscapeTablet()) {
            setFinishOnTouchOutside(false);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(isLandscapeTablet() ? R.drawable.ic_cross_icon_with_background : R.drawable.ic_back_icon);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mTitle = (TextView) findViewById(R.id.main_field_toolbar_title);

        Bundle arguments = getIntent().getExtras();
        // With no extras there is no dialog type to show, so the activity finishes before
        // mDialogType is set.
        if (arguments == null) {
            finish();
            return;
        }

        mDialogType = (DialogType) arguments.getSerializable(DIALOG_TYPE);
        // Only on first creation; after recreation the fragment manager restores the earlier
        // fragment, and adding another one would stack a duplicate.
        if (savedInstanceState == null) {
            if (mDialogType != null) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                BigDecimal income;
                String contactId;
                boolean printCheck;
                ft.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out);

                // The default branch finishes the activity, but the commit below still runs, on an
                // empty transaction.
                switch (mDialogType) {
                    case BLUETOOTH_PAIRED_DEVICE:
                        ft.replace(R.id.content_frame, BluetoothPairedDevicesDialog.newInstance(
                                (List<BluetoothDevice>) arguments.getSerializable(KEY_BLUETOOTH_DEVICES),
                                arguments.getInt(KEY_BLUETOOTH_SELECTED_POSITION, -1)));
                        break;
                    case DIGITAL_CHEQUE:
                        DigitalChequeData contact = arguments.getParcelable("arg_contact");
                        // Without a contact, no fragment is added and the activity shows an empty
                        // content frame.
                        if (contact != null) {
                            ft.replace(R.id.content_frame, DigitalChequeDialog.newInstance(contact));
                        }
                        break;
                    case ASSORTMENT_LIST:
                        ft.replace(R.id.content_frame, AssortmentListDialogFragment.newInstance(arguments.getString(BARCODE_ARG)));
                        break;
                    case REAUTH_DIALOG:
                        findViewById(R.id.toolbar_shadow).setVisibility(View.GONE);
                        ft.replace(R.id.content_frame, ReauthDialogFragment.newInstance());
                        break;
                    case CASH_IN:
                        ft.replace(R.id.content_frame, CashboxOperationFragment.newInstance(EntityType.DRAWER_CASH_IN));
                        break;
                    case CASH_OUT:
                        ft.replace(R.id.content_frame, CashboxOperationFragment.newInstance(EntityType.DRAWER_CASH_OUT));
                        break;
                    case OPEN_SHIFT:
                        ft.replace(R.id.content_frame, new ShiftOpeningFragment());
                        break;
                    case CLOSE_SHIFT:
                        ft.replace(R.id.content_frame, new ShiftClosingFragment());
                        break;
                    case CASH_PAYMENT:
                        // Defaults used when the intent has no extras: income becomes ZERO further
                        // down and a paper check stays requested.
                        income = null;
                        contactId = null;
                        printCheck = true;
                        if (getIntent() != null) {
                            income = (BigDecimal) getIntent().getSerializableExtra("income");
                            contactId = getIntent().getStringExtra("contact");
                            printCheck = getIntent().getBooleanExtra("paperCheckNeeded", true);
                        }
                        ft.replace(R.id.content_frame, CashPaymentFragment.newInstance(income == null ? BigDecimal.ZERO : income, contactId, printCheck));
                        break;
                    case CONNECT_WIFI_OR_ETH:
                        KkmConnectionType kkmConnectionType = null;
                        KkmDeviceType kkmDeviceType = null;
                        if (getIntent() != null) {
                            kkmConnectionType = (KkmConnectionType) getIntent().getSerializableExtra("KkmConnectionType");
                            kkmDeviceType = KkmDeviceType.from(getIntent().getStringExtra("KkmDeviceType"));
                        }
                        ft.replace(R.id.content_frame, ConnectKkmWifiOrUsbFragment.newInstance(kkmDeviceType, kkmConnectionType));
                        break;
                    case ATOL_ONLINE_LOGIN:

                        // Either value may stay null, depending on which getAtolOnlineLoginIntent
                        // overload built the intent.
                        KktAtolOnlineAuthData authData = null;
                        KktAtolOnlineInfoData infoData = null;

                        if (getIntent() != null) {
                            authData = (KktAtolOnlineAuthData) getIntent().getSerializableExtra(KEY_AUTH_DATA);
                            infoData = (KktAtolOnlineInfoData) getIntent().getSerializableExtra(KEY_INFO_DATA);
                        }

                        ft.replace(R.id.content_frame, AtolOnlineLoginFragment.newInstance(authData, infoData));
                        break;
                    case ATOL_ONLINE_INFO_DATA:

                        KktAtolOnlineAuthData authData1 = null;

                        if (getIntent() != null) {
                            authData1 = (KktAtolOnlineAuthData) getIntent().getSerializableExtra(KEY_AUTH_DATA);
                        }

                        // Without auth data, nothing is placed in the content frame.
                        if (authData1 != null)
                            ft.replace(R.id.content_frame, AtolOnlineSettingsFragment.newInstance(authData1));
                        break;
                    default:
                        finish();
                }
                ft.commit();
            }
        }
    }

    @Override
    public void expandByHeight() {
        // Replaces the dialog container's size with MATCH_PARENT in both directions, so a fragment
        // can grow the dialog to the full window.
        View parent = findViewById(R.id.parent_dialog_layout);
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parent.setLayoutParams(params);
        parent.requestLayout();
    }

    @Override
    protected View edgeToEdgeRootView() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button behaves exactly like the system back action.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setActivityTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void closeScreen() {
        // Each close path hides the keyboard before finishing, so the soft keyboard does not
        // outlive the activity.
        hideKeyboard();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void cancelScreen() {
        hideKeyboard();
        // Reports a code that is neither RESULT_OK nor RESULT_CANCELED, so a caller can tell an
        // explicit cancel apart from an ordinary back press.
        setResult(-64);
        finish();
    }

    @Override
    public void closeScreen(BluetoothDevice device) {
        hideKeyboard();
        Intent intent = new Intent();
        Bundle b = new Bundle();
        // The caller reads the chosen device back under the key "device".
        b.putParcelable("device", device);
        intent.putExtras(b);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void closeScreen(Serializable serializable, String name) {
        hideKeyboard();
        Intent intent = new Intent();
        Bundle b = new Bundle();
        // The caller passes the key, so the key must match what the caller reads in its result
        // handler.
        b.putSerializable(name, serializable);
        intent.putExtras(b);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void closeScreen(String string) {
        hideKeyboard();
        Intent intent = new Intent();
        // Only the digital-cheque dialog attaches the string, under its type's intent name; for
        // any other type the result is RESULT_OK with an empty intent.
        if (mDialogType == DialogType.DIGITAL_CHEQUE) {
            Bundle b = new Bundle();
            b.putString(mDialogType.getIntentName(), string);
            intent.putExtras(b);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void closeScreen(final AssortmentDialogSelectedData dialogSelectedData) {
        hideKeyboard();
        // With no dialog type, no result is set and the activity finishes with the default
        // RESULT_CANCELED.
        if (mDialogType != null) {
            Intent intent = new Intent();
            Bundle b = new Bundle();
            b.putSerializable(mDialogType.getIntentName(), dialogSelectedData);
            intent.putExtras(b);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }
}
