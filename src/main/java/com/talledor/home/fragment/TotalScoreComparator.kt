package com.talledor.home.fragment

import com.talledor.models.Models.ChartData.DetailsModel.Item

/**
 * Orders items by ascending totalScore. A null item throws NullPointerException.
 */
internal object TotalScoreComparator : (Item?, Item?) -> Int {
    override fun invoke(e1: Item?, e2: Item?): Int {
        return e1!!.totalScore.compareTo(e2!!.totalScore)
    }
}
