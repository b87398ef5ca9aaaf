/*
 * Login screen that forwards every user action to an injected LoginProtocol.LoginPresenter and
 * renders what the presenter pushes back through the LoginView methods. The type argument read in
 * onCreate decides whether the registration link is shown. Navigation and progress display go
 * through mListener from BaseFragment, and each such call is skipped while it is null. The
 * presenter is injected in onAttach, started with this view in onCreate, subscribed once the view
 * exists in onCreateView, and unsubscribed in onDestroy.
 */
package com.evdano.mobile.pos.view.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.InfoFragmentDialog;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputField;
import com.evdano.mobile.pos.view.login.retailstore.RetailStoresList;

import dagger.android.support.AndroidSupportInjection;

import io.realm.exceptions.RealmError;

import javax.inject.Inject;

/**
 * Фрагмент для логина
 */
public class LoginFragmentv2 extends BaseFragment<LoginActivityInterface>
    implements LoginProtocol.LoginView,
        AutoLoginable
{
    private static final int CLICKS_FOR_SERVER_SETTINGS = 3;
    private final static String TYPE_KEY = "type";
    /**
     * Stays "initial" when no arguments bundle is attached; the value "reauth" hides the
     * registration link.
     */
    private String mAuthType = "initial";
    @Inject
    LoginProtocol.LoginPresenter mPresenter;
    private MsInputField mLoginInput;
    private Button mBtnLogin;
    private MsInputField mPassInput;
    /**
     * Taps left before the server settings dialog opens; it counts down from
     * CLICKS_FOR_SERVER_SETTINGS and is reset when the dialog opens and in onResume.
     */
    private int clickCounter = CLICKS_FOR_SERVER_SETTINGS;

    public static LoginFragmentv2 newInstance(String type) {
        LoginFragmentv2 fragment = new LoginFragmentv2();
        Bundle args = new Bundle();
        args.putString(TYPE_KEY, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that mPresenter is already set when onCreate
        // calls it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // аргументы:
        // type - тип авторизации
        if (getArguments() != null) {
            mAuthType = getArguments().getString(TYPE_KEY);
        }
        // A RealmError while the presenter starts up is treated as fatal: an out-of-memory message
        // is shown, and its OK button closes the whole activity.
        try {
            mPresenter.onCreate(this);
        } catch (RealmError e) {
            e.printStackTrace();
            InfoFragmentDialog.newInstance(getString(R.string.fatal_error_outofmemory), "err", "OK", (dialog, which) -> {
                dialog.dismiss();
                requireActivity().finish();
            }).show(getChildFragmentManager(), "errDlg");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_typ2, container, false);
        mPassInput = (MsInputField) view.findViewById(R.id.login_field_password);
        mLoginInput = (MsInputField) view.findViewById(R.id.login_field_login);
        mBtnLogin = (Button) view.findViewById(R.id.login_btn_login);
        TextView mBtnRegister = (TextView) view.findViewById(R.id.login_btn_register);

        if (mAuthType.equals("reauth")) {
            mBtnRegister.setVisibility(View.GONE);
        }

        // The login is trimmed before it reaches the presenter, while the password is passed as
        // typed, so leading and trailing spaces in a password are kept.
        mLoginInput.setTextChangedListener(text -> mPresenter.onLoginChanged(text.toString().trim()));
        mPassInput.setTextChangedListener(text -> mPresenter.onPasswordChanged(text.toString()));
        mBtnLogin.setOnClickListener(v -> mPresenter.onLoginClicked());
        mBtnRegister.setOnClickListener(v -> mPresenter.onRegistrationClicked());

        ImageView logo = (ImageView) view.findViewById(R.id.logo);
        // Hidden gesture: with the counter at 3, taps take it to 2, then 1, then 0. That third tap
        // resets it to 3 and opens ServerSettingsDialog, while the earlier taps return early.
        logo.setOnClickListener(v -> {
            clickCounter -= 1;
            if (clickCounter > 0) return;
            clickCounter = CLICKS_FOR_SERVER_SETTINGS;
            // The dialog is shown only while the fragment is attached to an activity, which is
            // cast to LoginActivity.
            LoginActivity loginActivity = (LoginActivity) getActivity();
            if (loginActivity != null) {
                new ServerSettingsDialog()
                    .show(getParentFragmentManager(), "show");
            }
        });

        // Subscribing after every listener is set lets presenter updates reach views that already
        // exist.
        mPresenter.subscribe();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tap progress does not survive leaving the screen, so a partial sequence has to start
        // over.
        clickCounter = CLICKS_FOR_SERVER_SETTINGS;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showProgressBar(boolean show) {
        if (mListener != null) {
            if (show) mListener.showProgressDialog(); else mListener.hideProgressDialog();
        }
    }

    @Override
    public void onDestroy() {
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void showLogin(String login) {
        mLoginInput.setText(login);
    }

    @Override
    public void showLoginError(String text) {
        mLoginInput.setError(text);
    }

    @Override
    public void showPassword(String password) {
        mPassInput.setText(password);
    }

    @Override
    public void showPasswordError(String text) {
        mPassInput.setError(text);
    }

    @Override
    public void showRegistrationScreen(String login) {
        if (mListener != null) mListener.showRegistrationScreen(login);
    }

    @Override
    public void onRegistrationResult(int result, String login, String password) {
        // Passes the registration screen's result code and credentials on to the presenter; the
        // call is skipped if injection has not happened.
        if (mPresenter != null) mPresenter.onRegistrationResult(result, login, password);
    }

    public void enableLoginButton(boolean enable) {
        mBtnLogin.setEnabled(enable);
    }

    @Override
    public void openMainWindow(boolean fromAutoLogin) {
        if (mListener != null) mListener.openMainWindow(fromAutoLogin);
    }

    @Override
    public void openRetailStoreActivity(RetailStoresList data) {
        if (mListener != null) mListener.openRetailStoreActivity(data);
    }

    @Override
    public void onStoreChosen(String id) {
        mPresenter.onStoreChosen(id);
    }

    /**
     * Errors passed here are dropped; only showLoginError and showPasswordError put messages on
     * screen.
     */
    @Override
    public void showError(String error) {
        // No-op
    }

    @Override
    public void clearWebViewCookies() {
        // removeAllCookies with a null callback clears the cookies asynchronously without
        // reporting the outcome; flush then writes the cookie store to persistent storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }
}
