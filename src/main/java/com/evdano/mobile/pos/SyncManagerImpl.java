/*
 * Runs point-of-sale synchronization as a chain of Rx steps that hand control to each other.
 * startSync renumbers unsynced sales when needed, then uploads queued actions one at a time. On a
 * full sync it goes on to download settings, assortment pages, customer orders, discount pages and
 * counterparty pages, then prepares the database. Most steps clear one shared CompositeDisposable
 * before subscribing, so only the newest step stays live, and mutable fields carry state between
 * steps. Failures are routed by phase to restart the chain, skip ahead or end the run through
 * stopSync, which notifies listeners and releases the helpers.
 */
package com.evdano.mobile.pos;

import android.net.Uri;
import android.util.Pair;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.common.Traces;
import com.evdano.mobile.pos.common.UtilsKt;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.common.exceptions.ActionThrowable;
import com.evdano.mobile.pos.common.rx.RxTransformersKt;
import com.evdano.mobile.pos.common.rx.SchedulerType;
import com.evdano.mobile.pos.common.subscribers.BaseSubscriber;
import com.evdano.mobile.pos.helper.actionsync.IActionSyncHelper;
import com.evdano.mobile.pos.helper.sync.ISyncHelper;
import com.evdano.mobile.pos.helper.sync.ISyncHelper.UnifiedSaleData;
import com.evdano.mobile.pos.model.api.remote.Error;
import com.evdano.mobile.pos.model.api.remote.ErrorHandler;
import com.evdano.mobile.pos.model.limitreached.LimitReachedType;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ICredentialsRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.sync.requestsync.IRequestSyncUC;
import com.evdano.mobile.poscore.exceptions.EmptyResultException;
import com.evdano.mobile.poscore.local.action.ActionType;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.poscore.model.UploadStatusRealm;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.math.BigInteger;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Rx callbacks can arrive on background threads (the upload loop runs on the IO scheduler); the
 * error handlers and onLimitReachedError are synchronized on this instance.
 */
public class SyncManagerImpl implements SyncManager {

    private static final String LOG = "SyncManagerImpl";

    /**
     * A copy-on-write list lets a listener add or remove itself from inside onSyncStart,
     * onSyncDone or an error callback without breaking the dispatch loops below.
     */
    private final List<SyncListener> listeners = new CopyOnWriteArrayList<>();
    private final IActionSyncHelper actionSyncHelper;
    /**
     * A single trace is created per manager. startSync starts it, and both onSyncDone and
     * dispatchSyncError stop it.
     */
    private final Trace performanceTrace;
    private final ISyncHelper syncHelper;
    private final IAppPreferences pref;
    private final ISettingsRepository mSettingsRepository;
    private final IChequeRepository mChequeRepository;
    private final ICredentialsRepository credentialsRepository;
    private final IUniversalAnalytics universalAnalytics;
    private final IRequestSyncUC requestSyncUC;
    private final ModuleConfiguration configuration;

    /**
     * Holds the currently running step. Most steps call clear() before adding their own
     * subscription, which disposes whatever step was running before.
     */
    private final CompositeDisposable subscription = new CompositeDisposable();

    /**
     * Set by prepareResources and reset by destroy. It decides whether updateSaleNumbers and
     * uploadActions must prepare the helpers first, and whether writeLog also writes through the
     * action helper.
     */
    private boolean doHaveResources = false;
    /**
     * True from startSync until stopSync. After the upload it decides whether the download
     * follows. It also decides whether an auth failure marks the settings with sendError.
     */
    private boolean isSyncFull = false;
    /**
     * Cached by loadLastStatusOnSyncDone when a run ends. It is null before the first completed
     * run and after a failed status load.
     */
    private UploadStatusRealm lastUploadStatus = null;
    /**
     * Index handed to uploadLastAction. A failed upload moves it one past the failing action, so
     * the next attempt skips that action. Only clearErrorState resets it to zero.
     */
    private int actionOffset = 0;
    /**
     * In-memory limit type for the current run. It is loaded lazily from preferences and updated
     * by onLimitReachedError.
     */
    private LimitReachedType mLimitType = null;

    /**
     * The Firebase trace is created once here, so every run of this instance reuses the same Trace
     * object.
     */
    @Inject
    public SyncManagerImpl(IActionSyncHelper actionSyncHelper, ISyncHelper syncHelper, IAppPreferences pref,
                    FirebasePerformance firebasePerformance, ISettingsRepository mSettingsRepository,
                    IChequeRepository mChequeRepository, ICredentialsRepository credentialsRepository,
                    IUniversalAnalytics universalAnalytics, IRequestSyncUC requestSyncUC, ModuleConfiguration configuration) {
        this.actionSyncHelper = actionSyncHelper;
        this.syncHelper = syncHelper;
        this.pref = pref;
        this.performanceTrace = firebasePerformance.newTrace(Traces.SYNCHRONIZATION.getTraceName());
        this.mSettingsRepository = mSettingsRepository;
        this.mChequeRepository = mChequeRepository;
        this.credentialsRepository = credentialsRepository;
        this.universalAnalytics = universalAnalytics;
        this.requestSyncUC = requestSyncUC;
        this.configuration = configuration;
    }

