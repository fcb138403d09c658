/*
 * Declares the Gson-mapped data shapes for the app's JSON, all nested in one Kotlin object, so
 * each is reached as Models.X and a short name can recur at different depths. Gson matches a
 * property to its @SerializedName key, or to its exact Kotlin name when there is no annotation, so
 * renaming an unannotated property changes its key. Many responses share an envelope of
 * SuccessFlag, Details, ServerCurrentTime, Timezone and Tz, with Details holding the payload. A
 * class with a default on every parameter gets a no-argument constructor and keeps those defaults
 * for missing keys; Gson allocates other classes without running a constructor, so their missing
 * keys stay null. Body classes read device, location, token and subscription state when
 * constructed.
 */
package com.talledor.models

import com.talledor.App
import com.talledor.utils.Pricing
import com.talledor.utils.getAndroidID
import com.talledor.utils.deviceOffset
import com.talledor.utils.prefs
import com.google.gson.annotations.SerializedName
import com.talledor.utils.getDeviceOffset
import com.talledor.utils.getPrefs
import android.annotation.SuppressLint
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import androidx.annotation.Keep
import java.util.ArrayList
import com.talledor.utils.getCurrentDateTimeString


/**
 * A Kotlin object has a single instance, created the first time one of its own properties (data or
 * the flags further down) is read. Referring to a nested class alone does not create it, because
 * nested classes are static in JVM terms and hold no reference to this instance. The JVM's
 * class-initialisation rules make that first creation happen once, even under concurrent access.
 */
object Models{
    /**
     * Every parameter has a default, so callers usually pass only jsonInput, the one var, and
     * everything else is read from app state when the instance is built. Those reads happen once
     * per instance: a body built before the token, location or subscription changes keeps the old
     * values, so it should be built right before it is serialized. SubscribedFlag is "Y" when
     * Pricing.hasSubscription() is true and "N" otherwise. DeviceId is "" when App.appContext is
     * null. SubscribedFlag, DeviceId, DeviceOffset, AppVersion and Platform have no annotation and
     * serialize under exactly those names.
     */
    data class AddOnsAddDeleteModel(
        @SerializedName("JsonInput")
        var jsonInput: String = "",
        val SubscribedFlag: String = if (Pricing.hasSubscription()) "Y" else "N",
        val DeviceId: String = App.appContext?.getAndroidID() ?: "",
        @SerializedName("Latitude")
        val latitude: String = prefs.latitude,
        @SerializedName("Longitude")
        val longitude: String = prefs.longitude,
        @SerializedName("LocationOffset")
        val locationOffset: String = prefs.locationOffset,
        @SerializedName("UserToken")
        val userToken: String = prefs.userToken,
        val DeviceOffset: String = deviceOffset.toString(),
        val AppVersion:String = "4.3.9.6",
        val Platform: String = "Android",
    )

