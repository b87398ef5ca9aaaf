/*
 * Builds the OnlineCounterpartyTO for a Counterparty, asking IGetApiUrlUC for the API URL on each
 * use, which is once for the counterparty meta and once more when a bonus program is set. An empty
 * server id is sent as null, a null company type as an empty string, and a null discount list
 * stays null while each present entry goes through the discount mapper.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.model.dto.BonusProgramTO
import com.evdano.mobile.pos.model.dto.OnlineCounterpartyTO
import com.evdano.mobile.pos.model.mappers.DiscountInfoDomainTOMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import javax.inject.Inject

class OnlineCounterPartyTOMapper @Inject constructor(
    private val metaMapper: MetaMapper,
    private val getApiUrlUC: IGetApiUrlUC,
    private val discountMapper: DiscountInfoDomainTOMapper
) {

    /**
     * Example for externalCode: with no domain sync id, an empty main-info sync id and server id
     * "a1", the value sent is "a1".
     */
    fun toTO(domain: Counterparty): OnlineCounterpartyTO =
        OnlineCounterpartyTO(
            meta = metaMapper.toEntityMetaTO(domain.mainInfo.id, getApiUrlUC.execute()),
            id = domain.mainInfo.id.msId.ifEmpty { null },
            // Falls back to the local sync id, then to the server id
            externalCode = domain.syncId ?: domain.mainInfo.id.syncId.ifEmpty { domain.mainInfo.id.msId },
            syncId = domain.syncId,
            name = domain.mainInfo.name,
            companyType = domain.companyType.orEmpty(),
            salesAmount = domain.salesAmount,
            discountCardNumber = domain.discountCardNumber,
            discounts = domain.discountInfos?.map { discountMapper.toTO(it) },
            inn = domain.inn,
            email = domain.mainInfo.email,
            phone = domain.mainInfo.phone,
            bonusPoints = domain.bonusPoints,
            bonusProgram = domain.bonusProgramm?.let {
                // The bonus program is sent only as a meta reference built from its id, and a
                // missing program leaves bonusProgram null.
                BonusProgramTO(
                    meta = metaMapper.toEntityMetaTO(it, getApiUrlUC.execute())
                )
            },
            birthDate = domain.birthDate,
            sex = domain.sex,
            description = domain.description,
            legalFirstName = domain.legalFirstName,
            legalMiddleName = domain.legalMiddleName,
            legalLastName = domain.legalLastName,
            tags = domain.tags
        )
}
