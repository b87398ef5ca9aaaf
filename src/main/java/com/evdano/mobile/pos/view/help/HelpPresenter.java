/*
 * Drives the help screen: it shows the app version, opens the manual and support chat, and uploads
 * diagnostic logs when the user asks. The upload is a chain of stages: app logs, two KKT log
 * types, registration data, then a device-log stage chosen by device type. Each paged stage calls
 * itself with the shared mOffset advanced by COUNT until the interactor signals
 * EmptyResultException, which resets mOffset and starts the next stage. Any other error goes to
 * handleError and hides the progress bar, while the last stage ends in a success dialog. onCreate
 * must run before subscribe, because onCreate sets the view reference.
 */
package com.evdano.mobile.pos.view.help;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.acquiring.acquiringexceptions.NoLoggableDeviceException;
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.components.kkm.KkmLogFileType;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.interactor.IMsLogInteractor;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.usecase.helpdesk.IIsHelpDeskAvailableUC;
import com.evdano.mobile.poscore.exceptions.EmptyResultException;

import io.reactivex.Completable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.UnknownHostException;

public class HelpPresenter extends BasePresenter implements HelpFragmentProtocol.HelpFragmentPresenter {

    /**
     * Page size for each paged upload request; every successful page advances mOffset by this
     * amount, so pages start at 0, 200, 400 and so on.
     */
    private static final int COUNT = 200;

    private final Context mContext;
    private final IMsLogInteractor mLogInteractor;
    private final IAcquiringDeviceManager mAcquiringDeviceManager;
    private final IIsHelpDeskAvailableUC isHelpDeskAvailableUC;
    private final ModuleConfiguration moduleConfiguration;

    /**
     * Offset shared by every paged stage. It is reset to 0 when a stage ends on
     * EmptyResultException, in finishLoad and in onError, so each stage and each new press starts
     * from the first page.
     */
    private int mOffset = 0;

    /**
     * Null until onCreate or onRecreate assigns it; every view call in this class relies on that
     * having happened first.
     */
    private HelpFragmentProtocol.HelpFragmentView mView;

    private final String mVersion;

    public HelpPresenter(LoginInteractor loginInteractor, Context context, IMsLogInteractor logInteractor,
                         IAcquiringDeviceManager acquiringDeviceManager, IIsHelpDeskAvailableUC isHelpDeskAvailableUC,
                         ModuleConfiguration moduleConfiguration) {
        super(loginInteractor);
        mContext = context;

        // Must come after mContext is assigned, because getVersion reads the package manager
        // through mContext.
        mVersion = getVersion();
        mLogInteractor = logInteractor;
        mAcquiringDeviceManager = acquiringDeviceManager;
        this.isHelpDeskAvailableUC = isHelpDeskAvailableUC;
        this.moduleConfiguration = moduleConfiguration;
    }

    @Override
    public void subscribe(Context context) {
        subscribe();
    }

    @Override
    public void subscribe() {
        // Shows the version cached at construction; mView must already be set by onCreate.
        mView.showVersion(mVersion);
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        mView = (HelpFragmentProtocol.HelpFragmentView) view;
    }

    @Override
    public void handleError(Throwable error) {
        // The base handler runs first. Retrofit HTTP errors are then mapped by status code: 400
        // means incorrect format, 401 prompts re-authentication, 502 and 503 mean service
        // unavailable, and any other code shows the unexpected-error text. Outside HTTP,
        // UnknownHostException asks the user to check the connection, and everything else gets the
        // generic unknown-error text.
        super.handleError(error);
        if(RemoteApiManager.RetrofitErrors.check(error)) {
            switch (RemoteApiManager.RetrofitErrors.getCode(error)) {
                case 400:
                    mView.showInformationDialog(mContext.getString(R.string.help_send_error_incorrect_format));
                    break;
                case 401:
                    mView.showReauthDialog();
                    break;
                // 502 falls through so that it shares the 503 message.
                case 502: // fall
                case 503:
                    mView.showInformationDialog(mContext.getString(R.string.help_send_error_sevice_unavailable));
                    break;
                default:
                    mView.showInformationDialog(mContext.getString(R.string.help_send_error_unexpected_error));
                    break;
            }
        }
        else if(error instanceof UnknownHostException) mView.showInformationDialog(mContext.getString(R.string.help_send_error_check_connection));
        else  mView.showInformationDialog(mContext.getString(R.string.help_send_error_uncknown_error));
    }

