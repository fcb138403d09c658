/*
 * Receives a player status as an integer code.
 */
package com.talledor.rituals.listener

interface IPlayerStateCallback {
    fun status(status: Int)
}
