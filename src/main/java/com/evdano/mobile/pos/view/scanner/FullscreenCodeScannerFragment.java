/*
 * Full-screen scanner fragment that, when a barcode is scanned, shows an indefinite snackbar with
 * the formatted code and submit and cancel buttons. Submit passes the raw barcode to the
 * ScannerActivityInterface listener. Cancel, or any other dismissal, resumes scanning through the
 * inherited scanner. The instance is retained, so its host must set the listener again after being
 * recreated.
 */
package com.evdano.mobile.pos.view.scanner;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.formatters.BarcodeFormatter;
import com.evdano.mobile.pos.common.widgets.customsnackbar.CustomLayoutSnackbar;
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment;
import com.evdano.mobile.poscore.model.Assortment;

public class FullscreenCodeScannerFragment extends CodeScannerFragment {
    /**
     * Receives the chosen barcode. It stays null until setListener is called, and while it is null
     * submit does nothing.
     */
    private ScannerActivityInterface mListener;

    public FullscreenCodeScannerFragment() {
    }

    public void setListener(ScannerActivityInterface listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps this instance and its fields across activity recreation, which is why
        // ScannerActivity re-attaches itself as listener instead of building a new fragment.
        setRetainInstance(true);
    }

    @Override
    public void showCustomSnackbar(@Nullable String barcode, @Nullable Assortment assortment, boolean isPointerInPrice) {
        // Only the barcode is used; assortment and isPointerInPrice are ignored. A null barcode
        // shows no snackbar at all.
        View customView = null;

        if (barcode != null) {
            customView = getLayoutInflater(null).inflate(R.layout.snackbar_barcode_result, null);
            ((TextView) customView.findViewById(R.id.barcode)).setText(BarcodeFormatter.prettyFormat(barcode));
            customView.findViewById(R.id.btn_submit).setOnClickListener(view -> closeScreen(barcode));
            final Button cancelBtn = (Button) customView.findViewById(R.id.btn_cancel);
            cancelBtn.setEnabled(true);
            cancelBtn.setOnClickListener(v -> {
                // Disabling the button first makes a repeated tap do nothing.
                cancelBtn.setEnabled(false);
                mSnackbar.dismiss();
            });
        }

        if (customView != null) {
            mSnackbar = CustomLayoutSnackbar.make(mFragment, Snackbar.LENGTH_INDEFINITE, customView);
            mSnackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    // Any dismissal, including cancel, resumes scanning when a scanner exists.
                    if (mScanner != null) {
                        mScanner.continueScan();
                    }
                    super.onDismissed(transientBottomBar, event);
                }
            });
            mSnackbar.show();
        }
    }

    private void closeScreen(String barcode) {
        if (mListener != null) {
            mListener.closeScreen(barcode);
        }
    }
}
