/*
 * Shows the add-members screen inside a bottom sheet and wires its two actions. Invite shares a
 * link as plain text through the system share chooser, and add manually opens
 * EnterpriseAddProfileActivity with the dashboard's selected master token. The view binding lives
 * in _binding, which onCreateView assigns and the click handlers reach through safe calls.
 * highLight builds a SpannableStringBuilder that bolds given substrings of a text.
 */
package com.talledor.enterprise.home.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.talledor.databinding.FragmentEnterpriseAddmembersBinding
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.ui.activity.EnterpriseAddProfileActivity
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.models.Models

import timber.log.Timber

class EnterpriseAddMembersFragment : Fragment() {

    private var _binding: FragmentEnterpriseAddmembersBinding? = null
    /**
     * Public and replaceable; onViewCreated reads its userProfileCount, and the invite click reads
     * its linkDetails when tapped, so a new value set before a tap is the one shared.
     */
    var epListDetailModel = EnterpriseListDetailModel.DetailsModel.Item()

    /**
     * The !! throws if this is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEnterpriseAddmembersBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var jsonModelString = ""

        // A missing "jsonString" argument, or one stored as null, leaves the empty string.
        if (arguments?.getString("jsonString") != null) jsonModelString = arguments?.getString("jsonString") ?: ""

        println("enterprise detail item frag ==> $jsonModelString")

        var memPrice = 0
        val notEmpty = epListDetailModel.userProfileCount.isNotEmpty()
        // An empty count leaves memPrice at 0; otherwise the string is parsed as an Int, so "12"
        // gives 12.
        if (notEmpty) memPrice = epListDetailModel.userProfileCount.toInt()

        _binding?.tvInvite?.setOnClickListener {

            // Prefer the link passed with this item, fall back to the dashboard's selected item
            val shareLink =
                if (epListDetailModel.linkDetails.size > 0) {
                    println("share from  bundle")
                    epListDetailModel.linkDetails[0].sharelink
                } else {
                    println("share from  EPDA")
                    // If neither this model nor the dashboard's static model has link details, the
                    // shared text is the empty string.
                    if (EnterpriseDashboardActivity.epListDetailModel.linkDetails.isNotEmpty())
                        EnterpriseDashboardActivity.epListDetailModel.linkDetails[0].sharelink else ""
                }

            println("share link==> $shareLink")

            // ACTION_SEND with type text/plain lets any app that accepts plain text receive the
            // link as EXTRA_TEXT.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    shareLink
                )
                type = "text/plain"
            }

            // The chooser shows the app picker on every tap, titled "Share via", instead of
            // opening a default app.
            val shareIntent = Intent.createChooser(sendIntent, "Share via")
            startActivity(shareIntent)
        }

        _binding?.tvAddManually?.setOnClickListener {
            // The token is read from the dashboard's static field at tap time, not when the view
            // was created.
            startActivity(
                Intent(
                    requireContext(),
                    EnterpriseAddProfileActivity::class.java
                ).putExtra(
                    "MasterToken",
                    EnterpriseDashboardActivity.selectedMasterToken
                )
            )
        }
    }


    /**
     * Bolds the first case-sensitive match of each entry's text; an entry that is not found gets
     * no span. For example, "Add Tom now" with "Tom" finds index 4 and bolds 4 to 7.
     */
    private fun highLight(
        actualString: String,
        highlightText: List<Models.HighlightTextModel>
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(actualString)

        try {
            highlightText.forEach {
                // Entries made only of whitespace are skipped, but the search uses the untrimmed
                // text.
                if (it.text.trim().toString().isNotEmpty()) {
                    val startIndexOfLink = actualString.indexOf(
                        it.text, 0, ignoreCase = false
                    )


                    val lastIndexOfLink = startIndexOfLink + it.text.length

                    if (startIndexOfLink >= 0 && lastIndexOfLink >= 0) {
                        spannableStringBuilder.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndexOfLink,
                            lastIndexOfLink,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // On an exception the builder is still returned, with the spans set before the
            // failure.
            Timber.e(e)
        }

        return spannableStringBuilder
    }


    companion object {
        var purchased = false
    }

}
