package com.evdano.mobile.pos

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.room.ExperimentalRoomApi
import androidx.room.MultiInstanceInvalidationService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.esp.tspiot.EsmService

/**
 * The manifest's PosMobileApp as Robolectric hosts it. Android binds the service that room-runtime's manifest declares
 * when the app's databases (built with enableMultiInstanceInvalidation) open, from onCreate on; Robolectric hands over
 * a service's binder only when told before the call, so this tells it first. The device also has the ESM app
 * installed (its stand-in, stubs/ru/esp/tspiot), whose marking service the app binds by action and package.
 */
class HostedPosMobileApp : PosMobileApp() {

    @OptIn(ExperimentalRoomApi::class)
    override fun onCreate() {
        val room = Intent(this, MultiInstanceInvalidationService::class.java)
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(room, room.component,
            Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(room))
        val esm = Intent(EsmService.ACTION).setPackage(EsmService.PACKAGE)
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(esm, ComponentName(EsmService.PACKAGE,
            EsmService::class.java.name), Robolectric.setupService(EsmService::class.java).onBind(esm))
        shadowOf(packageManager).installPackage(PackageInfo().apply {
            packageName = EsmService.PACKAGE
            versionName = EsmService.VERSION
        })
        super.onCreate()
    }
}
