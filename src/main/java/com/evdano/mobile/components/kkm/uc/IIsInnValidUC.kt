/*
 * Checks whether an inn string has a valid format.
 */
package com.evdano.mobile.components.kkm.uc

interface IIsInnValidUC {

    fun execute(inn: String): Boolean
}
