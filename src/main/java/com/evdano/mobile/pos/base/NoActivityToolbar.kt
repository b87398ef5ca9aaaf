package com.evdano.mobile.pos.base

/**
 * marker interface for screens that have no host activity toolbar
 */
interface NoActivityToolbar
