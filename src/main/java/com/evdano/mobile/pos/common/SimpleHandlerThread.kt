/*
 * Starts a named looper thread on construction and posts each runnable to it.
 */
package com.evdano.mobile.pos.common

import android.os.Handler
import android.os.HandlerThread

class SimpleHandlerThread (name: String): HandlerThread(name) {
  init {
    start()
  }

  fun execute(r: Runnable) {
    Handler(looper).post(r)
  }
}
