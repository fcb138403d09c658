/*
 * Callbacks for an operation's start, success, failure, toast messages and network availability.
 */
package com.talledor.discover.listener

interface ProgressListener {

    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String)
    fun onShowToast(message: String)

    fun noInternet(isNetAvl: Boolean)
}
