/*
 * Contract for a suspending, argument-free operation synchronising offline check marks.
 */
package com.evdano.mobile.pos.usecase.sync.action

interface ISyncOfflineCheckMarksUC {

    suspend operator fun invoke()
}
