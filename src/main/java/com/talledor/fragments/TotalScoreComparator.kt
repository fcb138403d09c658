package com.talledor.fragments

import com.talledor.models.Models.ChartData.DetailsModel
import java.util.Comparator

object TotalScoreComparator : Comparator<DetailsModel.Item?> {
    /**
     * Orders by totalScore ascending; a null item throws NullPointerException.
     */
    override fun compare(
        p0: DetailsModel.Item?,
        p1: DetailsModel.Item?
    ): Int = p0!!.totalScore.compareTo(p1!!.totalScore)
}
