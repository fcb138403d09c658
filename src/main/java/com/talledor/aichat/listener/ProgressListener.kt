/*
 * Callbacks reporting request start, success, failure, toast messages and network availability.
 */
package com.talledor.aichat.listener

interface ProgressListener {
    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String)
    fun onShowToast(message: String)
    fun noInternet(isNetAvl: Boolean)
}
