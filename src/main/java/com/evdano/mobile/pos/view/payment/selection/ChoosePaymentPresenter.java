/*
 * Drives the payment-method selection screen for the current sale. It reads the current operation,
 * works out which pay buttons are enabled, shows the total, the bonus or discount info and the
 * customer, and sends each payment choice (cash, card, PAX card, card without acquiring, QR,
 * mixed) to the matching view screen. Operation reads go through a subject that subscribe creates
 * and unsubscribe tears down; a new read request cancels any read still in flight. Each read
 * stores mCurrentOperation, then recalculates either bonuses or local discount rounding, then runs
 * any pending QR completion. onCreate must run before subscribe, because subscribe uses mView.
 */
package com.evdano.mobile.pos.view.payment.selection;

import android.content.Context;
import android.text.TextUtils;

import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.kkm.KkmConnectionType;
import com.evdano.mobile.configuration.Toggles;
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
import com.evdano.mobile.pos.model.domain.QrTransaction;
import com.evdano.mobile.pos.model.domain.SumType;
import com.evdano.mobile.pos.model.dto.recalc.TransactionType;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.payment.digicheque.IGetContactFromDigitalChequeUC;
import com.evdano.mobile.pos.usecase.payment.digicheque.ISaveContactToDigitalChequeUC;
import com.evdano.mobile.pos.usecase.payment.noacquiring.IGetNoAcquiringValueUC;
import com.evdano.mobile.pos.view.common.BonusDiscountButtonState;
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult;
import com.evdano.mobile.poscore.common.discounts.DiscountsUtils;
import com.evdano.mobile.poscore.local.log.MsLogLevel;
import com.evdano.mobile.poscore.model.Counterparty;
import com.evdano.mobile.poscore.model.Operation;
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

public class ChoosePaymentPresenter extends BasePresenter implements PaymentSelectionProtocol.PaymentSelectionPresenter {
	private final Context mContext;
	private final IOperationInteractor mOperInteractor;
	private final LoggerInteractor mLog;
	private final IAcquiringInteractor mAcquiringInteractor;
	private final IKkmPrefHelper mKkmPrefHelper;
	private final ISettingsRepository mSettingsRepository;
	private final IFiscalTypeHelper mFiscalTypeHelper;
	private final IApplyCounterPartyInteractor counterpartyInteractor;
	private final ISaveContactToDigitalChequeUC saveContactToDigitalChequeUC;
	/**
	 * Set in onCreate by casting the base view; null until then.
	 */
	private PaymentSelectionProtocol.PaymentSelectionView mView;
	/**
	 * Operation from the most recent read in onOperationRead; null until the first read completes.
	 */
	private Operation mCurrentOperation;
	/**
	 * Starts as the digital-cheque contact. It is replaced by onContactChanged or onNewContact, or
	 * reset to NONE by checkContactIfNeededOrResetIfNotValid.
	 */
	private Contact mContact;

	/**
	 * Once true, onOperationRead stops filling the contact from the counterparty. Both
	 * onNewContact and the invalid-contact reset set it.
	 */
	private boolean wasContactSet = false;

	/**
	 * Either EARNING or SPENDING; onBonusRecalculated replaces it with the type that comes with
	 * each recalculated bonus.
	 */
	private TransactionType mBonusType;
	private BonusRepresentation mBonusRepresentation;
	/**
	 * Set to true when the bonus recalculation path ends and false when the local rounding path
	 * ends; onBackPressed returns mBonusType only while this is true.
	 */
	private boolean isUsingBonus = false;
	/**
	 * Each Unit pushed here starts a fresh operation read. Before the first subscribe this
	 * PublishSubject has no observer, so signals sent to it are dropped.
	 */
	private Subject<Unit> operationReads = PublishSubject.create();
	private Disposable opReadSubscription = null;

	/**
	 * Cached in subscribe and passed to the printability check before cash-sum and card screens.
	 */
	private boolean mIsKktOnlineConnection;
	/**
	 * Cached in subscribe; when it is true, a NONE contact blocks payment.
	 */
	private boolean mIsAtolOnline;

	/**
	 * Passed with every setPayButtonsEnabled call; recomputed from the read operation, the bonus
	 * result or the rounded sum.
	 */
	private PayButtonsState payButtonsState = PayButtonsState.Default.INSTANCE;
	/**
	 * Read once in the constructor and passed to showOptionalPaymentButtons on each subscribe.
	 */
	private boolean isNoAcquiringShowing = false;
	private IChequeRepository chequeRepository;
	private Toggles toggles;
	private SumType mSumType;
	/**
	 * Pending QR completion that waits for a known operation; it runs at most once and is then
	 * cleared.
	 */
	private Runnable completeQrPayment = null;

