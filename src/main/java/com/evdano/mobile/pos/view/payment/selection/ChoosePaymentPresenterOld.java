/*
 * Drives the payment-method selection screen: it reads the current operation (a demand or an
 * advance), fills the view with the customer, the discount or bonus info, the total and which pay
 * buttons are enabled, then sends each payment choice to the matching view screen. Operation reads
 * go through a signal subject whose switchMapCompletable pipeline is rebuilt in subscribe and torn
 * down in unsubscribe, so getCurrentOperation only emits a signal and a newer read cancels an
 * older one still running. The state that reads and bonus callbacks write is the same state the
 * click handlers read: current operation, contact, bonus type and representation, and pay-button
 * state. onCreate must run before subscribe, because subscribe dereferences the view at once. A QR
 * payment result is held until an operation has been read, then shown once.
 */
package com.evdano.mobile.pos.view.payment.selection;

import android.content.Context;
import android.text.TextUtils;

import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.kkm.KkmConnectionType;
import com.evdano.mobile.logger.Logger;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BasePresenter;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Utils;
import com.evdano.mobile.pos.common.contactchoose.OperationUtilsKt;
import com.evdano.mobile.pos.common.exceptions.EmptyPositionOperationException;
import com.evdano.mobile.pos.common.exceptions.IllegalSaleStateException;
import com.evdano.mobile.pos.common.exceptions.NotSupportedPositionAddingException;
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached;
import com.evdano.mobile.pos.common.extensions.HttpKt;
import com.evdano.mobile.pos.common.extensions.PosapErrorMapper;
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper;
import com.evdano.mobile.pos.common.formatters.PriceFormatter;
import com.evdano.mobile.pos.common.formatters.QuantityFormatter;
import com.evdano.mobile.pos.common.kkm.KkmUtils;
import com.evdano.mobile.pos.common.parcelable.ChequeData;
import com.evdano.mobile.pos.common.rx.ExtensionsKt;
import com.evdano.mobile.pos.common.subscribers.BaseSubscriber;
import com.evdano.mobile.pos.interactor.IAcquiringInteractor;
import com.evdano.mobile.pos.interactor.LoggerInteractor;
import com.evdano.mobile.pos.interactor.assortment.IApplyCounterPartyInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.model.Contact;
import com.evdano.mobile.pos.model.ContactType;
import com.evdano.mobile.pos.model.cheque.DigitalChequeData;
import com.evdano.mobile.pos.model.domain.BonusesData;
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult;
import com.evdano.mobile.pos.model.domain.QrTransaction;
import com.evdano.mobile.pos.model.domain.SumType;
import com.evdano.mobile.pos.model.dto.recalc.TransactionType;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.payment.digicheque.IGetContactFromDigitalChequeUC;
import com.evdano.mobile.pos.usecase.payment.digicheque.ISaveContactToDigitalChequeUC;
import com.evdano.mobile.pos.usecase.payment.noacquiring.IGetNoAcquiringValueUC;
import com.evdano.mobile.pos.view.common.BonusDiscountButtonState;
import com.evdano.mobile.pos.view.payment.selection.data.Wish;
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult;
import com.evdano.mobile.poscore.common.discounts.DiscountsUtils;
import com.evdano.mobile.poscore.local.log.MsLogLevel;
import com.evdano.mobile.poscore.model.Counterparty;
import com.evdano.mobile.poscore.model.Operation;
import com.evdano.mobile.poscore.model.OperationType;
import com.evdano.mobile.poscore.model.OperationTypeKt;
import com.evdano.mobile.poscore.model.PurchaseTransaction;
import com.evdano.mobile.poscore.model.RecentChequeModel;
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation;
import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.subjects.UnicastSubject;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.Unit;

/**
 * Обработчик событий с экрана выбора метода продажи.
 */
