/*
 * Declares a listener that adds nothing beyond ProgressListener's members.
 */
package com.talledor.askquestion.listener

import com.talledor.enterprise.listener.ProgressListener

interface IAskQuestionsListener : ProgressListener {
}
