package com.talledor.richlinkpreview

/**
 * Told, on the loading thread, whether the link's page was read (onSuccess) or could not be
 * (onError).
 */
interface ViewListener {
    fun onSuccess(status: Boolean)
    fun onError(e: Exception)
}
