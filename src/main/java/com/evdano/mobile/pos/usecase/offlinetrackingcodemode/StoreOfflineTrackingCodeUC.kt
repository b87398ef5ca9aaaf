package com.evdano.mobile.pos.usecase.offlinetrackingcodemode

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.pos.model.domain.OfflineTrackingCodeValidationFail
import com.evdano.mobile.pos.repository.IOfflineTrackingCodeValidationFailRepository
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import java.util.Date

import javax.inject.Inject

class StoreOfflineTrackingCodeUC @Inject constructor(
    private val offlineTrackingCodeModeRepository: IOfflineTrackingCodeValidationFailRepository,
    private val kkmDeviceManager: IKkmDeviceManager
) : IStoreOfflineTrackingCodeUC {

    override suspend fun execute(trackingCode: FullTrackingCode) {
        // Only the short form of the code is stored, stamped with the current device time.
        // fiscalDriveNumber is always left null here.
        OfflineTrackingCodeValidationFail(
            code = trackingCode.toShort(),
            date = Date(),
            fiscalDriveNumber = null
        ).also { offlineTrackingCodeModeRepository.store(it) }
    }
}
