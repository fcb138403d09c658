/*
 * Orders items by ascending totalScore; a null argument throws instead of being ordered.
 */
package com.talledor.home.fragment

import com.talledor.models.Models.ChartData.DetailsModel.Item

internal object TotalScoreComparator : (Item?, Item?) -> Int {
    override fun invoke(first: Item?, second: Item?): Int {
        return first!!.totalScore.compareTo(second!!.totalScore)
    }
}
