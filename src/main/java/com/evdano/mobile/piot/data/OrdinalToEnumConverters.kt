/*
 * Fixes OrdinalToEnum to one enum each, as function objects usable as a field delegate's
 * deserialize argument.
 */
package com.evdano.mobile.piot.data

object OrdinalToIpCountryData : (Int?) -> IpCountryData? {
    override fun invoke(ordinal: Int?): IpCountryData? = OrdinalToEnum.invoke<IpCountryData>(ordinal)
}

object OrdinalToLocalModuleStatusDto : (Int?) -> LocalModuleStatusDto? {
    override fun invoke(ordinal: Int?): LocalModuleStatusDto? = OrdinalToEnum.invoke<LocalModuleStatusDto>(ordinal)
}
