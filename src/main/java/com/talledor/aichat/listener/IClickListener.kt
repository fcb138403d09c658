/*
 * Callback contract for item clicks carrying an object, string or map.
 */
package com.talledor.aichat.listener

import java.util.HashMap

interface IClickListener {
    fun itemClick(obj: Any?)
    fun itemClick(value: String)
    fun itemClick(values: HashMap<String,String>)
}
