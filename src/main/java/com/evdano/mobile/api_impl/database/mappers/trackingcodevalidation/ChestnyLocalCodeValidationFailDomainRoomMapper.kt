/*
 * Converts logged tracking-code validation failures between the domain
 * ChestnyCodeValidationFail.All and the Room log entity
 * ChestnyLocalTrackingCodeValidationFailLogRoom. The request, the optional response and the two
 * enums are rebuilt field by field, and the enums are mapped constant by constant. On write the
 * store id comes from IRetailStoreDataRepo at call time rather than from the domain object. On
 * read it is not carried back, so the domain object never holds it.
 */
package com.evdano.mobile.api_impl.database.mappers.trackingcodevalidation

import com.evdano.mobile.api_impl.database.entities.trackingcodevalidation.ChestnyLocalTrackingCodeValidationFailLogRoom
import com.evdano.mobile.api_impl.database.entities.trackingcodevalidation.ChestnyRequestRoom
import com.evdano.mobile.api_impl.database.entities.trackingcodevalidation.ChestnyResponseRoom
import com.evdano.mobile.api_impl.database.entities.trackingcodevalidation.ChestnyValidationTypeRoom
import com.evdano.mobile.api_impl.database.entities.trackingcodevalidation.RequestTypeRoom
import com.evdano.mobile.domain.ChestnyCodeValidationFail
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import javax.inject.Inject

/**
 * storeSettings is read on every toRoom call, so the stored retailStoreId is whatever storeId
 * returns at the moment the failure is written.
 */
class ChestnyLocalCodeValidationFailDomainRoomMapper @Inject constructor(
    private val storeSettings: IRetailStoreDataRepo
) {
    fun toRoom(domain: ChestnyCodeValidationFail.All):
            ChestnyLocalTrackingCodeValidationFailLogRoom {
        return domain.run {
            // Response fields are passed by position, so their order must match the
            // ChestnyResponseRoom constructor, and a null response stays null. A null storeId is
            // stored as an empty string and a null id as 0.
            ChestnyLocalTrackingCodeValidationFailLogRoom(
                    request = ChestnyRequestRoom(request.cis, request.moment),
                    response = response?.run { ChestnyResponseRoom(
                            code, reqId, inst, reqTimestamp, isBlocked, description, printView, cis, gtin)},
                    url = url,
                    responseCode = responseCode,
                    responseJson = responseJson,
                    requestJson = requestJson,
                    validationType = when(validationType) {
                        // Each when is an expression over an enum, so it must cover every
                        // constant. A constant added to the domain enum stops compilation here
                        // until it is mapped.
                        ChestnyCodeValidationFail.ValidationType.ONLINE ->
                            ChestnyValidationTypeRoom.ONLINE
                        ChestnyCodeValidationFail.ValidationType.OFFLINE ->
                            ChestnyValidationTypeRoom.OFFLINE
                    },
                    requestType = when(requestType) {
                        ChestnyCodeValidationFail.RequestType.PIOT_ESP_CODES_CHECK ->
                            RequestTypeRoom.PIOT_ESP_CODES_CHECK
                        ChestnyCodeValidationFail.RequestType.CALRERA_CODES_CHECK ->
                            RequestTypeRoom.CALRERA_CODES_CHECK
                        ChestnyCodeValidationFail.RequestType.MARKS_CODES_CHECK_LOCAL_MODULE ->
                            RequestTypeRoom.MARKS_CODES_CHECK_LOCAL_MODULE
                    },
                    retailStoreId = storeSettings.storeId ?: "",
                    _id = id ?: 0L
            )
        }
    }

    /**
     * Reverses toRoom: the stored _id becomes the domain id. retailStoreId is passed to neither
     * constructor, so it is dropped when the log entry is read.
     */
    fun toDomain(room: ChestnyLocalTrackingCodeValidationFailLogRoom):
            ChestnyCodeValidationFail.All {
        return room.run {
            // Response fields are passed to ChestnyResponse by position, in the same order as on
            // write. Swapping two arguments of the same type would still compile but would mix up
            // the values.
            ChestnyCodeValidationFail.All(
                    id = _id,
                    request = ChestnyCodeValidationFail.All.ChestnyRequest(
                            request.cis, request.moment
                    ),
                    response = response?.run { ChestnyCodeValidationFail.All.ChestnyResponse(
                            code, reqId, inst, reqTimestamp, isBlocked,
                            description, printView, cis, gtin)},
                    url = url,
                    responseCode = responseCode,
                    responseJson = responseJson,
                    requestJson = requestJson,
                    validationType = when(validationType) {
                        ChestnyValidationTypeRoom.ONLINE ->
                            ChestnyCodeValidationFail.ValidationType.ONLINE
                        ChestnyValidationTypeRoom.OFFLINE ->
                            ChestnyCodeValidationFail.ValidationType.OFFLINE
                    },
                    requestType = when(requestType) {
                        RequestTypeRoom.PIOT_ESP_CODES_CHECK ->
                            ChestnyCodeValidationFail.RequestType.PIOT_ESP_CODES_CHECK
                        RequestTypeRoom.CALRERA_CODES_CHECK ->
                            ChestnyCodeValidationFail.RequestType.CALRERA_CODES_CHECK
                        RequestTypeRoom.MARKS_CODES_CHECK_LOCAL_MODULE ->
                            ChestnyCodeValidationFail.RequestType.MARKS_CODES_CHECK_LOCAL_MODULE
                    }
            )
        }
    }
}
