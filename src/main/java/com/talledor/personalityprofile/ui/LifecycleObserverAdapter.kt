/*
 * Adapts a one-argument Kotlin function into a lifecycle Observer that hands each value it
 * receives straight to that function.
 */
package com.talledor.personalityprofile.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as a lifecycle [Observer]; equality follows the wrapped function.
 */
internal class LifecycleObserverAdapter(private val function: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is equal when its delegate equals this
        // one's, and hashCode uses the same delegate, so equal adapters hash alike.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
