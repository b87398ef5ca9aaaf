/*
 * Keeps a list of open sale operations (cheques) with one current index. A single map, shared by
 * all held cheques, tracks how many units of each product the cheques have taken and how much of
 * that is reserve. Adding, changing or removing a position first checks stock through
 * isPossibleAdd, which signals a shortage by throwing. It then edits the current cheque's
 * positions and updates the map through calcualteBin, which spreads a bundle over its components.
 * Counterparty changes load discounts through ChequeInteractor and recompute position discounts,
 * while cached rounding and remote bonus results are applied to the current cheque by
 * recalculatedCurrentCheque.
 */
package com.evdano.mobile.pos.model.logic

import android.text.TextUtils
import com.evdano.mobile.pos.interactor.ChequeInteractor
import com.evdano.mobile.pos.interactor.mappers.bonus.BonusRepresentationApplier
import com.evdano.mobile.pos.model.PosUser
import com.evdano.mobile.poscore.common.RoundedPositionsListApplier
import com.evdano.mobile.poscore.exceptions.OutOfReserveException
import com.evdano.mobile.poscore.exceptions.OutOfStockException
import com.evdano.mobile.poscore.local.CreationHelper
import com.evdano.mobile.poscore.model.Assortment
import com.evdano.mobile.poscore.model.AssortmentImprint
import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.BundleComponent
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.Discount
import com.evdano.mobile.poscore.model.EntityType
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.poscore.model.Order
import com.evdano.mobile.poscore.model.OrderCounterparty
import com.evdano.mobile.poscore.model.Position
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.poscore.model.compareTo
import com.evdano.mobile.poscore.model.logic.DiscountManagerImpl
import com.evdano.mobile.poscore.model.logic.roundDiscount
import com.evdano.mobile.poscore.model.minus
import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque
import com.evdano.mobile.poscore.model.times

import io.reactivex.Flowable
import io.reactivex.Observable

import java.math.BigDecimal
import java.math.RoundingMode

class ChequesHolder {

    /**
     * Settings, cashier and price type used below are read from this shared user instance.
     */
    private val mUser: PosUser = PosUser.getInstance()
    /**
     * Cached results read by recalculatedCurrentCheque. invalidateRecalcResult clears both of
     * them, while nextCheque clears only the remote bonus one.
     */
    private var mRoundedCheque: RoundedCheque? = null
    private var mCurrentRemoteCalculation: BonusRepresentation? = null
    private var mShiftId: BaseId? = null
    /**
     * Keyed by BaseId.generateIndex. The stock part counts units already placed into cheques,
     * since isPossibleAdd subtracts it from the assortment's own stock. The map is shared by every
     * held cheque and cleared by clean.
     */
    private val mProducts = HashMap<String, ProductReservation>()
    /**
     * An empty list counts as not loaded, so addAssortmentToCheaque fetches discounts again on
     * each call while the list stays empty.
     */
    var discounts: List<Discount> = ArrayList()

    /**
     * Index into mCheques. prevCheque keeps it at zero or above, and nextCheque appends a cheque
     * before moving past the end.
     */
    private var mCurrentCheque = 0
    private var mCInteract = ChequeInteractor()
    private val mCheques = ArrayList<Operation>()

    /**
     * Starting with one empty operation makes mCheques[mCurrentCheque] valid from the start. clean
     * adds its replacement before removing, so the list never becomes empty.
     */
    init {
        mCInteract.create(null)
        mCheques.add(CreationHelper.CurrentOperation.emptyOperation(mUser.cashier))
    }

    fun resume() {
        mCInteract.resume()
    }

    /**
     * Bundles are computed from their components. Other types read the tracked entry, or zero if
     * there is none. An assortment without an id or type throws on the !!.
     */
    fun getItemCount(assortment: Assortment): ProductReservation {
        return when (EntityType.fromString(assortment.id?.type!!)) {
            EntityType.BUNDLE -> getBundleCount(assortment.components)
            else -> mProducts[assortment.id?.generateIndex()] ?: ProductReservation.zero()
        }
    }

