/*
 * Shows the amount of a card operation and returns to the main screen when the button is pressed.
 * The amount travels through the argument Bundle into a presenter created in onCreate.
 * onCreateView wires the button and calls subscribe, and the presenter then pushes the formatted
 * amount back through showCharge. The host activity, reached as mListener, sets the title, shows
 * progress and closes the screen.
 */
package com.evdano.mobile.pos.view.finishoperation.cardoperation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivityInterface;

import java.math.BigDecimal;

public class FinishCardOperationFragment extends BaseFragment<FinishOperationActivityInterface>
        implements FinishCardOperationProtocol.FinishCardOperationView {

    private static final String ARG_CHARGE = "charge";

    private FinishCardOperationProtocol.FinishCardOperationPresenter mPresenter;

    private BigDecimal mCharge;
    private TextView mChargeText;
    private Button mNewOperationButton;

    /**
     * Keeping the amount in the arguments Bundle lets it be read again when the system recreates
     * the fragment.
     */
    public static FinishCardOperationFragment newInstance(BigDecimal charge) {
        FinishCardOperationFragment fragment = new FinishCardOperationFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CHARGE, charge);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCharge = (BigDecimal)getArguments().getSerializable(ARG_CHARGE);
        }

        // The presenter must exist and hold this view before onCreateView, onDestroy or any click
        // uses mPresenter.
        setPresenter(new FinishCardOperationPresenter(mCharge));
        mPresenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finish_card_operation, container, false);

        if (mListener != null) {
            mListener.setActivityTitle(getString(R.string.return_card_payment_operation_title));
        }
        mChargeText = view.findViewById(R.id.charge);
        mNewOperationButton = view.findViewById(R.id.new_operation_button);
        mNewOperationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onNextPressed();
            }
        });

        // Called after mChargeText is bound, because subscribe immediately calls showCharge.
        mPresenter.subscribe();

        return view;
    }

    @Override
    public void showCharge(String charge) {
        // A fixed label is placed before the already formatted amount.
        mChargeText.setText("\u0421\u0443\u043c\u043c\u0430: " + charge);
    }

    @Override
    public void backToMain() {
        if (mListener != null) {
            // The activity sets 10010 as its result code and finishes.
            mListener.openMainScreen(10010);
        }
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(FinishCardOperationProtocol.FinishCardOperationPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void showProgressBar(boolean show) {
        if (mListener != null) {
            if (show) {
                mListener.showProgressDialog();
            }
            else {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Runs on each destroy, so it also runs when the screen closes after onNextPressed has
        // already called it.
        mPresenter.sendFabricOperationData();
        super.onDestroy();
    }
}