    /**
     * Helpers are created only for a logged-in user, but the flag is set in either case, so later
     * calls do not try again until destroy resets it.
     */
    private void prepareResources() {
        Logger.INSTANCE.d(LOG, "prepare resources");
        if (credentialsRepository.isLogged()) {
            actionSyncHelper.create();
            syncHelper.create();
        }
        doHaveResources = true;
    }

    /**
     * First step of every run and of upload retries. It disposes the running step, renumbers local
     * sales against the server when needed, and then hands off to uploadActions.
     */
    private void updateSaleNumbers() {
        subscription.clear();

        // fromAction defers the preparation to subscription time, so it runs when the chain starts
        // rather than when it is built.
        final Disposable saleNumberMangleFlow = Completable.fromAction(() -> {
            if (!doHaveResources) {
                prepareResources();
            }
            if (mLimitType == null) {
                mLimitType = pref.getLimitReached();
            }
        })
            .andThen(syncHelper.doUnsyncedSalesExist())
            .flatMap(anySaleSynced -> {
                // Sale data is only fetched when the helper reports unsynced sales. Otherwise an
                // empty Optional skips the rewrite and goes straight to uploading.
                if (anySaleSynced) {
                    return syncHelper.getLatestSaleData().map(this::getSaleRenameBase);
                } else {
                    return Single.just(Optional.empty());
                }
            })
            .flatMapCompletable(saleRenameBase -> {
                // With no rename base the step completes immediately. Either way, completion calls
                // uploadActions, and a failure goes to handleSyncError in the SALE_NUMBER_MANGLE
                // phase.
                return saleRenameBase.map(saleData -> syncHelper.rewriteSaleNumbers(saleData, syncHelper.isYearWrappingSaleNumbersEnabled()))
                    .orElseGet(Completable::complete);
            })
            .subscribe(this::uploadActions,
                e -> handleSyncError(e, SyncPhase.SALE_NUMBER_MANGLE));

        subscription.add(saleNumberMangleFlow);
    }

    /**
     * Decides whether local sale numbers should be rewritten from the remote sale. A missing sale
     * or missing name counts as no number, with year 0. Example: same prefix, year wrapping off,
     * local 10 and remote 7 gives 7 < 10, so renaming from local applies and the result is empty.
     * Local 5 and remote 7 is not smaller, so the remote sale is returned. Any differing prefix
     * returns the remote sale whenever it exists.
     */
    private Optional<UnifiedSaleData.SaleData> getSaleRenameBase(UnifiedSaleData saleData) {
        final UnifiedSaleData.SaleData localSale = saleData.getEarliestLocal();
        final UnifiedSaleData.SaleData remoteSale = saleData.getRemote();

        final BigInteger localSaleNumber;
        final int localSaleYear;

        // The number and year come from the earliest local sale, not the newest one.
        if (localSale != null && localSale.getName() != null) {
            localSaleNumber = localSale.getName().getNumber();
            localSaleYear = UtilsKt.getCalendarYear(localSale.getDate());
        } else {
            localSaleNumber = null;
            localSaleYear = 0;
        }

        final BigInteger remoteSaleNumber;
        final int remoteSaleYear;
        if (remoteSale != null && remoteSale.getName() != null) {
            remoteSaleNumber = remoteSale.getName().getNumber();
            remoteSaleYear = UtilsKt.getCalendarYear(remoteSale.getDate());
        } else {
            remoteSaleNumber = null;
            remoteSaleYear = 0;
        }

        final boolean sameSalePrefix;
        // If either side lacks a name, the prefixes are treated as matching, so only the number
        // rules below decide.
        if (localSale == null || remoteSale == null || localSale.getName() == null || remoteSale.getName() == null) {
            sameSalePrefix = true;
        } else {
            sameSalePrefix = Objects.equals(localSale.getName().getPrefix(), remoteSale.getName().getPrefix());
        }

        // With no numbers on either side, renaming from local applies and the result is empty.
        final boolean neitherExists = localSaleNumber == null && remoteSaleNumber == null;

        // Only the local number is tested here. A local number with no remote number also counts
        // as renaming from local.
        final boolean localSaleAndRemoteSaleExist = localSaleNumber != null;

        // True only when both numbers exist and the remote number is strictly smaller than the
        // local one. Equal numbers give false, which leads to returning the remote sale.
        final boolean remoteSaleNumberIsBigger = remoteSaleNumber != null && localSaleNumber != null
            && remoteSaleNumber.compareTo(localSaleNumber) < 0;

        // When year-wrapping numbering is on, a remote sale from a later calendar year than the
        // local one stops the local numbering from being kept.
        final boolean inSameSaleYear = !syncHelper.isYearWrappingSaleNumbersEnabled()
            || remoteSaleYear <= localSaleYear;


        final boolean shouldRenameFromLocal = neitherExists ||
            (localSaleAndRemoteSaleExist && (remoteSaleNumber == null || (remoteSaleNumberIsBigger && inSameSaleYear)));

        // the remote sale is the rename base unless the prefixes match and local numbering is already ahead
        final boolean shouldConsiderRenaming = !(sameSalePrefix && shouldRenameFromLocal);

        // Even when renaming is considered, the result is empty if there is no remote sale to
        // rename from.
        return shouldConsiderRenaming && remoteSale != null ? Optional.of(remoteSale) : Optional.empty();
    }

