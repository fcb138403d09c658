/*
 * Progress callback type for the personality profile code, adding no members of its own.
 */
package com.talledor.personalityprofile.listener

import com.talledor.enterprise.listener.ProgressListener

interface PersonalityProfileListener: ProgressListener {
}
