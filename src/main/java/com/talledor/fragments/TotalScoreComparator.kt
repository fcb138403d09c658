/*
 * Orders chart items by ascending total score. A null item throws NullPointerException through the
 * !! operator.
 */
package com.talledor.fragments

import com.talledor.models.Models.ChartData.DetailsModel
import java.util.Comparator

object TotalScoreComparator : Comparator<DetailsModel.Item?> {
    override fun compare(
        first: DetailsModel.Item?,
        second: DetailsModel.Item?
    ): Int = first!!.totalScore.compareTo(second!!.totalScore)
}