    /**
     * Uploads queued actions until the helper signals that nothing is left. It then moves on to
     * makeDownloadDecision; any other failure goes to handleSyncError in the UPLOAD phase.
     */
    private void uploadActions() {
        subscription.clear();

        // defer runs the lazy preparation once at subscription time, before the first upload is
        // requested.
        final Disposable uploadActionsFlow = Completable.defer(() -> {
                if (!doHaveResources) {
                    prepareResources();
                }
                if (mLimitType == null) {
                    mLimitType = pref.getLimitReached();
                }
                return Completable.complete();
            })
            .andThen(Flowable.just(Unit.INSTANCE)
                .repeat()
                .onBackpressureDrop()
                .compose(RxTransformersKt.applyFlowableSchedulers(SchedulerType.IO))
                .concatMapCompletable(loop -> provideUploadAction(), 1))
            .subscribe(() -> {
                //the upload loop repeats endlessly and only ends with an error
            }, e -> {
                // EmptyResultException is the normal end of the loop. It is passed through
                // untouched by provideUploadAction.
                if (e instanceof EmptyResultException) {
                    //upload ended
                    makeDownloadDecision();
                } else {
                    handleSyncError(e, SyncPhase.UPLOAD);
                }
            });

        subscription.add(uploadActionsFlow);
    }

    /**
     * Uploads the action at actionOffset. A limit-reached failure is recorded and the loop
     * continues; any other failure is recorded on the action and then ends the loop with the
     * original error.
     */
    private Completable provideUploadAction() {
        return actionSyncHelper.uploadLastAction(actionOffset)
            .onErrorResumeNext(e -> {
                // ActionThrowable wrappers are unwrapped so the real cause is classified, and the
                // action type is kept for limit handling.
                final Pair<Throwable, ActionType> errorToActionType = parseError(e);

                if (errorToActionType.first instanceof EmptyResultException) {
                    return Completable.error(errorToActionType.first);
                }

                // Post-increment keeps the failing index for recording while moving the loop past
                // it. Example: if offset 0 fails, the error is stored on action 0 and the next
                // upload request uses offset 1.
                final int errorActionOffset = actionOffset++;
                final Error error = ErrorHandler.parseConnectionError(errorToActionType.first);
                // A limit error records the limit type and marks the action with an empty message.
                // The resulting Completable completes, so the loop goes on to the next action.
                // Only a failure to mark it surfaces the original error.
                if (error instanceof Error.LimitReachedError) {
                    onLimitReachedError(errorToActionType.second);

                    return actionSyncHelper.setLastActionError(errorActionOffset, "")
                        .onErrorResumeNext(setActionErrErr -> Completable.error(errorToActionType.first));
                } else {
                    // For other errors the pending operation is deleted and the parsed message is
                    // stored on the action. The original error is then emitted whether or not
                    // storing succeeded, so handleSyncError always sees the real cause.
                    return syncHelper.deleteOperation()
                        .ignoreElements()
                        .andThen(actionSyncHelper.setLastActionError(errorActionOffset, ((Error.BaseError) error).getMessage())
                            .onErrorResumeNext(setError -> Completable.error(errorToActionType.first))
                            .andThen(Completable.error(errorToActionType.first)));
                }
            });
    }

    /**
     * Runs when the upload queue is empty. Upload-only runs end here without wiping data, because
     * the phase is UPLOAD. Full syncs continue with the settings download.
     */
    private void makeDownloadDecision() {
        // If no limit was hit during this run, the stored limit flag is cleared. If one was hit,
        // the preference keeps it and only the in-memory copy is reset, so the next run reloads
        // it.
        if (mLimitType == null) {
            pref.setLimitReached(null);
        } else {
            mLimitType = null;
        }

        writeLog(LogLevel.INFO, "Загрузка данных на сервер МС закончена");
        if (isSyncFull) {
            // Deleting the pending operation is fire-and-forget; loadAndSaveSettings then clears
            // the subscription holding it.
            subscription.add(syncHelper.deleteOperation()
                .subscribeWith(new BaseSubscriber<>()));
            loadAndSaveSettings();
        } else {
            stopSync(false, SyncPhase.UPLOAD);
        }
    }

