/*
 * Requests one page of the _changes feed of a remote database holding blocked GTIN entries,
 * returning the body as Success or a NetworkError otherwise. It follows the same steps as the CIS
 * variant: first repository URL plus database name, stored credentials as Basic auth, and a
 * blocking call.
 */
package ru.calrera.local_module.interactor

import java.io.IOException
import ru.calrera.local_module.models.LocalModuleCheckResponse
import ru.calrera.local_module.network.NetworkService
import ru.calrera.local_module.network.entity.BlockedGtinChangesResponse
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

class GetBlockedGtinChangesInteractor(
    private val networkService: NetworkService,
    private val repository: LocalModuleCheckDatabaseRepository
) {
    fun getBlockedGtinChanges(dbName: String, token: String, offset: String?, limit: Long): LocalModuleCheckResponse<BlockedGtinChangesResponse> {

        // If getUrls is empty the path starts at "/", for example /x/_changes for dbName x.
        val baseUrl = repository.getUrls().firstOrNull() ?: ""
        val finalUrl = "$baseUrl/$dbName/_changes"
        val basicAuth = "Basic ${repository.store.get("CREDENTIALS_KEY")}"

        // offset and limit pass through unchanged, with a fixed true as the fifth argument; the
        // call blocks and its exceptions propagate.
        val response = networkService.getBlockedGtinChanges(token, finalUrl, offset, limit, true, basicAuth).execute()

        // A null body on a successful response still yields NetworkError, with an empty message.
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
