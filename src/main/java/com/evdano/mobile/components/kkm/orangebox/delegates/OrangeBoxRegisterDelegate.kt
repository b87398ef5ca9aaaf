/*
 * Registers and re-registers an IFiscalCore fiscal device, closes its fiscal archive, and reads
 * back its registration and state data. Every device call runs inside
 * orangeBoxExecutor.tryToExecute on the current printer and passes exceptionCallback to each
 * driver method. Results are copied out of the block into local variables or returned from it.
 * Writing paths first check device state, then push organization, OFD, vending and agent
 * parameters through setParams, and only then call SaveOptions and the registration command chosen
 * by the version code the device reports. Reading paths use the registration count to pick which
 * registration record's operation mode, tax system and document number to query, and that mode
 * decides which optional groups are read.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.basedelegates.BaseFiscalRegisterDelegate
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.model.orangeboxmodel.AgentData
import com.evdano.mobile.components.kkm.model.orangeboxmodel.OfdData
import com.evdano.mobile.components.kkm.model.orangeboxmodel.OrangeBoxStateData
import com.evdano.mobile.components.kkm.model.orangeboxmodel.OrganizationData
import com.evdano.mobile.components.kkm.model.orangeboxmodel.RegistrationData
import com.evdano.mobile.components.kkm.orangebox.OrangeBoxExceptionCallback
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxAgentTag
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxFNState
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxOperationMode
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxReceiptState
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxShiftState
import com.evdano.mobile.components.kkm.orangebox.utils.FiscalDocInfo
import com.evdano.mobile.components.kkm.orangebox.utils.OrangeBoxExecutor
import com.evdano.mobile.components.kkm.orangebox.utils.checkAgentTag
import com.evdano.mobile.components.kkm.orangebox.utils.checkOperationMode
import com.evdano.mobile.components.kkm.utils.FiscalDocTags
import com.zenvilin.drivers.fiscalcore.IFiscalCore

/**
 * Holds no state of its own except printer, which every executor call reads. The executor and
 * callback are fixed at construction and shared by all methods.
 */