    /**
     * Maps the failing action to a limit type: product creation gives PRODUCT, counterparty
     * creation gives COUNTERPARTY, and any other non-default action gives DOCUMENT. A null or
     * default action records nothing.
     */
    private synchronized void onLimitReachedError(ActionType actionType) {
        if (actionType == null) {
            actionType = ActionType.ACTION_DEFAULT;
        }

        final LimitReachedType limitType;
        switch (actionType) {
            case ACTION_DEFAULT:
                limitType = null;
                break;
            case ACTION_CREATE_PRODUCT:
                limitType = LimitReachedType.PRODUCT;
                break;
            case ACTION_CREATE_COUNTERPARTY:
                limitType = LimitReachedType.COUNTERPARTY;
                break;
            default:
                limitType = LimitReachedType.DOCUMENT;
                break;
        }


        // The preference is written only when the type changes, so repeated failures of the same
        // kind cause one write.
        if (limitType != null) {
            if (mLimitType != limitType) {
                mLimitType = limitType;

                pref.setLimitReached(limitType);
            }
        }
    }

    /**
     * Returns the unwrapped cause paired with the action type. The type is null when the error was
     * not an ActionThrowable.
     */
    private Pair<Throwable, ActionType> parseError(Throwable error) {
        ActionType lastActionType = null;
        if ((error instanceof ActionThrowable)) {
            lastActionType = ((ActionThrowable) error).getPersistAction();
            error = error.getCause();
        }

        return new Pair<>(error, lastActionType);
    }

    /**
     * The phase decides recovery. UPLOAD failures can restart the chain, SALE_NUMBER_MANGLE
     * failures can fall through to upload, and a failed stop in DOWNLOAD also wipes local data in
     * loadLastStatusOnSyncDone.
     */
    private enum SyncPhase {
        SALE_NUMBER_MANGLE,
        UPLOAD,
        SETTINGS,
        DOWNLOAD,
    }

    /**
     * Classifies a sync failure. Retrofit HTTP errors are handled by status code, and other errors
     * by exception type. Each branch either ends the run through stopSync or restarts it through
     * updateSaleNumbers, which reuses the already advanced actionOffset.
     */
    private synchronized void handleSyncError(Throwable error, SyncPhase syncPhase) {
        Logger.INSTANCE.e(getClass().getSimpleName(), "synchronization error", error, true);
        if (RemoteApiManager.RetrofitErrors.check(error)) {
            String msg = RemoteApiManager.RetrofitErrors.getMessage(error);
            String body = RemoteApiManager.RetrofitErrors.getBodyString(error);
            String respBody = RemoteApiManager.RetrofitErrors.getRespRawString(error);
            String headers = RemoteApiManager.RetrofitErrors.getHeadersString(error);

            writeLog(LogLevel.ERROR, "Проблема при загрузке данных: " + msg + " " + body + " " + respBody + " " + headers);

            switch (RemoteApiManager.RetrofitErrors.getCode(error)) {
                case 401:
                case 403: {
                    // Outside a full sync this sets sendError. While that flag is set and no full
                    // sync runs, onLogChanged returns without uploading.
                    if (!isSyncFull && mSettingsRepository.getDbSettings() != null) {
                        mSettingsRepository.getDbSettings().setSendError(true);
                    }
                    // Listeners always get the auth callback. The generic onSyncError is
                    // suppressed in every phase except DOWNLOAD.
                    dispatchSyncError("При синхронизации произошла ошибка. Необходимо повторить попытку синхронизации.", true, syncPhase != SyncPhase.DOWNLOAD);
                    stopSync(false, syncPhase);
                    break;
                }

                case 429: {
                    // Rate limiting during upload ends the run silently; other phases also report
                    // an error.
                    if (syncPhase != SyncPhase.UPLOAD) {
                        dispatchSyncError("При синхронизации произошла ошибка. Необходимо повторить попытку синхронизации.", false);
                    }
                    stopSync(false, syncPhase);
                    break;
                }

                case 404:
                case 500: {
                    writeLog(LogLevel.FATAL, "Проблема при загрузке данных: " + error.toString());

                    if (syncPhase != SyncPhase.UPLOAD) {
                        dispatchSyncError("Сервер временно недоступен. Попробуйте повторить попытку позже.", false);
                        stopSync(false, syncPhase);
                    } else {
                        // During upload a 404 or 500 restarts at sale renumbering. isSyncFull is
                        // unchanged, so a full sync still continues to the download afterwards.
                        updateSaleNumbers();
                    }
                    break;
                }

                case 502:
                case 503: {
                    writeLog(LogLevel.FATAL, "Проблема при загрузке данных: " + error.toString());
                    stopSync(false, syncPhase);
                    dispatchSyncError("Сервер временно недоступен. Попробуйте повторить попытку позже.", false);
                    break;
                }

                // Unlisted codes report an empty error message. Upload restarts the chain; other
                // phases stop.
                default: {
                    writeLog(LogLevel.FATAL, "Проблема при загрузке данных: " + error.toString());
                    dispatchSyncError("", false);

                    if (syncPhase != SyncPhase.UPLOAD) {
                        stopSync(false, syncPhase);
                    } else {
                        updateSaleNumbers();
                    }
                }
            }
        } else {
            if (error instanceof UnknownHostException || error instanceof SocketException) {
                writeLog(LogLevel.FATAL, "Проблема при загрузке данных: " + error.toString());
                stopSync(false, syncPhase);
                dispatchSyncError("Нет соединения с интернетом", false);
            } else if (error instanceof SocketTimeoutException) {
                // Timeouts are also reported to analytics as non-fatal exceptions.
                Analytics.getInstance().sendNonFatalException((SocketTimeoutException) error);
                writeLog(LogLevel.FATAL, "Проблема при загрузке данных: " + error.toString());
                stopSync(false, syncPhase);
                dispatchSyncError("Превышено время ожидания запроса. Попробуйте повторить попытку позже", false);
            } else if (error instanceof MalformedJsonException || error instanceof JsonSyntaxException) {
                final boolean uploadStage = syncPhase == SyncPhase.UPLOAD;
                writeLog(LogLevel.FATAL, "Проблема при загрузке данных: " + error.toString());

                writeLog(LogLevel.FATAL, "Выставляем мягкий режим чтения json");
                // Lenient JSON parsing is switched on before the upload is retried through
                // updateSaleNumbers; other phases report the error and stop.
                actionSyncHelper.enableLenientMode();
                if (uploadStage) {
                    updateSaleNumbers();
                } else {
                    dispatchSyncError("Ошибка при загрузке данных", false);
                    stopSync(false, syncPhase);
                }
            } else {
                // A non-network failure while renumbering sales does not end the run; uploading
                // proceeds with the numbers unchanged.
                if (syncPhase == SyncPhase.SALE_NUMBER_MANGLE) {
                    writeLog(LogLevel.FATAL, "Проблема при синхронизации номеров продаж, продолжаем: " + error.toString());
                    uploadActions();
                } else {
                    writeLog(LogLevel.FATAL, "Проблема при загрузке данных: " + error.toString());
                    stopSync(false, syncPhase);
                    dispatchSyncError("Ошибка при загрузке данных", false);
                }
            }
        }
    }

