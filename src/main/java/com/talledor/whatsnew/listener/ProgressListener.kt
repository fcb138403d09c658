/*
 * Callback contract for reporting an operation's start, outcome, connectivity state and toast
 * messages.
 */
package com.talledor.whatsnew.listener

interface ProgressListener {
    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String)
    fun noInternet(isNetAvl: Boolean)
    fun onShowToast(message: String)
}
