/*
 * Hosts a dialog-style screen around a fragment. The activity finishes on back, hands a result
 * code to its caller through closeScreen, forwards activity results to its first fragment and
 * starts the retail processing screen for a result.
 */
package com.evdano.mobile.pos.view.shift.shiftswitch;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity;
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity;

import java.util.List;

import kotlin.Unit;

public final class ShiftSwitchActivity extends BaseDialogActivity implements ShiftSwitchActivityInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs the base back handling first, then finishes, so back always closes this screen.
        setOnBackPressedHandler(
                (baseOnBackPressed) -> {
                    baseOnBackPressed.callSuper();
                    finish();
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void setInOperation(boolean inOperation) {

    }

    @Override
    public void closeScreen(int resultCode, String errorMessage) {
        // Sets the result code before finish so the caller receives it in its onActivityResult.
        setResult(resultCode);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // Only the fragment at index 0 receives the result; with no fragments the result is
        // dropped.
        if(!fragmentList.isEmpty()) {
            fragmentList.get(0).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showRetailProcessingScreen(int requestCode) {
        RetailProcessingActivity.startActivityForResult(this, requestCode);
    }
}
