/*
 * Carries an integer code alongside the message of a failed response.
 */
package com.ralreza.prototype.exception

class ResponseException(val code: Int, msg: String?) : Exception(msg)
