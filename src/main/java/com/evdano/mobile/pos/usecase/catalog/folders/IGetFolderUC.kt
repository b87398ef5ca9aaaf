/*
 * Contract for fetching one product folder by id, or null.
 */
package com.evdano.mobile.pos.usecase.catalog.folders

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ProductFolder

internal interface IGetFolderUC {

    suspend fun execute(folderId: BaseId): ProductFolder?
}
