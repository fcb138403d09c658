/*
 * Handles the reply to a planets-on-fingers request. On failure or an empty body it hides the
 * progress HUD and shows a try-later toast. On a body flagged "Y" it fills the activity's header
 * views and rebuilds the container with one inflated card per listed planet. Each card marks the
 * planet's two-letter abbreviation in its sign's cell and, when a mantra title starts with the
 * planet name, fills three text pairs: where the planet sits on the hand, the activity's generic
 * mantra, and a numbered personalized mantra. The callback keeps no state of its own: it reads and
 * writes the views of the activity passed in and calls that activity's helpers. ProgressHUD.hide
 * runs first on every path, and any exception while rendering is logged and ends the card loop.
 */
package com.talledor.activities

import android.text.Html
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.talledor.R
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.utils.inflate
import com.talledor.utils.loadOriginal
import com.talledor.utils.toast
import com.talledor.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.Locale

/**
 * Retrofit callback bound to one FindPlanetsOnFingerActivity, whose reference is the only thing it
 * holds. Retrofit invokes one of its two methods per call. Both methods touch views, which Android
 * allows only on the main thread, where Retrofit delivers enqueued callbacks by default.
 */
class PlanetCallback(private val activity : FindPlanetsOnFingerActivity)  : Callback<Models.PlanetOnFingerModel> {

    /**
     * Retrofit calls this when no HTTP reply could be obtained or the reply could not be
     * processed, so there is no model to show and only the toast is produced.
     */
    override fun onFailure(call: Call<Models.PlanetOnFingerModel>, t: Throwable)
    {
        // The HUD is hidden on failure as well, so it never stays up, and the user is told to try
        // later.
        ProgressHUD.hide()
        // Logged at debug level through Timber, so it shows up only where a Timber tree has been
        // planted.
        Timber.d(t)
        toast(activity, activity.getString(R.string.str_oops_try_later))
    }

