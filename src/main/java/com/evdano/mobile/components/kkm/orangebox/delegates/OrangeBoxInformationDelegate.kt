/*
 * Reads identity, state, last-cheque and registration data from the fiscal core for the shared
 * device-information interface. Every public method wraps its driver calls in
 * orangeBoxExecutor.tryToExecute(printer), with a block run against the IFiscalCore. The printer
 * field starts null and is set from outside. Values read inside a block go into an apply receiver
 * or local vars and are converted after the block. If the block produces nothing, they keep their
 * defaults. Several reads catch exceptions and fall back to fixed values instead of failing.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.common.formatters.DateFormatter
import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInformationDelegate
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.FiscalDocData
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.components.kkm.model.StateType
import com.evdano.mobile.components.kkm.orangebox.OrangeBoxExceptionCallback
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxDocType
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxOperationMode
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxWarning
import com.evdano.mobile.components.kkm.orangebox.utils.FiscalDocInfo
import com.evdano.mobile.components.kkm.orangebox.utils.OrangeBoxExecutor
import com.evdano.mobile.components.kkm.orangebox.utils.checkOperationMode
import com.evdano.mobile.components.kkm.orangebox.utils.checkWarningFlag
import com.evdano.mobile.components.kkm.utils.FiscalDocTags
import com.evdano.mobile.components.kkm.utils.getChequeTypePrintableFor
import com.zenvilin.drivers.fiscalcore.IFiscalCore

import java.math.BigDecimal
import java.util.Calendar

/**
 * Формат возвращаемой даты.
 */
const val ORANGE_BOX_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

/**
 * Keeps no state beyond printer. Each public method makes its own executor call, so one method can
 * mean several driver round trips.
 */
class OrangeBoxInformationDelegate(private val orangeBoxExecutor: OrangeBoxExecutor, private val exceptionCallback: OrangeBoxExceptionCallback) : BaseDeviceInformationDelegate<IFiscalCore> {

    /**
     * Must be assigned before any method here reads the device.
     */
    override var printer: IFiscalCore? = null
    /**
     * The lowest core version, as major.minor, for which firmwareAllowsScan reports scanning
     * support.
     */
    private val minScanCoreVersion = "1.24"

    /**
     * Vendor, device FFD version, driver name and driver version are fixed strings. The other
     * fields come from the core inside one executor block.
     */
    override fun getDeviceInfo(): DeviceInfo = DeviceInfo().apply {

        orangeBoxExecutor.tryToExecute(printer) {
            vendor = "МультиСофт"
            name = GetKKTRegisteredName() ?: ""
            serial = GetSerial(exceptionCallback) ?: ""
            deviceFfdVersion = "1.2"
            // The registration count serves as the number of the latest registration in the
            // parameter reads below.
            val regNum = FNGetRegistrationsMade(exceptionCallback)
            // mapFfdByteToString maps registration parameter 1209 to a version string. If the read
            // throws, the version falls back to "1.05".
            fiscalFfdVersion = try {
                val ffdByteValue = GetRegistrationParameter(regNum, 1209, exceptionCallback)
                mapFfdByteToString(ffdByteValue)
            } catch (e: Exception) {
                "1.05"
            }
            kktAllowsScanMarkingCodes = kktAllowsScanByTag1290(regNum)
            driverName = "MSPOS-K"
            driverVersion = "1.12.37.17585"
            firmwareVersion = GetAidlVersion() ?: ""
            // Depends on the firmwareVersion assigned just above, so it must stay after that line.
            fiscalCoreVersionAllowsScanMarkingCodes = firmwareAllowsScan(firmwareVersion)
        }


    }


    /**
     * Reads registration parameter 1290 and tests bit 8 of it. A null executor result or any
     * exception gives false.
     */
    private fun kktAllowsScanByTag1290(regNum: Int): Boolean = try {
        orangeBoxExecutor.tryToExecute(printer) {
            val tag1290Value = GetRegistrationParameter(regNum, 1290, exceptionCallback)
            tag1290Value.checkSignificantBit()
        } ?: false
    } catch (e: Exception) {
        false
    }

    // Checks bit 8 of the numeric tag value
    private fun String.checkSignificantBit(): Boolean =
            try {
                // Bits count from 0 at the least significant end. "256" gives true, "255" gives
                // false, and a non-numeric string gives false.
                val tag1290Value = this.toInt()
                tag1290Value.getBitPos(8) != 0
            } catch (e: Exception) {
                false
            }