class OrangeBoxRegisterDelegate(
    private val orangeBoxExecutor: com.evdano.mobile.components.kkm.orangebox.utils.OrangeBoxExecutor,
    private val exceptionCallback: OrangeBoxExceptionCallback
) : BaseFiscalRegisterDelegate<IFiscalCore> {

    /**
     * @see BaseFiscalRegisterDelegate <p> See [BaseFiscalRegisterDelegate.printer]
     */
    override var printer: IFiscalCore? = null

    /**
     * @see BaseFiscalRegisterDelegate <p> See [BaseFiscalRegisterDelegate.startRegistration]
     */
    override fun startRegistration(registrationData: RegistrationData) {
        // A fresh registration needs the fiscal storage state, shift state and receipt state to
        // all match their expected values at once. Otherwise no parameters are written.
        if (!isReadyForRegistration())
            throw DriverException(
                "ККТ не готов к регистрации", deviceType = KkmDeviceType.ORANGE)

        //устанавливаем все параметры для регистрации
        setParams(registrationData)
        //непосредственно регистрация
        orangeBoxExecutor.tryToExecute(printer) {
                    SaveOptions(exceptionCallback)
                    // Only a version code of exactly 4 takes this branch. Any other value,
                    // including an unexpected one, falls through to the plain Register call.
                    if (FNGetFnFfdVersion(exceptionCallback) == 4) {
                        // This variant takes four fixed flags (false, true, false, false) in place
                        // of registrationData.agentTag, so the agent tag is not passed here.
                        Register1_2(
                            registrationData.cashierName,
                            registrationData.companyINN,
                            registrationData.regNum,
                            registrationData.taxCodeSystem,
                            registrationData.operationModes,
                            registrationData.gambling,
                            registrationData.lottery,
                            false,
                            true,
                            false,
                            false,
                            exceptionCallback
                        )
                    } else {
                        // The agentTag from registrationData is passed as the last data argument,
                        // unlike the branch above.
                        Register(
                            registrationData.cashierName,
                            registrationData.companyINN,
                            registrationData.regNum,
                            registrationData.taxCodeSystem,
                            registrationData.operationModes,
                            registrationData.gambling,
                            registrationData.lottery,
                            registrationData.agentTag,
                            exceptionCallback
                        )
                    }
            }
    }

    /**
     * @see BaseFiscalRegisterDelegate <p> See [BaseFiscalRegisterDelegate.correctRegistration]
     */
    override fun correctRegistration(correctionReason: Int, registrationData: RegistrationData) {
        // Re-registration uses a weaker precondition than first registration: only the shift and,
        // outside autonomous mode, the OFD queue are checked, not the fiscal storage or receipt
        // state.
        if (!isShiftClosedAndQueueEmpty())
            throw DriverException(
                "ККТ не готов к перерегистрации", deviceType = KkmDeviceType.ORANGE)

        //устанавливаем все параметры для перерегистрации
        setParams(registrationData)
        //непосредственно перерегистрация
        orangeBoxExecutor.tryToExecute(printer) {
                    SaveOptions(exceptionCallback)
                    // Same version switch as in startRegistration: code 4 selects the variant with
                    // four fixed flags, anything else selects the variant that takes agentTag.
                    if (FNGetFnFfdVersion(exceptionCallback) == 4) {
                        CorrectRegistration1_2(
                            correctionReason,
                            registrationData.cashierName,
                            registrationData.companyINN,
                            registrationData.regNum,
                            registrationData.taxCodeSystem,
                            registrationData.operationModes,
                            registrationData.gambling,
                            registrationData.lottery,
                            false,
                            true,
                            false,
                            false,
                            exceptionCallback
                        )
                    } else {
                        CorrectRegistration(
                            correctionReason,
                            registrationData.cashierName,
                            registrationData.companyINN,
                            registrationData.regNum,
                            registrationData.taxCodeSystem,
                            registrationData.operationModes,
                            registrationData.gambling,
                            registrationData.lottery,
                            registrationData.agentTag,
                            exceptionCallback
                        )
                    }
            }
    }

    /**
     * @see BaseFiscalRegisterDelegate <p> See [BaseFiscalRegisterDelegate.closeFiscalArchive]
     */
    override fun closeFiscalArchive() {
        // Closing the archive uses the same shift-and-queue check as re-registration, so it is
        // refused while a shift is open or, outside autonomous mode, while OFD messages are still
        // queued.
        if (!isShiftClosedAndQueueEmpty())
            throw DriverException(
                "ККТ не готов к закрытию архива ФН", deviceType = KkmDeviceType.ORANGE)

        orangeBoxExecutor.tryToExecute(printer) {
                CloseFiscalMode(exceptionCallback)
        }
    }

    /**
     * Проверка на то, что состояние ККТ готово для выполнения регистрации
     */
    private fun isReadyForRegistration(): Boolean {
        // Stays false if the executor block does not assign it, so the caller treats that case as
        // not ready and throws.
        var isReady = false
        orangeBoxExecutor.tryToExecute(printer) {
                    val fnState = FNGetState(exceptionCallback)
                    val dayState = GetDayState(exceptionCallback)
                    val receiptState = GetRecState(exceptionCallback)
                    // All three conditions must hold. For example, a closed shift with an open
                    // receipt gives false.
                    isReady = fnState == OrangeBoxFNState.READY_TO_FISCALIZATION.value
                            && dayState == OrangeBoxShiftState.DAY_CLOSED.value
                            && receiptState == OrangeBoxReceiptState.CLOSED.value
            }
        return isReady
    }

    /**
     * Проверка на то, что последнняя смена закрыта и очередь фискальных документов пуста
     */
    private fun isShiftClosedAndQueueEmpty(): Boolean {
        // Defaults to false, so a block that does not run makes the callers refuse the operation.
        var isReady = false
        // Reads the operation mode stored for the registration whose index equals the number of
        // registrations made. This costs two separate executor calls before the check itself.
        val operationsMode = getOperationsMode(getRegistrationsMadeNumber())
        val isAutonomous =
            checkOperationMode(OrangeBoxOperationMode.AUTONOMOUS, operationsMode)

        orangeBoxExecutor.tryToExecute(printer) {
                    // In autonomous mode the OFD queue is not consulted at all. Otherwise a queue
                    // of 3 with a closed shift still yields false, and only a count of 0 together
                    // with a closed shift yields true.
                    isReady = if (isAutonomous) {
                        GetDayState(exceptionCallback) == OrangeBoxShiftState.DAY_CLOSED.value
                    } else {
                        val dayState = GetDayState(exceptionCallback)
                        val queueLength = OFDGetQueuedMessagesCount(exceptionCallback)
                        queueLength == 0
                                && dayState == OrangeBoxShiftState.DAY_CLOSED.value
                    }
            }
        return isReady
    }

    /**
     * Установка всех необходимых параметров ККТ для регистрации
     */
    private fun setParams(registrationData: RegistrationData) {
        val organizationData = registrationData.organizationData
        val ofdData = registrationData.ofdData
        val vendingSerial = registrationData.vendingSerial
        val agentTag = registrationData.agentTag
        val agentData = registrationData.agentData

        // Organization parameters are written on every call, whatever the mode or agent tag.
        setRequiredParams(organizationData)

        // OFD parameters are written only when the requested modes do not include AUTONOMOUS. If
        // ofdData is null they are skipped silently, with no error.
        if (!checkOperationMode(
                OrangeBoxOperationMode.AUTONOMOUS,
                registrationData.operationModes
            )
        ) {
            if (ofdData != null)
                setNonAutonomousModeParams(ofdData)
        }

        // The vending serial is written only when AUTOMATIC is among the modes and a serial is
        // supplied. A null serial is skipped without complaint.
        if (checkOperationMode(
                OrangeBoxOperationMode.AUTOMATIC,
                registrationData.operationModes
            ) && vendingSerial != null
        ) setAutomaticModeParams(vendingSerial)

        // An agent tag of 0 skips all agent groups. The three checks below are independent, so
        // every group that checkAgentTag accepts is written, in this order.
        if (agentTag != 0) {
            if (checkAgentTag(OrangeBoxAgentTag.PAY_AGENT, agentTag)
                || checkAgentTag(OrangeBoxAgentTag.PAY_SUB_AGENT, agentTag)
            ) {
                // A matching tag with null agentData writes nothing for that group and raises no
                // error. The same holds for the two groups below.
                if (agentData != null) {
                    setPaymentAgentParams(agentData)
                }
            }
            // The bank group writes operator fields, agent phone and operation, and contractor
            // phone. It does not write the commission agent phone that the payment group sends.
            if (checkAgentTag(
                    OrangeBoxAgentTag.BANK_PAY_AGENT,
                    agentTag
                ) || checkAgentTag(
                    OrangeBoxAgentTag.BANK_PAY_SUB_AGENT,
                    agentTag
                )
            ) {
                if (agentData != null) {
                    setBankPaymentAgentParams(agentData)
                }
            }
            // Any of the three provider-style tags causes only the contractor phone to be written.
            if (checkAgentTag(
                    OrangeBoxAgentTag.ATTORNEY,
                    agentTag
                ) || checkAgentTag(
                    OrangeBoxAgentTag.COMMISSION_AGENT,
                    agentTag
                ) || checkAgentTag(
                    OrangeBoxAgentTag.AGENT,
                    agentTag
                )
            ) {
                if (agentData != null) {
                    setProviderAgentParams(agentData)
                }
            }
        }
    }

    /**
     * Установка "обязательных" параметров ККТ для регистрации
     */
    private fun setRequiredParams(organizationData: OrganizationData) {
        // All four organization values are sent in one executor block, in this order.
        orangeBoxExecutor.tryToExecute(printer) {
                SetOrgName(organizationData.orgName, exceptionCallback)
                SetOrgAddress(organizationData.orgAddress, exceptionCallback)
                SetPhysicalAddress(organizationData.physicalAddress, exceptionCallback)
                SetFnsServerAddress(organizationData.fnsServer, exceptionCallback)
        }
    }

    /**
     * Установка параметров ККТ для неавтономного режима
     */
    private fun setNonAutonomousModeParams(ofdData: OfdData) {
        // All five OFD values are sent in one executor block.
        orangeBoxExecutor.tryToExecute(printer) {
                SetSenderEmail(ofdData.senderEmail, exceptionCallback)
                SetOfdHost(ofdData.ofdHost, exceptionCallback)
                SetOfdPort(ofdData.ofdPort, exceptionCallback)
                SetOfdName(ofdData.ofdName, exceptionCallback)
                SetOfdTaxId(ofdData.ofdTaxId, exceptionCallback)
        }
    }

    /**
     * Установка параметров ККТ для автоматического режима
     */
    private fun setAutomaticModeParams(vendingSerial: String) {
        orangeBoxExecutor.tryToExecute(printer) {
                    SetVendingSerial(vendingSerial, exceptionCallback)
            }
    }

    /**
     *  Установка параметров ККТ для агента с тегом PAY_AGENT / PAY_SUB_AGENT
     */
    private fun setPaymentAgentParams(agentData: AgentData) =
        setAgentParams(contractorPhone = agentData.contractorPhone, agentPhone = agentData.agentPhone,
            commissionAgentPhone = agentData.commissionAgentPhone)

    /**
     *  Установка параметров ККТ для агента с тегом BANK_PAY_AGENT / BANK_PAY_SUB_AGENT
     */
    private fun setBankPaymentAgentParams(agentData: AgentData) =
        setAgentParams(
            operatorName = agentData.operatorName,
            operatorTaxNumber = agentData.operatorTaxNumber,
            operatorPhone = agentData.operatorPhone,
            operatorAddress = agentData.operatorAddress,
            agentPhone = agentData.agentPhone,
            agentOperation = agentData.agentOperation,
            contractorPhone = agentData.contractorPhone
        )

    /**
     * Установка параметров ККТ для агента с тегом ATTORNEY / COMMISSION_AGENT / AGENT
     */
    private fun setProviderAgentParams(agentData: AgentData) {
        // If an earlier agent group also ran, this writes the contractor phone a second time, with
        // the same value from agentData.
        setAgentParams(contractorPhone = agentData.contractorPhone)
    }

    /**
     * Метод для установки всех возможных параметров ККТ для агентов. <p>
     * Возможные значения:
     * [operatorName] - Наименование оператора перевода <p>
     * [operatorTaxNumber] - ИНН оператора перевода <p>
     * [operatorPhone] - Телефон оператора перевода <p>
     * [operatorAddress] - Адрес оператора перевода <p>
     * [agentPhone] - Телефон платежного агента <p>
     * [agentOperation] - Операция платежного агента <p>
     * [commissionAgentPhone] - Телефон банковского агента/банковского субагента <p>
     * [contractorPhone] - Телефон поставщика <p>
     */
    private fun setAgentParams(
        operatorName: String? = null,
        operatorTaxNumber: String? = null,
        operatorPhone: String? = null,
        operatorAddress: String? = null,
        agentPhone: String? = null,
        agentOperation: String? = null,
        commissionAgentPhone: String? = null,
        contractorPhone: String? = null,
    ) {
        // Each argument that is null is skipped, so a caller sets only the fields it names and
        // leaves the others as they already are on the device.
        orangeBoxExecutor.tryToExecute(printer) {
                operatorName?.let { SetTransferOperatorName(operatorName, exceptionCallback) }
                operatorTaxNumber?.let { SetTransferOperatorTaxId(operatorTaxNumber, exceptionCallback) }
                operatorPhone?.let { SetTransferOperatorTelNum(operatorPhone, exceptionCallback) }
                operatorAddress?.let { SetTransferOperatorAddress(operatorAddress, exceptionCallback) }
                agentPhone?.let { SetPaymentAgentTelNum(agentPhone, exceptionCallback) }
                agentOperation?.let { SetPaymentAgentOperation(agentOperation, exceptionCallback) }
                commissionAgentPhone?.let { SetCommissionAgentTelNum(commissionAgentPhone, exceptionCallback) }
                contractorPhone?.let { SetContractorTelNum(contractorPhone, exceptionCallback) }
        }
    }

    /**
     * Получаем количество произведенных регистраций
     * @return [Int] Количество произведенных регистраций
     */
    override fun getRegistrationsMadeNumber(): Int {
        // Returns 0 if the executor block does not assign a value.
        var registrationMade = 0
        orangeBoxExecutor.tryToExecute(printer) {
                registrationMade = FNGetRegistrationsMade(exceptionCallback)
        }
        return registrationMade
    }

    /**
     * Получаем количество оставшихся регистраций
     * @return [Int] Количество оставшихся регистраций
     */
    override fun getRegistrationsLeftNumber(): Int {
        // Returns 0 if the executor block does not assign a value.
        var registrationLeft = 0
        orangeBoxExecutor.tryToExecute(printer) {
                registrationLeft = FNGetRegistrationsLeft(exceptionCallback)
        }
        return registrationLeft
    }
    
    /**
     * Reports registration by comparing the device's registration number with a fixed literal.
     */
    override fun isKktRegistered(): Boolean {
        var isRegistered = false
        orangeBoxExecutor.tryToExecute(printer) {
                val regNum = GetRegNum(exceptionCallback)
                // True only when the number read differs from this literal. It stays false if the
                // block does not run.
                isRegistered = regNum != "XXXXXXXXXXXXXXXXXXXX"
        }
        return isRegistered
    }

    /**
     * Метод для получения состояния ККТ
     * @return [OrangeBoxStateData]
     */
    override fun getStateData(): OrangeBoxStateData {
        // These defaults are what reach OrangeBoxStateData if the executor block does not assign
        // them.
        var fnStateValue = OrangeBoxFNState.CONFIGURATION.value
        var isShiftOpened = false
        var isOfdDocQueueEmpty = false

        orangeBoxExecutor.tryToExecute(printer) {
                fnStateValue = FNGetState(exceptionCallback)
                isShiftOpened = GetDayState(exceptionCallback) == OrangeBoxShiftState.DAY_OPENED.value
                // True only for a queue count of exactly 0. This is read even in autonomous mode,
                // unlike in isShiftClosedAndQueueEmpty.
                isOfdDocQueueEmpty = OFDGetQueuedMessagesCount(exceptionCallback) == 0
        }
        // The two registration counters are fetched through their own executor calls after the
        // state block has finished, not inside it.
        return OrangeBoxStateData(OrangeBoxFNState.from(fnStateValue), isShiftOpened, isOfdDocQueueEmpty,
            getRegistrationsLeftNumber(), getRegistrationsMadeNumber())
    }

    /**
     * Получить последние данные регистрации
     * @return [RegistrationData]
     */
    override fun getRegistrationData(): RegistrationData {
        // Empty or zero defaults are returned for any field the executor block does not fill.
        var cashierName = ""
        var companyINN = ""
        var regNum = ""
        var taxCodeSystem = 0
        var agentTag = 0
        var gambling = false
        var lottery = false
        var fiscalDocPairList: FiscalDocInfo? = null

        // This call reads the registration count internally, and the next line reads it again, so
        // the count is fetched twice.
        val lastRegDocumentNumber = getLastRegDocumentNumber()
        val registrationsMadeNumber = getRegistrationsMadeNumber()
        orangeBoxExecutor.tryToExecute(printer) {
                    companyINN = GetTaxId(exceptionCallback)
                    regNum = GetRegNum(exceptionCallback)
                    // Tax system and operation mode are both looked up by the registration count,
                    // treated as the index of the latest registration record.
                    taxCodeSystem =
                        FNGetRegTaxSystemByNum(registrationsMadeNumber, exceptionCallback)
                    agentTag = GetAgentTag(exceptionCallback)
                    // The document is queried first and its JSON is fetched right after, so
                    // FDI_GetDocJSON reads the document requested here.
                    QueryFiscalDocInfo(lastRegDocumentNumber, exceptionCallback)
                    fiscalDocPairList = FiscalDocInfo.fromJsonString(FDI_GetDocJSON())
                    // Cashier name is the value of the first entry whose tag matches. A missing
                    // document, missing data or missing tag gives an empty string.
                    cashierName =
                        fiscalDocPairList?.data?.find { it.tag == FiscalDocTags.TAG_CASHIER.value }?.value.orEmpty()
                    // Gambling and lottery flags go through mapToBoolean, so a missing tag reads
                    // as false.
                    gambling =
                        mapToBoolean(fiscalDocPairList?.data?.find { it.tag == FiscalDocTags.TAG_GAMBLING.value }?.value)
                    lottery =
                        mapToBoolean(fiscalDocPairList?.data?.find { it.tag == FiscalDocTags.TAG_LOTTERY.value }?.value)
        }

        // A third executor call for the same count as above. It is used both for the result and to
        // decide which optional groups to read.
        val operationsMode = getOperationsMode(registrationsMadeNumber)

        // OFD data is read only when the stored modes lack AUTONOMOUS. Otherwise it is null.
        val ofdData =
            if (!checkOperationMode(OrangeBoxOperationMode.AUTONOMOUS, operationsMode))
                getNonAutonomousModeParams()
            else null

        // The vending serial is read only when AUTOMATIC is among the stored modes.
        val vendingSerial =
            if (checkOperationMode(OrangeBoxOperationMode.AUTOMATIC, operationsMode))
                getAutomaticModeParams()
            else null
        
        // Agent data is read only for a non-zero agent tag. All eight agent fields are read
        // together, whatever the tag's group.
        val agentData: AgentData? = if (agentTag != 0) {
                    getAgentParams()
                } else null

        // Organization data is read in its own executor call while the result is built.
        return RegistrationData(
            cashierName,
            companyINN,
            regNum,
            taxCodeSystem,
            operationsMode,
            gambling,
            lottery,
            agentTag,
            getOrganizationData(),
            ofdData,
            vendingSerial,
            agentData
        )
    }

    /**
     * Only the exact string "1" maps to true. Null, "0", "true" or any other text gives false.
     */
    private fun mapToBoolean(value: String?): Boolean {
        return value == "1"
    }

    /**
     * Метод для получения данных об организации
     * @return [OrganizationData]
     */
    private fun getOrganizationData(): OrganizationData {
        // Returns whatever the executor block yields, built from four getters called in this
        // order.
        return orangeBoxExecutor.tryToExecute(printer) {
                OrganizationData(
                    GetOrgName(exceptionCallback),
                    GetOrgAddress(exceptionCallback),
                    GetPhysicalAddress(exceptionCallback),
                    GetFNSServerAddress(exceptionCallback)
                )
        }
    }

    /**
     * Метод для получения данных ОФД для неатономного режима смены
     * @return [OfdData]
     */
    private fun getNonAutonomousModeParams(): OfdData? {
        // Mirrors setNonAutonomousModeParams, reading the same five values in the same order.
        return orangeBoxExecutor.tryToExecute(printer) {
                OfdData(
                    GetSenderEmail(exceptionCallback),
                    GetOfdHost(exceptionCallback),
                    GetOfdPort(exceptionCallback),
                    GetOfdName(exceptionCallback),
                    GetOfdTaxId(exceptionCallback)
                )
        }
    }

    /**
     * Метод для получения серийного номера для автоматического режима ККТ
     * @return [String]
     */
    private fun getAutomaticModeParams(): String? {
        // The caller uses this only when AUTOMATIC is among the stored modes.
        return orangeBoxExecutor.tryToExecute(printer) {
                GetVendingSerial(exceptionCallback)
        }
    }
    
    /**
     * Reads every agent field, unlike the setters, which write only the subset for each tag group.
     */
    private fun getAgentParams(): AgentData? {
        return orangeBoxExecutor.tryToExecute(printer) {
                AgentData(
                    GetTransferOperatorName(exceptionCallback),
                    GetTransferOperatorTaxId(exceptionCallback),
                    GetTransferOperatorTelNum(exceptionCallback),
                    GetTransferOperatorAddress(exceptionCallback),
                    GetPaymentAgentTelNum(exceptionCallback),
                    GetPaymentAgentOperation(exceptionCallback),
                    GetCommissionAgentTelNum(exceptionCallback),
                    GetContractorTelNum(exceptionCallback)
                )
        }
    }

    /**
     * Метод для получения режима работы ККТ
     * @return [Int]
     */
    private fun getOperationsMode(regMadeNumber: Int): Int {
        // The argument is used as the registration record index. Callers pass the current
        // registrations-made count, so this reads the latest registration's mode.
        return orangeBoxExecutor.tryToExecute(printer) {
                FNGetOpModeByNum(regMadeNumber, exceptionCallback)
        }
    }

    /**
     * Метод для получения номера последнего регистрационного документа фискального документа ККТ
     * @return [Int]
     */
    private fun getLastRegDocumentNumber(): Int {
        // Looks up the fiscal document number of the registration record at index equal to the
        // registrations-made count.
        val registrationsMadeNumber = getRegistrationsMadeNumber()
        return orangeBoxExecutor.tryToExecute(printer) {
                FNGetRegFDByNum(registrationsMadeNumber, exceptionCallback)
        }
    }

}
