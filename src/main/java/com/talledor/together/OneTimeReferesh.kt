/*
 * Single-method callback interface; each implementer decides what doReferesh does.
 */
package com.talledor.together

interface OneTimeReferesh {
    fun doReferesh()
}
