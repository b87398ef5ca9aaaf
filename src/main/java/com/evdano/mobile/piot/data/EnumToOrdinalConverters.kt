/*
 * Fixes EnumToOrdinal to one enum each, as function objects that can be passed as a field
 * delegate's serialize argument.
 */
package com.evdano.mobile.piot.data

object IpCountryDataToOrdinal : (IpCountryData?) -> Int? {
    override fun invoke(value: IpCountryData?): Int? = EnumToOrdinal(value)
}

object LocalModuleStatusDtoToOrdinal : (LocalModuleStatusDto?) -> Int? {
    override fun invoke(value: LocalModuleStatusDto?): Int? = EnumToOrdinal(value)
}
