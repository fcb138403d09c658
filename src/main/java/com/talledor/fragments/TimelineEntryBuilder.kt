/*
 * Turns chart items into chart entries, keeping input order. Each entry's x is the item's parsed
 * timestamp in epoch milliseconds as a float, and its y is the item's total score.
 */
package com.talledor.fragments

import com.talledor.models.Models.ChartData.DetailsModel
import com.github.mikephil.charting.data.Entry
import java.text.SimpleDateFormat
import java.util.Locale

object TimelineEntryBuilder :
    (List<DetailsModel.Item>, Int) -> ArrayList<Entry>{
    override fun invoke(chartGraphData: List<DetailsModel.Item>, index: Int): ArrayList<Entry> {
        val values = ArrayList<Entry>()
            for (i in chartGraphData) {
                // A date that does not match the pattern throws ParseException out to the caller.
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(i.date)
                values.add(Entry(date.time.toFloat() , i.totalScore.toFloat()))
            }
        return values
    }
}
