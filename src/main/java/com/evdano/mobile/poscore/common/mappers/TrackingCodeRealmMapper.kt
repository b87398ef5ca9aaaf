/*
 * Injectable wrapper around fromRealmInt and toRealmInt. fromRealm therefore returns null for -1
 * or for any int that is not a TrackingTypeRealm ordinal.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.pos.components.trackingcodeparser.TrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import javax.inject.Inject

@Deprecated("use TrackingTypeRealmDomainMapper")
class TrackingCodeRealmMapper @Inject constructor() {
    fun fromRealm(typeInt: Int): TrackingType? = TrackingCode.fromRealmInt(typeInt)
    fun toRealm(type: TrackingType): Int = type.toRealmInt()
}
