package com.talledor.models

class Models {

    /**
     * Equality and hashCode include the mutable data and isSelected, so changing them breaks
     * hash-key lookups.
     */
    data class RitualsScrollModels(
        val profileId: String,
        val monthRitualFlag: String,
        val ritualId: String,
        val date: String,
        val DetailDate: String,
        var data: RitualDetailsModel?,
        var isSelected: Boolean
    )

    /**
     * Instances never equal a RitualsScrollModels, even with identical field values.
     */
    data class RitualsNewScrollModels(
        val profileId: String,
        val monthRitualFlag: String,
        val ritualId: String,
        val date: String,
        val DetailDate: String,
        var data: RitualDetailsModel?,
        var isSelected: Boolean
    )

}
