/*
 * Adds update start, failure and success callbacks to ProgressListener's contract.
 */
package com.talledor.planner.listener

import com.talledor.discover.listener.ProgressListener

interface PlannerListener : ProgressListener {
    fun startUpdate()
    fun updateFailure()
    fun updateSuccess()
}
