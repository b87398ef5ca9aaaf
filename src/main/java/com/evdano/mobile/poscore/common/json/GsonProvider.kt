/*
 * Holds one shared Gson, built lazily on the first provide() call and reused afterwards. It reads
 * Date values through DateDeserializer and also has a fixed date pattern set.
 */
package com.evdano.mobile.poscore.common.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date
import kotlin.jvm.JvmStatic

@Deprecated("use @Db gson from DI")
object GsonProvider {

    private val gson by lazy {
        GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .setDateFormat("MMM dd, yyyy hh:mm:ss a")
                .create()
    }

    @JvmStatic
    @Deprecated("use @Db gson from DI")
    fun provide(): Gson = gson
}
