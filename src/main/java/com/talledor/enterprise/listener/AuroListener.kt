/*
 * Marks a listener that receives exactly the ProgressListener callbacks.
 */
package com.talledor.enterprise.listener

interface AuroListener : ProgressListener
