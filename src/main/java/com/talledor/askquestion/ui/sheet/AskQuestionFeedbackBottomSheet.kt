/*
 * A bottom sheet dialog with its own theme. It reads a question id from its arguments and hosts an
 * EnterpriseAddMembersFragment in its frame container. A show listener forces the sheet fully
 * open. Each time the sheet resumes it checks a flag in the companion object and dismisses itself
 * if the flag is set.
 */
package com.talledor.askquestion.ui.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.enterprise.home.ui.fragment.EnterpriseAddMembersFragment
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import timber.log.Timber

class AskQuestionFeedbackBottomSheet: BottomSheetDialogFragment() {


    companion object {
        /**
         * A static flag shared by every instance in the process. Once it is true, any sheet of
         * this type that resumes dismisses itself, and it stays true until other code clears it.
         */
        var isNeedToClose = false;
    }
    @get:Inject
    val viewModel: EnterpriseHomeViewModel by lazy {
        ViewModelProvider(this)[EnterpriseHomeViewModel::class.java]
    }


    /**
     * Stays empty when there are no arguments or no "Q_ID" key.
     */
    var questionId = ""
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Any exception from applying the style or reading arguments is only logged, and onCreate
        // carries on.
        try {

            setStyle(STYLE_NORMAL, R.style.EpAppBottomSheetDialogTheme)
            this.arguments?.let { questionId = it.getString("Q_ID", "") ?: "" }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The expansion is done in the show listener, when the dialog is displayed and its sheet
        // container can be looked up.
        dialog.setOnShowListener { setupRatio(it as BottomSheetDialog) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.aq_feedback_sheet, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A new child fragment is created and committed every time the view is created,
            // replacing whatever is in bottomsheetframeContainer.
            val addMembersFragment = EnterpriseAddMembersFragment()

            childFragmentManager.beginTransaction()
                .replace(R.id.bottomsheetframeContainer,addMembersFragment)
                .addToBackStack(null)
                .commit()


        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {

        // Looks up the Material sheet container so its behavior can be set to expanded, which
        // opens the sheet at full height instead of its peek height.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: FrameLayout(requireContext())
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onResume() {
        super.onResume()
        // Checking on resume covers the case where the flag was set while another screen was on
        // top. The sheet dismisses as soon as it comes back to the foreground.
        if(isNeedToClose)
        {
            this.dismiss()
        }
    }

}
