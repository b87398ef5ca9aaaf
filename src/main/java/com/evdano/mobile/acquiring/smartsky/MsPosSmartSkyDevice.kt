/*
 * Takes all of its behaviour from EmptyAcquiringDevice and adds nothing of its own.
 */
package com.evdano.mobile.acquiring.smartsky

import android.content.Context
import com.evdano.mobile.acquiring.empty.EmptyAcquiringDevice

class MsPosSmartSkyDevice(applicationContext: Context) : EmptyAcquiringDevice()
