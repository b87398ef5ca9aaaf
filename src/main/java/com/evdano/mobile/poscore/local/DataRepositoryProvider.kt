/*
 * Declares a provider interface that binds BaseProvider to DataRepository.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.common.BaseProvider

interface DataRepositoryProvider : BaseProvider<DataRepository>
