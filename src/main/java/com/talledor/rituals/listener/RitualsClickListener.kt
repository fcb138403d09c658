/*
 * Single-method callback run when a ritual item is clicked; it takes no arguments.
 */
package com.talledor.rituals.listener

interface RitualsClickListener {
    fun itemClick();
}
