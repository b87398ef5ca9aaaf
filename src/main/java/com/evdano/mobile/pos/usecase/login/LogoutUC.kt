/*
 * Deprecated logout that only clears the current feature toggles, whereas LogoutUC2 also clears
 * PIOT diagnostics before doing the same.
 */
package com.evdano.mobile.pos.usecase.login

import com.evdano.mobile.configuration.repository.local.ICurrentFeatureTogglesRepository

import javax.inject.Inject

@Deprecated(message = "use LogoutUC2")
class LogoutUC @Inject constructor(
        private val currentFeatureTogglesRepository: ICurrentFeatureTogglesRepository

) : ILogoutUC {
    override suspend fun execute() {
        currentFeatureTogglesRepository.clear()
    }
}
