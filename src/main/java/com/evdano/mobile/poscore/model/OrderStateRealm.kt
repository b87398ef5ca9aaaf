/*
 * Realm-stored order state under the class name State, holding a name, an optional color integer
 * and a type string.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = OrderStateRealm.NAME)
open class OrderStateRealm: RealmObject() {
	var name: String? = null
	var color: Int? = null
	var type: String? = null

	companion object {
		const val NAME = "State"
	}
}
