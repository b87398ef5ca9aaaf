/*
 * Defines three scheduler kinds, UI, IO and SINGLE, as a fixed set.
 */
package com.evdano.mobile.pos.common.rx;

public enum SchedulerType {
    UI,
    IO,
    SINGLE
}
