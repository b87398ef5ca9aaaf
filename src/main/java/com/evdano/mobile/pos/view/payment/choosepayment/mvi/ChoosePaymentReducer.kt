/*
 * A pure reducer for the payment-choice screen: it maps the current State and an incoming Effect
 * to the next State without side effects. Dispatch goes first by state kind, Initializing or
 * Ready, and then for Ready by variant, Default or Surcharge. Each branch handles only the effects
 * it knows and returns the same state object for the rest. Initializing leaves only on
 * GotInitData, whose SumInfo picks which Ready variant is built, and no branch here turns Default
 * into Surcharge or back.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType

object ChoosePaymentReducer {

    /**
     * The when has no else branch, so adding a new State subtype stops compilation until it is
     * handled here.
     */
    fun reduce(state: State, effect: Effect): State {
        return when (state) {
            is State.Initializing -> {
                reduceFromInitializing(state, effect)
            }
            is State.Ready -> {
                reduceFromReady(state, effect)
            }
        }
    }

    private fun reduceFromInitializing(state: State.Initializing, effect: Effect): State {
        return when (effect) {
            is Effect.GotInitData -> {
                // Default starts with all bonus fields empty and the pre-demand calculation marked
                // not done, while Surcharge is built with totalSum and without bonus or discount
                // values.
                when (val sumInfo = effect.sumInfo) {
                    is Effect.GotInitData.SumInfo.Default -> {
                        State.Ready.Default(
                            operation = effect.operation,
                            isDigitalChequeAvailable = effect.isDigitalChequeAvailable,
                            isInProgress = false,
                            sumToPay = sumInfo.sumToPay,
                            isKktOnlineConnection = effect.isKktOnlineConnection,
                            isAtolOnline = effect.isAtolOnline,
                            isPreDemandBonusesCalculationDone = false,
                            bonusRepresentation = null,
                            bonusTransactionType = null,
                            hasBonusError = false,
                            hasBonusNoConnectionError = false,
                            isDiscountEnabled = effect.isDiscountEnabled,
                            shouldHighlightCheque = shouldHighlightCheque(effect.contact)
                        )
                    }
                    is Effect.GotInitData.SumInfo.Surcharge -> {
                        State.Ready.Surcharge(
                            operation = effect.operation,
                            isDigitalChequeAvailable = effect.isDigitalChequeAvailable,
                            isInProgress = false,
                            sumToPay = sumInfo.sumToPay,
                            isKktOnlineConnection = effect.isKktOnlineConnection,
                            isAtolOnline = effect.isAtolOnline,
                            totalSum = sumInfo.totalSum,
                            shouldHighlightCheque = shouldHighlightCheque(effect.contact)
                        )
                    }
                }
            }
            else -> {
                // Any other effect arriving before GotInitData, such as an early UpdateProgress,
                // is dropped rather than queued, so it leaves no trace once Ready is built.
                state
            }
        }
    }

    private fun reduceFromReady(state: State.Ready, effect: Effect): State {
        return when (state) {
            is State.Ready.Default -> reduceFromReadyDefault(state, effect)
            is State.Ready.Surcharge -> reduceFromReadySurcharge(state, effect)
        }
    }

    private fun reduceFromReadyDefault(state: State.Ready.Default, effect: Effect): State {
        return when (effect) {
            is Effect.GotOperation -> {
                // Replaces operation and sumToPay together but leaves the bonus fields and error
                // flags as they were.
                state.copy(operation = effect.operation, sumToPay = effect.sumToPay)
            }
            is Effect.BonusesSuccess -> {
                state.copy(
                    operation = effect.operation,
                    sumToPay = effect.sumToPay,
                    bonusRepresentation = effect.bonusRepresentation,
                    bonusTransactionType = effect.transactionType,
                    hasBonusError = false,
                    hasBonusNoConnectionError = false,
                )
            }
            is Effect.BonusesError -> {
                // Keeps the previous bonus representation and type. A non-connection error gives
                // hasBonusError true and hasBonusNoConnectionError false.
                state.copy(
                    isPreDemandBonusesCalculationDone = effect.isPreDemandBonusesCalculationDone,
                    hasBonusError = true,
                    hasBonusNoConnectionError = effect.isConnectionError
                )
            }
            is Effect.BonusesRecalculationWarning -> {
                // Marks the pre-demand calculation as done in every case and replaces the bonus
                // display, but leaves the error flags untouched, so an earlier BonusesError stays
                // set.
                state.copy(
                    isPreDemandBonusesCalculationDone = true,
                    bonusRepresentation = effect.bonusRepresentation,
                    bonusTransactionType = effect.transactionType
                )
            }
            is Effect.UpdateProgress -> {
                state.copy(isInProgress = effect.isInProgress)
            }
            is Effect.DiscountIsRecalculated -> {
                // Drops the bonus representation and type along with both error flags, while
                // isPreDemandBonusesCalculationDone keeps its previous value.
                state.copy(
                    operation = effect.operation,
                    sumToPay = effect.sumToPay,
                    bonusRepresentation = null,
                    bonusTransactionType = null,
                    hasBonusError = false,
                    hasBonusNoConnectionError = false
                )
            }
            is Effect.GoToBonusesChanging -> {
                // Resets isPreDemandBonusesCalculationDone to false and keeps the current bonus
                // values and error flags.
                state.copy(
                    operation = effect.operation,
                    sumToPay = effect.sumToPay,
                    isPreDemandBonusesCalculationDone = false
                )
            }
            is Effect.ApplyContact -> {
                state.copy(shouldHighlightCheque = shouldHighlightCheque(effect.contact))
            }
            is Effect.ApplyComment -> {
                state.copy(operation = effect.operation)
            }
            else -> {
                // Other effects, including a repeated GotInitData, return the same state instance.
                state
            }
        }
    }

    /**
     * Surcharge reacts only to GotOperation, UpdateProgress and the cheque highlight of an applied
     * contact. Comment and bonus effects are ignored here.
     */
    private fun reduceFromReadySurcharge(state: State.Ready.Surcharge, effect: Effect): State {
        return when (effect) {
            is Effect.GotOperation -> {
                state.copy(operation = effect.operation, sumToPay = effect.sumToPay)
            }
            is Effect.UpdateProgress -> {
                state.copy(isInProgress = effect.isInProgress)
            }
            is Effect.ApplyContact -> {
                state.copy(shouldHighlightCheque = shouldHighlightCheque(effect.contact))
            }
            else -> {
                state
            }
        }
    }

    /**
     * Any contact type other than NONE turns the highlight on. This is recomputed on GotInitData
     * and on ApplyContact in both Ready variants.
     */
    private fun shouldHighlightCheque(contact: Contact): Boolean {
        return contact.type != ContactType.NONE
    }
}
