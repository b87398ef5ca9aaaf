/*
 * Dagger bindings that map the toggle download and remote-toggle interfaces to their
 * @Inject-constructed implementations; FeatureSharedConfigurationModule includes this module.
 */
package com.evdano.mobile.sharedconfiguration

import com.evdano.mobile.sharedconfiguration.usecase.DownloadTogglesUC
import com.evdano.mobile.sharedconfiguration.usecase.GetRemoteFeatureTogglesUC

import dagger.Binds
import dagger.Module

@Module
interface FeatureSharedConfigurationModuleInner {
    @Binds
    fun bindDownloadTogglesUC(uc: DownloadTogglesUC): IDownloadTogglesUC

    @Binds
    fun bindGetRemoteFeatureTogglesUC(uc: GetRemoteFeatureTogglesUC): IGetRemoteFeatureTogglesUC
}
