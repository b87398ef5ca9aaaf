/*
 * One-shot effects of the create-counterparty screen, split into Navigation and UiCommand.
 * Navigation's three cases carry the same payloads as the coordinator's finish, back and
 * navigateToConfirmation; UiCommand covers view-only actions such as toasts, scrolling, keyboard
 * hiding and field errors.
 */
package com.evdano.mobile.pos.view.createcounterparty.data

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData

sealed class SideEffect {

    sealed class Navigation : SideEffect() {

        data class Finish(val counterparty: Counterparty) : Navigation()

        object Back : Navigation()

        data class Confirmation(val counterpartyData: NewCounterpartyCreationData) : Navigation()
    }

    sealed class UiCommand : SideEffect() {

        object ShowToastCounterpartySaved : UiCommand()

        object ScrollToInvalidField : UiCommand()

        object HideKeyboard : UiCommand()

        /**
         * Only ShowFieldError and ClearFieldError carry data, the FieldType they target; every
         * other UiCommand is a payload-free singleton.
         */
        data class ShowFieldError(val fieldType: FieldType) : UiCommand()

        data class ClearFieldError(val fieldType: FieldType) : UiCommand()

        object PhoneInvalid : UiCommand()

        object EmailAddressInvalid : UiCommand()
    }
}
