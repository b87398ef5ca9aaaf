package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.CounterpartyShort
import com.evdano.mobile.poscore.common.utils.toRealmList
import com.evdano.mobile.poscore.model.CounterpartyRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.RealmString

import javax.inject.Inject

class CounterpartyRealmDomainMapper @Inject constructor(private val idMapper: IdMapper, private val discountInfoMapper: DiscountInfoRealmDomainMapper) {
    /**
     * Optional collections and amounts stay null when absent, but salesAmount is always wrapped,
     * so it must be present. Tags become RealmString entries, and discount infos are converted one
     * by one into a realm list.
     */
    fun toRealm(domain: Counterparty) =
            CounterpartyRealm(
                    index = domain.index,
                    id = idMapper.toRealm(domain.mainInfo.id),
                    name = domain.mainInfo.name,
                    tags = domain.tags?.toRealmList { RealmString(it) },
                    phone = domain.mainInfo.phone,
                    discountCardNumber = domain.discountCardNumber,
                    discountInfos = domain.discountInfos?.toRealmList { discountInfoMapper.toRealm(it) },
                    salesAmount = RealmBigDecimal(domain.salesAmount),
                    email = domain.mainInfo.email,
                    searchString = domain.searchString,
                    inn = domain.inn,
                    bonusProgramm = domain.bonusProgramm?.let { idMapper.toRealm(it) },
                    birthDate = domain.birthDate,
                    sex = domain.sex,
                    legalFirstName = domain.legalFirstName,
                    legalMiddleName = domain.legalMiddleName,
                    legalLastName = domain.legalLastName,
                    description = domain.description,
                    debtAmount = domain.debtAmount?.let { amount -> RealmBigDecimal(amount) })

    fun toDomain(realm: CounterpartyRealm): Counterparty {
        // A stored record without an id fails here with a NullPointerException, and a missing name
        // becomes an empty string rather than null.
        val cs = CounterpartyShort(id = idMapper.toDomain(realm.id!!), name = realm.name ?: "",
                phone = realm.phone, email = realm.email)
        // The four unnamed null arguments fill Counterparty parameters that are not read from the
        // stored record, so they always come back null. Every element of discountInfos must be
        // non-null, and tags are copied into a new mutable list.
        return Counterparty(mainInfo = cs, index = realm.index,
                tags = realm.tags?.map { it.value }?.toMutableList(), discountCardNumber = realm.discountCardNumber,
                discountInfos = realm.discountInfos?.map { discountInfoMapper.toDomain(it!!) },
                salesAmount = realm.salesAmount.value, searchString = realm.searchString, inn = realm.inn, null,
                bonusProgramm = realm.bonusProgramm?.let { idMapper.toDomain(it) }, null,
                birthDate = realm.birthDate, sex = realm.sex,
                legalFirstName = realm.legalFirstName, legalMiddleName = realm.legalMiddleName,
                legalLastName = realm.legalLastName, description = realm.description, null, null,
                debtAmount = realm.debtAmount?.value)
    }

}
