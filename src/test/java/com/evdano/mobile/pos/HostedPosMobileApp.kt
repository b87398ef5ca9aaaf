package com.evdano.mobile.pos

import android.content.Intent
import androidx.room.ExperimentalRoomApi
import androidx.room.MultiInstanceInvalidationService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The manifest's PosMobileApp as Robolectric hosts it. Android binds the service that room-runtime's manifest declares
 * when the app's databases (built with enableMultiInstanceInvalidation) open, from onCreate on; Robolectric hands over
 * a service's binder only when told before the call, so this tells it first.
 */
class HostedPosMobileApp : PosMobileApp() {

    @OptIn(ExperimentalRoomApi::class)
    override fun onCreate() {
        val room = Intent(this, MultiInstanceInvalidationService::class.java)
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(room, room.component,
            Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(room))
        super.onCreate()
    }
}
