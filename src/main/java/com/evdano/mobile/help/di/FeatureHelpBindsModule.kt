/*
 * Dagger module that binds the help-desk availability use case interface to IsHelpDeskAvailableUC,
 * so every request for the interface gets that class.
 */
package com.evdano.mobile.help.di

import com.evdano.mobile.help.usecases.helpdesk.IIsHelpDeskAvailableUC
import com.evdano.mobile.help.usecases.helpdesk.IsHelpDeskAvailableUC

import dagger.Binds
import dagger.Module

@Module
interface FeatureHelpBindsModule {

    @Binds
    fun isHelpDeskAvailableUC(ic: IsHelpDeskAvailableUC): IIsHelpDeskAvailableUC
}
