package com.talledor.utils

import com.talledor.profile.ManageProfilesActivity

object Common {
    /**
     * The account screen, where the user's profiles are managed.
     */
    val ACCOUNT = ManageProfilesActivity::class
}
