/*
 * Defines a sealed family of analytics event records, each a data class with a timestamp and a
 * type string plus its own fields. Each moment defaults to the construction time, and each type
 * defaults either to one of the companion's constant strings or to an empty string. Because the
 * class is sealed, a when over it can cover every subclass without an else branch. CisCheck nests
 * its own enums, and their apiValue strings give the text form of each option.
 */
package com.evdano.mobile.analytics.universal

import java.math.BigDecimal
import java.util.Date

sealed class UniversalAnalyticsEvent {

    /**
     * Each subclass defaults this to Date() at construction. Because it is a data-class property,
     * two otherwise identical events made at different instants are not equal.
     */
    abstract val moment: Date
    /**
     * Several subclasses share a default. For example, CreateCashOut and CreateExpenseReceipt both
     * use TYPE_CREATE_RETAIL_OPERATION, so the type alone does not tell them apart.
     */
    abstract val type: String

    data class Registration(
        override val moment: Date = Date(),
        override val type: String = ""
    ) : UniversalAnalyticsEvent()

    data class Auth(
        override val moment: Date = Date(),
        override val type: String = TYPE_AUTH
    ) : UniversalAnalyticsEvent()

    data class Logout(
        override val moment: Date = Date(),
        override val type: String = ""
    ) : UniversalAnalyticsEvent()

    data class AppOpen @JvmOverloads constructor(
        override val moment: Date = Date(),
        override val type: String = "",
        val isInstalledFromUpdate: Boolean
    ) : UniversalAnalyticsEvent()

    data class FastSyncFinished @JvmOverloads constructor(
        override val moment: Date = Date(),
        override val type: String = TYPE_SYNC
    ) : UniversalAnalyticsEvent()

    /**
     * syncType defaults to FAST, so a call with no arguments records a fast sync.
     */
    data class FastSyncStarted @JvmOverloads constructor(
        override val moment: Date = Date(),
        override val type: String = "",
        val syncType: IUniversalAnalytics.SyncType = IUniversalAnalytics.SyncType.FAST
    ) : UniversalAnalyticsEvent()

    data class NegativeFeedback(
        override val moment: Date = Date(),
        override val type: String = TYPE_NEGATIVE_FEEDBACK,
        val feedbackText: String
    ) : UniversalAnalyticsEvent()

    data class EmergencyModeEnabled(
        override val moment: Date = Date(),
        override val type: String = TYPE_EMERGENCY_MODE_ENABLED
    ) : UniversalAnalyticsEvent()

    data class CreateCashOut(
        override val moment: Date = Date(),
        override val type: String = TYPE_CREATE_RETAIL_OPERATION
    ) : UniversalAnalyticsEvent()

    data class CreateExpenseReceipt(
        override val moment: Date = Date(),
        override val type: String = TYPE_CREATE_RETAIL_OPERATION,
        val count: Int,
        val isFiscal: Boolean,
        val sum: BigDecimal
    ) : UniversalAnalyticsEvent()

    data class CanSkipAcquiringToggled(
        override val moment: Date = Date(),
        override val type: String = TYPE_CAN_SKIP_ACQUIRING_TOGGLE,
        val isOn: Boolean
    ) : UniversalAnalyticsEvent()

    data class DeleteUnsyncedOp(
        override val moment: Date = Date(),
        override val type: String = TYPE_DELETE_UNSYNCED_OP
    ) : UniversalAnalyticsEvent()

    data class CreateDebtRepayment(
        override val moment: Date = Date(),
        override val type: String = TYPE_CREATE_DEBT_REPAYMENT,
        val source: String
    ) : UniversalAnalyticsEvent()

    data class PinpadConnection(
        override val moment: Date = Date(),
        override val type: String = TYPE_PINPAD_CONNECTION,
        val vendor: String,
        val bank: String?
    ) : UniversalAnalyticsEvent()

    data class PinpadDisconnection(
        override val moment: Date = Date(),
        override val type: String = TYPE_PINPAD_DISCONNECTION,
        val vendor: String
    ) : UniversalAnalyticsEvent()

    data class MarkingIsNotPaid(
        override val moment: Date = Date(),
        override val type: String = TYPE_MARKING_IS_NOT_PAID,
        val errorMessage: String
    ) : UniversalAnalyticsEvent()

    /**
     * code falls back to 0 when none is given, but message must always be supplied.
     */
    data class LoyaltyError(
        override val moment: Date = Date(),
        override val type: String = TYPE_LOYALTY_ERROR,
        val code: Int = 0,
        val message: String
    ) : UniversalAnalyticsEvent()


    /**
     * The three enum fields each hold a fixed choice, while description and trackingType are free
     * text.
     */
    data class CisCheck(
        override val moment: Date = Date(),
        override val type: String = TYPE_CIS_CHECK,
        val state: CisCheckState,
        val validationType: CisCheckValidationType,
        val description: String,
        val piotType: CisCheckPiotType,
        val trackingType: String
    ) : UniversalAnalyticsEvent() {

        // Each apiValue is the same as its constant's name.
        enum class CisCheckState(
            val apiValue: String
        ) {
            OK("OK"),
            INVALID("INVALID"),
            UNKNOWN("UNKNOWN"),
            DENY_SALE("DENY_SALE"),
            EMERGENCY_MODE("EMERGENCY_MODE")
        }

        // This is computed from state at construction and declared in the class body, so it is
        // left out of equals, hashCode, toString and copy's parameters. It is true only for OK and
        // EMERGENCY_MODE, so DENY_SALE, INVALID or UNKNOWN give false.
        val canSale = state == CisCheckState.OK
                || state == CisCheckState.EMERGENCY_MODE

        // Unlike CisCheckState, these apiValues are the lower-case form of each name.
        enum class CisCheckValidationType(
            val apiValue: String
        ) {
            LOCAL_MODULE("local_module"),
            CALRERA("calrera"),
            UNKNOWN("unknown")
        }

        enum class CisCheckPiotType(
            val apiValue: String
        ) {
            ESP("esp"),
            MS_LIB("ms_lib")
        }
    }

    /**
     * Each TYPE_ constant here is the default type of at least one subclass above.
     */
    companion object {
        const val SOURCE_API_POSAP_1_0 = "api_posap_1_0"

        const val TYPE_CAN_SKIP_ACQUIRING_TOGGLE = "can_skip_acquiring_toggle"
        const val TYPE_CREATE_RETAIL_OPERATION = "create_retailoperation"
        const val TYPE_SYNC = "sync"
        const val TYPE_NEGATIVE_FEEDBACK = "negative_feedback"
        const val TYPE_DELETE_UNSYNCED_OP = "delete_unsynced_op"
        const val TYPE_AUTH = "auth"
        const val TYPE_EMERGENCY_MODE_ENABLED = "initiate_emergency_mode"
        const val TYPE_PINPAD_CONNECTION = "pinpad_connection"
        const val TYPE_PINPAD_DISCONNECTION = "pinpad_disconnection"
        const val TYPE_CREATE_DEBT_REPAYMENT = "debtrepayment_Create"
        const val TYPE_MARKING_IS_NOT_PAID = "unavailable_sale_marked"
        const val TYPE_CIS_CHECK = "cis_check"
        const val TYPE_LOYALTY_ERROR = "loyalty_error"
    }
}
