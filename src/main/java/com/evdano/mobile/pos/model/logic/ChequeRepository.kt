package com.evdano.mobile.pos.model.logic

import com.evdano.mobile.counterparty.common.RoundedPositionsListApplier
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque
import com.evdano.mobile.counterparty.model.logic.roundDiscount
import com.evdano.mobile.counterparty.model.logic.roundDiscountNew
import com.evdano.mobile.datacart.AdvanceRefundData
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.IChequeRepository.ProductReservation
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.datacart.SalesReturnData
import com.evdano.mobile.domain.AdvancePayment
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.BundleComponent
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.domain.debtrepayment.DebtRepaymentProcessingData
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.coroutines.MutableSpammingStateFlow
import com.evdano.mobile.pos.common.exceptions.IllegalSaleStateException
import com.evdano.mobile.pos.common.exceptions.PositionQuantityTooBig
import com.evdano.mobile.pos.common.exceptions.marking.DatamatrixAlreadyInChequeException
import com.evdano.mobile.pos.common.exceptions.marking.DatamatrixMismatchException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingCodeWrongTypeException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.common.exceptions.marking.NotMarkingPositionException
import com.evdano.mobile.pos.common.exceptions.marking.PDPackLimitExceedsException
import com.evdano.mobile.pos.common.marking.checkMismatchGTIN
import com.evdano.mobile.pos.common.marking.containsTrackingCode
import com.evdano.mobile.pos.common.marking.isAutonomousModeLimitReached
import com.evdano.mobile.pos.interactor.mappers.bonus.BonusRepresentationApplier
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.exceptions.OutOfReserveException
import com.evdano.mobile.poscore.exceptions.OutOfStockException
import com.evdano.mobile.poscore.local.CreationHelper
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.model.logic.DiscountManagerImpl
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.rx2.rxSingle

import javax.annotation.CheckReturnValue
import javax.inject.Singleton

import java.math.BigDecimal
import java.math.RoundingMode

