package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.poscore.model.TrackingCodeRealm
import com.evdano.pos.components.trackingcodeparser.MarkingCodeFormat
import com.evdano.pos.components.trackingcodeparser.ShortTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import io.realm.RealmList

@Deprecated("вынести в internal мапер")
internal fun TrackingCode.toRealmObject(): TrackingCodeRealm =
    TrackingCodeRealm(
        gtin = gtin,
        serial = serial,
        typeInt = dataSourceTrackingType?.toRealmInt() ?: -1,
        markingCodeFormats = markingCodeFormat?.let { markingCodeFormatToRealm(it) } ?: RealmList<Int>(),
        scannedMrp = scannedMRP ?: ""
    )

/**
 * Returns the TrackingTypeRealm ordinal for each library type; for example TOBACCO gives 1 and
 * PET_FOOD gives 22. The when has no else branch, so a TrackingType constant added to the library
 * will not compile here until it is mapped.
 */
@Deprecated("использовать TrackingCodeRealmMapper")
internal fun TrackingType.toRealmInt(): Int = when (this) {
    TrackingType.NOT_TRACKED -> TrackingTypeRealm.NOT_TRACKED.ordinal
    TrackingType.TOBACCO -> TrackingTypeRealm.TOBACCO.ordinal
    TrackingType.SHOES -> TrackingTypeRealm.SHOES.ordinal
    TrackingType.LP_CLOTHES -> TrackingTypeRealm.LP_CLOTHES.ordinal
    TrackingType.LP_LINENS -> TrackingTypeRealm.LP_LINENS.ordinal
    TrackingType.ELECTRONICS -> TrackingTypeRealm.ELECTRONICS.ordinal
    TrackingType.PERFUMERY -> TrackingTypeRealm.PERFUMERY.ordinal
    TrackingType.TIRES -> TrackingTypeRealm.TIRES.ordinal
    TrackingType.OTP -> TrackingTypeRealm.OTP.ordinal
    TrackingType.MILK -> TrackingTypeRealm.MILK.ordinal
    TrackingType.UNKNOWN -> TrackingTypeRealm.UNKNOWN.ordinal
    TrackingType.NICOTINE_CONTAINING -> TrackingTypeRealm.NICOTINE_CONTAINING.ordinal
    TrackingType.WATER -> TrackingTypeRealm.WATER.ordinal
    TrackingType.SANITIZER -> TrackingTypeRealm.SANITIZER.ordinal
    TrackingType.FOOD_SUPPLEMENT -> TrackingTypeRealm.FOOD_SUPPLEMENT.ordinal
    TrackingType.BEER_ALCOHOL -> TrackingTypeRealm.BEER_ALCOHOL.ordinal
    TrackingType.MEDICAL_DEVICES -> TrackingTypeRealm.MEDICAL_DEVICES.ordinal
    TrackingType.SOFT_DRINKS -> TrackingTypeRealm.SOFT_DRINKS.ordinal
    TrackingType.BEER_NON_ALCOHOL -> TrackingTypeRealm.BEER_NON_ALCOHOL.ordinal
    TrackingType.VETPHARMA -> TrackingTypeRealm.VETPHARMA.ordinal
    TrackingType.BICYCLE -> TrackingTypeRealm.BICYCLE.ordinal
    TrackingType.SEAFOOD -> TrackingTypeRealm.SEAFOOD.ordinal
    // These five types have no TrackingTypeRealm entry, so all of them are stored as NOT_TRACKED
    // (0). Reading them back with fromRealmInt yields NOT_TRACKED, not the original type.
    TrackingType.UZ_TOBACCO,
    TrackingType.UZ_WATER,
    TrackingType.UZ_HOME_APPLIANCE,
    TrackingType.UZ_ALCOHOL,
    TrackingType.UZ_BEER -> TrackingTypeRealm.NOT_TRACKED.ordinal
    TrackingType.PET_FOOD -> TrackingTypeRealm.PET_FOOD.ordinal
    TrackingType.VEGETABLE_OIL -> TrackingTypeRealm.VEGETABLE_OIL.ordinal
    TrackingType.AUTO_FLUIDS -> TrackingTypeRealm.AUTO_FLUIDS.ordinal
    TrackingType.CHEMISTRY -> TrackingTypeRealm.CHEMISTRY.ordinal
    TrackingType.FURSLP -> TrackingTypeRealm.FURSLP.ordinal
    TrackingType.GROCERY -> TrackingTypeRealm.GROCERY.ordinal
    TrackingType.TOYS -> TrackingTypeRealm.TOYS.ordinal
    TrackingType.CONSERVE -> TrackingTypeRealm.CONSERVE.ordinal
}

