/*
 * Presenter base for retail payment processing screens that turns actions into states and routes
 * errors. Subclasses push actions through onAction. The serialized processor reduces each action
 * against currentState with the subclass reducer and publishes the result on stateObserver. The
 * pipeline only exists after onCreate, so actions sent earlier have no subscriber and are lost.
 * When the cash register uses an online connection, subscribe creates a delegate that gets the
 * first chance at every error and receives the warning dialog and reconnect callbacks.
 */
package com.evdano.mobile.pos.view.payment.kktoperation

import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.components.kkm.model.ErrorData
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType
import com.evdano.mobile.pos.common.exceptions.EmptyPositionOperationException
import com.evdano.mobile.pos.common.exceptions.NotSupportedPositionAddingException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.BaseOnlineKktView
import com.evdano.mobile.pos.view.delegates.BaseOnlineKKtPresenterDelegate
import com.evdano.mobile.pos.view.payment.BasePaymentPresenter
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo

abstract class BaseRetailProcessingPresenter<Action, State : Any>(
        protected val context: Context,
        private val kkmOperationsInteractor: IKkmOperationsInteractor,
        operationInteractor: IOperationInteractor,
        protected val analytics: Analytics,
        protected val kkmDeviceManager: IKkmDeviceManager,
        protected val settingsRepository: ISettingsRepository,
        private val writeLogUC: IWriteLogUC,
) : BasePaymentPresenter(operationInteractor), RetailProcessingProtocol.Presenter {
	
	@Suppress("DEPRECATION")
	@Deprecated(message = "Когда добавиться SpecialError убрать")
	protected var baseOnlineKktPresenterDelegate: BaseOnlineKKtPresenterDelegate? = null
	
	/**
	 * Stays EMPTY_VIEW until onCreate gets a RetailProcessingProtocol.View, and goes back to it on
	 * unsubscribe, so calls made while detached never reach a stale view.
	 */
	@Suppress("PropertyName")
	protected var view: RetailProcessingProtocol.View = EMPTY_VIEW
	
	protected val kkmPrefHelper: IKkmPrefHelper by lazy { kkmDeviceManager.preferenceStore }
	
	/**
	 * Recomputed on every read; missing settings or a null alwaysPrintCheck count as false.
	 */
	protected val printDecision: PrintDecisionHelper.Decision
		get() {
			return PrintDecisionHelper.makePrintDecision(settingsRepository.getDbSettings()?.alwaysPrintCheck == true,
					kkmDeviceManager.isAnyDeviceSetUp())
		}
	
	/**
	 * BehaviorRelay replays the latest state to each new subscriber.
	 */
	protected val stateObserver: Relay<State> = BehaviorRelay.create<State>()
	abstract var currentState: State
	
	abstract val reducer: Reducer<Action, State>
	
	/**
	 * Serialized so onAction may be called from several threads without interleaving onNext calls.
	 */
	private val processor = PublishProcessor.create<Action>().toSerialized()
	
	override fun onCreate(view: BaseView<*>) {
		super.onCreate(view)
		if (view is RetailProcessingProtocol.View) this.view = view
		
		// Under backpressure only the newest action is kept. An action equal to the previous one
		// is dropped before reducing. Each reduced state is written back to currentState so the
		// next action reduces from it.
		processor.onBackpressureLatest()
				.distinctUntilChanged()
				.map {
					currentState = reducer.reduce(it, currentState)
					currentState
				}
				.subscribe { stateObserver.accept(it) }
				.addTo(mSubscription)
	}
	
	override fun subscribe() {
		super.subscribe()
		if (kkmPrefHelper.isKktOnlineConnection) {
			// The cast throws ClassCastException if the view does not implement BaseOnlineKktView.
			// A new delegate is created on every subscribe.
			baseOnlineKktPresenterDelegate = BaseOnlineKKtPresenterDelegate(
					context, this.view as BaseOnlineKktView, kkmOperationsInteractor, ::onRepeatClick)
		}
	}
	
	override fun unsubscribe() {
		super.unsubscribe()
		view = EMPTY_VIEW
	}
	
	override fun doOnError(e: Throwable) {
		Logger.e(javaClass.simpleName, "error", e)
		// A delegate that reports the error as handled ends processing here, before any logging
		// below.
		if (baseOnlineKktPresenterDelegate?.handleError(e) == true)
			return
		if (RemoteApiManager.RetrofitErrors.check(e)) {
			// Only a 401 has an effect. Any other HTTP code is neither shown nor logged.
			when (RemoteApiManager.RetrofitErrors.getCode(e)) {
				401 -> { // если кончилась сессия
					view.showAuthDialog()
				}
			}
		} else if (e is EmptyPositionOperationException) {
			writeLogUC.execute(LogLevel.ERROR, "Экран процессинга ${javaClass.simpleName}. " +
					"Продажа без позиций: ${mCurrentOperation?.toString() ?: ""}")
		} else if (e is DriverException) {
			val data = ErrorData.create(e)
			writeLogUC.execute(LogLevel.FATAL, "Экран процессинга ${javaClass.simpleName}. " +
					"ККТ. Ошибка драйвера: ${data.resultCode}")
			// Reported as a failed print with the driver result code and the configured model.
			analytics.sendPrintChequeEvent(
					PrintChequeEventType.PRINT_CHEQUE_DEMAND,
					false,
					kkmPrefHelper.kktModel,
					data.resultCode
			)
		} else if (e is NoKkmDeviceFoundException || e is ChequeCreationException) {
			writeLogUC.execute(
					logLevel = LogLevel.ERROR,
					message = "Экран процессинга ${javaClass.simpleName}. ККТ. ${e.message}"
			)
		} else if (e !is MarkingPositionsAutonomousLimitReached &&
				e !is NotSupportedPositionAddingException) {
			writeLogUC.execute(
					logLevel = LogLevel.ERROR,
					message = "Экран процессинга ${javaClass.simpleName}. Другая ошибка: ${e?.message}"
			)
		}
	}
	
	protected fun onAction(action: Action) {
		processor.onNext(action)
	}
	
	override fun onWarningDialogNegativeClick() {
		// No effect when the connection is not online, because the delegate is then null.
		baseOnlineKktPresenterDelegate?.onWarningDialogNegativeClick()
	}
	
	override fun onWarningDialogPositiveClick() {
		baseOnlineKktPresenterDelegate?.onWarningDialogPositiveClick()
	}
	
	override fun onOnlineKKtReconnect() {
		baseOnlineKktPresenterDelegate?.onOnlineKKtReconnect()
	}
	
}
