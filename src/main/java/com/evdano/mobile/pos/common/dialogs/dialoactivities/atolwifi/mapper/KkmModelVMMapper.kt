/*
 * RxJava Function contract that turns a device model of type T into a KkmModelVM.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.mapper

import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.viewModel.KkmModelVM

import io.reactivex.functions.Function

interface KkmModelVMMapper<T> : Function<T, KkmModelVM>
