/*
 * Keeps at most one swipe row open in ManagerAdapter. When a row opens, any other row recorded in
 * previousSwipeItemLayout is closed if it is open, and the new row is recorded. Closing a row does
 * nothing.
 */
package com.talledor.enterprise.home.ui.fragment

import com.aitsuki.swipe.SwipeItemLayout

class ManagerSwipeListener(private val adapter: EnterpriseMembersFragment.ManagerAdapter) :
    SwipeItemLayout.SwipeListener {
    override fun onSwipeOpen(swipeItemLayout: SwipeItemLayout) {
        if (adapter.previousSwipeItemLayout != null && swipeItemLayout != adapter.previousSwipeItemLayout) {
            if (adapter.previousSwipeItemLayout!!.isOpen()) {
                adapter.previousSwipeItemLayout!!.close()
                adapter.previousSwipeItemLayout = null
            }
        }
        adapter.previousSwipeItemLayout = swipeItemLayout!!
    }

    override fun onSwipeClose(swipeItemLayout: SwipeItemLayout) {
    }
}
