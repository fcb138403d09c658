/*
 * A grid-item callback that accepts any grid item and does nothing with it.
 */
package com.talledor.activities

import com.talledor.models.Models

object MantraGridItemNoOp : (Models.NewCategoryModel.DetailsModel.RitualInnerItem.GridItem) -> Unit {
    override fun invoke(it: Models.NewCategoryModel.DetailsModel.RitualInnerItem.GridItem) {}
}
