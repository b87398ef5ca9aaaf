/*
 * Names the scheduler each applySchedulers call subscribes on: main, I/O, or single.
 */
package com.evdano.mobile.pos.common

enum class SchedulerType() {
    UI,
    IO,
    SINGLE;
}
