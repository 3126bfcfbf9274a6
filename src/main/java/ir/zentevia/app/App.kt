/*
 * Application class for the whole app. Hilt_App injects it at startup, then onCreate publishes the
 * instance into the companion so getContext() and context work from code that has no Context of
 * its own. After that, Metrix is set up with the token and store name. getShareLink turns that
 * same store name into a store page link for sharing.
 */
package ir.zentevia.app

import android.content.Context

import dagger.hilt.android.HiltAndroidApp

import ir.dorravo.sdk.Metrix
import ir.dorravo.sdk.MetrixConfig


/** The old name: old code casts to and reads Application. */
typealias Application = App

/**
 * Extends Hilt_App, not the platform Application directly: Hilt_App owns the singleton component
 * and injects this class inside its own onCreate, which App.onCreate reaches through
 * super.onCreate().
 */
@HiltAndroidApp
@Suppress("DEPRECATION")
class App : Hilt_App() {

    // store name reported to Metrix and used to build the share link
    private val store = "cafebazaar"

    /**
     * -100 is the value until a real user id is assigned, so a negative id here means no user has
     * been set.
     */
    var userId: Long = -100

    companion object {

        /**
         * Set only in onCreate, so getContext() throws a NullPointerException if called before the
         * application has been created.
         */
        private var instance: App? = null

        /**
         * Both this and the context property read the same stored instance, so they begin to work
         * at the same moment in onCreate.
         */
        fun getContext(): Context {
            return instance!!.applicationContext
        }

        // Old code reads Application.context; the JVM name keeps it apart from getContext().
        @get:JvmName("appContext")
        val context: Context get() = getContext()
    }

    override fun onCreate() {
        // Must stay first: Hilt_App.onCreate injects this class here, so injected fields are ready
        // before the instance is published and Metrix is set up.
        super.onCreate()
        // From here on getContext() and context stop throwing; anything that runs earlier,
        // including injection, must not call them.
        instance = this

        // The token is read from string resources, so onCreate fails if that resource is missing.
        val metrixConfig = MetrixConfig(this, getString(R.string.metrix_token))

        // The store is set on the config before the config is handed to Metrix.onCreate.
        metrixConfig.setStore(store)
        Metrix.onCreate(metrixConfig)


    }

    /**
     * Uses the same store value that Metrix receives, so the share link and the reported store
     * agree; the matching branch appends packageName to that store's app path, e.g. package a.b
     * gives a link ending in /app/a.b.
     */
    fun getShareLink(): String {
        var postUrl = "https://play.google.com/store/apps/details?id=" + packageName
        // Any store name other than the three listed keeps the Play Store link built above as the
        // fallback.
        when (store) {

            "cafebazaar" -> {
                postUrl = "https://cafebazaar.ir/app/$packageName"
            }
            "myket" -> {
                postUrl = "https://myket.ir/app/$packageName"
            }
            "iranapps" -> {
                postUrl = "https://iranapps.ir/app/$packageName"
            }

        }


        return postUrl
    }

}
