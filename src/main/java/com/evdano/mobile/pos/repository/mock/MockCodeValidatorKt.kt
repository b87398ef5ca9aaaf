/*
 * Exposes the validator's code-to-result map as a typed property stored in codeResponseDataField;
 * once the map is set, it cannot be cleared back to null.
 */
@file:JvmName("MockCodeValidatorKt")

package com.evdano.mobile.pos.repository.mock

import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.configuration.ModuleConfiguration

/**
 * The getter's generic cast is unchecked, so wrong element types show up only when a value is
 * used.
 */
var ModuleConfiguration.KktMockConfig.codeResponseData: Map<String, TrackingCodeValidator.ValidationResult>?
    get() = codeResponseDataField as Map<String, TrackingCodeValidator.ValidationResult>?
    set(value) {
        // Clearing an already configured mapping would silently fall back to the hard-coded codes
        if (value == null && codeResponseDataField != null) {
            throw IllegalStateException("trying to use the old mocks while using the new ones")
        }
        codeResponseDataField = value
    }
