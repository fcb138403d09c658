/*
 * Callback contract asking the implementer to refresh its UI on notification.
 */
package com.talledor.aichat.listener

interface OnNotificationUIListener {

    fun onUpdateUI()
}