	public ChoosePaymentPresenter(Context context,
	                              IOperationInteractor operationInteractor,
	                              LoggerInteractor logger,
	                              IAcquiringInteractor acquiringInteractor,
	                              IKkmPrefHelper kkmPrefHelper,
	                              IFiscalTypeHelper fiscalTypeHelper,
	                              ISettingsRepository settingsRepository,
	                              IApplyCounterPartyInteractor counterpartyInteractor,
	                              ISaveContactToDigitalChequeUC saveContactToDigitalChequeUC,
	                              IGetContactFromDigitalChequeUC getContactFromDigitalChequeUC,
	                              StartingBonusType startingBonusType,
	                              IGetNoAcquiringValueUC getNoAcquiringValueUC,
	                              IChequeRepository chequeRepository,
	                              Toggles toggles) {
		super(null);
		this.mContext = context;
		this.mOperInteractor = operationInteractor;
		this.mLog = logger;
		this.mAcquiringInteractor = acquiringInteractor;
		this.mKkmPrefHelper = kkmPrefHelper;
		this.mFiscalTypeHelper = fiscalTypeHelper;
		this.mSettingsRepository = settingsRepository;
		this.counterpartyInteractor = counterpartyInteractor;
		this.saveContactToDigitalChequeUC = saveContactToDigitalChequeUC;

		// The contact is taken from the digital cheque store only once, at construction.
		this.mContact = getContactFromDigitalChequeUC.execute();

		// Any starting type other than SPENDING, including null, maps to EARNING.
		if (startingBonusType == StartingBonusType.SPENDING) {
			mBonusType = TransactionType.SPENDING;
		} else {
			mBonusType = TransactionType.EARNING;
		}

		isNoAcquiringShowing = getNoAcquiringValueUC.execute();
		this.chequeRepository = chequeRepository;
		this.toggles = toggles;
	}

	@Override
	public void subscribe() {
		super.subscribe();
		mView.showProgressBar(true);

		// Completes the previous subject and disposes its pipeline, so calling subscribe again
		// does not leave two read pipelines running.
		if (operationReads != null) operationReads.onComplete();
		if (opReadSubscription != null) {
			opReadSubscription.dispose();
			opReadSubscription = null;
		}

		// switchMapCompletable disposes a read still in flight when a new signal arrives, so only
		// the latest operation is applied. A UnicastSubject accepts a single observer, which is
		// the pipeline built on the next line.
		operationReads = UnicastSubject.create();
		opReadSubscription = operationReads.switchMapCompletable(unit -> mOperInteractor.getCurrentOperation().flatMapCompletable(this::onOperationRead))
				.subscribe();

		// Requests the first read as soon as the pipeline exists.
		getCurrentOperation();
		setupDigitalChequeButton();

		// Both flags are cached here rather than queried on each click.
		this.mIsKktOnlineConnection = mFiscalTypeHelper.isKktOnlineConnection();
		this.mIsAtolOnline = mKkmPrefHelper.isKktOnlineConnection();

		// применяем состояние бонусов, приходящее из репозитория чека
		mSubscription.add(ExtensionsKt.toRxObservableNullable(chequeRepository.observeBonusState())
				.subscribe(cheque -> {
							// An empty Optional means the repository has no bonus state yet, so
							// nothing is applied.
							IChequeRepository.BonusState state = cheque.orElse(null);
							if (state == null) return;
							onBonusRecalculated(state.getBonusRepresentation(), state.getTransactionType());
						},
						e -> Logger.INSTANCE.e(getClass().getSimpleName(), "error", e)));

		// The QR button depends on settings and the no-acquiring button on the value read at
		// construction.
		mView.showOptionalPaymentButtons(mSettingsRepository.requireSettings().isQrPayEnabled(), isNoAcquiringShowing);
	}

