package com.evdano.mobile.pos.common

/**
 * Интерфейс для создания Presenter'а контекстно - зависимым образом
 *
 * Хорошая практика сделать его вложенным классом в соответствующий `ContractInterface`
 *
 * ```kotlin
 * interface MyContract {
 *     interface View : BaseContract.View { ... }
 *     abstract class Presenter : BaseContract.Presenter() { ... }
 *     interface Delegate : BaseContract.Delegate
 *
 *     class MyBuilder @AssistedInject constructor(
 *         private val myPresenter: MyPresenter.Factory,
 *         @Assisted private val arg: Int,
 *     ) : PresenterBuilder<Presenter> {
 *         override fun build(): Presenter = myPresenter.create(arg)
 *     }
 * }
 * ```
 */
interface PresenterBuilder<T : Presenter> {
    /**
     * Takes no arguments, so the builder must already hold everything the presenter needs, like
     * the assisted arg in the example.
     */
    fun build(): T
}