    /**
     * Each component contributes (stock - reserve) divided by its quantity in the bundle, and
     * the smallest of these is taken. Example: A with quantity 2, stock 5 and reserve 1 gives 2. B
     * with quantity 1 and stock 3 gives 3. The bundle count is 2.
     */
    private fun getBundleCount(components: List<BundleComponent>): ProductReservation {
        val stockPerBundle = ArrayList<BigDecimal>()
        for (component in components) {
            val componentStock = mProducts[component.assortmentId?.generateIndex()]?.stock
                    ?: BigDecimal.ZERO
            val componentReserve = mProducts[component.assortmentId?.generateIndex()]?.reserve
                    ?: BigDecimal.ZERO
            // Rounding down means a partial bundle is not counted.
            stockPerBundle.add(componentStock.minus(componentReserve).divide(component.quantity?.value, 0, RoundingMode.DOWN))
        }
        // An empty component list gives zero, and a negative minimum is clamped to zero.
        val bundleStock = (if (stockPerBundle.isNotEmpty()) stockPerBundle.min()!! else BigDecimal.ZERO).max(BigDecimal.ZERO)
        // toInt drops any fraction, and a bundle's reserve is reported as zero.
        return ProductReservation(BigDecimal(bundleStock.toInt()), BigDecimal.ZERO)
    }

    @Throws(Exception::class, OutOfReserveException::class, OutOfStockException::class)
    fun addAssortmentToCheaque(assortment: Assortment,
                               countToAdd: BigDecimal): Flowable<Boolean> {
        // Flowable.just evaluates its argument immediately. In this path the position is added
        // inside flatMap, so it happens only on subscription and a stock exception arrives as an
        // error signal. In the else path the add runs, and any exception is thrown, during this
        // call itself.
        return if (discounts.isEmpty()) {
            mCInteract.discounts("")!!.flatMap { ds ->
                discounts = mCInteract.copyFromDatabase(ds)
                Flowable.just(addAssortmentToCheaque(assortment, countToAdd, BigDecimal.ZERO, mCurrentCheque))
            }
        } else {
            Flowable.just(addAssortmentToCheaque(assortment, countToAdd, BigDecimal.ZERO, mCurrentCheque))
        }
    }

    @Throws(Exception::class, OutOfReserveException::class, OutOfStockException::class)
    fun removeAssortmentFromCheque(assortment: Assortment,
                                   countToDelete: BigDecimal): Flowable<Boolean> {
        // The removal happens when this method is called, not when the Flowable is subscribed.
        return Flowable.just(removeAssormentFromCheque(assortment, countToDelete, mCurrentCheque))
    }

    @Throws(Exception::class, OutOfReserveException::class, OutOfStockException::class)
    private fun addAssortmentToCheaque(assortment: Assortment, count: BigDecimal,
                                       reserve: BigDecimal, cheaque: Int): Boolean {
        // isPossibleAdd reports a shortage by throwing rather than returning false, so this method
        // either throws or returns true.
        if (isPossibleAdd(assortment, reserve, count)) {
            // If several positions share the index, isPositionPresent returns the last of them.
            val currentPos: Position? = isPositionPresent(assortment.index)
            if (currentPos == null) {
                // The discount is computed only for a new position. Adding to an existing one
                // keeps its discount but overwrites its reserve.
                val manager = DiscountManagerImpl(discounts, isBonusApplicable)
                val discount = manager.compute(assortment,
                        currentCheque().counterparty, mUser.settings)
                currentCheque().positions.add(
                        CreationHelper.OperationPosition.create(count, null, discount, assortment, mUser.settings.priceType!!)
                                .apply { setReserve(RealmBigDecimal(reserve)) })
            } else {
                currentPos.quantity.setDbValue(currentPos.quantity.value.add(count).toString())
                currentPos.setReserve(RealmBigDecimal(reserve))
            }
            // Reserve is passed as zero, so for an already tracked product only the tracked stock
            // rises.
            calcualteBin(assortment, count, BigDecimal.ZERO)
        }
        return true
    }

