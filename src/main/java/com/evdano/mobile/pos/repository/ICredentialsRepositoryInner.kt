/*
 * Adds to the credentials contract the call that raises the account-deleted flag.
 */
package com.evdano.mobile.pos.repository

interface ICredentialsRepositoryInner : ICredentialsRepository {
    fun setAccountDeleted()
}
