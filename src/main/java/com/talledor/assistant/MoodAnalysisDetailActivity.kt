/*
 * Shows the detail screen for one mood entry. The launching Intent supplies a request key, a
 * heading and an image URL, which are kept in fields until a response arrives. onCreate reads
 * them, prepares the list and calls getData, which requests the detail for the stored type through
 * Retrofit. Only a successful response whose successFlag is "Y" fills the header and passes the
 * returned items to the inner RecyclerAdapter, which renders each item as a title and count row.
 * Any other outcome only hides the progress bar, and a failure is also logged.
 */
package com.talledor.assistant

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityMoodAnalysisDetailBinding
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadOriginal
import com.talledor.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class MoodAnalysisDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityMoodAnalysisDetailBinding

    /**
     * Set from Intent extras in onCreate; a missing extra or a null value leaves the empty string.
     */
    private var type = ""
    private var title = ""
    private var image = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoodAnalysisDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSlider()

        // These fields must be set before getData runs, because the request sends type and the
        // response callback reads title and image.
        type = (if (intent.hasExtra("type")) {
            intent.extras?.get("type") as String?
        } else null) ?: ""

        title = (if (intent.hasExtra("title")) {
            intent.extras?.get("title") as String?
        } else null) ?: ""

        image = (if (intent.hasExtra("image")) {
            intent.extras?.get("image") as String?
        } else null) ?: ""

        // Tells RecyclerView that content changes do not resize the list, so it can skip
        // re-measuring the list itself.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.back.setOnClickListener { onBackPressed() }

        getData()

    }

    private fun getData() {
        // Without a connection no request is made and no message is shown, so the screen stays as
        // the layout inflated it.
        if (isNetworkAvailable(this@MoodAnalysisDetailActivity)) {

            binding.ProgressBar.visible()

            // Callbacks arrive later, and each body is wrapped in try/catch so that an error while
            // updating views is logged instead of crashing.
            GetRetrofit.api().getEmaotiDetail(type).enqueue(object : Callback<Models.EmotiDetailModel> {
                override fun onFailure(call: Call<Models.EmotiDetailModel>, t: Throwable) {
                    try {
                        binding.ProgressBar.gone()
                        Timber.d(t)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                override fun onResponse(call: Call<Models.EmotiDetailModel>, response: Response<Models.EmotiDetailModel>) {
                    try {
                        binding.ProgressBar.gone()

                        if (response.isSuccessful) {
                            val data = response.body()

                            // A successful response with a null body or any other flag is dropped
                            // after the progress bar is hidden.
                            if (data != null && data.successFlag == "Y") {

                                binding.layoutMain.visible()

                                binding.tvTitle.text = title

                                binding.imageView.loadOriginal(image)

                                if (data.details.items.isEmpty()) {
                                    binding.tvNoItemsFound.visible()
                                    // A null text falls back to a single space, so the view never
                                    // receives null.
                                    binding.tvNoItemsFound.text = data.details.text ?: " "
                                } else {
                                    binding.tvNoItemsFound.gone()
                                }

                                // The adapter is set even for an empty list, which gives zero rows
                                // under the message.
                                binding.recyclerView.adapter = RecyclerAdapter(data.details.items)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            })
        }
    }

    /**
     * Holds the list given at construction; each successful response builds a new adapter rather
     * than changing this one.
     */
    private inner class RecyclerAdapter(val items: List<Models.EmotiDetailModel.DetailsModel.Item>) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_mood_analysis))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            fun bind(item: Models.EmotiDetailModel.DetailsModel.Item) {
                try {
                    val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
                    val tvCount: TextView = itemView.findViewById(R.id.tvCount)
                    val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)

                    tvTitle.text = item.text
                    tvCount.text = item.times

                    // The last row has no divider below it
                    if (adapterPosition == items.size - 1) {
                        tvDivider.gone()
                    } else {
                        tvDivider.visible()
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
    }

}
