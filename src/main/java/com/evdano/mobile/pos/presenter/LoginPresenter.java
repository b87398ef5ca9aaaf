/*
 * Drives the login screen: it keeps the login and password typed into the view, checks them, and
 * then signs in in two stages. tryLogin configures the remote API and fetches the user's retail
 * stores; several stores go to a picker, and a single store goes straight to the view's
 * onStoreChosen. onStoreChosen saves the store id, and continueLogin fetches credentials for it
 * and saves settings, after which loginOnNext records the session and opens the main window.
 * Failures from either stage end in handleError, which reports non-network failures and picks a
 * dialog message. onCreate must run before subscribe, because it sets the view that subscribe uses
 * without a null check.
 */
package com.evdano.mobile.pos.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent;
import com.evdano.mobile.domain.RetailStore;
import com.evdano.mobile.localsettings.ILocalSettingsRepo;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.IAppPreferences;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.exceptions.OnEmptySettingsResponse;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.model.dto.ErrorList;
import com.evdano.mobile.pos.model.dto.ErrorTO;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.login.LoginProtocol;
import com.evdano.mobile.pos.view.login.retailstore.RetailStoreMapper;
import com.evdano.mobile.pos.view.login.retailstore.RetailStoresList;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter implements LoginProtocol.LoginPresenter {

    /**
     * Login format, matched case-insensitively: dot-separated segments of Latin or Cyrillic
     * letters, digits, underscore, hyphen or whitespace, then @ and one or more dot-separated
     * domain segments. No top-level domain is required, so "ivan@shop" passes.
     */
    public static final String LOGIN_REG_EX = "^[-A-Za-zА-Яа-я0-9_\\s]+(\\.[_A-Za-zА-Яа-я0-9-\\s]+)*@[A-Za-zА-Яа-я0-9-_\\s]+(\\.[A-Za-zА-Яа-я0-9-_\\s]+){0,}$";
    public static final String EMAIL_REG_EX = "^[-A-Za-z0-9_]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";

    private static final String TAG = LoginPresenter.class.getSimpleName();
    private final IAppPreferences mLocalPreferences;
    private final Context mContext;
    final Gson gson;
    private final ILocalSettingsRepo localSettingsRepo;
    private final ISettingsRepository settingsRepository;
    final IWriteLogUC writeLogUC;
    final IUniversalAnalytics universalAnalytics;
    /**
     * Set in onCreate; methods that check it for null can run before then, but the others assume
     * it is set.
     */
    private LoginProtocol.LoginView mView;

    /**
     * Latest values from the view or from registration; both stay null until the first change
     * event.
     */
    private String mLogin;
    private String mPassword;

    @Inject
    public LoginPresenter(
            LoginInteractor loginInteractor,
            IAppPreferences localPreferences,
            ILocalSettingsRepo localSettingsRepo,
            ISettingsRepository settingsRepository,
            Gson gson,
            IUniversalAnalytics universalAnalytics,
            Context context,
            IWriteLogUC writeLogUC
    ) {
        super(loginInteractor);

        this.mLocalPreferences = localPreferences;
        this.localSettingsRepo = localSettingsRepo;
        this.settingsRepository = settingsRepository;
        this.gson = gson;
        this.universalAnalytics = universalAnalytics;
        this.mContext = context;
        this.writeLogUC = writeLogUC;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Pre-fills the login field with the last successful login, saved by loginOnNext, or an
        // empty string on first use.
        mView.showLogin(localSettingsRepo.getLastLogin() != null ? localSettingsRepo.getLastLogin() : "");

    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        mView = (LoginProtocol.LoginView) view;
    }

    @Override
    public void onLoginChanged(String login) {
        mLogin = login;

        if (mView != null) {
            // Passing null clears any error shown for the field as soon as the user edits it.
            mView.showLoginError(null);
        }
    }


    @Override
    public void onPasswordChanged(String pass) {
        this.mPassword = pass;

        if (mView != null) {
            mView.showPasswordError(null);
        }
    }

    /**
     * Checks both fields without stopping at the first failure, so both errors can appear
     * together. For example, an empty login with password "x" shows the login error, clears the
     * password error and returns false.
     */
    private boolean validate() {
        boolean validate = true;

        // The isEmpty test short-circuits first, so isLoginValid never sees a null mLogin here; it
        // would throw inside the matcher.
        if (TextUtils.isEmpty(mLogin) || !isLoginValid(LOGIN_REG_EX)) {
            validate = false;

            if (mView != null) {
                mView.showLoginError(mContext.getString(R.string.login_error_format));
            }
        } else {
            if (mView != null) {
                mView.showLoginError(null);
            }
        }

        if (mPassword == null || mPassword.isEmpty()) {
            validate = false;

            if (mView != null) {
                mView.showPasswordError(mContext.getString(R.string.login_password_error));
            }
        } else {
            if (mView != null) {
                mView.showPasswordError(null);
            }
        }

        return validate;
    }

    @Override
    public void onLoginClicked() {

        if (validate()) {
            tryLogin();
        }
    }

    /**
     * Compiles the pattern on each call and matches the whole of mLogin; callers must make sure
     * mLogin is non-null.
     */
    private boolean isLoginValid(String reg) {
        Matcher m = Pattern.compile(reg, Pattern.CASE_INSENSITIVE).matcher(mLogin);
        return m.matches();
    }

    @Override
    public void onRegistrationClicked() {
        if (mView != null) {
            // Pre-fills registration only when the login is already a full email; "ivan@shop"
            // passes login validation here but is passed as "".
            String email = mLogin != null && isLoginValid(LoginPresenter.EMAIL_REG_EX) ? mLogin : "";
            mView.showRegistrationScreen(email);
        }
    }

    private void tryLogin() {
        Logger.INSTANCE.i("auth", "try login", null, true);

        mView.showProgressBar(true);
        // The API client must carry these credentials before the store request below is made.
        loginInteractor.setRemoteApi(
                mLogin,
                mPassword
        );

        // Disposes any earlier subscriptions, so a result from a previous attempt cannot also
        // reach the view.
        mSubscription.clear();
        mSubscription.add(loginInteractor.getRemoteRetailStores()
                .subscribe(remoteRetailStores -> {
                            if (remoteRetailStores.size() == 0) {
                                // An empty store list counts as a failure; handleError maps this
                                // exception to the no-sale-point message.
                                throw new OnEmptySettingsResponse();
                            }

                            if (remoteRetailStores.size() > 1) {
                                RetailStoresList list = new RetailStoresList();
                                for (RetailStore retailStore : remoteRetailStores) {
                                    list.getStores().add(RetailStoreMapper.apply(retailStore));
                                }

                                mView.openRetailStoreActivity(list);

                            } else {
                                // With exactly one store there is nothing to choose, so its id
                                // goes straight on to the second stage.
                                String storeId = remoteRetailStores.get(0).getId().getMsId();
                                log("tryLogin " + storeId);
                                mView.onStoreChosen(storeId);
                            }

                            // Logged once stores are dispatched, before credentials and settings
                            // are saved in continueLogin.
                            Logger.INSTANCE.i("auth", "logged in", null, true);
                        }

                        , handleObservableError()
                )
        );

    }

    @Nullable
    private ErrorTO parseError(String errorBodyString) {
        try {
            ErrorList errorList = gson.fromJson(errorBodyString, ErrorList.class);
            if (errorList == null || errorList.getErrors().isEmpty()) {
                return null;
            }

            return errorList.getErrors().get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public void onRegistrationResult(int resultCode, String email, String password) {
        log("onRegistrationResult login " + email);

        mLogin = email;
        mPassword = password;
        if (mView != null) {
            mView.showLogin(mLogin);
            mView.showPassword(mPassword);
        }

        // Makes the first login after registration open the main window with onboarding;
        // loginOnNext resets the flag afterwards.
        localSettingsRepo.setShowOnboarding(true);

        // Runs the same validation and login path as a manual click, using the credentials just
        // received.
        onLoginClicked();
    }

    @Override
    public void handleError(Throwable e) {
        mView.showProgressBar(false);

        // Read once and shared by the crash report and the dialog text below.
        String errorBodyString = RemoteApiManager.RetrofitErrors.getErrorBodyString(e);

        reportAuthErrorIfNeeded(e, errorBodyString);

        // HTTP failures are mapped by status code: 404 and 513, and also 502 to 504, show the 404
        // text; 500 has its own text; any other code shows the server's own message when one
        // parses, else the unknown-server text.
        if (RemoteApiManager.RetrofitErrors.check(e)) {
            switch (RemoteApiManager.RetrofitErrors.getCode(e)) {
                case 404:
                case 513:
                    mView.showErrorDialog(mContext.getString(R.string.login_server_error_404));
                    break;
                case 502:
                case 503:
                case 504:
                    mView.showErrorDialog(mContext.getString(R.string.login_server_error_404));
                    break;
                case 500:
                    mView.showErrorDialog(mContext.getString(R.string.login_server_error_500));
                    break;
                default:
                    ErrorTO errorTO = parseError(errorBodyString);
                    if (errorTO != null) {
                        mView.showErrorDialog(errorTO.error);
                        break;
                    }

                    mView.showErrorDialog(mContext.getString(R.string.login_server_error_unknow));
                    break;
            }
        } else if (e instanceof OnEmptySettingsResponse) {
            mView.showErrorDialog(mContext.getString(R.string.login_server_error_no_sale_point));

        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            mView.showErrorDialog(mContext.getString(R.string.login_no_internet_error));
            mView.showProgressBar(false);

        } else {
            mView.showErrorDialog(mContext.getString(R.string.login_unknow_error));
        }
        e.printStackTrace();
    }

    /**
     * Sends non-network failures to the logger's Crashlytics channel as a multi-line text. For
     * example, an empty store list with login "ivan" gives "Login failed", a blank line,
     * "login=ivan" and "errorType=OnEmptySettingsResponse"; HTTP failures add httpCode and, when
     * parsed, serverError.
     */
    private void reportAuthErrorIfNeeded(Throwable e, String errorBodyString) {
        if (!(e instanceof UnknownHostException || e instanceof ConnectException)) {
            String login = mLogin == null ? "" : mLogin;
            StringBuilder errorStringBuilder = new StringBuilder();
            errorStringBuilder.append("Login failed").append("\n\n")
                    .append("login").append("=").append(login).append("\n")
                    .append("errorType").append("=").append(e.getClass().getSimpleName());

            boolean isRetrofitError = RemoteApiManager.RetrofitErrors.check(e);
            if (isRetrofitError) {
                int httpCode = RemoteApiManager.RetrofitErrors.getCode(e);
                errorStringBuilder.append("\n")
                        .append("httpCode").append("=").append(httpCode);

                ErrorTO errorTO = parseError(errorBodyString);
                if (errorTO != null && errorTO.error != null) {
                    errorStringBuilder.append("\n")
                            .append("serverError").append("=").append(errorTO.error);
                }
            }

            Logger.INSTANCE.wtfWithCrashlytics(
                    "auth",
                    errorStringBuilder.toString(),
                    e
            );
        }
    }

    @Override
    public void onStoreChosen(String storeId) {

        // Stored before continueLogin because loginOnNext reads the id back from preferences.
        mLocalPreferences.setRetailStoreId(storeId);
        mView.showProgressBar(true);
        continueLogin(storeId);

    }

    private void continueLogin(String retailStoreId) {
        // Rebuilds the API client from the kept credentials only when the interactor reports none
        // is available.
        if (!loginInteractor.isRemoteApiAvailable()) {
            loginInteractor.setRemoteApi(
                    mLogin,
                    mPassword
            );
        }

        // Fetches a credential pair for the chosen store and saves its two parts as settings.
        // Completion goes to loginOnNext and any error to loginOnError. Unlike tryLogin, this does
        // not clear earlier subscriptions.
        mSubscription.add(loginInteractor.getRemoteCredentials(retailStoreId)
                .flatMapCompletable(credentials -> loginInteractor.saveSettings(
                        credentials.component1(),
                        credentials.component2(),
                        null
                ))
                .subscribe(
                        this::loginOnNext,
                        this::loginOnError
                ));
    }

    private void loginOnNext() {
        // Falls back to "" so Crashlytics always receives a non-null user id.
        String retailStoreId = mLocalPreferences.getRetailStoreId() != null
                ? mLocalPreferences.getRetailStoreId()
                : "";


        FirebaseCrashlytics.getInstance().setUserId(retailStoreId);

        universalAnalytics.track(new UniversalAnalyticsEvent.Auth());
        mView.clearWebViewCookies();

        // Saving the login here is what lets subscribe pre-fill it on the next launch.
        localSettingsRepo.setLastLogin(mLogin);
        settingsRepository.updateLoginDate();

        // A null stored flag is treated as "no onboarding".
        boolean isOnboardingNeeded = localSettingsRepo.getShowOnboarding() != null
                ? localSettingsRepo.getShowOnboarding()
                : false;

        log("loginOnNext RetailStoreId " + retailStoreId
                + " mLogin " + mLogin
                + " isOnboardingNeeded " + isOnboardingNeeded
        );
        mView.openMainWindow(isOnboardingNeeded);
        // Reset after opening, so onboarding is offered only on the first login after
        // registration.
        localSettingsRepo.setShowOnboarding(false);
    }

    private void loginOnError(Throwable error) {
        // handleError hides the progress bar as well, so the bar is hidden twice on this path.
        mView.showProgressBar(false);
        handleError(error);
    }

    private void log(String text) {
        // Prefixes each line with the class name and writes it at INFO level.
        writeLogUC.execute(LogLevel.INFO, LoginPresenter.class.getSimpleName() + " " + text);
    }


}
