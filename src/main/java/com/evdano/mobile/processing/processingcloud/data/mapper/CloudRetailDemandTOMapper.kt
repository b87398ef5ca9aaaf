/*
 * Converts a demand operation into a RetailDemandTO through RetailDemandTOMapper. When the contact
 * has an email or a phone, the cheque is then replaced with one whose first three flags are all
 * true and which carries those contacts.
 */
package com.evdano.mobile.processing.processingcloud.data.mapper

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.processing.ProcessingData
import com.evdano.mobile.pos.model.dto.RetailDemandTO
import com.evdano.mobile.pos.model.dto.posstate.ChequeTO

import dagger.Reusable

import java.util.Date

import javax.inject.Inject

@Reusable
class CloudRetailDemandTOMapper @Inject constructor(
    private val retailDemandTOMapper: RetailDemandTOMapper
) {

    /**
     * This is the older entry point. It takes no processing data, shift, name, environment or
     * moment, and it calls RetailDemandTOMapper.toNetwork instead of map.
     */
    @Deprecated("use CloudRetailDemandTOMapper.map")
    fun toNetwork(operation: Operation.Demand, contact: Contact, href: String, isPayerVat: Boolean): RetailDemandTO {
        val retailDemandTO = retailDemandTOMapper.toNetwork(operation, href, isPayerVat, doMapWithTrimmedCodes = false)
        val email = contact.getContactForTypeOrNull(ContactType.EMAIL)
        val phone = contact.getContactForTypeOrNull(ContactType.PHONE)
        if (email == null && phone == null) return retailDemandTO

        return retailDemandTO.copy(cheque = ChequeTO(true, true, true, phone, email))
    }

    fun map(
        operation: Operation.Demand,
        contact: Contact,
        href: String,
        isPayerVat: Boolean,
        processingData: ProcessingData,
        shiftId: BaseId,
        name: String,
        environmentInfo: Environment,
        moment: Date
    ): RetailDemandTO {
        // Full marking codes are sent, never the trimmed ones.
        val retailDemandTO = retailDemandTOMapper.map(operation = operation,
            apiUrl = href,
            isPayerVat = isPayerVat,
            doMapWithTrimmedCodes = false,
            processingData = processingData,
            shiftId = shiftId,
            name = name,
            environmentInfo = environmentInfo,
            moment = moment
        )

        val email = contact.getContactForTypeOrNull(ContactType.EMAIL)
        val phone = contact.getContactForTypeOrNull(ContactType.PHONE)

        // With neither contact, the delegate's cheque is kept as is. With only a phone, for
        // example, the new cheque gets that phone and a null email.
        if (email == null && phone == null) return retailDemandTO

        // copy keeps every other field of the demand unchanged.
        return retailDemandTO.copy(cheque = ChequeTO(true, true, true, phone, email))
    }
}
