package com.talledor.models

/**
 * Models and the classes inside it hold no state and only group types, so the full name is
 * Models.PersonalDetailModel.DetailsModel.Item.DetailItem.
 */
class Models {

    class PersonalDetailModel {
        class DetailsModel {
            /**
             * Item has no members of its own. DetailItem is a nested, not inner, class, so it is
             * built without any Item instance. Every field has a default, so DetailItem() yields
             * empty strings, empty lists and an empty TriggerContentModel.
             */
            class Item{
                // DetailItem represents an individual detail item
                data class DetailItem(
                    val Id: String = "",
                    val Title: String = "",
                    val SubTitle: String = "",
                    val DateTimeTitle: String = "",
                    val Planet: String = "",
                    val PlanetFilter: List<String> = emptyList(),
                    val PlanetTags: List<String> = emptyList(),
                    val Image: String = "",
                    val LeftText: String = "",
                    val CycleHighlightedText: List<HighlightTextModel> = emptyList(),
                    val TriggerContent: TriggerContentModel = TriggerContentModel(),
                    val StartTime: String = "",
                    val EndTime: String = "",
                    val ColorText: String = "",
                    val HighLightColorText: String = "",
                    val YourTranistText: String = "",
                    val DescriptionArray: List<String> = emptyList(),
                    val SubscriptionDisplayType: List<String> = emptyList(),
                ) {
                    // TriggerContentModel represents the TriggerContent structure
                    data class TriggerContentModel(
                        val Title: String = "",
                        val HighlightText: String = "",
                        val BackgroundColor: String = "",
                        val ButtonText: String = "",
                        val BoxColor: String = "",
                        val ButtonBackgroundColor: String = "",
                        val ButtonTextColor: String = "",
                        val LinkType: String = "",
                        val Link: String = ""
                    )
                }
            }

            }
        }
    }
