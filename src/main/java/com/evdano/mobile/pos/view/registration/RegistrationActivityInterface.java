/*
 * Callbacks the registration fragment calls on its host: finish or cancel registration, and read
 * the prefilled email.
 */
package com.evdano.mobile.pos.view.registration;

import com.evdano.mobile.pos.common.BaseFragmentInterface;

public interface RegistrationActivityInterface extends BaseFragmentInterface {
	void onFinishRegistration(String email, String password);

	String getInitialEmail();

	void onCancelRegistration();
}
