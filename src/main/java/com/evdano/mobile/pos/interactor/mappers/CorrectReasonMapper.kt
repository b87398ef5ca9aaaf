/*
 * Translates a KKT registration correction reason into the matching OrangeBox correction reason.
 * It is written as an RxJava Function, so it can be passed directly to map operators.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxCorrectionReason
import com.evdano.mobile.pos.model.dto.kktregistration.KktCorrectionReason
import io.reactivex.functions.Function

class CorrectReasonMapper : Function<KktCorrectionReason, OrangeBoxCorrectionReason> {

    override fun apply(t: KktCorrectionReason): OrangeBoxCorrectionReason {
        // The when has no else branch, so a new KktCorrectionReason value stops compilation until
        // it is given a branch here.
        return when (t) {
            KktCorrectionReason.CHANGE_FN -> OrangeBoxCorrectionReason.CHANGE_FN
            KktCorrectionReason.CHANGE_OFD -> OrangeBoxCorrectionReason.CHANGE_OFD
            KktCorrectionReason.CHANGE_USER_ATTR -> OrangeBoxCorrectionReason.CHANGE_USER_ATTR
            KktCorrectionReason.CHANGE_KKT_SETTINGS -> OrangeBoxCorrectionReason.CHANGE_KKT_SETTINGS
        }
    }
}
