/*
 * A long press opens TestSubs with the purchased tokens under the "Tokens" extra.
 */
package com.talledor.fragments

import android.content.Intent
import android.view.View

import com.talledor.utils.TestSubs

import java.util.ArrayList

class UnlockedTokensLongClickListener(val outer: UpdateUnlockedPackagesCallback, val purchasedTokens: ArrayList<String>): View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // activity!! throws if the fragment is detached.
        val intent = Intent(outer.fragment.activity!!, TestSubs::class.java)
        intent.putStringArrayListExtra("Tokens",purchasedTokens)
        outer.fragment.startActivity(intent)
        // Returning true consumes the long press.
        return true
    }
}
