/*
 * On a long press, starts dragging the pressed view with an Intent holding the item's profile
 * name, id and image, wraps that Intent as clip data, and consumes the event.
 */
package com.talledor.together

import android.content.ClipData
import android.content.Intent
import android.view.View
import com.talledor.models.Models

class ProfileItemLongClickListener(item: Models.ProfileUserModel.Detail.Item) :
    View.OnLongClickListener {

    var item = item
    override fun onLongClick(v: View?): Boolean {

        val i = Intent()
        i.putExtra("Name", item.profileName)
        i.putExtra("ProfileId", item.profileId)
        i.putExtra("ProfileImage", item.profileImage)

        val data = ClipData.newIntent("Intent", i)
        val shadow = View.DragShadowBuilder(v)
        v?.startDrag(data, shadow, v, 0)

        return true
    }
}
