/*
 * Sends a request on a new background thread for each call and reports the result through the
 * callback on that same thread, not the main thread. The body is the params bytes, and the status
 * comes from the "code" and "msg" response headers.
 */
package com.ralreza.prototype.network

interface NetCallback {
    fun onSuccess(code: Int, msg: String?, data: ByteArray?, cacheKey: String?)

    fun onFailure(e: Exception)
}

class NetModel(private val server: String) {

    fun request(path: String, params: ByteArray?, callback: NetCallback) {
        Thread {
            try {
                with(java.net.URL(server + path).openConnection()) {
                    doOutput = true
                    // A null params writes an empty body.
                    outputStream.write(params ?: ByteArray(0))
                    // A missing or non-numeric code header yields 0.
                    val code = getHeaderFieldInt("code", 0)
                    callback.onSuccess(code, getHeaderField("msg"), inputStream.readBytes(), path)
                }
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }.start()
    }
}
