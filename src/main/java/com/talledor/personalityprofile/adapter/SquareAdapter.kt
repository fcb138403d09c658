/*
 * Shows square cards for profile sections, each with a title, a short description, a background
 * colour, and images. On bind, addresses hosted on amazonaws.com are switched to a dark-image path
 * in night mode and resolved through CreatePreSignedUrl before Glide loads them. The resolved
 * detail image is also written back onto the item. A tap stamps transition names and the selected
 * key onto the item, then routes by section type to the ask-question screens, the report screen, a
 * deep link, or the listener with the card's views. Binding errors are printed rather than thrown.
 */
package com.talledor.personalityprofile.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.askquestion.ui.activity.AskQuestionActivity
import com.talledor.askquestion.ui.activity.AskQuestionLandingActivity
import com.talledor.personalityprofile.listener.PersonalityProfileClickListener
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel
import com.talledor.report.ui.ReportDeeplinkActivity
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.canOpenUrl
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.loadGlideCache
import com.talledor.utils.prefs
import com.google.android.material.card.MaterialCardView
import java.net.URL
import javax.inject.Singleton

@Singleton
class SquareAdapter(
    val items: List<PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem>,
    val listener: PersonalityProfileClickListener
) :
    RecyclerView.Adapter<SquareAdapter.ViewHolder>() {

    /**
     * This is assigned from the parent in onCreateViewHolder and then used for casts to Activity,
     * night-mode checks, and intents.
     */
    lateinit var context: Context

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgBackground = itemView.findViewById<AppCompatImageView>(R.id.imgBackground)
        val imgLarge = itemView.findViewById<AppCompatImageView>(R.id.imgLarge)
        val txtTitle = itemView.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtSubText = itemView.findViewById<AppCompatTextView>(R.id.txtSubText)
        val cardView = itemView.findViewById<MaterialCardView>(R.id.cardView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_personality_profile_square))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            holder.txtTitle.text = item.title
            holder.txtSubText.text = item.gridDescription
            // backgroundColor is hex without the '#', e.g. "FFF8E2". An invalid value is skipped,
            // and the rest of the bind still runs.
            try {
                holder.imgBackground.setBackgroundColor(Color.parseColor("#${item.backgroundColor}"))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The click writes transition names and selectedKey onto the shared item object, so
            // whoever receives it through the listener can read them.
            holder.cardView.setOnClickListener {

                item.imageTransitionName = "image_trans_$position"
                item.textTransitionName = "title_trans_$position"
                item.subtextTransitionName = "description_trans_$position"
                item.selectedKey = item.sectionType


                // These three lines print the section type, the page flag, and the link to
                // standard output for each tap.
                println("${":// SquareAdapter type-0"}${item.sectionType}")
                println("${":// SquareAdapter type-0"}${item.individualPageFlag}")
                println("${":// SquareAdapter type-0"}${item.link}")

                // Routing checks two exact, case-sensitive section types first, and only then
                // looks at the link type.
                if (item.sectionType == "ASK_YOUR_ASTROLOGER")
                {
                    // The landing page opens only when neither preference flag equals "Y",
                    // compared case-insensitively. If either flag is "Y", the code goes straight
                    // to AskQuestionActivity. lastPushId is cleared on both paths.
                    if (!prefs.hideAskQuestionLandingPage.equals("Y", ignoreCase = true)
                        && !prefs.hideAskQuestionInternalFlag.equals("Y", ignoreCase = true))
                    {
                        prefs.lastPushId = ""
                        (context as Activity).startActivity(
                            Intent(
                                context,
                                AskQuestionLandingActivity::class.java
                            ).putExtra("PageName", "")
                        )
                    } else
                    {
                        prefs.lastPushId = ""
                        (context as Activity).startActivity(
                            Intent(
                                context,
                                AskQuestionActivity::class.java
                            ).putExtra("PageName", "")
                        )
                    }
                }
                else if (item.sectionType == "2024_REPORT")
                {
                    (context as Activity).startActivity(
                        Intent(context, ReportDeeplinkActivity::class.java).putExtra("isFromDeeplink", "N")
                    )
                }
                else
                {
                    // A deep link with a non-empty link opens through canOpenUrl, except for the
                    // two section types below, which still go to the listener. Any other link
                    // type, or an empty link, also goes to the listener.
                    if (item.linkType.equals("deep_link", ignoreCase = true) && !item.link.isNullOrEmpty())
                    {
                        if (item.sectionType.equals("YOUR_SOUL_PURPOSE", ignoreCase = true)
                            || item.sectionType.equals("KARMAS_STORED_IN_CHAKRAS", ignoreCase = true))
                        {
                            listener.listItem(item, holder.txtTitle, holder.imgBackground, holder.txtSubText)
                        } else
                        {
                            (context as Activity).canOpenUrl(item.link, "Y")
                        }
                    }
                    else
                        {
                        listener.listItem(item, holder.txtTitle, holder.imgBackground, holder.txtSubText)
                    }
                }

            }

            // The names are made unique per position so a shared-element transition can pick out
            // the tapped card's views.
            holder.imgBackground.transitionName =  "image_trans_$position"
            holder.txtTitle.transitionName =  "text_trans_$position"
            holder.txtSubText.transitionName =  "description_trans_$position"

            // In night mode, "align/images" in the path becomes "align/dark_images". Only
            // URL.file, which is the path plus any query, is passed to be presigned. For example,
            // a path ".../align/images/a.png" becomes "/align/dark_images/a.png".
            if (item.backgroundImage.contains("amazonaws.com")) {
                val presignedUrl = item.backgroundImage.let { url ->
                    if (isNightModeEnabled(context)) {
                        url.replace("align/images", "align/dark_images")
                    } else {
                        url
                    }
                }
                val data = CreatePreSignedUrl.gets3Imageurl(URL(presignedUrl).file)

                holder.imgBackground.loadGlideCache(data)


            } else {
                holder.imgBackground.loadGlideCache(item.backgroundImage)
            }

            if (item.detailsBackgroundImage.contains("amazonaws.com")) {
                val presignedUrl = item.detailsBackgroundImage.let { url ->
                    if (isNightModeEnabled(context)) {
                        url.replace("align/images", "align/dark_images")
                    } else {
                        url
                    }
                }
                val data = CreatePreSignedUrl.gets3Imageurl(URL(presignedUrl).file)

                holder.imgLarge.loadGlideCache(data)
                // The resolved address is stored on the item so it travels with it. For other
                // hosts, the raw address is stored instead.
                item.presignedBackgroundImage = data

            } else {
                holder.imgLarge.loadGlideCache(item.detailsBackgroundImage)
                item.presignedBackgroundImage = item.detailsBackgroundImage

            }
        } catch (e: Exception) {
            // A malformed address makes URL(...) throw, which ends the bind here. Views set before
            // that point keep their values.
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
