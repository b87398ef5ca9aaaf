/*
 * Names the thread choices that applySchedulers maps to RxJava schedulers.
 */
package com.evdano.mobile.components.common

enum class SchedulerType { UI, IO, SINGLE }
