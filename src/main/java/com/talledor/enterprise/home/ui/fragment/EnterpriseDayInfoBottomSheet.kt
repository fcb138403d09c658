/*
 * Builds a day-details sheet in two stages. First, onViewCreated fills the header and the
 * special-profile list straight from the JSON arguments. It then asks the view model for the day's
 * info and fills the section list when its LiveData answers. The binding exists only between
 * onCreateView and onDestroyView, and the observer is tied to the view lifecycle, so answers never
 * touch a destroyed view. The request reuses the colour code read from the arguments and takes the
 * master token from EnterpriseDashboardActivity's shared selectedMasterToken.
 */
package com.talledor.enterprise.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.databinding.EpModuleInfoSheetBinding
import com.talledor.databinding.ItemEpDayinfoBulletBinding
import com.talledor.databinding.ItemEpInfoHeaderBinding
import com.talledor.enterprise.home.adapter.EnterpriseDayinfoAdvantageAdapter
import com.talledor.enterprise.home.model.EnterpriseDayInfoModel
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.utils.gone
import com.talledor.utils.visible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import javax.inject.Inject
import timber.log.Timber

/**
 * Day details of the team calendar, opened from the planner header and the home day cards. The
 * "dayinfo" argument is the day as JSON (colour code, title, colour text, percentage, date), the
 * "supremelist" argument its special profiles as JSON. The sheet shows the day, the profiles with
 * their advantage text and the day's info sections from enterprisegroup/getinfopopup.
 */
class EnterpriseDayInfoBottomSheet : BottomSheetDialogFragment() {
    /**
     * Non-null only while the view exists; code outside the view callbacks reads it through null
     * checks.
     */
    private var _binding: EpModuleInfoSheetBinding? = null

    /**
     * Scoped to this fragment, so each sheet gets its own view model and its own
     * epDayInfoLiveData.
     */
    @get:Inject
    val viewModel: EnterpriseHomeViewModel by lazy {
        ViewModelProvider(this)[EnterpriseHomeViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it sits in onCreate and not
        // onViewCreated.
        setStyle(STYLE_NORMAL, R.style.EpAppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EpModuleInfoSheetBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        binding.imgClocse.setOnClickListener { dismiss() }
        // Any failure below is logged, and the sheet keeps whatever was filled before it.
        try {
            val day = JSONObject(arguments?.getString("dayinfo") ?: "{}")
            // text() tries PascalCase then camelCase, so this checks ColorCode, colorCode, Key and
            // key in turn; {"key":"Green"} gives Green.
            val colorCode = day.text("ColorCode").ifEmpty { day.text("Key") }
            binding.txtDayDes.text = day.text("Title")
            binding.txtDay.text = day.text("ColorText")
            binding.txtDate.text = day.text("DateText").ifEmpty { day.text("Date") }
            // Parsed as a float and truncated: "72.9" shows 72%, and a missing or non-numeric
            // value shows 0%.
            val percentage = day.text("Percentage").toFloatOrNull()?.toInt() ?: 0
            binding.txtProgressCount.text = "$percentage%"

            // Upper-casing makes "green" match GREEN; codes outside these four leave the layout's
            // default look untouched.
            when (colorCode.uppercase()) {
                "AMBER" -> showPercentage(R.drawable.ep_amber_progress, R.drawable.ep_gradient_amber)
                "GREEN" -> showPercentage(R.drawable.ep_green_progress, R.drawable.ep_gradient_green)
                "RED" -> showPercentage(R.drawable.ep_red_progress, R.drawable.ep_gradient_red)
                "CROWN" -> {
                    binding.rlLayerTop.setBackgroundResource(R.drawable.ep_power_bg)
                    binding.rlDaysPercnet.gone()
                    binding.rlCrownView.visible()
                    binding.animationView.gone()
                    binding.imgCrown.visible()
                }
            }

            // A missing argument parses "[]" to an empty list, and Gson's null for JSON null is
            // also turned into an empty list by the elvis.
            val profiles: List<EnterpriseDetailsModel.DetailsModel.Item.ProfileColorPercentageModel.SpecialProfile> =
                Gson().fromJson(
                    arguments?.getString("supremelist") ?: "[]",
                    object : TypeToken<List<EnterpriseDetailsModel.DetailsModel.Item.ProfileColorPercentageModel.SpecialProfile>>() {}.type
                ) ?: emptyList()
            binding.rvAdvantage.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter gets colorCode in its original case, not the upper-cased form used
            // above.
            binding.rvAdvantage.adapter = EnterpriseDayinfoAdvantageAdapter(profiles, colorCode)
            if (profiles.isEmpty()) binding.rvAdvantage.gone() else binding.rvAdvantage.visible()

            binding.rvHighlightMembers.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Hidden on the first LiveData value, even a null one or one without details, which
            // then yields an empty section list.
            binding.progressLayout.visible()
            viewModel.epDayInfoLiveData.observe(viewLifecycleOwner) {
                _binding?.progressLayout?.gone()
                _binding?.rvHighlightMembers?.adapter = InfoSectionAdapter(it?.details?.items ?: emptyList())
            }
            val map = HashMap<String, String>()
            map["MasterToken"] = EnterpriseDashboardActivity.selectedMasterToken
            map["Key"] = colorCode
            // The request always sends the raw Date, even when DateText was shown above.
            map["Date"] = day.text("Date")
            // Runs on every onViewCreated, so a recreated view asks again.
            viewModel.getDayInfo(map)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun showPercentage(progress: Int, background: Int) {
        val binding = _binding ?: return
        binding.rlLayerTop.setBackgroundResource(background)
        binding.imgPercnetage.setImageResource(progress)
        binding.rlDaysPercnet.visible()
        binding.rlCrownView.gone()
    }

    /** Reads a field written either in the JSON's PascalCase or in camelCase. */
    private fun JSONObject.text(name: String): String =
        optString(name).ifEmpty { optString(name.replaceFirstChar { it.lowercase() }) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone, while the fragment itself may live on.
        _binding = null
    }

    /** One row per info section: its title, then its inner items as bullets. */
    private class InfoSectionAdapter(val items: List<EnterpriseDayInfoModel.DetailsModel.Item>) :
        RecyclerView.Adapter<InfoSectionAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemEpInfoHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.txtInfoTitle.text = item.title
            // The shared header row also has a description and a watchvideo view; this sheet hides
            // both on every row.
            holder.binding.txtInfoDesc.gone()
            holder.binding.watchvideo.gone()
            holder.binding.recyclerviewInner.layoutManager =
                LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
            // A new inner adapter per bind replaces whatever bullets a recycled row held.
            holder.binding.recyclerviewInner.adapter = BulletAdapter(item.innerItems)
        }

        override fun getItemCount() = items.size

        class ViewHolder(val binding: ItemEpInfoHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private class BulletAdapter(val items: List<String>) : RecyclerView.Adapter<BulletAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemEpDayinfoBulletBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // One string per bullet row, in list order.
            holder.binding.txtContent.text = items[position]
        }

        override fun getItemCount() = items.size

        class ViewHolder(val binding: ItemEpDayinfoBulletBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
