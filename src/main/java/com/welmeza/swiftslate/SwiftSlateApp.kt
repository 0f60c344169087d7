package com.welmeza.swiftslate

import android.app.Application
import unnamed.KeyManager

class SwiftSlateApp : Application() {
    /** The one key store, shared by the UI and the service. */
    lateinit var keyManager: KeyManager
        private set

    override fun onCreate() {
        super.onCreate()
        keyManager = KeyManager(this)
    }
}
