/*
 * Listener with two no-argument callbacks, one for completion and one for cancellation.
 */
package com.talledor.communicator

interface IFloatingListener {
    fun onDone()
    fun onCancel()
}
