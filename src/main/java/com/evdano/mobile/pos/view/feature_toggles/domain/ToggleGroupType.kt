/*
 * Names the three kinds of toggle group: regular, debug and regional.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

enum class ToggleGroupType{
    TOGGLES, DEBUG, REGION
}
