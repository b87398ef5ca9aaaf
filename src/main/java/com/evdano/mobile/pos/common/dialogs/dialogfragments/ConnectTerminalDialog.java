/*
 * Collects an IP address and port for a card terminal, stores them as the last-used values, and
 * asks the acquiring device manager to connect, reporting success, failure or closing to a
 * TerminalDialogCallback. The save action from the TwoFieldDialog toolbar runs
 * dispatchOnClickEvent, which checks the fields and builds a background connection chain whose
 * results are pushed into a BehaviorSubject. The dialog's own observer listens to that subject and
 * is disposed on stop or dismiss, while the chain keeps feeding the subject. Because the instance
 * is retained, onStart subscribes again and picks up any result that arrived in between. A success
 * dismisses the dialog; an error shows its message in the hint area and resets the subject and
 * chain.
 */
package com.evdano.mobile.pos.common.dialogs.dialogfragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.evdano.mobile.acquiring.IGaltatraLocalSettingsRepository;
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ConnectTerminalDialog extends TwoFieldDialog {

    private TextView mErrorDescription;
    private Context mContext;
    private View mHintLayout;
    @Inject
    IGaltatraLocalSettingsRepository mLocalPreferences;
    @Inject
    IAcquiringDeviceManager mAcquiringDeviceManager;
    /**
     * The pending connection chain; it is non-null from the moment a connection is started until
     * an error resets it, and onStart uses that to show the progress dialog again.
     */
    private Observable<Boolean> mObservable;
    /**
     * Sits between the connection chain and the observer: it keeps the chain's latest value or
     * terminal event, so an observer attached later in onStart still receives it.
     */
    private BehaviorSubject<Boolean> mSubject = BehaviorSubject.create();
    private MsInputFieldWidget mIpAddressId;
    private MsInputFieldWidget mIpPortId;
    private Toolbar mToolbar;
    private TerminalDialogCallback mListener;

    public static ConnectTerminalDialog newInstance() {
        return new ConnectTerminalDialog();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Refreshed on every attach, since the retained instance outlives its activity.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that mLocalPreferences and
        // mAcquiringDeviceManager are set before onCreateView reads the saved address.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, isLandscapeTablet() ? R.style.AppTheme_LightActionBarDiscount : R.style.AppTheme);
        setCancelable(true);
        setHasOptionsMenu(true);
        // Retaining the instance keeps mSubject and mObservable across activity recreation, so a
        // connection in flight is not lost.
        setRetainInstance(true);
        mContext = getContext();
    }

    @Override
    protected String getTitle() {
        // initView calls this during onViewCreated, after attach, so mContext is already set.
        return mContext.getString(R.string.connect_title_terminal_galtatra);
    }

    @Override
    protected DialogFunction getMenuItemAction() {
        return this::dispatchOnClickEvent;
    }

    @Override
    protected Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    protected DialogFunction getOnBackPressedAction() {
        // The listener is told first, then the dialog is dismissed; the base class's onDismiss
        // then disposes the observer.
        return () -> {
            if (mListener != null) {
                mListener.onCloseDialog();
            }
            dismiss();
        };
    }

    @Override
    protected View getHintLayout() {
        return mHintLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_connect_terminal, container, false);
        setEdgeToEdgeInsets(rootView);
        mToolbar = rootView.findViewById(R.id.toolbar);
        mIpAddressId = rootView.findViewById(R.id.ip_address);
        mIpPortId = rootView.findViewById(R.id.ip_port);
        mIpPortId.setMaxVal(100000.0, 0);
        mHintLayout = rootView.findViewById(R.id.hint);
        mErrorDescription = rootView.findViewById(R.id.dialog_error_desc);
        // Prefills the fields from the values last saved by dispatchOnClickEvent; a null or blank
        // value leaves the field as the layout defines it.
        String ipAddress = mLocalPreferences.getGaltatraLastIp();
        String port = mLocalPreferences.getGaltatraLastPort();
        if (ipAddress != null && !ipAddress.isBlank()) {
            mIpAddressId.setText(ipAddress);
        }
        if (port != null && !port.isBlank()) {
            mIpPortId.setText(mLocalPreferences.getGaltatraLastPort());
        }
        return rootView;
    }

    private void setEdgeToEdgeInsets(View rootView) {
        View base = rootView.findViewById(R.id.base);
        // Each side gets the larger of the system-bar and cutout insets, e.g. a 24px status bar
        // under a 32px cutout gives 32px of top padding; returning CONSUMED keeps the insets from
        // reaching child views again.
        ViewCompat.setOnApplyWindowInsetsListener(base, (v, insets) -> {
            Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout());
            Insets padding = Insets.max(barInsets, cutoutInsets);
            v.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        setupSystemBarsAppearance();
        // A non-null chain means a connection is still running or its result is waiting in
        // mSubject, so the spinner comes back after the view is rebuilt.
        if (mObservable != null) {
            showProgressBar(true);
        }
        // An error that arrived while the dialog was stopped is reported now, and the subject and
        // chain are cleared so the next save starts fresh.
        if (mSubject.hasThrowable()) {
            onErrorResult(mSubject.getThrowable());
            mSubject = BehaviorSubject.create();
            mObservable = null;
        } else if (mSubject.hasComplete() && mObservable != null) {
            mSubject = BehaviorSubject.create();
            mObservable.subscribe(mSubject);
        }
        // Subscribing again replays the latest success value if one arrived while the dialog was
        // stopped, and that value then dismisses the dialog.
        mSubscription.add(mSubject.subscribeWith(provideObserver()));
    }

    private void setupSystemBarsAppearance() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // Lets the dialog window draw behind transparent bars; the padding from
        // setEdgeToEdgeInsets keeps the content clear, and the light appearance flags ask for dark
        // bar icons.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        insetsController.setAppearanceLightStatusBars(true);
        insetsController.setAppearanceLightNavigationBars(true);
    }

    @NonNull
    private DisposableObserver<Boolean> provideObserver() {
        return new DisposableObserver<Boolean>() {

            @Override
            public void onNext(@NonNull Boolean result) {
                // The Boolean value is not checked: any emission counts as a successful
                // connection.
                showProgressBar(false);
                if (mListener != null) {
                    mListener.onConnectSuccess();
                }
                dismiss();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                onErrorResult(e);
                // Replacing the finished subject and dropping the chain lets the user try again;
                // otherwise onStart would report the same error again.
                mSubject = BehaviorSubject.create();
                mObservable = null;
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private void onErrorResult(@NonNull Throwable error) {
        showProgressBar(false);
        if (mListener != null) {
            mListener.onConnectFail();
        }
        showError(error);
    }

    /**
     * Runs when the toolbar's save item is tapped.
     */
    private void dispatchOnClickEvent() {
        clearError();
        final String ipAddress = mIpAddressId.getText().toString().trim();
        final String ipPort = mIpPortId.getText().toString().trim();
        int port = -1;
        try {
            // Text that cannot be parsed, e.g. "abc" or an empty field, leaves port at -1, so it
            // fails the check below together with zero and negative values.
            port = Integer.valueOf(ipPort);
        } catch (NumberFormatException ignored) {}
        if (ipAddress.isEmpty() || port <= 0) {
            showError(ipAddress, ipPort);
            return;
        }
        showProgressBar(true);
        // The address and port are saved before connecting, so they are prefilled next time even
        // if the connection fails.
        mLocalPreferences.setGaltatraLastIp(ipAddress);
        mLocalPreferences.setGaltatraLastPort(ipPort);
        int finalPort = port;
        // initDeviceOld is subscribed on the IO scheduler and its results are delivered on the
        // main thread, where the observer touches views.
        mObservable = Observable
                .just(Pair.create(ipAddress, finalPort))
                .flatMap(
                    each -> mAcquiringDeviceManager
                        .initDeviceOld(mContext, each.first, each.second, 3L, TimeUnit.MINUTES)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // An observer listens to mSubject, not to this chain directly.
        mSubject = BehaviorSubject.create();
        // The observer goes into mSubscription, so onStop and onDismiss dispose only the observer;
        // the subject's own subscription to the chain is not tracked there and keeps running.
        mSubscription.add(mSubject.subscribeWith(provideObserver()));
        mObservable.subscribe(mSubject);
    }

    public void setListener(TerminalDialogCallback listener) {
        mListener = listener;
    }

    /**
     * Marks each field separately with the same rule as dispatchOnClickEvent, so an empty address
     * and a port of "0" each get their own error.
     */
    private void showError(String ipAddress, String ipPort) {
        if (ipAddress.isEmpty()) {
            mIpAddressId.setError(getString(R.string.empty_ip_address_terminal_error));
        }
        int port = -1;
        try {
            port = Integer.parseInt(ipPort);
        } catch (NumberFormatException ignored) {}
        if (port <= 0) {
            mIpPortId.setError(getString(R.string.empty_port_terminal_error));
        }
    }

    private void showError(@NonNull Throwable error) {
        // The hint area starts hidden in initView and becomes visible only here, where it shows
        // the error's message.
        mHintLayout.setVisibility(View.VISIBLE);
        mErrorDescription.setText(error.getMessage());
    }

    private void clearError() {
        // Both field errors are cleared before each check so that fields the user has corrected
        // lose their old messages.
        mIpAddressId.setError(null);
        mIpPortId.setError(null);
    }

    /**
     * Only onConnectSuccess must be implemented; failure and close do nothing by default.
     */
    public interface TerminalDialogCallback {

        void onConnectSuccess();

        default void onConnectFail() {
        }

        default void onCloseDialog() {
        }
    }
}
