package com.evdano.paymentqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.paymentqr.R;

/**
 * A view binding class for the layout {@code fragment_qr_payment.xml}, written by hand in the
 * pattern of the generated bindings beside it.
 */
public final class FragmentQrPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final ViewToolbarBinding iToolbar;

    @NonNull
    public final TextView instructionsTv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView qrCodeIv;

    @NonNull
    public final Guideline qrEnd;

    @NonNull
    public final Guideline qrStart;

    @NonNull
    public final TextView totalTv;

    private FragmentQrPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBtn,
            @NonNull ViewToolbarBinding iToolbar, @NonNull TextView instructionsTv,
            @NonNull ProgressBar progressBar, @NonNull ImageView qrCodeIv, @NonNull Guideline qrEnd,
            @NonNull Guideline qrStart, @NonNull TextView totalTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.iToolbar = iToolbar;
        this.instructionsTv = instructionsTv;
        this.progressBar = progressBar;
        this.qrCodeIv = qrCodeIv;
        this.qrEnd = qrEnd;
        this.qrStart = qrStart;
        this.totalTv = totalTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_qr_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQrPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancelBtn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.iToolbar;
            View iToolbar = ViewBindings.findChildViewById(rootView, id);
            if (iToolbar == null) {
                break missingId;
            }
            ViewToolbarBinding binding_iToolbar = ViewToolbarBinding.bind(iToolbar);

            id = R.id.instructionsTv;
            TextView instructionsTv = ViewBindings.findChildViewById(rootView, id);
            if (instructionsTv == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.qrCodeIv;
            ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeIv == null) {
                break missingId;
            }

            id = R.id.qrEnd;
            Guideline qrEnd = ViewBindings.findChildViewById(rootView, id);
            if (qrEnd == null) {
                break missingId;
            }

            id = R.id.qrStart;
            Guideline qrStart = ViewBindings.findChildViewById(rootView, id);
            if (qrStart == null) {
                break missingId;
            }

            id = R.id.totalTv;
            TextView totalTv = ViewBindings.findChildViewById(rootView, id);
            if (totalTv == null) {
                break missingId;
            }

            return new FragmentQrPaymentBinding((ConstraintLayout) rootView, cancelBtn,
                    binding_iToolbar, instructionsTv, progressBar, qrCodeIv, qrEnd, qrStart, totalTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
