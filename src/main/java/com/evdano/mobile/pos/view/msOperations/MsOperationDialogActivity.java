/*
 * Hosts the cash operation screens as a dialog-style activity and acts as the listener that its
 * fragments talk to. A fragment marks an operation as running through setInOperation, and while
 * that flag is set the back handler does nothing, so the screen cannot be dismissed mid-operation.
 * Fragments ask it to start the retail processing screen, and any result that comes back is passed
 * on to the first attached fragment.
 */
package com.evdano.mobile.pos.view.msOperations;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.fragment.app.Fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity;
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity;

import java.util.List;

import kotlin.Unit;

public final class MsOperationDialogActivity extends BaseDialogActivity implements MsOperationDialogActivityInterface {

    /**
     * Starts false, so back navigation works until a fragment reports an operation in progress.
     */
    private boolean mInOperation = false;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler returns Unit in both branches, so a back press during an operation is
        // swallowed rather than passed on.
        setOnBackPressedHandler(context -> {
            if (!mInOperation) {
                context.callSuper();
                finish();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // small workaround to catch fragment's onActivityResult
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Only the first fragment in the manager receives the result, so the hosted screen must be
        // at index 0.
        if (!fragments.isEmpty()) {
            final Fragment fragment = fragments.get(0);
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setInOperation(boolean isInOperation) {
        mInOperation = isInOperation;
    }

    @Override
    public void showRetailProcessingScreen(int requestCode) {
        // The activity starts the screen itself, so the result returns to its onActivityResult
        // above.
        RetailProcessingActivity.startActivityForResult(this,requestCode);
    }
}
