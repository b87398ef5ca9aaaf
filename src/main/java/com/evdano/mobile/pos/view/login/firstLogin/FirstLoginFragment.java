/*
 * Fragment for the first login screen, offering a login button and a registration button. It
 * creates its FirstLoginPresenter in onCreate, wires the buttons to it in onCreateView, subscribes
 * in onViewCreated and unsubscribes in onDestroy. The presenter answers clicks by calling
 * showLoginScreen or showRegistrationScreen back here, and these forward to the host listener.
 */
package com.evdano.mobile.pos.view.login.firstLogin;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.view.login.LoginActivityInterface;

import io.realm.exceptions.RealmError;

public class FirstLoginFragment extends BaseFragment<LoginActivityInterface>
        implements FirstLoginProtocol.FirstLoginView {

    private FirstLoginPresenter mPresenter;

    private Button mBtnLogin;
    private Button mBtnRegistration;

    public static FirstLoginFragment newInstance() {
        return new FirstLoginFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a retained instance, onCreate runs once across configuration changes. The presenter
        // is therefore built once and keeps its view reference while only the view is rebuilt.
        setRetainInstance(true);
        mPresenter = new FirstLoginPresenter();
        setPresenter(mPresenter);
        // A RealmError from presenter setup is logged and swallowed, so the fragment still
        // finishes creating.
        try {
            mPresenter.onCreate(this);
        }catch (RealmError error){
            error.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_login, container, false);

        mBtnRegistration = (Button) view.findViewById(R.id.btn_register);
        mBtnLogin = (Button) view.findViewById(R.id.btn_login);

        // Clicks go straight to the presenter, which onCreate set before any view existed.
        mBtnRegistration.setOnClickListener(it -> mPresenter.onRegistrationClick());
        mBtnLogin.setOnClickListener(it -> mPresenter.onLoginClick());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(FirstLoginPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showProgressBar(boolean show) {

    }

    @Override
    public void showLoginScreen() {
        // The navigation request is dropped if no host listener is set.
        if(mListener != null) {
            mListener.showLoginScreen();
        }
    }

    @Override
    public void showRegistrationScreen() {
        if(mListener != null) {
            // An empty string is passed as the registration screen's argument.
            mListener.showRegistrationScreen("");
        }
    }
}
