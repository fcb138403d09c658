/*
 * Passes each value LiveData emits to the wrapped lambda unchanged.
 */
package com.talledor.enterprise.home.adapter

import androidx.lifecycle.Observer

internal class LiveDataObserver(
    private val function: (Any) -> Unit
) : Observer<Any> {
    override fun onChanged(it: Any)=function(it)
}
