/*
 * Adds no members of its own, so implementers get only ProgressListener's callbacks.
 */
package com.talledor.discover.listener

interface DiscoverListener:ProgressListener {


}
