/*
 * Handles each broadcast it receives by printing one fixed marker line to standard output.
 */
package com.talledor.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AlarmCommonReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        println(":// AlarmCommonReceiver ")
    }

}
