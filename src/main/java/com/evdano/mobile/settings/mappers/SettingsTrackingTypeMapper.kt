package com.evdano.mobile.settings.mappers

import com.evdano.mobile.settings.data.SettingsTrackingType
import com.evdano.pos.components.trackingcodeparser.TrackingType
import javax.inject.Inject

class SettingsTrackingTypeMapper @Inject constructor() {

    /**
     * Reads a stored settings value into the parser's type; no branch falls back or throws, so
     * every stored constant has a defined result.
     */
    fun toDomain(type: SettingsTrackingType): TrackingType =
        when (type) {
            // NOT_TRACKED is an ordinary pair here, distinct from UNKNOWN below; neither is used
            // as a default.
            SettingsTrackingType.NOT_TRACKED -> TrackingType.NOT_TRACKED
            SettingsTrackingType.TOBACCO -> TrackingType.TOBACCO
            SettingsTrackingType.SHOES -> TrackingType.SHOES
            SettingsTrackingType.LP_CLOTHES -> TrackingType.LP_CLOTHES
            SettingsTrackingType.LP_LINENS -> TrackingType.LP_LINENS
            SettingsTrackingType.ELECTRONICS -> TrackingType.ELECTRONICS
            SettingsTrackingType.PERFUMERY -> TrackingType.PERFUMERY
            SettingsTrackingType.TIRES -> TrackingType.TIRES
            SettingsTrackingType.OTP -> TrackingType.OTP
            SettingsTrackingType.MILK -> TrackingType.MILK
            // UNKNOWN maps to UNKNOWN rather than serving as a catch-all, since the when covers
            // every settings constant explicitly.
            SettingsTrackingType.UNKNOWN -> TrackingType.UNKNOWN
            SettingsTrackingType.NICOTINE_CONTAINING -> TrackingType.NICOTINE_CONTAINING
            SettingsTrackingType.WATER -> TrackingType.WATER
            SettingsTrackingType.SANITIZER -> TrackingType.SANITIZER
            SettingsTrackingType.FOOD_SUPPLEMENT -> TrackingType.FOOD_SUPPLEMENT
            SettingsTrackingType.BEER_ALCOHOL -> TrackingType.BEER_ALCOHOL
            SettingsTrackingType.MEDICAL_DEVICES -> TrackingType.MEDICAL_DEVICES
            SettingsTrackingType.SOFT_DRINKS -> TrackingType.SOFT_DRINKS
            SettingsTrackingType.BEER_NON_ALCOHOL -> TrackingType.BEER_NON_ALCOHOL
            SettingsTrackingType.VETPHARMA -> TrackingType.VETPHARMA
            SettingsTrackingType.BICYCLE -> TrackingType.BICYCLE
            SettingsTrackingType.SEAFOOD -> TrackingType.SEAFOOD
            SettingsTrackingType.PET_FOOD -> TrackingType.PET_FOOD
            SettingsTrackingType.VEGETABLE_OIL -> TrackingType.VEGETABLE_OIL
            SettingsTrackingType.AUTO_FLUIDS -> TrackingType.AUTO_FLUIDS
            SettingsTrackingType.CHEMISTRY -> TrackingType.CHEMISTRY
            SettingsTrackingType.FURSLP -> TrackingType.FURSLP
            // The UZ_ constants are plain one-to-one pairs like the rest; their prefix gets no
            // special handling in this mapper.
            SettingsTrackingType.UZ_TOBACCO -> TrackingType.UZ_TOBACCO
            SettingsTrackingType.UZ_WATER -> TrackingType.UZ_WATER
            SettingsTrackingType.UZ_HOME_APPLIANCE -> TrackingType.UZ_HOME_APPLIANCE
            SettingsTrackingType.UZ_ALCOHOL -> TrackingType.UZ_ALCOHOL
            SettingsTrackingType.UZ_BEER -> TrackingType.UZ_BEER
            // Branch order has no effect on the result, because each branch matches exactly one
            // constant.
            SettingsTrackingType.GROCERY -> TrackingType.GROCERY
            SettingsTrackingType.TOYS -> TrackingType.TOYS
            SettingsTrackingType.CONSERVE -> TrackingType.CONSERVE
        }

    /**
     * Writes a parser type back to its settings form; a TrackingType constant missing from this
     * list fails the build here, not at runtime.
     */
    fun toSettings(type: TrackingType): SettingsTrackingType =
        when (type) {
            TrackingType.NOT_TRACKED -> SettingsTrackingType.NOT_TRACKED
            TrackingType.TOBACCO -> SettingsTrackingType.TOBACCO
            TrackingType.SHOES -> SettingsTrackingType.SHOES
            TrackingType.LP_CLOTHES -> SettingsTrackingType.LP_CLOTHES
            TrackingType.LP_LINENS -> SettingsTrackingType.LP_LINENS
            TrackingType.ELECTRONICS -> SettingsTrackingType.ELECTRONICS
            TrackingType.PERFUMERY -> SettingsTrackingType.PERFUMERY
            TrackingType.TIRES -> SettingsTrackingType.TIRES
            TrackingType.OTP -> SettingsTrackingType.OTP
            TrackingType.MILK -> SettingsTrackingType.MILK
            TrackingType.UNKNOWN -> SettingsTrackingType.UNKNOWN
            TrackingType.NICOTINE_CONTAINING -> SettingsTrackingType.NICOTINE_CONTAINING
            TrackingType.WATER -> SettingsTrackingType.WATER
            TrackingType.SANITIZER -> SettingsTrackingType.SANITIZER
            TrackingType.FOOD_SUPPLEMENT -> SettingsTrackingType.FOOD_SUPPLEMENT
            TrackingType.BEER_ALCOHOL -> SettingsTrackingType.BEER_ALCOHOL
            TrackingType.MEDICAL_DEVICES -> SettingsTrackingType.MEDICAL_DEVICES
            TrackingType.SOFT_DRINKS -> SettingsTrackingType.SOFT_DRINKS
            TrackingType.BEER_NON_ALCOHOL -> SettingsTrackingType.BEER_NON_ALCOHOL
            TrackingType.VETPHARMA -> SettingsTrackingType.VETPHARMA
            TrackingType.BICYCLE -> SettingsTrackingType.BICYCLE
            TrackingType.SEAFOOD -> SettingsTrackingType.SEAFOOD
            TrackingType.PET_FOOD -> SettingsTrackingType.PET_FOOD
            TrackingType.VEGETABLE_OIL -> SettingsTrackingType.VEGETABLE_OIL
            TrackingType.AUTO_FLUIDS -> SettingsTrackingType.AUTO_FLUIDS
            TrackingType.CHEMISTRY -> SettingsTrackingType.CHEMISTRY
            TrackingType.FURSLP -> SettingsTrackingType.FURSLP
            TrackingType.UZ_TOBACCO -> SettingsTrackingType.UZ_TOBACCO
            TrackingType.UZ_WATER -> SettingsTrackingType.UZ_WATER
            TrackingType.UZ_HOME_APPLIANCE -> SettingsTrackingType.UZ_HOME_APPLIANCE
            TrackingType.UZ_ALCOHOL -> SettingsTrackingType.UZ_ALCOHOL
            TrackingType.UZ_BEER -> SettingsTrackingType.UZ_BEER
            TrackingType.GROCERY -> SettingsTrackingType.GROCERY
            TrackingType.TOYS -> SettingsTrackingType.TOYS
            TrackingType.CONSERVE -> SettingsTrackingType.CONSERVE
        }
}
