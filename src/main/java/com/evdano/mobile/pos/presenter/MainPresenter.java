/*
 * Drives the main screen. On subscribe it clears the user's token and settings and loads settings
 * through the login interactor, then either opens login, starts a first sync, or loads the app
 * when a sync date already exists. Sync callbacks finish a pending load, store the last successful
 * sync time and refresh the status icon, which combines the last upload failure with the fiscal
 * device state. mLoadProccess links getCredentials to onSyncDone, and mCashierMenu tracks whether
 * the cashier list or the main menu is shown.
 */
package com.evdano.mobile.pos.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.evdano.mobile.components.common.PrefHelper;
import com.evdano.mobile.components.kkm.KkmDeviceManager;
import com.evdano.mobile.components.kkm.StateListener;
import com.evdano.mobile.components.kkm.model.DeviceState;
import com.evdano.mobile.components.kkm.model.StateType;
import com.evdano.mobile.pos.AppPreferences;
import com.evdano.mobile.pos.MainActivityProtocol;
import com.evdano.mobile.pos.SyncListener;
import com.evdano.mobile.pos.SyncManager;
import com.evdano.mobile.pos.SyncManagerImpl;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.pos.view.CashierViewModel;
import com.evdano.mobile.poscore.model.Cashier;
import com.evdano.mobile.poscore.model.Settings;
import com.evdano.mobile.poscore.model.UploadStatus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.exceptions.RealmError;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainPresenter extends BasePresenter implements MainActivityProtocol.MainPresenter, SyncListener, StateListener {

    private MainActivityProtocol.MainView mView;
    private SyncManager mSyncManager;
    private PosUser mUser;
    private Context mContext;
    private AppPreferences mPref;

    /**
     * Set from getCredentials until the settings arrive with a sync date or a sync reports done.
     * onSyncDone only loads the app while this is set.
     */
    private boolean mLoadProccess;
    /**
     * True while the cashier list is shown instead of the main menu.
     */
    private boolean mCashierMenu;

    public MainPresenter() {
        mSyncManager = SyncManagerImpl.getInstance();
        mUser = PosUser.getInstance();
        mLoadProccess = false;
        mCashierMenu = false;
    }

    @Override
    public void subscribe() {
        // Starts the settings load first, then registers for sync events, status monitoring and
        // device-state changes; unsubscribe removes the same three.
        getCredentials(settings());
        mSyncManager.setSyncListener(this);
        Log.d("ATOLDEBUG: ", "main subscribe 54");
        mSyncManager.beginPosStatusMonitoring();
        KkmDeviceManager.getInstance().addListener(this);
    }

    @Override
    public void unsubscribe() {
        mSyncManager.removeSyncListener(this);
        mSyncManager.stopPosStatusMonitoring();
        KkmDeviceManager.getInstance().removeListener(this);
        super.unsubscribe();
    }

    @Override
    public void subscribe(Context context) {
        // Context and preferences must be set before subscribe, because the settings callback
        // reaches updateCashier, which reads mPref, and isStateOk builds a PrefHelper from
        // mContext.
        mContext = context;
        mPref = new AppPreferences(mContext);
        subscribe();
    }

    @Override
    public void onCreate(BaseView view) throws RealmError {
        mView = (MainActivityProtocol.MainView) view;
        super.onCreate(view);
    }

    @Override
    public void onBackPressExit() {
        PosUser.getInstance().getCheques().destroy();
        mView.exit();
    }

    @Override
    public void onExitMenuSelected() {
        // Logging out clears the saved store and cashier and wipes the user. It flushes stored
        // settings in the background and opens login without waiting for the flush.
        AppPreferences preferences = new AppPreferences(mContext);
        preferences.setRetailStoreId(null);
        preferences.setSelectedCashier(null);
        PosUser.getInstance().wipeOut();
        mSubscription.add(mLoginInteractor
            .flushSettings()
            .subscribe(b -> {}, handleObservableError()));
        mView.openLoginScreen();
    }

    @Override
    public void onCashierMenuPressed() {
        // Does nothing unless cashier change is allowed. Otherwise each press alternates between
        // the main menu, with an icon refresh, and a list of every configured cashier except the
        // current one.
        if (PosUser.getInstance().isCashierChangeAvailable()) {
            if (mCashierMenu) {
                mView.showMainMenu();
                updateIconStatus();
            }
            else {
                List<CashierViewModel> list = new ArrayList<>();
                for (Cashier cashier : PosUser.getInstance().getSettings().getCashiers()) {
                    if (!PosUser.getInstance().getCashier().getId().equals(cashier.getId())) {
                        list.add(new CashierViewModel(cashier.getCashierName(), cashier.getImageHref()));
                    }
                }
                mView.showCashierMenu(list);
            }
            mCashierMenu = !mCashierMenu;
        }
    }

    @Override
    public void onCashierSelected(String cashierName) {
        // Matches by display name, so if several cashiers share a name, the last one in the
        // settings list ends up selected and saved. The closing onCashierMenuPressed flips the
        // menu state back, returning to the main menu while the list is open.
        for (Cashier cashier : PosUser.getInstance().getSettings().getCashiers()) {
            if (cashier.getCashierName().equals(cashierName)) {
                PosUser.getInstance().setCashier(cashier);
                mPref.setSelectedCashier(cashier.getId().getMsId());
            }
        }
        mView.populateMenuHeader(mUser.getSettings().getRetailStoreName(), mUser.getCashier().getCashierName(), mUser.getCashier().getImageHref());
        onCashierMenuPressed();
    }

    @Override
    public void onRecreated(BaseView baseView) {
        // Re-attaches the recreated view and re-registers the same listeners as subscribe, but
        // does not reload settings. The header is filled only if settings and a cashier are
        // already known.
        onCreate(baseView);
        mSyncManager.setSyncListener(this);
        Log.d("ATOLDEBUG: ", "main onRecreated 138");
        mSyncManager.beginPosStatusMonitoring();
        KkmDeviceManager.getInstance().addListener(this);
        if (mUser.getSettings() != null && mUser.getCashier() != null) {
            mView.populateMenuHeader(
                mUser.getSettings().getRetailStoreName(),
                mUser.getCashier().getCashierName(),
                mUser.getCashier().getImageHref());
        }

        if (mLoadProccess) {
            mSyncManager.setSyncListener(this);
            mView.showProgressBar(mLoadProccess);
        } else {
            mView.showProgressBar(mLoadProccess);
        }
        updateMenuItems();
        updateIconStatus();
    }

    @Override
    public void onSettingsUpdated() {
        updateMenuItems();
        // When cashier choice is not controlled, the saved cashier is cleared, so updateCashier
        // passes null to invalidateCashier before the header reads the current cashier.
        if (!mUser.getSettings().getControlCashierChoice()) {
            mPref.setSelectedCashier(null);
        }
        updateCashier();
        mView.populateMenuHeader(mUser.getSettings().getRetailStoreName(), mUser.getCashier().getCashierName(), mUser.getCashier().getImageHref());
    }

    private void updateMenuItems() {
        // The orders menu is hidden only when settings are loaded and disallow issuing orders;
        // with no settings yet it stays visible.
        if (PosUser.getInstance().getSettings() != null) {
            if (!PosUser.getInstance().getSettings().getIssueOrders()) {
                mView.toggleOrdersMenuVisibility(false);
            } else {
                mView.toggleOrdersMenuVisibility(true);
            }
        } else {
            mView.toggleOrdersMenuVisibility(true);
        }
    }

    private void updateCashier() {
        String cashierId = mPref.getSelectedCashier();
        PosUser.getInstance().invalidateCashier(cashierId);
    }

    @Override
    protected void getCredentials(Consumer<Settings> consumer) {
        // Token and settings are cleared before the request. On failure, login opens only if the
        // user is not logged in.
        mLoadProccess = true;
        mUser.setToken(null);
        mUser.setSettings(null);
        mSubscription.add(mLoginInteractor
            .getSettings()
            .subscribe(consumer, e -> {
                handleError(e);
                if (!PosUser.getInstance().isLogged()) {
                    mView.openLoginScreen();
                }
            }));
    }

    private Consumer<Settings> settings() {
        // Not logged in opens login. No sync date starts a sync and leaves mLoadProccess set, so
        // onSyncDone loads the app. Otherwise the load ends here.
        return settings -> {
            mUser.setSettings(settings);
            Date date = mUser.getSettings() == null ? null : mUser.getSettings().getSyncDate();

            if (!mUser.isLogged()) {
                mView.openLoginScreen();
            } else if (date == null) {
                mSyncManager.startSync("app started");
            } else {
                mLoadProccess = false;
                mSyncManager.onLogChanged();
                Log.d("ATOLDEBUG: ", "main subscribe settings 206");
                loadApp();
            }
        };
    }

    @Override
    public void onSyncStart() {
        mView.showProgressBar(true);
    }

    @Override
    public void onSyncDone(boolean isOk) {
        // Only a sync that runs during loading finishes the load. On success, the current time in
        // milliseconds is saved with the success flag in the pos_pref preferences. The app loads
        // even after a failed sync.
        if (mLoadProccess) {
            if (isOk) {
                SharedPreferences preferences = mContext.getSharedPreferences("pos_pref", Context.MODE_PRIVATE);
                long date = new Date().getTime();
                preferences.edit()
                    .putBoolean("sync_successful", isOk)
                    .putLong("sync_lasttime", date)
                    .apply();

            }
            mView.showProgressBar(false);
            mLoadProccess = false;

            loadApp();
        }
        updateIconStatus();
    }

    @Override
    public void onSyncAuthError() {
        updateIconStatus();
    }

    @Override
    public void onSyncError(String errorMessage) {

    }

    private void loadApp() {
        // updateCashier runs before the header is filled because the header reads
        // mUser.getCashier().
        mView.onCredentialLoaded();
        updateMenuItems();
        updateCashier();
        mView.populateMenuHeader(mUser.getSettings().getRetailStoreName(), mUser.getCashier().getCashierName(), mUser.getCashier().getImageHref());
        updateIconStatus();
    }

    @Override
    public void onStateChanged(DeviceState deviceState) {
        Log.d("ATOLDEBUG: ", "main onStateChanged 261");
        mView.showIconStatus(isStateOk(deviceState));
    }

    private void updateIconStatus() {
        Log.d("ATOLDEBUG: ", "main updateIconStatus 270");
        // The device state is delivered on the main thread. When the device manager returns no
        // observable, the icon uses a null state, which counts as a healthy device.
        Observable<DeviceState> currentDeviceState = KkmDeviceManager.getInstance().getCurrentDeviceState();
        if (currentDeviceState != null) {
            mSubscription.add(currentDeviceState
                .subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceState -> mView.showIconStatus(isStateOk(deviceState)), throwable -> {
                    throwable.printStackTrace();
                    Log.d("Main: ", "Нет подключенных устройств");
                }));
        } else {
            mView.showIconStatus(isStateOk(null));
        }
    }

    private boolean isStateOk(DeviceState deviceState) {
        // A device problem matters only when a KKT serial number is stored. For example, a NORMAL
        // state with no upload failure gives true, and a non-NORMAL state gives false with a
        // stored serial but true with an empty one. Any non-empty failure cause gives false.
        boolean statusOk = true;
        UploadStatus lastStatus = ((SyncManagerImpl) mSyncManager).getLastStatus();
        if (lastStatus != null) {
            String failureCause = lastStatus.getFailureCause();
            if (!TextUtils.isEmpty(failureCause)) {
                statusOk = false;
            }
        }

        boolean deviceOk = true;
        if (deviceState != null && deviceState.getType() != StateType.NORMAL) {
            deviceOk = false;
        }

        boolean kktSerialOk = ! TextUtils.isEmpty(new PrefHelper(mContext).getKktSerialNumber());

        return statusOk && (deviceOk || !kktSerialOk);
    }
}