    @Throws(Exception::class, OutOfReserveException::class, OutOfStockException::class)
    private fun addAssortmentToCheaqueFromOrder(assortment: Assortment, count: BigDecimal,
                                       reserve: BigDecimal, price: BigDecimal,
                                       discount: BigDecimal, cheaque: Int): Boolean {
        if (isPossibleAdd(assortment, reserve, count)) {
            // Unlike addAssortmentToCheaque, this always appends a new position, even when the
            // assortment is already in the cheque. The position carries the order's price,
            // discount and reserve.
            currentCheque().positions.add(
                    CreationHelper.OperationPosition.create(count, price, discount, assortment, mUser.settings.priceType!!).apply {
                        setReserve(RealmBigDecimal(reserve))
                        setPrice(RealmBigDecimal(price))
                    })
            // The order's reserve is added to the tracked reserve as well.
            calcualteBin(assortment, count, reserve)
        }
        return true
    }

    private fun removeAssormentFromCheque(assortment: Assortment,
                                          countToDelete: BigDecimal, cheque: Int): Boolean {
        // The assortment is expected to be in the current cheque; if it is absent, the !! in the
        // check below throws.
        var currentPos: Position? = isPositionPresent(assortment.index)
        currentPos?.quantity?.apply {
            setDbValue(currentPos?.quantity?.value?.subtract(countToDelete).toString())
        }
        if (currentPos?.quantity?.value?.compareTo(BigDecimal.ZERO)!! <= 0) {
            currentCheque().positions.remove(currentPos)
        }
        // Stock and reserve both receive the negative count. binProductCalc caps the reserve
        // change.
        calcualteBin(assortment, BigDecimal.ZERO.subtract(countToDelete),
                BigDecimal.ZERO.subtract(countToDelete))
        return true
    }

    /**
     * positionIndex is a list index, so an out-of-range value throws. The position's whole
     * quantity is subtracted from tracking.
     */
    fun removePositionFromCheque(positionIndex: Int): Boolean {
        val currentPos = currentCheque().positions[positionIndex]
        currentCheque().positions.remove(currentPos)
        currentPos?.let {
            it.product?.let { product ->
                calcualteBin(product,
                        BigDecimal.ZERO.subtract(it.quantity.value),
                        BigDecimal.ZERO.subtract(it.quantity.value))
            }
        }
        return true
    }

    @Throws(Exception::class, OutOfReserveException::class, OutOfStockException::class)
    fun modifyPosition(positionIndex: Int, countTo: BigDecimal,
                       manualPrice: BigDecimal?, manualDiscount: BigDecimal) {
        val currentPos = currentCheque().positions[positionIndex]
        // countTo is a change added to the quantity, not the new quantity. isPossibleAdd runs here
        // for any sign of countTo and either throws or returns true. A position without a product
        // counts as allowed.
        val manualPosResponse = currentPos?.product?.run { isPossibleAdd(this, BigDecimal.ZERO, countTo) } != false
        if (countTo > BigDecimal.ZERO && manualPosResponse || countTo <= BigDecimal.ZERO) {
            currentPos?.quantity?.apply {
                setDbValue(currentPos.quantity?.value?.add(countTo).toString())
            }
            // Example: quantity 3 with countTo -3 gives 0, so the position is removed. Its price,
            // discount and tracking are still updated below.
            if (currentPos?.quantity?.value?.compareTo(BigDecimal.ZERO)!! <= 0)
                currentCheque().positions.remove(currentPos)

            // The price changes only when a manual one is given, but the discount is overwritten
            // whenever this branch runs.
            manualPrice?.let { currentPos.price.setDbValue(it.toString()) }
            currentPos.discount.setDbValue(manualDiscount.toString())
            // Tracking moves by countTo with zero reserve.
            calcualteBin(currentPos.assortment!!, countTo, BigDecimal.ZERO)

        }
    }

    /**
     * Both overloads dispatch the same way, one for Assortment and one for AssortmentImprint. An
     * id without a type throws on the !!.
     */
    private fun calcualteBin(assortment: Assortment, count: BigDecimal, countReserve: BigDecimal) {
        return when (EntityType.fromString(assortment.id?.type!!)) {
            EntityType.BUNDLE -> binBundleCalc(assortment.components, count, countReserve)
            else -> binProductCalc(assortment.id!!, count, countReserve)
        }
    }

