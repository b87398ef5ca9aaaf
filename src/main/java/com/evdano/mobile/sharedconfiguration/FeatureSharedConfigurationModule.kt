/*
 * Dagger module that binds the toggles-notifications use case and includes the inner module
 * holding the toggle download and remote-toggle bindings.
 */
package com.evdano.mobile.sharedconfiguration

import com.evdano.mobile.sharedconfiguration.usecase.GetTogglesNotificationsUC

import dagger.Binds
import dagger.Module

@Module(includes = [FeatureSharedConfigurationModuleInner::class])
interface FeatureSharedConfigurationModule {
    @Binds
    fun bindGetTogglesNotificationsUC(uc: GetTogglesNotificationsUC): IGetTogglesNotificationsUC
}
