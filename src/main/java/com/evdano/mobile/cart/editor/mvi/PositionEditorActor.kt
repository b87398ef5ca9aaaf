/*
 * Turns user wishes from the position editor into flows of effects, and on bootstrap loads the
 * product to build the initial loaded effect. act routes each wish to a handler: the quantity,
 * discount and discount-type handlers go through state.requireReady(), while the others check the
 * state type themselves and return nothing when it doesn't fit. Confirming validates quantity and
 * discount, re-reads the assortment, runs the pre-add check, builds a Position and maps the cart
 * use case result to a saved or error effect. Typed quantity and discount text passes through the
 * amount input filter and leading-zero stripping before becoming a DecimalInput. Handlers built
 * with flow { } call repositories and use cases only when the returned flow is collected.
 */
package com.evdano.mobile.cart.editor.mvi

import com.evdano.mobile.cart.mappers.PackMapper
import com.evdano.mobile.cart.model.Count
import com.evdano.mobile.cart.uc.IAddPositionToCartUC
import com.evdano.mobile.cart.uc.ICheckPositionBeforeAddingUC
import com.evdano.mobile.cart.uc.IGetProductReservationUC
import com.evdano.mobile.cart.uc.IGetShortPacksListUC
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Position
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.createBigDecimal
import com.evdano.mobile.pos.common.coroutines.flowOfNotNull
import com.evdano.mobile.pos.common.inputfilters.IAmountTextInputFilterUC
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IDiscountSettingsRepo
import com.evdano.mobile.settings.remote.ISaleSettingsRepo

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * All fields are injected dependencies, so each result depends only on the State passed in, the
 * wish and what those repositories and use cases return.
 */