    private fun calcualteBin(assortment: AssortmentImprint, count: BigDecimal, countReserve: BigDecimal) {
        return when (EntityType.fromString(assortment.id?.type!!)) {
            EntityType.BUNDLE -> binBundleCalc(assortment.components, count, countReserve)
            else -> binProductCalc(assortment.id!!, count, countReserve)
        }
    }

    /**
     * A missing entry is created from the given counts. Otherwise stock moves by stockCount. On an
     * increase, reserve moves by reserveCount. On a decrease, reserve moves by stockCount plus the
     * unreserved part, capped at zero so that it cannot rise.
     */
    private fun binProductCalc(id: BaseId, stockCount: BigDecimal, reserveCount: BigDecimal) {
        val cacheInfo = mProducts[id.generateIndex()]
        if (cacheInfo == null) {
            mProducts[id.generateIndex()] = ProductReservation(stockCount, reserveCount)
        } else {
            val reserveReset = BigDecimal.ZERO
            val newReserve = when {
                // Example: stock 5, reserve 2, remove 4 gives -4 + (5 - 2) = -1, so the entry
                // becomes stock 1 and reserve 1.
                stockCount.signum() < 0 -> stockCount.add(cacheInfo.stock.subtract(cacheInfo.reserve)).min(BigDecimal.ZERO)
                else -> reserveCount
            }
            mProducts[id.generateIndex()] = ProductReservation(
                    cacheInfo.stock.add(stockCount),
                    cacheInfo.reserve.add(newReserve))
        }
    }

    /**
     * Applies the single-product rule to each component, scaling the counts by the component's
     * quantity. Example: adding 3 bundles that hold 2 of A raises A's tracked stock by 6.
     */
    private fun binBundleCalc(components: List<BundleComponent>,
                              stockCount: BigDecimal, reserveCount: BigDecimal) {
        components.forEach { component ->
            val cacheInfo: ProductReservation? = mProducts[component.assortmentId?.generateIndex()]
            if (cacheInfo == null) {
                mProducts[component.assortmentId?.generateIndex()!!] = ProductReservation(
                        stockCount.times(component.quantity?.value!!),
                        reserveCount.times(component.quantity?.value!!))
            } else {
                val reserveReset = BigDecimal.ZERO
                // This is the same reserve rule as for single products, in the component's units,
                // and a component without an id or quantity throws on the !!.
                val newReserve = when {
                    stockCount.signum() < 0 -> stockCount.times(component.quantity?.value!!).add(cacheInfo.stock.subtract(cacheInfo.reserve)).min(BigDecimal.ZERO)
                    else -> reserveCount.times(component.quantity?.value!!)
                }
                mProducts[component.assortmentId?.generateIndex()!!] = ProductReservation(
                        cacheInfo.stock.add(stockCount.times(component.quantity?.value!!)),
                        cacheInfo.reserve.add(newReserve))
            }

        }
    }

