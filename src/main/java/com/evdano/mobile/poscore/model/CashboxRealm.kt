/*
 * Keeps the drawer's cash total in Realm, starting from zero. addCash and removeCash each assign a
 * new RealmBigDecimal that holds the sum or the difference.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.math.BigDecimal

@RealmClass
open class CashboxRealm() : RealmModel {
  var cash : RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)

  constructor(cash: RealmBigDecimal) : this() {
    this.cash = cash
  }

  open fun addCash(cash: BigDecimal) {
    this.cash = RealmBigDecimal(this.cash.value.add(cash))
  }

  open fun removeCash(cash: BigDecimal) {
    this.cash = RealmBigDecimal(this.cash.value.subtract(cash))
  }
}