    /**
     * Same classification as handleSyncError, but for the discount download. A 403 skips discounts
     * and continues with counterparties, while unlisted HTTP codes restart the whole chain from
     * sale renumbering.
     */
    private synchronized void handleDiscountSyncError(Throwable error) {
        Logger.INSTANCE.e(getClass().getSimpleName(), "error loading discounts", error, true);
        if (RemoteApiManager.RetrofitErrors.check(error)) {
            String msg = RemoteApiManager.RetrofitErrors.getMessage(error);
            String body = RemoteApiManager.RetrofitErrors.getBodyString(error);
            String respBody = RemoteApiManager.RetrofitErrors.getRespRawString(error);
            String headers = RemoteApiManager.RetrofitErrors.getHeadersString(error);

            writeLog(LogLevel.ERROR, "Проблема при загрузке данных: " + msg + " " + body + " " + respBody + " " + headers);

            switch (RemoteApiManager.RetrofitErrors.getCode(error)) {
                case 401: {
                    // Outside a full sync the settings get sendError, which blocks onLogChanged in
                    // the same way as in handleSyncError.
                    if (!isSyncFull && mSettingsRepository.getDbSettings() != null) {
                        mSettingsRepository.getDbSettings().setSendError(true);
                    }
                    dispatchSyncError("При синхронизации произошла ошибка. Необходимо повторить попытку синхронизации.", true);
                    stopSync(false, SyncPhase.DOWNLOAD);
                    break;
                }

                case 403: {
                    // A null offset starts the counterparty download at the first page, as the
                    // normal path after the last discount page does.
                    loadAndSaveCounterpartyBatch(null);
                    break;
                }

                case 429: {
                    dispatchSyncError("При синхронизации произошла ошибка. Необходимо повторить попытку синхронизации.", false);
                    stopSync(false, SyncPhase.DOWNLOAD);
                    break;
                }

                case 404:
                case 500: {
                    writeLog(LogLevel.FATAL, "Проблема при загрузке данных: " + error.toString());

                    dispatchSyncError("Сервер временно недоступен. Попробуйте повторить попытку позже.", false);
                    stopSync(false, SyncPhase.DOWNLOAD);
                    break;
                }

                case 502:
                case 503: {
                    writeLog(LogLevel.FATAL, "Проблема при загрузке данных: " + error.toString());
                    stopSync(false, SyncPhase.DOWNLOAD);
                    dispatchSyncError("Сервер временно недоступен. Попробуйте повторить попытку позже.", false);
                    break;
                }

                default: {
                    writeLog(LogLevel.FATAL, "Проблема при загрузке данных: " + error.toString());
                    dispatchSyncError("", false);

                    // isSyncFull is still true here, so the restarted chain uploads and then
                    // downloads everything again from settings.
                    updateSaleNumbers();
                }
            }
        } else {
            if (error instanceof UnknownHostException || error instanceof SocketException) {
                writeLog(LogLevel.FATAL, "Проблема при загрузке данных: " + error.toString());
                stopSync(false, SyncPhase.DOWNLOAD);
                dispatchSyncError("Нет соединения с интернетом", false);
            } else if (error instanceof SocketTimeoutException) {
                Analytics.getInstance().sendNonFatalException((SocketTimeoutException) error);

                writeLog(LogLevel.FATAL, "Проблема при загрузке данных: " + error.toString());
                stopSync(false, SyncPhase.DOWNLOAD);
                dispatchSyncError("Превышено время ожидания запроса. Попробуйте повторить попытку позже", false);
            } else if (error instanceof MalformedJsonException || error instanceof JsonSyntaxException) {
                writeLog(LogLevel.FATAL, "Проблема при загрузке данных: " + error.toString());

                writeLog(LogLevel.FATAL, "Выставляем мягкий режим чтения json");
                dispatchSyncError("Ошибка при загрузке данных", false);
                stopSync(false, SyncPhase.DOWNLOAD);
            } else {
                writeLog(LogLevel.FATAL, "Проблема при загрузке данных: " + error.toString());
                stopSync(false, SyncPhase.DOWNLOAD);
                dispatchSyncError("Ошибка при загрузке данных", false);
            }
        }
    }