	@Override
	public void unsubscribe() {
		super.unsubscribe();
		// Releases the acquiring set up in onCreate.
		mAcquiringInteractor.destroy();

		// Nulling the subject turns getCurrentOperation into a no-op until the next subscribe.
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
	public void onCreate(BaseView baseView) {
		super.onCreate(baseView);
		// Acquiring is created here and destroyed in unsubscribe.
		mAcquiringInteractor.create(mContext);
		mView = (PaymentSelectionProtocol.PaymentSelectionView) baseView;
	}

	private void setupDigitalChequeButton() {
		mView.setShowDigitalChequeScreenButton(OperationUtilsKt.isDigitalChequeApplicable(
				mKkmPrefHelper.getKktConnectionType(),
				mSettingsRepository.getDbSettings()
		));
	}

	/**
	 * Shared error handler for the payment pipelines. It logs the error, hides progress,
	 * re-enables the buttons and picks a snackbar by exception type. Only the empty-position case
	 * and the fallback case are also written to the async log.
	 */
	private void doOnError(Throwable throwable) {
		Logger.INSTANCE.e(getClass().getSimpleName(), "error", throwable);

		mView.showProgressBar(false);
		mView.setPayButtonsEnabled(true, payButtonsState);

		if (throwable instanceof EmptyPositionOperationException) {
			// The logged text includes the operation's string form when an operation has been
			// read.
			String text = mCurrentOperation != null ? "Продажа без позиций: " + mCurrentOperation.toString() : "Продажа без позиций: ";
			mSubscription.add(mLog.writeLogAsync(
					MsLogLevel.ERROR,
					new Date().getTime(),
					text).subscribeWith(new BaseSubscriber()));
			mView.showAlertSnackbar(mContext.getString(R.string.payment_error_no_positions));
		} else if (throwable instanceof MarkingPositionsAutonomousLimitReached) {
			mView.showAlertSnackbar(mContext.getString(R.string.snackbar_marking_autonomous_mode_limit));
		} else if (throwable instanceof IllegalSaleStateException) {
			mView.showAlertSnackbar(mContext.getString(R.string.snackbar_cannot_add_product));
		} else if (throwable instanceof NotSupportedPositionAddingException) {
			mView.showAlertSnackbar(mContext.getString(R.string.snackbar_marking_online_kkt_error));
		} else {
			mSubscription.add(mLog.writeLogAsync(
					MsLogLevel.ERROR,
					new Date().getTime(),
					"Другая ошибка: " + throwable.getMessage()).subscribeWith(new BaseSubscriber()));
			mView.showAlertSnackbar(null);
		}

	}

	@Override
	public void onWithNoChangeClicked() {
		// Cash without change opens the KKT operation screen directly with CASH and no card or QR
		// transaction.
		if (checkContactIfNeededOrResetIfNotValid()) {
			mSumType = SumType.CASH;
			mView.showKktOperationScreen(mSumType, mContact, null, null);
		} else {
			mView.showAlertSnackbar(mContext.getString(R.string.payment_contact_error));
		}
	}

	@Override
	public void onOtherSumClicked() {
		// Unlike the cash-without-change path, this returns silently when no view is attached.
		if (mView == null) {
			return;
		}

		if (!checkContactIfNeededOrResetIfNotValid()) {
			mView.showAlertSnackbar(mContext.getString(R.string.payment_contact_error));
			return;

		}

		// The subscriber ignores the mapped value, so the printability check affects the flow only
		// through an error, which doOnError handles.
		mSubscription.add(mOperInteractor.getCurrentRecalcOperation()
				.map(operation -> KkmUtils.checkIsOperationAvailableToPrint(operation, mKkmPrefHelper.isKktAutonomous(), mIsKktOnlineConnection))
				.doOnSubscribe(disposable -> {
					mView.showProgressBar(true);
					mView.setPayButtonsEnabled(false, payButtonsState);
				})
				.doOnTerminate(() -> {
					mView.showProgressBar(false);
					mView.setPayButtonsEnabled(true, payButtonsState);
				})
				.subscribe(
						operation -> mView.showCashPaymentScreen(mContact.getContact(), mContact.getPaperCheckNeeded()),
						this::doOnError));
	}

	@Override
	public void onPayByCardWithPax() {
		// No contact validation is done on this path; the recalculated toPay and the current
		// contact go straight to the PAX transaction.
		mSubscription.add(mOperInteractor.getCurrentRecalcOperation()
				.doOnSubscribe(disposable -> {
					mView.showProgressBar(true);
					mView.setPayButtonsEnabled(false, payButtonsState);
				})
				.doOnTerminate(() -> {
					mView.showProgressBar(false);
					mView.setPayButtonsEnabled(true, payButtonsState);
				})
				.subscribe(
						operation -> mView.startPaxTransaction(operation.toPay(), mContact),
						this::doOnError));
	}

	@Override
	public void onPayByCardWithoutAcquiring() {
		// Card payment without acquiring opens the KKT operation screen with NOCASH and no
		// transaction.
		if (checkContactIfNeededOrResetIfNotValid()) {
			mSumType = SumType.NOCASH;
			mView.showKktOperationScreen(mSumType, mContact, null, null);
		} else {
			if (mView != null) mView.showAlertSnackbar(mContext.getString(R.string.payment_contact_error));
		}
	}

	@Override
	public void onPayByCardClicked(PurchaseTransaction transaction) {
		if (!checkContactIfNeededOrResetIfNotValid()) {
			if (mView != null) mView.showAlertSnackbar(mContext.getString(R.string.payment_contact_error));

			return;

		}

		// UNKNOWN and PAX_INPASS devices skip recalculation and open the KKT operation screen with
		// the supplied transaction. Any other device recalculates, checks printability and then
		// opens the card payment screen for toPay.
		if (mAcquiringInteractor.getDeviceType() == AcquiringType.UNKNOWN || mAcquiringInteractor.getDeviceType() == AcquiringType.PAX_INPASS) {
			mSumType = SumType.NOCASH;
			mView.showKktOperationScreen(mSumType, mContact, transaction, null);
		} else {
			mSubscription.add(mOperInteractor.getCurrentRecalcOperation()
					.map(operation -> KkmUtils.checkIsOperationAvailableToPrint(operation, mKkmPrefHelper.isKktAutonomous(), mIsKktOnlineConnection))
					.doOnSubscribe(disposable -> {
						mView.showProgressBar(true);
						mView.setPayButtonsEnabled(false, payButtonsState);
					})
					.doOnTerminate(() -> {
						mView.showProgressBar(false);
						mView.setPayButtonsEnabled(true, payButtonsState);
					})
					.subscribe(
							operation -> mView.showCardPaymentScreen(operation.toPay(), mContact),
							this::doOnError));
		}
	}

	/**
	 * Decides whether payment may proceed with the current contact. NONE passes only when
	 * mIsAtolOnline is false. A required EMAIL or PHONE must validate. An optional one that fails
	 * validation is reset to NONE and still passes; for example, an optional malformed phone
	 * becomes a NONE contact and the cash payment goes ahead. Any other type fails.
	 */
	private boolean checkContactIfNeededOrResetIfNotValid() {
		switch (mContact.getType()) {
			case NONE:
				return !mIsAtolOnline;
			case EMAIL:
			case PHONE:
				if (isContactNeeded()) {
					return Utils.validateContact(mContact.getContact());
				} else {
					if (!Utils.validateContact(mContact.getContact())) {
						mContact = new Contact(null, ContactType.NONE, null);
						// Marks the contact as set so that the next operation read does not refill
						// it from the counterparty.
						wasContactSet = true;
					}
					return true;
				}
			default:
				return false;
		}
	}

	@Override
	public void onCounterpartyClicked() {
		if (mView != null && mCurrentOperation != null) {
			// Passes the current counterparty's index, or null when the operation has none.
			mView.showCounterpartySelector(mCurrentOperation.getCounterparty() != null ? mCurrentOperation.getCounterparty().getIndex() : null);
		}
	}

	@Override
	public void onQRPaymentClicked() {
		// toBigInteger drops the fraction, so a toPay of 150.75 reaches the QR screen as 150. The
		// id comes from the last read operation, not from the recalculated one.
		mSubscription.add(
				mOperInteractor.getCurrentRecalcOperation()
						.subscribe(operation ->
								mView.showQrPaymentScreen(
										operation.toPay().toBigInteger(),
										mCurrentOperation.getId()),
								this::doOnError)
		);

	}

	@Override
	public void onMixedPaymentClicked() {
		// Mixed payment is opened with the recalculated toPay only after the contact passes
		// validation.
		if (checkContactIfNeededOrResetIfNotValid()) {
			mSubscription.add(
					mOperInteractor.getCurrentRecalcOperation()
							.subscribe(operation ->
									mView.showMixedPaymentScreen(operation.toPay(), mContact),
									this::doOnError)
			);
		} else {
			if (mView != null) mView.showAlertSnackbar(mContext.getString(R.string.payment_contact_error));
		}
	}

	@Override
	public void onDiscountChanged() {
		// A discount change requires a full reread so that totals and button states are rebuilt.
		getCurrentOperation();
	}

	@Override
	public void onCounterpartySelected(String agentGuid) {
		// While bonus SMS confirmation is active, counterparty selection is not applied here.
		if (toggles.isBonusSmsConfirmationActive()) return;
		// mOneSubscr holds only this request; applyCounterParty clears it after success.
		mOneSubscr.add(counterpartyInteractor.setCounterpartyToCurrentCheque(agentGuid)
				.subscribe(this::applyCounterParty, this::handleError));
	}

	@Override
	public void onCounterpartySelected(Counterparty counterparty) {
		if (toggles.isBonusSmsConfirmationActive()) return;
		mOneSubscr.add(counterpartyInteractor.setCounterpartyToCurrentCheque(counterparty)
				.subscribe(this::applyCounterParty, this::handleError));
	}

	/**
	 * Only signals the read pipeline; the actual read and its effects happen in onOperationRead.
	 */
	private void getCurrentOperation() {
		if (operationReads != null) operationReads.onNext(Unit.INSTANCE);
	}

	/**
	 * Stores the operation, locks screens as needed, fills the contact, sets the button state,
	 * then runs bonus or rounding recalculation and finally any pending QR completion.
	 */
	private Completable onOperationRead(Operation op) {
		return Completable.fromAction(() -> {
			this.mCurrentOperation = op;

			// Discount editing is locked when every position forbids discounts or the operation is
			// prepaid; a prepaid operation also locks agent changes.
			if (DiscountsUtils.isAllPositionsHaveDiscountProhibition(op)) {
				mView.disableDiscountChangeScreen();
			}
			if (mCurrentOperation.isPrepayed()) {
				mView.disableAgentChangeScreen();
				mView.disableDiscountChangeScreen();
			}

			// The contact is auto-filled from the counterparty only when there is no contact text,
			// a counterparty exists, a contact is needed, DB settings are present and no contact
			// was set before.
			if ((mContact == null) || (TextUtils.isEmpty(mContact.getContact()))) {
				if ((mCurrentOperation != null) && (mCurrentOperation.getCounterparty() != null) && isContactNeeded()) {
					if (mSettingsRepository != null && mSettingsRepository.getDbSettings() != null && !wasContactSet) {
						onNewContact(OperationUtilsKt.createContact(
								OperationUtilsKt.getOfdPriority(mSettingsRepository.getDbSettings()),
								mCurrentOperation.getCounterparty().getEmail(),
								mCurrentOperation.getCounterparty().getPhone()
						));
					}
				}
			}

			// The checks are in priority order: a non-positive toPay wins, then QR prepayment,
			// then cash or card prepayment. If none apply, the previous state is kept. For
			// example, toPay 0 with a QR prepayment of 100 gives OnlyFullCashEnabled.
			boolean toPayZeroOrLess = op.toPay().compareTo(BigDecimal.ZERO) <= 0;
			boolean hasQrPrepayment = op.getPrepaymentQr().compareTo(BigDecimal.ZERO) > 0;
			boolean hasCashOrNoCashPrepayment = op.getPrepaymentCash().compareTo(BigDecimal.ZERO) > 0 || op.getPrepaymentNoCash().compareTo(BigDecimal.ZERO) > 0;

			if (toPayZeroOrLess) {
				payButtonsState = PayButtonsState.OnlyFullCashEnabled.INSTANCE;
			} else if (hasQrPrepayment) {
				payButtonsState = PayButtonsState.OnlyQrEnabled.INSTANCE;
			} else if (hasCashOrNoCashPrepayment) {
				payButtonsState = PayButtonsState.QRDisabled.INSTANCE;
			}

			mView.setPayButtonsEnabled(true, payButtonsState);
		})
				.doOnError(this::handleError)
				.andThen(Completable.defer(() -> {
					// Bonus applicability is checked on the interactor's synchronous current
					// operation rather than on op.
					if (OperationUtilsKt.isBonusApplicable(mOperInteractor.getCurrentOperationSync()))
						return recalcBonusAndDiscount();
					else
						return localRoundDiscount();
				}))
				.onErrorComplete()
				.doFinally(this::dispatchQrPaymentCompletion);
	}

	/**
	 * The screen is redrawn on both success and error. On error, null is passed so that the last
	 * computed toPay is shown instead.
	 */
	private Completable localRoundDiscount() {
		return mOperInteractor.roundDiscount(mCurrentOperation)
				.doOnNext(cheque -> {
					showScreen();
					onLocalDiscountRecalculated(cheque);
				})
				.doOnError(throwable -> {
					showScreen();
					onLocalDiscountRecalculated(null);
				})
				.doOnTerminate(() -> isUsingBonus = false)
				.ignoreElements();
	}

	private void onLocalDiscountRecalculated(RoundedCheque roundedOperation) {
		// Without an operation, the prepayment counts as zero.
		BigDecimal prepayment = mCurrentOperation != null ? mCurrentOperation.prepaymentSum() : new BigDecimal(0);

		if (roundedOperation != null) {
			// The amount due is the rounded sum minus the prepayment. For example, a rounded sum
			// of 1000 with a prepayment of 1000 gives 0 and only full cash. With a prepayment of
			// 300 it shows 700 with the Default state, which replaces any QR-only or QR-disabled
			// state set during the read.
			if (roundedOperation.getSum().subtract(prepayment).compareTo(BigDecimal.ZERO) <= 0) {
				payButtonsState = PayButtonsState.OnlyFullCashEnabled.INSTANCE;
			} else {
				payButtonsState = PayButtonsState.Default.INSTANCE;
			}

			showTotal(roundedOperation.getSum().subtract(prepayment), prepayment);
		} else {
			// Не удалось округлить - считаем последнюю расчетную сумму
			if (mCurrentOperation != null) {
				showTotal(mCurrentOperation.toPay(), prepayment);
			}
		}

		mView.setPayButtonsEnabled(true, payButtonsState);
	}

	/**
	 * The Boolean result is ignored; the operation is reread and the one-shot container is
	 * cleared.
	 */
	private void applyCounterParty(Boolean isApply) {
		getCurrentOperation();
		mOneSubscr.clear();
	}

	private Completable recalcBonusAndDiscount() {
		// Progress is shown first. Single.defer delays the bonus strategy call until subscription,
		// so the call follows the progress update.
		return Completable.fromAction(() -> mView.showProgressBar(true))
				.andThen(Single.defer(() -> mOperInteractor.applyBonusStrategyOnCurrentOperation(mBonusType)))
				.doOnSuccess(bonusRepresentation -> {
					showScreen();
					onBonusRecalculated(bonusRepresentation, mBonusType);
				})
				.doOnError(throwable -> {
					showScreen();
					onBonusRecalculated(null, mBonusType);
				})
				.doOnTerminate(() -> isUsingBonus = true)
				.ignoreElement();
	}

	private void showScreen() {
		if (mCurrentOperation != null && mCurrentOperation.hasCounterParty()) {
			Counterparty counterparty = mCurrentOperation.getCounterparty();
			// The counterparty label includes bonus points only when bonuses apply and the
			// counterparty has points; otherwise it is just the name.
			String counterpartyString = OperationUtilsKt.isBonusApplicable(mOperInteractor.getCurrentOperationSync()) &&
					counterparty.getBonusPoints() != null ?
					mContext.getString(R.string.choose_payment_counter_party_button,
							counterparty.getName(), counterparty.getBonusPoints()) :
					counterparty.getName();
			mView.showCustomer(counterpartyString);
		} else {
			mView.showCustomer(null);
		}

		// Either the bonus info or the percent and absolute discount is shown, never both.
		if (OperationUtilsKt.isBonusApplicable(mOperInteractor.getCurrentOperationSync())) {
			mView.drawBonusOrDiscountButton(BonusDiscountButtonState.BONUS);
			mView.showBonus(generateBonusInfo(mBonusRepresentation, mBonusType));
		} else {
			mView.drawBonusOrDiscountButton(BonusDiscountButtonState.DISCOUNT);
			if (mCurrentOperation != null)
				mView.showDiscount(
						QuantityFormatter.quantityNumberFormat(mCurrentOperation.getPercentDiscount()),
						PriceFormatter.priceFormat(mCurrentOperation.getAbsoluteChequeDiscount()));
		}

		// Discount editing is locked when DB settings are missing or discounts are disabled.
		if (mSettingsRepository.getDbSettings() == null || !mSettingsRepository.getDbSettings().getDiscountEnable()) {
			mView.disableDiscountChangeScreen();
		}

		if (mCurrentOperation != null) {
			showTotal(mCurrentOperation.toPay(), mCurrentOperation.prepaymentSum());
			mView.updateMenu(TextUtils.isEmpty(mCurrentOperation.getDescription()),
					mContact == null || TextUtils.isEmpty(mContact.getContact()));
		}

		mView.setButtonsListeners();
		mView.showProgressBar(false);
		mView.updateMenu(TextUtils.isEmpty(mCurrentOperation.getDescription()),
				mContact == null || TextUtils.isEmpty(mContact.getContact()));

		// A positive QR prepayment locks both the agent and discount screens.
		if (mCurrentOperation != null && mCurrentOperation.getPrepaymentQr().compareTo(BigDecimal.ZERO) > 0) {
			mView.disableAgentChangeScreen();
			mView.disableDiscountChangeScreen();
		}
	}

	private void showTotal(BigDecimal cheque, BigDecimal prepayment) {
		String text;
		// A zero prepayment, compared by value so that 0.00 counts, uses the plain total label;
		// otherwise the label shows the prepayment and the amount due. The view always also gets
		// the formatted amount due.
		if (prepayment.compareTo(BigDecimal.ZERO) != 0) {
			text = mContext.getString(R.string.choose_payment_prepayment_total_label,
					PriceFormatter.priceFormat(prepayment), PriceFormatter.priceFormat(cheque));
		} else {
			text = mContext.getString(R.string.choose_payment_total_label, PriceFormatter.priceFormat(cheque));
		}
		mView.showTotal(text, PriceFormatter.priceFormat(cheque));
	}

	@Override
	public void onDiscountClicked() {
		if (mView != null) mView.showDiscountChangeScreen();
	}

	@Override
	public void onContactChanged(Contact contact) {
		// The contact is persisted before the reread, so the rebuilt screen and later reads see
		// it. wasContactSet is left unchanged here.
		saveContactToDigitalChequeUC.execute(contact);

		mContact = contact;
		getCurrentOperation();
	}

	private void onNewContact(Contact contact) {
		mContact = contact;

		// Stops later reads from overwriting this auto-filled contact.
		wasContactSet = true;
		mView.updateMenu(
				(mCurrentOperation != null) ? TextUtils.isEmpty(mCurrentOperation.getDescription()) : true,
				mContact != null && (mContact.getType() == ContactType.NONE || TextUtils.isEmpty(mContact.getContact())));
	}

	@Override
	public void onCommentButtonClicked() {
		if (mCurrentOperation == null) return;
		mView.openCommentScreen(mCurrentOperation.getDescription());
	}

	@Override
	public void onCommentUpdated(String comment) {
		// Only the menu is refreshed after saving; the comment itself is read back by
		// onCommentButtonClicked from the next stored operation.
		mSubscription.add(mOperInteractor.setDescriptionToOperationOld(comment)
				                  .subscribe(unit ->
						                             mView.updateMenu(TextUtils.isEmpty(comment), mContact == null || TextUtils.isEmpty(mContact.getContact())),
						             handleObservableError()
				                  ));
	}

	@Override
	public void onBonusClicked() {
		// Invalidates the recalculation before reading, so the bonus screen gets a fresh
		// operation. Missing counterparty points count as zero.
		mOperInteractor.invalidateRecalc();
		mSubscription.add(mOperInteractor.getCurrentOperation()
				.subscribe(operation -> {
					BigDecimal counterPartyBonus = operation.getCounterparty() != null && operation.getCounterparty().getBonusPoints() != null
							? operation.getCounterparty().getBonusPoints() : BigDecimal.ZERO;
					mView.showBonusChangeScreen(operation.toPay(), counterPartyBonus, mBonusRepresentation, mBonusType);
				}, this::doOnError));
	}

	@Override
	public void onBonusRecalculated(BonusRepresentation recalculatedBonus, TransactionType bonusType) {
		// This is reached both from the bonus pipeline and from the cheque repository's bonus
		// state. A non-null result is dropped until an operation has been read.
		if (recalculatedBonus != null) {
			if (mCurrentOperation == null) return;
			mBonusRepresentation = recalculatedBonus;
			this.mBonusType = bonusType;

			mView.showBonus(generateBonusInfo(mBonusRepresentation, mBonusType));
			// A valueToPay of zero or less allows only full cash. For example, a valueToPay of 0
			// after spending bonuses shows a total of 0 and disables the other buttons.
			if (mBonusRepresentation.getValueToPay().compareTo(BigDecimal.ZERO) <= 0) {
				payButtonsState = PayButtonsState.OnlyFullCashEnabled.INSTANCE;
			} else {
				payButtonsState = PayButtonsState.Default.INSTANCE;
			}
			showTotal(mBonusRepresentation.getValueToPay(), mCurrentOperation.prepaymentSum());
		} else {
			// On failure, the plain toPay is shown and the button state is kept as it was.
			if (mCurrentOperation != null)
				showTotal(mCurrentOperation.toPay(), mCurrentOperation.prepaymentSum());

			mView.showBonusError();
		}

		mView.setPayButtonsEnabled(true, payButtonsState);
	}

	private String generateBonusInfo(BonusRepresentation recalculatedBonus, TransactionType bonusType) {
		String text = "";
		// Returns an empty string when either argument is null.
		if (recalculatedBonus != null && bonusType != null) switch (bonusType) {
			case EARNING:
				// intValue truncates, so 12.9 earned points is shown and pluralized as 12.
				final int earnAmount = recalculatedBonus.getBonusValueToEarn().intValue();
				String earnQuantity = mContext.getResources().getQuantityString(R.plurals.bonuses_quantity,
						earnAmount, earnAmount);
				text = mContext.getString(R.string.choose_payment_earning_points, earnQuantity);
				break;
			case SPENDING:
				final int spendAmount = recalculatedBonus.getBonusValueToSpend().intValue();
				String spendQuantity = mContext.getResources().getQuantityString(R.plurals.bonuses_quantity,
						spendAmount, spendAmount);
				text = mContext.getString(R.string.choose_payment_spending_points, spendQuantity);
				break;
		}
		return text;
	}

	@Override
	public void onDigitalChequeClicked() {
		if (mCurrentOperation != null) {
			// The counterparty's email and phone are used as defaults; an entered contact of the
			// matching type overrides one of them along with its paper-check flag.
			String email = null;
			String phone = null;

			if (mCurrentOperation.getCounterparty() != null) {
				email = mCurrentOperation.getCounterparty().getEmail();
				phone = mCurrentOperation.getCounterparty().getPhone();
			}

			ContactType contactType;
			Boolean paperCheck = true;
			if (mContact.getType() == ContactType.EMAIL) {
				email = mContact.getContact();
				contactType = mContact.getType();
				paperCheck = mContact.getPaperCheckNeeded();
			} else if (mContact.getType() == ContactType.PHONE) {
				phone = mContact.getContact();
				contactType = mContact.getType();
				paperCheck = mContact.getPaperCheckNeeded();
			} else {
				// Without an EMAIL or PHONE contact, the type falls back to the OFD priority from
				// DB settings, or NONE if there are no settings.
				contactType = mSettingsRepository != null && mSettingsRepository.getDbSettings() != null
						? OperationUtilsKt.getOfdPriority(mSettingsRepository.getDbSettings())
						: ContactType.NONE;
			}

			DigitalChequeData chequeData = new DigitalChequeData(
					email,
					phone,
					contactType,
					mKkmPrefHelper.isKktOnlineConnection(),
					paperCheck == null || paperCheck
			);


			mView.openDigitalChequeScreen(chequeData);
		}
	}

	@Override
	public void onBackPressed() {
		// Drops any cached recalculation before leaving the screen.
		mOperInteractor.invalidateRecalc();

		// The bonus type is returned only when the last recalculation took the bonus path; the
		// representation is passed either way.
		mView.closeScreen((isUsingBonus) ? mBonusType : null, mBonusRepresentation);
	}

	@Override
	public void onSuccessRetailProcessing(BigDecimal shiftNumber, ChequeData chequeData,
										  boolean autonomously, RecentChequeModel fiscalData) {
		mView.showFinishedOperationScreen(shiftNumber, chequeData, autonomously, fiscalData);
	}

	private boolean isContactNeeded() {
		// Without DB settings or a connection type, no contact is required. Otherwise the decision
		// combines the OFD priority, whether the connection type is known (not UNKNOWN),
		// mIsAtolOnline and the cloud fiscal type.
		if (mSettingsRepository == null || mSettingsRepository.getDbSettings() == null ||
				mKkmPrefHelper.getKktConnectionType() == null) {
			return false;
		}
		KkmConnectionType type = mKkmPrefHelper.getKktConnectionType();
		return OperationUtilsKt.isContactNeeded(
				OperationUtilsKt.getOfdPriority(mSettingsRepository.getDbSettings()),
				type != null && !type.equals(KkmConnectionType.UNKNOWN),
				mIsAtolOnline,
				OperationUtilsKt.isCloudFiscalType(mSettingsRepository.getDbSettings())
		);
	}

	@Override
	public void onQrPaymentCompletion(QrPaymentResult result) {
		mSumType = SumType.QR;

		// The KKT screen is opened later from this action. The amount is read from
		// mCurrentOperation when the action runs and is truncated to a whole number.
		completeQrPayment = () ->
				mView.showKktOperationScreen(
						mSumType,
						mContact,
						null,
						new QrTransaction(
								result.getPaymentId(),
								result.getAcquiring(),
								result.getExternalOperationId(),
								result.getExternalAuthCode(),
								mCurrentOperation.toPay().toBigInteger()
						)
				);

		// Runs now if an operation is known; otherwise the next read's doFinally runs it.
		dispatchQrPaymentCompletion();
	}

	private void dispatchQrPaymentCompletion() {
		// Clearing the action after it runs keeps the KKT screen from opening twice for the same
		// QR result.
		if (completeQrPayment != null && mCurrentOperation != null) {
			completeQrPayment.run();
			completeQrPayment = null;
		}
	}

}
