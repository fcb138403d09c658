/*
 * Callback fired when one profile detail item is tapped.
 */
package com.talledor.personalityprofile.listener

import com.talledor.models.Models

interface IProfileClickListener {
    fun profileClicked(item: Models.ProfileUserModel.Detail.Item)
}
