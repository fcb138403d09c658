/*
 * Rituals listener that adds nothing to ProgressListener.
 */
package com.talledor.rituals.listener

import com.talledor.enterprise.listener.ProgressListener

interface RitualsListener:ProgressListener {
}