/**
 * typeInt -1 becomes a null tracking type, and any other value goes through fromRealmInt, which
 * also gives null for an int outside 0 to 29. The format list must hold only -1 or valid
 * MarkingCodeFormatRealm ordinals, because realmToMarkingCodeFormat indexes the enum array
 * directly.
 */
@Deprecated("use ShortTrackingCodeRealmDomainMapper instead")
internal fun TrackingCodeRealm.toDomainObject(): ShortTrackingCode =
    ShortTrackingCode(
        gtin,
        serial,
        dataSourceTrackingType = typeInt.takeIf { it != -1 }?.let { TrackingCode.fromRealmInt(it) },
        markingCodeFormat = realmToMarkingCodeFormat(markingCodeFormats),
        scannedMRP = scannedMrp
    )

/**
 * Inverse of toRealmInt: the int is compared with each TrackingTypeRealm ordinal, and since
 * ordinals are distinct at most one branch matches. For example 1 gives TOBACCO and 29 gives
 * CONSERVE, while -1 or 30 fall to else and give null.
 */
@Deprecated("использовать TrackingTypeRealmDomainMapper")
internal fun TrackingCode.Companion.fromRealmInt(type: Int) = when (type) {
    TrackingTypeRealm.NOT_TRACKED.ordinal -> TrackingType.NOT_TRACKED
    TrackingTypeRealm.TOBACCO.ordinal -> TrackingType.TOBACCO
    TrackingTypeRealm.SHOES.ordinal -> TrackingType.SHOES
    TrackingTypeRealm.LP_CLOTHES.ordinal -> TrackingType.LP_CLOTHES
    TrackingTypeRealm.LP_LINENS.ordinal -> TrackingType.LP_LINENS
    TrackingTypeRealm.ELECTRONICS.ordinal -> TrackingType.ELECTRONICS
    TrackingTypeRealm.PERFUMERY.ordinal -> TrackingType.PERFUMERY
    TrackingTypeRealm.TIRES.ordinal -> TrackingType.TIRES
    TrackingTypeRealm.OTP.ordinal -> TrackingType.OTP
    TrackingTypeRealm.MILK.ordinal -> TrackingType.MILK
    TrackingTypeRealm.UNKNOWN.ordinal -> TrackingType.UNKNOWN
    TrackingTypeRealm.NICOTINE_CONTAINING.ordinal -> TrackingType.NICOTINE_CONTAINING
    TrackingTypeRealm.WATER.ordinal -> TrackingType.WATER
    TrackingTypeRealm.SANITIZER.ordinal -> TrackingType.SANITIZER
    TrackingTypeRealm.FOOD_SUPPLEMENT.ordinal -> TrackingType.FOOD_SUPPLEMENT
    TrackingTypeRealm.BEER_ALCOHOL.ordinal -> TrackingType.BEER_ALCOHOL
    TrackingTypeRealm.MEDICAL_DEVICES.ordinal -> TrackingType.MEDICAL_DEVICES
    TrackingTypeRealm.SOFT_DRINKS.ordinal -> TrackingType.SOFT_DRINKS
    TrackingTypeRealm.BEER_NON_ALCOHOL.ordinal -> TrackingType.BEER_NON_ALCOHOL
    TrackingTypeRealm.VETPHARMA.ordinal -> TrackingType.VETPHARMA
    TrackingTypeRealm.BICYCLE.ordinal -> TrackingType.BICYCLE
    TrackingTypeRealm.SEAFOOD.ordinal -> TrackingType.SEAFOOD
    TrackingTypeRealm.PET_FOOD.ordinal -> TrackingType.PET_FOOD
    TrackingTypeRealm.VEGETABLE_OIL.ordinal -> TrackingType.VEGETABLE_OIL
    TrackingTypeRealm.AUTO_FLUIDS.ordinal -> TrackingType.AUTO_FLUIDS
    TrackingTypeRealm.CHEMISTRY.ordinal -> TrackingType.CHEMISTRY
    TrackingTypeRealm.FURSLP.ordinal -> TrackingType.FURSLP
    TrackingTypeRealm.GROCERY.ordinal -> TrackingType.GROCERY
    TrackingTypeRealm.TOYS.ordinal -> TrackingType.TOYS
    TrackingTypeRealm.CONSERVE.ordinal -> TrackingType.CONSERVE
    else -> null
}

