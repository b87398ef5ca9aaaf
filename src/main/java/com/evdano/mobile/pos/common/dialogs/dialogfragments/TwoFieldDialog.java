/*
 * Base class for toolbar dialogs with input fields. Subclasses create the toolbar and hint view in
 * onCreateView and supply the title and two actions, and onViewCreated wires them up through
 * initView. The navigation icon and the menu are different on landscape tablets, which are
 * detected from a boolean resource. The class also owns a blocking progress dialog and a
 * CompositeDisposable that subclasses fill and that is cleared on stop and on dismiss.
 */
package com.evdano.mobile.pos.common.dialogs.dialogfragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.evdano.mobile.pos.R;

import io.reactivex.disposables.CompositeDisposable;

public abstract class TwoFieldDialog extends DialogFragment {
    private ProgressDialog mProgressDialog;
    /**
     * It is cleared rather than disposed, so it can still take new subscriptions after a subclass
     * adds to it again in onStart.
     */
    protected final CompositeDisposable mSubscription = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setRetainInstance(true);
        setHasOptionsMenu(true);
        int theme = isLandscapeTablet() ? R.style.AppTheme_LightActionBarDiscount : R.style.AppTheme;
        setStyle(STYLE_NO_TITLE, theme);
    }

    private void initProgressDialog() {
        mProgressDialog = new ProgressDialog(getContext(), R.style.AppTheme_Dark_Dialog);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage(null);
        mProgressDialog.setOnCancelListener(null);
        mProgressDialog.setOnDismissListener(null);
        mProgressDialog.setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public interface DialogFunction{
        void invoke();
    }

    protected abstract String getTitle();

    protected abstract DialogFunction getMenuItemAction();

    protected abstract Toolbar getToolbar();

    protected abstract DialogFunction getOnBackPressedAction();

    protected abstract View getHintLayout();

    protected void initView() {
        // Subclasses must have assigned the toolbar and hint view in onCreateView, which runs
        // before onViewCreated.
        if (getToolbar() == null || getHintLayout() == null) {
            throw new IllegalStateException("Please find view before onViewCreated");
        }
        getHintLayout().setVisibility(View.GONE);
        final Toolbar toolbar = getToolbar();
        if (getTitle() != null) {
            toolbar.setTitle(getTitle());
        }
        int idNavigationButton = isLandscapeTablet() ? R.drawable.ic_close_black : R.drawable.ic_back_icon;
        int idMenu = isLandscapeTablet() ? R.menu.menu_done : R.menu.menu_position_editor_view;

        toolbar.setNavigationIcon(idNavigationButton);
        toolbar.setNavigationOnClickListener(v -> {
            getOnBackPressedAction().invoke();
        });
        toolbar.inflateMenu(idMenu);
        // Both menus must contain action_save with an action view; taps are taken from that view,
        // not through onOptionsItemSelected.
        final MenuItem menuItemSave = toolbar.getMenu().findItem(R.id.action_save);
        final View menuItemView = menuItemSave.getActionView();
        menuItemView.setOnClickListener(v -> {
            getMenuItemAction().invoke();
        });
        // The progress dialog exists only from this point on, so showProgressBar and onDestroyView
        // need initView to have run first.
        initProgressDialog();
    }

    protected final void showProgressBar(boolean isShowing) {
        if (isShowing) {
            // The layout is set after show because ProgressDialog builds its default content when
            // it is first shown, which would replace a layout set earlier.
            mProgressDialog.show();
            mProgressDialog.setContentView(R.layout.progressbar_layout);
        } else {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // For a retained instance, this keeps the dialog's teardown during recreation from
        // reaching the fragment's dismiss handling and closing it.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setOnDismissListener(null);
        }
        // A spinner that is still showing is closed along with the view, so its window does not
        // outlive the activity.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        mSubscription.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        mSubscription.clear();
    }

    /**
     * The value comes from a boolean resource, so the fragment must be attached when this is
     * called.
     */
    final boolean isLandscapeTablet() {
        return getResources().getBoolean(R.bool.isTabletAndLandscape);
    }
}
