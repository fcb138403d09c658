/*
 * Declares a one-method callback with no arguments or result.
 */
package com.talledor.utils

interface OnDismiss {
    fun onDismiss()
}
