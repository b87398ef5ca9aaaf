/*
 * Dagger subcomponent for this feature. It is built through its no-argument Factory and injects
 * PiotDiagnosticsFragment with bindings from MarkingPiotModule.
 */
package com.evdano.mobile.markingpiot.di

import com.evdano.mobile.markingpiot.PiotDiagnosticsFragment
import dagger.Subcomponent

@Subcomponent(modules = [
    MarkingPiotModule::class
])
@MarkingPiotFeatureScope
interface FeatureMarkingPiotSubcomponent {

    fun inject(fragment: PiotDiagnosticsFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): FeatureMarkingPiotSubcomponent
    }
}
