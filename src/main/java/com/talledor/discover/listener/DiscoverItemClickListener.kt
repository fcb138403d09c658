/*
 * Reports a chosen item by id, with type and category optional and empty by default.
 */
package com.talledor.discover.listener

interface DiscoverItemClickListener {
    fun selectedItem(id:String,type:String="",categoryName:String="")
}
