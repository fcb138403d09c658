package com.talledor.activities

import android.content.Intent
import com.talledor.location.LocationSearchActivity

// Opens the location search screen; the result comes back with request code 222.
internal fun PredictionDetailActivity.onSelectLocationClick() {
    val intent = Intent(this, LocationSearchActivity::class.java)
    // Android returns the result to onActivityResult with this request code.
    startActivityForResult(intent, 222)
}
