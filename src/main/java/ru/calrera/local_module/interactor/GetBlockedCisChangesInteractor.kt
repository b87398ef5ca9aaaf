/*
 * Fetches one page of a remote database's _changes feed for blocked CIS entries and wraps it in
 * LocalModuleCheckResponse. The URL joins the repository's first stored URL with the database
 * name, and the request is sent synchronously with stored credentials as Basic auth.
 */
package ru.calrera.local_module.interactor

import java.io.IOException
import ru.calrera.local_module.models.LocalModuleCheckResponse
import ru.calrera.local_module.network.NetworkService
import ru.calrera.local_module.network.entity.BlockedCisChangesResponse
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

class GetBlockedCisChangesInteractor(
    private val networkService: NetworkService,
    private val localModuleCheckDatabaseRepository: LocalModuleCheckDatabaseRepository
) {

    fun getBlockedCisChanges(dbName: String, token: String, offset: String?, limit: Long): LocalModuleCheckResponse<BlockedCisChangesResponse> {

        // With no stored URLs the base is empty, so dbName x yields the relative path /x/_changes.
        val baseUrl = localModuleCheckDatabaseRepository.getUrls().firstOrNull() ?: ""
        val finalUrl = "$baseUrl/$dbName/_changes"
        // A missing CREDENTIALS_KEY is interpolated as the text null, giving "Basic null".
        val basicAuth = "Basic ${localModuleCheckDatabaseRepository.store.get("CREDENTIALS_KEY")}"

        // execute() blocks the calling thread, and exceptions it throws are not caught here.
        val response = networkService.getBlockedCisChanges(token, finalUrl, offset, limit, true, basicAuth).execute()

        // A non-2xx response and a 2xx with a null body both become NetworkError, told apart only
        // by the IOException message.
        return if (response.isSuccessful) {
            val body = response?.body()
            if (body != null) {
                LocalModuleCheckResponse.Success(body)
            } else {
                LocalModuleCheckResponse.NetworkError(
                    IOException(
                        ""
                    )
                )
            }
        } else {
            LocalModuleCheckResponse.NetworkError(
                IOException(
                    "Response isn't successful"
                )
            )
        }
    }

}
