/*
 * A single callback that tells an implementer to refresh its UI.
 */
package com.talledor.enterprise.listener

interface OnNotificationUIListener {
    fun onUpdateUI()
}
