/*
 * Builds the offline mark-check request from recorded validation failures. Each failure becomes
 * one MarkTO carrying its restored code string, its server-formatted date and its fiscal drive
 * number.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.pos.common.formatters.DateFormatter
import com.evdano.mobile.pos.model.domain.OfflineTrackingCodeValidationFail
import com.evdano.mobile.pos.model.dto.MarkTO
import com.evdano.mobile.pos.model.dto.RequestMarksCheckOfflineTO

import javax.inject.Inject

class OfflineTrackingCodeValidationFailToMapper @Inject constructor()
{
	fun listToNetwork(fails: List<OfflineTrackingCodeValidationFail>): RequestMarksCheckOfflineTO
	{
		val marks = fails.map { MarkTO(it.code.restoreShortStringCode(), DateFormatter.dateServerFormat(it.date), it.fiscalDriveNumber) }
		// Every request built here passes true as the second constructor argument.
		return RequestMarksCheckOfflineTO(marks, true)
	}
}
