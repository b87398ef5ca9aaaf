package com.evdano.mobile.pos.model

/** What the cash register said about a marking code. */
sealed class ValidationResultKkt {
    object Success : ValidationResultKkt()

    /** Accepted offline; the check against the marking service is still to come. */
    object OfflineSuccess : ValidationResultKkt()

    object TimedOut : ValidationResultKkt()

    data class CodeProblem(val message: String?) : ValidationResultKkt()

    data class DeviceInteractionFailure(val message: String? = null) : ValidationResultKkt()
}
