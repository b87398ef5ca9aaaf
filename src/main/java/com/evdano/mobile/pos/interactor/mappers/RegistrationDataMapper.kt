/*
 * Converts the KKT registration request into the RegistrationData model used by the cash-register
 * component. Text fields are trimmed, and the per-option Boolean maps for tax systems and
 * operation modes are folded into integer sums. Optional agent and OFD sections stay null when
 * absent. Implementing RxJava's Function lets an instance be passed directly to operators such as
 * map.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.components.kkm.model.orangeboxmodel.AgentData
import com.evdano.mobile.components.kkm.model.orangeboxmodel.OfdData
import com.evdano.mobile.components.kkm.model.orangeboxmodel.OrganizationData
import com.evdano.mobile.components.kkm.model.orangeboxmodel.RegistrationData
import com.evdano.mobile.pos.model.dto.kktregistration.KktAgentData
import com.evdano.mobile.pos.model.dto.kktregistration.KktOfdData
import com.evdano.mobile.pos.model.dto.kktregistration.KktOrganizationData
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationData
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationOperationMode
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationTaxCode

import io.reactivex.functions.Function

class RegistrationDataMapper : Function<KktRegistrationData, RegistrationData> {

    /**
     * ofdReceiverEmail is always null here. The agent code comes straight from agentTag.value.
     */
    override fun apply(t: KktRegistrationData): RegistrationData {
        return RegistrationData(
                cashierName = t.cashierName.trim(),
                companyInn = t.companyINN.trim(),
                regNumber = t.regNum.trim(),
                taxCodeSystem = calculateTaxSystemCodes(t.taxCodeSystem),
                operationMode = calculateOperationModes(t.operationModes),
                calculationsAtPay = t.gambling,
                calculationsInLottery = t.lottery,
                agentCode = t.agentTag.value,
                organizationData = mapOrganizationData(t.organizationData),
                ofdData = mapOfdData(t.ofdData),
                ofdReceiverEmail = null,
                agentData = mapAgentData(t.agentData)
        )
    }

    /**
     * A null section gives null, and each nullable field is trimmed only when present, so nulls
     * pass through unchanged.
     */
    private fun mapAgentData(agentData: KktAgentData?): AgentData? {
        return agentData?.run {
            AgentData(
                    agentOperatorName = operatorName?.trim(),
                    agentOperatorINN = operatorTaxNumber?.trim(),
                    agentOperatorPhone = operatorPhone?.trim(),
                    agentOperatorAddress = operatorAddress?.trim(),
                    agentPhone = agentPhone?.trim(),
                    agentOperation = agentOperation?.trim(),
                    commissionAgentPhone = commissionAgentPhone?.trim(),
                    contractorPhone = contractorPhone?.trim()
            )
        }
    }

    /**
     * Adds the value of every code flagged true. For example, codes with values 1 and 4 both
     * enabled give 5, while an empty map or all-false flags give 0. The sum matches a bitwise OR
     * only if the code values are distinct bits, and there is no overflow check.
     */
    private fun calculateTaxSystemCodes(systemCodes: Map<KktRegistrationTaxCode, Boolean>): Int {
        var result = 0
        for ((key, value) in systemCodes) {
            if (value) {
                result += key.value
            }
        }
        return result
    }

    /**
     * Uses the same summing scheme as the tax codes. For example, enabled modes with values 2 and
     * 8 yield 10.
     */
    private fun calculateOperationModes(operationModes: Map<KktRegistrationOperationMode, Boolean>): Int {
        var result = 0
        for ((key, value) in operationModes) {
            if (value) {
                result += key.value
            }
        }
        return result
    }

    /**
     * Organization data is required. All four fields are non-null and are trimmed before copying.
     */
    private fun mapOrganizationData(organizationData: KktOrganizationData): OrganizationData {
        return OrganizationData(
                organizationName = organizationData.orgName.trim(),
                legalAddress = organizationData.orgAddress.trim(),
                physicalAddress = organizationData.physicalAddress.trim(),
                fnsWebSite = organizationData.fnsServer.trim()
        )
    }

    /**
     * A missing port becomes -1. The arguments are positional: sender email, host, port, name,
     * then tax id.
     */
    private fun mapOfdData(ofdData: KktOfdData?): OfdData? {
        return ofdData?.run {
            OfdData(
                    senderEmail.trim(),
                    ofdHost.trim(),
                    ofdPort ?: -1,
                    ofdName.trim(),
                    ofdTaxId.trim()
            )
        }
    }

}
