/*
 * Optional capability a device can add to expose registration data, state data and a registration
 * check as Rx sources.
 */
package com.evdano.mobile.components.kkm

import com.evdano.mobile.components.common.KktDefaultBuildException
import com.evdano.mobile.components.kkm.model.orangeboxmodel.OrangeBoxStateData
import com.evdano.mobile.components.kkm.model.orangeboxmodel.RegistrationData

import io.reactivex.Observable
import io.reactivex.Single

interface RegistrableDevice {
	@get:Throws(KktDefaultBuildException::class)
	val registrationData: Single<RegistrationData>
	val stateData: Single<OrangeBoxStateData>

	@Throws(KktDefaultBuildException::class)
	fun isKktRegistered(): Observable<Boolean>
}
