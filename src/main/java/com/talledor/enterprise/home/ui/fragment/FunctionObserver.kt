/*
 * Wraps a Kotlin function (Any?) -> Unit as a LiveData Observer that forwards each value to it.
 * Equality and hash go by the wrapped function, so two wrappers of the same function are equal.
 */
package com.talledor.enterprise.home.ui.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            this.functionDelegate == other.functionDelegate
        else false

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
