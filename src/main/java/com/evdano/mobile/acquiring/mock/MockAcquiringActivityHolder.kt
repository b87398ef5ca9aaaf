/*
 * Stands in for the acquiring activity holder and ignores every activity result it is given.
 */
package com.evdano.mobile.acquiring.mock

import android.app.Activity
import android.content.Intent
import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder
import io.reactivex.Completable

class MockAcquiringActivityHolder: IAcquiringActivityHolder {
    override suspend fun onResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

    }

    override fun onReceive(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Completable {
        // Completes at once without doing any work, so subscribers go on as if the result had been
        // handled.
        return Completable.complete()
    }


}
