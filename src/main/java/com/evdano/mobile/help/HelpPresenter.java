/*
 * Runs the help screen: it shows the app version, opens the manual and support chat through the
 * view, and uploads logs when the send button is pressed. Each upload stage subscribes to one
 * Completable. Its callbacks start either the next page or the next stage, so stages never
 * overlap. mOffset and isSending are shared by every stage and are reset together by finishLoad,
 * onError and unsubscribe. The view must be attached through onCreate or onRecreate before
 * subscribe or any click handler runs.
 */
package com.evdano.mobile.help;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.evdano.help.R;
import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.acquiring.acquiringexceptions.NoLoggableDeviceException;
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.components.kkm.KkmLogFileType;
import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.poscore.exceptions.EmptyResultException;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.UnknownHostException;

import javax.inject.Inject;

/**
 * Drives the help screen and uploads logs as one chain: app logs, ATOL log, ATOL OFD log,
 * registration-data log, then either MSPOS EF or Galtatra logs depending on the acquiring device. The
 * paged stages stop when they get EmptyResultException.
 */
public class HelpPresenter implements HelpFragmentProtocol.HelpFragmentPresenter {

    /**
     * Page size for the paged stages. Offsets advance by this amount, so pages start at 0, 200,
     * 400 and so on.
     */
    private static final int COUNT = 200;

    /**
     * Paging cursor shared by every stage. Each stage sets it back to 0 before the next stage
     * starts.
     */
    private int mOffset = 0;
    private final Context mContext;
    private HelpFragmentProtocol.HelpFragmentView mView;
    private final IMsLogInteractor mLogInteractor;
    private final CompositeDisposable mSubscription = new CompositeDisposable();

    private final IAcquiringDeviceManager mAcquiringDeviceManager;

    private final String mVersion;

    /**
     * Blocks a second upload chain while one is running. It is cleared only by finishLoad, onError
     * or unsubscribe.
     */
    private boolean isSending = false;

    @Inject
    public HelpPresenter(Context context,
                         IMsLogInteractor msLogsSender,
                         IAcquiringDeviceManager acquiringDeviceManager) {
        mContext = context;
        mLogInteractor = msLogsSender;
        mAcquiringDeviceManager = acquiringDeviceManager;
        // The version is read once here, so subscribe can show it without querying the package
        // manager again.
        mVersion = getVersion();
    }

    @Override
    public void onCreate(BaseView view) {
        mView = (HelpFragmentProtocol.HelpFragmentView) view;
    }

    @Override
    public void onRecreate(BaseView view) {
        mView = (HelpFragmentProtocol.HelpFragmentView) view;
        // Restores the progress bar from isSending, because an upload started before the view was
        // recreated may still be running in this presenter.
        mView.showProgressBar(isSending);
    }

    @Override
    public void subscribe(Context context) {
        subscribe();
    }

    @Override
    public void subscribe() {
        mView.showVersion(mVersion);
    }

    @Override
    public void unsubscribe() {
        // clear() disposes the running upload but leaves the composite usable for later sends.
        // Resetting isSending and mOffset makes the next send start again from the first stage.
        if (!mSubscription.isDisposed()) {
            mSubscription.clear();
        }
        isSending = false;
        mOffset = 0;
    }

    @Override
    public void onResume() {

    }

