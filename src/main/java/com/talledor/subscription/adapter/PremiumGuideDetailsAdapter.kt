/*
 * Renders a list of subscription guide entries. Each bound row shows an optional icon and a block
 * of nested views that is built at bind time from a JSON answer set. onBindViewHolder hands each
 * InnerItemModel to getDetailData. getDetailData writes the item's answerSet to preferences, reads
 * it back, and parses it as an array of groups, where each group is an array of content objects.
 * Each group becomes one inflated root layout in llContainer. Each object inflates one content
 * view, and its "Type" field decides which child is shown. checkFileExist decides which localized
 * Lottie asset name is used.
 */
package com.talledor.subscription.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.subscription.data.SubscriptionModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.NativeUtils
import com.talledor.utils.addImage
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.setSpanWithJsonArray
import com.talledor.utils.setSpanWithJsonArrayExact
import com.talledor.utils.visible

import java.io.IOException
import java.net.URL
import java.util.Arrays

import javax.inject.Singleton

import org.json.JSONArray

/**
 * Adapter over a fixed list of InnerItemModel entries; the list and activity are held for the
 * adapter's lifetime.
 */
@Singleton
class PremiumGuideDetailsAdapter(private val activity: Activity, private val guideModel: ArrayList<SubscriptionModel.DetailsModel.Item.InnerItemModel>) : RecyclerView.Adapter<PremiumGuideDetailsAdapter.GuideHolder>() {


    override fun getItemCount(): Int {
        return guideModel.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideHolder {
        return GuideHolder(parent.inflate(R.layout.layout_subs_guide_detals_item))
    }

    override fun onBindViewHolder(holder: GuideHolder, position: Int) {
        getDetailData(guideModel[position],holder)
    }

    inner class GuideHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgTypeIcon: ImageView = itemView.findViewById(R.id.imgTypeIcon)
        val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        val llContainer: LinearLayout = itemView.findViewById(R.id.llContainer)

    }

