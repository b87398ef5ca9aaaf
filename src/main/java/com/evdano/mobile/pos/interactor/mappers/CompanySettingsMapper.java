/*
 * Copies company settings from a transfer object onto a Settings object, creating one when none is
 * given, and returns it.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.dto.CompanySettingsTO;
import com.evdano.mobile.poscore.model.Settings;
import com.evdano.mobile.poscore.model.WeightBarcodeSettingsRealm;

import javax.inject.Inject;

public class CompanySettingsMapper {


    @Inject
    public CompanySettingsMapper() {
    }

    /**
     * settingsTO is read without a null check, so it must be non-null. A new weight-barcode object
     * replaces any held before on every call.
     */
    public Settings apply(Settings s, CompanySettingsTO settingsTO) {
        if (s == null) {
            s = new Settings();
        }

        s.setDiscountStrategy(settingsTO.discountStrategy);
        s.setWeightBarcodeSettings(new WeightBarcodeSettingsRealm(settingsTO.weightBarcodePrefix, settingsTO.isWeightBarcodes));

        s.setOperationNumbering(settingsTO.operationNumbering);
        return s;
    }
}