    @Override
    public void onSendLogClicked() {
        // The progress bar stays visible until finishLoad or onError hides it at the end of the
        // chain.
        mView.showProgressBar(true);
        sendLogs(mOffset, COUNT);
    }


    /**
     * First stage, which uploads application log pages. Each completion recurses with mOffset
     * advanced by count (0, then 200, then 400). EmptyResultException marks the end of the data
     * and hands over to the first KKT log stage at offset 0.
     */
    private void sendLogs(int offset, int count) {

            // Every page's subscription is added to the inherited mSubscription container, one
            // entry per page.
            mSubscription.add(mLogInteractor.readAndUploadLogs(offset, count)
                    .subscribe(
                    () -> sendLogs(mOffset += count, COUNT),
                    throwable -> {
                        if (throwable instanceof EmptyResultException) {
                            // Reset before the next stage so that its own paging starts from zero
                            // rather than from this stage's final offset.
                            mOffset = 0;
                            sendAtolKktLogs(0, COUNT);
                        } else onError(throwable);
                            }
            ));
    }

    /**
     * Second stage, using the same paging pattern for the ATOL_LOG_FILE KKT log type; when its
     * data runs out, the chain moves on to the ATOL_OFD_LOG_FILE stage.
     */
    private void sendAtolKktLogs(int offset, int count) throws IOException {
        mSubscription.add(mLogInteractor.readAndUploadKktLogs(offset, count, KkmLogFileType.ATOL_LOG_FILE)
                .subscribe(() -> sendAtolKktLogs(mOffset +=count, count),
                        throwable -> {
                    if (throwable instanceof EmptyResultException) {
                        mOffset = 0;
                        sendOfdLogs(0, COUNT);
                    } else onError(throwable);
                }));
    }

    /**
     * Third stage, for ATOL_OFD_LOG_FILE; when its data runs out, it resets the offset and goes on
     * to the registration data upload.
     */
    private void sendOfdLogs(int offset, int count) throws IOException {
        mSubscription.add(mLogInteractor.readAndUploadKktLogs(offset, count, KkmLogFileType.ATOL_OFD_LOG_FILE)
                .subscribe(() -> sendOfdLogs(mOffset += count, count),
                        throwable -> {
                    if (throwable instanceof EmptyResultException) {
                        mOffset = 0;
                        sendRegistrationDataLogs();
                    } else onError(throwable);
                }));
    }


    /**
     * Makes a single ORANGE_LOG_FILE request at the current mOffset, which the previous stage
     * reset to 0; this stage does not page. Both completion and EmptyResultException lead to the
     * same device-type branch, so missing registration data does not stop the chain.
     */
    private void sendRegistrationDataLogs() throws IOException {
        mSubscription.add(mLogInteractor.readAndUploadKktLogs(mOffset, COUNT, KkmLogFileType.ORANGE_LOG_FILE)
                .subscribe(() -> {
                    // MSPOS_SMART_SKY terminals get a single-shot upload. All other devices use
                    // the paged Galtatra stage.
                    if (mAcquiringDeviceManager.getDeviceType() == AcquiringType.MSPOS_SMART_SKY) {
                        sendMSPOSEFLogs(COUNT);
                    } else {
                        sendGaltatraLogs(mOffset, COUNT);
                    }
                        },
                        throwable -> {
                            if (throwable instanceof EmptyResultException) {
                                // Mirrors the success branch, so an empty registration upload
                                // still proceeds to the device-log stage.
                                if (mAcquiringDeviceManager.getDeviceType() == AcquiringType.MSPOS_SMART_SKY) {
                                    sendMSPOSEFLogs(COUNT);
                                } else {
                                    sendGaltatraLogs(mOffset, COUNT);
                                }
                            } else onError(throwable);
                        }));
    }


