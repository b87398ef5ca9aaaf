/*
 * Lists the intents the feature toggles screen can raise: flipping a regular, debug or regional
 * toggle, saving, resetting, going back, or clicking a debug group.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

sealed class Wish{
    data class OnFeatureToggled(val name: String, val value: Boolean) : Wish()
    data class OnDebugToggled(val name: String, val value: Boolean) : Wish()
    data class OnRegionToggled(val name: String, val value: Boolean) : Wish()
    object Save : Wish()
    object Reset : Wish()
    object Back : Wish()
    data class OnDebugGroupClick(val groupName: String) : Wish()
}
