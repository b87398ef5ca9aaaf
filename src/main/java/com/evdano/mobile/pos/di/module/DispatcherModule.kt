/*
 * Supplies qualified coroutine dispatchers and RxJava schedulers, so classes can request
 * background or main-thread execution by qualifier instead of by a hardcoded call. The qualifiers
 * are needed because two bindings share the CoroutineDispatcher type and two share the Scheduler
 * type.
 */
package com.evdano.mobile.pos.di.module

import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.di.IoScheduler
import com.evdano.mobile.pos.di.MainScheduler

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatcherModule {
    /**
     * The providers are unscoped, but Dispatchers.Default, Dispatchers.IO and Schedulers.io() are
     * shared library instances, so repeated injections get the same objects.
     */
    @DefaultDispatcher
    @Provides
    fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Work observed on this scheduler runs on the Android main looper.
     */
    @MainScheduler
    @Provides
    fun mainScheduler(): Scheduler = AndroidSchedulers.mainThread()

    @IoScheduler
    @Provides
    fun ioScheduler(): Scheduler = Schedulers.io()
}
