/*
 * Contract returning an Advance for a BaseId as an RxJava Single.
 */
package com.evdano.mobile.pos.usecase.advance

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.BaseId
import io.reactivex.Single

interface IGetAdvanceRxUC {

    fun execute(id: BaseId): Single<Advance>
}
