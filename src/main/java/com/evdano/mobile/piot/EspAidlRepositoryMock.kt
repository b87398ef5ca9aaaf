package com.evdano.mobile.piot

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.piot.models.EspAidlResponse
import java.util.Date
import javax.inject.Inject
import ru.esp.esm.api.model.CodesCheckRequest
import ru.esp.esm.api.model.CodesCheckResponse
import ru.esp.esm.api.model.MarkingCodeInfo

class EspAidlRepositoryMock @Inject constructor(
	private val repository: EspAidlRepository,
	private val moduleConfiguration: ModuleConfiguration,
) : IEspAidlRepository by repository {

	// Answers with the configured error code unless one of the min price / quantity toggles is set
	override suspend fun checkMarks(codes: CodesCheckRequest): EspAidlResponse<CodesCheckResponse> {

		// The four success toggles are checked first. The error branch runs only when none of them
		// is set.
		with(moduleConfiguration.debugToggles) {
			// The two Null toggles only force the success path. Their values come out as null
			// through the else branches below.
			if (
				!isPiotAidlMinPriceNull &&
				!isPiotAidlMinPrice200Rub &&
				!isPiotAidlQuantityInPackNull &&
				!isPiotAidlQuantityInPack10
			) {
				return EspAidlResponse.Error(
					code = when {
						// The first set toggle wins, in this order. 4xx maps to 499 and 5xx to
						// 599.
						isPiotAidlValidationErrorUnknown  -> -1
						isPiotAidlValidationError203      -> 203
						isPiotAidlValidationError400      -> 400
						isPiotAidlValidationError429      -> 429
						isPiotAidlValidationError4xx      -> 499
						isPiotAidlValidationError500      -> 500
						isPiotAidlValidationError5xx      -> 599
						else                              -> 203
					},
					message = "EspAidlRepositoryMock error message",
				)
			}

			val minPrice = when {
				// 200 * 100 = 20000 is the value passed as mrp.
				isPiotAidlMinPrice200Rub -> 200 * 100
				else                     -> null
			}

			val quantityInPack = when {
				isPiotAidlQuantityInPack10 -> 10
				else                       -> null
			}

			// One MarkingCodeInfo per requested code, in request order, keeping its cis. An empty
			// request gives an empty codes list. reqTimestamp is the current epoch milliseconds.
			return EspAidlResponse.Success(
				CodesCheckResponse(
					code = 0,
					reqId = "",
					inst = null,
					version = null,
					reqTimestamp = Date().time,
					codes = codes.cisList.codesList.map {

						// The OTP group is one whose mrp is read as the min price.
						MarkingCodeInfo(
							cis = it.cis,
							valid = true,
							verified = true,
							realizable = true,
							utilised = true,
							found = true,
							groupIds = listOf(OTP_CODE),
							innerUnitCount = quantityInPack,
							mrp = minPrice?.toLong(),
						)
					},
					description = "",
					isCheckedOffline = false,
				)
			)
		}
	}

	companion object {
		private const val OTP_CODE = 12
	}
}
