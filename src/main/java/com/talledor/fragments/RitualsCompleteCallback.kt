/*
 * Takes the result of a rituals list request by hiding the fragment's spinner and then refetching
 * its data.
 */
package com.talledor.fragments

import com.talledor.R
import com.talledor.models.Models
import com.talledor.utils.gone
import com.talledor.utils.toast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RitualsCompleteCallback(private val fragment: RitualsFragment) : Callback<Models.RitualsListModel> {
    override fun onFailure(call: Call<Models.RitualsListModel>, t: Throwable) {
        // On failure the spinner is hidden and the user is told; nothing is refetched.
        fragment.progressBar.gone()
        fragment.toast(fragment.context?.getString(R.string.str_oops_try_later))
    }

    override fun onResponse(call: Call<Models.RitualsListModel>, response: Response<Models.RitualsListModel>) {
        fragment.progressBar.gone()
        // Any response, including an HTTP error status, triggers the reload; the body is not read
        // here.
        fragment.clearAndFetchData()
    }
}
