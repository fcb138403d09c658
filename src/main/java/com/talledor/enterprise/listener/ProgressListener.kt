/*
 * Callbacks for an operation's start, success, failure, connectivity and toast messages.
 */
package com.talledor.enterprise.listener

interface ProgressListener {
    fun onShowToast(message: String)
    fun noInternet(isNetAvl: Boolean)
    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String)
}