    /**
     * Unknown codes map to "0.0" instead of throwing, so the catch in getDeviceInfo covers only
     * failed reads.
     */
    private fun mapFfdByteToString(ffdByteValue: String) = when(ffdByteValue) {
        "1" -> "1.05"
        "3" -> "1.1"
        "4" -> "1.2"
        else -> "0.0"
    }

    // Compares the major.minor part of the firmware version with minScanCoreVersion
    private fun firmwareAllowsScan(firmwareVersion: String?) = try {
        // Only the first two dot-separated parts are used. A null version throws at the !! and
        // ends as false.
        val splitVersion = firmwareVersion?.split(".")?.take(2)
        val parsedMajor = splitVersion!![0].toInt()
        val parsedMinor = splitVersion[1].toInt()
        val minVersion = minScanCoreVersion.split(".").map { it.toInt() }
        // "1.30.2" gives major 1 and minor 30; the majors are equal and 30 >= 24, so the result is
        // true. "2.0" is true on the major alone. "1.9" is false because 9 < 24.
        if (parsedMajor != minVersion[0]) parsedMajor > minVersion[0] else parsedMinor >= minVersion[1]
    } catch (e: Exception) {
        false
    }

    /**
     * getDeviceState exceptions never escape here. They become an UNKNOWN state, which the
     * listener still receives.
     */
    override fun checkDeviceStateWithoutErrorCheck(stateListener: StateListener?) {

        val deviceState = try {
            getDeviceState()
        } catch (e: Exception) {
            DeviceState(StateType.UNKNOWN)
        }

        stateListener?.onStateChanged(deviceState)
    }

