/*
 * Declares only a file-private integer request code constant, REQUEST_WRITE_CALENDAR.
 */
package com.talledor.bottomsheets

private const val REQUEST_WRITE_CALENDAR = 3021
