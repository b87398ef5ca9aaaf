/*
 * Serializable wrapper that holds only the BaseId of a bonus program.
 */
package com.evdano.mobile.counterparty.domain.bonus

import com.evdano.mobile.domain.BaseId
import java.io.Serializable

data class BonusProgram(
    val id: BaseId
) : Serializable
