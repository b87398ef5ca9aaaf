package com.evdano.mobile.domain

/**
 * Counterparty holds this as nullable, so null is possible besides these three values.
 */
enum class CreationVerificationStatus {
	CHECKED,	// проверен
	UNCHECKED,	// не проверен
	IGNORE;		// данное поле не применяется
}