/**
 * Maps each library format to the MarkingCodeFormatRealm constant of the same name, takes its
 * ordinal, and copies the ints into a new unmanaged RealmList in the set's iteration order. An
 * empty set gives an empty list, and because the input is a Set no ordinal appears twice.
 */
fun markingCodeFormatToRealm(markingCodeFormats: Set<MarkingCodeFormat>) =
    markingCodeFormats.map {
        when (it) {
            MarkingCodeFormat.TOBACCO_SINGLE_PACK_TYPE_1 ->
                MarkingCodeFormatRealm.TOBACCO_SINGLE_PACK_TYPE_1
            MarkingCodeFormat.TOBACCO_SINGLE_PACK_TYPE_2 ->
                MarkingCodeFormatRealm.TOBACCO_SINGLE_PACK_TYPE_2
            MarkingCodeFormat.TOBACCO_GROUP_PACK ->
                MarkingCodeFormatRealm.TOBACCO_GROUP_PACK
            MarkingCodeFormat.OTP_SINGLE_PACK_TYPE_1 ->
                MarkingCodeFormatRealm.OTP_SINGLE_PACK_TYPE_1
            MarkingCodeFormat.OTP_SINGLE_PACK_TYPE_2 ->
                MarkingCodeFormatRealm.OTP_SINGLE_PACK_TYPE_2
            MarkingCodeFormat.OTP_GROUP_PACK ->
                MarkingCodeFormatRealm.OTP_GROUP_PACK
            MarkingCodeFormat.NCP_SINGLE_PACK ->
                MarkingCodeFormatRealm.NCP_SINGLE_PACK
            MarkingCodeFormat.NCP_GROUP_PACK ->
                MarkingCodeFormatRealm.NCP_GROUP_PACK
            MarkingCodeFormat.BEER_ALCOHOL ->
                MarkingCodeFormatRealm.BEER_ALCOHOL
            MarkingCodeFormat.BEER_ALCOHOL_WITH_VOLUME ->
                MarkingCodeFormatRealm.BEER_ALCOHOL_WITH_VOLUME
        }
    }.map { it.ordinal }
        .let {
            RealmList<Int>().apply {
                it.forEach { add(it) }
            }
        }

/**
 * Inverse of markingCodeFormatToRealm: -1 entries are skipped, and every other int is used as an
 * index into MarkingCodeFormatRealm.values() and mapped to the library constant of the same name.
 * Any other negative int, or one at or above the enum size, throws ArrayIndexOutOfBoundsException.
 * toSet merges duplicate ints into one format, and an empty list gives an empty set.
 */
fun realmToMarkingCodeFormat(markingCodeFormats: RealmList<Int>): Set<MarkingCodeFormat> =
    markingCodeFormats.filter { it != -1 }
        .map { MarkingCodeFormatRealm.values()[it] }
        .map {
            when (it) {
                MarkingCodeFormatRealm.TOBACCO_SINGLE_PACK_TYPE_1 ->
                    MarkingCodeFormat.TOBACCO_SINGLE_PACK_TYPE_1
                MarkingCodeFormatRealm.TOBACCO_SINGLE_PACK_TYPE_2 ->
                    MarkingCodeFormat.TOBACCO_SINGLE_PACK_TYPE_2
                MarkingCodeFormatRealm.TOBACCO_GROUP_PACK ->
                    MarkingCodeFormat.TOBACCO_GROUP_PACK
                MarkingCodeFormatRealm.OTP_SINGLE_PACK_TYPE_1 ->
                    MarkingCodeFormat.OTP_SINGLE_PACK_TYPE_1
                MarkingCodeFormatRealm.OTP_SINGLE_PACK_TYPE_2 ->
                    MarkingCodeFormat.OTP_SINGLE_PACK_TYPE_2
                MarkingCodeFormatRealm.OTP_GROUP_PACK ->
                    MarkingCodeFormat.OTP_GROUP_PACK
                MarkingCodeFormatRealm.NCP_SINGLE_PACK ->
                    MarkingCodeFormat.NCP_SINGLE_PACK
                MarkingCodeFormatRealm.NCP_GROUP_PACK ->
                    MarkingCodeFormat.NCP_GROUP_PACK
                MarkingCodeFormatRealm.BEER_ALCOHOL ->
                    MarkingCodeFormat.BEER_ALCOHOL
                MarkingCodeFormatRealm.BEER_ALCOHOL_WITH_VOLUME ->
                    MarkingCodeFormat.BEER_ALCOHOL_WITH_VOLUME
            }
        }.toSet()
