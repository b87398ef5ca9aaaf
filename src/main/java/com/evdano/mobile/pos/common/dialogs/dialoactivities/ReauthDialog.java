/*
 * Re-login screen shown over a sync error: it checks the login format, signs in again through
 * LoginInteractor and closes through the listener once new settings are saved. The request chain
 * fetches the account's retail stores and requires the store id saved in AppPreferences to be
 * among them. It then fetches credentials for that store, stamps a sync date, publishes the
 * settings to PosUser and saves them. The fragment is retained, so the running subscription and
 * the progress and dismiss flags outlive view recreation, while each new view rebuilds the
 * progress dialog. Failures are mapped to a message shown in the error text view.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities;

import android.app.ProgressDialog;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.evdano.mobile.pos.AppPreferences;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogInterface;
import com.evdano.mobile.pos.common.exceptions.AnotherRetailStoreException;
import com.evdano.mobile.pos.common.exceptions.OnEmptySettingsResponse;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.pos.model.dto.ErrorList;
import com.evdano.mobile.pos.model.dto.ErrorTO;
import com.evdano.mobile.poscore.model.Settings;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.HttpException;

/**
 * use {@link ReauthDialog#newInstance()} method to get instance of this dialog
 */
public class ReauthDialog extends BaseFragment<BaseDialogInterface> {

    private MsInputFieldWidget mLogin;
    private MsInputFieldWidget mPassword;
    private LoginInteractor mInteractor;

    private TextView mErrorText;
    private ProgressDialog mProgressDialog;
    private CompositeDisposable mSubscription;
    private ErrorTO mError;
    private AppPreferences mLocalPreferences;
    /**
     * Accepts an email-like login: dot-separated parts of Latin or Cyrillic letters, digits,
     * underscores, hyphens and whitespace, then '@' and dot-separated domain parts.
     * "user.name@shop" matches; "user" without '@' does not.
     */
    private static final String LOGIN_REG_EX = "^[-A-Za-zА-Яа-я0-9_\\s]+(\\.[_A-Za-zА-Яа-я0-9-\\s]+)*@[A-Za-zА-Яа-я0-9-_\\s]+(\\.[A-Za-zА-Яа-я0-9-_\\s]+){0,}$";
    /**
     * True between onPause and onResume; a success arriving then does not close the screen at
     * once.
     */
    private boolean mIsStateSaved = false;
    /**
     * Set when login succeeds while paused, so that onResume closes the screen instead.
     */
    private boolean mPendindDismiss = false;
    /**
     * Lets a rebuilt view show the progress dialog again while the request is still running.
     */
    private boolean mLoginInProgress = false;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInteractor = new LoginInteractor();
        // The interactor is destroyed after a successful login and again in onDestroy.
        mInteractor.create(null);
        setHasOptionsMenu(true);
        setRetainInstance(true);
        mSubscription = new CompositeDisposable();
        mLocalPreferences = new AppPreferences(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reauth_dialog, container, false);

        mLogin = (MsInputFieldWidget) view.findViewById(R.id.login);

        mPassword = (MsInputFieldWidget) view.findViewById(R.id.pass);

        mErrorText = (TextView) view.findViewById(R.id.dialog_error_desc);

        // Prefills the last login that succeeded, which onNext saves.
        if (mLocalPreferences != null) {
            mLogin.setText(mLocalPreferences.getLastLogin());
        }

        if(mListener!= null){
            mListener.setActivityTitle(getResources().getString(R.string.sync_error));
        }

