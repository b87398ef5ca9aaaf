/*
 * Converts registration data read from the cash register into the KktRegistrationData DTO. The
 * single infix entry point copies identity and flag fields directly, rebuilds the organization,
 * OFD and operator sub-objects, and decodes two integer bitmasks into per-entry Boolean maps and
 * one integer into an agent tag. The class holds no state; its private helpers work only on the
 * values passed in.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers

import com.evdano.mobile.components.kkm.model.orangeboxmodel.RegistrationData
import com.evdano.mobile.pos.model.dto.kktregistration.KktAgentData
import com.evdano.mobile.pos.model.dto.kktregistration.KktOfdData
import com.evdano.mobile.pos.model.dto.kktregistration.KktOrganizationData
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationAgentTag
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationData
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationOperationMode
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationTaxCode

class KktRegistrationDataMapper {
    /**
     * Being infix, it can be called as mapper apply data; organizationData is read without a null
     * check, while ofdData and agentData map to null when absent.
     */
    infix fun apply(t: RegistrationData): KktRegistrationData {
        return KktRegistrationData(
                cashierName = t.cashierName,
                companyInn = t.companyINN,
                registrationNumber = t.regNum,
                tacCodeSystem = fromRegTaxCode(t.taxCodeSystem),
                operationMode = fromRegOpMode(t.operationModes),
                gambling = t.gambling,
                lottery = t.lottery,
                agentTag = fromRegAgentTag(t.agentTag),
                organizationData = KktOrganizationData(t.organizationData.orgName,
                        t.organizationData.orgAddress,
                        t.organizationData.physicalAddress,
                        t.organizationData.fnsServer),
                ofdData = t.ofdData?.let {
                    KktOfdData(it.senderEmail,
                            it.ofdHost,
                            it.ofdPort,
                            it.ofdName,
                            it.ofdTaxId)
                },
                vendingSerial = t.vendingSerial,
                kktOperatorData = t.agentData?.let {
                    KktAgentData(
                            it.operatorName,
                            it.operatorTaxNumber,
                            it.operatorPhone,
                            it.operatorAddress,
                            it.agentPhone,
                            it.agentOperation,
                            it.commissionAgentPhone,
                            it.contractorPhone
                    )
                }
        )
    }

    /**
     * Every KktRegistrationTaxCode entry gets a key, so the map holds all entries, each true or
     * false; for example, with value 5 an entry whose value is 4 is on (5 and 4 is 4) and one
     * whose value is 2 is off (5 and 2 is 0, and 5 is not 2).
     */
    private fun fromRegTaxCode(value: Int): HashMap<KktRegistrationTaxCode, Boolean> {
        val map = HashMap<KktRegistrationTaxCode, Boolean>()
        for (code in KktRegistrationTaxCode.entries) {
            map[code] = isModeOn(value, code.value)
        }
        return map
    }

    /**
     * Decodes operation modes the same way as tax codes: one Boolean per
     * KktRegistrationOperationMode entry, each tested with isModeOn against the whole value.
     */
    private fun fromRegOpMode(value: Int): HashMap<KktRegistrationOperationMode, Boolean> {
        val map = HashMap<KktRegistrationOperationMode, Boolean>()
        for (mode in KktRegistrationOperationMode.entries) {
            map[mode] = isModeOn(value, mode.value)
        }
        return map
    }

    /**
     * Unlike the bitmask fields, the agent tag is matched by exact equality in this order, and the
     * first equal entry wins, so a value with several bits set maps to NONE unless it equals one
     * listed entry's value.
     */
    private fun fromRegAgentTag(value: Int): KktRegistrationAgentTag {
        if (value == KktRegistrationAgentTag.BANK_PAY_AGENT.value) return KktRegistrationAgentTag.BANK_PAY_AGENT
        if (value == KktRegistrationAgentTag.BANK_PAY_SUB_AGENT.value) return KktRegistrationAgentTag.BANK_PAY_SUB_AGENT
        if (value == KktRegistrationAgentTag.PAY_AGENT.value) return KktRegistrationAgentTag.PAY_AGENT
        if (value == KktRegistrationAgentTag.PAY_SUB_AGENT.value) return KktRegistrationAgentTag.PAY_SUB_AGENT
        if (value == KktRegistrationAgentTag.ATTORNEY.value) return KktRegistrationAgentTag.ATTORNEY
        if (value == KktRegistrationAgentTag.COMMISSION_AGENT.value) return KktRegistrationAgentTag.COMMISSION_AGENT
        if (value == KktRegistrationAgentTag.AGENT.value) return KktRegistrationAgentTag.AGENT
        // Any value matching none of the seven checked tags, including unknown codes, maps to
        // NONE.
        return KktRegistrationAgentTag.NONE
    }

    // A mode is on when its bit is set in the value or the value equals the mode exactly (e.g. a zero mode).
    private fun isModeOn(settedValue: Int, modeValue: Int) = settedValue.and(modeValue) != 0 || settedValue == modeValue

}
