/*
 * Splits chart items into consecutive chunks whose size is the item count divided by the
 * fragment's totalSlotNumbers. The last chunk takes the remainder, so the chunk count can exceed
 * totalSlotNumbers. For example, 10 items and 3 slots give size 3 and chunks of 3, 3, 3 and 1.
 * Empty input gives no chunks.
 */
package com.talledor.fragments

import com.talledor.models.Models.ChartData.DetailsModel

class TimelineSlotSplitter(private val chartSetup: TimelineChartSetup):
    (List<DetailsModel.Item>) -> ArrayList<ArrayList<DetailsModel.Item>>{
    override fun invoke(chartGraphData: List<DetailsModel.Item>): ArrayList<ArrayList<DetailsModel.Item>> {
        val finalSlotChartGraphList = ArrayList<ArrayList<DetailsModel.Item>>()

        // at least one item per slot so the loop always advances
        val slotsDataSize = (chartGraphData.size / chartSetup.binding.adapter.fragment.totalSlotNumbers).coerceAtLeast(1)
        val count = chartGraphData.size
        var i = 0
        while (i < count)
        {
            // Each chunk is copied into its own list. The min call stops the last chunk at count.
            finalSlotChartGraphList.add(ArrayList(chartGraphData.subList(i, Math.min(count, i + slotsDataSize )) ))
            i += slotsDataSize
        }

        return finalSlotChartGraphList
    }
}