    /**
     * No parameter has a default, so the class has no no-argument constructor. Gson then creates
     * it without running the constructor, and any key absent from the JSON leaves its field null,
     * even though every type here is declared non-null. Code that reads such a field can then hit
     * a NullPointerException where the compiler sees no risk.
     */
    data class AddonsModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String,
    ) {
        /**
         * Inner payload of the add-ons response. items keeps the order of the JSON array, because
         * Gson fills a List element by element. Like the envelope, this class has no defaults, so
         * an absent Items key gives a null list, not an empty one.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Title")
            val title: String,
        ) {
            /**
             * removedFlag and defaultFlag are vars, so a caller can flip them in place after
             * parsing. Data-class equals and hashCode include them, so flipping one while the item
             * sits in a HashSet, or while it serves as a map key, makes that entry impossible to
             * find again. The remaining four fields are fixed once read.
             */
            data class Item(
                @SerializedName("RemovedFlag")
                var removedFlag: String,
                @SerializedName("DefaultFlag")
                var defaultFlag: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("Description")
                val description: String,
                @SerializedName("Link")
                val link: String,
                @SerializedName("Type")
                val type: String,
            )
        }
    }

    /**
     * Same envelope layout as AddonsModel, also with no defaults, so a response missing Details
     * leaves details null rather than an empty DetailsModel.
     */
    data class AffirmationModel(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * The name DetailsModel recurs across many classes in this object; each unqualified
         * reference resolves to the nearest enclosing declaration, so this one is only what
         * AffirmationModel.details means.
         */
        data class DetailsModel(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class Item(
                @SerializedName("Description")
                val description: String,
                @SerializedName("BgSmallImage")
                val bgSmallImage: String,
                @SerializedName("BgMediumImage")
                val bgMediumImage: String,
                val BgColorCode: String,
                val TextBgColour: String,
                @SerializedName("TimingDisplayText")
                val timingDisplayText: String,
                @SerializedName("Link")
                val link: String,
                @SerializedName("LinkType")
                val linkType: String,
                @SerializedName("SubText")
                val subText: String,
                @SerializedName("Title")
                val title: String
            )
        }
    }

    /**
     * Every property is a var with a default, so Gson builds this through the no-argument
     * constructor and a missing key keeps its default. An explicit JSON null still overwrites a
     * default with null. Because all fields are vars, callers can also rewrite any part of the
     * response after parsing.
     */
    data class ArticleModel(
        @SerializedName("SuccessFlag")
        var successFlag: String = "",
        @SerializedName("Details")
        var details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        var serverCurrentTime: String = "",
        @SerializedName("Timezone")
        var timezone: String = "",
        @SerializedName("Tz")
        var tz: String = ""
    ) {
        /**
         * items defaults to emptyList(), a shared read-only instance. Code that wants to add
         * articles must assign a new list, because casting this default to a mutable list and
         * adding to it throws.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            var successFlag: String = "",
            @SerializedName("Items")
            var items: List<Item> = emptyList()
        ) {
            /**
             * All four fields are vars defaulting to "", so Item() is a valid empty placeholder
             * that can be filled in field by field.
             */
            data class Item(
                @SerializedName("Id")
                var id: String = "",
                @SerializedName("Title")
                var title: String = "",
                @SerializedName("Image")
                var image: String = "",
                @SerializedName("Description")
                var description: String = ""
            )
        }
    }

    /**
     * All parameters default, so AuroModel() yields a complete empty tree down to empty lists, and
     * Gson keeps those defaults for any key the JSON omits.
     */
    data class AuroModel(
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        /**
         * headingHighlight uses the NewCategoryModel span type (text, colour, font size and font
         * type), not the one-field Models.HighlightTextModel, so its JSON elements may carry
         * styling keys, which are read rather than dropped.
         */
        data class DetailsModel(
            @SerializedName("Items")
            val items: ItemsModel = ItemsModel(),
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("HeadingContent")
            val headingContent: String = "",
            @SerializedName("HeadingHighlight")
            val headingHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList()
        ) {


            /**
             * items in AuroModel is this single object holding two arrays, not a list itself.
             * Missing BottomArray or TopArray keys default to empty lists, so iteration needs no
             * null check unless the JSON sends an explicit null.
             */
            data class ItemsModel(
                @SerializedName("BottomArray")
                val bottomArray: List<BottomArrayModel> = emptyList(),
                @SerializedName("TopArray")
                val topArray: List<TopArrayModel> = emptyList()
            ) {
                /**
                 * choiceCount is a String defaulting to "0", so it must be parsed before
                 * arithmetic: an absent key parses to 0, but an empty string from the JSON fails
                 * toInt(). maxProfileCount and totalCount default to "" and need the same care.
                 * Every other field is plain text.
                 */
                data class BottomArrayModel(
                    @SerializedName("Type")
                    val type: String = "",
                    @SerializedName("Text")
                    val text: String = "",
                    @SerializedName("Gender")
                    val gender: String = "",
                    @SerializedName("QuestionText")
                    val questionText: String = "",
                    @SerializedName("ChoiceCount")
                    val choiceCount: String = "0",
                    @SerializedName("CaptionText")
                    val captionText: String = "",
                    @SerializedName("RandomNumberTxt")
                    val randomNumberTxt: String = "",
                    @SerializedName("SubscriptionFlag")
                    val subscriptionFlag: String = "",
                    @SerializedName("PanchapakshiFlag")
                    val panchapakshiFlag: String = "",
                    @SerializedName("MaxProfileCount")
                    val maxProfileCount: String = "",
                    @SerializedName("TotalCount")
                    val totalCount: String = ""
                )

                /**
                 * readMoreType and the five list fields are nullable: their defaults apply only
                 * when the key is missing, and an explicit JSON null yields null, so readers must
                 * handle null as well as empty. PopupDescription and PopupHighlightText are
                 * unannotated and match only those exact keys. text, colorCode, title,
                 * PopupHighlightText and two trailing flags are vars that can be rewritten after
                 * parsing. localChoiceCount defaults to "0", like choiceCount.
                 */
                data class TopArrayModel(
                    @SerializedName("Text")
                    var text: String = "",
                    @SerializedName("AgreeFlag")
                    val agreeFlag: String = "",
                    @SerializedName("Type")
                    val type: String = "",
                    @SerializedName("AnswerType")
                    val answerType: String = "",
                    @SerializedName("Id")
                    val id: String = "",
                    @SerializedName("FeedbackFlag")
                    val feedbackFlag: String = "",
                    @SerializedName("ContentText")
                    val contentText: String = "",
                    @SerializedName("ReadMoreType")
                    val readMoreType: String? = "",
                    val PopupDescription: String = "",
                    @SerializedName("Rituals")
                    val rituals: List<Ritual>? = emptyList(),
                    @SerializedName("Details")
                    val details: List<Detail>? = emptyList(),
                    @SerializedName("TransitDetails")
                    val transitDetails: List<Detail>? = emptyList(),
                    @SerializedName("ColorCode")
                    var colorCode: String = "",
                    @SerializedName("Title")
                    var title: String = "",
                    var PopupHighlightText: List<HighlightTextModel> = ArrayList(),
                    @SerializedName("HighlightTextArray")
                    val highlightTextArray: List<HighlightTextModel>? = emptyList(),
                    @SerializedName("LocalChoiceCount")
                    val localChoiceCount: String = "0",
                    @SerializedName("LocalQuestion")
                    val localQuestion: String = "",
                    @SerializedName("LocalRandomNumberText")
                    val localRandomNumberText: String = "",
                    @SerializedName("FromAirshipURL")
                    var fromAirshipURL: String = "",
                    @SerializedName("EndFlag")
                    var endFlag: String = ""
                ) {

                    // unSelected is a var with no annotation, so Gson would read a JSON key
                    // spelled exactly "unSelected" if one arrived; absent that key it stays false
                    // and can be toggled locally. cycleHighlightedText holds the one-field
                    // Models.HighlightTextModel, because TopArrayModel declares no span type of
                    // its own.
                    data class Detail(
                        @SerializedName("Name")
                        val name: String = "",
                        @SerializedName("Type")
                        val type: String = "",
                        @SerializedName("Image")
                        val image: String = "",
                        var unSelected: Boolean = false,
                        @SerializedName("Id")
                        val id: String = "",
                        @SerializedName("Title")
                        val title: String = "",
                        @SerializedName("SubTitle")
                        val subTitle: String = "",
                        @SerializedName("DateTimeTitle")
                        val dateTimeTitle: String = "",
                        @SerializedName("LeftText")
                        val leftText: String = "",
                        @SerializedName("CycleHighlightedText")
                        val cycleHighlightedText: List<HighlightTextModel> = emptyList(),
                        @SerializedName("Planet")
                        val planet: String = "",
                        @SerializedName("StartTime")
                        val startTime: String = "",
                        @SerializedName("EndTime")
                        val endTime: String = "",
                        @SerializedName("ColorText")
                        val colorText: String = ""
                    )

                    // MantraUrl is matched by its exact Kotlin name; the other six fields go
                    // through @SerializedName. All default to "", so a ritual missing keys still
                    // reads as empty strings.
                    data class Ritual(
                        @SerializedName("ColorCode")
                        val colorCode: String = "",
                        @SerializedName("CompletedFlag")
                        val completedFlag: String = "",
                        @SerializedName("DetailsFlag")
                        val detailsFlag: String = "",
                        @SerializedName("Id")
                        val id: String = "",
                        @SerializedName("Image")
                        val image: String = "",
                        val MantraUrl: String = "",
                        @SerializedName("Text")
                        val text: String = ""
                    )
                }
            }
        }
    }

    /**
     * Body whose leading fields are vars for the caller to fill; UpdatedVersionFlag and
     * initialFlag start at "Y", the rest at "". The trailing vals are read from getPrefs(),
     * getDeviceOffset() and Pricing when the instance is built, so a body kept across a login or
     * location change carries stale values. DeviceId is "" when App.appContext is null at that
     * moment. UpdatedVersionFlag, SubscribedFlag, DeviceId, DeviceOffset, AppVersion and Platform
     * serialize under their own names.
     */
    data class AuroRequestModel(
        @SerializedName("Type")
        var type: String = "",
        @SerializedName("LastServeId")
        var lastServeId: String = "",
        @SerializedName("LastServeFeedback")
        var lastServeFeedback: String = "",
        var UpdatedVersionFlag: String = "Y",
        @SerializedName("InitialFlag")
        var initialFlag: String = "Y",
        @SerializedName("DateTime")
        var dateTime: String  = "",
        @SerializedName("RandomNumber")
        var randomNumber: String = "",
        @SerializedName("Question")
        var question: String = "",
        @SerializedName("JsonInput")
        var jsonInput: String = "",
        @SerializedName("JsonInputList")
        var jsonInputList: MutableList<JsonInputModel> = mutableListOf(),
        val SubscribedFlag: String = if(Pricing.hasSubscription()) "Y" else "N",
        val DeviceId: String = if (App.appContext != null) getAndroidID(App.appContext!!) ?: "" else "",
        @SerializedName("Latitude")
        val latitude: String = getPrefs().latitude,
        @SerializedName("Longitude")
        val longitude: String = getPrefs().longitude,
        @SerializedName("LocationOffset")
        val locationOffset: String = getPrefs().locationOffset,
        @SerializedName("UserToken")
        val userToken: String = getPrefs().userToken,
        val DeviceOffset: String = getDeviceOffset().toString(),
        val AppVersion: String = "4.3.9.6",
        val Platform: String = "Android"
    ) {
        // One entry of jsonInputList. Both fields are vars defaulting to "". The list that holds
        // these is created fresh for every request, because the mutableListOf() default runs on
        // each construction, so appending to one body never affects another.
        data class JsonInputModel(
            @SerializedName("Choice")
            var choice: String = "",
            @SerializedName("RandomNumber")
            var randomNumber: String = ""
        )
    }


    /**
     * No defaults at this level, so absent envelope keys leave null fields.
     */
    data class BaseResponseModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * PushId has a default but successFlag does not, so no no-argument constructor exists and
         * Gson never runs that default: a response without a PushId key gives PushId null, not "".
         * Only code that calls this constructor directly gets "". PushId is unannotated and
         * matches only that exact key.
         */
        data class Details(
            @SerializedName("SuccessFlag")
            val successFlag: String,
            val PushId: String = ""
        )
    }

    /**
     * id and clickTimestamp are Longs defaulting to 0L, so values beyond Int range are still
     * carried whole. firstSession is the String "false", not a Boolean, so any test on it compares
     * text. installFlag starts at "N". The trailing fields are read from prefs, deviceOffset and
     * Pricing when the instance is built, so the body reflects app state at that moment, and
     * DeviceId falls back to "" when App.appContext is null.
     */
    data class BranchJsonModel(
        @SerializedName("Id")
        var id: Long = 0L,
        @SerializedName("Feature")
        var feature: String = "",
        @SerializedName("Channel")
        var channel: String = "",
        @SerializedName("Campaign")
        var campaign: String = "",
        @SerializedName("ClickTimestamp")
        var clickTimestamp: Long = 0L,
        @SerializedName("FirstSession")
        var firstSession: String = "false",
        @SerializedName("LinkTitle")
        var linkTitle: String = "",
        @SerializedName("JsonInput")
        var jsonInput: String = "",
        @SerializedName("EventType")
        var eventType: String = "",
        @SerializedName("InstallFlag")
        var installFlag: String = "N",
        val SubscribedFlag: String = if (Pricing.hasSubscription()) "Y" else "N",
        val DeviceId: String = App.appContext?.let { getAndroidID(it) } ?: "",
        @SerializedName("Latitude")
        val latitude: String = prefs.latitude,
        @SerializedName("Longitude")
        val longitude: String = prefs.longitude,
        @SerializedName("LocationOffset")
        val locationOffset: String = prefs.locationOffset,
        @SerializedName("UserToken")
        val userToken: String = prefs.userToken,
        val DeviceOffset : String = deviceOffset.toString(),
        val AppVersion: String = "4.3.9.6",
        val Platform: String = "Android"
    )


    /**
     * All defaults, so CacheModel() is a complete empty tree and absent keys keep their defaults.
     */
    data class CacheModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        // Each *Version field is kept as text, so comparing two versions means string equality or
        // an explicit parse. An absent key leaves "", which differs from every non-empty version
        // string, so code that compares against a saved value sees a change in that case.
        // promoDetails and items default to empty values rather than null.
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("PromoDetails")
            val promoDetails: List<PromoModel> = emptyList(),
            @SerializedName("Items")
            val items: ItemModel = ItemModel(),
            @SerializedName("ArticleVersion")
            val articleVersion: String = "",
            @SerializedName("ProfileVersion")
            val profileVersion: String = "",
            @SerializedName("DashboardVersion")
            val dashboardVersion: String = "",
            @SerializedName("PurchaseVersion")
            val purchaseVersion: String = "",
            @SerializedName("MomentsVersion")
            val momentsVersion: String = "",
            @SerializedName("TogetherVersion")
            val togetherVersion: String = "",
            @SerializedName("TransitVersion")
            val transitVersion: String = "",
            @SerializedName("FindDatesVersion")
            val findDatesVersion: String = "",
            @SerializedName("GuideVersion")
            val guideVersion: String = "",
            @SerializedName("RitualsMasterVersion")
            val ritualsMasterVersion: String = "",
            @SerializedName("ByTagVersion")
            val byTagVersion: String = ""
        ) {
            /**
             * Promo entry; all six fields default to "", so a partial promo still renders as empty
             * text rather than null.
             */
            data class PromoModel(
                @SerializedName("Id")
                val id: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("SubTitle")
                val subTitle: String = "",
                @SerializedName("ButtonText")
                val buttonText: String = "",
                @SerializedName("Image")
                val image: String = "",
                @SerializedName("Link")
                val link: String = ""
            )

            /**
             * Holds only MasterClearFlag; an absent key leaves it "". It is a String, so a check
             * on it compares text.
             */
            data class ItemModel(
                @SerializedName("MasterClearFlag")
                val masterClearFlag: String = ""
            )
        }
    }

    /**
     * Envelope with no defaults: missing keys become null.
     */
    data class CalendarDetailsModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String,
    ) {
        data class Details(
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("AccessToken")
            val accessToken: String?,
            @SerializedName("SyncDateTime")
            val SsyncDateTime: String,
            @SerializedName("InputData")
            val inputData: String,
            @SerializedName("Latitude")
            val latitude: String,
            @SerializedName("Longitude")
            val longitude: String,
            @SerializedName("ProfileId")
            val profileId: String,
            @SerializedName("Place")
            val place: String,
            @SerializedName("ProfileName")
            val profileName: String,
            @SerializedName("TitleText")
            val titleText: String,
            @SerializedName("LastEmailed")
            val lastEmailed: String,
            @SerializedName("DateFormated")
            val dateFormated: String,
            @SerializedName("MomentStartTime")
            val momentStartTime: String,
            @SerializedName("MomentEndTime")
            val momentEndTime: String,
            @SerializedName("Button1")
            val button1: String,
            @SerializedName("Button2")
            val button2: String,
            @SerializedName("Button3")
            val button3: String
        )
    }


    /**
     * Envelope with no defaults.
     */
    data class CalendarFaqModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * items and successFlag have no fallback; an absent Items key leaves a null list.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * question and answer are vars and can be replaced after parsing; answerSection and
             * content hold nested lists, so a single FAQ entry can carry several typed answer
             * blocks and content pieces.
             */
            data class Item(
                @SerializedName("Question")
                var question: String,
                @SerializedName("Answer")
                var answer: String,
                @SerializedName("AnswerSection")
                val answerSection: List<AnswerSection>,
                @SerializedName("Content")
                val content: List<Content>,
                @SerializedName("Title")
                val title: String
            ) {
                /**
                 * details holds plain strings; type is free text with no values fixed by this
                 * code.
                 */
                data class AnswerSection(
                    @SerializedName("Details")
                    val details: List<String>,
                    @SerializedName("Type")
                    val type: String
                )

                /**
                 * Unlike most classes here, four keys are lowercase ("redirectpath", "type",
                 * "url", "value"). Gson key matching is case-sensitive, so a server sending "Url"
                 * or "Type" would leave those fields null. index is kept as text, not a number.
                 */
                data class Content(
                    @SerializedName("Index")
                    val index: String,
                    @SerializedName("redirectpath")
                    val redirectpath: String,
                    @SerializedName("type")
                    val type: String,
                    @SerializedName("url")
                    val url: String,
                    @SerializedName("value")
                    val value: String
                )
            }
        }
    }

    /**
     * details resolves to the top-level Models.Details, with CalendarLink, Message, SuccessFlag,
     * Description, Title and ButtonText, because this class nests no Details of its own. No field
     * has a default, so missing keys leave nulls.
     */
    data class CalendarInsertIcsMode(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    )

    /**
     * All vars with defaults, so Gson uses the no-argument constructor and a missing key keeps its
     * default. Data-class copy() is shallow: a copy shares the same details object and, through
     * it, the same ArrayLists, so editing a list on the copy edits the original too.
     */
    data class CalendarModel(
        @SerializedName("SuccessFlag")
        var successFlag:String="",
        @SerializedName("Details")
        var details:DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        var serverCurrentTime:String="",
        @SerializedName("Timezone")
        var timezone:String="",
        @SerializedName("Tz")
        var tz:String=""
    ){


        /**
         * dummyDataFlag is the only string here with a non-empty default ("N"). items,
         * calendarHint, profileColorCodeContent and filterData are vars holding ArrayLists created
         * fresh per instance. highlightText and the four profile highlight lists are nullable even
         * though they default to empty lists, so an explicit JSON null reaches callers as null.
         * ProfileName1, GreenDayCountText, GenericHeader and the other PascalCase fields without
         * annotation bind only to their exact names.
         */
        data class DetailsModel(
            /**
             * Flag indicating whether the data was successfully retrieved.
             */
            @SerializedName("SuccessFlag")
            var successFlag: String = "",

            /**
             * Flag indicating whether the data is dummy data.
             */
            @SerializedName("DummyDataFlag")
            val dummyDataFlag: String = "N",

            /**
             * Generic content text.
             */
            @SerializedName("GenericContent")
            val genericContent: String = "",

            /**
             * Generic button text.
             */
            @SerializedName("GenericButtonText")
            val genericButtonText: String = "",

            /**
             * Name of the first profile in the calendar view.
             */
            val ProfileName1: String = "",

            /**
             * Name of the second profile in the calendar view.
             */
            val ProfileName2: String = "",

            /**
             * Text for the count of green days.
             */
            val GreenDayCountText: String = "",

            @SerializedName("CommonDayColorContent")
            val commonDayColorContent: List<CommonDayColorContentModel> = listOf(),

            /**
             * Text for auspicious days.
             */
            @SerializedName("AuspiciousDayText")
            val auspiciousDayText: String = "",

            /**
             * Time zone of the first profile in the calendar view.
             */
            @SerializedName("ProfileNameTimeZone1")
            val profileNameTimeZone1: String = "",

            /**
             * Time zone of the second profile in the calendar view.
             */
            @SerializedName("ProfileNameTimeZone2")
            val profileNameTimeZone2: String = "",

            /**
             * Timeline text shown in the cosmic section.
             */
            @SerializedName("GenericCosmicTimeline")
            val genericCosmicTimeline: String = "",

            /**
             * Generic header text for the empty state.
             */
            @SerializedName("GenericEmptyHeader")
            val genericEmptyHeader: String = "",

            /**
             * Highlight text for the generic empty header.
             */
            @SerializedName("GenericEmptyHeaderHighlight")
            val genericEmptyHeaderHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),

            /**
             * Generic header text for the calendar view.
             */
            val GenericHeader: String = "",

            /**
             * Highlighted text details for the generic header.
             */
            val GenericHeaderHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),

            /**
             * Generic highlight text information for the calendar view.
             */
            @SerializedName("GenericHighlight")
            val genericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),

            /**
             * Title entries.
             */
            @SerializedName("TitleArray")
            val titleArray: List<DashboardModel.DetailsModel.Item.Detail.TitleArrayModel> = listOf(),

            /**
             * Text displayed to highlight specific information.
             */
            @SerializedName("HighlightText")
            val highlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),

            /**
             * Highlight text for the Pancha Pakshi activity of profile 1.
             */
            @SerializedName("Profile1PanchaPakshiActivityHighlight")
            val profile1PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),

            /**
             * Highlight text for the Pancha Pakshi activity of profile 2.
             */
            @SerializedName("Profile2PanchaPakshiActivityHighlight")
            val profile2PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),

            /**
             * Highlight details for Profile 1 hora name.
             */
            @SerializedName("Profile1HoraNameHighlight")
            val profile1HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),

            /**
             * Highlight details for Profile 2 hora name.
             */
            @SerializedName("Profile2HoraNameHighlight")
            val profile2HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),

            /**
             * Calendar items.
             */
            @SerializedName("Items")
            var items: ArrayList<Item> = ArrayList(),

            /**
             * Link to the crown image.
             */
            @SerializedName("CrownImageLink")
            val crownImageLink: String = "",

            /**
             * Defines the type of image used.
             */
            @SerializedName("ImageType")
            val imageType: String = "",

            /**
             * Hints shown in the calendar view.
             */
            @SerializedName("CalendarHint")
            var calendarHint: ArrayList<Hint> = arrayListOf(),

            /**
             * Profile color code content.
             */
            @SerializedName("ProfileColorCodeContent")
            var profileColorCodeContent: ArrayList<ProfileColorCodeContentModel> = arrayListOf(),

            /**
             * Filter data.
             */
            @SerializedName("FilterData")
            var filterData: ArrayList<FilterDataModel> = arrayListOf(),

            /**
             * Together trigger content.
             */
            @SerializedName("TogetherTrigger")
            var togetherTrigger: TogetherTriggerModel = TogetherTriggerModel(),

            /**
             * Graph title text.
             */
            val GraphTitle: String = "",

            /**
             * Flag for showing the day info popup.
             */
            val ShowDayInfoPopupFlag: String = "",

            /**
             * Start date of the picker.
             */
            @SerializedName("PickerStartDate")
            val pickerStartDate: String = "",

            /**
             * End date of the picker.
             */
            @SerializedName("PickerEndDate")
            val pickerEndDate: String = "",

            /**
             * Emojis for days.
             */
            @SerializedName("DayEmojisList")
            val dayEmojisList: List<DayEmojisListModel> = ArrayList(),
        ) {
            // Distinct from CalendarModel.ColorSummaryModel further down. Item.colorSummary refers
            // to this one, because the innermost declaration of a name wins; moving either class
            // would silently switch which shape the day entry parses.
            data class ColorSummaryModel(
                @SerializedName("Key")
                val key: String = "",
                @SerializedName("Description")
                val description: String = "",
                @SerializedName("SubText")
                val subText: String = "",
                @SerializedName("CrownLink")
                val crownLink: String = "",
                @SerializedName("Title")
                val title: String = "",
            )

            // Entry of commonDayColorContent; all three fields default to "", so a missing image
            // link reads as empty text.
            data class CommonDayColorContentModel(
                @SerializedName("Key")
                val key: String = "",
                @SerializedName("Description")
                val description: String = "",
                @SerializedName("ImageLink")
                val imageLink: String = "",
            )

            // Entry of dayEmojisList, keyed like CommonDayColorContentModel by its Key text; all
            // fields default to "".
            data class DayEmojisListModel(
                @SerializedName("Key")
                val key: String = "",
                @SerializedName("Description")
                val description: String = "",
                @SerializedName("SubText")
                val subText: String = ""
            )

            // displaySection is an ArrayList<String> created fresh per instance; an absent key
            // leaves it empty, not null, while an explicit JSON null still yields null.
            data class FilterDataModel(
                @SerializedName("Key")
                val key: String = "",
                @SerializedName("Value")
                val value: String = "",
                @SerializedName("ProfileId")
                val profileId: String = "",
                @SerializedName("DisplaySection")
                val displaySection: ArrayList<String> = ArrayList()
            )

            // Item.happeningNow refers to this nested class, not CalendarModel.HappeningNowModel,
            // which has different fields; the nearer declaration wins.
            data class HappeningNowModel(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("InnerItems")
                val innerItems: List<HappeningNowInnerItem> = emptyList()
            ) {
                // Each inner row pairs a hora name with a colour code and text; all three default
                // to "".
                data class HappeningNowInnerItem(
                    @SerializedName("HoraName")
                    val horaName: String = "",
                    @SerializedName("ColorCode")
                    val colorCode: String = "",
                    @SerializedName("InnerText")
                    val innerText: String = ""
                )
            }

            // Entry of calendarHint; image, text and type all default to "".
            data class Hint(
                @SerializedName("Image")
                val image: String = "",
                @SerializedName("Text")
                val text: String = "",
                @SerializedName("Type")
                val type: String = ""
            )
            /**
             * Every field has a default, so on the JVM Kotlin also generates a no-argument
             * constructor, and callers can set only the fields they need. As a data class, equals,
             * hashCode and copy cover every field, including the list contents. The four Profile
             * PanchaPakshi and HoraName highlight lists default to null, while the other lists
             * default to empty, so only those four need a null check. List elements are never
             * null. HighlightText holds the shared Models.HighlightTextModel, not the
             * NewCategoryModel highlight type used by the other lists.
             */
            data class Item(
                    @SerializedName("Date")
                    val date: String = "",
                    @SerializedName("TotalScore")
                    val totalScore: String = "",

                    @SerializedName("ColorText")
                    val colorText: String = "",

                    @SerializedName("CrownImageLink")
                    val crownImageLink: String = "",

                    @SerializedName("ImageType")
                    val imageType: String = "",

                    @SerializedName("ColorCode")
                    val colorCode: String = "",

                    @SerializedName("Key")
                    val key: String = "",

                    @SerializedName("ProfileStrongerText")
                    val profileStrongerText: String = "",

                    @SerializedName("ProfileStrongerTextHighlight")
                    val profileStrongerTextHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),

                    @SerializedName("StrongerProfileId")
                    val strongerProfileId: String = "",

                    @SerializedName("Profile1ColorCode")
                    val profile1ColorCode: String = "",


                    @SerializedName("Profile2ColorCode")
                    val profile2ColorCode: String = "",

                    @SerializedName("Profile1PanchaPakshiActivity")
                    val profile1PanchaPakshiActivity: String = "",

                    @SerializedName("Profile2PanchaPakshiActivity")
                    val profile2PanchaPakshiActivity: String = "",

                    @SerializedName("Profile1HoraName")
                    val profile1HoraName: String = "",

                    @SerializedName("Profile2HoraName")
                    val profile2HoraName: String = "",

                    @SerializedName("Title")
                    val title: String = "",

                    @SerializedName("SubTitle")
                    val subTitle: String = "",


                    @SerializedName("DateFrameText")
                    val dateFrameText: String = "",

                    @SerializedName("TodayHighlightFlag")
                    val todayHighlightFlag: String = "",

                    @SerializedName("GenericContent")
                    val genericContent: String = "",

                    @SerializedName("GenericHighlight")
                    val genericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),

                    @SerializedName("UnlockDays")
                    val unlockDays: String = "",
                    @SerializedName("HighlightText")
                    val highlightText: List<Models.HighlightTextModel> = emptyList(),

                    @SerializedName("CrownFlag")
                    val crownFlag: String = "",

                    @SerializedName("Profile1PanchaPakshiActivityHighlight")
                    val profile1PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = null,

                    @SerializedName("Profile2PanchaPakshiActivityHighlight")
                    val profile2PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = null,

                    @SerializedName("Profile1HoraNameHighlight")
                    val profile1HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = null,

                    @SerializedName("Profile2HoraNameHighlight")
                    val profile2HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = null,

                    @SerializedName("ColorSummary")
                    val colorSummary: ColorSummaryModel = ColorSummaryModel(),

                    @SerializedName("HappeningNow")
                    val happeningNow: List<HappeningNowModel> = emptyList(),

                    @SerializedName("Percentage")
                    val percentage: String = "",

                    @SerializedName("SpecialProfiles")
                    val specialProfiles: List<SpecialProfilesModel> = emptyList(),
            )

            // Entry of profileColorCodeContent, also reused by MetaDataModel through the qualified
            // name DetailsModel.ProfileColorCodeContentModel.
            data class ProfileColorCodeContentModel(
                @SerializedName("Key")
                val key: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("SubsText")
                val subsText: String = "",
            )

            // Entry of Item.specialProfiles; every field is text with an empty default, so a
            // profile missing keys still yields strings.
            data class SpecialProfilesModel(
                @SerializedName("ProfileId")
                val profileId: String = "",
                @SerializedName("ProfileName")
                val profileName: String = "",
                @SerializedName("UserToken")
                val userToken: String = "",
                @SerializedName("ProfileImagePath")
                val profileImagePath: String = "",
                @SerializedName("ProfileType")
                val profileType: String = "",
                @SerializedName("ProfileDisplayDesc")
                val profileDisplayDesc: String = "",
                @SerializedName("ProfileDisplayName")
                val profileDisplayName: String = ""
            )

            // DetailsModel.togetherTrigger defaults to an instance with every field "", so readers
            // see empty strings rather than a null object when the key is absent. MetaDataModel
            // reuses this class through a nullable field, where null must be handled.
            data class TogetherTriggerModel(
                @SerializedName("Type")
                val type: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("ButtonText")
                val buttonText: String = "",
                @SerializedName("SubTitle")
                val subTitle: String = "",
                @SerializedName("ImagePath")
                val imagePath: String = ""
            )
        }
        /**
         * Alternate envelope around the same DetailsModel, but with no defaults, so unlike
         * CalendarModel it cannot be built empty, and Gson leaves missing keys null.
         */
        data class Model(
            @SerializedName("Details")
            val details: DetailsModel,
            @SerializedName("ServerCurrentTime")
            val serverCurrentTime: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Timezone")
            val timezone: String,
            @SerializedName("Tz")
            val tz: String
        )

        /**
         * Every nested object here is nullable, so callers must check each before use. moonPhase,
         * by contrast, is a non-null String with no default and still reads as null if the key is
         * absent. TogetherFriendlyZone, ConquerEnemyZone, Today and MonthlyForecast are
         * unannotated and bind only to those exact names.
         */
        data class MetaDataModel(
            @SerializedName("ProfileColorCodeContent")
            val profileColorCodeContent: List<DetailsModel.ProfileColorCodeContentModel>?,
            val TogetherFriendlyZone: TogetherFriendlyZoneModel?,
            val ConquerEnemyZone: ConquerEnemyZoneModel?,
            val Today: TodayModel?,
            @SerializedName("MoonPhase")
            val moonPhase: String,
            val MonthlyForecast: MonthlyForecastModel?,
            @SerializedName("TogetherTrigger")
            val togetherTrigger: DetailsModel.TogetherTriggerModel?
        )

        /**
         * PopupList is a whole NewCategoryModel.DetailsModel. That class defaults every field, so
         * Gson builds it through its no-argument constructor, and its picker dates are computed by
         * getCurrentDateTimeString at that moment before any JSON value replaces them. PopupList
         * binds by its exact name.
         */
        data class TogetherFriendlyZoneModel(
            @SerializedName("ButtonText")
            val buttonText: String,
            @SerializedName("ImagePath")
            val imagePath: String,
            val PopupList: NewCategoryModel.DetailsModel,
            @SerializedName("SubTitle")
            val subTitle: String,
            @SerializedName("Title")
            val title: String,
            @SerializedName("Type")
            val type: String
        )

        /**
         * list reuses DetailsModel.Item, the same day entry the calendar grid uses, so one parsing
         * shape serves both. title and list have no defaults, so either can be null when absent.
         */
        data class ConquerEnemyZoneModel(
            @SerializedName("Title")
            val title: String,
            @SerializedName("List")
            val list: List<DetailsModel.Item>
        )

        /**
         * GraphContent elements are HomeModel.TodayDataModel.DailyForecastModel.GraphContentModel,
         * a class with no properties, so Gson keeps the array's length but drops every key inside
         * each object. MoonLibra is a required nested object. The unannotated names, such as
         * DailyForcastBottomDescription and LoshuNumberTop, bind only to keys spelled exactly that
         * way.
         */
        data class TodayModel(
            val GraphContent: List<HomeModel.TodayDataModel.DailyForecastModel.GraphContentModel>,
            val DailyForcastBottomDescription: String,
            val DailyForcastTopDescription: String,
            val GraphImageText: String,
            val GraphImageUrl: String,
            val LoshuNumber: String,
            val MagicalDatesTopDescription: String,
            val MoonLibra: MoonLibraModel,
            @SerializedName("MoonPhase")
            val moonPhase: String,
            val MoonPhaseBottomDescription: String,
            val MoonPhaseTopDescription: String,
            val SpecialDate: String,
            val SpecialDateName: String,
            val LoshuNumberTop : String,
            val LoshuNumberBottom : String,
            val LoshuNumberImage : String,
        )

        /**
         * Months is unannotated and binds only to the key "Months"; the other three fields take
         * their keys from annotations. Nothing has a default.
         */
        data class MonthlyForecastModel(
            @SerializedName("Title")
            val title: String,
            @SerializedName("SubTitle")
            val subTitle: String,
            @SerializedName("ButtonText")
            val buttonText: String,
            val Months: List<MonthModel>
        )

        /**
         * LockFlag is text bound by its exact name, so a lock check compares strings.
         */
        data class MonthModel(
            @SerializedName("ImagePath")
            val imagePath: String,
            val LockFlag: String,
            @SerializedName("MonthName")
            val monthName: String
        )

        /**
         * InnerTile binds by that exact name; all five fields are required.
         */
        data class MoonLibraModel(
            @SerializedName("Title")
            val title: String,
            @SerializedName("Date")
            val date: String,
            val InnerTile: String,
            @SerializedName("Description")
            val description: String,
            @SerializedName("ImageLink")
            val imageLink: String
        )

        /**
         * Distinct from DetailsModel.HappeningNowModel; the calendar day entry's happeningNow does
         * not use this one.
         */
        data class HappeningNowModel(
            @SerializedName("ImageLink")
            val imageLink: String,
            @SerializedName("Title")
            val title: String,
            val InnerTile: String,
            @SerializedName("Description")
            val description: String,
            @SerializedName("ButtonText")
            val buttonText: String,
            @SerializedName("ProfileId")
            val profileId: String
        )

        /**
         * imageLink is the only nullable field; OpporonoNamePath, ProfileInnerImage and
         * ProfileInnerImageViewStatus bind by their exact names. DetailsModel.Item.colorSummary
         * does not use this class.
         */
        data class ColorSummaryModel(
            @SerializedName("ImageLink")
            val imageLink: String?,
            val OpporonoNamePath: String,
            val ProfileInnerImage: String,
            val ProfileInnerImageViewStatus: String
        )

        /**
         * Within CalendarModel an unqualified HighlightTextModel resolves to this class, with
         * IsBold and Text; code there that needs the one-field Models.HighlightTextModel must
         * qualify it. IsBold is a String, so a bold check compares text rather than testing a
         * Boolean.
         */
        data class HighlightTextModel(
            val IsBold: String,
            @SerializedName("Text")
            val text: String
        )
    }

    /**
     * Envelope with no defaults; an absent Details leaves details null.
     */
    data class CancelSubscriptionModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {

        /**
         * message carries the response text alongside successFlag; both are required and read null
         * when absent.
         */
        data class Details(
            @SerializedName("Message")
            val message: String,
            @SerializedName("SuccessFlag")
            val successFlag: String
        )
    }


    /**
     * Envelope without defaults; the DetailsModel below has none either.
     */
    data class ChandrastamaModel(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * The three notify fields sit beside items; showNotifyButtonFlag is text, so a visibility
         * check compares strings.
         */
        data class DetailsModel(
            @SerializedName("InfoTxt")
            val infoTxt: InfoTxtModel,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String,

            @SerializedName("ShowNotifyButtonFlag")
            val showNotifyButtonFlag: String,
            @SerializedName("NotifyButtonText")
            val notifyButtonText: String,
            @SerializedName("NotifySuccessMessage")
            val notifySuccessMessage: String

        ) {
            /**
             * Weblink binds by its exact Kotlin name; the other five fields use annotations.
             */
            data class InfoTxtModel(
                @SerializedName("Description")
                val description: String,
                @SerializedName("ShortDescription")
                val shortDescription: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("SubTitle")
                val subTitle: String,
                @SerializedName("Title")
                val title: String,
                val Weblink: String
            )

            /**
             * MonthTimeStamp is a 32-bit Int: a JSON number above 2147483647, or a fractional one
             * such as 1.5, makes parsing of the whole response fail. A quoted digit string such as
             * "12" is still accepted.
             */
            data class Item(
                @SerializedName("InnerItems")
                val innerItems: List<InnerItem>,
                val MonthTimeStamp: Int,
                @SerializedName("Title")
                val title: String
            ) {
                /**
                 * DateString is declared Int despite its name, so the JSON value must be an
                 * integer or a string of digits; "12-05" would fail the whole response.
                 * ChandraAstamaDate, DaysLeft and RemindarText bind by exact name.
                 */
                data class InnerItem(
                    val ChandraAstamaDate: String,
                    val DateString: Int,
                    val DaysLeft: String,
                    @SerializedName("ProfileId")
                    val profileId: String,
                    @SerializedName("ProfileName")
                    val profileName: String,
                    val RemindarText: String,
                    @SerializedName("Sign")
                    val sign: String,
                    @SerializedName("SubText")
                    val subText: String
                )
            }
        }
    }

    /**
     * All defaults, so NewCategoryModel() is a complete empty tree and Gson keeps defaults for
     * absent keys.
     */
    data class NewCategoryModel(
        @SerializedName("SuccessFlag")
        val successFlag :String = "",
        @SerializedName("Details")
        val details:DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime:String = "",
        @SerializedName("Timezone")
        val timezone:String = "",
        @SerializedName("Tz")
        val tz:String = "",
    ){
        /**
         * pickerStartDate and pickerEndDate default to getCurrentDateTimeString() and
         * getCurrentDateTimeString(90), evaluated every time the constructor runs. Because Gson
         * uses the no-argument constructor here, that happens on every parse of a DetailsModel,
         * even when the JSON then overwrites both values.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag:String = "",
            @SerializedName("PickerStartDate")
            val pickerStartDate:String = getCurrentDateTimeString(),
            @SerializedName("PickerEndDate")
            val pickerEndDate:String = getCurrentDateTimeString(90),
            @SerializedName("Items")
            val items :RitualInnerItem = RitualInnerItem(),
        ){
            /**
             * highlightText is kept as a raw JsonElement, so any JSON shape is accepted; readers
             * must test isJsonArray, isJsonObject or isJsonNull before converting it. The property
             * named RitualInnerItem is typed with the sibling
             * NewCategoryModel.DetailsModel.RitualInnerItem, not the top-level
             * Models.RitualInnerItem. ImgServerKey, DetailsSubText, DetailsRectangleImage,
             * FeedbackApiLink and FeedbackButtonText bind by exact name.
             */
            data class Item(
                @SerializedName("Caption")
                val caption: String = "",
                val ImgServerKey: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Description")
                val description: String = "",
                val DetailsSubText: String = "",
                val DetailsRectangleImage: String = "",
                val FeedbackApiLink: String = "",
                val FeedbackButtonText: String = "",
                @SerializedName("HighlightText")
                val highlightText: JsonElement = JsonNull.INSTANCE,
                val RitualInnerItem: RitualInnerItem = RitualInnerItem()
            )
            /**
             * Despite its name this is a whole section: text, colours, icons and three lists.
             * TitleHighlightText is an unannotated var, so it binds only to the key
             * "TitleHighlightText" and can be replaced locally. innerItems is a fresh ArrayList
             * per instance; genericHighlight and gridItems default to empty read-only lists.
             * AndroidTitle binds by exact name.
             */
            data class RitualInnerItem(
                @SerializedName("Section")
                val section:String ="",
                @SerializedName("Title")
                val title:String ="",
                @SerializedName("SubTitle")
                val subTitle:String ="",
                val AndroidTitle:String ="",
                @SerializedName("Description")
                val description:String ="",
                @SerializedName("Key")
                val key:String ="",
                @SerializedName("BackgroundImage")
                val backgroundImage:String ="",
                @SerializedName("BackgroundColorCode")
                val backgroundColorCode:String ="",
                @SerializedName("CategoryIcon")
                val categoryIcon:String ="",
                @SerializedName("GenericText")
                val genericText:String ="",
                @SerializedName("GenericButton")
                val genericButton:String ="",
                @SerializedName("RitualEmpty")
                val ritualEmpty:String ="",
                @SerializedName("RemoveBGColorFlag")
                val removeBGColorFlag:String ="",
                var TitleHighlightText : HighlightText = HighlightText(),
                @SerializedName("InnerItems")
                val innerItems:ArrayList<InnerListItem> = ArrayList(),
                @SerializedName("GenericHighlight")
                val genericHighlight : List<HighlightText> = listOf(),
                @SerializedName("GridItems")
                val gridItems: List<GridItem> = listOf(),
            ) {

                // Styled-text span shared by many classes here through its full nested name. All
                // four fields are strings, so FontSize must be parsed before use: "14" parses, ""
                // does not. FontSize and FontType bind by exact name; every field defaults to "".
                data class HighlightText
                    (
                    @SerializedName("Text")
                    val text: String = "",
                    @SerializedName("Colour")
                    val colour: String = "",
                    val FontSize: String = "",
                    val FontType: String = ""
                )

                // Grid entry; showPurchaseFlag is text, so a purchase check compares strings. All
                // five fields default to "".
                data class GridItem(
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("BackgroundColorCode")
                    val backgroundColorCode: String = "",
                    @SerializedName("Key")
                    val key: String = "",
                    @SerializedName("ShowPurchaseFlag")
                    val showPurchaseFlag: String = "",
                    @SerializedName("CategoryImage")
                    val categoryImage: String = ""
                )

                // Every field except nextActionType lacks a default, so there is no no-argument
                // constructor and Gson never applies even that one default: a missing
                // NextActionType key gives null. ritualCompletedFlag is the only var, so it can be
                // toggled locally; it is part of equals and hashCode, so toggling it changes both.
                // CategoryFlag, OrderFlag, CheckTopRitualsFlag, TopRitualPinned and AppendTextId
                // bind by exact name.
                data class InnerListItem(
                    @SerializedName("Id")
                    val id: String,
                    @SerializedName("CompletedFlag")
                    val completedFlag: String,
                    @SerializedName("ColorCode")
                    val colorCode: String,
                    @SerializedName("Image")
                    val image: String,
                    val CategoryFlag: String,
                    @SerializedName("CategoryDisplay")
                    val categoryDisplay: String,
                    val OrderFlag: String,
                    @SerializedName("TimingText")
                    val timingText: String,
                    @SerializedName("DetailsFlag")
                    val detailsFlag: String,
                    val CheckTopRitualsFlag: String,
                    @SerializedName("RitauslDisplayTags")
                    val ritauslDisplayTags:String,
                    @SerializedName("RitauslDisplayTagsEmoji")
                    val ritauslDisplayTagsEmoji: String,
                    val TopRitualPinned: String,
                    val AppendTextId: String,
                    @SerializedName("EndTiming")
                    val endTiming: String,
                    @SerializedName("StartTiming")
                    val startTiming: String,
                    @SerializedName("Text")
                    val text: String,
                    @SerializedName("HeaderTitle")
                    val headerTitle: String,
                    @SerializedName("SubText")
                    val subText: String,
                    @SerializedName("DetailDate")
                    val detailDate: String,
                    @SerializedName("TimingDisplayText")
                    val timingDisplayText: String,
                    @SerializedName("ShowRitualCheckBoxFlag")
                    val showRitualCheckBoxFlag: String,
                    @SerializedName("RitualCompletedFlag")
                    var ritualCompletedFlag : String,
                    val OrderRanking: String,
                    @SerializedName("Title")
                    val title: String,
                    @SerializedName("Key")
                    val key: String,
                    @SerializedName("RitauslDisplayTagsKey")
                    val ritauslDisplayTagsKey: String,
                    @SerializedName("CategoryImage")
                    val categoryImage: String
                    , @SerializedName("SubscriptionDisplayType") val subscriptionDisplayType:List<String>,
                    @SerializedName("NextActionType")
                    val nextActionType: String = ""
                ) {
                }
            }
        }
    }

    /**
     * One-field text span, used wherever an unqualified HighlightTextModel has no nearer
     * declaration; CalendarModel and the Guide answer models declare their own and shadow it.
     */
    data class HighlightTextModel(
        @SerializedName("Text")
        val text: String = ""
    ) {
        /**
         * puja_imagelink is a raw JsonElement defaulting to JsonNull, so it can hold a string,
         * array or object and must be inspected before use. puja_title and puja_description are
         * snake_case and bind by exact name.
         */
        data class DetailsModel(
            val puja_imagelink: JsonElement = JsonNull.INSTANCE,
            val puja_title: String = "",
            val puja_description: String = ""
        )
    }

    /**
     * A plain class with no members of its own; it only scopes DetailsModel.
     * CommonDayModel.DetailsModel.calendarHint does not use it, because that class nests its own
     * CalendarHintModel.
     */
    class CalendarHintModel {
        /**
         * Two vars with empty defaults, so instances can be created empty and filled in place.
         * Being a data class, two hints with the same date and colour are equal.
         */
        data class DetailsModel(
            @SerializedName("Date")
            var date: String = "",
            @SerializedName("ColorCode")
            var colorCode: String = "",
        )
    }


    /**
     * Top-level ritual entry used by RitualsListModel.DetailsModel.items and
     * RitualsModel.DetailsModel.Item.items, which name it without qualification. All fields
     * default, so missing keys keep "" or an empty list. RitualType binds by exact name; the other
     * fields go through annotations.
     */
    data class RitualInnerItem(
        @SerializedName("Id")
        val id: String = "",
        @SerializedName("CompletedFlag")
        val completedFlag: String = "",
        @SerializedName("TimingText")
        val timingText: String = "",
        @SerializedName("Title")
        val title: String = "",
        @SerializedName("Text")
        val text: String = "",
        @SerializedName("DetailsFlag")
        val detailsFlag: String = "",
        @SerializedName("CategoryDisplay")
        val categoryDisplay: String = "",
        @SerializedName("WidgetCategoryDisplay")
        val widgetCategoryDisplay: String = "",
        @SerializedName("ColorCode")
        val colorCode: String = "",
        @SerializedName("Image")
        val image: String = "",
        val RitualType: String = "",
        @SerializedName("RitualCategoryKey")
        val ritualCategoryKey: String = "",
        @SerializedName("DetailDate")
        val detailDate: String = "",
        @SerializedName("SubscriptionDisplayType")
        val subscriptionDisplayType: List<String> = emptyList(),
        @SerializedName("TimingDisplayText")
        val timingDisplayText: String = ""
    )
    class Item

    /**
     * All defaults, so ChartData() is a complete empty tree.
     */
    data class ChartData(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        /**
         * items, profileGraph1 and profileGraph2 all hold the nested Item below, not the empty
         * top-level Models.Item, because the nearer declaration wins. Each defaults to an empty
         * list.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("Title")
            val title: String = "",
            @SerializedName("SubscriptionFlag")
            val subscriptionFlag: String = "",
            @SerializedName("SubscriptionText")
            val subscriptionText: String = "",
            @SerializedName("DummyDataFlag")
            val dummyDataFlag: String = "",
            @SerializedName("Items")
            val items: List<Item> = emptyList(),
            @SerializedName("ProfileGraph1")
            val profileGraph1: List<Item> = emptyList(),
            @SerializedName("ProfileGraph2")
            val profileGraph2: List<Item> = emptyList()
        ) {
            /**
             * totalScore is an Int defaulting to 0: a quoted digit string such as "7" still
             * parses, but "7.5" or "" makes the whole response fail. CurrentHora binds by exact
             * name.
             */
            data class Item(
                @SerializedName("Date")
                val date: String = "",
                val CurrentHora: String = "",
                @SerializedName("TotalScore")
                val totalScore: Int = 0,
                @SerializedName("Type")
                val type: String = "",
                @SerializedName("Key")
                val key: String = ""
            )
        }
    }

    /**
     * All defaults. Unlike most envelopes here it has no ServerCurrentTime field, so that key, if
     * sent, is ignored.
     */
    data class CommonDayModel(
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {


        /**
         * calendarHint holds the nested CalendarHintModel (image, text, type), not
         * Models.CalendarHintModel. highlightText holds one-field Models.HighlightTextModel spans
         * and, like colorCode, title and description, is a var. EmptyButtonText,
         * NextFetchDateTime, ProfileName1 and ProfileName2 bind by exact name. items is an
         * ArrayList, so entries can be added in place.
         */
        data class DetailsModel(
            @SerializedName("CalendarHint")
            val calendarHint: List<CalendarHintModel> = arrayListOf(),
            @SerializedName("CrownImageLink")
            val crownImageLink: String = "",
            @SerializedName("DummyDataFlag")
            val dummyDataFlag: String = "",
            val EmptyButtonText: String = "",
            @SerializedName("GenericButtonText")
            val genericButtonText: String = "",
            @SerializedName("GenericContent")
            val genericContent: String = "",
            @SerializedName("GenericCosmicTimeline")
            val genericCosmicTimeline: String = "",
            @SerializedName("GenericEmptyHeader")
            val genericEmptyHeader: String = "",
            @SerializedName("GenericEmptyHeaderHighlight")
            val genericEmptyHeaderHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = arrayListOf(),
            @SerializedName("Items")
            val items: ArrayList<Item> = arrayListOf(),
            val NextFetchDateTime: String = "",
            val ProfileName1: String = "",
            val ProfileName2: String = "",

            @SerializedName("ProfileNameTimeZone1")
            val profileNameTimeZone1: String = "",
            @SerializedName("ProfileNameTimeZone2")
            val profileNameTimeZone2: String = "",

            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("ColorCode")
            var colorCode: String = "",
            @SerializedName("Title")
            var title: String = "",
            @SerializedName("Description")
            var description: String = "",
            @SerializedName("HighlightText")
            var highlightText: MutableList<HighlightTextModel> = arrayListOf()
        ) {



            // Shadows Models.CalendarHintModel inside CommonDayModel.DetailsModel; all three
            // fields default to "".
            data class CalendarHintModel(
                @SerializedName("Image")
                val image: String = "",
                @SerializedName("Text")
                val text: String = "",
                @SerializedName("Type")
                val type: String = ""
            )


            // One titled group of InnerItem rows; both fields default, so an absent InnerItems key
            // leaves an empty list.
            data class Item(
                @SerializedName("InnerItems")
                val innerItems: List<InnerItem> = arrayListOf(),
                @SerializedName("Title")
                val title: String = ""
            ) {


                /**
                 * Score is text and binds to "Score" exactly, so ordering by score needs a parse.
                 */
                data class InnerItem(
                    @SerializedName("ColorText")
                    val colorText: String = "",
                    @SerializedName("Description")
                    val description: String = "",
                    val Score: String = ""
                )
            }
        }
    }

    class FavouritesList

    /**
     * Envelope with no defaults; a response missing Details gives a null details.
     */
    data class CommonModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * message and reason arrive alongside successFlag; all three are required and read null
         * when absent.
         */
        data class Details(
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Message")
            val message: String,
            @SerializedName("Reason")
            val reason: String
        )
    }

    /**
     * All defaults; the object-level data property below holds one instance of this built entirely
     * from them.
     */
    data class DashboardModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        /**
         * dashPlace is the only var, so it is the one field that can be updated in place. helpLink
         * and dummyDataFlag ("N") are the only fields with non-empty defaults, so an absent
         * HelpLink key still yields a usable link string. UserLanguageName, IndiaStoreLink,
         * ShowNotificationScreen, ShowLocationPreference and the other unannotated PascalCase
         * fields bind by exact name.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("Message")
            val message: String = "",
            @SerializedName("SubscriptionStatus")
            val subscriptionStatus: String = "",
            @SerializedName("SubscriptionFlag")
            val subscriptionFlag: String = "",
            @SerializedName("UserLanguage")
            val userLanguage: String = "",
            val UserLanguageName: String = "",
            @SerializedName("GoldenMomentsNotificationText")
            val goldenMomentsNotificationText: String = "",
            @SerializedName("DashPlace")
            var dashPlace: String = "",
            @SerializedName("HelpLink")
            val helpLink: String = "https://app.example/",
            @SerializedName("CurrentProfileName")
            val currentProfileName: String = "",
            @SerializedName("ProfileName")
            val profileName: String = "",
            @SerializedName("ProfileImage")
            val profileImage: String = "",
            @SerializedName("MasterProfileId")
            val masterProfileId: String = "",
            @SerializedName("UserMode")
            val userMode: String = "",
            @SerializedName("TransitMode")
            val transitMode: String = "",
            @SerializedName("Email")
            val email: String = "",
            @SerializedName("RedeemUrl")
            val redeemUrl: String = "",
            @SerializedName("BucketName")
            val bucketName: String = "",
            val IndiaStoreLink: String = "",
            val USStoreLink: String = "",
            val AndroidThemeName: String = "",
            val iOSThemeName: String = "",
            @SerializedName("AccessKey")
            val accessKey: String = "",
            @SerializedName("SecretKey")
            val secretKey: String = "",
            @SerializedName("Items")
            val items: List<Item> = listOf(),
            val DayInfoCommonText: List<DayInfoCommonTextModel> = listOf(),
            @SerializedName("OnBoardDetails")
            val onBoardDetails: List<OnBoardDetailModel> = listOf(),
            @SerializedName("AndroidPlaceAPIKey")
            val androidPlaceAPIKey: String = "",
            @SerializedName("TimeFormat")
            val timeFormat: String = "",
            @SerializedName("CalenderAccessFlag")
            val calenderAccessFlag: String = "",
            @SerializedName("CalendarSyncFlag")
            val calendarSyncFlag: String = "",
            @SerializedName("CalendarSyncPopUpText")
            val calendarSyncPopUpText: String = "",
            @SerializedName("CalendarLandingTitle")
            val calendarLandingTitle: String = "",
            @SerializedName("CalendarLandingSubText")
            val calendarLandingSubText: String = "",
            @SerializedName("CalendarLandingButtonText")
            val calendarLandingButtonText: String = "",
            @SerializedName("CalendarICSTitle")
            val calendarICSTitle: String = "",
            @SerializedName("CalendarICSSubText")
            val calendarICSSubText: String = "",
            @SerializedName("CalendarICSLocation")
            val calendarICSLocation: String = "",
            @SerializedName("NotificationCount")
            val notificationCount: String = "",
            val ShowNotificationScreen: String = "",
            @SerializedName("CalendarICSPreferences")
            val calendarICSPreferences: String = "",
            @SerializedName("ShowMomentsText")
            val showMomentsText: String = "",
            @SerializedName("MomentsToText")
            val momentsToText: String = "",
            @SerializedName("DummyDataFlag")
            val dummyDataFlag: String = "N",
            @SerializedName("CalendarICSButton")
            val calendarICSButton: String = "",
            @SerializedName("UpgradeSubsDes")
            val upgradeSubsDes: String = "",
            @SerializedName("CalendarICSImport")
            val calendarICSImport: String = "",
            @SerializedName("CrownImageLink")
            val crownImageLink: String = "",
            val ShowLocationPreference: String = "",
            val ShowEnterpriseFlag: String = "",
            @SerializedName("ShowAskAstrologerFlag")
            val showAskAstrologerFlag: String = "",
            @SerializedName("UpgradeSubsTitle")
            val upgradeSubsTitle: String = ""
        ) {
            // highlightText holds Models.HighlightTextModel spans, since DashboardModel declares
            // no span type of its own, while titleHighlight holds the TitleHighlightModel nested
            // below. details, ProfileDisplayCommonText and innerDetails are vars holding fresh
            // ArrayLists; innerDetails holds Item.InnerDetailModel, not Detail.InnerDetailModel,
            // and dayInfoDetails holds Item.DayInfoDetailsModel. AnimationText defaults to an
            // empty object rather than null.
            data class Item(
                @SerializedName("Type")
                val type: String = "",
                @SerializedName("Caption")
                val caption: String = "",
                @SerializedName("DisplayExplanationFlag")
                val displayExplanationFlag: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("HeaderTitle")
                val headerTitle: String = "",
                @SerializedName("SubText")
                val subText: String = "",
                val UrlType: String = "",
                @SerializedName("Url")
                val url: String = "",
                @SerializedName("Link")
                val link: String = "",
                @SerializedName("LinkType")
                val linkType: String = "",
                val GraphTitle: String = "",
                @SerializedName("SubTitle")
                val subTitle: String = "",
                @SerializedName("Description")
                val description: String = "",
                @SerializedName("ButtonText")
                val buttonText: String = "",
                @SerializedName("CategoryImage")
                val categoryImage: String = "",
                @SerializedName("CategoryColour")
                val categoryColour: String = "",
                @SerializedName("ColorText")
                val colorText : String = "",
                @SerializedName("BackgroundImage")
                val backgroundImage : String = "",
                @SerializedName("Icon")
                val icon: String = "",
                @SerializedName("ImagePath")
                val imagePath: String = "",
                @SerializedName("Image")
                val image: String = "",
                @SerializedName("TextColor")
                val textColor: String = "",
                @SerializedName("ButtonTextColor")
                val buttonTextColor: String = "",
                @SerializedName("ReadText")
                val readText: String = "",
                @SerializedName("MoonSign")
                val moonSign: String = "",
                @SerializedName("HighlightText")
                val highlightText: List<HighlightTextModel> = listOf(),
                @SerializedName("TitleHighlight")
                val titleHighlight: List<TitleHighlightModel> = listOf(),
                @SerializedName("ColorCode")
                val colorCode: String = "",
                @SerializedName("GenericText")
                val genericText: String = "",
                val CheckedFlag: String = "",
                @SerializedName("DummyDataFlag")
                val dummyDataFlag: String = "",
                @SerializedName("GenericHighlight")
                val genericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),
                @SerializedName("Details")
                var details: ArrayList<Detail> = arrayListOf(),
                var ProfileDisplayCommonText: ArrayList<ProfileDisplayCommonTextModel> = arrayListOf(),
                @SerializedName("InnerDetails")
                var innerDetails: ArrayList<InnerDetailModel> = arrayListOf(),
                @SerializedName("NotificationText")
                val notificationText: List<NotificationTextModel> = listOf(),
                val AnimationText: AnimationTextModel = AnimationTextModel(),
                @SerializedName("DayInfoDetails")
                val dayInfoDetails: List<DayInfoDetailsModel> = listOf(),

                ) {
			// JSON_ImagePath has the same name as its @SerializedName key, so that annotation
			// changes nothing; the other three keys are capitalised by their annotations. All four
			// default to "".
			data class AnimationTextModel(
				@SerializedName("Title")
				val title : String="",
				@SerializedName("SubTitle")
				val subTitle : String="",
				@SerializedName("JSON_ImagePath")
				val JSON_ImagePath : String="",
				@SerializedName("ButtonText")
				val buttonText : String=""
			)

			// Item.dayInfoDetails uses this class; Detail has its own DayInfoDetailsModel with the
			// same shape, and the two types are not interchangeable.
			data class DayInfoDetailsModel(
					@SerializedName("Title")
					val title: String="",
					@SerializedName("InnerDetails")
					val innerDetails: List<InnerDetailsModel> = emptyList()
			) {
				/**
				 * Type and description pair, both defaulting to "".
				 */
				data class InnerDetailsModel(
						@SerializedName("Type")
						val type: String="",
						@SerializedName("Description")
						val description: String=""
				)
			}

                // Every field defaults, so Gson builds this through the no-argument constructor
                // and missing keys keep their defaults. innerDetails refers to
                // Detail.InnerDetailModel nested inside Detail, which shadows
                // Item.InnerDetailModel. details is a String here, unlike the list of the same
                // name on Item. SortTime is an Int defaulting to 0. type, title, sectionTitle,
                // crownFlag and a few others are vars and can be rewritten after parsing.
                data class Detail(
                    @SerializedName("Date")
                    val date: String = "",
                    @SerializedName("TotalScore")
                    val totalScore: String = "",
                    @SerializedName("ColorText")
                    val colorText: String = "",
                    @SerializedName("HighLightColorText")
                    val highLightColorText: String = "",
                    @SerializedName("Day")
                    val day: String = "",
                    @SerializedName("UnlockDays")
                    val unlockDays: String = "",
                    @SerializedName("TodayHighlightFlag")
                    var todayHighlightFlag: String = "",
                    @SerializedName("CrownFlag")
                    var crownFlag: String = "",
                    @SerializedName("CategoryColour")
                    var categoryColour: String = "",
                    @SerializedName("CategoryImage")
                    var categoryImage: String = "",
                    @SerializedName("Category")
                    val category: String = "",
                    @SerializedName("CategoryName")
                    val categoryName: String = "",
                    @SerializedName("InnerDetails")
                    val innerDetails: List<InnerDetailModel> = ArrayList(),
                    @SerializedName("InnerItems")
                    val innerItems: List<InnerItemsModel> = ArrayList(),
                    @SerializedName("StartTime")
                    val startTime: String = "",
                    @SerializedName("EndTime")
                    val endTime: String = "",
                    val SortTime: Int = 0,
                    @SerializedName("Details")
                    val details: String = "",
                    @SerializedName("SectionTitle")
                    var sectionTitle: String = "",
                    @SerializedName("Type")
                    var type: String = "",
                    @SerializedName("Title")
                    var title: String = "",
                    @SerializedName("Timings")
                    val timings: List<TimingsModel> = ArrayList(),
                    @SerializedName("SubTitle")
                    val subTitle: String = "",
                    @SerializedName("SubType")
                    val subType: String = "",
                    @SerializedName("Id")
                    val id: String = "",
                    @SerializedName("Image")
                    val image: String = "",
                    val CategoryTextColor: String = "",
                    @SerializedName("Description")
                    val description: String = "",
                    val SectionColor: String = "",
                    @SerializedName("GenericHighlight")
                    val genericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
                    @SerializedName("MoonSign")
                    val moonSign: String = "",
                    @SerializedName("ReadText")
                    val readText: String = "",
                    @SerializedName("DateTimeTitle")
                    val dateTimeTitle: String = "",
                    @SerializedName("LeftText")
                    val leftText: String = "",
                    @SerializedName("PlanetTags")
                    val planetTags: List<String> = emptyList(),
                    @SerializedName("SubscriptionDisplayType")
                    val subscriptionDisplayType: List<String> = emptyList(),
                    @SerializedName("CycleHighlightedText")
                    val cycleHighlightedText: List<HighlightTextModel> = emptyList(),
                    @SerializedName("Planet")
                    val planet: String = "",
                    @SerializedName("HighlightText")
                    val highlightText: List<HighlightTextModel> = emptyList(),
                    @SerializedName("TitleArray")
                    val titleArray: List<TitleArrayModel> = emptyList(),
                    @SerializedName("Url")
                    val url: String = "",
                    @SerializedName("CompletedFlag")
                    val completedFlag: String = "",
                    @SerializedName("ColorCode")
                    val colorCode: String = "",
                    val CategoryFlag:String="",
                    val OrderFlag:String="",
                    @SerializedName("TimingText")
                    val timingText:String="",
                    @SerializedName("Text")
                    val text:String="",
                    @SerializedName("BackgroundImage")
                    val backgroundImage:String="",
                    @SerializedName("ImageLink")
                    val imageLink:String="",
                    @SerializedName("BottomDescription")
                    val bottomDescription:String="",
                    val ButtonIcon:String="",
                    @SerializedName("ButtonText")
                    val buttonText:String="",
                    @SerializedName("LinkType")
                    val linkType:String="",
                    @SerializedName("Link")
                    val link:String="",
                    @SerializedName("SubText")
                    val subText:String="",
                    @SerializedName("DetailsFlag")
                    val detailsFlag:String="",
                    val StartColor:String="",
                    val EndColor:String="",
                    val ButtonColor:String="",
                    @SerializedName("DayInfoDetails")
                    val dayInfoDetails: List<DayInfoDetailsModel> = emptyList()
                ) {
                    // Same shape as Item.DayInfoDetailsModel but a different type, so a list of
                    // one cannot be assigned to a field of the other.
                    data class DayInfoDetailsModel(
                        @SerializedName("Title")
                        val title: String = "",
                        @SerializedName("InnerDetails")
                        val innerDetails: List<InnerDetailsModel> = emptyList()
                    ) {
                        /**
                         * Type and description pair; both default to "".
                         */
                        data class InnerDetailsModel(
                            @SerializedName("Type")
                            val type: String = "",
                            @SerializedName("Description")
                            val description: String = "",
                        )
                    }
                    // subTextHighlight has no default while every other parameter does, so the
                    // class has no no-argument constructor. Gson then builds it without running
                    // the constructor and none of the defaults apply: an absent StartTimeFrmt
                    // gives null, not an empty StartTimeFrmtModel, and an absent Type gives null,
                    // not "".
                    data class InnerDetailModel(
                        @SerializedName("Type")
                        val type: String = "",
                        @SerializedName("Title")
                        val title: String = "",
                        @SerializedName("SubText")
                        val subText: String = "",
                        @SerializedName("SubTextHighlight")
                        val subTextHighlight: List<SubtextHighlightModel>,
                        @SerializedName("ImagePath")
                        val imagePath: String = "",
                        @SerializedName("DisplayTime")
                        val displayTime: String = "",
                        @SerializedName("MomentTag")
                        val momentTag: String = "",
                        @SerializedName("StartTimeFrmt")
                        val startTimeFrmt: StartTimeFrmtModel = StartTimeFrmtModel(),
                        @SerializedName("EndTimeStFrmt")
                        val endTimeStFrmt: EndTimeStFrmtModel = EndTimeStFrmtModel(),
                        @SerializedName("StartTime")
                        val startTime: String = "",
                        @SerializedName("EndTime")
                        val endTime: String = "",
                        @SerializedName("CategoryUrl")
                        val categoryUrl: String = "",
                        @SerializedName("HighlightFlag")
                        val highlightFlag: String = ""
                    ) {
                        // Single text span, used by InnerDetailModel.subTextHighlight.
                        data class SubtextHighlightModel(
                            @SerializedName("Text")
                            val text: String = ""
                        )

                        // date, timezone_type and timezone are unannotated lowercase names, so
                        // they bind to exactly those keys. timezone_type is an Int and fails on a
                        // fractional value.
                        data class StartTimeFrmtModel(
                            val date: String = "",
                            val timezone_type: Int = 0,
                            val timezone: String = ""
                        )

                        // Same shape as StartTimeFrmtModel; the property endTimeStFrmt binds to
                        // the key "EndTimeStFrmt", not "EndTimeFrmt".
                        data class EndTimeStFrmtModel(
                            val date: String = "",
                            val timezone_type: Int = 0,
                            val timezone: String = ""
                        )
                    }

                    //region Titlearray model class
                    data class TitleArrayModel(
                        @SerializedName("Text")
                        val text: String = "",
                        val HighlisghtFlag: String = ""
                    )
                    //endregion

                    //region Timings model class
                    data class TimingsModel(
                        @SerializedName("StartTime")
                        val startTime: String = "",
                        @SerializedName("EndTime")
                        val endTime: String = "",
                        val SortTime: Int = 0,
                        @SerializedName("Details")
                        val details: String = ""
                    )
                    //endregion

                    //region innerItems class model
                    data class InnerItemsModel(
                        @SerializedName("Type")
                        val type: String = "",
                        @SerializedName("Id")
                        val id: String = "",
                        @SerializedName("ColorCode")
                        val colorCode: String = "",
                        @SerializedName("RitauslDisplayTags")
                        val ritauslDisplayTags: String = "",
                        @SerializedName("Text")
                        val text: String = "",
                        @SerializedName("Title")
                        val title: String = "",
                        @SerializedName("StartTime")
                        val startTime: String = "",
                        @SerializedName("EndTime")
                        val endTime: String = "",
                        @SerializedName("SubscriptionDisplayType")
                        val subscriptionDisplayType: List<String> = emptyList(),
                        @SerializedName("HighlightFlag")
                        val highlightFlag: String = ""
                    )
                }
                //endregion

                //region innerDetails Model class
                data class InnerDetailModel(
                    @SerializedName("Type")
                    val type: String = "",
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("SubText")
                    val subText: String = "",
                    @SerializedName("SubTextHighlight")
                    val subTextHighlight: List<SubtextHighlightModel>,
                    @SerializedName("ImagePath")
                    val imagePath: String = "",
                    @SerializedName("DisplayTime")
                    val displayTime: String = "",
                    @SerializedName("StartTime")
                    val startTime: String = "",
                    @SerializedName("EndTime")
                    val endTime: String = "",
                    @SerializedName("HighlightFlag")
                    val highlightFlag: String = ""
                ) {

                    //region Sub textHighlight Model class
                    data class SubtextHighlightModel(@SerializedName("Text") val text: String = "")
                    //endregion
                }

                // highlightText holds Models.HighlightTextModel spans; currentFlag is text, so a
                // current-row check compares strings.
                data class NotificationTextModel(
                    @SerializedName("Text")
                    val text: String = "",
                    @SerializedName("StartTime")
                    val startTime: String = "",
                    @SerializedName("CurrentFlag")
                    val currentFlag: String = "",
                    @SerializedName("HighlightText")
                    val highlightText: List<HighlightTextModel> = emptyList()
                )

                // SubtextHighlight is unannotated and binds by exact name. Its elements are the
                // nested SubtextHighlightModel carrying a link, distinct from the one-field
                // SubtextHighlightModel under InnerDetailModel.
                data class ProfileDisplayCommonTextModel(
                    @SerializedName("DayType")
                    val dayType: String = "",
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("Subtext")
                    val subtext: String = "",
                    val SubtextHighlight: ArrayList<SubtextHighlightModel> = ArrayList()
                ){
                    /**
                     * Adds link to the text, so each span can carry its own target; both fields
                     * default to "".
                     */
                    data class SubtextHighlightModel(
                        @SerializedName("Text")
                        val text: String = "",
                        @SerializedName("Link")
                        val link: String = ""
                    )
                }

                // One-field span for Item.titleHighlight.
                data class TitleHighlightModel(
                    @SerializedName("Text")
                    val text: String = ""
                )
		}

            // HeaderHighLight has no default, so Gson builds this without a constructor and the
            // other defaults do not apply either. ButtonHideFlag and HeaderHighLight are
            // unannotated, so their Kotlin names are the JSON keys; @Keep asks the shrinker to
            // retain the class and, under the androidx rules, its members, which keeps those names
            // intact.
            @Keep
            data class DayInfoCommonTextModel(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("ButtonText")
                val buttonText: String = "",
                val ButtonHideFlag: String = "",
                val HeaderHighLight: List<HeaderHighLightModel>
            ) {

                @Keep
                data class HeaderHighLightModel(
                    @SerializedName("Text")
                    val text: String = "",
                    @SerializedName("Type")
                    val type: String = ""
                ) {}

            }
            // Onboarding entry; content and section default to empty nested objects rather than
            // null, so their titles and item lists can be read without null checks when keys are
            // absent.
            data class OnBoardDetailModel(
                @SerializedName("WelcomeTxt")
                val welcomeTxt: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Content")
                val content: ContentModel = ContentModel(),
                @SerializedName("ColorText")
                val colorText: String = "",
                @SerializedName("Section")
                val section: SectionModel = SectionModel(),
            ) {
                /**
                 * Titled list of OnBoardInnerItemModel rows, defaulting to empty.
                 */
                data class SectionModel(
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("Items")
                    val items: List<OnBoardInnerItemModel> = emptyList()
                ) {
                    /**
                     * All three fields default to "".
                     */
                    data class OnBoardInnerItemModel(
                        @SerializedName("Title")
                        val title: String = "",
                        @SerializedName("ColorText")
                        val colorText: String = "",
                        @SerializedName("Description")
                        val description: String = "",
                    )
                }

                /**
                 * Titled list of start and end pairs.
                 */
                data class ContentModel(
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("Items")
                    val items: List<ContentItemModel> = emptyList()
                ) {
                    /**
                     * startTime and endTime stay as text; any ordering or duration needs a parse.
                     */
                    data class ContentItemModel(
                        @SerializedName("StartTime")
                        val startTime: String = "",
                        @SerializedName("EndTime")
                        val endTime: String = ""
                    )
                }
            }
        }
    }
    /**
     * Built once when Models is first initialised, from every default, and shared by every reader.
     * Its fields are vals apart from details.dashPlace, so a write there is seen by all code
     * reading Models.data.
     */
    val `data`: DashboardModel = DashboardModel()


    /**
     * Same device, location, token and subscription defaults as AddOnsAddDeleteModel, read when
     * the instance is built; only jsonInput is a var. DeviceId is "" when App.appContext is null,
     * and SubscribedFlag is "Y" only while Pricing.hasSubscription() returns true.
     */
    data class DashboardReorderModel(
        @SerializedName("JsonInput")
        var jsonInput: String = "",
        val SubscribedFlag: String = if (Pricing.hasSubscription()) "Y" else "N",
        val DeviceId: String = App.appContext?.getAndroidID() ?: "",
        @SerializedName("Latitude")
        val latitude: String = prefs.latitude,
        @SerializedName("Longitude")
        val longitude: String = prefs.longitude,
        @SerializedName("LocationOffset")
        val locationOffset: String = prefs.locationOffset,
        @SerializedName("UserToken")
        val userToken: String = prefs.userToken,
        val DeviceOffset: String = deviceOffset.toString(),
        val AppVersion: String = "4.3.9.6",
        val Platform: String = "Android",
    )
    /**
     * Fixed at false; as a val on the object it cannot change at runtime, so any branch on it
     * takes the false path.
     */
    val isCategoryEnabled: Boolean = false
    /**
     * Also fixed at false; Kotlin names are case-sensitive, so this is a separate property from
     * isCategoryEnabled.
     */
    val IsCategoryEnabled : Boolean = false
    /**
     * Fixed empty string on the object.
     */
    val CategoryName : String = ""

    /**
     * All defaults; the parameters are packed two or three to a line but map to the same five
     * envelope keys as elsewhere.
     */
    data class DayModel (
        @SerializedName("SuccessFlag") val successFlag: String = "", @SerializedName("Details") val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String = "", @SerializedName("Timezone") val timezone: String = "", @SerializedName("Tz") val tz: String = ""
    ){
        /**
         * items is a fresh ArrayList per instance. colorCode, title and description are vars, and
         * highlightText holds one-field Models.HighlightTextModel spans in a mutable list.
         */
        data class DetailsModel (@SerializedName("SuccessFlag") val successFlag: String = "", @SerializedName("Items") val items: ArrayList<Item> = ArrayList(),
                                 @SerializedName("ColorCode") var colorCode: String = "", @SerializedName("Title") var title: String = "", @SerializedName("Description") var description: String = "",
                                 @SerializedName("HighlightText")
                                 val highlightText: MutableList<HighlightTextModel> = ArrayList()){
            /**
             * Score is unannotated and binds exactly; all three fields are text.
             */
            data class Item(@SerializedName("Description") val description: String = "", val Score: String = "", @SerializedName("ColorText") val colorText: String = "")
        }
    }
    /**
     * Top-level Details, picked up by CalendarInsertIcsMode, which nests no Details of its own. No
     * defaults; CalendarLink binds by exact name.
     */
    data class Details (
        val CalendarLink: String,
        @SerializedName("Message")
        val message: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Description")
        val description: String,
        @SerializedName("Title")
        val title: String,
        @SerializedName("ButtonText")
        val buttonText: String)

    
    /**
     * Envelope with no defaults.
     */
    data class DiscoverSearchModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * items is an ArrayList, so callers can add or remove entries in place; all three fields
         * are required.
         */
        data class Details(
            @SerializedName("Message")
            val message: String,
            @SerializedName("Items")
            val items: ArrayList<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * pageType and SubTile are unannotated and bind to exactly those keys. bannerImage is
             * the one var, and keyword holds plain strings in an ArrayList.
             */
            data class Item(
                @SerializedName("Id")
                val id: String,
                @SerializedName("Title")
                val title: String,
                val pageType: String,
                val SubTile: String,
                @SerializedName("BannerImage")
                var bannerImage: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("Keyword")
                val keyword: ArrayList<String>

            )
        }
    }

    /**
     * Envelope with no defaults around a DetailsModel that defaults everything.
     */
    data class EmotiDetailModel(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * text is nullable, so JSON null arrives as null while an absent key keeps "".
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("Items")
            val items: List<Item> = emptyList(),
            @SerializedName("Text")
            val text: String? = ""
        ) {
            /**
             * times is a String, so counts must be parsed.
             */
            data class Item(
                @SerializedName("Text")
                val text: String = "",
                @SerializedName("Times")
                val times: String = ""
            )
        }
    }

    /**
     * details is written as EmotiModel.DetailsModel, which is also what the bare name would
     * resolve to here.
     */
    data class EmotiModel(
            @SerializedName("Details")
            val details: EmotiModel.DetailsModel,
            @SerializedName("ServerCurrentTime")
            val serverCurrentTime: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Timezone")
            val timezone: String,
            @SerializedName("Tz")
            val tz: String
    ) {

        /**
         * description and text are nullable; items defaults to an empty list.
         */
        data class DetailsModel(
                @SerializedName("SuccessFlag")
                val successFlag: String="",
                @SerializedName("Items")
                val items: List<EmotiModel.DetailsModel.Item> = emptyList(),
                @SerializedName("Description")
                val description: String?="",
                @SerializedName("Text")
                val text : String? = ""
        ) {
            /**
             * name, type and image all default to "".
             */
            data class Item(
                    @SerializedName("Name")
                    val name: String="",
                    @SerializedName("Type")
                    val type: String="",
                    @SerializedName("Image")
                    val image: String=""
            )
        }
    }

    /**
     * Envelope with no defaults.
     */
    data class EpInfoModel(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * items has a default but successFlag does not, so there is no no-argument constructor and
         * Gson does not apply that default: an absent Items key gives null.
         */
        data class DetailsModel(
            @SerializedName("Items")
            val items: List<ItemsModel> = emptyList(),
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * subTitleHighlight is typed Any, so Gson fills it with whatever it makes of the JSON:
             * a map for an object, a list for an array, a Double for any number, a String or a
             * Boolean. Its default Any() is a bare object with no content. All fields default, so
             * absent keys keep those defaults.
             */
            data class ItemsModel(
                @SerializedName("Details")
                val details: List<DetailItem> = emptyList(),
                @SerializedName("DownTitle")
                val downTitle: String = "",
                @SerializedName("SubTitle")
                val subTitle: String = "",
                @SerializedName("SubType")
                val subType: String = "",
                @SerializedName("SubTitleHighlight")
                val subTitleHighlight: Any = Any(),
                @SerializedName("Url")
                val url: String = "",
                @SerializedName("VideoUrl")
                val videoUrl: String = "",
                @SerializedName("VideoButtonText")
                val videoButtonText: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("TitleKey")
                val titleKey: String = "",
                @SerializedName("C_Title")
                val c_Title: String = ""
            ) {
                /**
                 * BgColorCode and TextColorCode bind by exact name; highlightText here is a list
                 * of plain strings, not span objects.
                 */
                data class DetailItem(
                    val BgColorCode: String = "",
                    @SerializedName("Description")
                    val description: String = "",
                    val TextColorCode: String = "",
                    @SerializedName("HighlightText")
                    val highlightText: List<String> = emptyList(),
                    @SerializedName("TitleColorCode")
                    val titleColorCode: String = "",
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("Image")
                    val image: String = "",
                    @SerializedName("TitleImage")
                    val titleImage: String = "",
                    @SerializedName("Type")
                    val type: String = "",
                )
            }
        }
    }



  /**
   * Envelope with no defaults.
   */
  data class FeatureSearchListModel(
    @SerializedName("Details")
    val details: DetailsModel,
    @SerializedName("ServerCurrentTime")
    val serverCurrentTime: String,
    @SerializedName("SuccessFlag")
    val successFlag: String,
    @SerializedName("Timezone")
    val timezone: String,
    @SerializedName("Tz")
    val tz: String
  ) {
    /**
     * mainTitle sits beside items; all three are required.
     */
    data class DetailsModel(
      @SerializedName("Items")
      val items: List<Item>,
      @SerializedName("MainTitle")
      val mainTitle: String,
      @SerializedName("SuccessFlag")
      val successFlag: String
    ) {
      /**
       * One titled, typed group of search results.
       */
      data class Item(
        @SerializedName("ListItems")
        val listItems: List<Items>,
        @SerializedName("Title")
        val title: String,
        @SerializedName("Type")
        val type: String
      ) {
        /**
         * startTime and endTime are objects with date and timezone fields, not strings. type is a
         * var, so it can be rewritten locally. BlogLink binds by exact name.
         */
        data class Items(
          val BlogLink: String,
          @SerializedName("EndTime")
          val endTime: EndTimeModel,
          @SerializedName("Id")
          val id: String,
          @SerializedName("Type")
          var type: String,
          @SerializedName("Image")
          val image: String,
          @SerializedName("StartTime")
          val startTime: StartTimeModel,
          @SerializedName("SubTitle")
          val subTitle: String,
          @SerializedName("Title")
          val title: String
        ) {
          /**
           * date, timezone and timezone_type bind to those exact lowercase keys; timezone_type is
           * an Int.
           */
          data class EndTimeModel(
              val date: String,
              val timezone: String,
              val timezone_type: Int
          )

          /**
           * Same shape as EndTimeModel but a separate type.
           */
          data class StartTimeModel(
              val date: String,
              val timezone: String,
              val timezone_type: Int
          )
        }
      }
    }
  }

    /**
     * All defaults.
     */
    data class FeelingsModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        /**
         * items is a list of plain strings, defaulting to empty.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("Items")
            val items: List<String> = listOf(),
            @SerializedName("Title")
            val title: String = ""
        )
    }

    /**
     * Property names are snake_case and match their JSON keys directly. No defaults, so a missing
     * key reads as null, or as 0 for expires_in, which is a primitive Int.
     */
    data class GoogleSignInAccessTokenDataClass(
        val access_token : String,
        val expires_in : Int,
        val id_token : String,
        val token_type : String,
    )

    /**
     * Envelope with no defaults.
     */
    data class GuideDetailsModel(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * items is a single InnerItem object, not a list, unlike GuideModel where items is a list
         * of groups. InnerTitle binds by exact name.
         */
        data class DetailsModel(
            val InnerTitle: String,
            @SerializedName("Items")
            val items: InnerItem,
            @SerializedName("SubTitle")
            val subTitle: String,
            @SerializedName("Question")
            val question: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("HighlightText")
            val highlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
            @SerializedName("Title")
            val title: String
        ) {
            /**
             * A plain class, not a data class, so copy, equals, hashCode and toString below are
             * hand-written and must all be updated whenever a property is added. title has no
             * default, so there is no no-argument constructor and Gson skips every default here:
             * an absent AnswerSet key leaves answerSet null. IndexKey, InnerTitle and
             * AllQuestionFlag bind by exact name.
             */
            class InnerItem(
                val IndexKey: String = "",
                @SerializedName("Key")
                val key: String = "",
                @SerializedName("Question")
                val question: String = "",
                val InnerTitle: String = "",
                @SerializedName("HighlightText")
                val highlightText: MutableList<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = mutableListOf(),
                @SerializedName("AnswerSet")
                val answerSet: List<List<AnswerSetModel>> = mutableListOf(),
                @SerializedName("IconPath")
                val iconPath: String = "",
                @SerializedName("DetailIconPath")
                val detailIconPath: String = "",
                val AllQuestionFlag: String = "",
                @SerializedName("Title")
                val title: String
            ) {
                /**
                 * Every field is required; highlightText and InnerColumn allow null elements. Its
                 * HighlightTextModel is the nested one below (colour, font size, font type, text),
                 * not Models.HighlightTextModel. InnerColumn, VideoPath, JsonName, DeepLink and
                 * UrlType bind by exact name.
                 */
                data class AnswerSetModel (
                        @SerializedName("Description")
                        val description: String,
                        @SerializedName("HighlightText")
                        val highlightText: List<HighlightTextModel?>,
                        val InnerColumn: List<InnerColumnModel?>,
                        @SerializedName("ButtonText")
                        val buttonText: String,
                        val VideoPath: String,
                        val JsonName: String,
                        @SerializedName("Key")
                        val key: String,
                        val DeepLink: String,
                        @SerializedName("ImagePath")
                        val imagePath: String,
                        @SerializedName("InnerImage")
                        val innerImage: String,
                        val UrlType: String,
                        @SerializedName("Url")
                        val url: String,
                        @SerializedName("Type")
                        val type: String


                ){
                    /**
                     * highlightText has a default but description does not, so Gson never applies
                     * it and an absent key leaves null.
                     */
                    data class InnerColumnModel(
                            @SerializedName("Description")
                            val description: String,
                            @SerializedName("HighlightText")
                            val highlightText: List<HighlightTextModel?> = emptyList(),
                            @SerializedName("InnerImage")
                            val innerImage: String,
                            @SerializedName("Colour")
                            val colour: String
                    )

                 /**
                  * Shadows Models.HighlightTextModel inside AnswerSetModel; FontSize and FontType
                  * are unannotated strings bound by exact name.
                  */
                 data class HighlightTextModel(
                            @SerializedName("Colour")
                            val colour: String,
                            val FontSize: String,
                            val FontType: String,
                            @SerializedName("Text")
                            val text: String


                    )
                }

                /**
                 * Each parameter defaults to the current value, so callers name only what changes.
                 * AnswerSet is passed by reference and shared with this instance; HighlightText is copied
                 * into a new mutable list.
                 */
                fun copy(
                        IndexKey: String = this.IndexKey,
                        Key: String = this.key,
                        Question: String = this.question,
                        InnerTitle: String = this.InnerTitle,
                        HighlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = this.highlightText,
                        AnswerSet: List<List<AnswerSetModel>> = this.answerSet,
                        IconPath: String = this.iconPath,
                        DetailIconPath: String = this.detailIconPath,
                        AllQuestionFlag: String = this.AllQuestionFlag,
                        Title: String = this.title
                ): InnerItem {
                    // Arguments go in constructor order; a null HighlightText stays null, any
                    // other list becomes a fresh mutable copy.
                    return InnerItem(IndexKey, Key, Question, InnerTitle, HighlightText?.toMutableList(), AnswerSet, IconPath, DetailIconPath, AllQuestionFlag, Title)
                }

                /**
                 * Compares the same ten properties that hashCode mixes, so equal items always have
                 * equal hashes.
                 */
                override fun equals(other: Any?): Boolean {
                    // Identity shortcut: the same instance is equal without field checks.
                    if (this === other) return true
                    // InnerItem is final, so this check admits only InnerItem instances.
                    if (other !is InnerItem) return false
                    if (IndexKey != other.IndexKey) return false
                    if (key != other.key) return false
                    if (question != other.question) return false
                    if (InnerTitle != other.InnerTitle) return false
                    // Null-safe list equality: two nulls match, but null and an empty list do not.
                    if (highlightText != other.highlightText) return false
                    // answerSet equality goes element by element through both nesting levels,
                    // using AnswerSetModel's data-class equals.
                    if (answerSet != other.answerSet) return false
                    if (iconPath != other.iconPath) return false
                    if (detailIconPath != other.detailIconPath) return false
                    if (AllQuestionFlag != other.AllQuestionFlag) return false
                    if (title != other.title) return false
                    // Reached only when all ten fields match.
                    return true
                }

                /**
                 * Folds each field's hash with a multiplier of 31. With all strings empty,
                 * highlightText null and answerSet empty, every step stays 0 until answerSet adds
                 * 1, the hash of an empty list; the four remaining fields then multiply it up to
                 * 31, 961, 29791 and finally 923521.
                 */
                override fun hashCode(): Int {
                    var result = IndexKey.hashCode()
                    result = 31 * result + key.hashCode()
                    result = 31 * result + question.hashCode()
                    result = 31 * result + InnerTitle.hashCode()
                    // A null list contributes 0 while an empty list contributes 1, matching the
                    // rule in equals that null and empty differ.
                    result = 31 * result + (highlightText?.hashCode() ?: 0)
                    result = 31 * result + answerSet.hashCode()
                    result = 31 * result + iconPath.hashCode()
                    result = 31 * result + detailIconPath.hashCode()
                    result = 31 * result + AllQuestionFlag.hashCode()
                    result = 31 * result + title.hashCode()
                    // Int overflow wraps silently, which does not matter for a hash value.
                    return result
                }

                /**
                 * Prints every property with a constructor-style label; the lists print through
                 * their own toString.
                 */
                override fun toString(): String {
                    return "InnerItem(IndexKey=$IndexKey, " +
                            "Key=$key, Question=$question, " +
                            "InnerTitle=$InnerTitle, " +
                            "HighlightText=$highlightText, " +
                            "AnswerSet=$answerSet," +
                            " IconPath=$iconPath, " +
                            "DetailIconPath=$detailIconPath, " +
                            "AllQuestionFlag=$AllQuestionFlag, Title=$title)"
                }
            }
        }
    }

    /**
     * Envelope with no defaults.
     */
    data class GuideModel(
            @SerializedName("Details")
            val details: DetailsModel,
            @SerializedName("ServerCurrentTime")
            val serverCurrentTime: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Timezone")
            val timezone: String,
            @SerializedName("Tz")
            val tz: String) {
        /**
         * items is a list of Item groups, unlike GuideDetailsModel where it is one object.
         * InnerTitle binds by exact name.
         */
        data class DetailsModel(val InnerTitle: String,
                                @SerializedName("Items")
                                val items: List<Item>,
                                @SerializedName("SubTitle")
                                val subTitle: String,
                                @SerializedName("Question")
                                val question: String,
                                @SerializedName("SuccessFlag")
                                val successFlag: String,
                                @SerializedName("HighlightText")
                                val highlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
                                @SerializedName("Title")
                                val title: String) {

            /**
             * innerItems is an ArrayList; subTitle and title are required.
             */
            data class Item(@SerializedName("InnerItems") val innerItems: ArrayList<InnerItem>,
                            @SerializedName("SubTitle")
                            val subTitle: String,
                            @SerializedName("Title")
                            val title: String
            ) {
                /**
                 * Every parameter defaults, so unlike GuideDetailsModel's InnerItem this data
                 * class has a no-argument constructor and Gson keeps the defaults for absent keys.
                 * highlightText is nullable; IndexKey, InnerTitle and AllQuestionFlag bind by
                 * exact name.
                 */
                data class InnerItem(val IndexKey: String = "",
                                     @SerializedName("Key")
                                     val key: String = "",
                                     @SerializedName("Question")
                                     val question: String = "",
                                     @SerializedName("VideoLink")
                                     val videoLink: String = "",
                                     val InnerTitle: String = "",
                                     @SerializedName("HighlightText")
                                     val highlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = ArrayList(),
                                     @SerializedName("AnswerSet")
                                     val answerSet: List<List<AnswerSetModel>> = ArrayList(),
                                     @SerializedName("IconPath")
                                     val iconPath: String = "",
                                     @SerializedName("DetailIconPath")
                                     val detailIconPath: String = "",
                                     val AllQuestionFlag: String = "") {
                    /**
                     * Its HighlightTextModel is the nested one below; all four fields are
                     * required.
                     */
                    data class AnswerSetModel(@SerializedName("Description") val description: String,
                                              @SerializedName("HighlightText")
                                              val highlightText: List<HighlightTextModel>,
                                              @SerializedName("ImagePath")
                                              val imagePath: String,
                                              @SerializedName("Type")
                                              val type: String) {

                        /**
                         * Nested inside AnswerSetModel, shadowing Models.HighlightTextModel there;
                         * FontSize and FontType bind by exact name.
                         */
                        data class HighlightTextModel(@SerializedName("Colour") val colour: String,
                                                      val FontSize: String,
                                                      val FontType: String,
                                                      @SerializedName("Text")
                                                      val text: String)
                    }

                }

            }

        }
    }


    //Default API Response model
    data class BaseResponse(val success: Int, val data: String?)

    /**
     * MobileNo and Password bind to those exact names; the other three use annotations. No
     * defaults.
     */
    data class Login(val MobileNo: String, @SerializedName("Title") val title: String, val Password: String, @SerializedName("Name") val name: String, @SerializedName("CountryCode") val countryCode: String)

    /**
     * UserCode, UserName and accessKey are unannotated; accessKey is lowercase, so it binds to
     * "accessKey", not "AccessKey".
     */
    data class UserDetails(val UserCode: String, @SerializedName("Type") val type: String, val UserName: String, @SerializedName("ImagePath") val imagePath: String, val accessKey: String)

    /**
     * No defaults; Note, BackgroundImagePath and BottomImagePath bind by exact name.
     */
    data class New_Category(
        @SerializedName("SuccessFlag")
        val successFlag: String,
        val Note: String,
        @SerializedName("Title")
        val title: String,
        @SerializedName("SubTitle")
        val subTitle: String,
        @SerializedName("Key")
        val key: String,
        val BackgroundImagePath: String,
        @SerializedName("ImagePath")
        val imagePath: String,
        @SerializedName("IconPath")
        val iconPath: String,
        val BottomImagePath: String
    )

    /**
     * All defaults.
     */
    data class HoraModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        @Keep
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("SubscriptionFlag")
            val subscriptionFlag: String = "",
            @SerializedName("SubscriptionText")
            val subscriptionText: String = "",
            @SerializedName("AllItems")
            var allItems: List<Item> = ArrayList<Item>(),
            @SerializedName("GroupItems")
            val groupItems: List<GroupItem> = emptyList(),
            @SerializedName("Explaination")
            val explaination: List<ExplainationModel> = emptyList(),
            val ContentDescription : String = ""
        ) {
            /**
             * All fields are text defaulting to ""; currentFlag, startTime and endTime are
             * strings, so checks compare text.
             */
            @Keep
            data class Item(
                @SerializedName("HoraName")
                val horaName: String = "",
                @SerializedName("HoraNameKey")
                val horaNameKey: String = "",
                @SerializedName("CurrentFlag")
                val currentFlag: String = "",
                @SerializedName("StartTime")
                val startTime: String = "",
                @SerializedName("EndTime")
                val endTime: String = "",
                @SerializedName("TopColorCode")
                val topColorCode: String = "",
                @SerializedName("BottomColorCode")
                val bottomColorCode: String = ""
            )

            /**
             * Groups inner time ranges under one hora name.
             */
            @Keep
            data class GroupItem(
                @SerializedName("HoraName")
                val horaName: String = "",
                @SerializedName("InnerItems")
                val innerItems: List<InnerItem> = emptyList()
            ) {

                /**
                 * Start and end pair with its own currentFlag.
                 */
                @Keep
                data class InnerItem(
                    @SerializedName("CurrentFlag")
                    val currentFlag: String = "",
                    @SerializedName("StartTime")
                    val startTime: String = "",
                    @SerializedName("EndTime")
                    val endTime: String = ""
                )
            }

            /**
             * Explanation row; titleKey sits beside the display title.
             */
            @Keep
            data class ExplainationModel(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("TitleKey")
                val titleKey: String = "",
                @SerializedName("Description")
                val description: String = ""
            )
        }
    }


    /** Key rituals with their details and time zone. */
    data class KeyRitualsModel(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * No defaults: missing keys read as null. NextFetchDateTime binds by exact name.
         */
        data class DetailsModel(
            @SerializedName("Details")
            val details: List<Detail>,
            val NextFetchDateTime: String,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * BgColor1 and BgColor2 have defaults, but the class also has required parameters, so
             * Gson ignores those defaults and an absent key gives null.
             */
            data class Detail(
                @SerializedName("Description")
                val description: String,
                @SerializedName("Link")
                val link: String,
                @SerializedName("LinkType")
                val linkType: String,
                @SerializedName("SubText")
                val subText: String,
                @SerializedName("Title")
                val title: String,
                val BgColor1: String = "",
                val BgColor2: String = "",
                @SerializedName("BackgroundImage")
                val backgroundImage: String,
                @SerializedName("ImageLink")
                val imageLink: String
            )
        }
    }

    /**
     * Text paired with its link; used by RitualDetailsModel's Item.linkText.
     */
    data class LinkText(
        @SerializedName("Text")
        val text: String = "",
        @SerializedName("Link")
        val link: String = ""
    )


    /**
     * No ServerCurrentTime, Timezone or Tz here; both fields default.
     */
    data class LocalNotificationModel(

        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailModel = DetailModel(),
    ) {

        /**
         * nextFetchDate is text; items defaults to an empty list.
         */
        data class DetailModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("NextFetchDate")
            val nextFetchDate: String = "",
            @SerializedName("Items")
            val items: List<Item> = emptyList(),
        ) {

            /**
             * AlertTitle and AlertSubTitle are unannotated vars bound by exact name and editable
             * in place; OrderObj is an Int defaulting to 0.
             */
            data class Item(
                var AlertTitle: String = "",
                var AlertSubTitle: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Type")
                val type: String = "",
                val OrderObj: Int = 0,
                @SerializedName("StartTime")
                val startTime: String = "",
                @SerializedName("EndTime")
                val endTime: String = ""
            )

        }
    }


    /**
     * Envelope with no defaults; its DetailsModel defaults everything.
     */
    data class MomentsModel(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {

        /**
         * descriptions and items default to empty lists; nextFetchTime is text.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("Items")
            val items: List<Item> = listOf(),
            @SerializedName("VideoUrl")
            val videoUrl: String = "",
            @SerializedName("SubscriptionFlag")
            val subscriptionFlag: String = "",
            @SerializedName("NextFetchTime")
            val nextFetchTime: String = "",
            @SerializedName("SubscriptionText")
            val subscriptionText: String = "",
            @SerializedName("Descriptions")
            val descriptions: List<Description> = listOf()
        ) {

            /**
             * Typed description row; all fields default to "".
             */
            data class Description(
                @SerializedName("Type")
                val type: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Description")
                val description: String = ""
            )

            /**
             * subTitleHighlight is typed Any, so its runtime content depends on the JSON shape: a
             * map, list, Double, String or Boolean.
             */
            data class Item(
                @SerializedName("Details")
                val details: List<Detail> = listOf(),
                @SerializedName("DownTitle")
                val downTitle: String = "",
                @SerializedName("SubTitle")
                val subTitle: String = "",
                @SerializedName("SubType")
                val subType: String = "",
                @SerializedName("SubTitleHighlight")
                val subTitleHighlight: Any = Any(),
                @SerializedName("Url")
                val url: String = "",
                @SerializedName("VideoUrl")
                val videoUrl: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("TitleKey")
                val titleKey: String = "",
                @SerializedName("C_Title")
                val c_Title: String = ""
            ) {

                /**
                 * BgColorCode and TextColorCode bind by exact name.
                 */
                data class Detail(
                    val BgColorCode: String = "",
                    @SerializedName("Description")
                    val description: String = "",
                    val TextColorCode: String = "",
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("Type")
                    val type: String = ""
                )
            }
        }

    }


    /**
     * Envelope with no defaults; differs from MomentsModel by the trailing s and by its Details
     * layout.
     */
    data class MomentsModels(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {

        /**
         * Every field is required, including dummyDataFlag.
         */
        data class Details(
            @SerializedName("DummyDataFlag")
            val dummyDataFlag: String,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * highlightText, subTitle and type have no defaults, so Gson applies none of the
             * defaults in this class. Every field is a var. highlightText holds the nested
             * HighlightText below; SectionColor binds by exact name.
             */
            data class Detail(
                @SerializedName("Category")
                var category: String = "",
                @SerializedName("CategoryColour")
                var categoryColour: String = "",
                @SerializedName("CategoryImage")
                var categoryImage: String = "",
                @SerializedName("ColorCode")
                var colorCode: String = "",
                @SerializedName("HighlightText")
                var highlightText: List<HighlightText>,
                @SerializedName("InnerDetails")
                var innerDetails: List<InnerDetail> = emptyList(),
                @SerializedName("Timings")
                var timings: List<TimingsModel> = emptyList(),
                @SerializedName("SubTitle")
                var subTitle: String,
                @SerializedName("Type")
                var type: String,
                @SerializedName("SelectedFlag")
                var selectedFlag: String = "",
                @SerializedName("SectionTitle")
                var sectionTitle: String = "",
                var SectionColor: String = "",
                @SerializedName("Title")
                var title: String = "",
                @SerializedName("ButtonText")
                var buttonText: String = "",
                @SerializedName("SubText")
                var subText: String = "",
                @SerializedName("Description")
                var description: String = "",
                @SerializedName("ImageLink")
                var imageLink: String = "",
                @SerializedName("LinkType")
                var linkType: String = "",
                @SerializedName("Link")
                var link: String = ""
            ) {

                // Besides the three fields with defaults, which Gson does not apply, every field
                // is required. The property InnerDetail is a list of strings sharing its name with
                // the class. DaySection, TimeStamp, end_24, highlightFlag and start_24 bind to
                // those exact keys.
                data class InnerDetail(
                    val DaySection: String
                    ,@SerializedName("EndTime") val endTime: String
                    ,val InnerDetail: List<String>
                    ,@SerializedName("StartTime") val startTime: String
                    ,val TimeStamp: String
                    ,@SerializedName("Type") val type: String
                    ,@SerializedName("CategoryColour") val categoryColour: String = ""
                    ,@SerializedName("CategoryImage") val categoryImage: String = ""
                    ,val end_24: String
                    ,val highlightFlag: String
                    ,@SerializedName("StartTimeFrmt") val startTimeFrmt: StartTimeFrmtModel = StartTimeFrmtModel()
                    ,@SerializedName("EndTimeFrmt") val endTimeFrmt: EndTimeStFrmtModel = EndTimeStFrmtModel()
                    ,val start_24: String
                    ,@SerializedName("Title") val title: String = ""){

                    /**
                     * All three fields default, so this nested class, unlike InnerDetail, has a
                     * no-argument constructor.
                     */
                    data class EndTimeStFrmtModel(
                        val date: String = ""
                        ,val timezone_type: Int = 0
                        ,val timezone: String = "")
                    /**
                     * Same shape as EndTimeStFrmtModel.
                     */
                    data class StartTimeFrmtModel(
                        val date: String = ""
                        ,val timezone_type: Int = 0
                        ,val timezone: String = "")
                }
                // Required text; Detail.highlightText binds to this class, not to the shared
                // HighlightTextModel.
                data class HighlightText(
                    @SerializedName("Text")
                    val text: String
                )

                // Same core fields as InnerDetail, without its colour, image and formatted-time
                // fields; title alone has a default, which Gson ignores.
                data class TimingsModel(
                    val DaySection: String,
                    @SerializedName("EndTime")
                    val endTime: String,
                    val InnerDetail: List<String>,
                    @SerializedName("StartTime")
                    val startTime: String,
                    val TimeStamp: String,
                    @SerializedName("Type")
                    val type: String,
                    val end_24: String,
                    val highlightFlag: String,
                    val start_24: String,
                    @SerializedName("Title")
                    val title: String = ""
                )
            }

            /**
             * genericHighlight has a default that Gson ignores, because the other fields are
             * required.
             */
            data class Item(
                @SerializedName("Details")
                val details: List<Detail>,
                @SerializedName("ProfileName")
                val profileName: String,
                @SerializedName("SubTitle")
                val subTitle: String,
                @SerializedName("GenericHighlight")
                val genericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
                @SerializedName("Title")
                val title: String,
                @SerializedName("ButtonText")
                val buttonText: String,
                @SerializedName("Type")
                val type: String
            )
        }
    }


    // ==================== DATA CLASSES FOR MOON PHASE ====================
    data class MoonPhaseModel(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * RefreshDateTime binds by exact name; all fields are required.
         */
        data class DetailsModel(
            @SerializedName("Items")
            val items: List<Item>,
            val RefreshDateTime: String,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * Every field is required text; tithiId is a String, not a number.
             */
            data class Item(
                @SerializedName("MoonPhase")
                val moonPhase: String,
                @SerializedName("MoonPhaseImage")
                val moonPhaseImage: String,
                @SerializedName("Planet")
                val planet: String,
                @SerializedName("SignName")
                val signName: String,
                @SerializedName("TithiId")
                val tithiId: String,
                @SerializedName("BackgroundImageLarge")
                val backgroundImageLarge: String,
                @SerializedName("BackgroundImageSmall")
                val backgroundImageSmall: String,
                @SerializedName("SignNameImage")
                val signNameImage: String,
                @SerializedName("DisplayDate")
                val displayDate: String,
                @SerializedName("TitleColorCode")
                val titleColorCode: String,
                @SerializedName("TithiName")
                val tithiName: String,
                @SerializedName("VedicDay")
                val vedicDay: String
            )
        }
    }

    /**
     * All defaults.
     */
    data class MuhurtaCategoryListModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: Detail = Detail(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        /**
         * MinDate binds by exact name while maxDate uses an annotation; both are text.
         */
        data class Detail(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            val MinDate: String = "",
            @SerializedName("MaxDate")
            val maxDate: String = "",
            @SerializedName("Items")
            val items: List<Item> = mutableListOf()
        ) {
            /**
             * isSelected and position are unannotated vars that can be changed after parsing; Gson
             * would read keys named exactly "isSelected" and "position", and otherwise they stay
             * false and -1. The three descriptive strings are nullable.
             */
            data class Item(
                var isSelected: Boolean = false,
                var position: Int = -1,
                @SerializedName("CategoryName")
                val categoryName: String? = "",
                @SerializedName("Type")
                val type: String? = "",
                @SerializedName("CategoryImage")
                val categoryImage: String? = "",
                @SerializedName("InnerItems")
                val innerItems: List<InnerItemsModel> = mutableListOf()
            ) {
                /**
                 * id and title are nullable, so JSON null reaches the caller.
                 */
                data class InnerItemsModel(
                    @SerializedName("Id")
                    val id: String? = "",
                    @SerializedName("Title")
                    val title: String? = ""
                )
            }
        }
    }
    /**
     * All defaults.
     */
    data class MuhurtaDetailModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        /**
         * calendarData holds the top-level CalendarDataModel. Categorize is List<Any>, so each
         * element is whatever Gson makes of it: a map, list, Double, String or Boolean, with a
         * JSON 3 arriving as 3.0. CategoryFlag and CategorizeText bind by exact name.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("Items")
            val items: List<Item> = emptyList(),
            @SerializedName("MuhurtaName")
            val muhurtaName: String = "",
            @SerializedName("CalendarData")
            val calendarData: List<CalendarDataModel> = emptyList(),
            val CategoryFlag: String = "",
            val CategorizeText: String = "",
            @SerializedName("DescriptionText")
            val descriptionText: List<String> = arrayListOf(),
            val Categorize: List<Any> = listOf()
        ) {
            /**
             * One listed date of the muhurta, with the type captions shown beneath it.
             */
            data class Item(
                @SerializedName("Day")
                val day: String = "",
                @SerializedName("Day_Name")
                val day_Name: String = "",
                @SerializedName("Time")
                val time: String = "",
                @SerializedName("Nakshatra")
                val nakshatra: String = "",
                @SerializedName("Nakshatra_Suffix")
                val nakshatra_Suffix: String = "",
                @SerializedName("Types_Available")
                val types_Available: List<TypesAvailable> = emptyList()
            )

            /**
             * Caption paired with a link, each defaulting to "".
             */
            data class TypesAvailable(
                @SerializedName("Caption")
                val caption: String = "",
                @SerializedName("Type_URL")
                val type_URL: String = ""
            )
        }
    }


    /**
     * All defaults.
     */
    data class MuhurtaListModel(
        @SerializedName("SuccessFlag")
        val successFlag :String = "",
        @SerializedName("Details")
        val details:Detail = Detail(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime:String = "",
        @SerializedName("Timezone")
        val timezone:String = "",
        @SerializedName("Tz")
        val tz:String = "",
    ){
        /**
         * MinDate binds by exact name; items defaults to a fresh ArrayList.
         */
        data class Detail(
            @SerializedName("SuccessFlag")
            val successFlag:String = "",
            val MinDate:String = "",
            @SerializedName("MaxDate")
            val maxDate:String = "",
            @SerializedName("Items")
            val items:List<Item> = ArrayList(),
        ){
            /**
             * Both fields are nullable with "" defaults.
             */
            data class Item(
                @SerializedName("Id")
                val id: String? = "",
                @SerializedName("Title")
                val title:String? = "",
            )
        }
    }

    /**
     * All defaults.
     */
    data class NewRitualsModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        /**
         * The picker dates default to getCurrentDateTimeString() and getCurrentDateTimeString(90)
         * on each construction. noSubscriptionSet defaults to an empty SubscriptionSet rather than
         * null. vedicRitualsList reuses NewRitualInnerItem.InnerListItem.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("HeaderSubTitle")
            val headerSubTitle: String = "",
            @SerializedName("RitualsVedicFlag")
            val ritualsVedicFlag: String = "",
            @SerializedName("ShowVedicPopupFlag")
            val showVedicPopupFlag: String = "",
            @SerializedName("HeaderSubTitleHighlight")
            val headerSubTitleHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
            @SerializedName("NoSubscriptionSet")
            val noSubscriptionSet: SubscriptionSet = SubscriptionSet(),
            @SerializedName("PickerStartDate")
            val pickerStartDate: String = getCurrentDateTimeString(),
            @SerializedName("PickerEndDate")
            val pickerEndDate: String = getCurrentDateTimeString(90),
            @SerializedName("Items")
            val items: List<NewRitualInnerItem> = emptyList(),
            @SerializedName("VedicRitualsList")
            val vedicRitualsList: List<NewRitualInnerItem.InnerListItem> = emptyList(),
        ) {
            /**
             * A section carrying three list kinds, innerList, gridList and innerItems, each
             * defaulting to empty.
             */
            data class NewRitualInnerItem(
                @SerializedName("Section")
                val section: String = "",
                @SerializedName("UnlockFlag")
                val unlockFlag: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("SubTitle")
                val subTitle: String = "",
                @SerializedName("Description")
                val description: String = "",
                @SerializedName("Key")
                val key: String = "",
                @SerializedName("InnerList")
                val innerList: List<InnerListItem> = emptyList(),
                @SerializedName("GridList")
                val gridList: List<GridItemModel> = emptyList(),
                @SerializedName("InnerItems")
                val innerItems: List<InnerItemModel> = emptyList(),
                @SerializedName("ColorCode")
                val colorCode: String = "",
                @SerializedName("RedirectURL")
                val redirectURL: String = "",
                @SerializedName("CategoryImage")
                val categoryImage: String = "",
                @SerializedName("CategoryImageBackground")
                val categoryImageBackground: String = ""
            ) {
                /**
                 * DetailPageType, DisplayType and ButtonColor bind by exact name; all fields
                 * default.
                 */
                data class GridItemModel(
                    @SerializedName("Section")
                    val section:String="",
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("SubTitle")
                    val subTitle: String = "",
                    @SerializedName("Description")
                    val description: String = "",
                    @SerializedName("Key")
                    val key: String = "",
                    @SerializedName("ColorCode")
                    val colorCode: String ="",
                    @SerializedName("RedirectURL")
                    val redirectURL: String ="",
                    @SerializedName("CategoryImage")
                    val categoryImage: String ="",
                    @SerializedName("UnlockFlag")
                    val unlockFlag: String ="",
                    @SerializedName("CategoryImageBackground")
                    val categoryImageBackground: String ="",
                    val DetailPageType:String="",
                    @SerializedName("BackgroundColorCode")
                    val backgroundColorCode:String="",
                    val DisplayType:String="",
                    @SerializedName("ImageType")
                    val imageType:String="",
                    @SerializedName("ButtonText")
                    val buttonText:String="",
                    @SerializedName("BackgroundColor")
                    val backgroundColor: String ="",
                    @SerializedName("TextColor")
                    val textColor: String ="",
                    val ButtonColor: String ="",
                    @SerializedName("ButtonTextColor")
                    val buttonTextColor: String ="",
                )

                /**
                 * id, text and subText default to "".
                 */
                data class InnerItemModel(
                    @SerializedName("Id")
                    val id : String ="",
                    @SerializedName("Text")
                    val text: String = "",
                    @SerializedName("SubText")
                    val subText:String = "",
                )
                /**
                 * CategoryFlag is the one parameter without a default, so the class has no
                 * no-argument constructor and Gson applies none of these defaults; an absent
                 * UnlockFlag reads as null.
                 */
                data class InnerListItem(
                    @SerializedName("Id")
                    val id: String = "",
                    @SerializedName("CompletedFlag")
                    val completedFlag: String = "",
                    @SerializedName("ColorCode")
                    val colorCode: String = "",
                    @SerializedName("Image")
                    val image: String = "",
                    val CategoryFlag: String,
                    @SerializedName("CategoryDisplay")
                    val categoryDisplay: String = "",
                    val OrderFlag: String = "",
                    @SerializedName("TimingText")
                    val timingText: String = "",
                    @SerializedName("DetailsFlag")
                    val detailsFlag: String = "",
                    val CheckTopRitualsFlag: String = "",
                    val TopRitualPinned: String = "",
                    val AppendTextId: String = "",
                    @SerializedName("EndTiming")
                    val endTiming: String = "",
                    @SerializedName("StartTiming")
                    val startTiming: String = "",
                    @SerializedName("Text")
                    val text: String = "",
                    @SerializedName("SubText")
                    val subText: String = "",
                    @SerializedName("TimingDisplayText")
                    val timingDisplayText: String = "",
                    @SerializedName("RitauslDisplayTags")
                    val ritauslDisplayTags: String = "",
                    @SerializedName("DetailDate")
                    val detailDate: String = "",
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("Key")
                    val key: String = "",
                    @SerializedName("CategoryImage")
                    val categoryImage: String = "",
                    @SerializedName("UnlockFlag")
                    val unlockFlag: String = "",
                    @SerializedName("SubscriptionDisplayType")
                    val subscriptionDisplayType: List<String> = emptyList(),
                )
            }

            /**
             * Four text fields; with the default, an absent NoSubscriptionSet key yields this with
             * all fields "".
             */
            data class SubscriptionSet(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("SubText")
                val subText: String = "",
                @SerializedName("PremiumText")
                val premiumText: String = "",
                @SerializedName("ButtonText")
                val buttonText: String = ""
            )
        }
    }


    /**
     * Envelope with no defaults.
     */
    data class NotificationTriggerModel(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * Both fields are required.
         */
        data class DetailsModel(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * DisplayPage, NotificationDisabledCheck, ShowBasedUserSubscription,
             * SubscriptionCheckFlag and UserTimeVisit bind by exact name; all are text, so checks
             * compare strings.
             */
            data class Item(
                @SerializedName("Button")
                val button: String,
                @SerializedName("Description")
                val description: String,
                val DisplayPage: String,
                @SerializedName("ImagePath")
                val imagePath: String,
                @SerializedName("Link")
                val link: String,
                val NotificationDisabledCheck: String,
                val ShowBasedUserSubscription: String,
                val SubscriptionCheckFlag: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("TriggerType")
                val triggerType: String,
                @SerializedName("Type")
                val type: String,
                val UserTimeVisit: String
            )
        }
    }


    /**
     * details has a default but the other four fields do not, so Gson never applies it: a response
     * without Details gives details null.
     */
    data class NotificationsModel(
        @SerializedName("Details")
        val details: Details = Details(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String,
    ) {
        /**
         * count, end and start are lowercase unannotated strings; items is an ArrayList.
         */
        data class Details(
            @SerializedName("Items")
            val items: ArrayList<Item> = ArrayList(),
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            val count: String = "",
            val end: String = "",
            val start: String = "",
        ) {
            /**
             * Every field is required; id and refValue are text.
             */
            data class Item(
                @SerializedName("DateCreated")
                val dateCreated: String,
                @SerializedName("Id")
                val id: String,
                @SerializedName("Message")
                val message: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("ProfileId")
                val profileId: String,
                @SerializedName("RefValue")
                val refValue: String,
                @SerializedName("Type")
                val type: String
            )
        }
    }

    /**
     * All defaults.
     */
    data class OrdersModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = "",
    ) {
        /**
         * UserKeyId binds by exact name.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("Message")
            val message: String = "",
            val UserKeyId: String = "",
            @SerializedName("OrderId")
            val orderId: String = "",
        )
    }


    /**
     * All defaults.
     */
    data class PanchakModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {

        /**
         * Three lists plus ContentDescription, which binds by exact name.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("AllItems")
            val allItems: List<Item> = emptyList(),
            @SerializedName("GroupItems")
            val groupItems: List<GroupItem> = emptyList(),
            @SerializedName("Explaination")
            val explaination: List<ExplainationModel> = emptyList(),
            val ContentDescription: String = ""
        ) {

            /**
             * Title and description pair.
             */
            data class ExplainationModel(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Description")
                val description: String = ""
            )

            /**
             * Groups inner time ranges under one CalcData value.
             */
            data class GroupItem(
                @SerializedName("CalcData")
                val calcData: String = "",
                @SerializedName("CalcDataKey")
                val calcDataKey: String = "",
                @SerializedName("Key")
                val key: String = "",
                @SerializedName("InnerItems")
                val innerItems: List<InnerItem> = emptyList()
            ) {

                /**
                 * Start and end pair with its own currentFlag.
                 */
                data class InnerItem(
                    @SerializedName("CurrentFlag")
                    val currentFlag: String = "",
                    @SerializedName("StartTime")
                    val startTime: String = "",
                    @SerializedName("EndTime")
                    val endTime: String = ""
                )
            }

            /**
             * Flat row carrying the keys, flag and times of one slot.
             */
            data class Item(
                @SerializedName("CalcData")
                val calcData: String = "",
                @SerializedName("CalcDataKey")
                val calcDataKey: String = "",
                @SerializedName("CurrentFlag")
                val currentFlag: String = "",
                @SerializedName("StartTime")
                val startTime: String = "",
                @SerializedName("EndTime")
                val endTime: String = "",
                @SerializedName("Key")
                val key: String = ""
            )
        }
    }


    /**
     * All defaults.
     */
    data class PanchangModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = "",
    ) {

        /**
         * TimingDescription binds by exact name.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("Items")
            val items: List<Item> = emptyList(),
            @SerializedName("Description")
            val description: String = "",
            @SerializedName("TimingSection")
            val timingSection: List<TimingSectionModel> = emptyList(),
            val TimingDescription: String = "",
        ) {

            /**
             * A captioned, typed group of Detail rows.
             */
            data class Item(
                @SerializedName("Caption")
                val caption: String = "",
                @SerializedName("Description")
                val description: String = "",
                @SerializedName("Type")
                val type: String = "",
                @SerializedName("Details")
                val details: List<Detail> = emptyList(),
            ) {

                /**
                 * highLightText is a plain string here, not a list of spans.
                 */
                data class Detail(
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("Caption")
                    val caption: String = "",
                    @SerializedName("Description")
                    val description: String = "",
                    @SerializedName("SubText")
                    val subText: String = "",
                    @SerializedName("HighLightText")
                    val highLightText: String = "",
                )
            }

            /**
             * Timing section row; currentFlag is text.
             */
            data class TimingSectionModel(
                @SerializedName("CurrentFlag")
                val currentFlag: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Key")
                val key: String = "",
                @SerializedName("Description")
                val description: String = "",
            )
        }
    }


    /**
     * public is Kotlin's default visibility and changes nothing; all parameters default.
     */
    public data class PanchapakshiModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = "",
    ) {
        /**
         * Bird and ContentDescription bind by exact name; the lists default to empty.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("AllItems")
            val allItems: List<Item> = listOf(),
            @SerializedName("GroupItems")
            val groupItems: List<GroupItem> = listOf(),
            @SerializedName("Explaination")
            val explaination: List<ExplainationModel> = listOf(),
            val ContentDescription: String = "",
            @SerializedName("SubscriptionFlag")
            val subscriptionFlag: String = "",
            @SerializedName("SubscriptionText")
            val subscriptionText: String = "",
            val Bird: String = ""
        ) {
            /**
             * Groups inner time ranges under one activity.
             */
            data class GroupItem(
                @SerializedName("Activity")
                val activity: String = "",
                @SerializedName("Key")
                val key: String = "",
                @SerializedName("InnerItems")
                val innerItems: List<InnerItem> = listOf()
            ) {
                /**
                 * Start and end pair with its own currentFlag.
                 */
                data class InnerItem(
                    @SerializedName("CurrentFlag")
                    val currentFlag: String = "",
                    @SerializedName("StartTime")
                    val startTime: String = "",
                    @SerializedName("EndTime")
                    val endTime: String = ""
                )
            }

            /**
             * Flat row carrying one slot's activity, keys and times.
             */
            data class Item(
                @SerializedName("Activity")
                val activity: String = "",
                @SerializedName("CurrentFlag")
                val currentFlag: String = "",
                @SerializedName("StartTime")
                val startTime: String = "",
                @SerializedName("EndTime")
                val endTime: String = "",
                @SerializedName("CalcDataKey")
                val calcDataKey: String = "",
                @SerializedName("Key")
                val key: String = ""
            )

            /**
             * Title and description pair.
             */
            data class ExplainationModel(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Description")
                val description: String = "",
            )
        }
    }


    // Personal Details related
    data class PersonalDetailModel(
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        /**
         * items is a single WeeklyItem while listItems is the list; planetsFilter holds plain
         * strings.
         */
        data class DetailsModel(
            @SerializedName("ListItems")
            val listItems: List<Item> = ArrayList(),
            @SerializedName("PlanetsFilter")
            val planetsFilter: List<String> = ArrayList(),
            @SerializedName("Items")
            val items: WeeklyItem = WeeklyItem(),
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("Title")
            val title: String = ""
        ) {
            /**
             * A captioned list of DetailItem rows.
             */
            data class Item(
                @SerializedName("Details")
                val details: List<DetailItem> = ArrayList(),
                @SerializedName("Caption")
                val caption: String = ""
            ) {
                // DetailItem represents an individual detail item
                data class DetailItem(
                    @SerializedName("Id")
                    val id: String = "",
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("SubTitle")
                    val subTitle: String = "",
                    @SerializedName("DateTimeTitle")
                    val dateTimeTitle: String = "",
                    @SerializedName("Planet")
                    val planet: String = "",
                    @SerializedName("PlanetFilter")
                    val planetFilter: List<String> = emptyList(),
                    @SerializedName("PlanetTags")
                    val planetTags: List<String> = emptyList(),
                    @SerializedName("Image")
                    val image: String = "",
                    @SerializedName("LeftText")
                    val leftText: String = "",
                    @SerializedName("CycleHighlightedText")
                    val cycleHighlightedText: List<HighlightTextModel> = emptyList(),
                    @SerializedName("TriggerContent")
                    val triggerContent: TriggerContentModel = TriggerContentModel(),
                    @SerializedName("StartTime")
                    val startTime: String = "",
                    @SerializedName("EndTime")
                    val endTime: String = "",
                    @SerializedName("ColorText")
                    val colorText: String = "",
                    @SerializedName("HighLightColorText")
                    val highLightColorText: String = "",
                    @SerializedName("YourTranistText")
                    val yourTranistText: String = "",
                    val DescriptionArray: List<String> = emptyList(),
                    @SerializedName("SubscriptionDisplayType")
                    val subscriptionDisplayType: List<String> = emptyList(),
                ) {
                    // TriggerContentModel represents the TriggerContent structure
                    data class TriggerContentModel(
                        @SerializedName("Title")
                        val title: String = "",
                        @SerializedName("HighlightText")
                        val highlightText: String = "",
                        @SerializedName("BackgroundColor")
                        val backgroundColor: String = "",
                        @SerializedName("ButtonText")
                        val buttonText: String = "",
                        @SerializedName("BoxColor")
                        val boxColor: String = "",
                        @SerializedName("ButtonBackgroundColor")
                        val buttonBackgroundColor: String = "",
                        @SerializedName("ButtonTextColor")
                        val buttonTextColor: String = "",
                        @SerializedName("LinkType")
                        val linkType: String = "",
                        @SerializedName("Link")
                        val link: String = ""
                    )
                }
            }
            /**
             * Three text fields on one line, all defaulting to "".
             */
            data class WeeklyItem(
                @SerializedName("Title") val title: String = "", @SerializedName("Date") val date: String = "", @SerializedName("Description") val description: String = ""
            )
        }
    }

    // 1. PersonalityProfileModel
    data class PersonalityProfileModel(
        @SerializedName("SuccessFlag") val successFlag: String = "N", @SerializedName("Details") val details: DetailsModel = DetailsModel()
    ) {
        /**
         * successFlag defaults to "N" here rather than "". WrongChartInfo binds by exact name;
         * feedbackText, WrongChartInfo and chartData are fresh ArrayLists.
         */
        data class DetailsModel(
            @SerializedName("Details")
            val details: DetailsItem = DetailsItem(),
            @SerializedName("SuccessFlag")
            val successFlag: String = "N",
            @SerializedName("GenericText")
            val genericText: String = "",
            @SerializedName("GenericButtonText")
            val genericButtonText: String = "",
            @SerializedName("FeedbackText")
            val feedbackText: ArrayList<FeedbackTextModel> = arrayListOf(),
            @SerializedName("Feedback")
            val feedback: String = "",
            @SerializedName("ShowFeedbackOption")
            val showFeedbackOption: String = "",
            @SerializedName("FeedbackType")
            val feedbackType: String = "",
            val WrongChartInfo: ArrayList<WrongChartInfoModel> = arrayListOf(),
            @SerializedName("ChartData")
            val chartData: ArrayList<ChartDataModel> = arrayListOf()
        ) {

            /**
             * ChartType and SouthChartData bind by exact name while northChartData uses an
             * annotation.
             */
            data class ChartDataModel(
                val ChartType: String = "",
                @SerializedName("NorthChartData")
                val northChartData: ArrayList<ChartItemModel> = arrayListOf(),
                val SouthChartData: ArrayList<ChartItemModel> = arrayListOf()
            ) {
                /**
                 * signNumber is an Int defaulting to 0; LagnaFlag binds by exact name.
                 */
                data class ChartItemModel(
                    @SerializedName("SignNumber")
                    val signNumber: Int = 0,
                    @SerializedName("InnerPlanets")
                    val innerPlanets: ArrayList<String> = arrayListOf(),
                    val LagnaFlag: String = "",
                    @SerializedName("RetroFlag")
                    val retroFlag: String = "",
                    @SerializedName("Planets")
                    val planets: ArrayList<String> = arrayListOf()
                )
            }

            /**
             * profileHeaderArray is a single object despite its name; all fields default.
             */
            data class DetailsItem(
                @SerializedName("Content")
                val content: List<ContentItem> = emptyList(),
                @SerializedName("TopGridSection")
                val topGridSection: List<TopGridSectionModel> = emptyList(),
                @SerializedName("PlanetsList")
                val planetsList: List<PlanetsListModel> = emptyList(),
                @SerializedName("DateOfBirth")
                val dateOfBirth: String = "",
                @SerializedName("Description")
                val description: String = "",
                @SerializedName("HeadingTxt")
                val headingTxt: String = "",
                @SerializedName("Place")
                val place: String = "",
                @SerializedName("HouseRedirectText")
                val houseRedirectText: String = "",
                @SerializedName("VedicSignDescription")
                val vedicSignDescription: String = "",
                @SerializedName("ProfileHeaderArray")
                val profileHeaderArray: ProfileHeaderArrayModel = ProfileHeaderArrayModel(),
                @SerializedName("Image")
                val image: String = "",
                @SerializedName("ProfileName")
                val profileName: String = "",
                @SerializedName("Title")
                val title: String = ""
            ) {

              @Keep
                data class ContentItem(
                    @SerializedName("Description")
                    val description: String = "",
                    @SerializedName("Image")
                    val image: String = "",
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("PlanetKey")
                    val planetKey: String = "",
                )

                @Keep
                data class PlanetsListModel(
                    @SerializedName("Planet")
                    val planet: String = "",
                    @SerializedName("DisplayText")
                    val displayText: String = "",
                    @SerializedName("HighlightPlanet")
                    val highlightPlanet: String = "",
                    @SerializedName("PlanetKey")
                    val planetKey: String = "",
                    @SerializedName("ImageKey")
                    val imageKey: String = "",
                    @SerializedName("FillColorCode")
                    val fillColorCode: String = "",
                    @SerializedName("Sign")
                    val sign: String = "",
                    @SerializedName("House")
                    val house: String = "",
                )

                @Keep
                data class ProfileHeaderArrayModel(
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("HighlightText")
                    val highlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
                )
                /**
                 * ImageSign binds by exact name.
                 */
                data class TopGridSectionModel(
                    @SerializedName("Title")
                    val title: String = "",
                    val ImageSign: String = "",
                    @SerializedName("ImagePath")
                    val imagePath: String = "",
                    @SerializedName("HighlightText")
                    val highlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
                    @SerializedName("ImageType")
                    val imageType: String = ""
                )
            }

            /**
             * Title and description pair.
             */
            data class FeedbackTextModel(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Description")
                val description: String = ""
            )

            /**
             * Title and link pair.
             */
            data class WrongChartInfoModel(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Link")
                val link: String = ""
            )
        }
    }


    // Planet on finger models
    data class PlanetOnFingerModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: Detail = Detail(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        /**
         * All defaults; items pairs planets with signs, and mantras groups details per planet.
         */
        data class Detail(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("Title")
            val title: String = "",
            @SerializedName("Description")
            val description: String = "",
            @SerializedName("ImageUrl")
            val imageUrl: String = "",
            @SerializedName("InfoFlag")
            val infoFlag: String = "",
            @SerializedName("UseTitle")
            val useTitle: String = "",
            @SerializedName("UseDescription")
            val useDescription: String = "",
            @SerializedName("Items")
            val items: List<Item> = emptyList(),
            @SerializedName("Mantras")
            val mantras: List<Mantra> = emptyList()
        ) {
            /**
             * A planet with its sign.
             */
            data class Item(
                @SerializedName("Planet")
                val planet: String = "",
                @SerializedName("Sign")
                val sign: String = ""
            )

            /**
             * details holds Mantra.Detail, the nested class below, which shadows the enclosing
             * Detail.
             */
            data class Mantra(
                @SerializedName("Planet")
                val planet: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Details")
                val details: List<Detail> = emptyList()
            ) {
                /**
                 * Title, description and subDesc text.
                 */
                data class Detail(
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("Description")
                    val description: String = "",
                    @SerializedName("SubDesc")
                    val subDesc: String = ""
                )
            }
        }
    }

    /**
     * Envelope with no defaults around Details, which does have them.
     */
    data class PlansListModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {

        /**
         * Both fields default, so Details has a no-argument constructor.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item> = emptyList(),
            @SerializedName("SuccessFlag")
            val successFlag: String = ""
        ) {

            /**
             * Snake and lowercase names bind exactly; created_at and interval are Ints, so values
             * must fit 32 bits. ProductIdentity binds by exact name.
             */
            data class Item(
                val ProductIdentity: String,
                val created_at: Int,
                val entity: String,
                val id: String,
                val interval: Int,
                val item: ItemX,
                val notes: List<String>,
                val period: String
            ) {

                /**
                 * amount, unit_amount, created_at and updated_at are Ints; active and
                 * tax_inclusive are Booleans. A missing key reads null for the strings and 0 or
                 * false for these.
                 */
                data class ItemX(
                    val active: Boolean,
                    val amount: Int,
                    val created_at: Int,
                    val currency: String,
                    val description: String,
                    val hsn_code: String,
                    val id: String,
                    val name: String,
                    val sac_code: String,
                    val tax_group_id: String,
                    val tax_id: String,
                    val tax_inclusive: Boolean,
                    val tax_rate: String,
                    val type: String,
                    val unit: String,
                    val unit_amount: Int,
                    val updated_at: Int
                )
            }
        }
    }


    // Prediction detail response model
    data class PredictionDetailModel(
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = "",
    ) {
        /**
         * items is a single Item object.
         */
        data class DetailsModel(
            @SerializedName("Email")
            val email: String = "",
            @SerializedName("Items")
            val items: Item = Item(),
            @SerializedName("ProfileName")
            val profileName: String = "",
            @SerializedName("SuccessFlag")
            val successFlag: String = ""
        ) {
            /**
             * text is a list of Texts; FeedbackNakshatraId and FeedbackSign bind by exact name.
             */
            data class Item(
                @SerializedName("EndTime")
                val endTime: String = "",
                @SerializedName("FeedbackFlag")
                val feedbackFlag: String = "",
                val FeedbackNakshatraId: String = "",
                @SerializedName("TriggerContent")
                val triggerContent: TriggerContentModel = TriggerContentModel(),
                val FeedbackSign: String = "",
                @SerializedName("HeadingTxt")
                val headingTxt: String = "",
                @SerializedName("NakshatraTxt")
                val nakshatraTxt: String = "",
                @SerializedName("StartTime")
                val startTime: String = "",
                @SerializedName("TagLine")
                val tagLine: String = "",
                @SerializedName("Text")
                val text: List<Texts> = ArrayList()
            ) {
                /**
                 * Every field is required. ContentHighlightArray is List<Any>; HighlightArray
                 * holds Models.HighlightTextModel spans.
                 */
                data class Texts(
                    val ContentHighlightArray: List<Any>,
                    @SerializedName("ContentType")
                    val contentType: String,
                    val HighlightArray: List<HighlightTextModel>,
                    @SerializedName("Image")
                    val image: String,
                    @SerializedName("NakshatraId")
                    val nakshatraId: String,
                    val NakshatraImage: String,
                    val PlanetImage: String,
                    @SerializedName("SignImage")
                    val signImage: String,
                    @SerializedName("TithiType")
                    val tithiType: String,
                    @SerializedName("Text")
                    val text: String,
                    @SerializedName("Title")
                    val title: String
                )
                /**
                 * Same fields as the TriggerContentModel under PersonalDetailModel and
                 * TransitDetailModel, but a separate type.
                 */
                data class TriggerContentModel(
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("HighlightText")
                    val highlightText: String = "",
                    @SerializedName("BackgroundColor")
                    val backgroundColor: String = "",
                    @SerializedName("ButtonBackgroundColor")
                    val buttonBackgroundColor: String = "",
                    @SerializedName("ButtonText")
                    val buttonText: String = "",
                    @SerializedName("BoxColor")
                    val boxColor: String = "",
                    @SerializedName("ButtonTextColor")
                    val buttonTextColor: String = "",
                    @SerializedName("LinkType")
                    val linkType: String = "",
                    @SerializedName("Link")
                    val link: String = ""

                )
            }
        }
    }

    /**
     * Envelope with no defaults. DailyPrediction and YourPersonalSummary are nested directly in
     * PredictionModel, beside DetailsModel.
     */
    data class PredictionModel(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String

    ) {

    /**
     * genericHighlight and mainTitle have defaults that Gson ignores, because the other fields are
     * required.
     */
    data class DailyPrediction(
        @SerializedName("Details")
        val details: List<Detail>,
        @SerializedName("Title")
        val title: String,
        @SerializedName("MoonPhaseImage")
        val moonPhaseImage:String,
        @SerializedName("MoonSignImage")
        val moonSignImage:String,
        @SerializedName("ButtonText")
        val buttonText:String,
        @SerializedName("Type")
        val type: String,
        @SerializedName("GenericText")
        val genericText:String,
        @SerializedName("GenericHighlight")
        val genericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
        @SerializedName("MainTitle")
        val mainTitle: String= "",
    ) {
        /**
         * Tagline binds by exact name; every field is required.
         */
        data class Detail(
            @SerializedName("SubTitle")
            val subTitle: String,
            val Tagline: String,
            @SerializedName("TimeFrameTxt")
            val timeFrameTxt: String,
            @SerializedName("MoonSign")
            val moonSign: String,
            @SerializedName("Title")
            val title: String
        )
    }

        /**
         * Required and defaulted parameters are mixed, so Gson applies no defaults: an absent
         * NoSubscriptionSet yields null. count, end and start bind by exact lowercase name.
         */
        data class DetailsModel(@SerializedName("DailyPredictions") val dailyPredictions: List<DailyPrediction>, @SerializedName("YourPersonalSummary") val yourPersonalSummary: List<YourPersonalSummary>, @SerializedName("Description") val description: String, @SerializedName("SubTitle") val subTitle: String, @SerializedName("Items") val items: List<Item> = listOf() ,
                                @SerializedName("ListItems") val listItems: List<ItemDetail> = listOf(),@SerializedName("NoSubscriptionSet") val noSubscriptionSet: SubscriptionSet = SubscriptionSet(), @SerializedName("SuccessFlag") val successFlag: String, val count: String, val end: String , val start : String ) {

            /**
             * Seven required strings on one line.
             */
            data class Item(@SerializedName("ColorText") val colorText: String  ,@SerializedName("DateTimeTitle") val dateTimeTitle : String ,@SerializedName("EndTime") val endTime : String ,@SerializedName("Id") val id : String , @SerializedName("StartTime") val startTime : String , @SerializedName("SubTitle") val subTitle: String , @SerializedName("Title") val title : String)
            /**
             * Both fields default.
             */
            data class ItemDetail(
                @SerializedName("Caption")
                val caption: String = "",
                @SerializedName("Details")
                val details: List<Detail> = emptyList(),
            ) {

                /**
                 * All fields default; cycleHighlightedText holds Models.HighlightTextModel spans.
                 */
                data class Detail(
                    @SerializedName("Id")
                    val id: String="",
                    @SerializedName("Title")
                    val title: String="",
                    @SerializedName("SubTitle")
                    val subTitle: String="",
                    @SerializedName("HighLightColorText")
                    val highLightColorText: String="",
                    @SerializedName("DateTimeTitle")
                    val dateTimeTitle: String="",
                    @SerializedName("LeftText")
                    val leftText: String="",
                    @SerializedName("CycleHighlightedText")
                    val cycleHighlightedText: List<HighlightTextModel> = emptyList(),
                    @SerializedName("SubscriptionDisplayType")
                    val subscriptionDisplayType: List<String> = emptyList(),
                    @SerializedName("Planet")
                    val planet : String = "",
                    @SerializedName("PlanetTags")
                    val planetTags: List<String> = emptyList(),
                    @SerializedName("StartTime")
                    val startTime : String = "",
                    @SerializedName("EndTime")
                    val endTime : String = "",
                    @SerializedName("ColorText")
                    val colorText:String =""


                )
            }

            /**
             * Four text fields, all defaulting to "".
             */
            data class SubscriptionSet(
                @SerializedName("Title")
                val title: String ="",
                @SerializedName("SubText")
                val subText: String ="",
                @SerializedName("PremiumText")
                val premiumText: String ="",
                @SerializedName("ButtonText")
                val buttonText: String =""
            )
        }

        /**
         * Every field is required.
         */
        data class YourPersonalSummary(
            @SerializedName("Details")
            val details: List<Detail>,
            @SerializedName("Title")
            val title: String,
            @SerializedName("Type")
            val type: String
        ) {

            /**
             * Tagline binds by exact name.
             */
            data class Detail(
                @SerializedName("SubTitle")
                val subTitle: String,
                val Tagline: String,
                @SerializedName("TimeFrameTxt")
                val timeFrameTxt: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("ButtonText")
                val buttonText: String
            )
        }
}


    /**
     * Only Details; no envelope keys.
     */
    data class ZodiacSignList(
        @SerializedName("Details")
        val details: List<Detail>,
    ) {
        /**
         * IsActive, id and SortNo are Ints; Dates and EnglishTitle bind by exact name.
         */
        data class Detail(
            @SerializedName("Description")
            val description: String,
            val Dates: String,
            val EnglishTitle: String,
            val IsActive: Int,
            @SerializedName("Id")
            val id: Int,
            @SerializedName("Title")
            val title: String,
            val SortNo: Int,
        )
    }


    /**
     * Many unannotated PascalCase fields, each bound to its exact name; nothing has a default.
     */
    data class MainClendarData(
        val CalendarTitle: List<CalendarItem>,
        @SerializedName("MainTitle")
        val mainTitle: String,
        @SerializedName("SubTitle")
        val subTitle: String,
        @SerializedName("Date")
        val date: String,
        val DateColor: String,
        @SerializedName("TextColor")
        val textColor: String,
        val NestedTitle: String,
        val BoldTitle: String,
        val Summary: String,
        val MainDetails: List<MainDetail>,
    ) {
        /**
         * PeriodCount is text; DateTimeDescription, MonthYear, BoldTitle and EventTag bind by
         * exact name.
         */
        data class CalendarItem(
            @SerializedName("Id")
            val id: String,
            @SerializedName("DateTimeTitle")
            val dateTimeTitle: String,
            val DateTimeDescription: String,
            @SerializedName("Day")
            val day: String,
            val MonthYear: String,
            val PeriodCount: String,
            val BoldTitle: String,
            @SerializedName("EventType")
            val eventType: String,
            val EventTag: String,
            @SerializedName("TextColor")
            val textColor: String,
        )

        /**
         * description is a list of Description entries; PeriodTitle and IconName bind by exact
         * name.
         */
        data class MainDetail(
            @SerializedName("Description")
            val description: List<Description>,
            val PeriodTitle: String,
            @SerializedName("Title")
            val title: String,
            val IconName: String,
        ) {
            /**
             * Colour and subtitle pair.
             */
            data class Description(
                @SerializedName("Color")
                val color: String,
                @SerializedName("SubTitle")
                val subTitle: String,
            )
        }
    }

    /**
     * Only SuccessFlag and Details.
     */
    data class PredictionSheetModel(@SerializedName("SuccessFlag") val successFlag: String,
                                    @SerializedName("Details")
                                    val details: DetailsModel) {
        /**
         * Both fields are required.
         */
        data class DetailsModel(@SerializedName("SuccessFlag") val successFlag: String,
                                @SerializedName("Items")
                                val items: List<Item>)
        {
            /**
             * All fields default; NakshatraImage and PlanetImage bind by exact name.
             */
            data class Item(@SerializedName("Text") val text:String="",
                            @SerializedName("Image")
                            val image:String="",
                            @SerializedName("SignName")
                            val signName:String="",
                            @SerializedName("NakshatraId")
                            val nakshatraId:String="",
                            val NakshatraImage:String="",
                            val PlanetImage:String="")
        }
    }

    /**
     * Envelope with no defaults.
     */
    data class ProfilePurhcaseData(
            @SerializedName("Details")
            val details: Details,
            @SerializedName("ServerCurrentTime")
            val serverCurrentTime: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Timezone")
            val timezone: String,
            @SerializedName("Tz")
            val tz: String
    ) {
        /**
         * helpLink uses the lowercase key "helpLink", unlike the rest; the counts are text.
         */
        data class Details(
                @SerializedName("ConnectFBFlag")
                val connectFBFlag: String,
                @SerializedName("FirstName")
                val firstName: String,
                @SerializedName("LastName")
                val lastName: String,
                @SerializedName("MaxProfileCount")
                val maxProfileCount: String,
                @SerializedName("ProfileCount")
                val profileCount: String,
                @SerializedName("PurchasedPackFlag")
                val purchasedPackFlag: String,
                @SerializedName("SubscriptionStatus")
                val subscriptionStatus: String,
                @SerializedName("DisplaySubscriptionStatus")
                val displaySubscriptionStatus: String,
                @SerializedName("SuccessFlag")
                val successFlag: String,
                @SerializedName("helpLink")
                val helpLink: String)
    }

    /**
     * All defaults.
     */
    data class ProfileUserModel(@SerializedName("Details") val details: ProfileUserModel.Detail= ProfileUserModel.Detail(),
                                @SerializedName("ServerCurrentTime")
                                val serverCurrentTime: String = "",
                                @SerializedName("SuccessFlag")
                                val successFlag: String= "",
                                @SerializedName("Timezone")
                                val timezone: String= "",
                                @SerializedName("Tz")
                                val tz: String = ""
    ) {

        /**
         * createdProfileCount defaults to "0", so parsing it gives 0 when the key is absent.
         * items, profileDescriptionHightlightTxt and relationshipOptions are mutable lists.
         * BrowserAPIKey, ProfilePackCount, count, end and start bind by exact name.
         */
        data class Detail(
            @SerializedName("AddButtonDisable")
            val addButtonDisable: String = "",
            @SerializedName("AddProfileDesc")
            val addProfileDesc: String = "",
            val BrowserAPIKey: String = "",
            @SerializedName("Items")
            val items: MutableList<Item> = mutableListOf(),
            @SerializedName("MaxProfileCount")
            val maxProfileCount: String = "",
            @SerializedName("CreatedProfileCount")
            val createdProfileCount: String = "0",
            @SerializedName("ProfileDescription")
            val profileDescription: String = "",
            @SerializedName("ProfileDescriptionHightlightTxt")
            val profileDescriptionHightlightTxt: MutableList<ProfileDescriptionHightlightText> = mutableListOf(),
            val ProfilePackCount: String = "",
            @SerializedName("RelationshipOptions")
            val relationshipOptions: MutableList<RelationshipOption> = mutableListOf(),
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("TogetherSectionContent")
            val togetherSectionContent: TogetherSectionContents = TogetherSectionContents(),
            val count: String = "",
            val end: String = "",
            val iOSPlaceAPIKey: String = "",
            val start: String = "",
            @SerializedName("IsTogetherProfilesAddedOnce")
            val isTogetherProfilesAddedOnce: String = "",
            @SerializedName("TogetherSelectedProfiles")
            val togetherSelectedProfiles: TogetherSelectedProfilesModel = TogetherSelectedProfilesModel()
        ) {

            // profileId is the only var; the Dash* fields are separate keys from the plain
            // location fields.
            data class Item(
                    @SerializedName("DashLatitude")
                    val dashLatitude: String = "",
                    @SerializedName("DashLongitude")
                    val dashLongitude: String = "",
                    @SerializedName("DashLocationOffset")
                    val dashLocationOffset: String = "",
                    @SerializedName("DashPlace")
                    val dashPlace: String = "",
                    @SerializedName("DateCreated")
                    val dateCreated: String = "",
                    @SerializedName("DateOfBirth")
                    val dateOfBirth: String = "",
                    @SerializedName("Latitude")
                    val latitude: String = "",
                    @SerializedName("LocationOffset")
                    val locationOffset: String = "",
                    @SerializedName("Longitude")
                    val longitude: String = "",
                    @SerializedName("MasterFlag")
                    val masterFlag: String = "",
                    @SerializedName("DashTimeZoneFormatted")
                    val dashTimeZoneFormatted: String = "",
                    @SerializedName("Place")
                    val place: String = "",
                    @SerializedName("Gender")
                    val gender: String = "",
                    @SerializedName("ProfileId")
                    var profileId: String = "",
                    @SerializedName("ProfileImage")
                    val profileImage: String = "",
                    @SerializedName("LocationPreference")
                    val locationPreference: String = "",
                    @SerializedName("ZodiacSign")
                    val zodiacSign: String = "",
                    @SerializedName("DefaultLocationSetFlag")
                    val defaultLocationSetFlag: String = "",
                    @SerializedName("ProfileName")
                    val profileName: String = "",
                    @SerializedName("Relationship")
                    val relationship: String = ""
            )

            // Single text span.
            data class ProfileDescriptionHightlightText(@SerializedName("Text") val text: String = "")

            // Description and key pair.
            data class RelationshipOption(@SerializedName("Description") val description: String = "", @SerializedName("Key") val key: String = "")

            // Three page contents, each defaulting to an empty instance.
            data class TogetherSectionContents(
                @SerializedName("LandingPage")
                val landingPage : LandingPage_ = LandingPage_(),
                @SerializedName("ProfileListPage")
                val profileListPage : ProfileListPage_ = ProfileListPage_(),
                @SerializedName("ProgressPage")
                val progressPage : ProgressPage_ = ProgressPage_(),
            ) {
                // Four text fields, all defaulting to "".
                data class LandingPage_(
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("SubText")
                    val subText: String = "",
                    @SerializedName("Description")
                    val description: String = "",
                    @SerializedName("ButtonText")
                    val buttonText: String = "",
                )

                // Same shape as LandingPage_ but a separate type.
                data class ProfileListPage_(
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("SubText")
                    val subText: String = "",
                    @SerializedName("Description")
                    val description: String = "",
                    @SerializedName("ButtonText")
                    val buttonText: String = "",
                )

                // Same shape as LandingPage_ but a separate type.
                data class ProgressPage_(
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("SubText")
                    val subText: String = "",
                    @SerializedName("Description")
                    val description: String = "",
                    @SerializedName("ButtonText")
                    val buttonText: String = "",
                )
            }

            // Two profile ids, both defaulting to "".
            data class TogetherSelectedProfilesModel (
                @SerializedName("ProfileId1")
                val profileId1:String = "",
                @SerializedName("ProfileId2")
                val profileId2:String = "",
            )
        }
    }

    /**
     * Envelope with no defaults.
     */
    data class PromoCodeModel(

        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        /**
         * Both fields are required.
         */
        data class Details(
            @SerializedName("Message") val message: String,
            @SerializedName("SuccessFlag") val successFlag: String
        )
    }


    /**
     * All defaults.
     */
    data class ReOrderModel(
        @SerializedName("SuccessFlag")
        val successFlag : String = "",
        @SerializedName("Details")
        val details: DetailModel = DetailModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        /**
         * jsonInput here is a list of entries, not a string as in the body classes.
         */
        data class DetailModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("JsonInput")
            val jsonInput: List<JsonInputModel> = emptyList()
        ) {
            /**
             * removedFlag is text, so a check compares strings.
             */
            data class JsonInputModel(
                @SerializedName("Type")
                val type: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("RemovedFlag")
                val removedFlag: String = "",
            )
        }
    }

    /**
     * Envelope with no defaults.
     */
    data class RegisterListModel(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {

        /**
         * InnerTitle binds by exact name; items is an ArrayList.
         */
        data class DetailsModel(
            val InnerTitle: String,
            @SerializedName("Items")
            val items: ArrayList<Item>,
            @SerializedName("SubTitle")
            val subTitle: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Title")
            val title: String
        ) {
            /**
             * isChecked is a Boolean, so even without a constructor call it starts false when
             * absent. IndexKey and AllQuestionFlag bind by exact name.
             */
            data class Item(
                @SerializedName("AnswerSet")
                val answerSet: List<AnswerSetModel>,
                @SerializedName("Question")
                val question: String,
                val IndexKey: String,
                val AllQuestionFlag: String,
                @SerializedName("IsChecked")
                var isChecked: Boolean = false
            ) {

                /**
                 * highlightText has a default that Gson ignores, because description is required;
                 * it holds Models.HighlightTextModel spans.
                 */
                data class AnswerSetModel(
                    @SerializedName("Description")
                    val description: String,
                    @SerializedName("HighlightText")
                    val highlightText: List<HighlightTextModel> = emptyList()
                )
            }
        }
    }


    /**
     * Envelope without Details; all four fields default.
     */
    data class ResponseModel(@SerializedName("SuccessFlag") val successFlag: String = "",
                             @SerializedName("ServerCurrentTime")
                             val serverCurrentTime:String = "",
                             @SerializedName("Timezone")
                             val timezone:String = "",
                             @SerializedName("Tz")
                             val tz:String = "")




    /**
     * All defaults.
     */
    data class RitualCategoryModel(@SerializedName("SuccessFlag") val successFlag: String = "",
                                   @SerializedName("Details")
                                   val details: RitualCategoryModel.Detail = RitualCategoryModel.Detail(),
                                   @SerializedName("ServerCurrentTime")
                                   val serverCurrentTime:String = "",
                                   @SerializedName("Timezone")
                                   val timezone:String = "",
                                   @SerializedName("Tz")
                                   val tz:String = ""){

        /**
         * All fields default.
         */
        data class Detail(@SerializedName("SuccessFlag") val successFlag: String = "",
                          @SerializedName("ImageUrl")
                          val imageUrl: String = "",
                          @SerializedName("Title")
                          val title: String = "",
                          @SerializedName("Description")
                          val description: String = "",
                          @SerializedName("InfoFlag")
                          val infoFlag: String = "",
                          @SerializedName("Items")
                          val items: List<RitualCategoryModel.Detail.Item> = listOf<RitualCategoryModel.Detail.Item>()){

            /**
             * text is nullable.
             */
            data class Item(@SerializedName("Text") val text: String? = "",
                            @SerializedName("AdditionalDetails")
                            val additionalDetails: List<RitualCategoryModel.Detail.Item.AdditionalDetail> = listOf<RitualCategoryModel.Detail.Item.AdditionalDetail>()){

                /**
                 * index is a var defaulting to "", so it can be set locally; link is nullable.
                 */
                data class AdditionalDetail(@SerializedName("InnerCaption") val innerCaption: String = "",
                                            @SerializedName("InnerValue")
                                            val innerValue: String = "",
                                            @SerializedName("Image")
                                            val image: String = "",
                                            @SerializedName("Link")
                                            val link: String? = "",
                                            var index : String = "")
            }
        }

    }


    /**
     * All defaults.
     */
    data class RitualDetailsModel(@SerializedName("SuccessFlag") val successFlag: String = "",
                                  @SerializedName("Details")
                                  val details: RitualDetailsModel.DetailsModel = RitualDetailsModel.DetailsModel(),
                                  @SerializedName("ServerCurrentTime")
                                  val serverCurrentTime:String = "",
                                  @SerializedName("Timezone")
                                  val timezone:String = "",
                                  @SerializedName("Tz")
                                  val tz:String = ""){
        /**
         * items is a single ItemsModel.
         */
        data class DetailsModel(@SerializedName("SuccessFlag") val successFlag: String = "",
                                @SerializedName("Description")
                                val description: String = "",
                                @SerializedName("Items")
                                val items: ItemsModel = ItemsModel()
                                ) {
                /**
                 * id defaults to "0"; colorCode, backgroundColorCode and timingText are nullable.
                 * description holds the Item class nested below.
                 */
                data class ItemsModel(
                    @SerializedName("Id")
                    val id: String = "0",
                    @SerializedName("CompletedFlag")
                    val completedFlag: String = "",
                    @SerializedName("ColorCode")
                    val colorCode: String? = "",
                    @SerializedName("BackgroundColorCode")
                    val backgroundColorCode: String? = "",
                    @SerializedName("Image")
                    val image: String = "",
                    val CategoryFlag: String = "",
                    @SerializedName("CategoryDisplay")
                    val categoryDisplay: String = "",
                    @SerializedName("RitauslDisplayTags")
                    val ritauslDisplayTags: String = "",
                    @SerializedName("RitauslDisplayTagsEmoji")
                    val ritauslDisplayTagsEmoji: String = "",
                    @SerializedName("RitauslDisplayTagsKey")
                    val ritauslDisplayTagsKey: String = "",
                    val OrderFlag: String = "",
                    @SerializedName("Text")
                    val text: String = "",
                    @SerializedName("DetailsFlag")
                    val detailsFlag: String = "",
                    @SerializedName("StartTiming")
                    val startTiming: String = "",
                    @SerializedName("EndTiming")
                    val endTiming: String = "",
                    @SerializedName("TimingText")
                    val timingText: String? = "",
                    @SerializedName("ReminderText")
                    val reminderText: String = "",
                    @SerializedName("CheckTopRitualsFlag")
                    val checkTopRitualsFlag: String = "",
                    @SerializedName("TopRitualPinned")
                    val topRitualPinned: String = "",
                    @SerializedName("Description")
                    val description: List<Item> = listOf(),
                    ) {
                // value_font_family binds by exact name; linkText holds Models.LinkText;
                // highlightText holds Models.HighlightTextModel spans.
                data class Item(
                    @SerializedName("HighlightText")
                    val highlightText: List<HighlightTextModel> = listOf(),
                    @SerializedName("ColorCode")
                    val colorCode: String = "",
                    @SerializedName("Caption")
                    val caption: String = "",
                    @SerializedName("Index")
                    val index: String = "",
                    @SerializedName("ImagePath")
                    val imagePath: String = "",
                    @SerializedName("SubTitle")
                    val subTitle: String = "",
                    @SerializedName("Url")
                    val url: String = "",
                    @SerializedName("LinkType")
                    val linkType: String = "",
                    @SerializedName("Image")
                    val image: String = "",
                    @SerializedName("ButtonTxt")
                    val buttonTxt: String = "",
                    @SerializedName("ButtonText")
                    val buttonText: String = "",
                    @SerializedName("DownloadUrl")
                    val downloadUrl: String = "",
                    @SerializedName("Message")
                    val message: String = "",
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("Type")
                    val type: String = "",
                    @SerializedName("AudioLinkTitle")
                    val audioLinkTitle: String = "",
                    @SerializedName("AudioLink")
                    val audioLink: String = "",
                    val value_font_family: String = "",
                    @SerializedName("BackgroundColor")
                    val backgroundColor: String = "",
                    @SerializedName("ExternalFlag")
                    val externalFlag: String = "",
                    @SerializedName("LinkText")
                    val linkText: List<LinkText> = listOf()
                )
            }
            }
    }


    /**
     * No ServerCurrentTime; no defaults.
     */
    data class RitualsByTagModel(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {

        /**
         * NextFetchDateTime binds by exact name; all fields are required.
         */
        data class DetailsModel(
            @SerializedName("Items")
            val items: ItemsModel,
            val NextFetchDateTime: String,
            @SerializedName("PickerEndDate")
            val pickerEndDate: String,
            @SerializedName("PickerStartDate")
            val pickerStartDate: String,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {

            /**
             * Every field is required.
             */
            data class ItemsModel(
                @SerializedName("BackgroundColorCode")
                val backgroundColorCode: String,
                @SerializedName("BackgroundImage")
                val backgroundImage: String,
                @SerializedName("CategoryIcon")
                val categoryIcon: String,
                @SerializedName("Description")
                val description: String,
                @SerializedName("InnerItems")
                val innerItems: List<InnerItem>,
                @SerializedName("SubTitle")
                val subTitle: String,
                @SerializedName("Title")
                val title: String
            ) {

                /**
                 * Every field is required.
                 */
                data class InnerItem(
                    @SerializedName("ColorCode")
                    val colorCode: String,
                    @SerializedName("Image")
                    val image: String,
                    @SerializedName("BannerImage")
                    val bannerImage: String,
                    @SerializedName("Key")
                    val key: String,
                    @SerializedName("Name")
                    val name: String
                )

            }
        }
    }


    /* ===================== RITUALS CATEGORY ===================== */

    data class RitualsCategoryModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * All three fields are required.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("FeaturedList")
            val featuredList: List<FeaturedList>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * FeaturedFlag's annotation matches its own name; only lastUpdatedDate has a default,
             * which Gson ignores.
             */
            data class FeaturedList(
                @SerializedName("Id")
                val id: String,
                @SerializedName("Category")
                val category: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("FeaturedFlag")
                val FeaturedFlag: String,
                @SerializedName("ColorCode")
                val colorCode: String,
                @SerializedName("LastUpdatedDate")
                val lastUpdatedDate: String = ""
            )

            /**
             * subtext binds to the key "SubText"; its default is ignored by Gson.
             */
            data class Item(
                @SerializedName("Category")
                val category: String,
                @SerializedName("Id")
                val id: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("SubText")
                val subtext: String = ""
            )
        }
    }

    /** Every property has a default, so the class also has a no-argument constructor. */
    data class RitualsListModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {

        /**
         * items holds the top-level Models.RitualInnerItem, not the Item nested below.
         * TotalRitualsCount defaults to "0"; CategoryList and ListCategory bind by exact name.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("Description")
            val description: String = "",
            val TotalRitualsCount: String = "0",
            @SerializedName("CategoryName")
            val categoryName: String = "",
            @SerializedName("SubscriptionFlag")
            val subscriptionFlag: String = "",
            @SerializedName("SubscriptionText")
            val subscriptionText: String = "",
            @SerializedName("Items")
            val items: List<RitualInnerItem> = emptyList(),
            val CategoryList: List<Category> = emptyList(),
            val ListCategory: List<Category> = emptyList()) {

            /**
             * All fields default.
             */
            data class Category(
                @SerializedName("Id")
                val id: String = "",
                @SerializedName("Category")
                val category: String = "",
                @SerializedName("Image")
                val image: String = "",
                @SerializedName("Type")
                val type: String = "",
                @SerializedName("SubscriptionFlag")
                val subscriptionFlag: String = ""
            )

            /**
             * Unlike the top-level RitualInnerItem, timingText here is nullable.
             */
            data class Item(
                @SerializedName("Id")
                val id: String = "",
                @SerializedName("CompletedFlag")
                val completedFlag: String = "",
                @SerializedName("TimingText")
                val timingText: String? = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Text")
                val text: String = "",
                @SerializedName("DetailsFlag")
                val detailsFlag: String = "",
                @SerializedName("ColorCode")
                val colorCode: String = "",
                @SerializedName("Image")
                val image: String = "",
                val RitualType: String = "",
                @SerializedName("DetailDate")
                val detailDate: String = "",
                @SerializedName("SubscriptionDisplayType")
                val subscriptionDisplayType: List<String> = emptyList(),
                @SerializedName("TimingDisplayText")
                val timingDisplayText: String = ""
            )
        }
    }


    // Ritual Models
    data class RitualsModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {

        /**
         * The picker dates default from getCurrentDateTimeString() on each construction;
         * GreenDayCountText, GraphTitle, ShowDayInfoPopupFlag and TotalRitualsCount bind by exact
         * name.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("PickerStartDate")
            val pickerStartDate: String = getCurrentDateTimeString(),
            val GreenDayCountText: String = "",
            @SerializedName("AuspiciousDayText")
            val auspiciousDayText: String = "",
            val GraphTitle: String = "",
            val ShowDayInfoPopupFlag: String = "",
            @SerializedName("PickerEndDate")
            val pickerEndDate: String = getCurrentDateTimeString(90),
            @SerializedName("Description")
            val description: String = "",
            val TotalRitualsCount: String = "0",
            @SerializedName("Items")
            val items: List<Item> = emptyList(),
            val ListCategory: List<Category> = emptyList()
        ) {
            /**
             * items holds the top-level Models.RitualInnerItem.
             */
            data class Item(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Items")
                val items: List<RitualInnerItem> = emptyList()
            )

            /**
             * All fields default.
             */
            data class Category(
                @SerializedName("Id")
                val id: String = "",
                @SerializedName("Category")
                val category: String = "",
                @SerializedName("Image")
                val image: String = "",
                @SerializedName("Type")
                val type: String = "",
                @SerializedName("SubscriptionFlag")
                val subscriptionFlag: String = ""
            )
        }
    }


    /**
     * Only detailDate is annotated; data and isSelected are vars. No defaults.
     */
    data class RitualsScrollModels(
        val profileId: String,
        val monthRitualFlag: String,
        val ritualId: String,
        val date: String,
        @SerializedName("DetailDate")
        val detailDate: String,
        var data: RitualDetailsModel?,
        var isSelected: Boolean
    )

    /**
     * Same shape as RitualsScrollModels but a different type, so two instances of the two classes
     * are never equal.
     */
    data class RitualsNewScrollModels(
        val profileId: String,
        val monthRitualFlag: String,
        val ritualId: String,
        val date: String,
        @SerializedName("DetailDate")
        val detailDate: String,
        var data: RitualDetailsModel?,
        var isSelected: Boolean
    )


    /**
     * Envelope with no defaults.
     */
    data class SearchKeywordModel(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * Both fields are required.
         */
        data class DetailsModel(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * One titled, typed result group.
             */
            data class Item(
                @SerializedName("ListItems")
                val listItems: List<ItemsModel>,
                @SerializedName("Title")
                val title: String,
                @SerializedName("Type")
                val type: String
            ) {
                /**
                 * type and pageType are vars; BlogLink, WebBannerImage and pageType bind by exact
                 * name.
                 */
                data class ItemsModel(
                    @SerializedName("BannerImage")
                    val bannerImage: String = "",
                    val BlogLink: String = "",
                    @SerializedName("Id")
                    val id: String = "",
                    @SerializedName("Image")
                    val image: String = "",
                    @SerializedName("ReadTimeText")
                    val readTimeText: String = "",
                    @SerializedName("RitauslDisplayTags")
                    val ritauslDisplayTags: String = "",
                    @SerializedName("SubTitle")
                    val subTitle: String = "",
                    @SerializedName("Text")
                    val text: String = "",
                    @SerializedName("Title")
                    val title: String = "",
                    val WebBannerImage: String = "",
                    @SerializedName("Type")
                    var type: String = "",
                    var pageType: String = ""
                )
            }
        }
    }

    /**
     * All vars with no defaults; the snake_case names are the keys.
     */
    data class SendGoogleSignInAccessTokenDataClass(
        var access_token: String,
        var expires_in: Int,
        var refresh_token: String,
        var token_type: String
    )

    /**
     * A plain class, not a data class: equals is identity, there is no copy(), and toString prints
     * only the class name and hash.
     */
    class SettingsModel(
        @SerializedName("SuccessFlag")
        var successFlag: String = "",
        @SerializedName("Details")
        var details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        var serverCurrentTime: String = "",
        @SerializedName("Timezone")
        var timezone: String = "",
        @SerializedName("Tz")
        var tz: String = ""
    ) {

        /**
         * Both fields are vars with defaults.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            var successFlag: String = "",
            @SerializedName("Items")
            var items: Item = Item()
        ) {
            /**
             * Only TalleDorFlag ("Y") and RahuNode ("TrueNode") default to non-empty values;
             * every other string defaults to "", so an Item built without arguments keeps those
             * two set. Flags are plain strings, so checks compare text, not booleans.
             */
            data class Item(
                var HORA: String = "",
                var MOMENTS: String = "",
                @SerializedName("ChandrastamaNotificationFlag")
                var chandrastamaNotificationFlag: String = "",
                @SerializedName("MemberExclusiveFlag")
                var memberExclusiveFlag: String = "",
                var PANCHAPAKSHI: String = "",
                @SerializedName("NakshatraNotification")
                var nakshatraNotification: String = "",
                @SerializedName("TalleDorFlag")
                var talleDorFlag: String = "Y",
                @SerializedName("TransitMode")
                var transitMode: String = "",
                @SerializedName("UserMode")
                var userMode: String = "",
                @SerializedName("UIMode")
                var uIMode: String = "",
                @SerializedName("RahuNode")
                var rahuNode: String = "TrueNode",
                @SerializedName("RitualsVedicFlag")
                var ritualsVedicFlag: String = "",
                @SerializedName("DeleteAccountSet")
                var deleteAccountSet: DeleteAccountSetModel = DeleteAccountSetModel(),
                @SerializedName("ShowCalendarTriggerFlag")
                var showCalendarTriggerFlag: String = "",
                @SerializedName("PromotionalSection")
                var promotionalSection: String = "",
                @SerializedName("TimeFormat")
                var timeFormat: String = "",
                @SerializedName("ShowUserLanguage")
                var showUserLanguage: String = "",
                @SerializedName("AndroidVersion")
                var androidVersion: String = "",
                @SerializedName("FriendsWantedInputCaption")
                var friendsWantedInputCaption: String = "",
                @SerializedName("FriendsWantedInputPlaceholderText")
                var friendsWantedInputPlaceholderText: String = "",
                @SerializedName("FriendsWantedInputValidationText")
                var friendsWantedInputValidationText: String = "",
                @SerializedName("ShowFriendsWantedSectionFlag")
                var showFriendsWantedSectionFlag: String = "",
                @SerializedName("UserFriendsWanted")
                var userFriendsWanted: String = "",
                @SerializedName("ShowMemberExclusiveFlag")
                var showMemberExclusiveFlag: String = "",
                @SerializedName("UserLanguage")
                var userLanguage: ArrayList<LanguageModel> = arrayListOf()
            ) {
                // Step1 and Step2 are unannotated vars and bind to those exact keys.
                data class DeleteAccountSetModel(
                    var Step1: Step1Model = Step1Model(),
                    var Step2: Step2Model = Step2Model()
                ) {
                    /**
                     * All three fields are vars defaulting to "".
                     */
                    data class Step1Model(
                        @SerializedName("Title")
                        var title: String = "",
                        @SerializedName("Description")
                        var description: String = "",
                        @SerializedName("ButtonText")
                        var buttonText: String = "",
                    )

                    /**
                     * MatchingText and MismatchText bind by exact name.
                     */
                    data class Step2Model(
                        @SerializedName("Title")
                        var title: String = "",
                        @SerializedName("Description")
                        var description: String = "",
                        var MatchingText: String = "",
                        var MismatchText: String = "",
                    )
                }

                // selectedFlag is text, so a selection check compares strings.
                data class LanguageModel(
                    @SerializedName("Title")
                    var title: String = "",
                    @SerializedName("Key")
                    var key: String = "",
                    @SerializedName("SelectedFlag")
                    var selectedFlag: String = "",
                )
            }
        }
    }

    /**
     * All defaults.
     */
    data class SpecialRitualsModels(
        @SerializedName("Details")
        val details: DetailsModels = DetailsModels(),
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        /**
         * items defaults to null, so callers must check it; NextFetchDateTime binds by exact name.
         */
        data class DetailsModels(
            @SerializedName("Items")
            var items: ItemsModel? = null,
            val NextFetchDateTime: String = "",
            @SerializedName("DummyDataFlag")
            val dummyDataFlag: String = "",
            @SerializedName("SuccessFlag")
            val successFlag: String = ""
        ) {
            /**
             * Every field is required.
             */
            data class ItemsModel(
                @SerializedName("BackgroundColorCode")
                val backgroundColorCode: String,
                @SerializedName("BackgroundImage")
                val backgroundImage: String,
                @SerializedName("CategoryIcon")
                val categoryIcon: String,
                @SerializedName("Description")
                val description: String,
                @SerializedName("InnerItems")
                val innerItems: List<InnerItem>,
                @SerializedName("SubTitle")
                val subTitle: String,
                @SerializedName("Title")
                val title: String
            ) {
                /**
                 * SignImageName binds by exact name.
                 */
                data class InnerItem(
                    @SerializedName("BackgroundColorCode")
                    val backgroundColorCode: String,
                    @SerializedName("CategoryImage")
                    val categoryImage: String,
                    @SerializedName("Key")
                    val key: String,
                    val SignImageName: String,
                    @SerializedName("Title")
                    val title: String
                )
            }
        }
    }

    //Purchase pojo
    data class StorePurchaseModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        /**
         * SubscriptionUserToken binds by exact name.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("SubscriptionFlag")
            val subscriptionFlag: String = "",
            @SerializedName("SubscriptionStaus")
            val subscriptionStaus: String = "",
            val SubscriptionUserToken: String = "",
            @SerializedName("ProductExistFlag")
            val productExistFlag: String = "",
            @SerializedName("PurchaseId")
            val purchaseId: String = "",
            @SerializedName("ExpiredDateTime")
            val expiredDateTime: String = ""
        )
    }

    /**
     * All defaults.
     */
    data class StoryDetailModel(
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {

        /**
         * kotlin.collections.ArrayList is a typealias of java.util.ArrayList, so this is the same
         * list type used elsewhere here.
         */
        data class DetailsModel(@SerializedName("Items") val items: kotlin.collections.List<Item> = kotlin.collections.ArrayList(), @SerializedName("SuccessFlag") val successFlag: String = "") {
            /**
             * subTextHighlight and titleHighlight have no defaults, so Gson applies none of the
             * defaults in this class. Both are List<Any>.
             */
            data class Item(val BgImage: String                   = "",
                            @SerializedName("ButtonText")
                            val buttonText: String                = "",
                            @SerializedName("Description")
                            val description: String               = "",
                            @SerializedName("ImageLink")
                            val imageLink: String                 = "",
                            @SerializedName("InnerDetails")
                            val innerDetails: List<InnerDetail>   = kotlin.collections.ArrayList(),
                            @SerializedName("Link")
                            val link: String                      = "",
                            @SerializedName("LinkType")
                            val linkType: String                  = "",
                            val SectionDetailType: String         = "",
                            val SectionLineColor: String          = "",
                            val BgColorCode: String               = "",
                            @SerializedName("SectionTitle")
                            val sectionTitle: String              = "",
                            val StrengthWeekness: String          = "",
                            @SerializedName("HighlightText")
                            val highlightText: kotlin.collections.ArrayList<String>  = kotlin.collections.ArrayList(),
                            @SerializedName("SectionType")
                            val sectionType: String               = "",
                            @SerializedName("SubText")
                            val subText: String                   = "",
                            val DateTxt: String                   = "",
                            @SerializedName("SubTextHighlight")
                            val subTextHighlight : List<Any>,
                            val TextBgColour: String              = "",
                            @SerializedName("ButtonTextColor")
                            val buttonTextColor: String           = "",
                            @SerializedName("Title")
                            val title: String                     = "",
                            @SerializedName("TitleHighlight")
                            val titleHighlight : List<Any>
            ) {
                // All fields default; mainTitle defaults to an empty MainTitleModel.
                data class InnerDetail(@SerializedName("Description") val description: String = "",
                                       @SerializedName("MainTitle")
                                       val mainTitle: MainTitleModel     = MainTitleModel(),
                                       @SerializedName("Title")
                                       val title: String     = ""
                ) {
                    /**
                     * Colour and text pair.
                     */
                    data class MainTitleModel(@SerializedName("Color") val color: String = "", @SerializedName("Text") val text: String = "")
                }
            }
        }
    }

    /**
     * Envelope with no defaults.
     */
    data class SubscriptionListModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {

        /**
         * items resolves to SubscriptionListModel.Item, its sibling.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        )

        /**
         * Amount, ExpireDateTime and SubscriptionType bind by exact name.
         */
        data class Item(
            val Amount: String,
            val ExpireDateTime: String,
            @SerializedName("OrderId")
            val orderId: String,
            @SerializedName("Status")
            val status: String,
            val SubscriptionType: String
        )
    }

    /**
     * Envelope with no defaults.
     */
    data class SubscriptionsModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {

        /**
         * UserKeyId binds by exact name.
         */
        data class Details(
            @SerializedName("Message")
            val message: String,
            @SerializedName("OrderId")
            val orderId: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            val UserKeyId: String
        )
    }

    /**
     * No annotations; scores are Ints and start times Longs, all defaulting to 0.
     */
    data class TimeEntries(
        val startTime: String = "",
        val endTime: String = "",
        val currentScore: Int = 0,
        val previousScore: Int = 0,
        val nextScore: Int = 0,
        val currentStartTime: Long = 0L,
        val previousStartTime: Long = 0L,
        val nextStartTime: Long = 0L,
        val type: String = ""
    )


    /**
     * All defaults.
     */
    data class TimeLine(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {

        /**
         * MomentsDescription and GraphDescription bind by exact name.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("Items")
            val items: ItemsModel = ItemsModel(),
            val MomentsDescription: String = "",
            val GraphDescription:String=""
        ) {
            /**
             * Five lists, each defaulting to empty.
             */
            data class ItemsModel(
                @SerializedName("PanchapakshiDetails")
                val panchapakshiDetails: List<PanchapakshiDetail> = emptyList(),
                @SerializedName("HoraDetails")
                val horaDetails: List<HoraDetail> = emptyList(),
                @SerializedName("PanchakDetails")
                val panchakDetails: List<PanchakDetail> = emptyList(),
                @SerializedName("AscendantDetails")
                val ascendantDetails: List<AscendantDetail> = emptyList(),
                @SerializedName("MomentsDetails")
                val momentsDetails: List<MomentsDetail> = emptyList(),

            ) {

                /**
                 * All text, defaulting to "".
                 */
                data class AscendantDetail(
                    @SerializedName("CurrentFlag")
                    val currentFlag: String = "",
                    @SerializedName("Sign")
                    val sign: String = "",
                    @SerializedName("StartTime")
                    val startTime: String = "",
                    @SerializedName("EndTime")
                    val endTime: String = ""
                )

                /**
                 * Each hora row; all text.
                 */
                data class HoraDetail(
                    @SerializedName("CurrentFlag")
                    val currentFlag: String = "",
                    @SerializedName("HoraName")
                    val horaName: String = "",
                    @SerializedName("HoraNameKey")
                    val horaNameKey: String = "",
                    @SerializedName("StartTime")
                    val startTime: String = "",
                    @SerializedName("EndTime")
                    val endTime: String = ""
                )
                /**
                 * titleKey sits beside the display title.
                 */
                data class MomentsDetail(@SerializedName("CurrentFlag") val currentFlag: String = "", @SerializedName("Sign") val sign: String = "", @SerializedName("StartTime") val startTime: String = "", @SerializedName("Title") val title: String = "", @SerializedName("TitleKey") val titleKey: String = "",

                                         @SerializedName("EndTime")
                                         val endTime: String = "")
                /**
                 * calcDataKey sits beside calcData.
                 */
                data class PanchakDetail(@SerializedName("CurrentFlag") val currentFlag: String = "", @SerializedName("CalcData") val calcData: String = "", @SerializedName("CalcDataKey") val calcDataKey: String = "", @SerializedName("StartTime") val startTime: String = "",

                                         @SerializedName("EndTime")
                                         val endTime: String = "")
                /**
                 * activityKey sits beside activity.
                 */
                data class PanchapakshiDetail(@SerializedName("CurrentFlag") val currentFlag: String = "", @SerializedName("Activity") val activity: String = "", @SerializedName("ActivityKey") val activityKey: String = "", @SerializedName("StartTime") val startTime: String = "",

                                              @SerializedName("EndTime")
                                              val endTime: String = "")
            }
        }
    }

    /**
     * Envelope with no defaults.
     */
    data class TodayGlanceModel(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * Both fields are required.
         */
        data class DetailsModel(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * position is text, not a number.
             */
            data class Item(
                @SerializedName("Description")
                val description: String,
                @SerializedName("TimingDisplayText")
                val timingDisplayText: String,
                @SerializedName("Position")
                val position: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("Type")
                val type: String,
                @SerializedName("Url")
                val url: String
            )
        }
    }


    /**
     * Both fields are required.
     */
    data class TogetherFilterModel(
        @SerializedName("Id")
        val id: String,
        @SerializedName("Name")
        val name: String
    )

    /**
     * Uses CurrentTime rather than ServerCurrentTime and has no Tz. LatestTransitSectionTitle and
     * TransitHistorySectionTitle are nullable.
     */
    data class TransitDetailModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("SubscriptionStatus")
        val subscriptionStatus: String = "",
        val FreeTrialFlag: String = "",
        @SerializedName("HideAskQuestionLandingPage")
        val hideAskQuestionLandingPage: String = "",
        val LatestTransitSectionTitle: String? = "",
        val TransitHistorySectionTitle: String? = "",
        val WhyThisTransitText: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("CurrentTime")
        val currentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = ""

    ) {

        /**
         * dailyPredictions holds the nested DailyPrediction, not PredictionModel.DailyPrediction.
         */
        data class DetailsModel(

            @SerializedName("DailyPredictions")
            val dailyPredictions: List<DailyPrediction> = ArrayList(),
            @SerializedName("Description")
            val description: String = "",
            @SerializedName("ShareTitle")
            val shareTitle: String = "",
            @SerializedName("ShareDescription")
            val shareDescription: String = "",
            @SerializedName("SignName")
            val signName: String = "",
            @SerializedName("Items")
            val items: List<Item> = ArrayList(),
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            val count: String = "",
            val end: String = "",
            val start: String = "",
            @SerializedName("ZodiacDescription")
            val zodiacDescription: List<ZodiacDescriptionModel> = emptyList()
        ) {

            /**
             * Every field is required.
             */
            data class DailyPrediction(
                @SerializedName("Details")
                val details: List<Detail>,
                @SerializedName("Title")
                val title: String,
                @SerializedName("Type")
                val type: String
            ) {

                /**
                 * Tagline binds by exact name.
                 */
                data class Detail(
                    @SerializedName("SubTitle")
                    val subTitle: String,
                    val Tagline: String,
                    @SerializedName("TimeFrameTxt")
                    val timeFrameTxt: String,
                    @SerializedName("Title")
                    val title: String
                )
            }
            /**
             * DescriptionArray binds by exact name; triggerContent defaults to an empty instance.
             */
            data class Item(
                @SerializedName("LeftText")
                val leftText: String = "",
                @SerializedName("CycleHighlightedText")
                val cycleHighlightedText: List<HighlightTextModel> = emptyList(),
                @SerializedName("Planet")
                val planet: String = "",
                @SerializedName("ColorText")
                val colorText: String = "",
                @SerializedName("DateTimeTitle")
                val dateTimeTitle: String = "",
                @SerializedName("Description")
                val description: String = "",
                val DescriptionArray: List<String> = emptyList(),
                @SerializedName("SubscriptionDisplayType")
                val subscriptionDisplayType: List<String> = emptyList(),
                @SerializedName("EndTime")
                val endTime: String = "",
                @SerializedName("Id")
                val id: String = "",
                @SerializedName("StartTime")
                val startTime: String = "",
                @SerializedName("SubTitle")
                val subTitle: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("YouDescription")
                val youDescription: List<String> = emptyList(),
                @SerializedName("BottomDescription")
                val bottomDescription: List<String> = emptyList(),
                @SerializedName("TriggerContent")
                val triggerContent: TriggerContentModel = TriggerContentModel(),
                @SerializedName("ForYouDescription")
                val forYouDescription: List<ForYouDescriptionModel> = emptyList()
            ) {
                // BackGroundCode and BackGroundOpacity bind by exact name.
                data class ForYouDescriptionModel(
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("TitleColorCode")
                    val titleColorCode: String = "",
                    @SerializedName("Type")
                    val type: String = "",
                    val BackGroundCode: String = "",
                    val BackGroundOpacity: String = "",
                    @SerializedName("Items")
                    val items: List<String> = emptyList()
                )
                // All fields default to "".
                data class TriggerContentModel(
                    @SerializedName("Title")
                    val title: String = "",
                    @SerializedName("HighlightText")
                    val highlightText: String = "",
                    @SerializedName("BackgroundColor")
                    val backgroundColor: String = "",
                    @SerializedName("ButtonText")
                    val buttonText: String = "",
                    @SerializedName("BoxColor")
                    val boxColor: String = "",
                    @SerializedName("ButtonBackgroundColor")
                    val buttonBackgroundColor: String = "",
                    @SerializedName("ButtonTextColor")
                    val buttonTextColor: String = "",
                    @SerializedName("LinkType")
                    val linkType: String = "",
                    @SerializedName("Link")
                    val link: String = ""
                )
            }

            /**
             * Same fields as ForYouDescriptionModel but a separate type.
             */
            data class ZodiacDescriptionModel(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("TitleColorCode")
                val titleColorCode: String = "",
                @SerializedName("Type")
                val type: String = "",
                val BackGroundCode: String = "",
                val BackGroundOpacity: String = "",
                @SerializedName("Items")
                val items: List<String> = emptyList()
            )
        }
    }

    /**
     * All defaults.
     */
    data class UnlockedPackagesModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        /**
         * SixMonthFlag binds by exact name; nested objects default to empty instances.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("SubscriptionStatus")
            val subscriptionStatus: String = "",
            val SixMonthFlag: String = "",
            @SerializedName("HideAskQuestionLandingPage")
            val hideAskQuestionLandingPage: String = "",

            @SerializedName("SubscriptionFlag")
            val subscriptionFlag: String = "",
            @SerializedName("ShowPromotionYearly")
            val showPromotionYearly: String = "",
            @SerializedName("ShowPromotionYearlyTxt")
            val showPromotionYearlyTxt: String = "",
            @SerializedName("PromotionYearlyOfferTxt")
            val promotionYearlyOfferTxt: String = "",
            @SerializedName("TrialStatusFlag")
            val trialStatusFlag: String = "",
            @SerializedName("ExpiredDateTime")
            val expiredDateTime: String = "",
            @SerializedName("AutoRenewingFlag")
            val autoRenewingFlag: String = "",

            @SerializedName("RenewStateText")
            val renewStateText: String = "",
            @SerializedName("RenewStateTitle")
            val renewStateTitle: String = "",
            @SerializedName("RenewLink")
            val renewLink: String = "",
            @SerializedName("CalendarTrialMessage")
            val calendarTrialMessage: String = "",
            @SerializedName("TogetherTrialMessage")
            val togetherTrialMessage: String = "",

            @SerializedName("Products")
            val products: ProductsModel = ProductsModel(),
            @SerializedName("UserCountDown")
            val userCountDown: UserCountDownModel = UserCountDownModel(),

            @SerializedName("PremiumArray")
            val premiumArray: List<SubscriptionsDetails> = ArrayList(),
            @SerializedName("AndroidBundleId")
            val androidBundleId: List<String> = ArrayList(),
            @SerializedName("PremiumTag")
            val premiumTag: List<PremiumTagModel> = ArrayList(),
            @SerializedName("HoroscopeReport")
            val horoscopeReport: HoroscopeModel = HoroscopeModel()

        ) {
            // All fields are vars.
            data class HoroscopeModel(
                    @SerializedName("Name")
                    var name: String = "",
                    @SerializedName("Description")
                    var description: String = "",
                    @SerializedName("Image")
                    var image: String = "",
                    @SerializedName("Items")
                    var items: List<ItemModel> = ArrayList()
            ){
                /**
                 * ProductIdentifier, AndroidProuduct and PurchaseFlag are vars bound by exact
                 * name.
                 */
                data class ItemModel(
                        @SerializedName("Name")
                        var name: String = "",
                        @SerializedName("Price")
                        var price: String = "",
                        var ProductIdentifier : String = "",
                        var AndroidProuduct: String = "",
                        var PurchaseFlag: String = ""
                )
            }

            // All fields are vars.
            data class PremiumTagModel(
                    @SerializedName("Type")
                    var type: String = "",
                    @SerializedName("Title")
                    var title: String = "",
                    @SerializedName("SubTitle")
                    var subTitle: String = "",
                    @SerializedName("PremiumType")
                    var premiumType: String = "",
                    @SerializedName("ButtonText")
                    var buttonText: String = ""
            )

            // count binds by its exact lowercase name.
            data class ProductsModel(
                    @SerializedName("PanchaPakshi")
                    val panchaPakshi: String = "",
                    @SerializedName("Panchak")
                    val panchak: String = "",
                    @SerializedName("Together")
                    val together: String = "",
                    @SerializedName("AddButtonDisable")
                    val addButtonDisable: String = "",
                    @SerializedName("MaxProfileCount")
                    val maxProfileCount: String = "",
                    val count: String = ""
            )

            // TYPE binds by its exact name.
            data class SubscriptionsDetails(
                    var TYPE: String = "",
                    @SerializedName("Title")
                    var title: String = "",
                    @SerializedName("Content")
                    var content: String = "",
                    @SerializedName("SubText")
                    var subText: String = "",
                    @SerializedName("SubTitle")
                    var subTitle: String = "",
                    @SerializedName("HeaderSubText")
                    var headerSubText: String = "",
                    @SerializedName("SubTitleHighlight")
                    var subTitleHighlight: String = "",
                    @SerializedName("HighlightText")
                    val highlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList()
            )

            /** SUBSCRIPTION COUNT DOWN*/
            data class UserCountDownModel(
                    @SerializedName("StartTime")
                    val startTime:String="",
                    @SerializedName("EndTime")
                    val endTime:String="",
                    @SerializedName("CoundDownSet")
                    val coundDownSet:CountDownSetModel=CountDownSetModel()
            ){
                // hours, minutes and seconds are text.
                data class CountDownSetModel(
                        @SerializedName("Hours")
                        val hours:String="",
                        @SerializedName("Minutes")
                        val minutes:String="",
                        @SerializedName("Seconds")
                        val seconds:String="",

                )
            }
        }
    }

    /**
     * All defaults.
     */
    data class UpcomingDaysModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel(),
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String = "",
        @SerializedName("Timezone")
        val timezone: String = "",
        @SerializedName("Tz")
        val tz: String = ""
    ) {
        /**
         * nextFetchTime is text.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("Items")
            val items: List<Item> = emptyList(),
            @SerializedName("SubscriptionFlag")
            val subscriptionFlag: String = "",
            @SerializedName("NextFetchTime")
            val nextFetchTime: String = "",
            @SerializedName("SubscriptionText")
            val subscriptionText: String = ""
        ) {
            /**
             * All fields default to "".
             */
            data class Item(
                @SerializedName("Date")
                val date: String = "",
                @SerializedName("ColorText")
                val colorText: String = "",
                @SerializedName("ColorCode")
                val colorCode: String = "",
                @SerializedName("TodayHighlightFlag")
                val todayHighlightFlag: String = "",
                @SerializedName("Day")
                val day: String = "",
                @SerializedName("Dina")
                val dina: String = ""
            )
        }
    }

    /**
     * Envelope with no defaults.
     */
    data class UserRegister(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * The two Popup/Limit fields have defaults that Gson ignores, because the others are
         * required.
         */
        data class DetailsModel(
            @SerializedName("Email")
            val email: String,
            @SerializedName("ProfileId")
            val profileId: String,
            @SerializedName("ProfileImage")
            val profileImage: String,
            @SerializedName("ProfileName")
            val profileName: String,
            @SerializedName("BucketName")
            val bucketName: String,
            @SerializedName("AccessKey")
            val accessKey: String,
            @SerializedName("SecretKey")
            val secretKey: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("ShowPremiumPopupFlag")
            val showPremiumPopupFlag: String,
            @SerializedName("UserToken")
            val userToken: String,
            @SerializedName("WhatBringsYouHerePopup")
            val whatBringsYouHerePopup: WhatBringsYouHerePopupModel = WhatBringsYouHerePopupModel(),
            @SerializedName("WhatBringsYouHereList")
            val whatBringsYouHereList: ArrayList<WhatBringsYouHere>,
            @SerializedName("WhatBringsYouHereLimit")
            val whatBringsYouHereLimit: WhatBringsYouHereLimitModel = WhatBringsYouHereLimitModel()
        ) {
            /**
             * Both fields default to "".
             */
            data class WhatBringsYouHerePopupModel(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("SubText")
                val subText: String = ""
            )

            /**
             * min and max are text: compared as strings, "10" sorts before "9", so parse them
             * before comparing.
             */
            data class WhatBringsYouHereLimitModel(
                @SerializedName("Min")
                val min: String = "",
                @SerializedName("Max")
                val max: String = ""
            )

            /**
             * Every field is required.
             */
            data class WhatBringsYouHere(
                @SerializedName("Key")
                val key: String,
                @SerializedName("Value")
                val value: String,
                @SerializedName("ImagePath")
                val imagePath: String
            )
        }
    }


    // User Start Response
    data class UserStartModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "",
        @SerializedName("Details")
        val details: DetailsModel = DetailsModel()
    ) {
        /**
         * items is a single Item.
         */
        data class DetailsModel(
            @SerializedName("SuccessFlag")
            val successFlag: String = "",
            @SerializedName("Message")
            val message: String = "",
            @SerializedName("Items")
            val items: Item = Item()
        ) {
            /**
             * All fields default to "".
             */
            data class Item(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Description")
                val description: String = "",
                @SerializedName("Button")
                val button: String = ""
            )
        }
    }

    /**
     * A date of the muhurta calendar with the colour the grid paints it in.
     */
    data class CalendarDataModel(
        @SerializedName("Date")
        val date: String = "",
        @SerializedName("Colour_Code")
        val colour_Code: String = ""
    )

    /**
     * Scopes the graph content type of the dashboard's daily forecast; nothing reads its fields.
     */
    class HomeModel {
        /**
         * Only a namespace for the nested classes.
         */
        class TodayDataModel {
            /**
             * Only a namespace for GraphContentModel.
             */
            class DailyForecastModel {
                /**
                 * Has no properties: Gson keeps the array length but drops every key inside each
                 * object.
                 */
                class GraphContentModel
            }
        }
    }
}