    /**
     * Builds all nested content for one row; a null item leaves the holder exactly as it was last
     * bound.
     */
    private fun getDetailData(item: SubscriptionModel.DetailsModel.Item.InnerItemModel?, holder: GuideHolder) {
        item?.let {



            // The answer set goes through preferences, so the array parsed below is whatever
            // getSubsGuideAnswer returns after this write.
            getPrefs().setSubsGuideAnswer(it.answerSet)
            if (!it.detailIconPath.isNullOrEmpty()) {
                holder.imgTypeIcon.visible()
                // The icon path is passed through NativeUtils.getDarkImages and parsed as a URL.
                // Only its file part (path plus any query) goes to
                // CreatePreSignedUrl.gets3Imageurl. A string that is not a valid URL makes the URL
                // constructor throw MalformedURLException.
                holder.imgTypeIcon.load(CreatePreSignedUrl.gets3Imageurl(URL(NativeUtils.getDarkImages(activity, it.detailIconPath)).getFile()))
            } else {
                holder.imgTypeIcon.gone()
            }

            // Expected shape is an array of arrays of objects. For example,
            // [[{Type:Text},{Type:Image}],[{Type:Button}]] yields two root layouts, the first
            // holding two content views and the second one.
            var jsonArray=JSONArray(getPrefs().getSubsGuideAnswer())

            println(":// jsonArray==> "+it.answerSet)
            println(":// jsonArray==> "+jsonArray.length())
            println(":// jsonArray==> "+jsonArray)


            // Holders are recycled, so views added by an earlier bind must be cleared or the new
            // content would stack under the old.
            holder.llContainer.removeAllViews()
            for (i in 0 until jsonArray.length()) {
                val rootContent = holder.llContainer.inflate(R.layout.layout_subs_guide_root_content)
                val llRoot=rootContent.findViewById<LinearLayout>(R.id.llRootContent)
                llRoot.removeAllViews()
                for (j in 0 until jsonArray.getJSONArray(i).length()){
                    val jsonObject = jsonArray.getJSONArray(i).getJSONObject(j)
                    var guideContent = llRoot.inflate(R.layout.layout_subs_guide)
                    val txtContent = guideContent.findViewById<TextView>(R.id.txtContent)
                    val imgContent = guideContent.findViewById<ImageView>(R.id.imgContent)
                    val lottieAnim = guideContent.findViewById<LottieAnimationView>(R.id.lottieAnim)
                    val layButton = guideContent.findViewById<RelativeLayout>(R.id.lay_buttton)
                    val btnTxt = guideContent.findViewById<AppCompatTextView>(R.id.btn_txt)
                    val recyclerColumn = guideContent.findViewById<RecyclerView>(R.id.recycler_column)
                    // Defaults before dispatch: an object with no Type, or a Type matching no
                    // branch, keeps a hidden image and a visible Lottie view with no animation set
                    // here.
                    imgContent.gone()
                    lottieAnim.visible()
                    // "Text" and "Image" are matched case-sensitively, while the later types use
                    // equals with ignoreCase = true.
                    if (jsonObject.has("Type") && jsonObject.getString("Type").equals("Text")) {
                        layButton.gone()
                        recyclerColumn.gone()

                        if (jsonObject.has("HighlightText")) {
                            // HighlightText must be a JSON array and Description must exist;
                            // otherwise getJSONArray/getString throw JSONException.
                            txtContent.text = setSpanWithJsonArray(jsonObject.getString("Description"),jsonObject.getJSONArray("HighlightText"),activity)
                        } else {
                            txtContent.text = jsonObject.getString("Description")
                        }
                        imgContent.gone()
                        txtContent.visible()
                        lottieAnim.gone()

                    } else if (jsonObject.has("Type") && jsonObject.getString("Type").equals("Image")) {
                        txtContent.gone()
                        layButton.gone()
                        lottieAnim.gone()
                        recyclerColumn.gone()
                        imgContent.load(CreatePreSignedUrl.gets3Imageurl(URL(NativeUtils.getDarkImages(activity, jsonObject.getString("ImagePath"))).getFile()))
                        imgContent.visible()
                    } else if (jsonObject.has("Type") && jsonObject.getString("Type").equals("JSON",true)) {
                        imgContent.gone()
                        txtContent.gone()
                        layButton.gone()
                        recyclerColumn.gone()
                        val jsonName = jsonObject.getString("JsonName")
                        println("Enter Here ==> "+jsonName)
                        // For any language other than "en", the asset lookup tries three names in
                        // order. With jsonName "calendar", code "es" and dark mode, it tries
                        // calendar_es_dark.lottie, then calendar_es.lottie, then calendar.lottie.
                        if (getPrefs().selectlanguagecode!="en"){
                            println("Enter selectlanguagecode ==> "+getPrefs().selectlanguagecode)
                            // Only a selectedMode equal to "DARK" maps to "dark"; any other value
                            // gives "light".
                            val mode=if (getPrefs().selectedMode.equals("DARK")) "dark" else "light"
                            println(":// json name-> " + jsonName+ getPrefs().selectlanguagecode+mode)
                            // Prefer a localized, theme-specific animation, then a localized one, then the default
                            if (checkFileExist(jsonName + "_" + getPrefs().selectlanguagecode + "_" + mode + ".lottie")) {
                                lottieAnim.setAnimation(jsonName + "_" + getPrefs().selectlanguagecode + "_" + mode + ".lottie")
                                lottieAnim.visible()
                            } else if (checkFileExist(jsonName + "_" + getPrefs().selectlanguagecode + ".lottie")) {
                                lottieAnim.setAnimation(jsonName + "_" + getPrefs().selectlanguagecode + ".lottie")
                                lottieAnim.visible()
                            } else {
                                if (jsonName.equals("calendar")) {
                                    lottieAnim.setAnimation("$jsonName.lottie")
                                    lottieAnim.visible()
                                } else {
                                    lottieAnim.setAnimation("$jsonName.lottie")
                                    lottieAnim.visible()
                                }

                            }

                        }else{
                            println("Enter selectlanguagecode ==> "+getPrefs().selectlanguagecode)
                            // In English, only these two animations have a dark variant. They
                            // choose it from the system night mode via isNightModeEnabled, not
                            // from the selectedMode preference used above.
                            if (jsonName.equals("golden_moments") || jsonName.equals("silence_moments")){
                                if (isNightModeEnabled(activity)){
                                    println(":// NightMode "+jsonName)
                                    lottieAnim.setAnimation("${jsonName}_dark.lottie")
                                    lottieAnim.visible()
                                }else{
                                    println("://"+jsonName)
                                    lottieAnim.setAnimation("${jsonName}.lottie")
                                    lottieAnim.visible()
                                }

                            }else{
                                lottieAnim.setAnimation("$jsonName.lottie")
                                lottieAnim.visible()
                                println(":// json name-> " + jsonName)
                            }

                        }

                        // The animation view is made clickable, but no click listener is attached
                        // in this method.
                        lottieAnim.isClickable=true
                    }
                    else if (jsonObject.has("Type") && jsonObject.getString("Type").equals("Button",true)) {
                        // Button rows show only the button container with ButtonText; no click
                        // handling is set here.
                        imgContent.gone()
                        layButton.visible()
                        txtContent.gone()
                        recyclerColumn.gone()
                        lottieAnim.gone()
                        btnTxt.text=jsonObject.getString("ButtonText")

                    } else if (jsonObject.has("Type") && jsonObject.getString("Type").equals("Video_Button",true)) {
                        // Video_Button is bound the same way as Button.
                        imgContent.gone()
                        layButton.visible()
                        txtContent.gone()
                        recyclerColumn.gone()
                        lottieAnim.gone()
                        btnTxt.text=jsonObject.getString("ButtonText")

                    } else if (jsonObject.has("Type") && jsonObject.getString("Type").equals("TextWithImage",true)) {
                        layButton.gone()
                        imgContent.gone()
                        txtContent.visible()
                        lottieAnim.gone()
                        recyclerColumn.gone()

                        if (jsonObject.has("HighlightText")) {
                            txtContent.text = setSpanWithJsonArrayExact(jsonObject.getString("Description"),jsonObject.getJSONArray("HighlightText"),activity)
                        } else {
                            txtContent.text = jsonObject.getString("Description")


                        }


                        // This check decides the text view's visibility: an absent or empty
                        // Description hides it.
                        if (jsonObject.has("Description") && jsonObject.getString("Description").length>0) {
                            if (jsonObject.has("HighlightText")) {
                                txtContent.text = setSpanWithJsonArrayExact(jsonObject.getString("Description"),jsonObject.getJSONArray("HighlightText"),activity)
                            } else {
                                txtContent.text = jsonObject.getString("Description")
                            }

                            txtContent.visible()
                        }else{
                            txtContent.gone()
                        }
                        // Placeholder tokens are searched in the final text, after any highlight
                        // spans. Each one found is replaced by its drawable through addImage, with
                        // the size arguments given.
                        if (txtContent.text.contains("[img_golden]")){
                            txtContent.addImage("[img_golden]",R.drawable.ic_golden_moment,50,50)
                        }
                        if (txtContent.text.contains("[img_productive]")){
                            txtContent.addImage("[img_productive]",R.drawable.ic_productivity_moment,50,50)
                        }
                        if (txtContent.text.contains("[img_silence]")){
                            txtContent.addImage("[img_silence]",R.drawable.ic_silence_moment,40,40)
                        }

                    }
                    else if (jsonObject.has("Type") && jsonObject.getString("Type").equals("Column_Text",true)) {
                        layButton.gone()
                        recyclerColumn.visible()
                        imgContent.gone()
                        lottieAnim.gone()
                        txtContent.gone()

                        // Column_Text shows only the nested RecyclerView and gives it a two-column
                        // vertical grid.
                        recyclerColumn.removeAllViews()
                        recyclerColumn.setHasFixedSize(true)
                        recyclerColumn.layoutManager=GridLayoutManager(activity,2,GridLayoutManager.VERTICAL,false)




                    }
                    // Content views are appended in JSON order, so the inner array order is the
                    // on-screen order within a group.
                    llRoot.addView(guideContent)

                }

                // Groups are appended to the row's container in outer array order.
                holder.llContainer.addView(rootContent)
            }
        }
    }


    /**
     * Lists only the top level of the assets folder, so a file inside an asset subfolder is never
     * found. Each call re-lists the assets. An IOException from the listing is printed and gives
     * false.
     */
    fun checkFileExist(fileName: String): Boolean {
        try {
            return Arrays.asList(*activity.assets.list("")).contains(fileName)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }
}
