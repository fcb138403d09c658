/*
 * Both helpers log the message at debug level through Timber under the given tag.
 */
package com.talledor.utils

import timber.log.Timber

object L {
    fun m(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }
}
