/*
 * Onboarding steps, each paired with a lowercase string value.
 */
package com.evdano.mobile.pos.view.onboarding.kktregistration

enum class KktRegOnboardingScreenType(val value: String) {
    TIME_SETTINGS("time_settings"),
    KKT_REGISTRATION_ON_BOARDING("kkt_registration_on_boarding");
}
