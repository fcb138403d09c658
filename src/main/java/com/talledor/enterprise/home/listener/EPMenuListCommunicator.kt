/*
 * Declares one callback that takes no arguments and returns nothing.
 */
package com.talledor.enterprise.home.listener

interface EPMenuListCommunicator {
    fun updateMenuList()
}
