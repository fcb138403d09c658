/*
 * Callback for item clicks, taking either a URL or a string map with a type.
 */
package com.talledor.communicator

import java.util.HashMap

interface ICallBack {
    fun itemClick(url:String)
    fun itemClick(details: HashMap<String, String>, type: String)
}
