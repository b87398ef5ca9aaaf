/*
 * Turns a fast-sync field change into a FieldDiff that pairs a CounterpartyRealm property
 * reference with the new value. The mapper holds no state and is built by injection.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.poscore.dto.fastsync.FieldDiff
import com.evdano.mobile.poscore.local.CounterpartyFastSyncField
import com.evdano.mobile.poscore.local.FastSyncFieldDiff
import com.evdano.mobile.poscore.model.CounterpartyRealm

import javax.inject.Inject

class CounterpartyFastSyncFieldDomainRealmMapper @Inject constructor(){

    /**
     * The result is star-projected because each branch yields a property of a different value
     * type. Nothing here checks that newValue's type fits the chosen property.
     */
    fun toRealm(domain: FastSyncFieldDiff): FieldDiff<*, *> = FieldDiff(
            when(domain.field){
                CounterpartyFastSyncField.NAME -> CounterpartyRealm::name
                CounterpartyFastSyncField.INN -> CounterpartyRealm::inn
                // The domain and realm names differ here: BIRTHDAY maps to birthDate.
                CounterpartyFastSyncField.BIRTHDAY -> CounterpartyRealm::birthDate
                CounterpartyFastSyncField.SEX -> CounterpartyRealm::sex
                CounterpartyFastSyncField.LEGALFIRSTNAME -> CounterpartyRealm::legalFirstName
                CounterpartyFastSyncField.LEGALMIDDLENAME -> CounterpartyRealm::legalMiddleName
                CounterpartyFastSyncField.LEGALLASTNAME -> CounterpartyRealm::legalLastName
                CounterpartyFastSyncField.DESCRIPTION -> CounterpartyRealm::description
                CounterpartyFastSyncField.EMAIL -> CounterpartyRealm::email
                CounterpartyFastSyncField.PHONE -> CounterpartyRealm::phone
                CounterpartyFastSyncField.DISCOUNTCARDNUMBER -> CounterpartyRealm::discountCardNumber
                CounterpartyFastSyncField.DISCOUNTINFOS -> CounterpartyRealm::discountInfos
                CounterpartyFastSyncField.SALESAMOUNT -> CounterpartyRealm::salesAmount
                CounterpartyFastSyncField.DEBTAMOUNT -> CounterpartyRealm::debtAmount
                CounterpartyFastSyncField.TAGS -> CounterpartyRealm::tags
            },
            domain.newValue
    )
}
