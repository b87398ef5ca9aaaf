/*
 * Builds the API base URL by appending the fixed path /api/posap/1.0 to the host from IGetHostUC.
 */
package com.evdano.mobile.pos.model.api.remote

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.IGetHostUC

import javax.inject.Inject

class GetApiUrlUC @Inject constructor(
    private val getHostUC: IGetHostUC
) : IGetApiUrlUC {

    override fun execute(): String {
        return getHostUC.execute() + "/api/posap/1.0"
    }
}
