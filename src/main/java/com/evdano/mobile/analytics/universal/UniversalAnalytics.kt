/*
 * Turns app events into analytics payloads and sends them to the remote API in the background.
 * track passes each event to actOn, which either updates the shared IAnalyticsState and returns
 * null, or builds an AnalyticsEventTO from three device params plus event-specific params. Built
 * payloads go into an unbounded channel. A coroutine started in init drains that channel one event
 * at a time. Start/finish and open/auth pairs depend on state written by earlier events, so their
 * order of arrival matters.
 */
package com.evdano.mobile.analytics.universal

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Build
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.model.dto.AnalyticsCustomParam
import com.evdano.mobile.pos.model.dto.AnalyticsEventTO
import com.evdano.mobile.settings.remote.ICredentialsRepository
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

@Singleton
class UniversalAnalytics(
    private val context: Context,
    internal val remoteApiManager: RemoteApiManager,
    internal val credentialsRepository: ICredentialsRepository,
    private val state: IAnalyticsState,
    val scope: CoroutineScope
) : IUniversalAnalytics {
    /**
     * Unlimited capacity means trySend never fails for lack of room, so track does not suspend or
     * block. Events are kept in the order they were queued.
     */
    private val eventsToSend = Channel<AnalyticsEventTO> (Channel.UNLIMITED)

    init {
        // This collector runs for the life of scope, sending one event at a time. A failed send is
        // logged and the event dropped; the loop then moves on to the next event.
        scope.launch {
            eventsToSend.consumeAsFlow().collect {
                // The API interface is fetched per event, so each send uses the token and uid
                // current at that moment.
                val api = remoteApiManager.getApiInterface(credentialsRepository.token, credentialsRepository.uid)

                try {
                    api.sendAnalyticsEvent(it)
                } catch (error: Throwable) {
                    Logger.e(this::class.java.simpleName, "error sending analytics", error)
                }
            }
        }
    }

    override fun track(event: UniversalAnalyticsEvent) {
        // A null result means the event only updated state and produces nothing to send.
        val to = actOn(event) ?: return

        eventsToSend.trySend(to)
    }

    private fun actOn(event: UniversalAnalyticsEvent): AnalyticsEventTO? {
        // The date is formatted once for every branch. Branches that send use date!!, so a null
        // from the formatter throws NullPointerException there.
        val date = DateFormatter.dateAnalytitcsAuditEventFormat(event.moment)

        // A fresh list is built for each call, so branches can append to it without affecting
        // other events.
        val params = requiredParams()

        when (event) {
            is UniversalAnalyticsEvent.FastSyncStarted -> {
                // Only the latest start is kept; a second start before a finish overwrites the
                // first.
                state.fastSyncState = SyncState(event.moment, event.syncType)

                return null
            }

            is UniversalAnalyticsEvent.FastSyncFinished -> {
                val syncState = state.fastSyncState

                // A finish with no recorded start is logged and produces no event.
                if (syncState == null) {
                    Logger.wtf(this::class.java.simpleName, "fast sync finished before starting")
                    return null
                }

                // Cleared so a repeated finish cannot reuse the same start.
                state.fastSyncState = null

                // Milliseconds converted to seconds, e.g. start 10000 and finish 12500 give "2.5".
                val duration = ((event.moment.time - syncState.time.time) / 1000.0).toString()

                params.add(AnalyticsCustomParam(PROP_TIME, duration))
                params.add(AnalyticsCustomParam(PROP_SUB_TYPE, syncState.type.toString()))
                return AnalyticsEventTO(event.type, date!!, params)
            }

            is UniversalAnalyticsEvent.CanSkipAcquiringToggled -> {
                params.add(AnalyticsCustomParam(PROP_IS_ON, event.isOn.toString()))
                return AnalyticsEventTO(event.type, date!!, params)
            }

            is UniversalAnalyticsEvent.AppOpen -> {
                // AppOpen resets the launch time that Auth later measures from.
                state.setLaunchTime()
                state.setDidLaunch()

                if (event.isInstalledFromUpdate) {
                    state.setInstallFromUpdate()
                }

                return null
            }

            is UniversalAnalyticsEvent.Logout -> {
                // Logout also resets the launch time, so the next Auth is timed from the logout
                // moment.
                state.setLaunchTime()
                state.setFirstSessionExpired()
                return null
            }

            is UniversalAnalyticsEvent.Auth -> {
                // Seconds since the last AppOpen or Logout, e.g. launchTime 1000 ms and auth at
                // 4500 ms give 3.5.
                val time = (event.moment.time - state.launchTime.time) / 1_000f
                // True only on the first launch when no logout has happened since.
                val firstOpen = state.isFirstLaunch && !state.didLogout

                params.add(AnalyticsCustomParam(PROP_TIME, time.toString()))
                params.add(AnalyticsCustomParam(PROP_FIRST_OPEN, firstOpen.toString()))
                // Set by a Registration event; this class never resets it.
                params.add(AnalyticsCustomParam(PROP_IS_REGISTRATION, state.didRegisterDuringLastAuth.toString()))
                return AnalyticsEventTO(event.type, date!!, params)
            }

            is UniversalAnalyticsEvent.Registration -> {
                state.didRegisterDuringLastAuth = true

                return null
            }

            is UniversalAnalyticsEvent.DeleteUnsyncedOp -> {
                return AnalyticsEventTO(event.type, date!!, params)
            }

            is UniversalAnalyticsEvent.EmergencyModeEnabled -> {
                return AnalyticsEventTO(event.type, date!!, params)
            }

            is UniversalAnalyticsEvent.LoyaltyError -> {
                params.add(AnalyticsCustomParam(PROP_CODE, event.code.toString()))
                params.add(AnalyticsCustomParam(PROP_ERROR_MESSAGE, event.message))
                return AnalyticsEventTO(event.type, date!!, params)
            }

            is UniversalAnalyticsEvent.NegativeFeedback -> {
                params.add(AnalyticsCustomParam(PROP_FEEDBACK_TEXT, event.feedbackText))
                return AnalyticsEventTO(event.type, date!!, params)
            }

            is UniversalAnalyticsEvent.MarkingIsNotPaid -> {
                params.add(AnalyticsCustomParam(PROP_ERROR_MESSAGE, event.errorMessage))
                return AnalyticsEventTO(event.type, date!!, params)
            }

            is UniversalAnalyticsEvent.PinpadConnection -> {
                params.add(AnalyticsCustomParam(PROP_VENDOR, event.vendor))
                // The bank param is added only when bank is non-null.
                event.bank?.let { params.add(AnalyticsCustomParam(PROP_BANK, it)) }
                return AnalyticsEventTO(event.type, date!!, params)
            }

            is UniversalAnalyticsEvent.PinpadDisconnection -> {
                params.add(AnalyticsCustomParam(PROP_VENDOR, event.vendor))
                return AnalyticsEventTO(event.type, date!!, params)
            }

            is UniversalAnalyticsEvent.CreateCashOut -> {
                params.add(AnalyticsCustomParam(PROP_SUB_TYPE, SUB_TYPE_CASH_OUT))
                return AnalyticsEventTO(event.type, date!!, params)
            }

            is UniversalAnalyticsEvent.CreateExpenseReceipt -> {
                params.add(AnalyticsCustomParam(PROP_SUB_TYPE, SUB_TYPE_EXPENSE_RECEIPT))
                params.add(AnalyticsCustomParam(PROP_IS_FISCAL, event.isFiscal.toString()))
                params.add(AnalyticsCustomParam(PROP_POSITIONS_COUNT, event.count.toString()))
                // The sum is formatted with priceFormat rather than plain toString.
                params.add(AnalyticsCustomParam(PROP_SUM, event.sum.priceFormat()))
                return AnalyticsEventTO(event.type, date!!, params)
            }

            is UniversalAnalyticsEvent.CreateDebtRepayment -> {
                params.add(AnalyticsCustomParam(PROP_SOURCE, event.source))
                return AnalyticsEventTO(event.type, date!!, params)
            }

            is UniversalAnalyticsEvent.CisCheck -> {
                // These enum-like fields contribute their apiValue, not their Kotlin name.
                params.add(AnalyticsCustomParam(PROP_STATE, event.state.apiValue))
                params.add(AnalyticsCustomParam(PROP_VALIDATION_TYPE, event.validationType.apiValue))
                params.add(AnalyticsCustomParam(PROP_DESCRIPTION, event.description))
                params.add(AnalyticsCustomParam(PROP_CAN_SALE, event.canSale.toString()))
                params.add(AnalyticsCustomParam(PROP_PIOT_TYPE, event.piotType.apiValue))
                params.add(AnalyticsCustomParam(PROP_TRACKING_TYPE, event.trackingType))
                return AnalyticsEventTO(event.type, date!!, params)
            }
        }
    }

    private fun requiredParams(): MutableList<AnalyticsCustomParam> {
        // Any orientation other than landscape, including undefined, maps to "vertical".
        val orientation =
            if (context.resources.configuration.orientation == ORIENTATION_LANDSCAPE)
                "horizontal"
            else
                "vertical"

        // These three params come first in every sent event, ahead of the event-specific ones.
        return mutableListOf(
            AnalyticsCustomParam(PROP_OS, "android_v${Build.VERSION.SDK_INT}"),
            AnalyticsCustomParam(PROP_ORIENTATION, orientation),
            AnalyticsCustomParam(PROP_APP_VERSION, "POS_ANDROID_v3.104")
        )
    }

    companion object {
        /**
         * Keys for the event-specific params that actOn appends.
         */
        const val PROP_IS_ON = "is_on"
        const val PROP_IS_FISCAL = "is_fiscal"
        const val PROP_VENDOR = "vendor"
        const val PROP_BANK = "bank"
        const val PROP_TIME = "time"
        const val PROP_FIRST_OPEN = "first_open"
        const val PROP_IS_REGISTRATION = "is_registration"
        const val PROP_SUB_TYPE = "sub_type"
        const val PROP_SUM = "sum"
        const val PROP_POSITIONS_COUNT = "positions_count"
        const val PROP_SOURCE = "source"
        const val PROP_CODE = "code"
        const val PROP_ERROR_MESSAGE = "error_message"
        const val PROP_FEEDBACK_TEXT = "feedback_text"
        const val PROP_STATE = "state"
        const val PROP_VALIDATION_TYPE = "validation_type"
        const val PROP_DESCRIPTION = "description"
        const val PROP_CAN_SALE = "can_sale"
        const val PROP_PIOT_TYPE = "piot_type"
        const val PROP_TRACKING_TYPE = "tracking_type"

        /**
         * Device and app keys that requiredParams adds to every event.
         */
        const val PROP_OS = "OS"
        const val PROP_ORIENTATION = "screenOrientation"
        const val PROP_APP_VERSION = "softwareVersion"

        /**
         * Values for PROP_SUB_TYPE used by the CreateCashOut and CreateExpenseReceipt branches;
         * FastSyncFinished fills the same key with the sync type instead.
         */
        const val SUB_TYPE_CASH_OUT = "cash_out"
        const val SUB_TYPE_EXPENSE_RECEIPT = "expense_track"
    }
}
