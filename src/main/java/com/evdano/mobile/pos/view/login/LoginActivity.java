/*
 * Hosts the login fragment and handles navigation out of the login flow. It places the fragment
 * and starts the registration and store-selection screens for a result. It routes those results
 * back to the fragment found by its tag. On success it opens either onboarding or the main screen
 * in a fresh task. The auth type read from the launch intent is passed into every login fragment
 * it creates.
 */
package com.evdano.mobile.pos.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evdano.mobile.pos.MainActivity;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseActivity;
import com.evdano.mobile.pos.view.login.retailstore.RetailStoreActivity;
import com.evdano.mobile.pos.view.login.retailstore.RetailStoresList;
import com.evdano.mobile.pos.view.onboarding.OnboardingActivity;
import com.evdano.mobile.pos.view.registration.RegistrationActivity;

public class LoginActivity extends BaseActivity implements LoginActivityInterface {
    /**
     * Tag that onActivityResult uses to find the current login fragment; both fragment replace
     * calls must use it.
     */
    public static final String FRAGMENT_LOGIN_VIEW = "loginview";
    public static final int REQUEST_REGISTRATION = 0;
    public static final String ACTIVITY_AUTH_TYPE = "type";
    /**
     * AUTH_ONINITIAL is the default auth type; AUTH_ONREAUTH makes LoginFragment hide its register
     * button.
     */
    public static final String AUTH_ONINITIAL = "initial";
    public static final String AUTH_ONREAUTH = "reauth";


    /**
     * Passed into each new LoginFragment.
     */
    private String mCurrentType = AUTH_ONINITIAL;

    /**
     * Title changes are ignored on this screen.
     */
    @Override
    public void setActivityTitle(String title) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Intent intent = getIntent();

        if (intent != null) {
            mCurrentType = intent.getStringExtra(ACTIVITY_AUTH_TYPE);
        }

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            showLoginScreen();
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The fragment is replaced synchronously with commitNow before registration starts, so a
     * tagged login fragment is already in place when the result reaches onActivityResult.
     */
    public void showRegistrationScreen(String username) {
        showLoginScreenNow();
        Intent intent = new Intent(this, RegistrationActivity.class);
        // The registration screen receives the typed login under the "email" key.
        intent.putExtra("email", username);
        startActivityForResult(intent, REQUEST_REGISTRATION);
    }

    @Override
    public void openMainWindow() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        // Clearing the task removes this activity and everything beneath it, so pressing back on
        // the main screen does not return to login.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        finish();
    }

    @Override
    public void openMainWindow(boolean showOnboarding) {
        // When onboarding is requested, the onboarding screen opens with the same task-clearing
        // flags; otherwise the plain main screen opens.
        if (showOnboarding) {
            Intent mainIntent = new Intent(this, OnboardingActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainIntent);
            finish();
        } else {
            openMainWindow();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_LOGIN_VIEW);
        switch (requestCode) {
            case REQUEST_REGISTRATION:
                // Credentials are forwarded only on success and only if the tagged fragment
                // implements AutoLoginable; they come from the "uid" and "pwd" extras.
                if (resultCode == RESULT_OK && fragment instanceof AutoLoginable) {
                    ((AutoLoginable)fragment).onRegistrationResult(resultCode, data.getStringExtra("uid"), data.getStringExtra("pwd"));
                }
                break;
            // Request code 10 is the store chooser started by openRetailStoreActivity; the two
            // literals must stay equal.
            case 10:
                if (resultCode == RESULT_OK) {
                    // On success the chosen store's "password" extra goes to the login fragment;
                    // any other result code just hides the progress dialog.
                    if (data != null && fragment != null) {
                        ((LoginProtocol.LoginView) fragment).onStoreChosen(data.getStringExtra("password"));
                    }
                } else {
                    hideProgressDialog();
                }
                break;

        }

    }

    public void openRetailStoreActivity(RetailStoresList container) {
        // The store list travels as an intent extra under "container".
        Intent chooseStoreIntent = new Intent(this, RetailStoreActivity.class);
        chooseStoreIntent.putExtra("container", container);
        startActivityForResult(chooseStoreIntent, 10);
    }

    /**
     * Uses a normal queued commit, unlike showLoginScreenNow.
     */
    public void showLoginScreen() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out);
        transaction.replace(R.id.fragment_login, LoginFragment.newInstance(mCurrentType), FRAGMENT_LOGIN_VIEW);
        transaction.commit();
    }

    private void showLoginScreenNow() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out);
        transaction.replace(R.id.fragment_login, LoginFragment.newInstance(mCurrentType), FRAGMENT_LOGIN_VIEW);
        transaction.commitNow();
    }
}
