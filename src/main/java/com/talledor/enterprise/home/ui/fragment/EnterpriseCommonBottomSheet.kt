/*
 * Bottom-sheet dialog that opens fully expanded and hosts EnterpriseAddMembersFragment in its
 * frame container. onCreate applies the sheet theme and copies two string arguments,
 * onCreateDialog expands the sheet each time it is shown, and onViewCreated places the child
 * fragment. The static needToClose flag lets other code request dismissal, which is checked on
 * every onResume.
 */
package com.talledor.enterprise.home.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.talledor.R
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import timber.log.Timber

class EnterpriseCommonBottomSheet : BottomSheetDialogFragment() {

 @get:Inject
 val viewModel by lazy { ViewModelProvider(this).get(EnterpriseHomeViewModel::class.java) }

var jsonString = ""
var addDetailString = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {


            // setStyle must run before onCreateDialog builds the dialog, or the theme is not
            // applied.
            setStyle(DialogFragment.STYLE_NORMAL, R.style.EpAppBottomSheetDialogTheme)

            arguments?.let {
                // The default "" covers a missing key, and the elvis covers a key stored with a
                // null value.
                jsonString = it.getString("jsonString", "") ?: ""
                addDetailString = it.getString("addDetailString", "") ?: ""
            }

        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                val parentLayout =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behaviour = BottomSheetBehavior.from(parentLayout ?: FrameLayout(requireContext()))
                // STATE_EXPANDED opens the sheet at full height instead of its peek height, and it
                // is set again on every show.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_enterprise_common_sheet,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        try {

            val fragment =
                EnterpriseAddMembersFragment()

            // replace removes whatever fragment is already in the container, so a recreated view
            // does not stack copies.
            childFragmentManager.beginTransaction()
                .replace(R.id.bottomsheetframeContainer, fragment).addToBackStack(null).commit()

        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is not reset here, so once true it also dismisses later sheets on resume until
        // other code clears it.
        if (needToClose) {
            dismiss()
        }
    }

    companion object {
        var needToClose = false
    }


}
