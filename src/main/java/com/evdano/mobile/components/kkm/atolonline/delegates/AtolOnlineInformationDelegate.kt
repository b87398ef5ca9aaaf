/*
 * Reports fixed identity, state and model values for a cloud register that has no local hardware,
 * and fetches the latest receipt by requesting a report through the printer's API. getRecentCheque
 * returns a receipt already cached on the printer if there is one. Otherwise it needs a stored
 * receipt id, retries the report request, and then either maps the report's payload or turns its
 * error into an exception.
 */
package com.evdano.mobile.components.kkm.atolonline.delegates

import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.atolonline.AtolOnlinePrinter
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineAuthException
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineRecentChequeException
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineUnknownException
import com.evdano.mobile.components.kkm.atolonline.json.mappers.RecentChequeMapper
import com.evdano.mobile.components.kkm.atolonline.utils.repeater
import com.evdano.mobile.components.kkm.atolonline.utils.provideException
import com.evdano.mobile.components.kkm.atolonline.utils.parseError
import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInformationDelegate
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.FiscalDocData
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.components.kkm.model.StateType

class AtolOnlineInformationDelegate: BaseDeviceInformationDelegate<AtolOnlinePrinter> {
    override var printer: AtolOnlinePrinter? = null

    override fun getDeviceInfo(): DeviceInfo = DeviceInfo().apply {
        vendor = "АТОЛ Онлайн"
        name = "АТОЛ Онлайн"
        serial = "ATOL Online"
        deviceFfdVersion = "1.05"
        fiscalFfdVersion = "1.05"
        driverName = "АТОЛ Онлайн"
        driverVersion = "v4"
    }

    override fun checkDeviceStateWithoutErrorCheck(stateListener: StateListener?) {
        stateListener?.onStateChanged(getDeviceState())
    }

    override fun getDeviceState(): DeviceState = DeviceState(StateType.NORMAL)

    override fun getDeviceModel(): String = "АТОЛ Онлайн"

    override fun getRecentCheque(): RecentCheque {
        // A null printer skips this block and ends in the auth exception after the elvis operator;
        // inside the block, every path either returns or throws.
        printer?.run {
            // A receipt cached on the printer is returned at once, so no network call is made.
            recentCheque?.let { return it }

            val id = recentChequeId ?: throw AtolOnlineRecentChequeException()

            // Only failures of the report request itself are mapped through provideException
            val report = try {
                // The retry policy from repeater() is applied before blockingGet, so the calling
                // thread blocks until the retried request succeeds or gives up.
                getReport(infoData.groupCode, id).compose(repeater()).blockingGet()
            } catch (e: Exception) {
                // An unknown request failure is rethrown as a recent-receipt exception that
                // carries it as the cause; any other mapped exception is thrown unchanged.
                throw provideException(e).run {
                    when (this) {
                        is AtolOnlineUnknownException -> throw AtolOnlineRecentChequeException(this)
                        else -> this
                    }
                }
            }

            report.run {
                payload?.let {
                    return RecentChequeMapper(recentChequeType).apply(it)
                }
                // If parseError returns null, nothing is thrown here and control falls through to
                // the generic recent-receipt exception below.
                error?.run {
                    val e = parseError(this)
                    val ex = when (e) {
                        is AtolOnlineUnknownException -> AtolOnlineRecentChequeException()
                        else -> e
                    }
                    ex?.let { throw it }
                }
                throw AtolOnlineRecentChequeException()
            }
        } ?: throw AtolOnlineAuthException()
    }

    /**
     * No registration data is available from this device, so all three fields are null.
     */
    override fun getLastRegistrationFiscalData(): FiscalDocData = FiscalDocData(null, null, null)

    override fun isAutonomous(): Boolean = false
}
