/*
 * Reports the result of a request that changes a ritual's state, and asks the detail sheet to
 * reload and redraw when it succeeded. The progress bar is hidden on every outcome. Only a
 * successful HTTP response whose details flag equals "Y", ignoring case, sets the fragment's
 * refresh flag and redraws its list. Failures and exceptions are only logged.
 */
package com.talledor.bottomsheets

import android.widget.ProgressBar
import com.talledor.models.Models
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.utils.gone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PinnedRitualsCallback(
    private val progressBar: ProgressBar,
    private val fragment: RitualsDetailBottomFragment
) : Callback<Models.CommonModel> {

    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
        try {
            progressBar.gone()
            Timber.d(t)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onResponse(
        call: Call<Models.CommonModel>,
        response: Response<Models.CommonModel>
    ) {
        try {
            progressBar.gone()
            if (response.isSuccessful) {
                val model: Models.CommonModel? = response.body()
                // Kotlin's nullable equals gives false when the body, details or flag is null, so
                // a missing flag never triggers a refresh.
                if (model?.details?.successFlag.equals("Y", true)) {
                    fragment.isNeedRefresh = true
                    fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