    private String getVersion() {
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), 0);
            return packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            Logger.INSTANCE.e(getClass().getSimpleName(), "app's own package not found", e);
            return "";
        }
    }

    @Override
    public void handleError(Throwable t) {
        // HTTP errors are mapped by status code. 400 reports a bad request format, 401 asks the
        // user to sign in again, 502 and 503 report the service as unavailable, and any other code
        // gets the unexpected-error message. A non-HTTP error caused by an unknown host is shown
        // as a connection problem, and everything else gets the generic unknown-error message.
        if (RemoteApiManager.RetrofitErrors.check(t)) {
            int code = RemoteApiManager.RetrofitErrors.getCode(t);
            switch (code) {

                case 400:
                    mView.showInformationDialog(mContext.getString(R.string.help_send_error_incorrect_format));
                    break;
                case 401:
                    mView.showReauthDialog();
                    break;

                case 502:
                case 503:
                    mView.showInformationDialog(mContext.getString(R.string.help_send_error_sevice_unavailable));
                    break;

                default:
                    mView.showInformationDialog(mContext.getString(R.string.help_send_error_unexpected_error));
                    break;
            }
        } else if (t instanceof UnknownHostException) {
            mView.showInformationDialog(mContext.getString(R.string.help_send_error_check_connection));
        } else {
            mView.showInformationDialog(mContext.getString(R.string.help_send_error_uncknown_error));
        }
    }

    @Override
    public void onAuthError() {
    }

    @Override
    public void onSendLogClicked() {
        // Taps during a send are ignored, so only one chain advances mOffset at a time.
        if(isSending){
            return;
        }
        isSending = true;

        mView.showProgressBar(true);
        // The chain starts with the app log stage at mOffset, which finishLoad, onError and
        // unsubscribe all leave at 0.
        sendLogs(mOffset, COUNT);
    }

    private void sendLogs(final int offset, final int count){
        mSubscription.add(mLogInteractor.readAndUploadLogs(offset, count)
                .subscribe(()-> sendLogs(mOffset+=count, COUNT), e -> {
                        if (e instanceof EmptyResultException) {
                            mOffset = 0;
                            sendAtolKktLogs(mOffset, COUNT);
                        } else {
                            onError(e);
                        }
        }));
    }

    private void sendAtolKktLogs(final int offset, final int count) throws IOException {
        // Results move to the main thread before the callbacks start the next step or update the
        // view.
        mSubscription.add(mLogInteractor.readAndUploadKktLogs(offset, count, KkmLogFileType.ATOL_LOG_FILE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> sendAtolKktLogs(mOffset+=count, count), e -> {
                        if (e instanceof EmptyResultException) {
                            mOffset = 0;
                            sendOfdLogs(mOffset, COUNT);
                        } else {
                            onError(e);
                        }
        }));

    }

    private void sendOfdLogs(final int offset, final int count) throws IOException {
        // Pages through the ATOL OFD log the same way as the ATOL stage. An empty page hands over
        // to the registration-data stage, with mOffset back at 0.
        mSubscription.add(mLogInteractor.readAndUploadKktLogs(offset, count, KkmLogFileType.ATOL_OFD_LOG_FILE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> sendOfdLogs(mOffset+=count, count), e -> {
                        if (e instanceof EmptyResultException) {
                            mOffset = 0;
                            sendRegistrationDataLogs();
                        } else {
                            onError(e);
                        }
        }));
    }

    private void sendRegistrationDataLogs() throws IOException {
        // Uploads a single page at mOffset, which the previous stage left at 0. Success and
        // EmptyResultException both lead to the same device-specific final stage, so a missing
        // registration log does not stop the chain.
        mSubscription.add(mLogInteractor.readAndUploadKktLogs(mOffset, COUNT, KkmLogFileType.ORANGE_LOG_FILE)
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // MSPOS_SMART_SKY devices upload one exported file. All other devices use
                    // paged Galtatra upload starting at offset 0.
                    if (mAcquiringDeviceManager.getDeviceType() == AcquiringType.MSPOS_SMART_SKY) {
                        sendMSPOSEFLogs(COUNT);
                    } else {
                        sendGaltatraLogs(mOffset, COUNT);
                    }
                }, e -> {
                    if (e instanceof EmptyResultException) {
                        if (mAcquiringDeviceManager.getDeviceType() == AcquiringType.MSPOS_SMART_SKY) {
                            sendMSPOSEFLogs(COUNT);
                        } else {
                            sendGaltatraLogs(mOffset, COUNT);
                        }
                    } else {
                        onError(e);
                    }
            }));
    }

    private void sendGaltatraLogs(int offset, int count) {
        Completable readyToUpload;
        if (offset == 0) {
            // the device logs are exported to external storage before the first page is uploaded
            File externalFolder = mContext.getExternalFilesDir(null);
            // A missing external files folder or a null exported file becomes
            // EmptyResultException, which the error handler below treats as a completed send.
            readyToUpload = (externalFolder == null) ?
                    Completable.error(new EmptyResultException()) :
                    mAcquiringDeviceManager.provideLogsOld(externalFolder.getPath() + "/logs.zip")
                            .flatMapCompletable(file -> (file == null) ? Completable.error(new EmptyResultException()) :
                                    mLogInteractor.readAndUploadGaltatraLogs(offset, count));
        } else {
            // Later pages skip the export step and ask the interactor for the next slice directly.
            readyToUpload = mLogInteractor.readAndUploadGaltatraLogs(offset, count);
        }

        mSubscription.add(readyToUpload
                .observeOn(AndroidSchedulers.mainThread()).subscribe(() ->
                    sendGaltatraLogs(mOffset+=count, count),
                    e -> {
                        // Running out of pages, a missing file and a device without logs all end
                        // the chain as a success rather than an error.
                        if (e instanceof EmptyResultException
                                || e instanceof FileNotFoundException
                                || e instanceof NoLoggableDeviceException) {
                            finishLoad();
                        } else {
                            onError(e);
                        }
                    })

        );
    }

    private void sendMSPOSEFLogs(int count) {
        // This stage exports one log file and uploads it in a single call, with no paging or
        // recursion.
        File externalFolder = mContext.getExternalFilesDir(null);

        Completable readyToUpload = (externalFolder == null) ?
                Completable.error(new EmptyResultException()) :
                mAcquiringDeviceManager.provideLogsOld(externalFolder.getPath() + "/logs.log")
                        .flatMapCompletable(file -> mLogInteractor.readAndUploadMSPOSEFLogs(file, count));

        mSubscription.add(readyToUpload
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::finishLoad, e -> {
                    if (e instanceof EmptyResultException
                        || e instanceof NoLoggableDeviceException
                        || e instanceof FileNotFoundException) {
                        finishLoad();
                    } else {
                        onError(e);
                    }
                }));
    }

    /**
     * Resets the shared state before showing the error, so the send button works again afterwards.
     */
    private void onError(Throwable throwable) {
        isSending = false;
        mOffset = 0;
        mView.showProgressBar(false);
        handleError(throwable);
    }

    /**
     * Same reset as onError, but reports success; every chain that completes without error ends
     * here.
     */
    private void finishLoad(){
        isSending = false;
        mOffset = 0;
        mView.showProgressBar(false);
        mView.showInformationDialog(mContext.getString(R.string.help_logs_send_success));
    }

    @Override
    public void onManualLinkClicked() {
        mView.openManual();
    }

    @Override
    public void onHelpChatClicked() {
        mView.openSupportChat();
    }

}
