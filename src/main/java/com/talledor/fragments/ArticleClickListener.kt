/*
 * Opens the article screen when an item is tapped, passing the item's image, title and id as
 * extras; nothing happens if the fragment is no longer attached to an activity.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.activities.ArticleActivity
import com.talledor.models.Models
import com.talledor.utils.gotoActivity

internal class ArticleClickListener(private val homeFragment: HomeNewFragment,private val subItem: Models.DashboardModel.DetailsModel.Item.Detail) : View.OnClickListener {
    override fun onClick(v: View?) {
        homeFragment.activity?.let {
            it.gotoActivity(
                ArticleActivity::class,
                mapOf(
                    Pair("image", subItem.image),
                    Pair("title", subItem.title),
                    Pair("id", subItem.id)
                )
            )
        }
    }
}
