/*
 * Transit callback type that takes on the ProgressListener contract unchanged and declares nothing
 * of its own.
 */
package com.talledor.transit.listener

import com.talledor.discover.listener.ProgressListener

interface TransitListener:ProgressListener {

}
