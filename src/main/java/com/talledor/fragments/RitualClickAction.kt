/*
 * Routes a tap on a ritual grid item by its section and unlock flag. In the view-all, top-rituals
 * and mantra-for-today sections, an unlocked item ("Y") logs an event named after its key. It then
 * opens a detail screen with the date from NewRitualsFragment.calendar and the profile fields held
 * in the fragment's companion. A locked item in those sections opens SubscriptionActivity with the
 * RITUALS/MANTRA tags. Any other section goes to SubscriptionActivity with the
 * personalized-rituals tags, whatever its unlock flag.
 */
package com.talledor.fragments

import android.content.Intent
import com.talledor.activities.MantraDetailActivity
import com.talledor.activities.RitualsDetailsActivity
import com.talledor.fragments.NewRitualsFragment.Companion.calendar
import com.talledor.fragments.NewRitualsFragment.Companion.profileId
import com.talledor.fragments.NewRitualsFragment.Companion.profileImage
import com.talledor.fragments.NewRitualsFragment.Companion.profileName
import com.talledor.models.Models
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.event
import com.talledor.utils.gotoActivity
import java.text.SimpleDateFormat
import java.util.Locale

class RitualClickAction(private val fragment: NewRitualsFragment) :
    (Models.NewRitualsModel.DetailsModel.NewRitualInnerItem.GridItemModel) -> Unit {

    override fun invoke(it: Models.NewRitualsModel.DetailsModel.NewRitualInnerItem.GridItemModel) {
        println(":// MyTopRitualsAdapter Title  ${it.title}")
        println(":// MyTopRitualsAdapter Section${it.section}")
        println(":// MyTopRitualsAdapter UnlockFlag${it.unlockFlag}")
        // Section and flag are compared as exact strings; any unlockFlag other than "Y", including
        // null, counts as locked.
        if (it.section == "VIEW_ALL_RITUALS_SECTION") {
            if (it.unlockFlag == "Y") {
                event("${it.key}")
                // Locale.US keeps the date in ASCII digits whatever the app language is, e.g. a
                // calendar set to 5 March 2024 gives "2024-03-05".
                val formattedDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US
                ).format(calendar.time)

                // requireActivity and requireContext throw if the fragment is not attached, so the
                // ?. here never skips the call.
                fragment.requireActivity()?.startActivity(
                    Intent(
                        fragment.requireContext(),
                        RitualsDetailsActivity::class.java
                    )
                        .putExtra("date", formattedDate)
                        .putExtra("ritualType", it.key)
                        .putExtra("profileId", profileId)
                        .putExtra("profileName", profileName)
                        .putExtra("profileImage", profileImage)
                )
            } else {
                // The locked branch uses activity?. and does nothing when the fragment has no
                // activity.
                fragment.activity?.gotoActivity(
                    SubscriptionActivity::class,
                    mapOf("PremiumTagType" to "RITUALS", "sectionName" to "MANTRA")
                )
            }
        } else if (it.section == "TOP_RITUALS_SECTION") {
            // Same extras and target screen as the view-all branch; only the section name differs.
            if (it.unlockFlag == "Y") {
                event("${it.key}")
                val formattedDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US
                ).format(calendar.time)

                fragment.requireActivity()?.startActivity(
                    Intent(
                        fragment.requireContext(),
                        RitualsDetailsActivity::class.java
                    )
                        .putExtra("date", formattedDate)
                        .putExtra("ritualType", it.key)
                        .putExtra("profileId", profileId)
                        .putExtra("profileName", profileName)
                        .putExtra("profileImage", profileImage)

                )
            } else {
                fragment.activity?.gotoActivity(
                    SubscriptionActivity::class,
                    mapOf("PremiumTagType" to "RITUALS", "sectionName" to "MANTRA")
                )
            }
        } else if (it.section == "MANTRA_FOR_TODAY_SECTION") {
            // Mantras open MantraDetailActivity with the same five extras that the ritual screens
            // get.
            if (it.unlockFlag == "Y") {
                event("${it.key}")
                val formattedDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US
                ).format(calendar.time)
                // Unlike the two ritual branches, this start is simply skipped when the fragment
                // has no activity.
                fragment.activity?.startActivity(
                    Intent(
                        fragment.requireContext(),
                        MantraDetailActivity::class.java
                    )
                        .putExtra("profileId", profileId)
                        .putExtra("profileName", profileName)
                        .putExtra("profileImage", profileImage)
                        .putExtra("date", formattedDate)
                        .putExtra("ritualType", it.key)
                )


            } else {
                fragment.activity?.gotoActivity(
                    SubscriptionActivity::class,
                    mapOf("PremiumTagType" to "RITUALS", "sectionName" to "MANTRA")
                )
            }
        } else {
            // Reached for any unrecognized or null section, and sends "Type" in addition to the
            // premium tag and section name.
            fragment.activity?.gotoActivity(
                SubscriptionActivity::class, mapOf(
                    "Type" to "PERSONALIZED_RITUALS",
                    "PremiumTagType" to "RITUALS",
                    "sectionName" to "PERSONALIZED_RITUALS"
                )
            )
        }
    }
}
