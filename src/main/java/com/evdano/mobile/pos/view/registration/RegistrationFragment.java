/*
 * Android fragment for the registration form. It binds the email, phone and country fields, the
 * register button and the offer-consent checkbox to the injected presenter, and shows whatever the
 * presenter pushes back through the view interface. Dependencies arrive in onAttach; onCreate
 * restores the presenter's saved state before starting the presenter; onCreateView does the wiring
 * and initializes the presenter. The chosen country comes back as a fragment result. When the
 * presenter requests a dialog between onPause and onResume, the request is deferred, and the
 * presenter is asked to repeat it once the fragment resumes.
 */
package com.evdano.mobile.pos.view.registration;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdano.mobile.mvibase.BaseFragmentKt;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.InfoDialog;
import com.evdano.mobile.pos.model.CountryRegion;
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Registration screen: email, phone, country and offer confirmation.
 */
public class RegistrationFragment extends BaseFragment<RegistrationActivityInterface> implements RegistrationFragmentViewInterface {
    /**
     * Used both as the fragment-result request key and as the key inside the result bundle that
     * holds the country value.
     */
    public static final String COUNTRY_REQUEST_KEY = "COUNTRY_REQUEST_KEY";

    @Inject
    RegistrationPresenterInterface mPresenter;

    @Inject
    RegistrationCoordinator mCoordinator;

    /**
     * Bundle key under which onSaveInstanceState stores the presenter's parcelable state and
     * onCreate reads it back.
     */
    private final String STATE_KEY = "REGISTRATION_PRESENTER_STATE";

    private PosInputFieldWidget mEtEmail;
    private PosInputFieldWidget mPhone;
    private PosInputFieldWidget mCountry;
    private Button mBtnRegister;
    private CheckBox mOfferLinkCheckbox;
    private AppCompatTextView mOfferLinkCheckboxText;
    private AppCompatTextView mOfferLink;
    private LinearLayout mOfferLinkCheckboxContainer;

    /**
     * True from onPause until the next onResume. While it is set, dialogs are not shown, because
     * showing a dialog fragment after the instance state has been saved can throw.
     */
    boolean mIsStateAlreadySaved = false;
    /**
     * Set when a dialog request was skipped because of mIsStateAlreadySaved. It does not record
     * which dialog was asked for.
     */
    boolean mPendingShowDialog = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreate, because onCreate already calls into mPresenter.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter must receive its state before onCreate(this) so it starts from the
        // restored values; a fresh start passes null.
        putBundleInPresenter(savedInstanceState);
        mPresenter.onCreate(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration, container, false);

        mOfferLink = view.findViewById(R.id.offer_link);
        mOfferLinkCheckboxContainer = view.findViewById(R.id.offer_link_checkbox_container);
        mOfferLinkCheckbox = view.findViewById(R.id.offer_link_checkbox);
        mOfferLinkCheckboxText = view.findViewById(R.id.offer_link_checkbox_text);
        mBtnRegister = view.findViewById(R.id.registration_btn_register);

        if (mListener != null) {
            mListener.setActivityTitle(getString(R.string.title_registration));
        }

        mEtEmail = view.findViewById(R.id.registration_field_email);
        mPhone = view.findViewById(R.id.registration_field_phone);
        mCountry = view.findViewById(R.id.registration_field_country);

        // Each phone edit goes to the presenter unchanged while the view lifecycle is active. The
        // lambda returns null because the Kotlin callback type requires a return value.
        BaseFragmentKt.launchAndRepeatWithViewLifecycleAndCollectFlow(this, mPhone.getTextChanged(),
          (text) -> {
            mPresenter.onPhoneChanged(text);
            return null;
          });

        BaseFragmentKt.launchAndRepeatWithViewLifecycleAndCollectFlow(this, mEtEmail.getTextChanged(),
          (text) -> {
            // Email is trimmed before it reaches the presenter, so surrounding spaces never affect
            // validation; phone text is not trimmed.
            mPresenter.onEmailChanged(text.trim());
            return null;
          });

