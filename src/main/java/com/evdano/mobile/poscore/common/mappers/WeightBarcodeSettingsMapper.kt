package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.WeightBarcodeSettings
import com.evdano.mobile.poscore.model.WeightBarcodeSettingsRealm

import javax.inject.Inject

/**
 * Copies weight-barcode settings field by field between the Realm and domain forms.
 */
class WeightBarcodeSettingsMapper @Inject constructor() {

    /**
     * Unlike SettingsMapper.toSettingsDB, this needs a non-null Realm object and applies no
     * default for a missing prefix or flag.
     */
    fun toDomain(weightBarcodeSettingsRealm: WeightBarcodeSettingsRealm): WeightBarcodeSettings {
        return WeightBarcodeSettings(
                prefix = weightBarcodeSettingsRealm.prefix,
                isWeightBarcodes = weightBarcodeSettingsRealm.isWeightBarcodes
        )
    }

    fun toRealm(weightBarcodeSettings: WeightBarcodeSettings): WeightBarcodeSettingsRealm {
        return WeightBarcodeSettingsRealm(
                prefix = weightBarcodeSettings.prefix,
                isWeightBarcodes = weightBarcodeSettings.isWeightBarcodes
        )
    }
}
