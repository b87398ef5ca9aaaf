package com.evdano.mobile.pos.view.history;

import android.os.Handler;
import android.text.TextUtils;

import com.evdano.mobile.domain.BaseId;
import com.evdano.mobile.domain.EntityType;
import com.evdano.mobile.domain.HistoryOperation;
import com.evdano.mobile.domain.SumType;
import com.evdano.mobile.logger.LogLevel;
import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.RxTransformersKt;
import com.evdano.mobile.pos.common.SchedulerType;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.interactor.operations.msoperations.IOperationsRepository;
import com.evdano.mobile.pos.usecase.historyoperations.IGetLastShiftHistoryOperationsRxUC;
import com.evdano.mobile.pos.usecase.historyoperations.IGetUnsentHistoryOperationsRxUC;
import com.evdano.mobile.pos.view.history.viewmodel.HistoryViewModelMapper;
import com.evdano.mobile.poscore.model.ms.MsOperationCombinedHashList;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class HistoryPresenter extends BasePresenter implements HistoryProtocol.HistoryPresenter {

    private static final String TAG = HistoryPresenter.class.getSimpleName();

    private HistoryProtocol.HistoryView mView;

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the presenter
     * must be built on a thread that has one, such as the main thread.
     */
    private final Handler mScheduleSearch = new Handler();
    private String mSearchText = "";

    /**
     * Offset of the next page to request; it grows by COUNT after each received page, so it is 20
     * after the first page and 40 after the second.
     */
    private int mOffset = 0;
    private static final int COUNT = 20;
    /**
     * True while a request runs; subscribe and onListEnded do nothing while it is set.
     */
    private boolean mLoading = false;
    /**
     * Set once a page returns fewer than COUNT items, for example 13, which stops pagination until
     * dropOffsets resets it.
     */
    private boolean mNoItems = false;
    /**
     * Operations grouped by list type (remote, unsent, last shift). It is rebuilt on every
     * first-page or offline load and extended on each later page.
     */
    private MsOperationCombinedHashList mOperationsCombined;
    private final HistoryViewModelMapper vmMapper;
    private final IWriteLogUC writeLog;
    private final IGetLastShiftHistoryOperationsRxUC getLastShiftHistoryOperations;
    private final IGetUnsentHistoryOperationsRxUC getUnsentHistoryOperations;
    private final IOperationsRepository operationsRepository;

    @Inject
    public HistoryPresenter(LoginInteractor loginInteractor,
                            HistoryViewModelMapper vmMapper,
                            IWriteLogUC writeLog,
                            IGetLastShiftHistoryOperationsRxUC getLastShiftHistoryOperations,
                            IGetUnsentHistoryOperationsRxUC getUnsentHistoryOperations,
                            IOperationsRepository operationsRepository) {
        super(loginInteractor);
        this.vmMapper = vmMapper;
        this.writeLog = writeLog;
        this.getLastShiftHistoryOperations = getLastShiftHistoryOperations;
        this.getUnsentHistoryOperations = getUnsentHistoryOperations;
        this.operationsRepository = operationsRepository;
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        // The view passed in must implement HistoryView, or this cast throws.
        mView = (HistoryProtocol.HistoryView) view;
        onInitCompleted();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A search typed before the screen was paused runs again after the debounce delay.
        if (!mSearchText.isEmpty()) scheduleRemoteSearch();
        onInitCompleted();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Prevents a recreated view from starting a second first-page load while one is already
        // running.
        if (!mLoading) {
            subscribeImpl();
        }
    }

    private void subscribeImpl() {
        if (!mSubscription.isDisposed()) {
            mSubscription.clear();
        }

        // Paging restarts at offset 0 with the current search text.
        dropOffsets();
        mView.showOfflineWarning(false);
        getHistory(mSearchText);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Removes a pending debounced search so it cannot fire after the presenter stops.
        mScheduleSearch.removeCallbacks(mScheduledSearch);
    }

    @Override
    public void onOperationClicked(BaseId id, EntityType type) {
    }


    @Override
    public void onOperationClicked(final SumType operationSum, String operationLabel,
                                   EntityType entity, String operationNumber) {
        writeLog.execute(LogLevel.INFO, "HistoryPresenter onOperationClicked " + entity.toString() + " " + operationNumber);
        mView.openMsOperationView(operationSum, operationLabel, entity, operationNumber);
    }

    @Override
    public void onListEnded() {
        if (!mLoading && !mNoItems) {

            getRemoteHistory(mSearchText);
        }
    }

    @Override
    public void onSearchTextChanges(String searchText) {
        mSearchText = searchText;
        scheduleRemoteSearch();
    }

    @Override
    public void onItemDeleted() {
        // Reload sequence: cancel requests and any pending search, empty the list on screen, then
        // load the first page again with the current search text.
        unsubscribe();
        mView.updateAdapter(Collections.emptyList());
        subscribeImpl();
    }

    private void getHistory(String searchText) {
        mLoading = true;
        mView.showSearchProgress(true);

        mSubscription.add(
                operationsRepository
                        .getRetailOperations(mOffset, COUNT, searchText)
                        .switchMap((List<HistoryOperation> operations) -> {
                            // Two stages: the remote page fills the REMOTE list, then
                            // onOperationsRead fills UNLOADED. Example: 20 items returned give
                            // offset 20 and more pages possible; 7 items set mNoItems.
                            mOperationsCombined = new MsOperationCombinedHashList();

                            if (operations.size() < COUNT) mNoItems = true;

                            mOffset += COUNT;
                            mOperationsCombined.setListForType(MsOperationCombinedHashList.ListType.REMOTE, operations);

                            if (TextUtils.isEmpty(searchText)) {
                                // Unsent operations are added only when there is no search text;
                                // during a search the second stage emits an empty list.
                                return RxTransformersKt.applySchedulers(getUnsentHistoryOperations.execute(searchText), SchedulerType.UI);
                            } else {
                                return Flowable.just(Collections.<HistoryOperation>emptyList());
                            }
                        })
                        .subscribe(
                                this::onOperationsRead,
                                t -> {
                                    // Any failure in either stage falls back to local data and
                                    // shows the offline hint.
                                    mView.disableSearchBar(true);
                                    mView.showOfflineWarning(true);
                                    getOfflineOps();
                                }
                        )
        );
    }

    private void getOfflineOps() {
        // Drops the failed chain before starting the offline one.
        mSubscription.clear();
        // zip waits for both local sources and pairs their emissions into a new combined list
        // holding only the UNLOADED and LASTSHIFT groups.
        mSubscription.add(Flowable.zip(
                RxTransformersKt.applySchedulers(getUnsentHistoryOperations.execute(mSearchText), SchedulerType.UI),
                RxTransformersKt.applySchedulers(getLastShiftHistoryOperations.execute(), SchedulerType.UI),
                (unsentOps, shiftOps) -> {
                    mOperationsCombined = new MsOperationCombinedHashList();
                    mOperationsCombined.setListForType(MsOperationCombinedHashList.ListType.UNLOADED, unsentOps);
                    mOperationsCombined.setListForType(MsOperationCombinedHashList.ListType.LASTSHIFT, shiftOps);
                    mView.showSearchProgress(false);
                    return mOperationsCombined;
                })
                .subscribe(
                        ops -> {
                            // The offline list is mapped with true in the place where the paged
                            // paths pass mNoItems.
                            mView.updateAdapter(vmMapper.toUi(mOperationsCombined, true));
                            mView.showSearchProgress(false);
                            mLoading = false;
                        },
                        handleObservableError()
                ));
    }


    private void scheduleRemoteSearch() {
        mScheduleSearch.removeCallbacks(mScheduledSearch);
        // Each call cancels the pending search and schedules a new one, so typing "abc" within 500
        // ms runs one search, for "abc".
        mScheduleSearch.postDelayed(mScheduledSearch, 500);
    }


    private final Runnable mScheduledSearch = () -> {
        // A search restarts paging from offset 0 and drops earlier requests.
        mSubscription.clear();
        dropOffsets();
        getHistory(mSearchText);
    };

    /**
     * run on scroll (pagination)
     */
    private void getRemoteHistory(String searchText) {
        // Each new page request cancels whatever chain is still in mSubscription.
        mLoading = true;
        mView.showSearchProgress(true);
        mSubscription.clear();

        mSubscription.add(
                operationsRepository
                        .getRetailOperations(mOffset, COUNT, searchText)
                        .subscribe(
                                operations -> {
                                    if (operations.size() < COUNT) {
                                        mNoItems = true;
                                    }

                                    List<HistoryOperation> combined = new ArrayList<>();
                                    // Appends the new page to the remote items already held, so
                                    // mOperationsCombined must already exist. For example, 20
                                    // earlier plus 20 new items give 40 rows and offset 40.
                                    combined.addAll(mOperationsCombined.getInitialData().get(MsOperationCombinedHashList.ListType.REMOTE));
                                    combined.addAll(operations);
                                    mOperationsCombined.setListForType(MsOperationCombinedHashList.ListType.REMOTE, combined);
                                    mOffset += COUNT;
                                    // mNoItems tells the mapper whether the list is complete.
                                    mView.updateAdapter(vmMapper.toUi(mOperationsCombined, mNoItems));
                                    mLoading = false;
                                    mView.showSearchProgress(false);
                                },
                                e -> {
                                    Logger.INSTANCE.e(getClass().getSimpleName(), "error getting operation list", e);
                                    // Offset and mNoItems stay unchanged, so the next scroll to
                                    // the end retries the same page.
                                    mLoading = false;
                                    mView.showSearchProgress(false);
                                }
                        )
        );
    }

    /**
     * Second stage of getHistory: ops are the unsent operations, or an empty list during a search.
     */
    private void onOperationsRead(List<HistoryOperation> ops) {
        mOperationsCombined.setListForType(MsOperationCombinedHashList.ListType.UNLOADED, ops);
        mView.updateAdapter(vmMapper.toUi(mOperationsCombined, mNoItems));
        mLoading = false;
        mView.showSearchProgress(false);
    }

    /**
     * Resets paging so the next load requests offset 0 and pagination is allowed again.
     */
    private void dropOffsets() {
        mNoItems = false;
        mOffset = 0;
    }
}
