/*
 * Shows one enterprise onboarding page inside the flEnterpriseTab container, picked by the string
 * key in displayPage. onViewCreated and moveNext both route through selectPage. selectPage builds
 * the page fragment and later swaps it into the container through the activity's fragment manager,
 * pushing each page onto the back stack.
 */
package com.talledor.enterprise.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.talledor.R
import com.talledor.enterprise.getstart.ui.fragment.CreateEnterpriseFragment
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import timber.log.Timber

class EnterpriseTabFragment : Fragment() {
    var flEnterpriseTab: FrameLayout? = null
    /**
     * Page key read by onViewCreated and moveNext; since moveNext takes no argument, callers
     * change this key before calling it to advance.
     */
    var displayPage = "GET_START"

    companion object {
        /**
         * Shared by every instance; reading it before some code assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var viewModel: EnterpriseViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_enterprise_tab, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        flEnterpriseTab=view.findViewById(R.id.flEnterpriseTab) as FrameLayout?
        selectPage(displayPage)

    }
    fun moveNext(){
        selectPage(displayPage)
    }

    private fun selectPage(
        displayPage:String,
        ebundle: Bundle? = Bundle()
    ) {
        try {
            // Both GET_START keys give the same fragment; an unknown key gives null, so nothing is
            // replaced and the current page stays.
            val pageFragment: Fragment?

            pageFragment = when (displayPage) {
                "GET_START_NEW" -> {
                    EnterpriseGetStartFragment()
                }
                "GET_START" -> {
                    EnterpriseGetStartFragment()
                }
                "TEAM_NAME" -> {
                    CreateEnterpriseFragment()
                }
                "SHARE" -> {
                    EnterpriseGenerateLinkFragment()
                }
                "DETAILS" -> {
                    EnterpriseDetailsFragment()
                }

                else -> null
            }
            // Replace the container content once the container view has been laid out
            Handler().post {
                flEnterpriseTab?.apply { post {
                    pageFragment?.let {
                        flEnterpriseTab?.apply {
                            val transaction = this@EnterpriseTabFragment.requireActivity().supportFragmentManager.beginTransaction()
                            // Each call adds a back-stack entry; commitAllowingStateLoss still
                            // commits after state is saved, but such a change may be lost on
                            // restore.
                            transaction.replace(this.id, it).addToBackStack(null).commitAllowingStateLoss()

                        }
                    }
                } }
            }
        }catch (ex:Exception){
            // Only errors thrown while choosing the page land here; the posted block runs later,
            // outside this try.
            Timber.e(ex)
        }
    }


}