@Deprecated
public class ChoosePaymentPresenterOld extends BasePresenter
        implements PaymentSelectionProtocol.PaymentSelectionPresenter {

    /**
     * Used only to resolve string and plural resources for snackbars, labels and bonus text.
     */
    private final Context mContext;
    private final IOperationInteractor mOperInteractor;
    private final LoggerInteractor mLog;
    private final IAcquiringInteractor mAcquiringInteractor;
    private final IKkmPrefHelper mKkmPrefHelper;

    private final IFiscalTypeHelper mFiscalTypeHelper;
    private final ISettingsRepository mSettingsRepository;
    private final IApplyCounterPartyInteractor counterpartyInteractor;
    private final ISaveContactToDigitalChequeUC saveContactToDigitalChequeUC;
    /**
     * Set only in onCreate by casting the attached view; a few handlers check it for null before
     * use.
     */
    private PaymentSelectionProtocol.PaymentSelectionView mView;
    /**
     * Last chosen settlement type handed to the KKT operation screen: CASH for the no-change path,
     * NOCASH for the card paths, QR after a QR payment completes.
     */
    private SumType mSumType;
    /**
     * Starts as the contact stored for the digital cheque; later replaced by onContactChanged or
     * onNewContact, or reset to a NONE contact when an unneeded contact fails validation.
     */
    private Contact mContact;
    /**
     * Starts as EARNING unless the starting type was SPENDING; overwritten by every successful
     * bonus recalculation and passed to the bonus strategy and to closeScreen.
     */
    private TransactionType mBonusType;
    /**
     * Null when the cheque repository reports no bonus state or a recalculation failed; otherwise
     * holds the value to pay and the bonus amounts shown to the user.
     */
    private BonusRepresentation mBonusRepresentation;
    private boolean mIsKktOnlineConnection; //тут информация о онлайн-подключении ККТ через драйвер или облачный сервис
    /**
     * Besides the existing note, this flag decides whether a NONE contact is accepted by the
     * contact check and feeds the contact-needed rule.
     */
    private boolean mIsAtolOnline; //тут информация о онлайн-подключении ККТ через АТОЛ (всё, то есть и Cloud и driver)
    private Operation mCurrentOperation;
    /**
     * Once true, onOperationRead stops filling the contact from the counterparty, so a contact the
     * user set or that was reset is not overwritten by later reads.
     */
    private boolean wasContactSet = false;
    /**
     * Set true when a remote bonus recalculation finishes and false when local rounding finishes;
     * onBackPressed passes mBonusType to closeScreen only while it is true.
     */
    private boolean isUsingBonus = false;
    /**
     * Signal channel for operation reads; subscribe completes this initial PublishSubject and
     * replaces it with a UnicastSubject, and unsubscribe nulls it so reads become no-ops.
     */
    private Subject<Unit> operationReads = PublishSubject.create();
    private Disposable opReadSubscription = null;
    /**
     * Passed with every setPayButtonsEnabled call; chosen by the prepare-screen methods, by bonus
     * recalculation and by local rounding, so it always reflects the latest of these.
     */
    private PayButtonsState payButtonsState = PayButtonsState.Default.INSTANCE;
    /**
     * Read once in the constructor and reused on every subscribe for the no-acquiring button.
     */
    private boolean isNoAcquiringShowing = false;
    private IChequeRepository chequeRepository;
    private PosapErrorMapper errorMapper;
    /**
     * QR completion waiting for an operation to be loaded; run and cleared by
     * dispatchQrPaymentCompletion.
     */
    private Runnable completeQrPayment = null;

    /**
     * Set true after a pre-payment bonus recalculation has been handled (earning outdated, network
     * or unknown error) and reset by onBonusClicked; while true, reads use local rounding instead
     * of a remote recalculation, payment clicks skip the recalculation screen, and
     * showScreenForDemand does not redraw bonus text.
     */
    private boolean alreadyDidPreDemandBonusesCalculation = false;

    public ChoosePaymentPresenterOld(Context context,
                                      IOperationInteractor operInteractor,
                                      LoggerInteractor logger,
                                      IAcquiringInteractor acquiringInteractor,
                                      IKkmPrefHelper kkmPrefHelper,
                                      IFiscalTypeHelper fiscalTypeHelper,
                                      ISettingsRepository settingsRepository,
                                      IApplyCounterPartyInteractor counterPartyInteractor,
                                      ISaveContactToDigitalChequeUC saveContactToDigitalChequeUC,
                                      IGetContactFromDigitalChequeUC getContactFromDigitalChequeUC,
                                      StartingBonusType startingBonusType,
                                      IGetNoAcquiringValueUC getNoAcquiringValueUC,
                                      IChequeRepository chequeRepository,
                                      PosapErrorMapper errorMapper) {
        // No view is given to the base here; the view is attached later through onCreate.
        super(null);
        mContext = context;
        mOperInteractor = operInteractor;
        mLog = logger;
        mAcquiringInteractor = acquiringInteractor;
        mKkmPrefHelper = kkmPrefHelper;
        mFiscalTypeHelper = fiscalTypeHelper;
        mSettingsRepository = settingsRepository;
        counterpartyInteractor = counterPartyInteractor;
        this.saveContactToDigitalChequeUC = saveContactToDigitalChequeUC;
        // The saved digital-cheque contact is read once, so the first contact check works on it
        // even before any operation is read.
        mContact = getContactFromDigitalChequeUC.execute();

        // Only SPENDING maps to spending; any other starting type, null included, starts in
        // EARNING.
        if (startingBonusType == StartingBonusType.SPENDING) {
            mBonusType = TransactionType.SPENDING;
        } else {
            mBonusType = TransactionType.EARNING;
        }
        isNoAcquiringShowing = getNoAcquiringValueUC.execute();
        this.chequeRepository = chequeRepository;
        this.errorMapper = errorMapper;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // The progress bar stays visible until a show-screen method or doOnError hides it.
        mView.showProgressBar(true);
        // Completing the old subject and disposing the old subscription first means a second
        // subscribe without an unsubscribe still leaves exactly one read pipeline.
        if (operationReads != null) {
            operationReads.onComplete();
        }
        if (opReadSubscription != null) {
            opReadSubscription.dispose();
            opReadSubscription = null;
        }

        // UnicastSubject accepts a single observer, which is this pipeline; switchMapCompletable
        // drops an in-flight read when a new signal arrives, and onErrorComplete keeps one failed
        // read from ending the pipeline so later signals still trigger reads.
        opReadSubscription = (operationReads = UnicastSubject.create())
                .switchMapCompletable(__ -> mOperInteractor
                        .getCurrentOperation()
                        .flatMapCompletable(this::onOperationRead)
                        .doOnError(this::handleError)
                        .onErrorComplete())
                .subscribe();
        // First read signal; everything shown on the screen is filled from this read's completion.
        getCurrentOperation();

        setupDigitalChequeButton();

        // Two different sources: the fiscal-type flag feeds the printability checks before
        // payment, the KKM preference flag feeds the contact rules.
        mIsKktOnlineConnection = mFiscalTypeHelper.isKktOnlineConnection();
        mIsAtolOnline = mKkmPrefHelper.isKktOnlineConnection();

        // Any bonus state pushed by the cheque repository is treated like a recalculation result;
        // a null state only clears the representation and leaves the screen as it is.
        mSubscription.add(
                ExtensionsKt.toRxObservableNullable(chequeRepository.observeBonusState())
                        .subscribe(optional -> {
                            IChequeRepository.BonusState bonusState = optional.orElse(null);
                            if (bonusState == null) {
                                mBonusRepresentation = null;
                            } else {
                                onBonusRecalculated(
                                        bonusState.getBonusRepresentation(),
                                        bonusState.getTransactionType()
                                );
                            }
                        }, e -> Logger.INSTANCE.e(getClass().getSimpleName(), "error", e))
        );
        // QR and no-acquiring payment buttons are shown according to the settings and the value
        // read at construction.
        mView.showOptionalPaymentButtons(
                mSettingsRepository.requireSettings().isQrPayEnabled(),
                isNoAcquiringShowing
        );
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Nulling the subject after completing it turns later getCurrentOperation calls into
        // no-ops until the next subscribe.
        if (operationReads != null) {
            operationReads.onComplete();
            operationReads = null;
        }
        if (opReadSubscription != null) {
            opReadSubscription.dispose();
            opReadSubscription = null;
        }
    }

    @Override
    public void onCreate(BaseView view) {
        super.onCreate(view);
        // The attached view must implement PaymentSelectionView, otherwise this cast throws.
        mView = (PaymentSelectionProtocol.PaymentSelectionView) view;
    }

    /**
     * Настраиваем возможность работы с цифровым чеком,
     * кнопка цифрового чека активируется/деактивируется в зависимости от выбранного ОФД
     * и изменнеия соответствующей настройки
     */
    private void setupDigitalChequeButton() {
        // Visibility of the digital cheque button depends on the KKT connection type together with
        // the stored settings.
        KkmConnectionType kktConnectionType = mKkmPrefHelper.getKktConnectionType();
        boolean showDigitalCheque = OperationUtilsKt.isDigitalChequeApplicable(
                kktConnectionType, mSettingsRepository.getDbSettings());

        mView.setShowDigitalChequeScreenButton(showDigitalCheque);
    }

    /**
     * Помечаем, что процедура не удалась
     */
    private void doOnError(Throwable error) {
        // Common error sink for the payment paths: it logs, hides progress, re-enables the pay
        // buttons with the current state, then picks a snackbar message by exception type.
        Logger.INSTANCE.e(this.getClass().getSimpleName(), "error", error);
        mView.showProgressBar(false);
        mView.setPayButtonsEnabled(true, payButtonsState);

        String message;
        // An empty-position error also writes an ERROR log entry that includes the operation text
        // when an operation has been read.
        if (error instanceof EmptyPositionOperationException) {
            if (mCurrentOperation != null) {
                message = "Продажа без позиций: " + mCurrentOperation.toString();
            } else {
                message = "Продажа без позиций: ";
            }
            mSubscription.add(mLog.writeLogAsync(MsLogLevel.ERROR, new Date().getTime(), message).subscribeWith(new BaseSubscriber<Unit>()));
            mView.showAlertSnackbar(mContext.getString(R.string.payment_error_no_positions));
        } else if (error instanceof MarkingPositionsAutonomousLimitReached) {
            mView.showAlertSnackbar(mContext.getString(R.string.snackbar_marking_autonomous_mode_limit));
        } else if (error instanceof IllegalSaleStateException) {
            mView.showAlertSnackbar(mContext.getString(R.string.snackbar_cannot_add_product));
        } else if (error instanceof NotSupportedPositionAddingException) {
            mView.showAlertSnackbar(mContext.getString(R.string.snackbar_marking_online_kkt_error));
        } else {
            // Any other error is logged with its message and the snackbar receives null text.
            message = "Другая ошибка: " + error.getMessage();
            mSubscription.add(mLog.writeLogAsync(MsLogLevel.ERROR, new Date().getTime(), message).subscribeWith(new BaseSubscriber<Unit>()));
            mView.showAlertSnackbar(null);
        }
    }

    // region Other actions

    /**
     * Нажатие на кнопку "С точной суммы".
     */
    @Override
    public void onWithNoChangeClicked() {
        // The contact check may replace an invalid, unneeded contact with NONE before it is passed
        // to the KKT screen; no card or QR transaction is attached for cash.
        if (checkContactIfNeededOrResetIfNotValid()) {
            mSumType = SumType.CASH;
            mView.showKktOperationScreen(mSumType, mContact, null, null, getCurrentOperationType());
        } else {
            mView.showAlertSnackbar(mContext.getString(R.string.payment_contact_error));
        }
    }

    /**
     * Нажатие на кнопку "Указать сумму".
     */
    @Override
    public void onOtherSumClicked() {
        // Returns quietly when no view is attached, before any contact check or request.
        if (mView == null) {
            return;
        }

        if (!checkContactIfNeededOrResetIfNotValid()) {
            mView.showAlertSnackbar(mContext.getString(R.string.payment_contact_error));
            return;
        }

        // The recalculated operation is first checked for printability under the autonomous and
        // online KKT flags; any error from the recalculation or the check goes to doOnError, and
        // buttons stay disabled only while the request runs.
        mSubscription.add(mOperInteractor
                .getCurrentRecalcOperation()
                .map(it -> KkmUtils.checkIsOperationAvailableToPrint(
                        it,
                        mKkmPrefHelper.isKktAutonomous(),
                        mIsKktOnlineConnection
                ))
                .doOnSubscribe(it -> {
                    mView.showProgressBar(true);
                    mView.setPayButtonsEnabled(false, payButtonsState);
                })
                .doOnTerminate(() -> {
                    mView.showProgressBar(false);
                    mView.setPayButtonsEnabled(true, payButtonsState);
                })
                .subscribe(
                        __ -> mView.showCashPaymentScreen(
                                mContact.getContact(),
                                mContact.getPaperCheckNeeded()
                        ),
                        this::doOnError
                )
        );
    }

    /**
     * Нажатие на кнопку "Безналичный расчет" без эквайринга.
     */
    @Override
    public void onPayByCardWithoutAcquiring() {
        // Unlike the acquiring path, this goes straight to the KKT screen with NOCASH and runs no
        // recalculation or printability check.
        if (checkContactIfNeededOrResetIfNotValid()) {
            mSumType = SumType.NOCASH;
            this.mView.showKktOperationScreen(
                    mSumType, mContact, null, null, getCurrentOperationType()
            );
        } else {
            if (this.mView != null) {
                this.mView.showAlertSnackbar(mContext.getString(R.string.payment_contact_error));
            }
        }
    }

    /**
     * Нажатие на кнопку "Безналичный расчет".
     */
    @Override
    public void onPayByCardClicked(PurchaseTransaction transaction) {
        if (checkContactIfNeededOrResetIfNotValid()) {
            // A known acquiring device gets the recalculated amount to pay on the card screen;
            // with an UNKNOWN device the code falls back to the KKT screen with NOCASH and the
            // given transaction, which is null when called from startPaymentProcess.
            if (mAcquiringInteractor.getDeviceType() != AcquiringType.UNKNOWN) {
                mSubscription.add(mOperInteractor
                        .getCurrentRecalcOperation()
                        .map(it -> KkmUtils.checkIsOperationAvailableToPrint(
                                it,
                                mKkmPrefHelper.isKktAutonomous(),
                                mIsKktOnlineConnection
                        ))
                        .doOnSubscribe(it -> {
                            mView.showProgressBar(true);
                            mView.setPayButtonsEnabled(false, payButtonsState);
                        })
                        .doOnTerminate(() -> {
                            mView.showProgressBar(false);
                            mView.setPayButtonsEnabled(true, payButtonsState);
                        })
                        .subscribe(
                                it -> mView.showCardPaymentScreen(it.toPay(), mContact),
                                this::doOnError
                        )
                );
            } else {
                mSumType = SumType.NOCASH;
                this.mView.showKktOperationScreen(
                        mSumType, mContact, transaction, null, getCurrentOperationType()
                );
            }
        } else {
            if (this.mView != null) {
                this.mView.showAlertSnackbar(mContext.getString(R.string.payment_contact_error));
            }
        }
    }
    //endregion

    /***
     * Проверяет контакт на валидность или сбрасывает его
     * @return true - если контакт валидный или сброшен, иначе false
     */
    private boolean checkContactIfNeededOrResetIfNotValid() {
        // EMAIL or PHONE: when a contact is required it must validate; when not required an
        // invalid one is swapped for a NONE contact and marked as set, and the check passes. NONE
        // passes only without an ATOL online connection. Example: phone text that fails validation
        // and no contact required gives a NONE contact and true; the same text with a contact
        // required gives false and a snackbar.
        switch (mContact.getType()) {
            case EMAIL:
            case PHONE:
                if (isContactNeeded()) {
                    return Utils.validateContact(mContact.getContact());
                } else if (!Utils.validateContact(mContact.getContact())) {
                    mContact = new Contact(null, ContactType.NONE, null);
                    wasContactSet = true;
                }
                return true;

            case NONE:
                return !mIsAtolOnline;

            default:
                return false;
        }
    }

    // region Interaction with UI

    /**
     * Нажатие на кнопку покупателя.
     */
    @Override
    public void onCounterpartyClicked() {
        // Nothing happens until both the view and an operation exist; the selector receives the
        // current counterparty index or null.
        if (mView == null || mCurrentOperation == null) return;

        mView.showCounterpartySelector(
                mCurrentOperation.getCounterparty() != null ? mCurrentOperation.getCounterparty().getIndex() : null
        );
    }

    /**
     * Нажатие на кнопку "Применить скидку".
     */
    @Override
    public void onDiscountClicked() {
        if (mView != null) mView.showDiscountChangeScreen();
    }

    /**
     * Нажатие на кнопку "Сменить контакт".
     */
    @Override
    public void onContactChanged(Contact contact) {
        // The contact is persisted for the digital cheque first, then a fresh operation read
        // redraws the screen with it.
        saveContactToDigitalChequeUC.execute(contact);
        mContact = contact;
        getCurrentOperation();
    }

    /**
     * Used for contacts filled automatically from the counterparty; marking it set stops later
     * reads from filling it again.
     */
    private void onNewContact(Contact contact) {
        mContact = contact;
        wasContactSet = true;

        // The menu gets two flags: whether the comment is empty (true with no operation) and
        // whether the contact is missing, NONE or empty.
        boolean isDescriptionEmpty = mCurrentOperation != null ? TextUtils.isEmpty(mCurrentOperation.getDescription()) : true;
        mView.updateMenu(isDescriptionEmpty, mContact != null && (mContact.getType() == ContactType.NONE || TextUtils.isEmpty(mContact.getContact())));
    }

    /**
     * Нажатие на кнопку "Комментарий".
     */
    @Override
    public void onCommentButtonClicked() {
        if (mCurrentOperation == null) {
            return;
        }
        mView.openCommentScreen(mCurrentOperation.getDescription());
    }

    /**
     * Заданы новый комментарий.
     */
    @Override
    public void onCommentUpdated(String comment) {
        // After the comment is stored, the menu is refreshed from the new comment text rather than
        // from a re-read operation.
        mSubscription.add(mOperInteractor.setDescriptionToOperationOld(comment)
                .subscribe(
                        it -> mView.updateMenu(TextUtils.isEmpty(comment), mContact == null || TextUtils.isEmpty(mContact.getContact())),
                        handleObservableError()
                )
        );
    }

    /**
     * Нажатие на кнопку "Применить бонус".
     */
    @Override
    public void onBonusClicked() {
        // Clearing the flag and the cached recalculation before reading lets the next read run a
        // remote bonus recalculation again.
        alreadyDidPreDemandBonusesCalculation = false;
        mOperInteractor.invalidateRecalc();
        mSubscription.add(mOperInteractor.getCurrentOperation()
                .subscribe(it -> {
                    BigDecimal bonusesBalance;

                    // A missing counterparty or missing bonus points shows a balance of zero.
                    if (it.getCounterparty() == null || it.getCounterparty().getBonusPoints() == null) {
                        bonusesBalance = BigDecimal.ZERO;
                    } else {
                        bonusesBalance = it.getCounterparty().getBonusPoints();
                    }

                    mView.showBonusChangeScreen(it.toPay(), bonusesBalance, mBonusRepresentation, mBonusType, false, null);
                }));
    }

    /**
     * Бонусы пересчитаны.
     * @param bonusRepresentation - если null, то произошла ошибка. Иначе - результат расчёта бонусов.
     * @param bonusType - бонусы пересчитаны в начислении или в списании.
     */
    @Override
    public void onBonusRecalculated(BonusRepresentation bonusRepresentation, TransactionType bonusType) {
        // On success the new representation and type are stored and the buttons follow the value
        // to pay; nothing changes if no operation has been read yet.
        if (bonusRepresentation != null) {
            if (mCurrentOperation == null) {
                return;
            }
            // Only a demand carries a prepayment; any other operation uses zero.
            BigDecimal prepayment = mCurrentOperation instanceof Operation.Demand ? ((Operation.Demand) mCurrentOperation).prepaymentSum() : BigDecimal.ZERO;

            mBonusRepresentation = bonusRepresentation;
            mBonusType = bonusType;

            mView.showBonus(generateBonusInfo(mBonusRepresentation, bonusType));

            // Example: a 500 cheque fully covered by 500 spent bonuses gives a value to pay of 0,
            // so only the full-cash button state applies.
            if (mBonusRepresentation.getValueToPay().compareTo(BigDecimal.ZERO) <= 0) {
                payButtonsState = PayButtonsState.OnlyFullCashEnabled.INSTANCE;
            } else {
                payButtonsState = PayButtonsState.Default.INSTANCE;
            }

            showTotal(mBonusRepresentation.getValueToPay(), prepayment);

        } else {
            // On failure the total falls back to the operation's own amount to pay and a bonus
            // error is shown.
            mBonusRepresentation = null;
            BigDecimal prepayment = mCurrentOperation instanceof Operation.Demand ? ((Operation.Demand) mCurrentOperation).prepaymentSum() : BigDecimal.ZERO;
            if(mCurrentOperation != null){
                showTotal(mCurrentOperation.toPay(), prepayment);
            }

            mView.showBonusError();
        }

        // Runs on both outcomes except the early return, so the buttons reflect the state chosen
        // above.
        mView.setPayButtonsEnabled(true, payButtonsState);
    }

    /**
     * Returns an empty string when either argument is null; intValue truncates the bonus amount,
     * so 12.7 bonuses are shown and pluralised as 12.
     */
    private String generateBonusInfo(BonusRepresentation bonusRepresentation, TransactionType bonusType) {
        String bonusInfo = "";

        if (bonusRepresentation != null && bonusType != null) {
            switch (bonusType) {
                case EARNING:
                    int count = bonusRepresentation.getBonusValueToEarn().intValue();
                    String quantity = mContext.getResources().getQuantityString(R.plurals.bonuses_quantity, count, count);
                    bonusInfo = mContext.getString(R.string.choose_payment_earning_points, quantity);
                    break;

                case SPENDING:
                    count = bonusRepresentation.getBonusValueToSpend().intValue();
                    quantity = mContext.getResources().getQuantityString(R.plurals.bonuses_quantity, count, count);
                    bonusInfo = mContext.getString(R.string.choose_payment_spending_points, quantity);
                    break;
            }
        }
        return bonusInfo;
    }

    /**
     * Нажатие на кнопку "Цифровой чек".
     */
    @Override
    public void onDigitalChequeClicked() {
        // Counterparty email and phone are the defaults; an EMAIL or PHONE contact overrides its
        // field, type and paper flag, otherwise the type comes from the settings priority. A null
        // paper flag is sent as true.
        if (mCurrentOperation != null) {
            String email = null;
            String phone = null;
            Boolean paperCheckNeeded = true;
            ContactType contactType = ContactType.NONE;

            if (mCurrentOperation.getCounterparty() != null) {
                email = mCurrentOperation.getCounterparty().getEmail();
                phone = mCurrentOperation.getCounterparty().getPhone();
            }

            if (mContact.getType() == ContactType.EMAIL) {
                email = mContact.getContact();
                contactType = mContact.getType();
                paperCheckNeeded = mContact.getPaperCheckNeeded();
            } else if (mContact.getType() == ContactType.PHONE) {
                phone = mContact.getContact();
                contactType = mContact.getType();
                paperCheckNeeded = mContact.getPaperCheckNeeded();
            } else {
                if (mSettingsRepository != null && mSettingsRepository.getDbSettings() != null) {
                    contactType = OperationUtilsKt.getOfdPriority(mSettingsRepository.getDbSettings());
                }
            }

            DigitalChequeData contact = new DigitalChequeData(
                    email,
                    phone,
                    contactType,
                    mKkmPrefHelper.isKktOnlineConnection(),
                    paperCheckNeeded == null || paperCheckNeeded
            );

            mView.openDigitalChequeScreen(contact);
        }
    }

    // endregion

    // region Reactions

    @Override
    public void onDiscountChanged() {
        // A discount change is shown by re-reading the operation, which also reruns bonus or
        // rounding recalculation.
        getCurrentOperation();
    }
    // endregion

    //region Current Operation workflow
    private void getCurrentOperation() {
        // No-op while unsubscribed, because operationReads is null then.
        if (operationReads != null) {
            operationReads.onNext(Unit.INSTANCE);
        }
    }

    /**
     * Stores the operation, may fill the contact from the counterparty, prepares buttons, then for
     * a demand runs either a remote bonus recalculation or local rounding, and for an advance
     * draws the advance screen. All errors are swallowed here; doFinally then releases any pending
     * QR completion.
     */
    private Completable onOperationRead(Operation currentOper) {
        return Completable.fromAction(() -> {
                    mCurrentOperation = currentOper;
                    if (mContact == null || TextUtils.isEmpty(mContact.getContact())) {
                        if (mCurrentOperation != null && mCurrentOperation.getCounterparty() != null) {
                            // The contact is taken from the counterparty only when the current
                            // contact is empty, a contact is required, settings exist and no
                            // contact was set earlier.
                            if (isContactNeeded() && mSettingsRepository != null && mSettingsRepository.getDbSettings() != null && !wasContactSet) {
                                onNewContact(OperationUtilsKt.createContact(
                                        OperationUtilsKt.getOfdPriority(mSettingsRepository.getDbSettings()),
                                        mCurrentOperation.getCounterparty().getEmail(),
                                        mCurrentOperation.getCounterparty().getPhone()
                                ));
                            }
                        }
                    }
                    if (mCurrentOperation instanceof Operation.Demand) {
                        prepareScreenForDemand((Operation.Demand) mCurrentOperation);
                    } else if (mCurrentOperation instanceof Operation.Advance) {
                        prepareScreenForAdvance((Operation.Advance) mCurrentOperation);
                    }
                })
                .doOnError(this::handleError)
                .andThen(
                        Completable.defer(() -> {
                            if (mCurrentOperation instanceof Operation.Demand) {
                                // Bonus applicability is checked on the synchronously fetched
                                // operation, and a remote recalculation runs at most once until
                                // onBonusClicked clears the flag.
                                return OperationUtilsKt
                                        .isBonusApplicable((Operation.Demand) mOperInteractor
                                                .getCurrentOperationSync())
                                        && !alreadyDidPreDemandBonusesCalculation ? recalcBonusAndDiscount() : localRoundDiscount();
                            } else {
                                return Completable.fromAction(this::showScreenForAdvance);
                            }
                        })
                )
                .onErrorComplete()
                .doFinally(this::dispatchQrPaymentCompletion);
    }

    private void prepareScreenForDemand(Operation.Demand mCurrentDemand) {
        // The discount screen is blocked when every position forbids discounts, or when the demand
        // is prepaid.
        if (DiscountsUtils.isAllPositionsHaveDiscountProhibition(mCurrentDemand)) {
            mView.disableDiscountChangeScreen();
        }

        if (mCurrentDemand.isPrepayed()) {
            mView.disableAgentChangeScreen();
            mView.disableDiscountChangeScreen();
        }

        // Precedence: nothing left to pay gives full cash only; else a QR prepayment gives QR
        // only; else a cash or card prepayment disables QR; otherwise the previous state is kept.
        // Example: 300 to pay with 200 prepaid by QR gives OnlyQrEnabled.
        boolean isQrPayDisabled = mCurrentDemand.toPay().compareTo(BigDecimal.ZERO) <= 0;
        boolean hasOnlyQrPrepay = mCurrentDemand.getPrepaymentQr().compareTo(BigDecimal.ZERO) > 0;
        boolean hasOtherPrepays = mCurrentDemand.getPrepaymentCash().compareTo(BigDecimal.ZERO) > 0
                || mCurrentDemand.getPrepaymentNoCash().compareTo(BigDecimal.ZERO) > 0;

        if (isQrPayDisabled) {
            payButtonsState = PayButtonsState.OnlyFullCashEnabled.INSTANCE;
        } else if (hasOnlyQrPrepay) {
            payButtonsState = PayButtonsState.OnlyQrEnabled.INSTANCE;
        } else if (hasOtherPrepays) {
            payButtonsState = PayButtonsState.QRDisabled.INSTANCE;
        }

        mView.setPayButtonsEnabled(true, payButtonsState);
    }

    private void prepareScreenForAdvance(Operation.Advance mCurrentAdvance) {
        mView.disableDiscountChangeScreen();
        // An advance always resets to the default button state.
        payButtonsState = PayButtonsState.Default.INSTANCE;
        mView.setPayButtonsEnabled(true, payButtonsState);
    }


    /**
     * Success and failure both draw the demand screen and then the total, a null result meaning
     * failure; the error is not passed on, so the read still completes.
     */
    private Completable localRoundDiscount() {
        return mOperInteractor.roundDiscount((Operation.Demand) mCurrentOperation)
                .doOnNext(result -> {
                    showScreenForDemand();
                    onLocalDiscountRecalculated(result);
                })
                .doOnError(error -> {
                    showScreenForDemand();
                    onLocalDiscountRecalculated(null);
                })
                .doOnTerminate(() -> isUsingBonus = false)
                .ignoreElements();
    }

    private void onLocalDiscountRecalculated(RoundedCheque result) {

        // The cast is only valid because this runs on the demand path.
        BigDecimal prepayment = mCurrentOperation != null
                ? ((Operation.Demand) mCurrentOperation).prepaymentSum()
                : BigDecimal.ZERO;

        if (result != null) {
            // Example: rounded sum 1000 with prepayment 400 shows 600 and default buttons; with
            // prepayment 1000 the remainder is 0, so full cash only.
            if (result.getSum().subtract(prepayment).compareTo(BigDecimal.ZERO) <= 0) {
                payButtonsState = PayButtonsState.OnlyFullCashEnabled.INSTANCE;
            } else {
                payButtonsState = PayButtonsState.Default.INSTANCE;
            }

            showTotal(result.getSum().subtract(prepayment), prepayment);
        } else {
            if (mCurrentOperation != null) {
                showTotal(mCurrentOperation.toPay(), prepayment);
            }
        }

        mView.setPayButtonsEnabled(true, payButtonsState);
    }

    private void applyCounterParty(Boolean isClientChanged) {
        getCurrentOperation();
        mOneSubscr.clear();
    }

    /**
     * Progress is shown first; defer makes the strategy call at subscription time with the current
     * mBonusType. Both outcomes redraw the demand screen, and HTTP errors additionally show a
     * mapped message or a generic unknown-error text.
     */
    private Completable recalcBonusAndDiscount() {
        return Completable.fromAction(() -> mView.showProgressBar(true))
                .andThen(
                        Single.defer(
                                () -> mOperInteractor.applyBonusStrategyOnCurrentOperation(mBonusType)
                        )
                )
                .doOnSuccess(it -> {
                    showScreenForDemand();
                    onBonusRecalculated(it, mBonusType);
                })
                .doOnError(it -> {
                    showScreenForDemand();
                    onBonusRecalculated(null, mBonusType);

                    if (HttpKt.isHttpError(it)) {
                        String errorMessage = errorMapper.map(it);
                        if (errorMessage == null) {
                            errorMessage = mContext.getString(R.string.unknown_error);
                        }
                        mView.showWarning(errorMessage);
                    }
                })
                .doOnTerminate(() -> isUsingBonus = true)
                .ignoreElement();
    }

    private void showScreenForDemand() {
        // The operation fetched synchronously is used for bonus applicability, while labels and
        // totals use mCurrentOperation.
        Operation.Demand currentOperation = (Operation.Demand) mOperInteractor.getCurrentOperationSync();

        // Покупатель
        if (mCurrentOperation != null && mCurrentOperation.hasCounterParty()) {
            Counterparty counterparty = mCurrentOperation.getCounterparty();
            String counterpartyBtnName;
            // With bonuses applicable and known, the customer button shows the name together with
            // the bonus balance.
            if (OperationUtilsKt.isBonusApplicable(currentOperation) && counterparty.getBonusPoints() != null) {
                // Отображаем бонусы рядом с покупателем
                counterpartyBtnName = mContext.getString(R.string.choose_payment_counter_party_button, counterparty.getName(), counterparty.getBonusPoints());
            } else {
                // Показываем только покупателя
                counterpartyBtnName = counterparty.getName();
            }
            mView.showCustomer(counterpartyBtnName);
        } else {
            mView.showCustomer(null);
        }

        // Скидка или бонусы покупателя.
        if (OperationUtilsKt.isBonusApplicable(currentOperation)) {
            mView.drawBonusOrDiscountButton(BonusDiscountButtonState.BONUS);

            if (!alreadyDidPreDemandBonusesCalculation) {
                mView.showBonus(generateBonusInfo(mBonusRepresentation, mBonusType));
            }

        } else {
            mView.drawBonusOrDiscountButton(BonusDiscountButtonState.DISCOUNT);

            if (mCurrentOperation != null) {
                String percentText = QuantityFormatter.quantityNumberFormat(((Operation.Demand) mCurrentOperation).getPercentDiscount());
                String sumText = PriceFormatter.priceFormat(((Operation.Demand) mCurrentOperation).getAbsoluteChequeDiscount());
                mView.showDiscount(percentText, sumText);
            }
        }

        // Крайние случаи (отключение изменения скидки)
        if (mSettingsRepository.getDbSettings() == null || !mSettingsRepository.getDbSettings().getDiscountEnable()) {
            mView.disableDiscountChangeScreen();
        }

        // Общая сумма
        if (mCurrentOperation != null) {
            showTotal(mCurrentOperation.toPay(), ((Operation.Demand) mCurrentOperation).prepaymentSum());
            mView.updateMenu(TextUtils.isEmpty(mCurrentOperation.getDescription()),
                    mContact == null || TextUtils.isEmpty(mContact.getContact()));
        }

        mView.setButtonsListeners();
        mView.showProgressBar(false);
        mView.updateMenu(
                TextUtils.isEmpty(mCurrentOperation.getDescription()),
                mContact == null || TextUtils.isEmpty(mContact.getContact())
        );

        // Отключение некоторых свойств, если есть предоплата по QR
        if (mCurrentOperation != null && ((Operation.Demand) mCurrentOperation).getPrepaymentQr().compareTo(BigDecimal.ZERO) > 0) {
            mView.disableAgentChangeScreen();
            mView.disableDiscountChangeScreen();
        }

        mView.showTitle(R.string.choose_payment_title);
    }

    /**
     * The advance screen has no prepayment or bonuses: the discount button is drawn and disabled,
     * and the total is shown with zero prepayment.
     */
    private void showScreenForAdvance() {
        // Покупатель
        if (mCurrentOperation != null && mCurrentOperation.hasCounterParty()) {
            String counterpartyBtnName = mCurrentOperation.getCounterparty().getName();
            mView.showCustomer(counterpartyBtnName);
        } else {
            mView.showCustomer(null);
        }

        mView.drawBonusOrDiscountButton(BonusDiscountButtonState.DISCOUNT);
        mView.disableDiscountChangeScreen();

        // Общая сумма
        showTotal(mCurrentOperation.toPay(), BigDecimal.ZERO);

        mView.setButtonsListeners();
        mView.showProgressBar(false);
        mView.updateMenu(
                TextUtils.isEmpty(mCurrentOperation.getDescription()),
                mContact == null || TextUtils.isEmpty(mContact.getContact())
        );

        mView.showTitle(R.string.choose_payment_advance_title);
    }

    /**
     * The label is chosen by operation type and prepayment, and the plain value text is always the
     * formatted total. Example: a demand with 400 prepaid and 600 left uses the prepayment label
     * with both sums; with 0 prepaid the plain total label.
     */
    private void showTotal(BigDecimal total, BigDecimal prepayment) {
        String totalBtnName;
        if (getCurrentOperationType() == OperationType.ADVANCE) {
            totalBtnName = mContext.getString(
                    R.string.choose_payment_advance_total_label,
                    PriceFormatter.priceFormat(total)
            );
        } else {
            if (prepayment.compareTo(BigDecimal.ZERO) != 0) {
                totalBtnName = mContext.getString(R.string.choose_payment_prepayment_total_label,
                        PriceFormatter.priceFormat(prepayment),
                        PriceFormatter.priceFormat(total));
            } else {
                totalBtnName = mContext.getString(
                        R.string.choose_payment_total_label,
                        PriceFormatter.priceFormat(total)
                );
            }
        }

        String totalVal = PriceFormatter.priceFormat(total);
        mView.showTotal(totalBtnName, totalVal);
    }

    /**
     * Нужен ли контакт покупателя для чека
     */
    private boolean isContactNeeded() {
        // Without settings or a connection type no contact is required; otherwise the rule
        // combines the settings priority, whether a non-UNKNOWN KKT type is set, the ATOL online
        // flag and the cloud fiscal type.
        if (mSettingsRepository == null
                || mSettingsRepository.getDbSettings() == null
                || mKkmPrefHelper.getKktConnectionType() == null) {
            return false;
        }
        KkmConnectionType connectionType = mKkmPrefHelper.getKktConnectionType();
        boolean isKktConnected = connectionType != null && !connectionType.equals(KkmConnectionType.UNKNOWN);
        ContactType ofdPriority = OperationUtilsKt.getOfdPriority(mSettingsRepository.getDbSettings());
        boolean isCloudFiscal = OperationUtilsKt.isCloudFiscalType(mSettingsRepository.getDbSettings());


        return OperationUtilsKt.isContactNeeded(ofdPriority, isKktConnected, mIsAtolOnline, isCloudFiscal);
    }
    //endregion

    @Override
    public void onBackPressed() {
        // The cached recalculation is dropped before closing; the bonus type is returned only when
        // a remote bonus recalculation was the last one to finish.
        mOperInteractor.invalidateRecalc();
        mView.closeScreen(isUsingBonus ? mBonusType : null, mBonusRepresentation);
    }

    @Override
    public void onSuccessRetailProcessing(BigDecimal total, ChequeData chequeData, boolean paymentWithBonuses, RecentChequeModel chequeModel) {
        mView.showFinishedOperationScreen(total, chequeData, paymentWithBonuses, chequeModel, getCurrentOperationType());
    }

    @Override
    public void onQrPaymentCompletion(QrPaymentResult qrPaymentResult) {
        // The KKT screen launch is stored rather than run, so the QR transaction is built from an
        // operation that has been read; if one is already loaded it runs immediately below.
        mSumType = SumType.QR;
        completeQrPayment = () -> mView.showKktOperationScreen(
                mSumType,
                mContact,
                null,
                new QrTransaction(
                        qrPaymentResult.getPaymentId(),
                        qrPaymentResult.getAcquiring(),
                        qrPaymentResult.getExternalOperationId(),
                        qrPaymentResult.getExternalAuthCode(),
                        mCurrentOperation.toPay().toBigInteger()
                ),
                getCurrentOperationType()
        );
        dispatchQrPaymentCompletion();
    }

    private void dispatchQrPaymentCompletion() {
        // Clearing after running guarantees the QR completion is shown at most once even though
        // every read calls this.
        if (completeQrPayment != null && mCurrentOperation != null) {
            completeQrPayment.run();
            completeQrPayment = null;
        }
    }

    private OperationType getCurrentOperationType() {
        // Before any operation is read, the type defaults to DEMAND.
        return mCurrentOperation == null ? OperationType.DEMAND : OperationTypeKt.mapToType(mCurrentOperation);
    }

    @Override
    public void onPaymentButtonClicked(Wish.StartPaymentProcess paymentType) {
        Counterparty counterparty = mCurrentOperation.getCounterparty();
        // A counterparty in a bonus program first gets the recalculation screen, unless a
        // pre-payment recalculation was already handled.
        boolean isBonusProgramActive = counterparty != null && counterparty.getBonusProgramm() != null;
        if (isBonusProgramActive && !alreadyDidPreDemandBonusesCalculation) {
            mView.showBonusesRecalculationScreen(paymentType);
        } else {
            startPaymentProcess(paymentType);
        }
    }

    @Override
    public void onPreDemandBonusesRecalculated(BonusesRecalcResult bonusesRecalcResult) {
        // Outdated earning results are applied directly and marked done; outdated spending results
        // reopen the bonus change screen with the new data; without a bonus state nothing happens.
        if (bonusesRecalcResult instanceof BonusesRecalcResult.Outdated) {
            BonusesData bonusesData = ((BonusesRecalcResult.Outdated) bonusesRecalcResult)
                    .getNewBonusesData();
            IChequeRepository.BonusState bonusState = chequeRepository.observeBonusState()
                    .getValue();
            if (bonusState == null) {
                return;
            }
            switch (bonusState.getTransactionType()) {
                case EARNING:
                    alreadyDidPreDemandBonusesCalculation = true;
                    mView.showWarning(R.string.bonuses_earn_recalculation_warning);
                    mView.showBonus(
                            generateBonusInfo(bonusesData.getEarn(), TransactionType.EARNING)
                    );
                    chequeRepository.invalidateRecalcResult();
                    chequeRepository.applyRemoteCalculation(
                            bonusesData.getEarn(),
                            TransactionType.EARNING
                    );
                    break;
                case SPENDING:
                    mView.showBonusChangeScreen(
                            mCurrentOperation.toPay(), null, null, mBonusType, true, bonusesData
                    );
                    break;
            }

        } else if (bonusesRecalcResult instanceof BonusesRecalcResult.Valid) {
            // A valid result proceeds with the payment type the user had selected.
            startPaymentProcess(((BonusesRecalcResult.Valid) bonusesRecalcResult)
                    .getSelectedPaymentType());
        } else if (bonusesRecalcResult instanceof BonusesRecalcResult.RecalcError.NetworkError) {
            // Network and unknown errors mark the recalculation as done and fall back to the
            // unchanged total, so the next payment click proceeds without another recalculation.
            alreadyDidPreDemandBonusesCalculation = true;
            onBonusRecalculated(null, mBonusType);
        } else if (bonusesRecalcResult instanceof BonusesRecalcResult.RecalcError.BonusesRecalcError) {
            // A recalculation error only shows its message and leaves the flag unchanged, so the
            // next payment click shows the recalculation screen again.
            String errorMessage = ((BonusesRecalcResult.RecalcError.BonusesRecalcError) bonusesRecalcResult)
                    .getErrorMessage();
            mView.showWarning(errorMessage);
        } else if (bonusesRecalcResult instanceof BonusesRecalcResult.RecalcError.UnknownError) {
            alreadyDidPreDemandBonusesCalculation = true;
            onBonusRecalculated(null, mBonusType);
            mView.showBonusError(
                    R.string.unknown_error,
                    R.string.payment_unknown_bonuses_error_warning
            );
        }
    }

    private void startPaymentProcess(Wish.StartPaymentProcess paymentType) {
        // Maps the requested payment type to the click handler for that button; an unrecognised
        // type does nothing.
        if (paymentType instanceof Wish.StartPaymentProcess.QR) {
            onQRPaymentClicked();
        } else if (paymentType instanceof Wish.StartPaymentProcess.Card.Default) {
            // The default card path starts without an existing purchase transaction.
            onPayByCardClicked(null);
        } else if (paymentType instanceof Wish.StartPaymentProcess.Card.WithoutAcquiring) {
            onPayByCardWithoutAcquiring();
        } else if (paymentType instanceof Wish.StartPaymentProcess.Mixed) {
            onMixedPaymentClicked();
        } else if (paymentType instanceof Wish.StartPaymentProcess.NoChange) {
            onWithNoChangeClicked();
        } else if (paymentType instanceof Wish.StartPaymentProcess.OtherSum) {
            onOtherSumClicked();
        }
    }

    @Override
    public void onQRPaymentClicked() {
        // The QR path runs no contact check; the QR screen receives the recalculated amount to pay
        // with its fraction dropped and the id of the operation read last.
        mSubscription.add(
                mOperInteractor.getCurrentRecalcOperation()
                        .subscribe(oper -> mView.showQrPaymentScreen(
                                oper.toPay().toBigInteger(),
                                mCurrentOperation.getId()
                        ), this::doOnError)
        );
    }

    @Override
    public void onMixedPaymentClicked() {
        // Mixed payment needs a passing contact check, then shows the recalculated amount to pay
        // with the contact and operation type.
        if (checkContactIfNeededOrResetIfNotValid()) {
            mSubscription.add(
                    mOperInteractor.getCurrentRecalcOperation()
                            .subscribe(oper -> mView.showMixedPaymentScreen(
                                    oper.toPay(), mContact, getCurrentOperationType()
                            ), this::doOnError)
            );
        } else {
            if (mView != null) {
                mView.showAlertSnackbar(mContext.getString(R.string.payment_contact_error));
            }
        }
    }
}
