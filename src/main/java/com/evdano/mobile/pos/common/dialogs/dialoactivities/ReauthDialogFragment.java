/*
 * Asks the user to sign in again and, on success, refreshes the stored settings and closes the
 * screen. The accept action checks the login against an address-like pattern. tryLogin then hands
 * the typed credentials to the interactor and chains three steps: fetch the retail stores, fetch
 * credentials for the store saved in preferences, and save them with the current time. The result
 * reaches the observer from login(), which records the login and reports success to reloginApi, or
 * reaches handleError, which picks the message to show. Lifecycle methods share mSubscription, the
 * view fields and two flags that delay closing while the fragment is paused.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.localsettings.ILocalSettingsRepo;
import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.login.IReloginApiInner;
import com.evdano.mobile.pos.AppPreferences;
import com.evdano.mobile.pos.IAppPreferences;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogInterface;
import com.evdano.mobile.pos.common.exceptions.AnotherRetailStoreException;
import com.evdano.mobile.pos.common.exceptions.OnEmptySettingsResponse;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.model.dto.ErrorList;
import com.evdano.mobile.pos.model.dto.ErrorTO;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ReauthDialogFragment extends BaseFragment<BaseDialogInterface> {

    /**
     * The login must look like an address: groups of letters, digits, underscore, hyphen or
     * whitespace split by dots, then @ and dot-separated domain groups. For example, name.x@shop
     * passes and name without @ fails; the letter ranges cover Latin and Cyrillic.
     */
    private static final String LOGIN_REG_EX = "^[-A-Za-zА-Яа-я0-9_\\s]+(\\.[_A-Za-zА-Яа-я0-9-\\s]+)*@[A-Za-zА-Яа-я0-9-_\\s]+(\\.[A-Za-zА-Яа-я0-9-_\\s]+){0,}$";

    @Inject
    LoginInteractor mInteractor;

    @Inject
    ISettingsRepository settingsRepository;

    @Inject
    Gson gson;

    @Inject
    ModuleConfiguration configuration;

    @Inject
    ILocalSettingsRepo localSettingsRepo;

    @Inject
    IReloginApiInner reloginApi;

    private MsInputFieldWidget mLogin, mPassword;
    private TextView mErrorText;
    private IAppPreferences mLocalPreferences;
    private ProgressDialog mProgressDialog;
    private CompositeDisposable mSubscription;
    private ErrorTO mError;

    private boolean mIsStateSaved = false;
    private boolean mPendingDismiss = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class onCreate and the later lifecycle methods run.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        setRetainInstance(true);

        mSubscription = new CompositeDisposable();

        mLocalPreferences = new AppPreferences(this.getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.reauth_dialog, container, false);
        // onDestroyView drops the container, so a view rebuilt on a retained instance needs a
        // fresh one here before tryLogin can run.
        if (mSubscription == null) {
            mSubscription = new CompositeDisposable();
        }
        mLogin = fragmentView.findViewById(R.id.login);
        mPassword = fragmentView.findViewById(R.id.pass);

        mErrorText = fragmentView.findViewById(R.id.dialog_error_desc);

        if (localSettingsRepo != null && mLogin != null) {
            mLogin.setText(localSettingsRepo.getLastLogin());
        }

        if(mListener != null) {
            mListener.setActivityTitle(getResources().getString(R.string.sync_error));
        }

        // The dialog cannot be cancelled, so the user cannot dismiss it while a login runs; it is
        // closed from onComplete, onError or onStop.
        mProgressDialog = new ProgressDialog(getContext(), R.style.AppTheme_Dark_Dialog);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage(null);
        mProgressDialog.setOnCancelListener(null);
        mProgressDialog.setCancelable(false);

        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLogin = null;
        mPassword = null;
        mErrorText = null;
        mProgressDialog = null;
        // Until the view is rebuilt, tryLogin does nothing, since it requires a non-null mSubscription.
        mSubscription = null;
    }

    private void onAcceptMenuPressed() {
        if (isLoginValid()) {
            tryLogin();
        } else {
            if(mLogin != null) {
                mLogin.setError(getString(R.string.reauth_dialog_login_format_error));
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        int menuResId = R.menu.menu_position_editor_view;
        // Landscape tablets get the done menu and other layouts the editor menu; both must contain
        // action_save, since findItem and getActionView are used without a null check.
        if(isLandscapeTablet()) {
            menuResId = R.menu.menu_done;
        }
        inflater.inflate(menuResId, menu);

        final MenuItem saveItem = menu.findItem(R.id.action_save);
        // The save item uses an action view, which does not reach onOptionsItemSelected by itself,
        // so its click is routed there by hand.
        saveItem.getActionView().setOnClickListener(view -> onOptionsItemSelected(menu.findItem(R.id.action_save)));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            onAcceptMenuPressed();
        } else {
            // Any item other than save closes the screen without logging in, and true is returned
            // for every item.
            if (mListener != null) {
                mListener.closeScreen();
            }
        }
        return true;
    }

    public static ReauthDialogFragment newInstance() {
        return new ReauthDialogFragment();
    }

    private boolean isLoginValid() {
        Pattern pattern = Pattern.compile(LOGIN_REG_EX, Pattern.CASE_INSENSITIVE);

        // A null mLogin counts as invalid, so accept then does nothing, because the error branch
        // also needs mLogin.
        return mLogin != null && pattern.matcher(mLogin.getText()).matches();
    }

    private void tryLogin() {
        Logger.INSTANCE.i("auth", "try relogin", null, true);
        if (mLogin != null && mPassword != null && mInteractor != null && mSubscription != null) {

            mProgressDialog.show();
            // The custom progress layout is set only after show, once the dialog has built its own
            // content, which this layout then replaces.
            mProgressDialog.setContentView(R.layout.progressbar_layout);

            mInteractor.setRemoteApi(mLogin.getText().toString(), mPassword.getText().toString());
            // Disposes any earlier login still in flight, so a second tap on accept leaves only
            // the newest chain running.
            mSubscription.clear();
            mSubscription.add(
                mInteractor
                    .getRemoteRetailStores()
                    .switchMap(retailStores -> {
                        // An empty store list and a saved store id missing from it end as
                        // different errors, and handleError shows a different text for each.
                        if (retailStores.isEmpty()) {
                            return Observable.error(new OnEmptySettingsResponse());
                        }
                        String retailStoreId = mLocalPreferences.getRetailStoreId();
                        // A store matches when its id is present and its msId equals the id saved
                        // in preferences; stores with a null id are skipped.
                        if (retailStores.stream().anyMatch(store -> store.getId() != null
                                && store.getId().getMsId().equals(retailStoreId))) {
                            return mInteractor
                                    .getRemoteCredentials(retailStoreId);
                        } else {
                            return Observable.error(new AnotherRetailStoreException());
                        }
                    })
                    .flatMapCompletable(credentials -> mInteractor.saveSettings(credentials.component1(), credentials.component2(), new Date()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(login())
            );
        }
    }

    private DisposableCompletableObserver login() {
        return new DisposableCompletableObserver() {

            @Override
            public void onComplete() {
                if (mLogin != null) {
                    // The last login and the login date are stored only while the view exists,
                    // since the login text is read from mLogin.
                    localSettingsRepo.setLastLogin(mLogin.getText().toString());
                    settingsRepository.updateLoginDate();
                }
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                // if the state is already saved, the screen is closed again in onResume
                mPendingDismiss = mIsStateSaved;
                // Success is reported to reloginApi even when mListener is null and the screen is
                // not closed here.
                reloginApi.sendResult(true);
                if (mListener != null) {
                    Logger.INSTANCE.i("auth", "relogin, logged in", null, true);
                    mListener.closeScreen();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                handleError(e);
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsStateSaved = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping disposes the running login, so neither onComplete nor onError runs for it and
        // no result is reported to reloginApi.
        if (mSubscription != null) {
            mSubscription.clear();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsStateSaved = false;
        // The flag is reset before closing, so a login that finished while paused closes the
        // screen only once.
        if(mPendingDismiss) {
            mPendingDismiss = false;
            if (mListener != null) {
                mListener.closeScreen();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With mInteractor null, a later tryLogin skips the request.
        mInteractor = null;
    }

    private void parseError(String body) {
        try {
            ErrorList errors = gson.fromJson(body, ErrorList.class);
            // Only the first error in the list is kept; a null result or an empty list leaves
            // mError null, and handleError then shows the unknown error text.
            if (errors != null && errors.getErrors().size() > 0) {
                mError = errors.getErrors().get(0);
            }
        } catch (JsonParseException e) {
            // A body that is not valid JSON is logged here and also ends as the unknown error
            // text.
            Logger.INSTANCE.wtf(getClass().getSimpleName(), "invalid server response: " + body, e);
        }
    }

    private void handleError(Throwable e) {

        if (RemoteApiManager.RetrofitErrors.check(e)) {
            String body = RemoteApiManager.RetrofitErrors.getErrorBodyString(e);
            // Reset before parsing, so a message from an earlier failure is never shown for this
            // one.
            mError = null;

            if (body != null) {
                parseError(body);
            }

            if (mError != null) {
                showError(mError.error);
            } else {
                showError(getString(R.string.login_unknow_error));
            }
        } else if (e instanceof OnEmptySettingsResponse) {
            showError(getString(R.string.login_server_error_no_sale_point));
        } else if (e instanceof AnotherRetailStoreException) {
            showError(getString(R.string.reauth_server_error_other_sale_point));
        } else if (e instanceof UnknownHostException
                || e instanceof ConnectException) {
            showError(getString(R.string.login_no_internet_error));
        }

        // Errors of any other type leave the error text as it was; every error, handled or not, is
        // printed.
        e.printStackTrace();
    }

    private void showError(String text) {
        if (mErrorText != null) {
            mErrorText.setText(text);
        }
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }
}
