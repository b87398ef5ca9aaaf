/*
 * Login dialog for the acquiring device, built on TwoFieldDialog, which receives this dialog's
 * toolbar, hint layout, menu action and back action through the overridden getters. The last login
 * entered is kept in AppPreferences and prefilled when the view is created. The menu action calls
 * the acquiring device manager's login with both fields. On success the credentials are stored
 * securely, the dialog closes and the listener hears onAuthSuccess. On failure the listener hears
 * onAuthFailed, and the hint area may show the error text.
 */
package com.evdano.mobile.pos.common.dialogs.dialogfragments;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdano.mobile.acquiring.AcquiringDeviceManager;
import com.evdano.mobile.acquiring.acquiringexceptions.CustomAcquiringException;
import com.evdano.mobile.pos.AppPreferences;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;
import com.evdano.mobile.pos.interactor.LoginInteractor;

import io.reactivex.observers.DisposableObserver;

public class AcquiringLoginDialog extends TwoFieldDialog {

    private static final String LOGIN_REG_EX = "^[-A-Za-zА-Яа-я0-9_\\s]+(\\.[_A-Za-zА-Яа-я0-9-\\s]+)*@[A-Za-zА-Яа-я0-9-_\\s]+(\\.[A-Za-zА-Яа-я0-9-_\\s]+){0,}$";

    private LinearLayout mLoginForm;
    private LinearLayout mHintLayout;
    private Toolbar mToolbar;
    private TextView mErrorText;
    private MsInputFieldWidget mLogin;
    private MsInputFieldWidget mPassword;

    private AppPreferences mLocalPreferences;

    private AuthListener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginInteractor loginInteractor = new LoginInteractor();
        loginInteractor.create(null);
        // Preferences exist only when a context is attached here; if none is attached,
        // mLocalPreferences stays null and onCreateView skips the prefill.
        if (getContext() != null){
            mLocalPreferences = new AppPreferences(getContext());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_acquiring_login, container, false);
        mHintLayout = (LinearLayout) view.findViewById(R.id.hint);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mLogin = (MsInputFieldWidget) view.findViewById(R.id.login);
        mPassword = (MsInputFieldWidget) view.findViewById(R.id.pass);
        mErrorText = (TextView)view.findViewById(R.id.dialog_error_desc);
        mLoginForm = (LinearLayout) view.findViewById(R.id.login_form);
        mLogin.setHint("Логин");
        // Prefills the login only when a non-empty previous login is stored.
        if (mLocalPreferences != null && !mLocalPreferences.getPaymeLastLogin().equals("")){
            mLogin.setText(mLocalPreferences.getPaymeLastLogin());
        }

        return view;
    }

    @Override
    protected DialogFunction getMenuItemAction() {
        // Handed to the base dialog as its menu-item action, so that action starts a login
        // attempt.
        return this::tryLogin;
    }

    @Override
    protected Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    protected DialogFunction getOnBackPressedAction() {
        return this::dismiss;
    }

    @Override
    protected View getHintLayout() {
        return mHintLayout;
    }

    public static AcquiringLoginDialog newInstance() {
        return new AcquiringLoginDialog();
    }

    public void setListener(AuthListener listener) {
        this.mListener = listener;
    }

    private void tryLogin() {
        showProgressBar(true);

        // The login is stored before the request is made, so a failed attempt still leaves it to
        // be prefilled next time.
        mLocalPreferences.setPaymeLastLogin(mLogin.getText());

        // The observer is added to mSubscription below, so disposing that container cancels a
        // pending login.
        final DisposableObserver<Boolean> observer = AcquiringDeviceManager.getInstance().loginPayMe(mLogin.getText(), mPassword.getText())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        // The emitted Boolean is not inspected: any value, including false, takes
                        // this success path. The field texts are read again at this point rather
                        // than captured when the request started.
                        AcquiringDeviceManager.getInstance().providePrefHelper().getSecurePreference().savePaymeCredentials(mLogin.getText(), mPassword.getText());
                        showProgressBar(false);
                        dismiss();
                        if (mListener != null) {
                            mListener.onAuthSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showProgressBar(false);
                        // The listener is told of the failure before the error text is shown.
                        if (mListener != null) {
                            mListener.onAuthFailed();
                        }
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        mSubscription.add(observer);
    }

    private void handleError(Throwable throwable){
        // Only CustomAcquiringException messages reach the hint area; every other error is only
        // printed.
        if (throwable instanceof CustomAcquiringException){
            showError(throwable.getMessage());
        }
        throwable.printStackTrace();
    }

    private void showError(String errorMessage){
        mHintLayout.setVisibility(View.VISIBLE);
        mErrorText.setText(errorMessage);
    }

    @Override
    protected String getTitle() {
        return "Подключение PayMe";
    }

    /**
     * Callback through which the host learns the outcome of a login attempt; it may be left unset.
     */
    public interface AuthListener {
        void onAuthSuccess();

        void onAuthFailed();
    }

}
