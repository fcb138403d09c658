/*
 * Shows member entries in a bottom sheet as a four-column grid. It reads the entries and a day
 * type from companion fields, which callers must fill before the view is created. onCreate applies
 * the sheet theme, onCreateView inflates the layout, and onViewCreated passes both companion
 * values to the adapter.
 */
package com.talledor.enterprise.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.databinding.EnterpriseMemberlistBottomsheetBinding
import com.talledor.enterprise.adapter.EnterpriseFullMembersListAdapter
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EnterpriseFullMemberListBottomSheet: BottomSheetDialogFragment() {
    private var _binding: EnterpriseMemberlistBottomsheetBinding? = null
    /**
     * Throws if read before onCreateView or after _binding is cleared.
     */
    private val binding get() = _binding!!

    companion object{
        /**
         * Companion values are shared by every instance and keep their contents between showings.
         */
        var dayType = ""
        var userList = ArrayList<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Any exception here is printed and not rethrown, so the dialog still opens.
            setStyle(BottomSheetDialogFragment.STYLE_NORMAL,
                R.style.AppBottomSheetDialogTheme)
        }
        catch (e : Exception){
            e.printStackTrace()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = EnterpriseMemberlistBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.recyclerView?.setHasFixedSize(true)
        // Span count 4 puts four entries in each row.
        _binding?.recyclerView?.layoutManager = GridLayoutManager(requireActivity(),4)

        val data = ArrayList<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>()
        userList.forEach {
            if(it.colorCode==dayType){
                data.add(it)
            }
        }

        // The adapter receives the whole companion list together with dayType.
        val adapter = EnterpriseFullMembersListAdapter(userList,dayType)

        _binding?.recyclerView?.adapter = adapter

        _binding?.recyclerView?.adapter?.notifyDataSetChanged()

    }
}
