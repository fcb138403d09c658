/*
 * onCreate sets the listener and the LiveData observer before sending the request, so the progress
 * callbacks and the response reach a screen that is already set up. The Sign extra is used twice:
 * it goes to the server and it picks the starting page.
 */
package com.talledor.transit.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.talledor.activities.BaseActivity
import com.talledor.databinding.BottomSheetSignContentDetailsBinding
import com.talledor.transit.adapter.HoroscopeSignDetailsAdapter
import com.talledor.transit.listener.TransitListener
import com.talledor.transit.viewmodel.TransitViewModel
import com.talledor.utils.gone
import com.talledor.utils.prefs
import com.talledor.utils.visible
import javax.inject.Inject

/**
 * Pages through the signs of one nakshatra prediction (transit/alltransitnakshatracontent), opened
 * from the sign grid of PredictionDetailActivity on the sign that was tapped.
 */
class HoroscopeSignDetailsActivity : BaseActivity(), TransitListener {

    private lateinit var binding: BottomSheetSignContentDetailsBinding

    @get:Inject
    val viewModel: TransitViewModel by lazy {
        ViewModelProvider(this).get(TransitViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BottomSheetSignContentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sign = intent.getStringExtra("Sign") ?: ""
        binding.recylerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Snaps to one full sign per swipe, so the horizontal list behaves as a pager.
        PagerSnapHelper().attachToRecyclerView(binding.recylerView)

        viewModel.listener = this
        // Only a response with successFlag Y replaces the adapter. Anything else leaves the list
        // as it was.
        viewModel.transitSignDetailsModelLiveData.observe(this) { model ->
            if (model?.successFlag == "Y") {
                val items = model.details.items
                binding.recylerView.adapter = HoroscopeSignDetailsAdapter(items)
                // The match ignores case. indexOfFirst gives -1 when the sign is absent, and page
                // 0 is already in view, so only a later page scrolls. For example, "leo" matching
                // "Leo" at index 4 scrolls to 4.
                val position = items.indexOfFirst { it.signName.equals(sign, true) }
                if (position > 0) binding.recylerView.scrollToPosition(position)
            }
        }

        val map = HashMap<String, String>()
        // A ProfileId extra takes priority; without one, the stored profile is used.
        map["ProfileId"] = intent.getStringExtra("ProfileId") ?: prefs.profileId
        map["NakshatraId"] = intent.getStringExtra("NakshatraId") ?: ""
        map["Sign"] = sign
        map["Planets"] = intent.getStringExtra("Planets") ?: ""
        viewModel.allNakshatraContent(map)
    }

    override fun onStarted() {
        binding.progressBar.visible()
    }

    override fun onSuccess() {
        binding.progressBar.gone()
    }

    /**
     * Every outcome only hides the progress bar. Messages are not shown to the user.
     */
    override fun onFailure(message: String) {
        binding.progressBar.gone()
    }

    override fun onShowToast(message: String) {
        binding.progressBar.gone()
    }

    override fun noInternet(isNetAvl: Boolean) {
        binding.progressBar.gone()
    }
}
