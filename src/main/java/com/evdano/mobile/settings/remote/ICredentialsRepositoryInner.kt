/*
 * Extends ICredentialsRepository with an operation that marks the account as deleted.
 */
package com.evdano.mobile.settings.remote

interface ICredentialsRepositoryInner : ICredentialsRepository {
    fun setAccountDeleted()
}
