/*
 * Mutable holder for PayMe slip data, filled by setting properties. Every field defaults to null
 * except amount and commission, which start at 0.
 */
package com.evdano.mobile.acquiring.model

import ru.elsatra.PMCore.Network.Rest.Models.AuthType
import ru.elsatra.PMCore.Network.Rest.Models.CardType

class PayMeSlipCheque {

    var address: String? = null
    var terminal: String? = null
    var id: String? = null
    var actionName: String? = null
    var amount: Float? = 0f
    var commission: Float? = 0f
    var card: String? = null
    /**
     * The slip mapper splits this on a space into date and time.
     */
    var date: String? = null
    var rrn: String? = null
    var approvalNumber: String? = null

    var description: String? = null

    var aid: String? = null

    var appVersion: String? = null
    var applicationName: String? = null
    var authType: AuthType? = null
    var cardholder: String? = null
    var operatorName: String? = null
    var cardType: CardType? = null

    var clientName: String? = null

}
