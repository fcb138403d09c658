/*
 * Binds profile section items to rectangular cards that show a title, a background color and
 * image, and a lock icon on paid items. A tap first records transition names and the selected key
 * on the item. It then opens an ask-question or report activity directly, opens the item's deep
 * link, or passes the item and its views to the listener.
 */
package com.talledor.personalityprofile.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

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
import com.talledor.utils.gone
import com.talledor.utils.visible
import com.talledor.utils.inflate
import com.talledor.utils.loadGlideCache
import com.talledor.utils.prefs
import com.google.android.material.card.MaterialCardView

import java.net.URL

import javax.inject.Singleton

@Singleton
class RectangleAdapter(
    val items: List<PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem>,
    val listener: PersonalityProfileClickListener
) :
    RecyclerView.Adapter<RectangleAdapter.ViewHolder>() {
    lateinit var context: Context
    /**
     * Captures the parent's context, which bind and the click handlers cast to Activity, so a
     * holder must be created before any bind uses it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_personality_profile_rectangle))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception during binding, such as an unparseable color or malformed URL, is printed
        // and swallowed; steps already done stay applied and later ones are skipped for that row.
        try {
            val dataModel = items[position]
            holder.txtTitle.text = dataModel.title
            holder.cardView.setOnClickListener {
                // Names are keyed by position, so row 3 gets image_trans_3 and title_trans_3, the
                // same strings set on its views below.
                dataModel.imageTransitionName = "image_trans_$position"
                dataModel.textTransitionName = "title_trans_$position"
                dataModel.selectedKey = dataModel.sectionType
                if (dataModel.sectionType.equals("ASK_YOUR_ASTROLOGER")) {
                    // Either flag equal to Y, ignoring case, skips the landing screen and opens
                    // AskQuestionActivity; both paths clear lastPushId and send an empty PageName.
                    if (prefs.hideAskQuestionLandingPage.equals("Y", true) || prefs.hideAskQuestionInternalFlag.equals("Y", true)) {
                        prefs.lastPushId = ""
                        (context as Activity).startActivity(
                            Intent(
                                context,
                                AskQuestionActivity::class.java
                            ).putExtra(
                                "PageName",
                                ""
                            )
                        )
                    } else
                    {
                        prefs.lastPushId = ""
                        (context as Activity).startActivity(
                            Intent(
                                context,
                                AskQuestionLandingActivity::class.java
                            ).putExtra("PageName", "")
                        )
                    }
                }  else if (dataModel.sectionType.equals("2024_REPORT")) {
                    (context as Activity).startActivity(
                        Intent(
                            context,
                            ReportDeeplinkActivity::class.java
                        ).putExtra("isFromDeeplink", "N")
                    )
                } else {
                    // A link is followed only when linkType is deep_link ignoring case and link is
                    // non-null and non-empty; otherwise the item falls through to the listener.
                    if (dataModel.linkType?.equals("deep_link", true) == true && dataModel.link != null && dataModel.link?.length != 0) {

                        // These two section types go to the listener even when they carry a deep
                        // link, returning before canOpenUrl runs.
                        if (dataModel.sectionType.equals("YOUR_SOUL_PURPOSE", true) || dataModel.sectionType
                                .equals("KARMAS_STORED_IN_CHAKRAS", true)
                        ) {
                            listener.listItem(
                                dataModel,
                                holder.txtTitle,
                                holder.imgBackground,
                                holder.txtTitle
                            )
                            return@setOnClickListener
                        }

                        (context as Activity).canOpenUrl(dataModel.link.toString(), "Y")
                        return@setOnClickListener
                    }
                    listener.listItem(
                        dataModel,
                        holder.txtTitle,
                        holder.imgBackground,
                        holder.txtTitle
                    )
                }
            }

            // Only a boxPaidType of PAID, in any case, shows the lock; the else branch hides it
            // again on recycled rows.
            if (dataModel.boxPaidType.equals("PAID", true)) {
                holder.imgLockIcon.visible()
            } else {
                holder.imgLockIcon.gone()
            }

            holder.imgBackground.transitionName = "image_trans_$position"
            holder.txtTitle.transitionName = "title_trans_$position"
            // backgroundColor is stored without the hash, so FFF8E2 becomes #FFF8E2 before
            // parsing.
            holder.imgBackground.setBackgroundColor(Color.parseColor("#" + dataModel.backgroundColor))

            val imageUrl = CreatePreSignedUrl.gets3Imageurl(URL(dataModel.backgroundImage).file)
            holder.imgBackground.loadGlideCache(imageUrl)
            // The computed URL is kept on the item, so the model handed to the listener on a later
            // tap carries it.
            dataModel.presignedBackgroundImage = imageUrl
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgBackground: AppCompatImageView = itemView.findViewById(R.id.imgBackground)
        val imgLockIcon: AppCompatImageView = itemView.findViewById(R.id.imgLockIcon)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val cardView: MaterialCardView = itemView.findViewById(R.id.cardView)
    }
}
