/*
 * Contract for fetching a map of toggle names to values from the server.
 */
package com.evdano.mobile.configuration.repository.remote

interface IRemoteTogglesRepository {

    suspend fun getToggles(request: RemoteTogglesRequest): Map<String, Boolean>

}
