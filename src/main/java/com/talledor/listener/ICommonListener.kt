package com.talledor.listener

import com.talledor.enterprise.listener.ProgressListener

/**
 * Progress callbacks of the report and personality profile screens: the same members as
 * ProgressListener, under the name their view models hand on.
 */
interface ICommonListener : ProgressListener
