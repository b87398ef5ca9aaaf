/*
 * On each emitted Unit, tells the presenter that the marking-code scan finished, then sends a
 * "MarkingScanResult" fragment result holding RESULT_OK under "result".
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.evdano.mobile.pos.MainActivity
import kotlinx.coroutines.flow.FlowCollector

internal class MarkingScanCollector(private val moneybackFragment: CreateMoneybackFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        moneybackFragment.mPresenter.onMarkingCodeScanFinish()
        // requireActivity throws if the fragment is detached, the cast throws under any other
        // activity type, and first() throws if no fragments are added.
        val activity = moneybackFragment.requireActivity() as MainActivity
        // Reports the finished scan to the first fragment of the activity
        activity.supportFragmentManager.fragments.first()
            .setFragmentResult("MarkingScanResult", bundleOf("result" to Activity.RESULT_OK))
    }
}
