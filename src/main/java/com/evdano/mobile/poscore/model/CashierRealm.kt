package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * A cashier of the retail store as the settings keep it. The table is named "Cashier"; empty
 * strings stand for names, inn and position the server did not send.
 */
@RealmClass(name = "Cashier", value = "Cashier")
open class CashierRealm(
    var id: BaseIdRealm? = null,
    var uid: String = "",
    var lastname: String = "",
    var firstName: String = "",
    var middleName: String = "",
    var image: ImageRealm? = null,
    var position: String = "",
    var inn: String = "",
    var email: String? = null
) : RealmObject(), CascadeDeletable {

    /** The id and image go with the cashier. */
    override fun cascadeDelete() {
        id?.cascadeDelete()
        id?.deleteFromRealm()
        image?.deleteFromRealm()
    }

    /** The copy gets its own id and image objects. */
    fun clone(): CashierRealm =
        CashierRealm(id?.clone(), uid, lastname, firstName, middleName, image?.clone(), position, inn, email)
}
