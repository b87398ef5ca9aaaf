/*
 * Lists the calls the registration view makes on its presenter: input and consent changes,
 * submission, country selection, and saving and restoring state around recreation.
 */
package com.evdano.mobile.pos.view.registration;

import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.model.CountryRegion;

public interface RegistrationPresenterInterface extends Presenter {
    void initialize();
    void onSaveInstanceStateLoaded();
    void onEmailChanged(String email);
    boolean isEmailValid(String email);
    void onRegistrationClicked();
    void onPhoneChanged(String phone);
    void onOfferConfirmChanged(boolean isChecked);
    RegistrationPresenterPersistentStateNew getState();
    void setState(RegistrationPresenterPersistentStateNew persistentState);
    void setCountry(CountryRegion country);
    void onCountrySelectClicked();
}
