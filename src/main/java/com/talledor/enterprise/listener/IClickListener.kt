package com.talledor.enterprise.listener

import java.util.HashMap

interface IClickListener {
    fun itemClick(value: String?)
    fun itemClick(hashMap: HashMap<String, String>?)
    /**
     * Catch-all overload; a bare null argument is ambiguous between the String and HashMap
     * overloads.
     */
    fun itemClick(`object`: Any?)
}
