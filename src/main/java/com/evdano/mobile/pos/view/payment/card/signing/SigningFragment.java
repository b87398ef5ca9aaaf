/*
 * Shows the signature pad and the formatted amount, and forwards user actions to a
 * SigningPresenter that it builds itself. newInstance puts the amount in the ARG_AMOUNT argument.
 * onCreate gives it to the presenter and binds the presenter to this view. onCreateView then
 * inflates the layout and calls subscribe, which pushes the formatted amount back through
 * showScreen. Clear-button and submit presses go to the presenter, which calls back into
 * clearSigningView or closeWithSign, and the host reached through mListener receives the PNG bytes
 * or a plain close.
 */
package com.evdano.mobile.pos.view.payment.card.signing;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;

import java.math.BigDecimal;

import ru.elsatra.PMCore.PMSignatureView;

public class SigningFragment extends BaseFragment<SigningFragmentInterface>
        implements SigninProtocol.SigninView {

    public static final String ARG_AMOUNT = "amount";

    private SigninProtocol.SigninPresenter     mPresenter;
    private Button                              mClearButton;
    private TextView                            mTotal;
    private PMSignatureView                     mSignatureView;

    /**
     * The amount is stored as a Serializable argument so the framework can hand it back when it
     * recreates the fragment.
     */
    public static SigningFragment newInstance (BigDecimal amount) {

        Bundle args = new Bundle ();
        args.putSerializable (ARG_AMOUNT, amount);
        SigningFragment fragment = new SigningFragment ();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        BigDecimal amount = BigDecimal.ZERO;

        if (getArguments () != null) {
            amount = (BigDecimal) getArguments ().getSerializable (ARG_AMOUNT);
        }

        // A retained instance keeps this fragment and its presenter across configuration changes.
        // onCreate and the presenter's onCreate therefore run once, while onCreateView and
        // subscribe run again for each new view.
        setRetainInstance (true);
        mPresenter = new SigningPresenter (amount);
        mPresenter.onCreate (this);
    }

    @Override
    public void onDestroy () {
        // The presenter is released here, matching its single creation in onCreate.
        mPresenter.unsubscribe ();
        super.onDestroy ();
    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView (inflater, container, savedInstanceState);

        View     view;
        view = inflater.inflate (R.layout.fragment_signing, container, false);

        mClearButton = view.findViewById (R.id.clear);
        mTotal = view.findViewById (R.id.amount);

        mSignatureView = (PMSignatureView) view.findViewById (R.id.signView);

        // The title is set only when a host listener is present.
        if (mListener != null) {
            mListener.setActivityTitle ("Подпись клиента");
        }

        mClearButton.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                mPresenter.onClearPressed ();
            }
        });

        setHasOptionsMenu (true);
        // subscribe must come after mTotal is looked up, because the presenter immediately calls
        // showScreen, which writes into mTotal.
        mPresenter.subscribe ();

        return view;
    }

    @Override
    public void onStop () {
        if (mPresenter != null) {
            mPresenter.onStop ();
        }
        super.onStop ();
    }

    @Override
    public SigninProtocol.SigninPresenter getPresenter () {
        return mPresenter;
    }

    @Override
    public void setPresenter (SigninProtocol.SigninPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showError (String error) {

    }

    @Override
    public void showProgressBar (boolean show) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu (Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_signing, menu);
        // Clicks on a menu item with a custom action view do not reach onOptionsItemSelected by
        // themselves, so this listener routes them there.
        menu.findItem (R.id.action_submit).
                getActionView ().setOnClickListener (view ->
                onOptionsItemSelected (menu.findItem (R.id.action_submit)));
        super.onCreateOptionsMenu (menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        int id = item.getItemId();
        // Any item other than submit closes the screen without a signature. Submit goes through
        // the presenter to closeWithSign. The method returns true in both cases, so the item is
        // always consumed.
        if (id != R.id.action_submit) {
            if (mListener != null) {
                mListener.closeScreen();
            }
        } else {
            mPresenter.onNextPressed ();
        }
        return true;
    }

    @Override
    public Context getContext () {
        return mContext;
    }

    @Override
    public void showScreen (String s) {
        mTotal.setText (s);
    }

    @Override
    public void closeWithSign () {
        if (mListener != null) {
            // The pad contents are passed as PNG bytes. The host returns them to its caller under
            // SIGN_ARRAY.
            mListener.closeScreen (mSignatureView.getPngImage ());
        }
    }

    @Override
    public void clearSigningView () {
        mSignatureView.clear ();
    }

    @Override
    public void closeWithoutSign () {
        if (mListener != null) {
            mListener.closeScreen ();
        }
    }
}
