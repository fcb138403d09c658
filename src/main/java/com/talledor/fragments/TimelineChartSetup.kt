/*
 * When invoked, builds the timeline pager for the dashboard chart. TimelineSlotSplitter cuts the
 * chart items into slots, and TimelineDummyBuilder turns each slot into one page model. The pages
 * then go into the fragment's TimelineViewPagerAdapter, with a zoom-out page transformer and a
 * worm dots indicator bound to the same pager. Any exception is logged, and setup stops at the
 * step that threw.
 */
package com.talledor.fragments

import com.talledor.fragments.HomeNewFragment.TimelineDummyModel
import com.talledor.models.Models.ChartData.DetailsModel
import com.talledor.utils.ZoomOutPageTransformer
import com.talledor.utils.gone
import com.talledor.utils.visible
import timber.log.Timber

class TimelineChartSetup (val binding: DashboardChartBinding,  val chartData: List<DetailsModel.Item>) :
    () -> Unit{
    override fun invoke() {
        try {
            val viewPagerData: ArrayList<TimelineDummyModel> = ArrayList()
            // One page is built per slot, so the page order follows the slot order.
            TimelineSlotSplitter(this).invoke(chartData).forEach {slotsData ->
                viewPagerData.add(TimelineDummyBuilder.invoke(slotsData))
            }
            binding.viewHolder.viewPager.adapter = binding.adapter.fragment.TimelineViewPagerAdapter(viewPagerData)
            binding.viewHolder.viewPager.setPageTransformer(true, ZoomOutPageTransformer())
            binding.viewHolder.worm_dots_indicator.setViewPager(binding.viewHolder.viewPager)

            // The dots indicator is hidden when there are zero or one pages, because there is
            // nothing to swipe between. Otherwise it is shown.
            if (viewPagerData.isNullOrEmpty() || viewPagerData.size.equals(1)) {
                binding.viewHolder.worm_dots_indicator.gone()
            } else if (!viewPagerData.isNullOrEmpty()) {
                binding.viewHolder.worm_dots_indicator.visible()
            }
        } catch (ex: Exception) {
                Timber.d(ex)
            }
    }

}
