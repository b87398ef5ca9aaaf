/*
 * Login screen view that forwards every user input to an injected presenter and carries out the
 * presenter's display and navigation commands. Field text changes, button taps and store or
 * registration results flow to the presenter. Values, errors and progress go back into the
 * widgets, while navigation goes to the host activity through mListener when one is attached. The
 * presenter is started in onCreate, subscribed at the end of onCreateView and unsubscribed in
 * onDestroy. Tapping the logo three times opens a server settings dialog.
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

import com.evdano.mobile.mvibase.BaseFragmentKt;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.InfoFragmentDialog;
import com.evdano.mobile.pos.view.login.retailstore.RetailStoresList;
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget;

import dagger.android.support.AndroidSupportInjection;

import io.realm.exceptions.RealmError;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment<LoginActivityInterface> implements LoginProtocol.LoginView, AutoLoginable {

    /**
     * Number of logo taps needed to open the server settings dialog.
     */
    private static final int CLICKS_FOR_SERVER_SETTINGS = 3;

    @Inject
    LoginProtocol.LoginPresenter mPresenter;

    private PosInputFieldWidget mLoginInput;
    private PosInputFieldWidget mPassInput;
    private Button mBtnLogin;
    private String mAuthType = LoginActivity.AUTH_ONINITIAL;
    /**
     * Counts down from CLICKS_FOR_SERVER_SETTINGS and is reset after the dialog opens and on every
     * resume, so all the taps must fall within one resumed period.
     */
    private int clickCounter = CLICKS_FOR_SERVER_SETTINGS;

    /**
     * The auth type is passed through fragment arguments so it survives recreation of the
     * fragment.
     */
    public static LoginFragment newInstance(String type) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString(LoginActivity.ACTIVITY_AUTH_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so mPresenter is set before any later lifecycle
        // callback uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mAuthType = getArguments().getString(LoginActivity.ACTIVITY_AUTH_TYPE);
        }

        // A RealmError raised while the presenter starts is caught and shown as a fatal error
        // dialog whose button closes the whole activity.
        try {
            mPresenter.onCreate(this);
        } catch (RealmError res) {
            res.printStackTrace();
            InfoFragmentDialog.newInstance(getString(R.string.fatal_error_outofmemory), "err", "OK", (dialog, tag) -> {
                dialog.dismiss();
                requireActivity().finish();
            }).show(getChildFragmentManager(), "errDlg");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        mPassInput = view.findViewById(R.id.login_field_password);
        mLoginInput = view.findViewById(R.id.login_field_login);
        mBtnLogin = view.findViewById(R.id.login_btn_login);
        TextView btnRegister = view.findViewById(R.id.login_btn_register);

        // Re-authentication hides the register button, so only sign-in is offered there.
        if (LoginActivity.AUTH_ONREAUTH.equals(mAuthType))
            btnRegister.setVisibility(View.GONE);

        // Collection follows the view lifecycle; the login is trimmed before it reaches the
        // presenter, while the password is passed exactly as typed.
        BaseFragmentKt.launchAndRepeatWithViewLifecycleAndCollectFlow(this, mLoginInput.getTextChanged(), text -> {
            mPresenter.onLoginChanged(text.trim());
            return null;
        });

        BaseFragmentKt.launchAndRepeatWithViewLifecycleAndCollectFlow(this, mPassInput.getTextChanged(), text -> {
            mPresenter.onPasswordChanged(text);
            return null;
        });

        mBtnLogin.setOnClickListener(v -> mPresenter.onLoginClicked());
        btnRegister.setOnClickListener(v -> mPresenter.onRegistrationClicked());

        // Several taps on the logo open the server settings dialog
        ImageView mLogo = view.findViewById(R.id.logo);
        mLogo.setOnClickListener(v -> {
            // Example: the counter starts at 3 and taps take it to 2, 1, then 0, so the third tap
            // opens the dialog and resets the counter to 3.
            clickCounter--;
            if (clickCounter <= 0) {
                clickCounter = CLICKS_FOR_SERVER_SETTINGS;
                LoginActivity activity = (LoginActivity) getActivity();
                // The dialog is shown only while the fragment has an activity.
                if (activity != null) {
                    new ServerSettingsDialog().show(getParentFragmentManager(), "show");
                }
            }
        });


        // Subscribing last lets the presenter push state into widgets that are already bound and
        // listening.
        mPresenter.subscribe();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        clickCounter = CLICKS_FOR_SERVER_SETTINGS;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Generic errors are not displayed by this view.
     */
    @Override
    public void showError(String error) {
    }

    @Override
    public void showProgressBar(boolean isActive) {
        // With no attached host, progress changes are dropped.
        if (mListener != null) {
            if (isActive) {
                mListener.showProgressDialog();
            } else {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribes on fragment destruction, not when the view is destroyed.
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void showLogin(String login) {
        mLoginInput.setText(login);
    }

    @Override
    public void showLoginError(String error) {
        mLoginInput.setError(error);
    }

    @Override
    public void showPassword(String password) {
        mPassInput.setText(password);
    }

    @Override
    public void showPasswordError(String error) {
        mPassInput.setError(error);
    }


    @Override
    public void showRegistrationScreen(String login) {
        if (mListener != null) {
            mListener.showRegistrationScreen(login);
        }
    }

    @Override
    public void onRegistrationResult(int resultCode, String login, String pass) {
        // Skips the call if the presenter has not been injected yet.
        if (mPresenter != null) {
            mPresenter.onRegistrationResult(resultCode, login, pass);
        }
    }

    @Override
    public void openMainWindow(boolean showOnboarding) {
        if (mListener != null) {
            mListener.openMainWindow(showOnboarding);
        }
    }

    @Override
    public void openRetailStoreActivity(RetailStoresList storesList) {
        if (mListener != null) {
            mListener.openRetailStoreActivity(storesList);
        }
    }

    /**
     * Called by LoginActivity with the password returned from the store chooser.
     */
    @Override
    public void onStoreChosen(String password) {
        mPresenter.onStoreChosen(password);
    }

    @Override
    public void clearWebViewCookies() {
        // Removes every WebView cookie for the app, then flushes so the removal is persisted.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }
}
