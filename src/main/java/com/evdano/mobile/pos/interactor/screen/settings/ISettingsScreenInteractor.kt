package com.evdano.mobile.pos.interactor.screen.settings

import com.evdano.mobile.pos.common.Interactor

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Settings-screen checks and resets on the current cheque and fiscal type, each returned as an Rx
 * Single or Completable.
 */
interface ISettingsScreenInteractor : Interactor {

    /**
     * Если в текущем чеке добавлена хотя бы одна позиция, возвращает true, в противном случае false
     */
    fun isChequeFilled(): Single<Boolean>

    /**
     * Очищает текущий чек, очищает флаги статуса валидатора кодов
     */
    fun clearCheque(): Completable

    /**
     * Фискальный регистратор типа Облако, и в чеке есть позиции с маркировкой
     */
    fun isCloudMinionWithMarkedPositions(): Single<Boolean>

    /**
     * Сохраняет текущий тип фискального регистратора как предыдущий
     */
    fun updatePreviousFiscalType(): Completable

}
