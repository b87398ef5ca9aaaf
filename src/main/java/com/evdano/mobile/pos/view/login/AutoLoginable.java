/*
 * Callback for a fragment to receive a registration result code and the returned login and
 * password.
 */
package com.evdano.mobile.pos.view.login;

public interface AutoLoginable {
    void onRegistrationResult(int resultCode, String login, String pass);
}
