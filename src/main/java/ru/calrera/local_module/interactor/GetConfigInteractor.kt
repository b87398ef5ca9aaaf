/*
 * Fetches the settings document for this instance with a find query against the first stored URL.
 * It then writes the document's blocked-code base names, receipt base name and operation mode into
 * the configuration store. The stored URL list is replaced only when the document carries a
 * non-empty one.
 */
package ru.calrera.local_module.interactor

import com.squareup.moshi.Moshi
import java.io.IOException
import ru.calrera.local_module.network.NetworkService
import ru.calrera.local_module.network.entity.ConfigSelector
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

/**
 * Reads this instance's settings document from the settings base and keeps the names of the
 * blocked-code bases the change loaders read from.
 */
class GetConfigInteractor(
    private val moshi: Moshi,
    private val networkService: NetworkService,
    private val saveConfigurationInteractor: SaveConfigurationInteractor,
    private val saveLogInteractor: SaveLogInteractor,
    private val repository: LocalModuleCheckDatabaseRepository
) {
    /** Throws when the settings can't be had, so the caller reports a failed load. */
    fun load(configDbName: String, token: String, instanceId: String?) {
        // With no stored URL, the load stops here with an IOException before any request is made.
        val baseUrl = repository.getUrls().firstOrNull() ?: throw IOException("No urls")
        // Runs synchronously on the caller's thread. The selector matches the inst field, and a
        // null instanceId is sent as an empty string. A missing auth key gives the header "Basic
        // ".
        val response = networkService.fetchConfig(
            "$baseUrl/$configDbName/_find",
            token,
            "Basic ${repository.getAuthKey().orEmpty()}",
            true,
            ConfigSelector(mapOf("inst" to instanceId.orEmpty()))
        ).execute()
        // A non-2xx answer has no body, so it lands here too. Only the first matching document is
        // used, and an empty docs list throws with the HTTP code, e.g. "Config not loaded: 200".
        val doc = response.body()?.docs?.firstOrNull()
            ?: throw IOException("Config not loaded: ${response.code()}")
        saveLogInteractor.log("Получили конфигурацию ${doc.id}")
        repository.store.setConfiguration("DOC_BLOCKED_CIS_DB_NAME_KEY", doc.blockedCisDbName)
        repository.store.setConfiguration("DOC_BLOCKED_GTIN_DB_NAME_KEY", doc.blockedGtinDbName)
        repository.store.setConfiguration("DOC_BLOCKED_SERIES_DB_NAME_KEY", doc.blockedSeriesDbName)
        repository.store.setConfiguration("RECEIPT_DB_NAME_KEY", doc.receiptDbName)
        repository.store.setConfiguration("OPERATION_MODE_KEY", doc.operationMode)
        // An empty list leaves the URLs already stored in place.
        if (doc.urlLoadDb.isNotEmpty()) saveConfigurationInteractor.saveUrls(doc.urlLoadDb)
    }
}