    override fun getDeviceState(): DeviceState {
        // Starts as UNKNOWN. checkAndSwitchState after the block picks the final state from the
        // fields set here.
        val deviceState = DeviceState(StateType.UNKNOWN).apply {



            orangeBoxExecutor.tryToExecute(printer) {
                unsendedDocsCount = OFDGetQueuedMessagesCount(exceptionCallback)
                // Queue details are read only when documents are waiting. Otherwise the
                // first-document fields keep their defaults.
                if (unsendedDocsCount > 0) {
                    val firstDocID = OFDGetFirstQueuedDocNumber(exceptionCallback)
                    // QueryFiscalDocInfo loads the document that the FDI_ getters read next, so
                    // these calls must stay in this order.
                    QueryFiscalDocInfo(firstDocID, exceptionCallback)
                    val firstDocDate = FDI_GetDate()

                    firstUnsendedDocNum = firstDocID
                    firstUnsendedDocDate = DateFormatter.dateFormat(firstDocDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss")
                    hasUnsendedDocs = unsendedDocsCount > 0
                    // A null document date leaves the 30-day flag false.
                    docsNotSendMoreThan30Days = if (firstDocDate != null) isLastDocSendMoreThan30Days(firstDocDate) else false
                }
                // A single warning bitmask feeds all five flags.
                FNGetWarningFlags(exceptionCallback).also {
                    needToChange = checkWarningFlag(OrangeBoxWarning.URGENT_CS_REPLACE, it)
                    lessThan30DaysOfFNResource = checkWarningFlag(OrangeBoxWarning.CS_DEPLETION, it)
                    memoryOverload = checkWarningFlag(OrangeBoxWarning.FN_MEMORY_OVERFLOW, it)
                    exceededWaitingTime = checkWarningFlag(OrangeBoxWarning.OFD_TIMEOUT, it)
                    criticalError = checkWarningFlag(OrangeBoxWarning.FATAL_ERROR, it)
                }
            }

        }


        deviceState.checkAndSwitchState()
        return deviceState
    }


    /**
     * Returns true when the date is earlier than now minus 30 days. A document from 31 days ago
     * gives true; one from 29 days ago gives false.
     */
    private fun isLastDocSendMoreThan30Days(lastDocSendDateString: String): Boolean{
        val lastDocSendDate = Calendar.getInstance().apply {
            val reversDate = DateFormatter.orderDateReverseFormat(lastDocSendDateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            time = reversDate
        }
        val current30DaysBefore = Calendar.getInstance()
        current30DaysBefore.add(Calendar.DAY_OF_YEAR, -30)

        return (current30DaysBefore.after(lastDocSendDate))
    }

    /**
     * Returns an empty string when the executor block does not run.
     */
    override fun getDeviceModel(): String {
        var model = ""
        orangeBoxExecutor.tryToExecute(printer) {
            model = GetKKTRegisteredName()
        }
        return model
    }

    /**
     * The number of the last fiscal document is always requested. The other fields are filled only
     * when that document is a cash receipt; otherwise they stay null.
     */
    override fun getRecentCheque(): RecentCheque? {
        var fiscalDocInfo: FiscalDocInfo? = null
        var lastFDNum: Int? = null
        var lastFDDate: String? = null

        var fnNumber: String? = null
        var fiscalSign: String? = null
        var registrationNumber: String? = null
        var shiftNumber: BigDecimal? = null
        orangeBoxExecutor.tryToExecute(printer) {
            lastFDNum = FNGetLastFDNum(exceptionCallback).toInt()

            lastFDNum?.let { num ->
                QueryFiscalDocInfo(num, exceptionCallback)
            }
            // FDI_GetDocType describes the document loaded by the QueryFiscalDocInfo call just
            // above.
            if (FDI_GetDocType(exceptionCallback) == OrangeBoxDocType.CASH_RECEIPT.value) {
                fiscalDocInfo = FiscalDocInfo.fromJsonString(FDI_GetDocJSON())
                lastFDDate = FNGetLastDocDateTime(exceptionCallback)
                // Each value is taken from the first entry in the document's JSON data whose tag
                // matches.
                fnNumber = fiscalDocInfo?.data?.firstOrNull {
                    it.tag == FiscalDocTags.TAG_FN_NUM.value
                }?.value
                fiscalSign = fiscalDocInfo?.data?.firstOrNull {
                    it.tag == FiscalDocTags.TAG_FISCAL_SIGN.value
                }?.value

                registrationNumber = fiscalDocInfo?.data?.firstOrNull {
                    it.tag == FiscalDocTags.TAG_REG_NUM.value
                }?.value

                shiftNumber = fiscalDocInfo?.data?.firstOrNull {
                    it.tag == FiscalDocTags.TAG_SHIFT_NUM.value
                }?.value?.toBigDecimal()

            }
        }

        // These are read after the block from fiscalDocInfo, so both are null when the last
        // document was not a cash receipt.
        val chequeType =  fiscalDocInfo?.data?.firstOrNull {
            it.tag == FiscalDocTags.TAG_CHEQUE_TYPE.value
        }?.value

        val totalSum = fiscalDocInfo?.data?.firstOrNull {
            it.tag == FiscalDocTags.TAG_CHEQUE_SUM.value
        }?.value


        // documentNumber is built with a plain toString, while fiscalDocNum uses a safe call and
        // stays null when no number was read. The eighth argument is passed by position as null.
        return RecentCheque(
                documentNumber = lastFDNum.toString(),
                chequeType = getChequeTypePrintableFor(chequeType?.toInt()),
                totalSum = totalSum?.toBigDecimal(),
                dateTime = DateFormatter.orderDateReverseFormat(lastFDDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                fiscalSign = fiscalSign,
                fiscalNumber = fnNumber,
                fiscalDocNum = lastFDNum?.toString(),
                null,
                regNumber = registrationNumber,
                shiftNumber = shiftNumber
        )
    }

    /**
     * The registration count selects the latest registration, whose document number and time are
     * fetched. The fiscal sign comes from FNGetLastFiscalSign.
     */
    override fun getLastRegistrationFiscalData(): FiscalDocData {
        var lastRegistrationDate: String? = null
        var lastRegistrationFDNum: Int? = null
        var lastRegistrationFPD: Long? = null
        orangeBoxExecutor.tryToExecute(printer) {
            val regNum = FNGetRegistrationsMade(exceptionCallback)
            lastRegistrationFDNum = FNGetRegFDByNum(regNum, exceptionCallback)
            lastRegistrationDate = FNGetRegTimeByNum(regNum, exceptionCallback)
            lastRegistrationFPD = FNGetLastFiscalSign(exceptionCallback)
        }

        // Unlike getRecentCheque, this date is reformatted in the default time zone.
        return FiscalDocData(
                lastRegistrationFDNum,
                DateFormatter.orderDateReverseFormatDefaultTimeZone(lastRegistrationDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                lastRegistrationFPD)
    }

    /**
     * An unregistered core (count 0) and a null executor result both give false. Otherwise the
     * operation mode of the latest registration is checked for the autonomous flag.
     */
    override fun isAutonomous(): Boolean {
        return orangeBoxExecutor.tryToExecute(printer) {
            val regNum = FNGetRegistrationsMade(exceptionCallback)
            if (regNum > 0) {
                val opMode =  FNGetOpModeByNum(regNum, exceptionCallback)
                checkOperationMode(OrangeBoxOperationMode.AUTONOMOUS, opMode)

            } else false
        } ?: false
    }

    /**
     * Returns 0 or 1 for the bit at position, counting from the least significant bit.
     */
    private fun Int.getBitPos(position: Int): Int {
        return (this shr position) and 1
    }
}
