/*
 * Abstract base for fragments that ties the fragment lifecycle to a presenter, a host listener and
 * an optional activity menu. onAttach takes the host as listener T, and onResume forwards to the
 * presenter and then replays a reauth dialog that was held back while paused. onViewCreated and
 * onDestroyView add and remove the menu provider. A paused flag decides whether showReauthDialog
 * shows now or waits, and a started flag limits when a back-press handler may be registered.
 */
package com.evdano.mobile.pos.common;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;

import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.mvibase.BackButtonable;
import com.evdano.mobile.mvibase.nav.NavigationControllerFinder;
import com.evdano.mobile.pos.MainActivity;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.InfoFragmentDialog;

import io.realm.exceptions.RealmError;

public abstract class BaseFragment<T extends BaseFragmentInterface> extends Fragment {

    protected Context mContext;
    @Deprecated(since = "Только для использования в старых экранах с тулбаром в активити. Используется, так как onCreateOptionsMenu deprecated")
    private MenuProvider menuProvider;
    protected T mListener;
    /**
     * True from onPause until the next onResume; while set, showReauthDialog only records the
     * request instead of calling the listener.
     */
    private boolean mIsStateAlreadySaved = false;
    private boolean mPendingShowReauthDialog = false;
    /**
     * Set at the first onStart and never cleared; setOnBackPressedHandler refuses to run once it
     * is true.
     */
    private boolean wasStartedBefore = false;
    private boolean wasOnBackCallbackSet = false;

    @NonNull
    protected MainActivity requireMainActivity() {
        return (MainActivity) requireActivity();
    }

    protected abstract Presenter getPresenter();

    protected boolean isLandscapeTablet() {
        return getResources().getBoolean(R.bool.isTabletAndLandscape);
    }

    protected boolean isTableLayout() {
        return getResources().getBoolean(R.bool.isTableLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            // A RealmError from the presenter is logged and turned into an info dialog; pressing
            // OK finishes the whole activity rather than leaving the screen half-resumed.
            try {
                getPresenter().onResume();
            } catch (RealmError e) {
                Logger.INSTANCE.e(this.getClass().getSimpleName(), "resume error", e);
                InfoFragmentDialog dialog = InfoFragmentDialog.newInstance(getString(R.string.fatal_error_outofmemory), "err", "OK", new InfoFragmentDialog.InfoFragmentDialogListener() {
                    @Override
                    public void onSimpleFragmentDialogPositiveClick(DialogInterface dialog, String fragmentTag) {
                        dialog.dismiss();
                        getActivity().finish();
                    }
                });
                dialog.show(getChildFragmentManager(), "errDlg");
            }
        }
        // Cleared only after the presenter resumes, so a reauth request raised inside
        // presenter.onResume after a pause is still deferred, then shown just below.
        mIsStateAlreadySaved = false;
        if (mPendingShowReauthDialog) {
            mPendingShowReauthDialog = false;
            showReauthDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsStateAlreadySaved = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!NavigationControllerFinder.INSTANCE.isViewUsingNavController(requireView())) {
            Logger.INSTANCE.i("navigation", "fragment " + this.getClass().getSimpleName() + " started (via fragmentManager)", null, true);
        }
        wasStartedBefore = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast to T is unchecked, so a host that implements BaseFragmentInterface but not T
        // fails only when a T-specific call is made later. Hosts without the interface are
        // rejected unless a subclass overrides doesRequireLegacyListener to return false.
        if (context instanceof BaseFragmentInterface) {
            //noinspection unchecked
            mListener = (T) context;
        } else if (doesRequireLegacyListener()) {
            throw new ClassCastException(mContext.toString() + " must implement interface");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider must be set with setMenuProvider before the view is created, or it is never
        // added; invalidating rebuilds the activity's options menu so it includes this provider.
        if (menuProvider != null) {
            requireActivity().addMenuProvider(menuProvider);
            requireActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onDestroyView() {
        if (menuProvider != null) {
            requireActivity().removeMenuProvider(menuProvider);
            requireActivity().invalidateOptionsMenu();
        }
        super.onDestroyView();
    }

    public boolean onSupportNavigateUp() {
        return false;
    }

    protected void setMenuProvider(MenuProvider provider) {
        //noinspection deprecation
        this.menuProvider = provider;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, showErrorDialog and showReauthDialog do nothing, because both check for
        // this null.
        mListener = null;
    }

    public void showErrorDialog(String msg) {
        if (mListener != null) {
            mListener.showErrorDialog(msg);
        }
    }

    public void showReauthDialog() {
        // While paused, the request is only remembered and onResume shows it once, so several
        // calls made while paused still give a single dialog.
        if (mIsStateAlreadySaved) {
            mPendingShowReauthDialog = true;
        } else {
            if (mListener != null) {
                mListener.showReauthDialog();
            }
        }
    }

    protected void hideKeyboard() {
        View v = getView();
        if (v != null) {
            v.clearFocus();
            InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * устанавливает обработчик на кнопку "Назад" на Андроид-устройстве прямо в фрагменте.
     * важно использовать каждый из таких обработчиков СТРОГО 1 раз за onCreate-onDestroy
     */
    protected void setOnBackPressedHandler(Runnable callback) {
        // Must be called at most once and before the first onStart, for example from onCreate or
        // onViewCreated. Breaking either rule throws IllegalStateException, as does a fragment
        // that still implements BackButtonable.
        if (this instanceof BackButtonable) {
            throw new IllegalStateException("remove deprecated BackButtonable implementation first");
        }
        if (wasStartedBefore || wasOnBackCallbackSet) {
            throw new IllegalStateException("called in a wrong state");
        }
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is dropped when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                callback.run();
            }
        });
        wasOnBackCallbackSet = true;
    }

    protected boolean doesRequireLegacyListener() {
        return true;
    }
}
