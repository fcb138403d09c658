/*
 * Declares one callback that passes a Calendar to its implementer.
 */
package com.talledor.enterprise.home.listener

import java.util.Calendar

interface IFragmentCommunicator {
    fun getCalendar(calendar: Calendar)
}