    /**
     * Checks run only when controlShippingStock is set, and services always pass. rest is the
     * stock not yet placed into cheques, and resSale is what would remain after this add. Each
     * exception message is a number that chequeFromOrder parses as the quantity to retry with.
     */
    @Throws(Exception::class, OutOfReserveException::class, OutOfStockException::class)
    private fun isPossibleAdd(assortment: Assortment, reserve: BigDecimal, count: BigDecimal): Boolean {
        when (EntityType.fromString(assortment.id?.type as String)) {
            EntityType.BUNDLE -> {
                assortment.components.forEach {
                    // return@forEach skips only this component, like continue in a loop.
                    if (EntityType.fromString(it?.assortmentId?.type as String) == EntityType.SERVICE) return@forEach
                    if (mUser.settings.controlShippingStock) {
                        // For a component, rest is in component units and the bundle count is
                        // scaled by the component's quantity. The exception messages use the
                        // bundle's own stock and reserve values.
                        val rest = it.assortment?.stock?.value?.subtract(getItemCount(it.assortment!!).stock)!!
                        val resSale = rest.subtract(it.quantity.times(count))
                        if (resSale < BigDecimal.ZERO)
                            throw OutOfStockException(assortment.stock.value.toString())
                        if (mUser.settings.sellReserves && reserve.compareTo(BigDecimal.ZERO) == 0) {
                            if (it.assortment?.reserve?.value!! >= BigDecimal.ZERO && resSale.minus(it.assortment?.reserve) < BigDecimal.ZERO) {
                                throw OutOfReserveException(count.add(resSale.minus(assortment.reserve)).toString())
                            }
                        }
                    }
                }
            }
            EntityType.SERVICE -> {
            }
            else -> {
                if (mUser.settings.controlShippingStock) {
                    val rest = assortment.stock.value.subtract(getItemCount(assortment).stock)
                    val resSale = rest.subtract(count)
                    if (resSale < BigDecimal.ZERO) {
                        // Example: stock 10 with 6 tracked and count 5 gives rest 4 and resSale
                        // -1, so the message is 4.
                        throw OutOfStockException(rest.toString())
                    }
                    // The reserve check is skipped for positions that carry their own reserve.
                    // Example: stock 10, none tracked, reserve 3, count 8 gives resSale 2 and 2 -
                    // 3 = -1, so the message is 8 - 1 = 7. Retrying with 7 leaves resSale 3,
                    // exactly the reserve, which passes.
                    if (mUser.settings.sellReserves && reserve.compareTo(BigDecimal.ZERO) == 0) {
                        if (assortment.reserve >= BigDecimal.ZERO && resSale.minus(assortment.reserve) < BigDecimal.ZERO) {
                            throw OutOfReserveException(count.add(resSale.subtract(assortment.reserve.value)).toString())
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Scans the whole list without stopping, so the last match wins. Returns null when nothing
     * matches.
     */
    private fun isPositionPresent(key: String): Position? {
        var result: Position? = null
        currentCheque().positions.forEach {
            if (key == it.assortment?.index) {
                result = it
            }
        }
        return result
    }

    /**
     * Moves forward and reuses a later cheque if one exists. When a cheque is appended,
     * nextChequeIdx equals the list size. The cached rounding result is kept.
     */
    fun nextCheque() {
        var nextChequeIdx = mCurrentCheque + 1
        mCurrentRemoteCalculation = null
        if (mCheques.size > nextChequeIdx) {
            mCurrentCheque += 1
        } else {
            // An empty operation is added only when no later cheque exists, and becomes the
            // current cheque.
            mCheques.add(nextChequeIdx, CreationHelper.CurrentOperation.emptyOperation(mUser.cashier))
            mCurrentCheque = nextChequeIdx
        }
    }

    /**
     * Stops at the first cheque and leaves both cached results in place.
     */
    fun prevCheque() {
        if (mCurrentCheque > 0) mCurrentCheque--
    }

    fun currentCheque(): Operation = mCheques[mCurrentCheque]
    /**
     * Precedence is the remote bonus result while a bonus applies, then rounding, else the live
     * operation. The rounding path works on op.clone(), so edits to its result do not reach
     * mCheques.
     */
    fun recalculatedCurrentCheque(): Operation {
        return when {
            isBonusApplicable && mCurrentRemoteCalculation != null ->
                recalculate(mCheques[mCurrentCheque], mCurrentRemoteCalculation)
            mRoundedCheque != null -> recalculate(mCheques[mCurrentCheque], mRoundedCheque!!)
            else -> mCheques[mCurrentCheque]
        }
    }

    @Throws(Exception::class, OutOfReserveException::class, OutOfStockException::class)
    fun chequeFromOrder(orderManaged: Order): Flowable<Boolean> {
        // The order is copied out of the database only when mCInteract.isValid accepts it.
        val order = when {
            mCInteract.isValid(orderManaged) -> mCInteract.copyFromDatabase(orderManaged) as Order
            else -> orderManaged
        }
        // Indices are collected in position order. The loop pairs res[idx] with the position at
        // the same index, so queryAssortments must return results in that order and length.
        val assortments = order.positions.flatMap {
            listOf(it.assortment?.index)
        }
        // clean replaces the current cheque and clears all tracking, including what other held
        // cheques had taken. Stock checks below then start from zero.
        clean()
        currentCheque().setOrderId(orderManaged.id)
        // switchMap drops an unfinished assortment query if the counterparty stream emits again.
        return setCounterpartyWithDefault(order.orderAgent?.id?.generateIndex(), order.orderAgent).switchMap {
            mCInteract.queryAssortments(assortments).map { res ->
                var isOut = false
                var s = BigDecimal.ZERO
                // isOut is not reset between positions, so the emitted value is true if any
                // position hit a shortage.
                order.positions.forEachIndexed { idx, it ->
                    it.product = res[idx]
                    if (it.product != null) {
                        s = BigDecimal.ZERO
                        try {
                            addAssortmentToCheaqueFromOrder(it.product!!,
                                    it.quantity.value, it.reserve.value, it.price.value, it.discount.value, mCurrentCheque)
                        } catch (e: OutOfStockException) {
                            // The message is the number built by isPossibleAdd: the remaining
                            // stock, or the largest count that fits the reserve.
                            s = BigDecimal(e.message)
                            isOut = true
                        } catch (e: OutOfReserveException) {
                            s = BigDecimal(e.message)
                            isOut = true
                        }
                        if (isOut) {
                            // retry with the quantity reported as still available
                            it.quantity = RealmBigDecimal(s)
                            try {
                                // A retry quantity of zero or less is skipped, and a second
                                // shortage is only printed, which leaves the position out.
                                if (it.quantity.value > BigDecimal.ZERO)
                                    addAssortmentToCheaqueFromOrder(it.product!!,
                                            it.quantity.value, it.reserve.value, it.price.value, it.discount.value, mCurrentCheque)
                            } catch (e: OutOfStockException) {
                                e.printStackTrace()
                            } catch (e: OutOfReserveException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        // Positions whose assortment was not found are added as they are, with no
                        // stock check or tracking.
                        currentCheque().positions.add(it)
                    }
                }
                isOut
            }
        }
    }

    @Deprecated("use setCounterpartyWithDefault, this method may produce EmptyResultException")
    fun setCounterparty(cpIndex: String): Flowable<Boolean> {
        // Loads discounts, then looks up the counterparty by index, then applies both. switchMap
        // drops a pending lookup if the discounts emit again.
        return mCInteract.discounts("")!!.switchMap { disc ->
            discounts = mCInteract.copyFromDatabase(disc) as List<Discount>
            mCInteract.getCounterparty(cpIndex)!!.flatMap { cp ->
                val counterparty = mCInteract.copyFromDatabase(cp) as Counterparty
                onSetCounterparty(counterparty, discounts)
            }
        }
    }

    /**
     * A null or empty cpIndex clears the counterparty. An unknown cpIndex falls back to a
     * counterparty built from fallback, or null if fallback is also null.
     */
    fun setCounterpartyWithDefault(cpIndex: String?, fallback: OrderCounterparty?): Flowable<Boolean> {
        return mCInteract.discounts("")?.flatMap { disc ->
            discounts = mCInteract.copyFromDatabase(disc) as List<Discount>
            if (!TextUtils.isEmpty(cpIndex)) {
                mCInteract.getCounterpartyAsList(cpIndex!!).flatMap { cpList ->
                    val counterparty = if (cpList.isNotEmpty()) {
                        mCInteract.copyFromDatabase(cpList.first()) as Counterparty
                    } else {
                        fallback?.let { Counterparty(it) }
                    }
                    onSetCounterparty(counterparty, discounts)
                }
            } else {
                onSetCounterparty(null, disc)
            }
        } as Flowable<Boolean>
    }

    fun setCounterparty(cp: Counterparty): Flowable<Boolean> {
        return mCInteract.discounts("").flatMap { disc ->
            mCheques[mCurrentCheque].counterparty = cp
            discounts = mCInteract.copyFromDatabase(disc) as List<Discount>
            onSetCounterparty(cp, discounts)
        }
    }

    /**
     * When a bonus program applies, the cheque-level discount sum and percentage are zeroed first.
     */
    private fun onSetCounterparty(cp: Counterparty?, discounts: List<Discount>): Flowable<Boolean> {
        if (isBonusApplicable) {
            dropChequeDiscounts()
        }
        return applyAutoDiscounts(cp, discounts)
    }

    private fun dropChequeDiscounts() {
        mCheques[mCurrentCheque].setDiscountSum(RealmBigDecimal(BigDecimal.ZERO))
        mCheques[mCurrentCheque].setDiscount(RealmBigDecimal(BigDecimal.ZERO))
    }

    private fun applyAutoDiscounts(cp: Counterparty?, discounts: List<Discount>): Flowable<Boolean> {
        // fromCallable defers the work to subscription. The counterparty is stored and the
        // discounts recomputed only then, on whichever cheque is current at that moment, and each
        // position's discountSum is reset to zero.
        return Flowable.fromCallable {
            mCheques[mCurrentCheque].counterparty = cp
            val manager = DiscountManagerImpl(discounts, isBonusApplicable)
            for (position in mCheques[mCurrentCheque].positions) {
                val calculatedDiscount = manager.compute(position.product, cp, mUser.settings)
                position.discount.setDbValue(calculatedDiscount.toString())
                position.discountSum.setDbValue(BigDecimal.ZERO.toString())
            }
            true
        }
    }

    val isBonusApplicable: Boolean
        get() {
            // Reads the current cheque, so the result changes with nextCheque, prevCheque and
            // counterparty changes. A counterparty for which mCInteract.isManaged returns true
            // never qualifies.
            val cheque = mCheques[mCurrentCheque].counterparty
            return cheque != null && cheque.bonusProgramm != null && !mCInteract.isManaged(cheque)
        }

    fun applyRemoteCalculation(bonusRepresentation: BonusRepresentation?) {
        // Passing null clears the stored result.
        mCurrentRemoteCalculation = bonusRepresentation
    }

    /**
     * Works on a clone of op. Its positions are replaced by those from
     * RoundedPositionsListApplier, and its amount is set to the rounded sum.
     */
    private fun recalculate(op: Operation, roundedCheque: RoundedCheque): Operation {
        val recalcedCheque = op.clone()
        val positions = RoundedPositionsListApplier().apply(roundedCheque.positions, recalcedCheque.positions)
        recalcedCheque.positions.clear()
        recalcedCheque.positions.addAll(positions)
        recalcedCheque.setAmount(RealmBigDecimal(roundedCheque.sum))
        return recalcedCheque
    }

    private fun recalculate(op: Operation, bonusRepresentation: BonusRepresentation?): Operation {
        var recalcedCheque: Operation? = null
        if (bonusRepresentation != null) {
            recalcedCheque = BonusRepresentationApplier().apply(bonusRepresentation, op)
        }
        // Without a bonus result, a plain clone of op is returned.
        return recalcedCheque ?: op.clone()
    }

    fun roundDiscountForCheque(isNeedRound: Boolean, op: Operation): Observable<RoundedCheque> {
        // The rounding runs on subscription and is cached. recalculatedCurrentCheque then uses it
        // unless a remote bonus result applies.
        return Observable.fromCallable {
            mRoundedCheque = roundDiscount(op, isNeedRound)
            mRoundedCheque
        }
    }

    /**
     * The empty operation is inserted at the current index and becomes the current cheque.
     * Removing the replaced cheque, now just after it, keeps the list size unchanged.
     */
    fun clean() {
        // Tracking is cleared for all cheques, not just the current one.
        mProducts.clear()
        mCheques.add(mCurrentCheque, CreationHelper.CurrentOperation.emptyOperation(mUser.cashier))
        invalidateRecalcResult()
        mCheques.removeAt(mCurrentCheque + 1)
    }

    /**
     * After this, recalculatedCurrentCheque returns the live cheque.
     */
    fun invalidateRecalcResult() {
        mRoundedCheque = null
        mCurrentRemoteCalculation = null
    }

    /**
     * Pairs with the create call in init and the resume call in resume.
     */
    fun destroy() {
        mCInteract.destroy()
    }

    override fun toString(): String {
        return "ChequesHolder(mCheques=" + mCheques + ", mCurrentCheque=" + mCurrentCheque + ", mShiftId=" + mShiftId +
                ", mProducts=" + mProducts + ", discounts=" + discounts + ")"
    }
}
