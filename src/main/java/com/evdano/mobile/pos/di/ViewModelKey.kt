package com.evdano.mobile.pos.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * @ViewModelKey, позволит вам, при конструировании UI, зависимости которого будут внедрены с помощью Dagger,
 * прийти ему на помощь, потому что вы не сможете создать инстанс ViewModel сами.
 * При использовании аннотации, вы попросите Dagger построить для вас Map<Class<? extends ViewModel>, ViewModel> со всеми ViewModel.
 * Дагер, не сможет адаптировать такой Map или такие ViewModel к вашей версии Factory, в таком случае вы и используете @ViewModelKey и сообщаете
 * Дагеру хранить их как ключи в Map<Class<? extends ViewModel>, ViewModel>.
 */

@MapKey
@Target(AnnotationTarget.FUNCTION)
@kotlin.annotation.Retention
annotation class ViewModelKey(val value: KClass<out ViewModel>)