        // Each new view gets its own non-cancelable progress dialog. If a login is still running
        // from before recreation, the dialog is shown at once.
        mProgressDialog = new ProgressDialog(getContext(),R.style.AppTheme_Dark_Dialog);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage(null);
        mProgressDialog.setOnCancelListener(null);
        mProgressDialog.setCancelable(false);
        if (mLoginInProgress) {
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.progressbar_layout);
        }
        return view;
    }

    private void onAcceptMenuPressed(){
        // A badly formed login only marks the field with a format error; no request is made.
        if (isLoginValid()) {
            tryLogin();
        } else {
            mLogin.setError("Неверный формат имени пользователя");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(isTablet() ? R.menu.menu_position_editor_view_dialog : R.menu.menu_position_editor_view, menu);
        MenuItem item = menu.findItem(R.id.action_save);

        // Forwards clicks on the save item's custom action view to onOptionsItemSelected, which
        // they would not reach by themselves.
        item.getActionView().setOnClickListener(v -> onOptionsItemSelected(menu.findItem(R.id.action_save)));

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                onAcceptMenuPressed();
                break;
            default:
                if(mListener != null) mListener.closeScreen();
                break;
        }
        return true;
    }

    public static ReauthDialog newInstance() {
        return new ReauthDialog();
    }

    private boolean isLoginValid() {
        final Pattern pattern = Pattern.compile(LOGIN_REG_EX, Pattern.CASE_INSENSITIVE);
        final Matcher matcher = pattern.matcher(mLogin.getText());
        return matcher.matches();
    }

    private void tryLogin() {
        mProgressDialog.show();
        mProgressDialog.setContentView(R.layout.progressbar_layout);
        mLoginInProgress = true;
        // The typed credentials are set on the interactor before the request chain below is built.
        mInteractor.setRemoteApi(mLogin.getText(), mPassword.getText());

        // clear disposes any earlier login still in flight, so repeated taps run only the latest
        // attempt. Unlike dispose, it leaves the container usable.
        mSubscription.clear();
        // An empty store list fails with OnEmptySettingsResponse. A saved store id missing from
        // the list fails with AnotherRetailStoreException. Otherwise, credentials are fetched for
        // the saved store id.
        Observable<Settings> observable = mInteractor.getRemoteRetailStores().switchMap(settings -> {
            if (settings.isEmpty()) {
                return Observable.error(new OnEmptySettingsResponse());
            }
            String retailStoreId = mLocalPreferences.getRetailStoreId();
            if (settings.stream().anyMatch(store -> store.getId() != null
                    && store.getId().getMsId().equals(retailStoreId))){
                return mInteractor.getRemoteCredentials(retailStoreId);
            }
            return Observable.error(new AnotherRetailStoreException());
        }).switchMap(settings -> {
            settings.setSyncDate(new Date());
            PosUser.getInstance().setSettings(settings);
            return mInteractor.saveSettings(settings).map(savedSettings -> savedSettings);
        });
        // The observer is kept in mSubscription so that clearing it or onDestroy can cancel it.
        mSubscription.add(observable.subscribeWith(login()));
    }

    private DisposableObserver<Settings> login() {
        return new DisposableObserver<Settings>() {
            @Override
            public void onNext(Settings savedSettings) {
                // The login is remembered only after the full chain has succeeded.
                mLocalPreferences.setLastLogin(mLogin.getText());
                mLoginInProgress = false;
                mProgressDialog.dismiss();
                mInteractor.destroy();
                // While paused, the close is postponed to onResume through mPendindDismiss.
                if (mIsStateSaved) {
                    mPendindDismiss = true;
                } else {
                    mPendindDismiss = false;
                    if(mListener!= null) mListener.closeScreen();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The screen stays open on failure, so the user can correct the input and save
                // again.
                mLoginInProgress = false;
                mProgressDialog.dismiss();
                handleError(e);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsStateSaved = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsStateSaved = false;
        if (mPendindDismiss) {
            mPendindDismiss = false;
            if(mListener!= null) mListener.closeScreen();
        }
    }

    @Override
    public void onDestroyView() {
        // The progress dialog belongs to the context of this view, so it is dismissed with the
        // view; onCreateView builds a new one.
        if (mProgressDialog != null) mProgressDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cancels any running login; the composite cannot be reused after dispose.
        mSubscription.dispose();
        mInteractor.destroy();
        super.onDestroy();
    }

    /**
     * Reads the body as a JSON ErrorList and keeps only its first error. An unreadable or
     * unparsable body, or an empty list, leaves mError as it was, which handleError has just set
     * to null.
     */
    private void parseError(ResponseBody errorBody){
        Gson gson = new GsonBuilder().create();
        try {
            ErrorList error = gson.fromJson(errorBody.string(), ErrorList.class);
            if (error != null && error.getErrors().size() > 0) {
                mError = error.getErrors().get(0);
            }
        } catch (IOException | JsonParseException e){
            e.printStackTrace();
        }
    }

    private void handleError(Throwable error) {
        if (error instanceof HttpException) {
            // Cleared first so that an error from an earlier attempt is not shown again.
            mError = null;
            parseError(((HttpException) error).response().errorBody());
            // Uses the server's first error message, or a generic unknown-error message when none
            // could be parsed.
            if (mError != null) {
                showError(mError.error);
            } else {
                showError("Произошла неизвестная ошибка");
            }
        } else if (error instanceof OnEmptySettingsResponse) {
            showError("Нет активных точек продаж. Обратитесь к администратору аккаунта.");
        } else if (error instanceof AnotherRetailStoreException) {
            showError("Пытаетесь подключиться к другой точке продаж.");
        } else if (error instanceof UnknownHostException || error instanceof ConnectException) {
            showError("Нет соединения с интернетом");
        }
        // Errors of any other type change no message; every error, shown or not, is printed here.
        error.printStackTrace();
    }

    private void showError(String error) {
        mErrorText.setText(error);
    }
}
