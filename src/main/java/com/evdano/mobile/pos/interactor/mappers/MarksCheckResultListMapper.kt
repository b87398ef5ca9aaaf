/*
 * Reduces a mark-check response to a single backend validation result, judged only by the first
 * mark's status.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.pos.model.dto.MarksCheckResultListTO
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository

import javax.inject.Inject

class MarksCheckResultListMapper @Inject constructor()
{
	fun fromNetwork(resultTO: MarksCheckResultListTO): ICodeValidationStateRepository.ValidationResultBackend
	{
		// An empty marks list, a status other than OK or INVALID, or an OK that lacks the request
		// id or the timestamp all give Unknown. INVALID keeps the description and passes the id
		// and timestamp through even when they are null.
		return resultTO.marks.takeIf { it.isNotEmpty() }?.let { marks ->
			when (marks[0].cisStatus)
			{
				"OK" ->
				{
					if (resultTO.reqId != null && resultTO.reqTimestamp != null)
						ICodeValidationStateRepository.ValidationResultBackend.Ok(resultTO.reqId!!, resultTO.reqTimestamp!!)
					else
						ICodeValidationStateRepository.ValidationResultBackend.Unknown
				}

				"INVALID" -> ICodeValidationStateRepository.ValidationResultBackend.Invalid(marks[0].description, resultTO.reqId, resultTO.reqTimestamp)
				else -> null
			}
		} ?: ICodeValidationStateRepository.ValidationResultBackend.Unknown
	}
}
