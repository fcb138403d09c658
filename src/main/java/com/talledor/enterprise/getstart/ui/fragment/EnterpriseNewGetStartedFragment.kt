/*
 * Shows a get-started screen. When the view is created, it asks the view model for start-screen
 * data and shows shimmer placeholders until the data arrives. The first start-screen entry then
 * fills the title, description, button text and a horizontally snapping pager of inner items with
 * a page indicator. The fragment registers itself as the view model's listener, so onStarted and
 * onSuccess switch between the shimmers and the content. The get-started row opens the
 * subscription screen, and the back image hands off to the activity's back handling.
 */
package com.talledor.enterprise.getstart.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.databinding.EnterpriseGetStartNewBinding
import com.talledor.enterprise.getstart.adapter.GetStartOuterAdapter
import com.talledor.enterprise.getstart.viewmodel.EnterpriseGetStartViewModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.purchase.EnterpriseSubsFragment
import com.talledor.utils.gone
import com.talledor.utils.visible
import timber.log.Timber
import java.util.HashMap
import javax.inject.Inject

class EnterpriseNewGetStartedFragment: Fragment(),EnterpriseListener {
    /** View binding of this fragment */
    private var _binding:EnterpriseGetStartNewBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding; the rest of the class uses safe
     * calls on the nullable field instead.
     */
    private val binding get() = _binding!!

    /**
     * Created on first access, which is the getStart call from onViewCreated, and scoped to this
     * fragment through ViewModelProvider(this).
     */
    @get:Inject
    val viewModel:EnterpriseGetStartViewModel by lazy {
        ViewModelProvider(this).get(
            EnterpriseGetStartViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passes false for attachToRoot because the fragment manager attaches the returned view to
        // the container itself.
        _binding = EnterpriseGetStartNewBinding.inflate(inflater,container,false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view creation, including one restored from saved state, requests data and
        // registers an observer here.
        getStart()

        _binding?.run {
            rlGetStarted?.setOnClickListener {
                // Each tap commits a new subscription fragment into frameContainer, and
                // addToBackStack lets back navigation return here.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.frameContainer, EnterpriseSubsFragment())
                    .addToBackStack("FragmentA")
                    .commit()
            }
        }

        _binding?.run {
            imageBack?.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }



    /**
     * Sets the listener before sending the request so the start and success callbacks reach this
     * fragment, and passes an empty parameter map.
     */
    private fun getStart() {
        try{
            viewModel.setListener(this)
            val parameters: HashMap<String, String> = HashMap()
            viewModel.epGetStart(parameters)
            _binding?.run { shimmerLayout?.visible() }

            // The observer follows this fragment's view lifecycle.
            viewModel.getStartLiveData.observe(viewLifecycleOwner, Observer {model->
                try {

                    // Uses only the first start-screen entry. An empty list leaves the views
                    // unchanged.
                    if(model.details.startScreen.size>0){
                        _binding?.txtPageTitle?.text =   model.details.startScreen.get(0).title
                        _binding?.txtPageDes?.text =   model.details.startScreen.get(0).subTitle
                        _binding?.tvButton?.text =   model.details.startScreen.get(0).startScreenButton

                        _binding?.txtPageTitle?.visible()
                        _binding?.txtPageDes?.visible()

                        val helper = PagerSnapHelper()
                        // attachToRecyclerView throws if the RecyclerView already has a fling
                        // listener, so clearing it lets the observer run again on the same list.
                        _binding?.run { recyclerView?.onFlingListener=null }

                        helper.attachToRecyclerView(_binding?.recyclerView)

                        val  _items =model.details.startScreen.get(0).innerItems
                        val adapter =
                            GetStartOuterAdapter(
                                requireActivity() as Activity,
                                _items
                            )

                        _binding?.run { recyclerView?.setHasFixedSize(true) }

                        // A horizontal, non-reversed layout, combined with the snap helper, moves
                        // through the inner items one page at a time.
                        _binding?.recyclerView?.layoutManager =
                            LinearLayoutManager(activity as Context?, RecyclerView.HORIZONTAL,false)
                        _binding?.recyclerView?.adapter = adapter

                        _binding?.run {
                            // Sets the indicator count to the number of inner items, so three
                            // items give three positions.
                            pageIndicator
                        }?.count = _items.size

                        _binding?.pageIndicator?.attachTo(_binding!!.recyclerView)

                    }

                }catch (e:Exception){
                    // A failure while binding is logged and leaves any views set before it in
                    // place.
                    Timber.e(e)
                }
            })

        }catch (e:Exception){
            Timber.e(e)
        }



    }


    /**
     * Hides the content and indicator and shows both shimmers; onSuccess reverses each of these
     * four changes.
     */
    override fun onStarted() {
        _binding?.run { llGetStart?.gone() }
        _binding?.run { pageIndicator.gone() }
        _binding?.run { shimmerLayout?.visible() }
        _binding?.run { shimmerHeader?.visible() }
    }

    override fun onSuccess() {
        _binding?.run { llGetStart?.visible() }
        _binding?.run { pageIndicator.visible() }
        _binding?.run { shimmerLayout?.gone() }
        _binding?.run { shimmerHeader?.gone() }
    }

    override fun onFailure(message: String) {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onShowToast(message: String) {

    }

}