    /**
     * INFO, DEBUG, ERROR and FATAL go to Logger, and other levels skip it. The text is also
     * written through the action helper only while resources exist; that write is fire-and-forget.
     */
    private void writeLog(LogLevel logLevel, String text) {
        switch (logLevel) {
            case INFO: {
                Logger.INSTANCE.i(LOG, text, null, true);
                break;
            }
            case DEBUG: {
                Logger.INSTANCE.d(LOG, text, null, true);
                break;
            }
            case FATAL:
            case ERROR: {
                Logger.INSTANCE.e(LOG, text, null, true);
                break;
            }
        }

        if (doHaveResources) {
            actionSyncHelper.writeLog(logLevel, text)
                .subscribeWith(new BaseSubscriber<>());
        }
    }

    /**
     * Disposes the running step, then releases both helpers. Later steps must prepare them again
     * before use.
     */
    private void destroy() {
        Logger.INSTANCE.d(LOG, "destroy resources");

        subscription.clear();

        actionSyncHelper.destroy();
        syncHelper.destroy();

        doHaveResources = false;
    }

    /**
     * Runs only the upload part, without sale renumbering or a start notification. Calling it
     * during a full sync replaces the running step, and the full sync then resumes from upload.
     */
    @Override
    @Deprecated
    public void onLogChanged() {
        // The upload is skipped when an earlier auth failure left sendError set, unless a full
        // sync is running.
        if (mSettingsRepository.getDbSettings() != null && mSettingsRepository.getDbSettings().getSendError() &&
            !isSyncFull) {
            return;
        }
        clearErrorState();
        uploadActions();
    }

    @Override
    public void syncUploadOnly() {
        // With partial counterparty sync enabled, the request is delegated to the use case instead
        // of uploading directly.
        if (configuration.getToggles().isPartialCounterpartySyncEnabled()) {
            requestSyncUC.execute();
        } else {
            onLogChanged();
        }
    }

    /**
     * Ends a run; it is also used after upload-only runs. isSyncFull is cleared first so later
     * callbacks treat the manager as idle.
     */
    private void stopSync(boolean success, SyncPhase syncPhase) {
        isSyncFull = false;
        loadLastStatusOnSyncDone(success, syncPhase);
    }

    /**
     * Local data is wiped only when a run fails in the DOWNLOAD phase, to avoid a half-downloaded
     * catalogue. Listeners are notified whether or not the status loads, and the helpers are
     * released after that.
     */
    private void loadLastStatusOnSyncDone(boolean success, SyncPhase syncPhase) {
        subscription.add(flushData(!success && syncPhase == SyncPhase.DOWNLOAD)
            .firstOrError()
            .flatMap(aVoid -> syncHelper.getLastUploadStatus())
            .subscribe(
                (uploadStatus) -> {
                    lastUploadStatus = uploadStatus;
                    onSyncDone(success);

                    if (doHaveResources) {
                        destroy();
                    }
                },
                throwable -> {
                    lastUploadStatus = null;
                    onSyncDone(success);

                    if (doHaveResources) {
                        destroy();
                    }
                }
            )
        );
    }

    @Override
    public void setSyncListener(SyncListener mSyncListener) {
        // contains() uses equals, so registering the same listener twice keeps one entry.
        if (!listeners.contains(mSyncListener)) {
            this.listeners.add(mSyncListener);
        }
        Logger.INSTANCE.d(LOG, "add listeners count = " + listeners.size());
    }

    @Override
    public void removeSyncListener(SyncListener mSyncListener) {
        this.listeners.remove(mSyncListener);
        Logger.INSTANCE.d(LOG, "remove listeners count = " + listeners.size());
    }

    private void clearErrorState() {
        actionOffset = 0;
    }

