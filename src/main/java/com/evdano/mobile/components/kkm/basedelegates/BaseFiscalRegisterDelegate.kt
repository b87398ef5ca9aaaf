/*
 * Contract for a delegate that manages fiscal register registration. It checks whether the
 * register is registered, starts or corrects a registration, and reads the registration data. It
 * also reports how many registrations were made and how many are left, closes the fiscal archive
 * and returns state data.
 */
package com.evdano.mobile.components.kkm.basedelegates

import com.evdano.mobile.components.kkm.model.orangeboxmodel.OrangeBoxStateData
import com.evdano.mobile.components.kkm.model.orangeboxmodel.RegistrationData

interface BaseFiscalRegisterDelegate<T> : BaseDelegate<T> {
    fun isKktRegistered(): Boolean

    fun startRegistration(registrationData: RegistrationData?)
    fun getRegistrationData(): RegistrationData?
    fun correctRegistration(correctionReason: Int, registrationData: RegistrationData?)
    fun getRegistrationsMadeNumber(): Int
    fun getRegistrationsLeftNumber(): Int
    fun closeFiscalArchive()
    fun getStateData(): OrangeBoxStateData?
}