class PositionEditorActor @Inject constructor(
	private val dataRepository: IDataRepository,
	private val saleSettingsRepo: ISaleSettingsRepo,
	private val discountSettingsRepo: IDiscountSettingsRepo,
	private val amountTextInputFilterUC: IAmountTextInputFilterUC,
	private val getProductReservationUC: IGetProductReservationUC,
	private val addPositionToCartUC: IAddPositionToCartUC,
	private val getShortPacksListUC: IGetShortPacksListUC,
	private val packMapper: PackMapper,
	private val checkPositionBeforeAddingUC: ICheckPositionBeforeAddingUC,
	private val writeLogUC: IWriteLogUC
) {

	/**
	 * The when has no else branch, so each new Wish subtype needs a branch here before this
	 * compiles.
	 */
	fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
		is Wish.OnNavigationBackClick -> onNavigationBackClick(state)
		is Wish.ClickConfirm -> confirmPosition(state)
		is Wish.QuantityChanged -> onQuantityChanged(state.requireReady(), wish.value)
		is Wish.SelectPack -> selectPack(state, wish.id)
		// Opens the packs dialog directly, without writing a log entry.
		Wish.OnMorePacksClick -> flowOf(Effect.ChangePacksDialogVisibility(true))
		is Wish.OnPackDialogItemClick -> onPackDialogItemClick(state, wish.id)
		is Wish.DiscountChanged -> onDiscountChanged(state.requireReady(), wish.value)
		is Wish.DiscountTypeChanged -> onDiscountTypeChanged(state.requireReady(), wish.discountType)
	}

	fun bootstrap(state: State): Flow<Effect> {
		writeLogUC.execute(LogLevel.INFO, "PositionEditorActor bootstrap ${state.productId} ${state.isEditMode}")
		// A null productId is logged and reported, and bootstrap then emits a single
		// ProductIdMissing instead of loading.
		if (state.productId == null) {
			Logger.wtfWithCrashlytics(TAG, "PositionEditorActor bootstrap productId is null, isEditMode is ${state.isEditMode}")
		}
		return state.productId
			?.let { loadFromDataRepository(it) }
			?: flowOf(Effect.ProductIdMissing)
	}

	private fun onMorePacksClick(): Flow<Effect> {
		writeLogUC.execute(LogLevel.INFO, "PositionEditorActor onMorePacksClick")
		return flowOf(Effect.ChangePacksDialogVisibility(true))
	}

	/**
	 * In Add state with the packs dialog open, back only hides the dialog, so a second back is
	 * needed to emit Close.
	 */
	private fun onNavigationBackClick(state: State): Flow<Effect> {
		if (state is State.Add && state.isPacksDialogVisible) {
			return flowOf(Effect.ChangePacksDialogVisibility(false))
		}

		return flowOf(Effect.Close)
	}

	private fun loadFromDataRepository(productId: BaseId): Flow<Effect> = flow {
		// A product that is not in the repository yields ProductIdMissing rather than an error.
		val assortment = dataRepository.getAssortmentByIndex(productId.generateIndex())
		if (assortment == null) {
			emit(Effect.ProductIdMissing)
		} else {
			val reservation = getProductReservationUC.execute(AssortmentShort(assortment))
			// The count starts as an empty Count.Input, and the short pack list is built for that
			// same count. A missing price type is passed as an empty string, the discount cap
			// falls back to 100 when unset, and custom discount is allowed only when settings
			// enable it and the product is not discount-prohibited.
			emit(Effect.AssortmentLoaded(
				assortment.id,
				assortment.name,
				assortment.image?.miniature,
				assortment.packs,
				getShortPacksListUC.execute(assortment.packs, Count.Input(null)),
				assortment.packs.map(packMapper::toProductPack),
				Count.Input(null),
				assortment.getPrice(saleSettingsRepo.priceType ?: ""),
				assortment.getAvailQuantity(
					reservation.stock,
					reservation.reserve,
					saleSettingsRepo.isReserveCheckingRequired
				),
				false,
				discountSettingsRepo.maxDiscountPercent ?: 100,
				discountSettingsRepo.isCustomDiscountEnabled && !assortment.isDiscountProhibited
			))
		}
	}

	private fun confirmPosition(state: State): Flow<Effect> = flow {
		writeLogUC.execute(LogLevel.INFO, "PositionEditorActor confirmPosition $state")
		// Only the Add state can be confirmed; any other state yields an empty flow.
		if (state !is State.Add) return@flow

		when {
			// Quantity is checked before discount, so a zero quantity reports QuantityRequired
			// even if the discount is also too big.
			state.selectedQuantity <= BigDecimal.ZERO -> emit(Effect.QuantityRequired)
			state.isDiscountTooBig -> emit(Effect.DiscountTooBig)
			else -> {
				// The assortment is read again here, so the pre-add check and the Position use the
				// repository's data at confirm time.
				dataRepository.getAssortmentByIndex(state.assortmentId.generateIndex())
					?.let { assortment ->
						when (val result = checkPositionBeforeAddingUC.execute(assortment)) {
							ICheckPositionBeforeAddingUC.Result.CantSellWithKKt -> {
								writeLogUC.execute(LogLevel.INFO, "PositionEditorActor CantSellWithKKt")
								emit(Effect.PositionSaveError(PositionSaveErrorReason.CantSellWithKKt))
							}

							is ICheckPositionBeforeAddingUC.Result.UnsupportedVat22 -> {
								writeLogUC.execute(LogLevel.INFO, "PositionEditorActor UnsupportedVat22")
								emit(Effect.PositionSaveError(
									PositionSaveErrorReason.UnsupportedVat22(result.requiredMinVersion)
								))
							}

							is ICheckPositionBeforeAddingUC.Result.UnsupportedVat5and7 -> {
								writeLogUC.execute(LogLevel.INFO, "PositionEditorActor UnsupportedVat5and7")
								emit(Effect.PositionSaveError(
									PositionSaveErrorReason.UnsupportedVat5and7(result.requiredMinVersion)
								))
							}

							ICheckPositionBeforeAddingUC.Result.Ok -> {
								val result = addPositionToCartUC.execute(
									Position(
										productShort = AssortmentShort(assortment),
										_quantity = state.selectedQuantity,
										price = state.pricePerUnit,
										discount = when (state.discountType) {
											// The discount field always holds a percent: the typed
											// value for PERCENT, and the state's percent
											// equivalent for ABSOLUTE.
											DiscountType.PERCENT -> state.discount.value
											DiscountType.ABSOLUTE -> state.discountPercentEquivalent
										},
										discountSum = when (state.discountType) {
											// selectedQuantity is positive here because of the
											// first check, so this divide never hits zero. For
											// example, 5 with quantity 2 gives 500 / 2 =
											// 250.000000.
											DiscountType.ABSOLUTE -> state.discount.value.times(BigDecimal(100))
												.divide(state.selectedQuantity, 6, RoundingMode.HALF_UP)
											// For example, subtotal 250.00 with 10 percent gives
											// 250.00 × 10 / 100 = 25.00, rounded HALF_UP to two
											// places.
											DiscountType.PERCENT -> state.subtotal.times(state.discount.value)
												.divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
										},
										product = assortment
									)
								)
								// DemandCartDoesntExist, ProductNotFound and CurrentCartIsPrepaid
								// all collapse into the Generic reason.
								when (result) {
									IAddPositionToCartUC.Result.Ok -> emit(Effect.PositionSaved)
									IAddPositionToCartUC.Result.DemandCartDoesntExist -> emit(Effect.PositionSaveError(
										PositionSaveErrorReason.Generic
									))
									IAddPositionToCartUC.Result.ProductNotFound -> emit(Effect.PositionSaveError(
										PositionSaveErrorReason.Generic
									))
									IAddPositionToCartUC.Result.PositionQuantityIsZeroOrNegative -> emit(
										Effect.PositionSaveError(PositionSaveErrorReason.QuantityRequired)
									)
									IAddPositionToCartUC.Result.PositionQuantityIsTooBig -> emit(
										Effect.PositionSaveError(PositionSaveErrorReason.QuantityTooBig)
									)
									IAddPositionToCartUC.Result.CurrentCartIsPrepaid -> emit(Effect.PositionSaveError(
										PositionSaveErrorReason.Generic
									))
									is IAddPositionToCartUC.Result.OutOfStock -> emit(Effect.PositionSaveError(
										PositionSaveErrorReason.OutOfStock
									))
									is IAddPositionToCartUC.Result.OutOfReserve -> emit(Effect.PositionSaveError(
										PositionSaveErrorReason.OutOfReserve
									))
								}
							}
						}
					}
					?: emit(Effect.ProductIdMissing)
			}
		}
	}

	private fun selectPack(state: State, packId: String): Flow<Effect> {
		writeLogUC.execute(LogLevel.INFO, "PositionEditorActor selectPack $packId, state: $state")
		if (state !is State.Ready) {
			return emptyFlow()
		}
		return when {
			// Choosing the custom option while already in input mode emits nothing, so the typed
			// quantity is kept.
			packId == "CUSTOM_COUNT_ID" && state.count !is Count.Input -> {
				flowOf(Effect.ChangeCount(Count.Input(null)))
			}
			packId != "CUSTOM_COUNT_ID" -> {
				flowOf(Effect.ChangeCount(Count.Pack(packId)))
			}
			else -> {
				emptyFlow()
			}
		}
	}

	/**
	 * Hiding the dialog always comes first. It is followed by the selection effect, which is null
	 * when the state isn't Ready or nothing changes.
	 */
	private fun onPackDialogItemClick(state: State, packId: String): Flow<Effect> =
		flowOfNotNull(
			Effect.ChangePacksDialogVisibility(false),
			selectPackFromDialog(state, packId)
		)

	/**
	 * Unlike selectPack, this also rebuilds the short pack list for the new count, using the
	 * product's packs.
	 */
	private fun selectPackFromDialog(state: State, packId: String): Effect? {
		writeLogUC.execute(LogLevel.INFO, "PositionEditorActor selectPackFromDialog $packId, state: $state")
		if (state !is State.Ready) {
			return null
		}
		return when {
			packId == "CUSTOM_COUNT_ID" && state.count !is Count.Input -> {
				Effect.ChangeCountAndShortListPacks(
					Count.Input(null),
					getShortPacksListUC.execute(state.packsFromProduct, Count.Input(null))
				)
			}
			packId != "CUSTOM_COUNT_ID" -> {
				Effect.ChangeCountAndShortListPacks(
					Count.Pack(packId),
					getShortPacksListUC.execute(state.packsFromProduct, Count.Pack(packId))
				)
			}
			else -> {
				null
			}
		}
	}

	private fun onQuantityChanged(state: State.Ready, rawValue: String): Flow<Effect> {
		// When the filter returns null, no effect is emitted, so the field keeps its previous
		// value. The cap is the cheque's position maximum, with three decimals.
		return amountTextInputFilterUC.execute(rawValue, IChequeRepository.POSITION_MAX_QUANTITY.toDouble(), QUANTITY_SCALE)
			?.stripRedundantLeadingZero()
			?.let { value -> DecimalInput(value.createBigDecimal(), value) }
			?.let { input -> flowOf(Effect.ChangeCount(Count.Input(input))) }
			?: emptyFlow()
	}

	private fun onDiscountChanged(state: State.Ready, rawValue: String): Flow<Effect> {
		// A percent discount is capped at maxDiscountPercent with three decimals, while an
		// absolute discount is capped at the subtotal with two.
		val (max, scale) = when(state.discountType) {
			DiscountType.PERCENT -> state.maxDiscountPercent.toDouble() to DISCOUNT_PERCENT_SCALE
			DiscountType.ABSOLUTE -> state.subtotal.toDouble() to DISCOUNT_ABSOLUTE_SCALE
		}

		// Any text shorter than the current discount text counts as a deletion. For example, going
		// from "150" to "15" raises the cap to 1E11.
		val isEditing = rawValue.length < state.discount.text.length
		// when characters are removed, the maximum value is not enforced
		return amountTextInputFilterUC.execute(rawValue, if (isEditing) 1E11 else max, scale)
			?.stripRedundantLeadingZero()
			?.let { value -> DecimalInput(value.createBigDecimal(), value) }
			?.let { input ->  flowOf(Effect.DiscountChanged(input)) }
			?: emptyFlow()
	}

	private fun onDiscountTypeChanged(state: State.Ready, discountType: DiscountType): Flow<Effect> {
		val input = when {
			// A zero discount clears the text whichever type is being switched to.
			state.discount.value.compareTo(BigDecimal.ZERO) == 0 -> DecimalInput(BigDecimal.ZERO, "")
			state.discountType == DiscountType.PERCENT -> {
				// Going from percent to amount: subtotal 80.00 at 12.5 percent gives 80.00 × 12.5
				// / 100 = 10.00.
				state.subtotal.times(state.discount.value).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
					.run(::DecimalInput)
			}
			// Going from amount to percent reuses the state's percent equivalent, rounded HALF_UP
			// to three places.
			state.discountType == DiscountType.ABSOLUTE -> state.discountPercentEquivalent.setScale(3, RoundingMode.HALF_UP)
				.run(::DecimalInput)

			else -> DecimalInput(BigDecimal.ZERO, "")
		}

		return flowOf(
			Effect.DiscountTypeChanged(discountType, input)
		)
	}

	private fun String.stripRedundantLeadingZero(): String {
		// "02, hello" turns into "2, hello"
		var result = this
		// Only one zero is removed, and only when the next character is not a comma. So "0,5"
		// stays as it is and "007" becomes "07".
		if (result.length > 1 && result[0] == '0' && result[1] != ',') {
			result = result.substring(1)
		}
		return result
	}

	companion object {
		/**
		 * These scales match the input filters: two decimals for absolute discounts, three for
		 * percent discounts and quantities.
		 */
		private const val DISCOUNT_ABSOLUTE_SCALE = 2
		private const val DISCOUNT_PERCENT_SCALE = 3
		private const val QUANTITY_SCALE = 3
		private const val TAG = "PositionEditorActor"
	}
}
