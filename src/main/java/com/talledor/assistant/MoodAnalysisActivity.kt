/*
 * Fetches a list of items over the network and shows it in a vertical list with an optional
 * description and an empty-list message. onCreate reads an optional "type" extra, sets up the list
 * and back button, then calls getData, which only sends the request when the network is available.
 * The callback hides the progress bar and fills the screen from the response. Each row shows an
 * image and name, and a tap opens MoodAnalysisDetailActivity with that item's type, name and
 * image. Exceptions in the callbacks and in row binding are only logged.
 */
package com.talledor.assistant

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityMoodAnalysisBinding
import com.talledor.models.Models.EmotiModel
import com.talledor.models.Models.EmotiModel.DetailsModel.Item
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadOriginal
import com.talledor.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class MoodAnalysisActivity : BaseActivity() {
    private lateinit var binding: ActivityMoodAnalysisBinding
    private var type = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoodAnalysisBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSlider()

        // Falls back to an empty string both when the extra is absent and when it is present but
        // null.
        type = if (intent.hasExtra("type"))
            intent.extras?.get("type") as String? ?: "" else ""

        // Tells the RecyclerView that adapter content changes do not change its own size.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.back.setOnClickListener { onBackPressed() }
        getData()
    }

    private fun getData() {
        // With no network nothing is requested, the progress bar is not shown and no message
        // appears.
        if (isNetworkAvailable(this)) {
            // Shown before the request; both onFailure and onResponse hide it again.
            visible(binding.ProgressBar)
            val call = GetRetrofit.api().getEmaotis()
            call.enqueue(object : Callback<EmotiModel?> {
                // On failure only the progress bar is hidden and the error logged, so the screen
                // keeps whatever it showed before.
                override fun onFailure(call: Call<EmotiModel?>, t: Throwable) {
                    try {
                        gone(binding.ProgressBar)
                        Timber.d(t)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                override fun onResponse(
                    call: Call<EmotiModel?>,
                    response: Response<EmotiModel?>
                ) {
                    // Any exception thrown while updating views is caught and logged rather than
                    // crashing the callback.
                    try {
                        gone(binding.ProgressBar)
                        // A non-2xx response, a null body or a successFlag other than "Y" leaves
                        // the views unchanged apart from the hidden progress bar.
                        if (response.isSuccessful) {
                            val result = response.body()
                            if (result != null && result.successFlag == "Y") {
                                val data = result.details
                                val description = data.description
                                // An empty description hides the view just like a null one, so
                                // only non-empty text is shown.
                                if (description != null && description.isNotEmpty()) {
                                    visible(binding.tvDescription)
                                    binding.tvDescription.text = description
                                } else gone(binding.tvDescription)

                                // When items is null-safe but empty, the fallback text is shown,
                                // using a single space if text is null.
                                if (data.items.isEmpty()) {
                                    visible(binding.tvNoItemsFound)
                                    binding.tvNoItemsFound.text = data.text ?: " "
                                } else gone(binding.tvNoItemsFound)
                                // The adapter is set even for an empty list, replacing any earlier
                                // adapter.
                                binding.recyclerView.adapter = RecyclerAdapter(data.items)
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
     * Declared inner so row clicks can use the enclosing activity as the context for navigation.
     */
    private inner class RecyclerAdapter(val items: List<Item>) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(parent.inflate(R.layout.item_emoti))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(data: Item) {
                try {
                    val image: ImageView = itemView.findViewById(R.id.imageMoodAnalysis)
                    val name: TextView = itemView.findViewById(R.id.tvText)
                    val tvSeparator1: TextView = itemView.findViewById(R.id.tvDivider)

                    image.loadOriginal(data.image)
                    name.text = data.name
                    itemView.setOnClickListener {
                        gotoActivity(
                            this@MoodAnalysisActivity,
                            MoodAnalysisDetailActivity::class,
                            mapOf("type" to data.type, "title" to data.name, "image" to data.image)
                        )
                    }
                    // The divider is hidden only on the last row, e.g. with three items, row 2
                    // hides it while rows 0 and 1 show it.
                    if (adapterPosition == items.size - 1) gone(tvSeparator1)
                    else visible(tvSeparator1)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
    }
}
