/*
 * Handles navigation out of the QR payment screen through its fragment. relogin opens a
 * re-authentication dialog activity, and its outcome is reported later through reloginResult.
 * finish stores a QrPaymentResult as a fragment result under the injected return key, then pops
 * the back stack. Both calls go through the inherited safeNavigate with the dialog destination id.
 */
package com.evdano.mobile.pos.view.payment.qr.coordinator

import android.app.Activity.RESULT_OK
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity
import com.evdano.mobile.pos.di.QrPaymentReturnKey
import com.evdano.mobile.pos.view.payment.qr.QrPaymentFragment
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.ActivityResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper
import javax.inject.Inject

class QrPaymentCoordinator @Inject constructor(
    private val fragment: QrPaymentFragment,
    @QrPaymentReturnKey private val returnKey: String
) : Coordinator(),
    IQrPaymentCoordinator {

    companion object {
        const val RESULT = "result"
    }

    override val currentId: Int = R.id.nav_qr_payment

    /**
     * The controller is looked up on first use rather than at construction, because
     * findNavController fails while the fragment has no navigation host.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    /**
     * The result is true only for RESULT_OK, so a cancelled dialog or any other result code counts
     * as a failed re-login.
     */
    private val _reloginResult = ActivityResultWrapper<Boolean>(fragment) { result ->
        result.resultCode == RESULT_OK
    }

    override val reloginResult: ResultWrapper<Boolean>
        get() = _reloginResult

    override fun relogin() = safeNavigate(R.id.nav_qr_payment_dialog) {
        _reloginResult.launch(BaseDialogActivity.getReauthDialogIntent())
    }

    override fun finish(result: QrPaymentResult) = safeNavigate(R.id.nav_qr_payment_dialog) {
        fragment.setFragmentResult(
            returnKey,
            bundleOf(
                RESULT to result
            )
        )
        // The result is stored before the pop, so it is already held under returnKey when the
        // previous screen's listener runs.
        popBackStack()
    }
}