    /**
     * Runs for every HTTP reply, error codes included, so the body is checked before anything is
     * rendered.
     */
    override fun onResponse(call: Call<Models.PlanetOnFingerModel>, response:  Response<Models.PlanetOnFingerModel>)
    {
        // Hidden before any check, so the early return below and an exception inside the try both
        // leave the HUD down.
        ProgressHUD.hide()
        // A response without a body (a non-2xx one among them) only tells the user to try later.
        if (response.body() == null) {
            toast(activity, activity.getString(R.string.str_oops_try_later))
            return
        }
        // The info icon opens the fingers info sheet, as the title does.
        activity.imgInfo.setOnClickListener(PlanetsInfoClickListener(activity))
        // Everything that reads the model or inflates views sits in this try. A throw ends the
        // remaining cards and is only logged, with no toast. Causes include a planet name shorter
        // than two characters, a matching mantra with no details, or a description whose text
        // before its first dot is not an integer.
        try
        {
            // Retrofit parses a body only for 2xx replies, so a reply that got past the null check
            // above also passes this test.
            if (response.isSuccessful)
            {
                // Re-read here so the null test below lets Kotlin smart-cast it for the field
                // accesses that follow.
                val planetResponse = response.body()
                // Only a body whose successFlag is exactly "Y" is rendered. Any other flag leaves
                // the screen unchanged, with no message shown.
                if(planetResponse != null && planetResponse.successFlag == "Y")
                {
                    // details carries the header texts. items is the list of planet placements
                    // that drives the cards, and mantras holds the entries looked up by title for
                    // each card.
                    val responseDetails = planetResponse.details
                    val ltsItem = responseDetails.items
                    val ltsMantra = responseDetails.mantras

                    // The use title and use description are written on every rendered response,
                    // even when the top card below is not shown because the title is empty.
                    activity.findViewById<TextView>(R.id.UseTitle).also {
                        it.text = responseDetails.useTitle
                    }

                    activity.findViewById<TextView>(R.id.UseDescription).also {
                        it.text = responseDetails.useDescription
                    }

                    // The top card is only ever made visible here. An empty title leaves it in
                    // whatever state the layout or an earlier response left it, and its title,
                    // description and image keep their previous content.
                    if(responseDetails.title.isNotEmpty())
                    {
                        activity.findViewById<CardView>(R.id.topCard).visible()

                        // A "Y" infoFlag puts the info drawable at the title's end edge, and the
                        // zeros mean no drawable on the other three sides. Nothing in this method
                        // removes it, so a later response with a different flag keeps the icon.
                        if(responseDetails.infoFlag == "Y")
                        {
                            activity.findViewById<TextView>(R.id.tvTitle).also {
                                it.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.info, 0)
                            }
                        }

                        // Each findViewById(R.id.tvTitle) returns the same view, so splitting the
                        // drawable, text and listener into separate blocks has no effect on the
                        // order of results.
                        activity.findViewById<TextView>(R.id.tvTitle).also {
                            it.text = responseDetails.title
                        }

                        activity.findViewById<TextView>(R.id.tvDescription).also {
                            it.text = responseDetails.description
                        }

                        activity.findViewById<TextView>(R.id.tvTitle).also {
                            // The title opens the fingers info sheet.
                            it.setOnClickListener(PlanetsInfoClickListener(activity))
                        }

                        activity.findViewById<ImageView>(R.id.imageLogo).also {
                            it.loadOriginal(responseDetails.imageUrl)
                        }
                    }

                    //Assign values to view
                    activity.assignValues(ltsItem)


                    // Cleared first so a repeated response replaces the cards instead of appending
                    // to them. assignValues above already received the full item list, including
                    // the planets that get no card below.
                    activity.findViewById<LinearLayout>(R.id.layoutContainer).removeAllViews()

                    // The card is inflated before the skip checks below. For a skipped planet it
                    // is simply never added to the container.
                    for (item in ltsItem)
                    {
                        // The new card is filled completely before the addView further down, so
                        // the container only receives finished cards.
                        val viewItem = activity.findViewById<LinearLayout>(R.id.layoutContainer).inflate(R.layout.item_cardview_planet_on_finger)

                        // Twelve cells, one per sign. Only the cell for this item's sign is
                        // written; the other cells are not touched in this code.
                        val tvAries = viewItem.findViewById<TextView>(R.id.tvAries)
                        val tvTaurus = viewItem.findViewById<TextView>(R.id.tvTaurus)
                        val tvGemini = viewItem.findViewById<TextView>(R.id.tvGemini)
                        val tvCapricorn = viewItem.findViewById<TextView>(R.id.tvCapricorn)
                        val tvAquarius = viewItem.findViewById<TextView>(R.id.tvAquarius)
                        val tvPisces = viewItem.findViewById<TextView>(R.id.tvPisces)
                        val tvCancer = viewItem.findViewById<TextView>(R.id.tvCancer)
                        val tvLeo  = viewItem.findViewById<TextView>(R.id.tvLeo)
                        val tvVirgo = viewItem.findViewById<TextView>(R.id.tvVirgo)
                        val tvLibra = viewItem.findViewById<TextView>(R.id.tvLibra)
                        val tvScorpio = viewItem.findViewById<TextView>(R.id.tvScorpio)
                        val tvSagittarius = viewItem.findViewById<TextView>(R.id.tvSagittarius)

                        // Three title and description pairs, filled inside the sign branch in this
                        // order: placement on the hand, generic mantra, personalized mantra.
                        val tvTitle1 = viewItem.findViewById<TextView>(R.id.tvTitle1)
                        val tvDescription1 = viewItem.findViewById<TextView>(R.id.tvDescription1)

                        val tvTitle2 = viewItem.findViewById<TextView>(R.id.tvTitle2)
                        val tvDescription2 = viewItem.findViewById<TextView>(R.id.tvDescription2)

                        val tvTitle3 = viewItem.findViewById<TextView>(R.id.tvTitle3)
                        val tvDescription3 = viewItem.findViewById<TextView>(R.id.tvDescription3)

                        // Scans the list for the first entry with the same planet as item and
                        // renders that entry, then breaks after adding the card. With distinct
                        // planet names that entry is item itself. If two items share a planet,
                        // both cards show the first entry's sign and mantra.
                        for(i in ltsItem)
                        {
                            if(item.planet != i.planet) continue

                            // Ascendant, Uranus, Neptune and Pluto get no card, because continue
                            // skips both the addView and the break. Later entries with the same
                            // planet are skipped the same way, so the scan ends without adding
                            // anything. startsWith also drops any name that merely begins with one
                            // of these words.
                            if(i.planet.startsWith("Ascendant")) continue
                            if(i.planet.startsWith("Uranus")) continue
                            if(i.planet.startsWith("Neptune")) continue
                            if(i.planet.startsWith("Pluto")) continue

                            // Left empty unless a matching mantra is found below
                            tvTitle1.text = ""
                            tvDescription1.text = Html.fromHtml("")
                            tvTitle2.text = ""
                            tvDescription2.text = Html.fromHtml("")
                            tvTitle3.text = ""
                            tvDescription3.text = Html.fromHtml("")

                            // Each sign maps to one finger and one of its three parts. Aries,
                            // Taurus and Gemini take the index finger's first, second and third
                            // parts. Capricorn, Aquarius and Pisces take the middle finger,
                            // Cancer, Leo and Virgo the ring finger, and Libra, Scorpio and
                            // Sagittarius the little finger. Any other sign value falls to the
                            // else branch, which writes nothing, so that card is added with no
                            // cell marked and blank text pairs.
                            when (i.sign)
                            {
                                "Aries" ->
                                {
                                    // The cell shows the first two characters of the planet name,
                                    // e.g. "Mars" gives "Ma". A one-character name throws
                                    // StringIndexOutOfBoundsException here, and the catch ends
                                    // rendering.
                                    tvAries.text =  i.planet.substring(0,2)

                                    // The first mantra whose title starts with the planet name is
                                    // used, and the loop breaks; e.g. planet "Sun" matches the
                                    // title "Sun Mantra". If no title matches, the three pairs
                                    // stay blank, but the card is still added with its sign cell
                                    // marked.
                                    for(mItem in ltsMantra)
                                    {
                                        // Both sides are lowercased with the same default locale,
                                        // so the prefix test ignores letter case.
                                        if(mItem.title.lowercase(Locale.getDefault()).startsWith(i.planet.lowercase(Locale.getDefault())))
                                        {
                                            tvTitle1.text = mItem.title
                                            // States the index finger, first part, with the planet
                                            // name in bold. fromHtml turns the b tags into bold
                                            // spans.
                                            tvDescription1.text = Html.fromHtml("Your <b>${i.planet}</b> is on your <b>index</b> finger - <b>first</b> part.")

                                            tvTitle2.text = activity.getString(R.string.str_generic_mantra)

                                            // The string returned by getGenericMantra is parsed as
                                            // HTML, like the other descriptions on the card.
                                            tvDescription2.text = Html.fromHtml(activity.getGenericMantra(i.planet))
                                            // Fallback when no detail contains a digit. first()
                                            // throws NoSuchElementException on an empty details
                                            // list, which ends rendering through the catch.
                                            var mantraDetail = mItem.details.first()

                                            // The last detail whose description contains any digit
                                            // wins. For descriptions "Om ...", "7. Om ..." and
                                            // "21. Om ...", the third one is chosen. With no
                                            // digits anywhere, the first detail stays.
                                            for (desc in mItem.details)
                                            {
                                                if (desc.description.matches(Regex(".*\\d.*")))
                                                    mantraDetail = desc
                                            }

                                            // The text before the first dot becomes the mantra
                                            // number: "21. Om ..." splits into "21" and " Om ...",
                                            // giving 21. If that piece is not a plain integer,
                                            // e.g. "Om 21.", toInt throws NumberFormatException
                                            // and the catch ends rendering.
                                            val mantraNumber = mantraDetail.description.split(Regex("\\."), 0).first().toInt()
                                            var mText : String

                                            // Sun and Moon get "the" before their name in the
                                            // sentence, and other planets do not. This branch
                                            // assembles the sentence from string resources around
                                            // getNumberSuffix, while the other sign branches use
                                            // English literals.
                                            mText = if(i.planet == "Sun" || i.planet == "Moon")
                                                activity.getString(R.string.str_this_is) + " " + activity.getNumberSuffix(mantraNumber) + activity.getString(R.string.str_108_mantras) + " <b>${i.planet}</b>" + activity.getString(R.string.str_birthchart_based)
                                            else
                                                activity.getString(R.string.str_this_is) + " " + activity.getNumberSuffix(mantraNumber) + " " + activity.getString(R.string.str_108_mantras) + " <b>${i.planet}</b> " + activity.getString(R.string.str_birthchart_based)

                                            tvTitle3.text = activity.getString(R.string.str_personalized_mantra)
                                            // The personalized text joins the detail's
                                            // description, its subDesc, a blank line and the
                                            // number sentence with br tags, and the result is
                                            // parsed as HTML.
                                            tvDescription3.text = Html.fromHtml("${mantraDetail.description}<br>${mantraDetail.subDesc}<br><br>$mText")
                                            // Later mantras whose titles also match the planet are
                                            // ignored.
                                            break
                                        }

                                    }


                                }
                                "Gemini" ->
                                {
                                    // Gemini's cell; the placement text below names the index
                                    // finger, third part. Apart from the cell and that wording,
                                    // this branch runs the same steps as Aries, with the number
                                    // sentence written as an English literal.
                                    tvGemini.text =  i.planet.substring(0,2)

                                    for(mItem in ltsMantra)
                                    {
                                        if(mItem.title.lowercase(Locale.getDefault()).startsWith(i.planet.lowercase(Locale.getDefault())))
                                        {
                                            tvTitle1.text = mItem.title
                                            tvDescription1.text = Html.fromHtml("Your <b>${i.planet}</b> is on your <b>index</b> finger - <b>third</b> part.")

                                            tvTitle2.text = activity.getString(R.string.str_generic_mantra)

                                            tvDescription2.text = Html.fromHtml(activity.getGenericMantra(i.planet))
                                            var mantraDetail = mItem.details.first()

                                            for (desc in mItem.details)
                                            {
                                                if (desc.description.matches(Regex(".*\\d.*")))
                                                    mantraDetail = desc
                                            }

                                            // Worked case: a chosen description "3. Om ..." yields
                                            // 3, which is passed to the activity's getNumberSuffix
                                            // for the sentence.
                                            val mantraNumber = mantraDetail.description.split(Regex("\\."), 0).first().toInt()
                                            var mText : String

                                            // For planet "Moon" the sentence reads "mantras for
                                            // the Moon", and for "Mars" it reads "mantras for
                                            // Mars", with the planet name in bold.
                                            mText = if(i.planet == "Sun" || i.planet == "Moon")
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for the <b>${i.planet}</b> based on your birthchart."
                                            else
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for <b>${i.planet}</b> based on your birthchart."

                                            tvTitle3.text = activity.getString(R.string.str_personalized_mantra)
                                            tvDescription3.text = Html.fromHtml("${mantraDetail.description}<br>${mantraDetail.subDesc}<br><br>$mText")
                                            break
                                        }
                                    }

                                }
                                "Cancer" ->
                                {
                                    // Cancer maps to the ring finger, first part.
                                    tvCancer.text =  i.planet.substring(0,2)

                                    for(mItem in ltsMantra)
                                    {
                                        if(mItem.title.lowercase(Locale.getDefault()).startsWith(i.planet.lowercase(Locale.getDefault())))
                                        {
                                            tvTitle1.text = mItem.title
                                            tvDescription1.text = Html.fromHtml("Your <b>${i.planet}</b> is on your <b>ring</b> finger - <b>first</b> part.")

                                            tvTitle2.text = activity.getString(R.string.str_generic_mantra)

                                            tvDescription2.text = Html.fromHtml(activity.getGenericMantra(i.planet))
                                            // Same detail selection as in the Aries branch: the
                                            // first detail is the fallback, replaced by the last
                                            // one that contains a digit.
                                            var mantraDetail = mItem.details.first()

                                            for (desc in mItem.details)
                                            {
                                                if (desc.description.matches(Regex(".*\\d.*")))
                                                    mantraDetail = desc
                                            }

                                            // The number is not range-checked: any integer before
                                            // the first dot is passed on, whatever the fixed "108"
                                            // in the sentence.
                                            val mantraNumber = mantraDetail.description.split(Regex("\\."), 0).first().toInt()
                                            var mText : String

                                            mText = if(i.planet == "Sun" || i.planet == "Moon")
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for the <b>${i.planet}</b> based on your birthchart."
                                            else
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for <b>${i.planet}</b> based on your birthchart."

                                            tvTitle3.text = activity.getString(R.string.str_personalized_mantra)
                                            tvDescription3.text = Html.fromHtml("${mantraDetail.description}<br>${mantraDetail.subDesc}<br><br>$mText")
                                            break
                                        }

                                    }

                                }
                                "Leo" ->
                                {
                                    // Leo maps to the ring finger, second part.
                                    tvLeo.text =  i.planet.substring(0,2)

                                    for(mItem in ltsMantra)
                                    {
                                        if( mItem.title.lowercase(Locale.getDefault()).startsWith(i.planet.lowercase(Locale.getDefault())))
                                        {
                                            tvTitle1.text = mItem.title
                                            tvDescription1.text = Html.fromHtml("Your <b>${i.planet}</b> is on your <b>ring</b> finger - <b>second</b> part.")
                                            tvTitle2.text = activity.getString(R.string.str_generic_mantra)
                                            tvDescription2.text = Html.fromHtml(activity.getGenericMantra(i.planet))
                                            // A matching mantra with an empty details list throws
                                            // here after the first two pairs for this card have
                                            // been set. The card is then never added.
                                            var mantraDetail = mItem.details.first()

                                            for (desc in mItem.details)
                                            {
                                                if (desc.description.matches(Regex(".*\\d.*")))
                                                    mantraDetail = desc
                                            }

                                            val mantraNumber = mantraDetail.description.split(Regex("\\."), 0).first().toInt()
                                            var mText : String

                                            mText = if(i.planet == "Sun" || i.planet == "Moon")
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for the <b>${i.planet}</b> based on your birthchart."
                                            else
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for <b>${i.planet}</b> based on your birthchart."

                                            tvTitle3.text = activity.getString(R.string.str_personalized_mantra)
                                            tvDescription3.text = Html.fromHtml("${mantraDetail.description}<br>${mantraDetail.subDesc}<br><br>$mText")
                                            break
                                        }

                                    }

                                }
                                "Virgo" ->
                                {
                                    // Virgo maps to the ring finger, third part.
                                    tvVirgo.text = i.planet.substring(0, 2)

                                    for (mItem in ltsMantra)
                                    {
                                        if (mItem.title.lowercase(Locale.getDefault()).startsWith(i.planet.lowercase(Locale.getDefault())))
                                        {
                                            tvTitle1.text = mItem.title
                                            tvDescription1.text = Html.fromHtml("Your <b>${i.planet}</b> is on your <b>ring</b> finger - <b>third</b> part.")
                                            tvTitle2.text = activity.getString(R.string.str_generic_mantra)
                                            tvDescription2.text = Html.fromHtml(activity.getGenericMantra(i.planet))
                                            var mantraDetail = mItem.details.first()

                                            for (desc in mItem.details)
                                            {
                                                if (desc.description.matches(Regex(".*\\d.*")))
                                                    mantraDetail = desc
                                            }

                                            // Nothing is trimmed, so a leading space as in " 5.
                                            // Om" makes the first piece " 5" and toInt throws.
                                            val mantraNumber = mantraDetail.description.split(Regex("\\."), 0).first().toInt()
                                            var mText: String

                                            mText = if (i.planet == "Sun" || i.planet == "Moon")
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for the <b>${i.planet}</b> based on your birthchart."
                                            else
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for <b>${i.planet}</b> based on your birthchart."

                                            tvTitle3.text = activity.getString(R.string.str_personalized_mantra)
                                            tvDescription3.text = Html.fromHtml("${mantraDetail.description}<br>${mantraDetail.subDesc}<br><br>$mText")
                                            break
                                        }
                                    }

                                }
                                "Libra" ->
                                {
                                    // Libra maps to the little finger, first part.
                                    tvLibra.text = i.planet.substring(0, 2)

                                    for (mItem in ltsMantra)
                                    {
                                        if (mItem.title.lowercase(Locale.getDefault()).startsWith(i.planet.lowercase(Locale.getDefault())))
                                        {
                                            tvTitle1.text = mItem.title
                                            tvDescription1.text = Html.fromHtml("Your <b>${i.planet}</b> is on your <b>little</b> finger - <b>first</b> part.")

                                            tvTitle2.text = activity.getString(R.string.str_generic_mantra)

                                            tvDescription2.text = Html.fromHtml(activity.getGenericMantra(i.planet))
                                            var mantraDetail = mItem.details.first()

                                            for (desc in mItem.details)
                                            {
                                                if (desc.description.matches(Regex(".*\\d.*")))
                                                    mantraDetail = desc
                                            }

                                            // Splitting uses every dot, but only the first piece
                                            // is read, so "12.5. Om" still gives 12.
                                            val mantraNumber = mantraDetail.description.split(Regex("\\."), 0).first().toInt()
                                            var mText: String

                                            mText = if (i.planet == "Sun" || i.planet == "Moon")
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for the <b>${i.planet}</b> based on your birthchart."
                                            else
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for <b>${i.planet}</b> based on your birthchart."

                                            tvTitle3.text = activity.getString(R.string.str_personalized_mantra)
                                            tvDescription3.text = Html.fromHtml("${mantraDetail.description}<br>${mantraDetail.subDesc}<br><br>$mText")
                                            break
                                        }
                                    }

                                }
                                "Scorpio" ->
                                {
                                    // Scorpio maps to the little finger, second part.
                                    tvScorpio.text = i.planet.substring(0, 2)

                                    for (mItem in ltsMantra)
                                    {
                                        if (mItem.title.lowercase(Locale.getDefault()).startsWith(i.planet.lowercase(Locale.getDefault())))
                                        {
                                            tvTitle1.text = mItem.title
                                            tvDescription1.text = Html.fromHtml("Your <b>${i.planet}</b> is on your <b>little</b> finger - <b>second</b> part.")

                                            tvTitle2.text = activity.getString(R.string.str_generic_mantra)

                                            tvDescription2.text = Html.fromHtml(activity.getGenericMantra(i.planet))
                                            var mantraDetail = mItem.details.first()

                                            for (desc in mItem.details)
                                            {
                                                if (desc.description.matches(Regex(".*\\d.*")))
                                                    mantraDetail = desc
                                            }

                                            val mantraNumber = mantraDetail.description.split(Regex("\\."), 0).first().toInt()
                                            var mText: String

                                            mText = if (i.planet == "Sun" || i.planet == "Moon")
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for the <b>${i.planet}</b> based on your birthchart."
                                            else
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for <b>${i.planet}</b> based on your birthchart."

                                            // tvTitle3 gets the personalized-mantra heading only
                                            // when a matching mantra was found. Otherwise it keeps
                                            // the blank value set before the when.
                                            tvTitle3.text = activity.getString(R.string.str_personalized_mantra)
                                            tvDescription3.text = Html.fromHtml("${mantraDetail.description}<br>${mantraDetail.subDesc}<br><br>$mText")
                                            break
                                        }
                                    }
                                }
                                "Aquarius" ->
                                {
                                    // Aquarius maps to the middle finger, second part.
                                    tvAquarius.text = i.planet.substring(0, 2)

                                    for (mItem in ltsMantra)
                                    {
                                        if (mItem.title.lowercase(Locale.getDefault()).startsWith(i.planet.lowercase(Locale.getDefault())))
                                        {
                                            tvTitle1.text = mItem.title
                                            tvDescription1.text = Html.fromHtml("Your <b>${i.planet}</b> is on your <b>middle</b> finger - <b>second</b> part.")

                                            tvTitle2.text = activity.getString(R.string.str_generic_mantra)

                                            tvDescription2.text = Html.fromHtml(activity.getGenericMantra(i.planet))
                                            var mantraDetail = mItem.details.first()

                                            for (desc in mItem.details)
                                            {
                                                if (desc.description.matches(Regex(".*\\d.*")))
                                                    mantraDetail = desc
                                            }

                                            // A description such as "Mantra 4. text" contains a
                                            // digit and can be chosen above. Its first piece
                                            // "Mantra 4" does not parse, so rendering stops at
                                            // this line.
                                            val mantraNumber = mantraDetail.description.split(Regex("\\."), 0).first().toInt()
                                            var mText: String

                                            mText = if (i.planet == "Sun" || i.planet == "Moon")
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for the <b>${i.planet}</b> based on your birthchart."
                                            else
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for <b>${i.planet}</b> based on your birthchart."

                                            tvTitle3.text = activity.getString(R.string.str_personalized_mantra)
                                            tvDescription3.text = Html.fromHtml("${mantraDetail.description}<br>${mantraDetail.subDesc}<br><br>$mText")
                                            break
                                        }
                                    }
                                }
                                "Pisces" ->
                                {
                                    // Pisces maps to the middle finger, third part.
                                    tvPisces.text = i.planet.substring(0, 2)

                                    for (mItem in ltsMantra)
                                    {
                                        if (mItem.title.lowercase(Locale.getDefault()).startsWith(i.planet.lowercase(Locale.getDefault())))
                                        {
                                            tvTitle1.text = mItem.title
                                            tvDescription1.text = Html.fromHtml("Your <b>${i.planet}</b> is on your <b>middle</b> finger - <b>third</b> part.")

                                            tvTitle2.text = activity.getString(R.string.str_generic_mantra)

                                            tvDescription2.text = Html.fromHtml(activity.getGenericMantra(i.planet))
                                            var mantraDetail = mItem.details.first()

                                            for (desc in mItem.details)
                                            {
                                                if (desc.description.matches(Regex(".*\\d.*")))
                                                    mantraDetail = desc
                                            }

                                            val mantraNumber = mantraDetail.description.split(Regex("\\."), 0).first().toInt()
                                            var mText: String

                                            mText = if (i.planet == "Sun" || i.planet == "Moon")
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for the <b>${i.planet}</b> based on your birthchart."
                                            else
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for <b>${i.planet}</b> based on your birthchart."

                                            tvTitle3.text = activity.getString(R.string.str_personalized_mantra)
                                            tvDescription3.text = Html.fromHtml("${mantraDetail.description}<br>${mantraDetail.subDesc}<br><br>$mText")
                                            break
                                        }
                                    }
                                }
                                "Taurus" ->
                                {
                                    // Taurus maps to the index finger, second part.
                                    tvTaurus.text = i.planet.substring(0, 2)

                                    for (mItem in ltsMantra)
                                    {
                                        if (mItem.title.lowercase(Locale.getDefault()).startsWith(i.planet.lowercase(Locale.getDefault())))
                                        {
                                            tvTitle1.text = mItem.title
                                            tvDescription1.text = Html.fromHtml("Your <b>${i.planet}</b> is on your <b>index</b> finger - <b>second</b> part.")

                                            tvTitle2.text = activity.getString(R.string.str_generic_mantra)

                                            tvDescription2.text = Html.fromHtml(activity.getGenericMantra(i.planet))
                                            var mantraDetail = mItem.details.first()

                                            for (desc in mItem.details)
                                            {
                                                if (desc.description.matches(Regex(".*\\d.*")))
                                                    mantraDetail = desc
                                            }

                                            val mantraNumber = mantraDetail.description.split(Regex("\\."), 0).first().toInt()
                                            var mText: String

                                            mText = if (i.planet == "Sun" || i.planet == "Moon")
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for the <b>${i.planet}</b> based on your birthchart."
                                            else
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for <b>${i.planet}</b> based on your birthchart."

                                            tvTitle3.text = activity.getString(R.string.str_personalized_mantra)
                                            // description and subDesc are inserted into the markup
                                            // unescaped, so any HTML tags inside them are
                                            // interpreted by fromHtml as well.
                                            tvDescription3.text = Html.fromHtml("${mantraDetail.description}<br>${mantraDetail.subDesc}<br><br>$mText")
                                            break
                                        }

                                    }
                                }
                                "Capricorn" ->
                                {
                                    // Capricorn maps to the middle finger, first part.
                                    tvCapricorn.text = i.planet.substring(0, 2)

                                    for (mItem in ltsMantra)
                                    {
                                        if (mItem.title.lowercase(Locale.getDefault()).startsWith(i.planet.lowercase(Locale.getDefault())))
                                        {
                                            tvTitle1.text = mItem.title
                                            tvDescription1.text = Html.fromHtml("Your <b>${i.planet}</b> is on your <b>middle</b> finger - <b>first</b> part.")

                                            tvTitle2.text = activity.getString(R.string.str_generic_mantra)

                                            tvDescription2.text = Html.fromHtml(activity.getGenericMantra(i.planet))
                                            var mantraDetail = mItem.details.first()

                                            for (desc in mItem.details)
                                            {
                                                if (desc.description.matches(Regex(".*\\d.*")))
                                                    mantraDetail = desc
                                            }

                                            // With details "Om namah" and "9. Om", the loop above
                                            // picks "9. Om", and this line gives 9.
                                            val mantraNumber = mantraDetail.description.split(Regex("\\."), 0).first().toInt()
                                            var mText: String

                                            mText = if (i.planet == "Sun" || i.planet == "Moon")
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for the <b>${i.planet}</b> based on your birthchart."
                                            else
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for <b>${i.planet}</b> based on your birthchart."

                                            tvTitle3.text = activity.getString(R.string.str_personalized_mantra)
                                            tvDescription3.text = Html.fromHtml("${mantraDetail.description}<br>${mantraDetail.subDesc}<br><br>$mText")
                                            break
                                        }
                                    }
                                }
                                "Sagittarius" ->
                                {
                                    // Sagittarius maps to the little finger, third part.
                                    tvSagittarius.text = i.planet.substring(0, 2)

                                    for (mItem in ltsMantra)
                                    {
                                        if (mItem.title.lowercase(Locale.getDefault()).startsWith(i.planet.lowercase(Locale.getDefault())))
                                        {
                                            tvTitle1.text = mItem.title
                                            tvDescription1.text = Html.fromHtml("Your <b>${i.planet}</b> is on your <b>little</b> finger - <b>third</b> part.")

                                            tvTitle2.text = activity.getString(R.string.str_generic_mantra)

                                            tvDescription2.text = Html.fromHtml(activity.getGenericMantra(i.planet))
                                            var mantraDetail = mItem.details.first()

                                            for (desc in mItem.details)
                                            {
                                                if (desc.description.matches(Regex(".*\\d.*")))
                                                    mantraDetail = desc
                                            }

                                            val mantraNumber = mantraDetail.description.split(Regex("\\."), 0).first().toInt()
                                            var mText: String

                                            mText = if (i.planet == "Sun" || i.planet == "Moon")
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for the <b>${i.planet}</b> based on your birthchart."
                                            else
                                                "This is the ${activity.getNumberSuffix(mantraNumber)} out of 108 mantras for <b>${i.planet}</b> based on your birthchart."

                                            tvTitle3.text = activity.getString(R.string.str_personalized_mantra)
                                            // This card's three pairs are final after this line,
                                            // and the card is added right after the when.
                                            tvDescription3.text = Html.fromHtml("${mantraDetail.description}<br>${mantraDetail.subDesc}<br><br>$mText")
                                            break
                                        }
                                    }
                                }
                                else -> ""
                            }

                            // Reached only for an entry that passed the skip checks. The card is
                            // added even when no mantra matched or the sign was not one of the
                            // twelve.
                            activity.findViewById<LinearLayout>(R.id.layoutContainer).addView(viewItem)

                            // Ends the inner scan after one card, so each outer item adds at most
                            // one card.
                            break
                        }
                    }
                }
            }
        }
        catch (e: Exception)
        {
            // Debug-level log only, and the user sees no message. Cards added before the exception
            // stay in the container, the remaining items get none, and the HUD is already hidden.
            Timber.d(e)
        }
    }

}