    /**
     * Emits true once, after clearing all local data when flushPrices is set. The log line is
     * written in both cases.
     */
    private Observable<Boolean> flushData(boolean flushPrices) {
        writeLog(LogLevel.INFO, "Удаляем локальные данные");
        boolean flush = true;
        if (flushPrices) {
            return syncHelper.clearAllData()
                .andThen(Observable.just(flush));
        }
        return Observable.just(flush);
    }

    /**
     * Downloads assortments page by page. A null offset means the first page, and the server's
     * next-page link supplies each following offset.
     */
    private void loadAndSaveAssortmentBatch(final String offset) {
        writeLog(LogLevel.INFO, "Загружаем продукты offset: " + offset);

        subscription.clear();
        // On the first page, local data is cleared only after that page has arrived. A failed
        // first request therefore leaves existing data in place.
        subscription.add(syncHelper.getRemoteAssortments(offset)
            .switchMap(assortments -> offset == null
                ? Observable.zip(flushData(true),
                Observable.just(assortments),
                ((result, response) -> response))
                : Observable.just(assortments))

            .switchMap(assortmentResponse -> {
                writeLog(LogLevel.INFO, "Сохраняем продукты offset: " +
                    offset + " размер пачки = " + assortmentResponse.size());
                return syncHelper.putLocalAssortments(assortmentResponse);
            })
            .subscribeWith(new DisposableObserver<Boolean>() {

                @Override
                public void onNext(Boolean result) {
                    // A non-null next-page link from the helper means more pages. Its offsetId
                    // query parameter becomes the next offset.
                    final String nextHref = syncHelper.getNextHref();
                    if (nextHref != null) {
                        Uri nextUri = Uri.parse(nextHref);
                        loadAndSaveAssortmentBatch(nextUri.getQueryParameter("offsetId"));
                    } else {
                        // After the last assortment page, the download continues with customer
                        // orders.
                        loadAndSaveCustomerOrdersBatch();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    handleSyncError(e, SyncPhase.DOWNLOAD);
                }

                @Override
                public void onComplete() { }
            }));
    }

    /**
     * Downloads counterparties page by page in the same way. It reaches initAndPrepareDatabase
     * after the last page.
     */
    private void loadAndSaveCounterpartyBatch(final String offset) {
        writeLog(LogLevel.INFO, "Загружаем покупателей offset: " + offset);
        subscription.clear();
        subscription.add(syncHelper.getRemoteCounterparties(offset)
            .switchMap(counterpartyResponse -> {
                writeLog(LogLevel.INFO, "Сохраняем покупателей offset: " +
                    offset + " размер пачки = " + counterpartyResponse.size());

                return syncHelper.putLocalCounterParty(counterpartyResponse);
            })
            .subscribeWith(new DisposableObserver<Boolean>() {

                @Override
                public void onNext(Boolean result) {
                    final String nextHref = syncHelper.getNextHref();
                    if (nextHref != null) {
                        Uri nextUri = Uri.parse(nextHref);
                        loadAndSaveCounterpartyBatch(nextUri.getQueryParameter("offsetId"));
                    } else {
                        initAndPrepareDatabase();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    handleSyncError(e, SyncPhase.DOWNLOAD);
                }

                @Override
                public void onComplete() { }
            }));
    }

    /**
     * Customer orders are requested once with a null offset; no further pages are followed. The
     * discount download starts after the save.
     */
    private void loadAndSaveCustomerOrdersBatch() {
        writeLog(LogLevel.INFO, "Загружаем заказы покупателей");
        subscription.clear();
        subscription.add(syncHelper.getRemoteOrders(null)
            .switchMap(customerOrderResponse -> {
                writeLog(LogLevel.INFO, "Сохраняем заказы покупателей "
                    + "размер пачки = " + customerOrderResponse.size());
                return syncHelper.putLocalCustomerOrders(customerOrderResponse);
            })
            .subscribeWith(new DisposableObserver<Boolean>() {

                @Override
                public void onNext(Boolean result) {
                    loadAndSaveDiscountBatch(null);
                }

                @Override
                public void onError(Throwable e) {
                    handleSyncError(e, SyncPhase.DOWNLOAD);
                }

                @Override
                public void onComplete() { }
            }));
    }

    /**
     * Final download step. After the database is initialized, the sync date is saved; success
     * cleans completed actions and stops with success.
     */
    private void initAndPrepareDatabase() {
        writeLog(LogLevel.INFO, "Подготавливаем БД, считаем остатки для бандлов");
        subscription.clear();
        subscription.add(syncHelper.initDatabase()
            .subscribeWith(new DisposableObserver<Boolean>() {

                @Override
                public void onNext(Boolean response) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    writeLog(LogLevel.INFO, "Синхронизация закончена, время= " + currentTimeMillis);

                    subscription.add(mSettingsRepository.updateSyncDate()
                        .subscribe(() -> {

                            doCleanActions();
                            stopSync(true, null);

                        }, e -> {

                            Logger.INSTANCE.d(LOG, "error update sync date", e, true);
                            writeLog(LogLevel.INFO, "error update sync date " + e.getLocalizedMessage());
                            // A failure to save the sync date still ends the run. The phase is
                            // null, so no local data is wiped.
                            stopSync(false, null);

                        }));
                }

                @Override
                public void onError(Throwable e) {
                    handleSyncError(e, SyncPhase.DOWNLOAD);
                }

                @Override
                public void onComplete() { }
            }));
    }

    /**
     * Fire-and-forget: the result is only logged and never affects the outcome of the run.
     */
    private void doCleanActions() {
        subscription.add(actionSyncHelper.cleanCompletedActions()
            .subscribe(() -> Logger.INSTANCE.d(LOG,
                "all completed actions are sent", null, true),

                error -> Logger.INSTANCE.d(LOG,
                    "error clearing logs", error, true)));
    }

    /**
     * First download step of a full sync. Once the settings load, the assortment download starts
     * at its first page; a failure is handled in the SETTINGS phase.
     */
    private void loadAndSaveSettings() {
        writeLog(LogLevel.INFO, "Загружаем настройки точек продаж и компании");
        subscription.clear();

        subscription.add(syncHelper.getSettings().subscribe(s -> loadAndSaveAssortmentBatch(null),
            error -> handleSyncError(error, SyncPhase.SETTINGS)));
    }

    /**
     * Downloads discounts page by page. Each page goes to the cheque repository before it is saved
     * locally, and errors use the discount-specific handler.
     */
    private void loadAndSaveDiscountBatch(final String offset) {
        writeLog(LogLevel.INFO, "Загружаем скидки offset: " + offset);
        subscription.clear();
        subscription.add(syncHelper.getRemoteDiscounts(offset)
            .switchMap(discountResponse -> {
                mChequeRepository.setDiscounts(discountResponse);

                writeLog(LogLevel.INFO, "Сохраняем скидки offset: " +
                    offset + " размер пачки = " + discountResponse.size());
                return syncHelper.putLocalDiscounts(discountResponse);
            })
            .subscribeWith(new DisposableObserver<Boolean>() {

                @Override
                public void onNext(Boolean response) {
                    final String nextHref = syncHelper.getNextHref();
                    if (nextHref != null) {
                        Uri nextUri = Uri.parse(nextHref);
                        // A null offsetId from the link continues with a null offset.
                        loadAndSaveDiscountBatch(nextUri.getQueryParameter("offsetId"));
                    } else {
                        loadAndSaveCounterpartyBatch(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    handleDiscountSyncError(e);
                }

                @Override
                public void onComplete() { }
            }));
    }

    /**
     * Returns the status cached when the last run ended; it may be null.
     */
    public UploadStatusRealm getLastStatus() {
        return lastUploadStatus;
    }

    /**
     * Starts a full sync: upload first, then the complete download.
     */
    @Override
    public void startSync(SyncSource syncSource) {
        performanceTrace.start();

        isSyncFull = true;
        // The stored limit flag is cleared so only limits reached during this run are kept.
        pref.setLimitReached(null);

        // Reset before preparing, so the upload starts again from the first queued action.
        clearErrorState();
        prepareResources();

        writeLog(LogLevel.INFO, "Запускаем загрузку данных на сервер МС: " + syncSource.getLogDescription());
        IUniversalAnalytics.SyncType syncType =
            syncSource == SyncSource.AUTH
            ? IUniversalAnalytics.SyncType.AUTH
            : IUniversalAnalytics.SyncType.MANUAL;
        universalAnalytics.track(new UniversalAnalyticsEvent.SyncStarted(syncType));

        dispatchSyncStart();

        // Renumbering sales starts the chain; each later step is triggered by the one before it.
        updateSaleNumbers();
    }

    private void dispatchSyncStart() {
        for (SyncListener l : this.listeners) {
            l.onSyncStart();
        }
    }

    /**
     * Every listener receives the outcome together with the current time in milliseconds. Only
     * successful runs are tracked as finished in analytics.
     */
    private void onSyncDone(boolean isSuccessfull) {
        performanceTrace.stop();

        for (SyncListener l : this.listeners) {
            l.onSyncDone(isSuccessfull, (new Date()).getTime());
        }

        if (isSuccessfull) {
            universalAnalytics.track(new UniversalAnalyticsEvent.SyncFinished());
        }
    }

    private void dispatchSyncError(String error, boolean auth) {
        dispatchSyncError(error, auth, false);
    }

    /**
     * An auth failure sends onSyncAuthError to all listeners first. When the third flag is true,
     * the generic onSyncError call is skipped.
     */
    private void dispatchSyncError(String error, boolean auth, boolean doNotFuckingCareAboutSpecificErrors) {
        performanceTrace.stop();

        if (auth) {
            for (SyncListener l : this.listeners) {
                l.onSyncAuthError();
            }
        }
        if (!doNotFuckingCareAboutSpecificErrors) {
            for (SyncListener l : this.listeners) {
                l.onSyncError(error);
            }
        }
    }
}
