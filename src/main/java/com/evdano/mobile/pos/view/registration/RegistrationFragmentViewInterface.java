/*
 * View contract the registration presenter drives: the prefilled email, field errors, offer text
 * in short or full form with its confirmation look, dialogs, the current country, and navigation
 * to country selection. RegistrationFragment implements it.
 */
package com.evdano.mobile.pos.view.registration;

import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.model.CountryRegion;

public interface RegistrationFragmentViewInterface extends BaseView<RegistrationPresenterInterface> {
	String getInitialEmail();

	void showShortOfferPart(String offerUrl);

	void showFullOfferPart(String policyURL, String termsURL, String baURL);

	void showEmail(String email);

	void showEmailError(String errorMessage);

	void showPhoneError(String errorMessage);

	void showConfirmationError(boolean show);

	void resetOfferConfirmation();

	void showFinishRegistrationDialog(String email, String password);

	void showErrorDialog(String message);

	void showCurrentCountry(String countryName, boolean isRu);

	void navigateToSelectCountry(CountryRegion country);
}
