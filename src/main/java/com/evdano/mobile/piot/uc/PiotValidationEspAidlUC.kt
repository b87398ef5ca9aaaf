/*
 * Checks a batch of marking codes through the ESP repository and turns the outcome into a
 * PiotResult list. The marks are wrapped with fixed client info into one CodesCheckRequest and
 * sent with a single checkMarks call. The response type picks the mapper: error and
 * not-initialized answers are mapped mark by mark, while a success goes whole to the response
 * mapper together with organisationSettingsRepo.inn.
 */
package com.evdano.mobile.piot.uc

import com.evdano.mobile.piot.IEspAidlRepository
import com.evdano.mobile.piot.models.EspAidlResponse
import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.piot.uc.mapper.ICodesCheckErrorMapper
import com.evdano.mobile.piot.uc.mapper.ICodesCheckResponseMapper
import com.evdano.mobile.piot.uc.mapper.IPiotNotInitializedErrorMapper
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.esp.esm.api.model.Cis
import ru.esp.esm.api.model.CisList
import ru.esp.esm.api.model.ClientInfo
import ru.esp.esm.api.model.CodesCheckRequest

class PiotValidationEspAidlUC @Inject constructor(
    private val responseMapper: ICodesCheckResponseMapper,
    private val responseErrorMapper: ICodesCheckErrorMapper,
    private val piotNotInitializedMapper: IPiotNotInitializedErrorMapper,
    private val repository: IEspAidlRepository,
    private val organisationSettingsRepo: IOrganisationSettingsRepo,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : IPiotValidationEspUC {

    override suspend fun execute(marks: List<String>): List<PiotResult> {
        return withContext(dispatcher) {
            // Each mark becomes one Cis in input order; an empty marks list still sends a request,
            // with an empty CisList.
            val cisList = CisList(marks.map { Cis(it) })
            val clientInfo = ClientInfo(
                "ESM Test",
                "1.0",
                "CLIENT_ID_PLACEHOLDER",
                "CLIENT_ID_PLACEHOLDER",
                null
            )
            val request = CodesCheckRequest(cisList, clientInfo)
            val result = repository.checkMarks(request)
            when (result) {
                is EspAidlResponse.Error -> {
                    // Every mark gets the same error code, so the result has exactly one entry per
                    // input mark.
                    marks.map { responseErrorMapper.map(it, result.code) }
                }
                is EspAidlResponse.Success -> {
                    // The single response is wrapped in a one-element list, and the number of
                    // results comes from the mapper, not from marks.size.
                    responseMapper.mapCodesResponse(
                        listOf(result.response),
                        organisationSettingsRepo.inn
                    )
                }
                is EspAidlResponse.PiotNotInitialized -> {
                    marks.map { piotNotInitializedMapper.map(it, result) }
                }
            }
        }
    }

}
