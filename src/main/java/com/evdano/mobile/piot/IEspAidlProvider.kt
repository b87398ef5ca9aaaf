/*
 * Contract for resolving the IEsmService of a given service package, or null.
 */
package com.evdano.mobile.piot

import ru.esp.esm.api.IEsmService

interface IEspAidlProvider {
    suspend fun provide(servicePackage: String): IEsmService?
}
