/*
 * Enumerates payment modes. Ordinals follow declaration order, so reordering entries changes them.
 */
package com.evdano.mobile.datacart

enum class PaymentType {
	CARD_DEFAULT,
	CARD_WITHOUT_ACQUIRING,
	MIXED,
	NO_CHANGE,
	OTHER_SUM,
	QR,
	BY_ADVANCE,
	BY_GIFT_CARD,
	BY_DEBT
}
