/*
 * Declares a two-method listener, and each method takes one Boolean flag.
 */
package com.talledor.utils

interface OnHomeRefreshListener {

    fun onReloadPage(reload: Boolean)

    fun onRefreshed(refresh: Boolean)
}
