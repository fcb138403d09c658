/*
 * Shows the member info layout and nothing else. It holds no state and reads no intent extras.
 */
package com.talledor.enterprise.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talledor.R

class EnterpriseMemberInfoActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enterprise_member_info)
    }
}
