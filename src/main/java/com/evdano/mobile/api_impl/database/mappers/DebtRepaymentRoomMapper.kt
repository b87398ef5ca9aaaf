package com.evdano.mobile.api_impl.database.mappers

import com.evdano.mobile.api_impl.database.entities.DebtRepaymentSyncActionRoom
import com.evdano.mobile.core_room.mappers.CardPaymentInfoDomainRoomMapper
import com.evdano.mobile.core_room.mappers.ComplexSumDomainRoomMapper
import com.evdano.mobile.core_room.mappers.EnvironmentDomainRoomMapper
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.SyncAction

import javax.inject.Inject

class DebtRepaymentRoomMapper @Inject constructor(private val idMapper: IdDomainRoomMapper,
                                      private val sumDomainRoomMapper: ComplexSumDomainRoomMapper,
                                      private val uploadingStatusMapper: UploadingStatusDomainRoomMapper,
                                      private val cardPaymentInfoMapper: CardPaymentInfoDomainRoomMapper,
                                      private val environmentMapper: EnvironmentDomainRoomMapper) {
    /**
     * Reads cash and nonCash straight off room.sum without calling sumDomainRoomMapper, so the
     * injected sum mapper is used only in toRoom. Shift, cashier and counterparty ids and the
     * environment are mapped with no null checks. Card payment info is optional and stays null
     * when absent.
     */
    fun toDomain(room: DebtRepaymentSyncActionRoom): SyncAction.DebtRepayment {
            return SyncAction.DebtRepayment(
                    retailStoreId = room.retailStoreId,
                    id = idMapper.toDomain(room.id),
                    _id = room._id,
                    name = room.name,
                    shiftId = idMapper.toDomain(room.shiftId),
                    cashierId = idMapper.toDomain(room.cashierId),
                    counterpartyId = idMapper.toDomain(room.counterpartyId),
                    description = room.description,
                    date = room.date,
                    cashSum = room.sum.cash,
                    noCashSum = room.sum.nonCash,
                    cardPaymentInfo = room.cardPaymentInfo?.let { cardPaymentInfoMapper.toDomain(it) },
                    environment = environmentMapper.toDomain(room.environment),
                    uploadingStatus = uploadingStatusMapper.toDomain(room.uploadingStatus)
            )
    }

    fun toRoom(action: SyncAction.DebtRepayment): DebtRepaymentSyncActionRoom {
        // For example, cashSum 100 and noCashSum 50 become ComplexSum(cash = 100, nonCash = 50),
        // which sumDomainRoomMapper then turns into the entity's sum. A null domain _id is stored
        // as 0L.
        return DebtRepaymentSyncActionRoom(
                retailStoreId = action.retailStoreId,
                id = idMapper.toRoom(action.id),
                _id = action._id ?: 0L,
                name = action.name,
                shiftId = idMapper.toRoom(action.shiftId),
                cashierId = idMapper.toRoom(action.cashierId),
                counterpartyId = idMapper.toRoom(action.counterpartyId),
                description = action.description,
                date = action.date,
                sum = sumDomainRoomMapper.toRoom(ComplexSum(
                        cash = action.cashSum,
                        nonCash = action.noCashSum
                )),
                cardPaymentInfo = action.cardPaymentInfo?.let { cardPaymentInfoMapper.toRoom(it) },
                environment = environmentMapper.toRoom(action.environment),
                uploadingStatus = uploadingStatusMapper.toRoom(action.uploadingStatus)
        )
    }
}
