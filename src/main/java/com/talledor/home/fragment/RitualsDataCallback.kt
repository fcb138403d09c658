/*
 * Passes the details items of the rituals category reply to the listener. This happens only when
 * the call succeeded and successFlag is "Y". Failures and exceptions are only logged.
 */
package com.talledor.home.fragment

import com.talledor.models.Models
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

internal class RitualsDataCallback(private val listener: (Models.NewCategoryModel.DetailsModel.RitualInnerItem) -> Unit)  :
    Callback<Models.NewCategoryModel> {
    override fun onFailure(
        call: Call<Models.NewCategoryModel>,
        t: Throwable
    ) {
        try {
                Timber.d(t)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
    override fun onResponse(
        call: Call<Models.NewCategoryModel>,
        response: Response<Models.NewCategoryModel>
    ) {
        try {
            if (response.isSuccessful) {
                // A null body falls back to a default NewCategoryModel instead of throwing, and
                // then still has to pass the flag check.
                val model: Models.NewCategoryModel =
                    response.body() ?: Models.NewCategoryModel()
                if (model.successFlag == "Y") {
                    listener.invoke(model.details.items)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

}
