/*
 * Delegates invoke(Int) to the view model's bound onNotificationPrimaryButtonClick.
 */
package com.evdano.mobile.pos.view.main.sale

internal class PrimaryButtonClickHandler(receiver: SaleViewModel2) :
    Function1<Int, Unit> by receiver::onNotificationPrimaryButtonClick
