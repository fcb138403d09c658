package com.talledor.enterprise.listener

import java.util.HashMap

interface IClickListener {
    fun itemClick(value: String)
    fun itemClick(hashMap: HashMap<String, String>)
    /**
     * Catch-all overload for values that are neither a String nor a HashMap.
     */
    fun itemClick(`object`: Any?)
}
