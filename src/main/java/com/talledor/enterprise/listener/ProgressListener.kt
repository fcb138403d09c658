package com.talledor.enterprise.listener

/**
 * Both message parameters are nullable; implementers need fallback text.
 */
interface ProgressListener {
    fun onShowToast(message: String?)
    fun noInternet(isNetAvl: Boolean)
    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String?)
}
