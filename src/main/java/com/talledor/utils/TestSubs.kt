package com.talledor.utils

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

/**
 * Lists the purchase tokens handed in under the "Tokens" extra, one a row.
 */
class TestSubs : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tokens = intent.getStringArrayListExtra("Tokens") ?: ArrayList()
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, tokens)
        setContentView(list)
    }
}
