/*
 * Repository contract over the IEsmService: fetching the service, its status and info, checking
 * marking codes, and registering sales or refunds, with call results wrapped in EspAidlResponse.
 */
package com.evdano.mobile.piot

import com.evdano.mobile.piot.models.EspAidlResponse
import com.evdano.mobile.piot.models.EspAidlStatus
import com.evdano.mobile.piot.models.PiotInfo
import ru.esp.esm.api.IEsmService
import ru.esp.esm.api.model.CodesCheckRequest
import ru.esp.esm.api.model.CodesCheckResponse
import ru.esp.esm.api.model.lm.LmRegisterResponse

/**
 * EspAidlRepositoryMock forwards every member except checkMarks to EspAidlRepository.
 */
interface IEspAidlRepository {
    suspend fun provide(): IEsmService?

    suspend fun status(): EspAidlStatus

    suspend fun getInfo(): PiotInfo?

    suspend fun checkMarks(codes: CodesCheckRequest): EspAidlResponse<CodesCheckResponse>

    suspend fun sell(cisList: List<String>): EspAidlResponse<LmRegisterResponse>
    suspend fun refund(cisList: List<String>): EspAidlResponse<LmRegisterResponse>
}
