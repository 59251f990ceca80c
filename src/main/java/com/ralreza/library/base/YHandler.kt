/*
 * Wraps a main-looper Handler so messages are forwarded to a single swappable callback; after
 * unregister, incoming messages are silently dropped.
 */
package com.ralreza.library.base

import android.os.Handler
import android.os.Message

interface HandlerCallback {
    fun handleMessage(msg: Message)
}

class YHandler : Handler(android.os.Looper.getMainLooper()) {

    private var callback: HandlerCallback? = null

    fun register(callback: HandlerCallback) {
        this.callback = callback
    }

    fun unregister() {
        callback = null
    }

    fun sendMessage(what: Int, obj: Any) {
        sendMessage(obtainMessage(what, obj))
    }

    /**
     * Runs on the main thread; with no callback registered, the message is discarded.
     */
    override fun handleMessage(msg: Message) {
        callback?.handleMessage(msg)
    }
}
