/*
 * Declares no members of its own, only extending ProgressListener from the discover listener
 * package.
 */
package com.talledor.whatsnew.listener

interface WhatsNewListener: com.talledor.discover.listener.ProgressListener {
}
