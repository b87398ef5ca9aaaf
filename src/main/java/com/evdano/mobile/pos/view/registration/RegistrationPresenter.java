/*
 * Drives the registration screen: it collects email, phone and offer consent from the view, checks
 * them on submit, sends a registration request through the interactor, and then shows either the
 * issued login and password or an error message. onCreate must run before the other calls, since
 * it binds mView and several methods use mView without a null check. The country starts as
 * CountryRegion.Companion.current() and can be replaced by setCountry or setState. getState and
 * setState carry the inputs, consent, error and country across view recreation, and
 * onSaveInstanceStateLoaded replays a dialog from the held fields.
 */
package com.evdano.mobile.pos.view.registration;

import android.content.Context;
import android.text.TextUtils;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent;
import com.evdano.mobile.configuration.FeatureToggles;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.common.analytics.EventType;
import com.evdano.mobile.pos.interactor.IRegistrationInteractor;
import com.evdano.mobile.pos.model.CountryRegion;
import com.evdano.mobile.pos.model.CountryRegionKt;
import com.evdano.mobile.pos.model.dto.RegistrationReplyTO;
import com.evdano.mobile.region.Region;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistrationPresenter extends BasePresenter implements RegistrationPresenterInterface {

    private final IRegistrationInteractor mInteractor;
    private RegistrationFragmentViewInterface mView;
    private final Context mContext;
    /**
     * Set only from a successful reply, together with mRegistrationLogin;
     * onSaveInstanceStateLoaded uses both to show the finish dialog again. getState does not
     * include them.
     */
    private String mRegistrationPassword;
    private String mRegistrationLogin;
    /**
     * Last message chosen by handleError; it is saved by getState and replayed by
     * onSaveInstanceStateLoaded.
     */
    private String mError;
    private String mEmail, mPhone;

    /**
     * Starts false. showCurrentRegion sets it to true for countries that need no explicit consent,
     * and setCountry clears it.
     */
    private boolean offerConfirmed = false;
    private final FeatureToggles featureToggles;

    private CountryRegion country;
    private final IUniversalAnalytics universalAnalytics;

    public RegistrationPresenter(
            IRegistrationInteractor interactor,
            IUniversalAnalytics universalAnalytics,
            Context context,
            FeatureToggles featureToggles
    ) {
        // No view is passed here; the view arrives later through onCreate.
        super(null);
        mInteractor = interactor;
        this.universalAnalytics = universalAnalytics;
        this.featureToggles = featureToggles;
        this.country = CountryRegion.Companion.current();
        mContext = context;
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        // Throws ClassCastException if the view does not implement
        // RegistrationFragmentViewInterface.
        mView = (RegistrationFragmentViewInterface) view;
    }

    @Override
    public boolean isEmailValid(String email) {
        Pattern pattern = Pattern.compile("^[-A-Za-z0-9_]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    @Override
    public void onEmailChanged(String email) {
        // Stores the raw input and clears any shown error; the format is checked only on submit.
        mEmail = email;
        if(mView != null) {
            mView.showEmailError(null);
        }
    }

    @Override
    public void initialize() {
        if (mView != null) {
            mEmail = mView.getInitialEmail();
            // validate() only rejects null or empty input, so an empty initial email becomes null.
            // An email in the wrong format is kept and shown.
            if(!validate()) {
                mEmail = null;
            }
            mView.showEmail(mEmail);
            mView.showConfirmationError(false);
            showCurrentRegion();
        }
    }

    private void showCurrentRegion() {
        // Explicit-consent countries get the full offer with three links and must tick the box.
        // All other countries have consent set to true at once and see only the offer link.
        if (CountryRegionKt.requiresExplicitOfferConsent(country)) {
            mView.showFullOfferPart(
                    CountryRegionKt.offerURL(country), CountryRegionKt.personalDataConsentURL(country),
                    CountryRegionKt.thirdPartyDataSharingConsentURL(country));
        } else {
            this.offerConfirmed = true;
            mView.showShortOfferPart(CountryRegionKt.offerURL(country));
        }
        // True when the country's data region is RU but the country itself is not
        // CountryRegion.RU.
        boolean showRUDataInfo = country.getMsRegion() == Region.RU && country != CountryRegion.RU;
        mView.showCurrentCountry(country.getDisplayedName(), showRUDataInfo);
    }

    /**
     * Checks only that the email is present, not its format, and clears the email error as a side
     * effect.
     */
    private boolean validate() {
        if(mEmail == null || mEmail.isEmpty()) {
            return false;
        }

        if(mView != null) {
            mView.showEmailError(null);
        }

        return true;
    }

    @Override
    public void onRegistrationClicked() {
        // Every check runs, with no early return, so each failing field shows its error in one
        // pass. The empty-email and bad-format checks exclude each other.
        boolean valid = true;
        if (mEmail == null || mEmail.isEmpty()) {
            mView.showEmailError(mContext.getString(R.string.registration_validation_error_no_email));
            valid = false;
        }
        if (mEmail != null && !mEmail.isEmpty() && !isEmailValid(mEmail)) {
            mView.showEmailError(mContext.getString(R.string.registration_validation_error_email_format));
            valid = false;
        }
        // A phone longer than 20 characters is rejected; a null phone or one of 20 characters or
        // fewer passes.
        if (mPhone != null && mPhone.length() > 20) {
            mView.showPhoneError(mContext.getString(R.string.registration_validation_error_phone_lenght));
            valid = false;
        }
        if(!offerConfirmed) {
            mView.showConfirmationError(true);
            valid = false;
        }

        if (valid) {
            register();
        }
    }

    private void register() {
        mView.showProgressBar(true);
        mInteractor.setRemoteApiNoAuth();
        // The phone goes through mapPhone, and the region sent is the country's msRegion, not the
        // country itself.
        mSubscription.add(mInteractor.register(mEmail, mapPhone(), country.getMsRegion()).subscribeWith(reg()));
    }

    /**
     * Returns null for a null, empty or one-character phone, so a lone "+" is dropped while "+1"
     * is sent.
     */
    private String mapPhone() {
        return mPhone != null && !TextUtils.isEmpty(mPhone) && mPhone.length() > 1 ?
                mPhone : null;
    }

    /**
     * onNext records both analytics events, stores the credentials, hides the progress bar and
     * shows the finish dialog. onError hides the progress bar and passes the error to handleError,
     * and onComplete does nothing.
     */
    private DisposableObserver<RegistrationReplyTO> reg() {
        return new DisposableObserver<RegistrationReplyTO>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showProgressBar(false);
                handleError(e);
            }

            @Override
            public void onNext(RegistrationReplyTO registrationReplyTO) {
                Analytics.getInstance().sendSimpleEvent(EventType.REGISTRATION);
                universalAnalytics.track(new UniversalAnalyticsEvent.Registration());
                mRegistrationLogin = registrationReplyTO.getUid();
                mRegistrationPassword = registrationReplyTO.getPassword();
                mView.showProgressBar(false);
                mView.showFinishRegistrationDialog(registrationReplyTO.getUid(), registrationReplyTO.getPassword());
            }
        };
    }

    @Override
    public void onSaveInstanceStateLoaded() {
        // Credentials take precedence, so the error dialog is shown only when no login and
        // password are held.
        if (!TextUtils.isEmpty(mRegistrationLogin) && !TextUtils.isEmpty(mRegistrationPassword)) {
            mView.showFinishRegistrationDialog(mRegistrationLogin, mRegistrationPassword);
        } else if (!TextUtils.isEmpty(mError)) {
            mView.showErrorDialog(mError);
        }
    }

    @Override
    public void onPhoneChanged(String phone) {
        mPhone = phone;
        if(mView != null) {
            mView.showPhoneError(null);
        }
    }

    @Override
    public void onOfferConfirmChanged(boolean isConfirmed) {
        offerConfirmed = isConfirmed;
        if(mView != null) {
            mView.showConfirmationError(false);
        }
    }

    @Override
    public void handleError(Throwable e) {
        // HTTP errors are mapped by status code: 502 and 503 share one message, 500 and 429 each
        // have their own, and any other code gets the unknown-server message. An
        // UnknownHostException or ConnectException maps to the no-internet message, and every
        // other error gets the generic one.
        if (RemoteApiManager.RetrofitErrors.check(e)) {
            switch (RemoteApiManager.RetrofitErrors.getCode(e)) {
                case 503:
                case 502:
                    mError = mContext.getString(R.string.registration_server_error_503);
                    break;
                case 500:
                    mError = mContext.getString(R.string.registration_server_error_500);
                    break;
                case 429:
                    mError = mContext.getString(R.string.registration_server_error_request_count);
                    break;
                default:
                    mError = mContext.getString(R.string.registration_server_error_unknown);
                    break;
            }
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            mError = mContext.getString(R.string.registration_no_interntet_error);
        } else {
            mError = mContext.getString(R.string.registration_error_unknown);
        }

        // mError is always assigned above, so this check only skips an empty resource string.
        if (!TextUtils.isEmpty(mError)) {
            mView.showErrorDialog(mError);
        }
        e.printStackTrace();
    }

    @Override
    public RegistrationPresenterPersistentStateNew getState() {
        return new RegistrationPresenterPersistentStateNew(mEmail, mPhone, offerConfirmed, mError, country);
    }

    @Override
    public void setState(RegistrationPresenterPersistentStateNew persistentState) {
        // A null state leaves every current value unchanged.
        if (persistentState == null) return;

        mEmail = persistentState.getInputEmail();
        mPhone = persistentState.getInputPhone();
        mError = persistentState.getError();
        offerConfirmed = persistentState.getOfferConfirmed();
        this.country = persistentState.getCountry();
    }

    @Override
    public void setCountry(CountryRegion country) {
        // Consent is cleared before showCurrentRegion runs, so a country that needs no explicit
        // consent gets it set back to true right away.
        this.country = country;
        this.offerConfirmed = false;
        mView.resetOfferConfirmation();
        showCurrentRegion();
    }

    @Override
    public void onCountrySelectClicked() {
        // Passes the current country so the selector can start from it.
        mView.navigateToSelectCountry(country);
    }
}
