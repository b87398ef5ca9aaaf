/*
 * Returns an advance by id. Remote ids are passed to IGetRemoteAdvanceUC, and local ones are read
 * from the data repository by generateIndex().
 */
package com.evdano.mobile.pos.usecase.advance

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject

class GetAdvanceUC@Inject constructor(
    private val getRemoteAdvanceUC: IGetRemoteAdvanceUC,
    private val dataRepository: IDataRepository,
) : IGetAdvanceUC {

    override suspend fun execute(id: BaseId): Advance {
        return if (id.isRemote()) {
            getRemoteAdvanceUC.execute(id)
        } else {
            // A missing local advance throws NullPointerException.
            dataRepository.findAdvance(id.generateIndex())!!
        }
    }
}