@Singleton
class ChequeRepository(
    private val settingsRepository: ISettingsRepository,
    private val cashierRepository: ICashierRepository,
    private val trackingCodeParser: ITrackingCodeParser,
    private val dataRepository: IDataRepository,
    internal val roundedPositionsListApplier: RoundedPositionsListApplier,
    private val organisationSettingsRepo: IOrganisationSettingsRepo,
    private val writeLogUC: IWriteLogUC
) : IChequeRepository {

    private val _cheque: MutableStateFlow<Operation> = MutableSpammingStateFlow(
        CreationHelper.CurrentOperation.emptyDemandOperation(organisationSettingsRepo.isVatPayer)
    )
    private val cheque: StateFlow<Operation> = _cheque.asStateFlow()
    private val finishEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override var finishedOperation: Operation? = null
        private set

    private val updateCashierProcessor = PublishProcessor.create<Unit>()
    private val cashierSubscription: Disposable

    override var operationWithFreePrice: Boolean = false
    override var processingData: RetailProcessingData? = null
        set(processingData) {
            log("setProcessingData $processingData")
            field = processingData
        }

    override var fiscalApiOutcome: FiscalApiOutcome? = null

    private val bonusState: MutableStateFlow<IChequeRepository.BonusState?> = MutableStateFlow(null)

    init {
        cashierSubscription = Flowable.merge(
            cashierRepository.observeCurrentCashier(),
            updateCashierProcessor.onBackpressureLatest()
                .flatMap { cashierRepository.observeCurrentCashier() }
        )
            .onBackpressureLatest()
            .distinctUntilChanged { previous, current -> if( cheque.value.cashier == null  ) false else previous == current }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { setCheque(cheque.value.clone().apply { cashier = it }) }
            .subscribe()
    }

    private fun setCheque(operation: Operation) {
        log("setCheque $operation")
        _cheque.value = operation
    }

    @Deprecated(message = "It's not safe. Use opAsDemand instead")
    private val demand get() = cheque.value as Operation.Demand

    private val opAsDemand get() = cheque.value as? Operation.Demand

    @Deprecated(message = "It's not safe. Use opAsAdvance instead")
    private val advance get() = cheque.value as Operation.Advance

    private val opAsAdvance get() = cheque.value as? Operation.Advance

    private val opAsDebtRepayment get() = cheque.value as? Operation.DebtRepayment

    override fun getRequireCashier() = cashierRepository.requireCashier()

    private val mProducts: HashMap<String, ProductReservation> = HashMap()

    override var discounts: List<Discount> = mutableListOf()

    override fun getItemCount(assortment: AssortmentShort?): ProductReservation {
        val type = assortment?.id?.type?.let { EntityType.fromString(it) }
        return if (type == EntityType.BUNDLE) {
            getBundleCount(assortment!!.components)
        } else {
            mProducts[assortment?.id?.generateIndex()] ?: ProductReservation.ZERO
        }
    }

    override fun getProductReservation(id: BaseId) = mProducts[id.generateIndex()]

    override fun setProductReservation(id: BaseId, reservation: ProductReservation) {
        mProducts[id.generateIndex()] = reservation
    }

    private fun getBundleCount(components: List<BundleComponent>): ProductReservation =
        components.map { component ->
            val stock: BigDecimal =
                mProducts[component.assortmentId.generateIndex()]?.stock
                    ?: BigDecimal.ZERO
            val reserve = mProducts[component.assortmentId.generateIndex()]?.reserve
                ?: BigDecimal.ZERO
            return@map (stock.subtract(reserve).divide(component.quantity, 0, RoundingMode.DOWN))
        }.let {
            ProductReservation(
                stock = BigDecimal.ZERO
                    .max(
                        if (it.isNotEmpty()) it.minOrNull() else BigDecimal.ZERO
                    ).toInt().toBigDecimal(),
                reserve = BigDecimal.ZERO
            )
        }

    private fun createOperationPosition(
        assortment: Assortment,
        count: BigDecimal,
        manualPrice: BigDecimal?,
        discount: BigDecimal?,
        allowProhibitDiscount: Boolean = true
    ): Position {
        val resultDiscount = if (assortment.isDiscountProhibited && allowProhibitDiscount) {
            BigDecimal.ZERO
        } else {
            discount
                ?: DiscountManagerImpl(
                    discounts,
                    isBonusApplicable()
                ).compute(
                    assortment,
                    cheque.value.counterparty,
                    settingsRepository.getDbSettings()?.priceType!!,
                    settingsRepository.getDbSettings()?.discountStrategy!!
                )
        }

        return CreationHelper.OperationPosition.create(
            count,
            manualPrice,
            resultDiscount!!,
            assortment,
            settingsRepository.getDbSettings()?.priceType!!
        )
    }

    override fun removeCodeFromCheque(assortment: Assortment, trackingCode: FullTrackingCode): Completable =
        Completable.fromAction {
            val position = getPositionsByIndex(assortment.index).firstOrNull()
            if (position?.fullTrackingCodes == null) return@fromAction

            val quantity = position.quantity
            if (quantity == BigDecimal.ONE) {
                removeAssortmentFromChequeImpl(assortment, BigDecimal.ONE)
                return@fromAction
            }
            position.quantity = quantity.subtract(BigDecimal.ONE)
            val codes = position.fullTrackingCodes?.toMutableList()
            codes?.removeIf { it == trackingCode }
            position.fullTrackingCodes = codes

            calculateBin(assortment, BigDecimal.ONE.negate(), BigDecimal.ZERO)
            setCheque(cheque.value)
        }

    override fun getChequePositionQuantity(assortment: Assortment, trackingCode: FullTrackingCode): BigDecimal {
        val position = getPositionByIndex(assortment.index, trackingCode) ?: return BigDecimal.ZERO
        return position.quantity
    }

    override fun getChequePositionPackSize(assortment: Assortment, trackingCode: FullTrackingCode): BigDecimal {
        val position = getPositionByIndex(assortment.index, trackingCode) ?: return BigDecimal.ZERO
        return position.product?.packs?.firstOrNull()?.quantity ?: BigDecimal.ZERO
    }

    override fun addDataMatrixToMarkingAssortment(
        assortmentIndex: String,
        trackingCode: FullTrackingCode,
        currentPositionId: String,
        rawCode: String
    ): Completable =
        Completable.fromAction {
            val position: Position = getPositionsByIndex(assortmentIndex).firstOrNull { it.id == currentPositionId }
                ?.copy()
                ?: throw NotMarkingPositionException()

            val tc = trackingCode as TrackingCode
            if (position.containsTrackingCode(tc)) throw DatamatrixAlreadyInChequeException()

            if (position.productShort?.let { it.checkMismatchGTIN(tc) } == true) throw DatamatrixMismatchException()
            if (!trackingCodeParser.isTrackingCodeValidWithType(
                    trackingCode,
                    TrackingType.safeValueOf(position.productShort?.trackingType),
                    rawCode
                )
            ) throw MarkingCodeWrongTypeException()

            position.addTrackingCode(tc)
            setCheque(
                demand.clone(
                    demand.positions
                        .toMutableList()
                        .also {
                            it[demand.positions.indexOfFirst { it.id == currentPositionId }] = position
                        }
                )
            )
        }

    override fun removeAssortmentFromCheque(
        assortment: Assortment,
        countToDelete: BigDecimal
    ): Maybe<FullTrackingCode> {
        return Maybe.fromCallable {
            removeAssortmentFromChequeImpl(
                assortment,
                countToDelete
            )
        }
    }

    override fun observeOperation(): Flow<Operation> = cheque
        .map { it.clone() }
    override fun observeDemandOperation(): Flow<Operation.Demand> = observeOperation()
        .filter { it is Operation.Demand }
        .map { it as Operation.Demand }

    private fun removeAssortmentFromChequeImpl(assortment: Assortment, countToDelete: BigDecimal): FullTrackingCode? {
        val position = getPositionsByIndex(assortment.index).firstOrNull()
            ?: throw IllegalArgumentException("no such assortment in cheque: $assortment")

        if (position.isTrackable() && countToDelete > BigDecimal.ONE)
            throw IllegalArgumentException("cannot delete more than 1 tracked assortment at once")

        position.quantity = position.quantity.subtract(countToDelete)

        val demandToChange = if (position.quantity <= BigDecimal.ZERO) {
            demand.removePosition(position)
        } else null

        val trackingCode = if (position.isTrackable()) {
            position.trackingCodes?.let { position.removeTrackingCode(it.lastIndex) }
        } else {
            null
        }

        calculateBin(
            assortment,
            BigDecimal.ZERO.subtract(countToDelete),
            BigDecimal.ZERO.subtract(countToDelete)
        )

        setCheque(demandToChange ?: cheque.value)

        return trackingCode
    }

    @CheckReturnValue
    private fun addAssortmentToChequeFromOrder(
        demand: Operation.Demand,
        assortment: Assortment,
        count: BigDecimal,
        reserve: BigDecimal,
        price: BigDecimal,
        discount: BigDecimal,
        vat: BigDecimal
    ): Operation.Demand {
        log("addAssortmentToChequeFromOrder demand $demand product $assortment count $count reserve $reserve price $price discount $discount vat $vat")

        val position = createOperationPosition(assortment, count, price, discount, false)
        position.reserve = reserve
        position.price = price
        position.vat = vat

        val result = demand.addPosition(position)

        calculateBin(assortment, count, reserve)

        return result
    }

    override fun removePositionFromCheque(positionId: String): Position? {
        val position = demand.positions.firstOrNull { it.id == positionId }

        val newDemand = position?.let {
            demand.removePosition(position)?.also { _ ->
                position.product?.let {
                    calculateBin(
                        assortment = it,
                        count = BigDecimal.ZERO.subtract(position.quantity),
                        countReserve = BigDecimal.ZERO.subtract(position.quantity)
                    )
                }
            }
        }

        setCheque(newDemand ?: cheque.value.clone())

        return position
    }

    @Deprecated(message = "use ReplacePositionInCartUC")
    override suspend fun modifyPosition(
        positionIndex: Int,
        countTo: BigDecimal,
        manualPrice: BigDecimal?,
        manualDiscount: BigDecimal
    ) {
        var demand = this.demand
        val position: Position = demand.positions[positionIndex]

        val isPossible = position.product?.let { isPossibleAddToCheque(it, countTo) } ?: true
        if (countTo > BigDecimal.ZERO && isPossible || countTo <= BigDecimal.ZERO) {
            position.quantity = position.quantity.add(countTo)

            if (position.quantity <= BigDecimal.ZERO) {
                demand = demand.removePosition(position)
            }

            manualPrice?.let {
                position.price = it
            }
            position.discount = manualDiscount

            calculateBin(position.productShort!!, countTo)
        }

        demand.recalculateDiscount()
        setCheque(demand)
    }

    @Deprecated("use SaveReservesUC")
    private fun calculateBin(assortment: Assortment, count: BigDecimal, countReserve: BigDecimal) {
        when (EntityType.fromString(assortment.id.type)) {
            EntityType.BUNDLE -> binBundleCalc(assortment.components, count, countReserve)
            else -> binProductCalc(assortment.id, count, countReserve)
        }
    }

    override fun recalculateDiscount() {
        opAsDemand?.recalculateDiscount()
    }

    private fun isAutonomousModeLimitReached(autonomous: Boolean): Boolean =
        demand.isAutonomousModeLimitReached(
            autonomous
        )

    private fun calculateBin(assortment: AssortmentShort, count: BigDecimal) {
        when (EntityType.fromString(assortment.id?.type!!)) {
            EntityType.BUNDLE -> binBundleCalcOld(assortment.components, count, BigDecimal.ZERO)
            else -> binProductCalc(assortment.id!!, count, BigDecimal.ZERO)
        }
    }

    @Deprecated("use SaveGoodsReservesUC")
    private fun binProductCalc(id: BaseId, stockCount: BigDecimal, reserveCount: BigDecimal) {
        if (mProducts[id.generateIndex()] == null) {
            mProducts[id.generateIndex()] = ProductReservation(stock = stockCount, reserve = reserveCount)
        } else {
            val actualReserve = if (stockCount.signum() < 0) {
                (stockCount + (mProducts[id.generateIndex()]!!.stock - mProducts[id.generateIndex()]!!.reserve)).min(BigDecimal.ZERO)
            } else {
                reserveCount
            }
            mProducts[id.generateIndex()] = ProductReservation(
                stock = mProducts[id.generateIndex()]!!.stock + stockCount,
                reserve = mProducts[id.generateIndex()]!!.reserve + actualReserve
            )
        }
    }

    @Deprecated("use SaveGoodsReservesUC")
    private fun binBundleCalcOld(components: List<BundleComponent>, stockCount: BigDecimal, reserveCount: BigDecimal) {
        components.forEach {
            if (mProducts[it.assortmentId.generateIndex()] == null) {
                mProducts[it.assortmentId.generateIndex()] = ProductReservation(
                    stock = stockCount * it.quantity,
                    reserve = reserveCount * it.quantity
                )
            } else {
                val actualReserve = if (stockCount.signum() < 0) {
                    (stockCount * it.quantity + (mProducts[it.assortmentId.generateIndex()]!!.stock - mProducts[it.assortmentId.generateIndex()]!!.reserve)).min(BigDecimal.ZERO)
                } else {
                    reserveCount * it.quantity
                }
                mProducts[it.assortmentId.generateIndex()] = ProductReservation(
                    stock = mProducts[it.assortmentId.generateIndex()]!!.stock + stockCount * it.quantity,
                    reserve = mProducts[it.assortmentId.generateIndex()]!!.reserve + actualReserve
                )
            }
        }
    }

    @Deprecated("use SaveBundleReservesUC")
    private fun binBundleCalc(components: List<BundleComponent>, stockCount: BigDecimal, reserveCount: BigDecimal) {
        components.forEach {
            if (mProducts[it.assortmentId.generateIndex()] == null) {
                mProducts[it.assortmentId.generateIndex()] = ProductReservation(
                    stock = stockCount * it.quantity,
                    reserve = reserveCount * it.quantity
                )
            } else {
                val actualReserve = if (stockCount.signum() < 0) {
                    (stockCount * it.quantity + (mProducts[it.assortmentId.generateIndex()]!!.stock - mProducts[it.assortmentId.generateIndex()]!!.reserve)).min(BigDecimal.ZERO)
                } else {
                    reserveCount * it.quantity
                }
                mProducts[it.assortmentId.generateIndex()] = ProductReservation(
                    stock = mProducts[it.assortmentId.generateIndex()]!!.stock + stockCount * it.quantity,
                    reserve = mProducts[it.assortmentId.generateIndex()]!!.reserve + actualReserve
                )
            }
        }
    }

    override fun checkAddingPossibility(assortment: Assortment, count: BigDecimal): Single<Boolean> {
        return try {
            rxSingle {
                isPossibleAddToCheque(assortment, count)
            }
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    @Deprecated("use CheckIfPossibleToAddPositionUC")
    private suspend fun isPossibleAddToCheque(assortment: Assortment, count: BigDecimal): Boolean {
        if (demand.isPrepayed) throw IllegalSaleStateException()

        return isPossibleAdd(assortment, BigDecimal.ZERO, count)
    }

    private suspend fun isPossibleAdd(assortment: Assortment, reserve: BigDecimal, count: BigDecimal): Boolean {
        val canSellReserves = settingsRepository.getDbSettings()?.sellReserves ?: false
        val type = EntityType.fromString(assortment.id.type)
        if (type == EntityType.BUNDLE) {
            val actualReserve = reserve
            assortment.components.forEach {
                val component = dataRepository.getBundleComponentAssortment(it)
                if (component != null) {
                    if (EntityType.fromString(it.assortmentId.type) != EntityType.SERVICE) {
                        if (settingsRepository.getDbSettings()?.controlShippingStock == true) {
                            // stock left for this component after taking the requested bundles
                            val control = component.stock.subtract(getItemCount(component).stock)
                                .subtract(it.quantity * count)
                            if (control < BigDecimal.ZERO) {
                                throw OutOfStockException(assortment.stock.toString())
                            }
                            if (canSellReserves && actualReserve.compareTo(BigDecimal.ZERO) == 0 &&
                                component.reserve >= BigDecimal.ZERO
                            ) {
                                if ((control - component.reserve) < BigDecimal.ZERO) {
                                    throw OutOfReserveException(
                                        (count + (control - assortment.reserve)).toString()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else if (type === EntityType.SERVICE) {
            return true
        } else if (settingsRepository.getDbSettings()?.controlShippingStock == true) {
            var stubReserveControl = false
            val delta = assortment.stock.subtract(getItemCount(AssortmentShort(assortment)).stock)
            if (canSellReserves && reserve.compareTo(BigDecimal.ZERO) == 0 && assortment.reserve >= BigDecimal.ZERO) {
                stubReserveControl = (delta - count - assortment.reserve) < BigDecimal.ZERO
            }
            val sum: BigDecimal =
                assortment.stock.subtract(getItemCount(AssortmentShort(assortment)).stock)
            val result = sum -
                    if (canSellReserves) assortment.reserve else BigDecimal.ZERO
            if (delta - count < BigDecimal.ZERO) throw OutOfStockException(
                getItemCount(AssortmentShort(assortment)).toString(),
                result.takeIf { it > BigDecimal.ZERO }
            )
            if (stubReserveControl) {
                throw OutOfReserveException(
                    (count + (delta - count) - assortment.reserve).toString(),
                    result.takeIf { it > BigDecimal.ZERO }
                )
            }
        }
        return true
    }

    private fun getPositionsByIndex(index: String?): List<Position> = demand.positions
        .filter { index == it.productShort?.index }

    private fun getPositionByTrackingCode(trackingCode: FullTrackingCode): List<Position> = demand.positions
        .filter { it.trackingCodes?.contains(trackingCode)?: false }

    override fun getPositionByIndex(index: String, trackingCode: FullTrackingCode): Position? = demand.positions
        .lastOrNull { index == it.productShort?.index && it.trackingCodes?.contains(trackingCode)?: false }

    override val currentOperation: Operation
        get() = cheque.value.clone()

    override val currentDemandOperation: Operation.Demand
        get() = demand.clone()

    override val currentAdvanceOperation: Operation.Advance
        get() = advance.clone()

    override val currentOpAsAdvanceOperation: Operation.Advance?
        get() = opAsAdvance?.clone()

    override val currentOpAsDemandOperation: Operation.Demand?
        get() = opAsDemand?.clone()

    override fun setChequeDiscount(discountSum: BigDecimal, discountPercent: BigDecimal) {
        val newDemandOperation = demand
        newDemandOperation.setDiscount(discountSum, discountPercent)
        setCheque(newDemandOperation)
    }

    override fun setOperationDescription(description: String) {
        setCheque(cheque.value.clone().apply { this.description = description })
    }

    override fun setChequePositionDataMatrices(
        positionIndex: Int,
        trackingCodesList: List<FullTrackingCode>,
        manualPrice: BigDecimal,
        manualDiscount: BigDecimal
    ): Position {
        val demand = this.demand
        val position = demand.positions[positionIndex]
        if (demand.isPrepayed) throw IllegalSaleStateException()

        position.removeAllTrackingCodes()
        trackingCodesList.forEach { position.addTrackingCode(it as TrackingCode) }
        val countBeforeChanges: BigDecimal = position.quantity
        position.quantity = BigDecimal.valueOf(trackingCodesList.size.toLong())

        manualPrice?.let {
            position.price = it
        }
        position.discount = manualDiscount

        calculateBin(position.productShort!!, position.quantity.subtract(countBeforeChanges))
        demand.recalculateDiscount()

        forceEmission()

        return position
    }

    override fun setChequePDPositionData(
        positionIndex: Int,
        newQuantity: BigDecimal,
        manualPrice: BigDecimal,
        manualDiscount: BigDecimal
    ): Position {
        val demand = this.demand
        val position = demand.positions[positionIndex]
        if (demand.isPrepayed) throw IllegalSaleStateException()

        val countBeforeChanges: BigDecimal = position.quantity
        position.quantity = newQuantity

        manualPrice?.let {
            position.price = it
        }
        position.discount = manualDiscount

        calculateBin(position.productShort!!, position.quantity.subtract(countBeforeChanges))
        demand.recalculateDiscount()

        forceEmission()

        return position
    }

    override fun setCurrentOperation(operation: Operation) = setCheque(operation)

    override suspend fun recalculatedCurrentChequeNew(isNeedRound: Boolean): Operation.Demand {
        val demand = this.demand

        val roundedCheque = roundDiscountNew(operation = demand, isNeedRound = isNeedRound)

        setCheque(demand)

        val bonusRepresentation = bonusState.value?.bonusRepresentation

        return if (isBonusApplicable() && bonusRepresentation != null)
            recalculateNew(op = demand, bonusRepresentation = bonusRepresentation)
        else
            recalculateNew(op = demand, roundedCheque = roundedCheque)
    }

    @Deprecated("use recalculatedCurrentChequeNew")
    override fun recalculatedCurrentCheque(isNeedRound: Boolean): Single<Operation.Demand> {
        val demand = this.demand
        return Single.defer {
            try {
                Single.create { emitter: SingleEmitter<RoundedCheque> ->
                    val roundedCheque = roundDiscount(demand, isNeedRound)
                    setCheque(demand)
                    if (!emitter.isDisposed) emitter.onSuccess(roundedCheque)
                }

            } catch (e: Exception) {
                Single.error(e)
            }
        }.map { roundedCheque ->
            val bonusRepresentation = bonusState.value?.bonusRepresentation

            return@map if (isBonusApplicable() && bonusRepresentation != null)
                recalculate(op = demand, bonusRepresentation = bonusRepresentation)
            else
                recalculate(op = demand, roundedCheque = roundedCheque)
        }
    }

    override fun prepareOrderMapping(
        assortments: List<Assortment>,
        orderUnManaged: Order
    ): Observable<Pair<List<Assortment>, Order>> {
        return rxObservable {
            checkChequeFromOrderPossibility(orderUnManaged, assortments)
            clean(didOperationJustFinish = false)
            send(Unit)
        }.map { Pair(assortments, orderUnManaged) }
    }

    override fun fillOrder(assortments: List<Assortment>, orderUnManaged: Order): Boolean {
        var demand = this.demand

        demand.orderId = orderUnManaged.id
        demand.prepaymentNoCash = orderUnManaged.paidNoCash
        demand.prepaymentCash = orderUnManaged.paidInCash
        demand.prepaymentQr = orderUnManaged.paidByQr

        demand.isOrder = true
        orderUnManaged.positions.forEachIndexed { i, offerPosition ->
            offerPosition.product = assortments[i]
            demand = offerPosition.product?.let {
                addAssortmentToChequeFromOrder(
                    demand,
                    it,
                    offerPosition.quantity,
                    offerPosition.reserve,
                    offerPosition.price,
                    offerPosition.discount,
                    offerPosition.vat
                )
            } ?: demand.addPosition(offerPosition)
        }

        log("fillOrder order $orderUnManaged operation $demand")
        setCheque(demand)

        return false
    }

    private suspend fun checkChequeFromOrderPossibility(orderUnManaged: Order, assortments: List<Assortment>) {
        orderUnManaged.positions.forEachIndexed { i, offerPosition ->
            assortments[i]?.let {
                isPossibleAdd(it, offerPosition.reserve, offerPosition.quantity)
            }
        }
    }

    override suspend fun setCounterparty(cp: Counterparty?, discounts: List<Discount>) {
        withContext(Dispatchers.Main) {
            val operation = cheque.value.clone()
            when (operation) {
                is Operation.Demand -> {
                    this@ChequeRepository.discounts = discounts
                    operation.counterparty = cp?.copy()

                    val bonusApplicable = cp?.bonusPoints != null
                    if (bonusApplicable) {
                        operation.discountSum = BigDecimal.ZERO
                        operation.discount = BigDecimal.ZERO
                    }
                    val discountManager = DiscountManagerImpl(discounts, bonusApplicable)
                    operation.positions.forEach {
                        if (it.productShort?.isDiscountProhibited == true) {
                            it.discount = BigDecimal.ZERO
                            it.discountSum = BigDecimal.ZERO
                        } else {
                            it.discount = discountManager.compute(
                                it.product,
                                cp,
                                settingsRepository.getDbSettings()?.priceType!!,
                                settingsRepository.getDbSettings()?.discountStrategy!!
                            )!!
                            it.discountSum = BigDecimal.ZERO
                        }
                    }
                }

                is Operation.Advance -> {
                    operation.counterparty = cp?.copy()
                }

                is Operation.DebtRepayment -> {
                    operation.counterparty = cp?.copy()
                }
            }.also { setCheque(operation) }
        }
    }

    override val counterparty: Counterparty?
        get() = cheque.value.counterparty

    private fun isBonusApplicable(): Boolean = cheque.value.counterparty?.bonusProgramm != null

    override fun applyRemoteCalculation(
        bonusRepresentation: BonusRepresentation?,
        transactionType: TransactionType?
    ) {
        bonusState.tryEmit(
            if (bonusRepresentation != null && transactionType != null)
                IChequeRepository.BonusState(bonusRepresentation, transactionType) else null
        )
    }

    private suspend fun recalculateNew(op: Operation.Demand, bonusRepresentation: BonusRepresentation): Operation.Demand =
        coroutineScope {
            BonusRepresentationApplier().apply(bonusRepresentation, op)
                ?: op.clone().apply {
                    userDiscount = BigDecimal.ZERO
                    userDiscountSum = BigDecimal.ZERO
                    recentChequeModel = null
                }
        }

    @Deprecated("use recalculateNew")
    private fun recalculate(op: Operation.Demand, bonusRepresentation: BonusRepresentation?): Operation.Demand =
        bonusRepresentation?.let { BonusRepresentationApplier().apply(bonusRepresentation = it, op) }
            ?: op.clone().apply {
                userDiscount = BigDecimal.ZERO
                userDiscountSum = BigDecimal.ZERO
                recentChequeModel = null
            }

    private suspend fun recalculateNew(op: Operation.Demand, roundedCheque: RoundedCheque): Operation.Demand =
        coroutineScope {
            op.clone(roundedPositionsListApplier.round(roundedCheque.positions, op.positions)).apply {
                amount = roundedCheque.sum
                recentChequeModel = null
            }
        }

    @Deprecated("use recalculateNew")
    private fun recalculate(op: Operation.Demand, roundedCheque: RoundedCheque): Operation.Demand {
        val newPositionList = roundedPositionsListApplier.round(roundedCheque.positions, op.positions)

        return op.clone(newPositionList).apply {
            amount = roundedCheque.sum
            recentChequeModel = null
        }
    }

    override fun clean(didOperationJustFinish: Boolean) {
        mProducts.clear()
        if(didOperationJustFinish) finishedOperation = cheque.value
        setCheque(CreationHelper.CurrentOperation.emptyDemandOperation(organisationSettingsRepo.isVatPayer))
        _digitalChequeData.value = DigitalChequeData(
            email = null,
            phone = null,
            contactTypePriority = ContactType.NONE
        )
        updateCashierProcessor.onNext(Unit)
        invalidateRecalcResult()
        mCurrentSalesReturn = null
        scannedTrackingCodesForRefund = null

        if(didOperationJustFinish)
            finishEvents.tryEmit(Unit)
    }

    override val finishOperationEvents: SharedFlow<Unit> = finishEvents.asSharedFlow()

    override fun invalidateRecalcResult() {
        bonusState.tryEmit(null)
    }

    override fun toString(): String {
        return "ChequesHolder(" +
                "mCheques=$cheque, " +
                "mCheque=$cheque, " +
                "mProducts=$mProducts, " +
                "discounts=$discounts)"
    }

    override var contact: Contact?
        get() = cheque.value.contact
        set(value) { setCheque(cheque.value.clone().apply { contact = value })  }

    private val _digitalChequeData = MutableStateFlow(DigitalChequeData(
        email = null,
        phone = null,
        contactTypePriority = ContactType.NONE
    ))

    override fun operationIsDebtRepayment(): Boolean = opAsDebtRepayment != null

    override val currentOpAsDebtRepaymentOperation: Operation.DebtRepayment?
        get() = opAsDebtRepayment

    override fun setDebtRepaymentData(
        amount: BigDecimal,
        counterparty: Counterparty,
        description: String?
    ) {
        opAsDebtRepayment?.counterparty = counterparty
        opAsDebtRepayment?.amount = amount
        opAsDebtRepayment?.description = description
    }

    override val debtRepaymentProcessingData: DebtRepaymentProcessingData?
        get() = (processingData as? RetailProcessingData.DebtRepayment)?.let {
            return DebtRepaymentProcessingData(
                it.sumType,
                it.contact,
                it.change,
                it.purchaseTransaction,
                it.mixedPaymentInfo
            )
        }

    private var mCurrentSalesReturn: SalesReturnData? = null
    private var scannedTrackingCodesForRefund: Map<BaseId, List<FullTrackingCode>>? = null

    override val currentSalesReturnData: SalesReturnData?
        get() = mCurrentSalesReturn

    override val scannedCodes: Map<BaseId, List<FullTrackingCode>>
        get() = scannedTrackingCodesForRefund ?: emptyMap()

    override fun setCurrentSalesReturnData(
        data: SalesReturnData?,
        codes: Map<BaseId, List<FullTrackingCode>>?
    ) {
        mCurrentSalesReturn = data
        scannedTrackingCodesForRefund = codes

        mCurrentAdvanceRefund = null
    }

    override fun setRefundCardPaymentInfo(cardPaymentInfo: CardPaymentInfo) {
        mCurrentSalesReturn = mCurrentSalesReturn?.copy(cardPaymentInfo = cardPaymentInfo)
        mCurrentAdvanceRefund = mCurrentAdvanceRefund?.copy(cardPaymentInfo = cardPaymentInfo)
    }

    override val giftCard get() = opAsDemand?.giftCard

    override fun setGiftCard(giftCard: GiftCard, paymentSumByGiftCard: BigDecimal) {
        opAsDemand?.let {
            val demand = it.clone()
            demand.giftCard = giftCard
            demand.totalSum = demand.totalSum?.copy(byGiftCard = paymentSumByGiftCard)
                ?: ComplexSum(byGiftCard = paymentSumByGiftCard)
            setCheque(demand)
        }
    }

    override fun resetGiftCard() {
        opAsDemand?.let {
            val demand = it.clone()
            demand.giftCard = null
            demand.totalSum  = demand.totalSum?.copy(byGiftCard = BigDecimal.ZERO)
            setCheque(demand)
        }
    }

    @Deprecated("use AddPositionToCartUC")
    override suspend fun addAssortmentToCheque(
        assortment: Assortment,
        count: BigDecimal
    ): Boolean {
        var newDemandOperation: Operation.Demand? = null
        try {
            if (isPossibleAddToCheque(assortment, count)) {
                val positionsList = getPositionsByIndex(assortment.index)
                if (positionsList.size > 0) {
                    positionsList[0].quantity?.add(count)?.let {
                        if (it > IChequeRepository.POSITION_MAX_QUANTITY) throw PositionQuantityTooBig()
                    }
                }
                val existedPosition: Position? = positionsList.firstOrNull()
                if (existedPosition == null) {
                    val position = createOperationPosition(assortment, count, null, null).apply {
                        reserve = BigDecimal.ZERO
                    }
                    newDemandOperation = demand.addPosition(position)
                } else {
                    existedPosition.apply {
                        quantity = quantity.add(count)
                        reserve = BigDecimal.ZERO
                    }
                }

                calculateBin(assortment, count, BigDecimal.ZERO)

                newDemandOperation = (newDemandOperation ?: demand.clone()).apply {
                    recalculateDiscount()
                }

                setCheque(newDemandOperation)
            }
            return true
        } catch (e: Throwable) {
            Logger.e(javaClass.simpleName, "error adding to cheque", e)
            throw e
        }
    }

    override suspend fun addMarkingPartialDisposalAssortmentToCheque(
        assortment: Assortment,
        trackingCode: FullTrackingCode,
        rawCode: String
    ) {
        var newDemandOperation: Operation.Demand? = null

        val kkmMode = settingsRepository.requireSettings().isKkmAutonomous
        if (assortment.checkMismatchGTIN(trackingCode as TrackingCode)) throw DatamatrixMismatchException()
        if (isAutonomousModeLimitReached(kkmMode)) throw MarkingPositionsAutonomousLimitReached()
        if (!trackingCodeParser.isTrackingCodeValidWithType(
                trackingCode,
                TrackingType.safeValueOf(assortment.trackingType),
                rawCode
            )
        ) throw MarkingCodeWrongTypeException()

        val possible = isPossibleAddToCheque(assortment, BigDecimal.ONE)
        if (possible) {
            val positionToModify = getPositionByIndex(assortment.index, trackingCode)
            if (positionToModify != null) {
                positionToModify.quantity.add(BigDecimal.ONE)?.let {
                    if (it > IChequeRepository.POSITION_MAX_QUANTITY) throw PositionQuantityTooBig()
                }
            }

            if (positionToModify == null) {
                val position =
                    createOperationPosition(assortment, BigDecimal.ONE, null, null).apply {
                        reserve = BigDecimal.ZERO
                        addTrackingCode(trackingCode as TrackingCode)
                    }
                newDemandOperation = demand.addPosition(position)
            } else {
                val packQuantity = positionToModify.product?.packs?.firstOrNull()?.quantity ?: BigDecimal.ZERO
                if (positionToModify.quantity >= packQuantity)
                    throw PDPackLimitExceedsException()
                positionToModify.quantity = positionToModify.quantity.add(BigDecimal.ONE)
            }
            calculateBin(assortment, BigDecimal.ONE, BigDecimal.ZERO)

            setCheque(newDemandOperation ?: cheque.value.clone())
        }
    }

    override suspend fun addMarkingAssortmentToCheque(
        assortment: Assortment,
        trackingCode: FullTrackingCode,
        rawCode: String,
        overridePrice: BigDecimal?
    ) {
        var newDemandOperation: Operation.Demand? = null

        val kkmMode = settingsRepository.requireSettings().isKkmAutonomous
        if (assortment.checkMismatchGTIN(trackingCode as TrackingCode)) throw DatamatrixMismatchException()
        if (isAutonomousModeLimitReached(kkmMode)) throw MarkingPositionsAutonomousLimitReached()
        if (!trackingCodeParser.isTrackingCodeValidWithType(
                trackingCode,
                TrackingType.safeValueOf(assortment.trackingType),
                rawCode
            )
        ) throw MarkingCodeWrongTypeException()

        val possible = isPossibleAddToCheque(assortment, BigDecimal.ONE)
        if (possible) {
            var positionsList = getPositionsByIndex(assortment.index)
            var positionFoundByTrackingCode: Position? = null
            if (positionsList.isEmpty()) {
                positionFoundByTrackingCode = getPositionByTrackingCode(trackingCode).firstOrNull()
            }

            if (positionsList.isNullOrEmpty()) {
                positionsList = positionFoundByTrackingCode?.let {
                    mutableListOf(it)
                } ?: mutableListOf()
            }

            val positionToModify = positionsList.firstOrNull()
            positionToModify?.quantity?.add(BigDecimal.ONE)?.let {
                if (it > IChequeRepository.POSITION_MAX_QUANTITY) throw PositionQuantityTooBig()
            }
            if (positionToModify == null) {
                val position = createOperationPosition(assortment, BigDecimal.ONE, null, null).apply {
                    reserve = BigDecimal.ZERO
                    addTrackingCode(trackingCode as TrackingCode)
                    overridePrice?.let { price = it }
                }
                newDemandOperation = demand.addPosition(position)
            } else {
                val wasAdded = positionToModify.addTrackingCode(trackingCode as TrackingCode)
                if (!wasAdded && !assortment.isPartialDisposable()) throw DatamatrixAlreadyInChequeException()
                positionToModify.quantity = positionToModify.quantity.add(BigDecimal.ONE)
                positionToModify.reserve = BigDecimal.ZERO
            }
            calculateBin(assortment, BigDecimal.ONE, BigDecimal.ZERO)

            setCheque(newDemandOperation ?: cheque.value.clone())
        }
    }

    override fun clearComment() = setCheque(
        cheque.value.clone().apply { this.description = null }
    )

    @Deprecated("do not edit the operation's fields, reemit a new object from a ChequeRepository's method")
    private fun forceEmission() = setCheque(cheque.value.clone())

    override var currentAdvanceRefundData: AdvanceRefundData?
        get() = mCurrentAdvanceRefund
        set(data) {
            mCurrentAdvanceRefund = data

            mCurrentSalesReturn = null
            scannedTrackingCodesForRefund = null
        }

    override fun observeBonusState(): StateFlow<IChequeRepository.BonusState?> =
        bonusState.asStateFlow()

    override val currentBonusState: IChequeRepository.BonusState?
        get() = bonusState.value

    override fun initAdvance(): Operation.Advance {
        setCheque(
            CreationHelper.CurrentOperation.emptyAdvanceOperation(
                settingsRepository.getDbSettings()?.advancePayment.let {
                    (it as? AdvancePayment.Enabled)?.vat ?: BigDecimal.ZERO }
            )
        )
        updateCashierProcessor.onNext(Unit)

        return advance.clone()
    }

    override fun initDebtRepayment(): Operation.DebtRepayment {
        setCheque(CreationHelper.CurrentOperation.emptyDebtRepaymentOperation())
        updateCashierProcessor.onNext(Unit)

        return opAsDebtRepayment!!.clone()
    }

    override fun updateAdvanceAmount(amount: BigDecimal) {
        val advance = cheque.value.clone().apply {
            this.amount = amount
        }
        setCheque(advance)
    }

    private var mCurrentAdvanceRefund: AdvanceRefundData? = null

    @Deprecated("Use getRoundDiscountForCheque")
    override fun roundDiscountForCheque(isNeedRound: Boolean, op: Operation.Demand): Single<RoundedCheque> {
        return Single.defer {
            try {
                Single.just(roundDiscount(op, isNeedRound))
            } catch (e: Exception) {
                Single.error(e)
            }
        }
    }

    override suspend fun getRoundDiscountForCheque(isNeedRound: Boolean, op: Operation.Demand): RoundedCheque =
        roundDiscountNew(op, isNeedRound)

    override fun getRequireCashierId(): BaseId = getRequireCashier().id

    private fun log(text: String) {
        writeLogUC.execute(logLevel = LogLevel.INFO, message = "ChequeRepository $text")
        Logger.i(TAG, text, null, true)
    }

    companion object {
        private const val TAG = "ChequeRepository"
    }
}
