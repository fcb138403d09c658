/*
 * A Retrofit callback for a call returning CommonModel. Its response and failure handlers are both
 * empty, so neither a reply nor an error is acted on here.
 */
package com.talledor.activities

import com.talledor.models.Models

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SpecialTransitsDetailsListActivityToDoCheck : Callback<Models.CommonModel> {
    override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
    }

    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
    }
}