    /**
     * Final paged stage for every device type except MSPOS_SMART_SKY. On the first page (offset 0)
     * it has the acquiring device manager write logs.zip into the app's external files directory
     * and uploads only if a file comes back. Later pages upload directly, and each completion
     * recurses with mOffset advanced by count.
     */
    private void sendGaltatraLogs(int offset, int count) {
        Completable completable;
        if (offset == 0) {
            File file = mContext.getExternalFilesDir(null);
            // getExternalFilesDir returns null when shared storage is unavailable; this is treated
            // as "no data", which ends the chain with the success dialog.
            if (file == null) {
                completable = Completable.error(new EmptyResultException());
            } else {
                completable = mAcquiringDeviceManager.provideLogsOld(file.getPath() + "/logs.zip").flatMapCompletable(logFile -> {
                    if (logFile == null) {
                        return Completable.error(new EmptyResultException());
                    } else {
                        return mLogInteractor.readAndUploadGaltatraLogs(offset, count);
                    }
                });
            }
        } else {
            completable = mLogInteractor.readAndUploadGaltatraLogs(offset, count);
        }
            mSubscription
                    .add(completable
                            .subscribe(
                                    () -> sendGaltatraLogs(mOffset += count, count),
                                    throwable -> {
                                        // Empty data, a missing file or a device without loggable
                                        // output all count as normal completion and show the
                                        // success message; only other errors are reported as
                                        // failures.
                                        if (throwable instanceof EmptyResultException || throwable instanceof FileNotFoundException || throwable instanceof NoLoggableDeviceException) finishLoad();
                                        else onError(throwable);
                                    }));
    }

    /**
     * Final stage for MSPOS_SMART_SKY: one export to logs.log and one upload using count, followed
     * by finishLoad. There is no paging, so mOffset is not advanced here.
     */
    private void sendMSPOSEFLogs(int count) {
        Completable completable;

        File galtatraFolder = mContext.getExternalFilesDir(null);

        if (galtatraFolder == null) {
            completable = Completable.error(new EmptyResultException());
        } else
            completable = mAcquiringDeviceManager
                    .provideLogsOld(galtatraFolder.getPath() + "/logs.log")
                    .flatMapCompletable(logfile -> mLogInteractor.readAndUploadMSPOSEFLogs(logfile, count));

        mSubscription
                .add(completable
                        .subscribe(
                                this::finishLoad,
                                throwable -> {
                                    // Uses the same tolerance as the paged stage: these three
                                    // exception types end the chain as a success.
                                    if (throwable instanceof EmptyResultException || throwable instanceof NoLoggableDeviceException || throwable instanceof FileNotFoundException)
                                        finishLoad();
                                    else onError(throwable);
                                }
                        )
                );
    }


    /**
     * Failure path: shows the mapped error message, hides progress and resets the offset so the
     * next press starts from the beginning.
     */
    private void onError(Throwable throwable) {
        handleError(throwable);
        mView.showProgressBar(false);
        mOffset = 0;
    }

    /**
     * Success path, reached only from the last stage of the chain.
     */
    private void finishLoad() {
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

    @Override
    public void onRecreate(BaseView view) {
        // Only rebinds the view; unlike onCreate, it does not call the base presenter.
        mView = (HelpFragmentProtocol.HelpFragmentView) view;
    }

    /**
     * Returns the versionName of the app's own package, or an empty string if the lookup throws
     * NameNotFoundException, in which case the error is logged.
     */
    private String getVersion() {
        String version = "";
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.INSTANCE.e(this.getClass().getSimpleName(), "app's own package not found", e);
        }

        return version;
    }
}
