/*
 * Injectable mapper that converts TrackingCodeRealm rows to and from TrackingCodeDomain, and also
 * converts them to the library's ShortTrackingCode. Type and format conversion goes through the
 * two injected mappers, and the short form reads its formats with realmToMarkingCodeFormat.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.TrackingCodeDomain
import com.evdano.mobile.poscore.common.utils.toRealmList
import com.evdano.mobile.poscore.model.TrackingCodeRealm
import com.evdano.pos.components.trackingcodeparser.ShortTrackingCode
import javax.inject.Inject

class TrackingCodeRealmDomainMapper @Inject constructor(
    private val trackingTypeMapper: TrackingTypeRealmDomainMapper,
    private val markingCodeFormatMapper: MarkingCodeFormatRealmDomainMapper
) {

    /**
     * typeInt is the ordinal of the TrackingTypeRealm returned by trackingTypeMapper, so this path
     * never writes the -1 sentinel.
     */
    fun toRealm(domain: TrackingCodeDomain) =
        TrackingCodeRealm(
            gtin = domain.gtin,
            serial = domain.serial,
            typeInt = trackingTypeMapper.toRealm(domain.type).ordinal,
            markingCodeFormats = domain.markingCodeFormats.toRealmList { markingCodeFormatMapper.toRealm(it).ordinal },
            scannedMrp = domain.scannedMrp
        )

    /**
     * An unknown typeInt, including -1, resolves through findSafe to NOT_TRACKED before it is
     * mapped. Any format for which the mapper returns null is dropped.
     */
    fun toDomain(realm: TrackingCodeRealm): TrackingCodeDomain {
        return TrackingCodeDomain(
            gtin = realm.gtin,
            serial = realm.serial,
            type = trackingTypeMapper.toDomain(TrackingTypeRealm.findSafe(realm.typeInt)),
            markingCodeFormats = realm.markingCodeFormats.mapNotNull {
                markingCodeFormatMapper.toDomain(MarkingCodeFormatRealm.findSafe(it))
            },
            scannedMrp = realm.scannedMrp
        )
    }

    fun toDomainShort(realm: TrackingCodeRealm) =
        ShortTrackingCode(
            realm.gtin,
            realm.serial,
            dataSourceTrackingType = realm.typeInt.takeIf { it != -1 }?.let {
                trackingTypeMapper.toLibrary(
                    TrackingTypeRealm.findSafe(it)
                )
            },
            markingCodeFormat = realmToMarkingCodeFormat(realm.markingCodeFormats),
            scannedMRP = realm.scannedMrp
        )
}