        mBtnRegister.setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.onRegistrationClicked();
            }
        });

        mOfferLinkCheckbox.setOnCheckedChangeListener((v, isChecked) -> mPresenter.onOfferConfirmChanged(isChecked));

        mCountry.setOnClickListener(view1 -> {
            mPresenter.onCountrySelectClicked();
        });

        // Called only after every listener is attached, so values the presenter pushes during
        // initialization land on bound views.
        mPresenter.initialize();

        // Registered on the activity's fragment manager with this fragment as the lifecycle owner.
        // Results are delivered only while this fragment is at least started, and the listener
        // goes away when the fragment is destroyed.
        requireActivity().getSupportFragmentManager().setFragmentResultListener(
          RegistrationFragment.COUNTRY_REQUEST_KEY,
          this,
          (requestKey, result) -> {
            // The country arrives as a string under the same key and is converted with
            // CountryRegion.Companion.safeValueOf before it goes to the presenter.
            final CountryRegion country = CountryRegion.Companion.safeValueOf(result.getString(RegistrationFragment.COUNTRY_REQUEST_KEY));
            mPresenter.setCountry(country);
          });

        return view;
    }

    @NonNull
    @Override
    public RegistrationPresenterInterface getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(@NonNull RegistrationPresenterInterface presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showProgressBar(boolean isNeedToShow) {
        if (mListener != null) {
            if (isNeedToShow) {
                mListener.showProgressDialog();
            } else {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    public void showError(String message) {
        //do nothing
    }

    @Override
    public void showEmail(@Nullable String email) {
        // Ignored before the view exists or when there is no email to show.
        if (mEtEmail != null && email != null) {
            mEtEmail.setText(email);
        }
    }

    @Override
    public void showEmailError(String errorMessage) {
        // Null and empty messages both clear the error; the same rule applies to the phone field.
        if (!TextUtils.isEmpty(errorMessage)) {
            mEtEmail.setError(errorMessage);
        } else {
            mEtEmail.setError(null);
        }
    }

    @Override
    public void showPhoneError(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            mPhone.setError(errorMessage);
        } else {
            mPhone.setError(null);
        }
    }

    @Override
    public void showConfirmationError(boolean isNeedToShow) {
        // ColorStateList uses the first entry whose states match: index 0 matches an unchecked
        // box, index 1 a checked one.
        int[][] states = {
                {-android.R.attr.state_checked},    // unchecked
                {android.R.attr.state_checked}      // checked
        };

        // Only the unchecked tint changes: cancel_button_text_color when isNeedToShow is true,
        // otherwise primary_button_color. A checked box always uses primary_button_color, so
        // checking the box drops the error look without another call.
        int color = getResources().getColor(isNeedToShow ? R.color.cancel_button_text_color : R.color.primary_button_color);
        int[] colors = {
                color,
                getResources().getColor(R.color.primary_button_color)
        };
        final ColorStateList colorStateList = new ColorStateList(states, colors);
        mOfferLinkCheckbox.setButtonTintList(colorStateList);
    }

    @Override
    public void resetOfferConfirmation(){
        mOfferLinkCheckbox.setChecked(false);
        showConfirmationError(false);
    }

    @Override
    public void onDestroy() {
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void showFinishRegistrationDialog(String email, String password) {
        if (mListener != null) {
            // The dialog is deferred rather than shown; with no host at all, the request is
            // dropped and not deferred.
            if (mIsStateAlreadySaved) {
                mPendingShowDialog = true;
                return;
            }
            RegistrationActivity mainActivity = (RegistrationActivity) getActivity();
            if (mainActivity != null) {
                // The strings come from the host cast to Activity, and the OK action hands the
                // same email and password back through onFinishRegistration.
                InfoDialog.Companion.newInstance(
                        ((Activity) mListener).getString(R.string.on_registration_complete_title),
                        ((Activity) mListener).getString(R.string.on_registration_complete_message),
                        ((Activity) mListener).getString(android.R.string.ok),
                        () -> mListener.onFinishRegistration(email, password),
                        null,
                        null,
                        false).show(getFragmentManager(), "show");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_KEY, mPresenter.getState());
    }

    private void putBundleInPresenter(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            mPresenter.setState(null);
        } else {
            // getParcelable returns null when the key is missing, so the presenter then gets the
            // same call as on a fresh start.
            RegistrationPresenterPersistentStateNew state = savedInstanceState.getParcelable(STATE_KEY);
            mPresenter.setState(state);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the replay, so a dialog the presenter requests again is shown
        // instead of being deferred again.
        mIsStateAlreadySaved = false;
        if (mPendingShowDialog) {
            mPendingShowDialog = false;
            // The presenter decides which deferred dialog, if any, to request again.
            mPresenter.onSaveInstanceStateLoaded();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsStateAlreadySaved = true;
    }

    @Nullable
    @Override
    public String getInitialEmail() {
        if (mListener == null) {
            return null;
        }
        return mListener.getInitialEmail();
    }

    @Override
    public void showErrorDialog(String errorMessage) {
        if (mIsStateAlreadySaved) {
            mPendingShowDialog = true;
            return;
        }
        if (mListener != null) {
            mListener.showErrorDialog(errorMessage);
        }
    }

    @Override
    public void showShortOfferPart(String offerURL) {
        final String shortText = getString(R.string.registration_offer_link, offerURL);

        Spannable spanned;
        // The flag-taking fromHtml exists from API 24 (N); older devices use the single-argument
        // form. Both results are cast to Spannable so the link spans can be replaced in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = (Spannable) Html.fromHtml(shortText, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = (Spannable) Html.fromHtml(shortText);
        }
        // Short form: only the standalone link text is visible and the consent checkbox row is
        // hidden. LinkMovementMethod makes the links clickable.
        mOfferLink.setText(removeUnderlines(spanned));
        mOfferLink.setMovementMethod(LinkMovementMethod.getInstance());

        mOfferLink.setVisibility(View.VISIBLE);
        mOfferLinkCheckboxContainer.setVisibility(View.GONE);
    }

    @Override
    public void showFullOfferPart(String offerURL, String termsURL, String policyURL) {
        // Format arguments go in the order termsURL, policyURL, offerURL.
        final String shortText = getString(R.string.registration_full_offer_link, termsURL, policyURL, offerURL);

        Spannable spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = (Spannable) Html.fromHtml(shortText, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = (Spannable) Html.fromHtml(shortText);
        }
        mOfferLinkCheckboxText.setText(removeUnderlines(spanned));
        mOfferLinkCheckboxText.setMovementMethod(LinkMovementMethod.getInstance());

        // The reverse of the short form: the checkbox row becomes visible and the standalone link
        // is hidden.
        mOfferLinkCheckboxContainer.setVisibility(View.VISIBLE);
        mOfferLinkCheckboxContainer.requestLayout();
        mOfferLink.setVisibility(View.GONE);
    }

    @Override
    public void showCurrentCountry(String countryName, boolean isRu){
        mCountry.setText(countryName);
        mCountry.setSelection(0);
        if (isRu)
            mCountry.changePromt(getString(R.string.bottom_country_hint_ru_settings));
        else
            mCountry.changePromt(getString(R.string.bottom_country_hint));

    }

    @Override
    public void navigateToSelectCountry(CountryRegion language) {
        // The chosen country comes back through the fragment result listener registered in
        // onCreateView.
        mCoordinator.openSelectCountry(language);
    }

    /**
     * Replaces every URLSpan with a URLSpanNoUnderline that has the same URL and the same range,
     * changing the given text in place and returning it. For example, a link over characters 10–20
     * is removed and a new span is set on 10–20 with flags 0. Text without links comes back
     * unchanged.
     */
    private Spannable removeUnderlines(Spannable p_Text) {
        URLSpan[] spans = p_Text.getSpans(0, p_Text.length(), URLSpan.class);

        for(URLSpan span:spans) {
            int start = p_Text.getSpanStart(span);
            int end = p_Text.getSpanEnd(span);
            p_Text.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            p_Text.setSpan(span, start, end, 0);
        }

        return p_Text;
    }
}
