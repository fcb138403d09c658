/*
 * These top-level helpers fill the boxes of a chart view. A colon-separated string of entries such
 * as "Su:MoR" is split, and each entry becomes a planet icon plus a label added to a
 * LinearLayoutCompat. setBoxInnerTextViewsNew uses inflated item layouts, or a two-span grid
 * RecyclerView when a box has more than two entries, and a tap on a single item parses fullContent
 * to open a content list screen. setTxtColor colors the sign abbreviation inside a label, and the
 * sign image functions map sign numbers to drawables, with Pisces as the fallback.
 */
package com.talledor.chartutils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel
import com.talledor.personalityprofile.ui.BirthChartViewActivity
import com.talledor.personalityprofile.ui.PersonalityProfileContentListActivity
import com.talledor.utils.L
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.visible
import com.google.gson.Gson

/**
 * Adds views for each colon-separated entry in order: an icon for every entry except "As", then a
 * text label, all appended to linearLayout and never cleared first. Font size is in sp; sizes and
 * margins are raw pixels.
 */
fun setBoxInnerTextViews(
    baseActivity: BaseActivity,
    linearLayout: LinearLayoutCompat,
    boxTexts: String,
    fontSize: Int,
    typefaceMedium: Typeface,
    typefaceBold: Typeface
){
    try {
        // "Su:MoR" gives ["Su", "MoR"]. An empty boxTexts gives [""], and any entry shorter than
        // two characters makes substring throw. The catch at the end then stops the loop, and
        // views already added stay in the layout.
        val strBoxTexts: Array<String> = boxTexts.split(":").toTypedArray()
        println(":// planets split $boxTexts")
        for (strBoxText in strBoxTexts) {
            // Only the first two characters choose the icon and label, so "MoR" is treated as "Mo"
            // and any suffix is dropped in this function.
            val shownText=strBoxText.substring(0,2)
            val imgPlanet = ImageView(baseActivity)
            imgPlanet.layoutParams = LinearLayoutCompat.LayoutParams(55, 55)
            // The match ignores case, but an unknown code leaves the ImageView without a drawable.
            // It is still added unless the code is exactly "As", because that check is
            // case-sensitive.
            if (shownText.equals("Su", ignoreCase = true)) {
                imgPlanet.setImageResource(R.drawable.ic_predicition_small_sun)
            } else if (shownText.equals("Mo", ignoreCase = true)) {
                imgPlanet.setImageResource(R.drawable.ic_predicition_small_moon)
            } else if (shownText.equals("Me", ignoreCase = true)) {
                imgPlanet.setImageResource(R.drawable.ic_predicition_small_mercury)
            } else if (shownText.equals("Ma", ignoreCase = true)) {
                imgPlanet.setImageResource(R.drawable.ic_predicition_small_mars)
            } else if (shownText.equals("Ju", ignoreCase = true)) {
                imgPlanet.setImageResource(R.drawable.ic_predicition_small_jupiter)
            } else if (shownText.equals("Ve", ignoreCase = true)) {
                imgPlanet.setImageResource(R.drawable.ic_predicition_small_venus)
            } else if (shownText.equals("Sa", ignoreCase = true)) {
                imgPlanet.setImageResource(R.drawable.ic_predicition_small_saturn)
            } else if (shownText.equals("Ra", ignoreCase = true)) {
                imgPlanet.setImageResource(R.drawable.ic_predicition_small_rahu)
            } else if (shownText.equals("Ke", ignoreCase = true)) {
                imgPlanet.setImageResource(R.drawable.ic_predicition_small_ketu)
            }
            if (shownText != "As") {
                linearLayout.addView(imgPlanet)
            }
            val planetTextView = TextView(baseActivity)

            // The ascendant label gets 2 px above and below. Other labels get a -8 px top margin,
            // which pulls them up against the icon added just before them.
            if (shownText == "As"){
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 2, 0, 2)
                planetTextView.layoutParams = layoutParams
            }else{
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, -8, 0, 0)
                planetTextView.layoutParams = layoutParams
            }

            planetTextView.typeface=typefaceMedium
            planetTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
            println(":// planets shownText $shownText")
            // The ascendant is shown as "Asc"; every other label shows the raw two-letter code.
            if (shownText == "As") {
                planetTextView.text = "Asc"
            } else {
                planetTextView.text = shownText
            }
            planetTextView.setTextColor(ContextCompat.getColor(baseActivity,R.color.color_both_black))
            linearLayout.addView(planetTextView)

        }
    }catch (e:Exception){
        // Only failures during view building reach this catch; it logs the exception and returns.
        L.e("error",e.toString())
    }
}

/**
 * Works like setBoxInnerTextViews, with these changes. Entries use the item_planet_chart layout.
 * Retrograde entries ending in "R" are labelled with "(R)". More than two entries switch to a
 * RecyclerView grid. Tapping an item opens PersonalityProfileContentListActivity with the section
 * type looked up from fullContent.
 */
fun setBoxInnerTextViewsNew(
    baseActivity: FragmentActivity,
    linearLayout: LinearLayoutCompat,
    boxTexts: String,
    fontSize: Int,
    typefaceMedium: Typeface,
    typefaceBold: Typeface,
    orientation:String,
    fullContent:String
){
    try {
        val strBoxTexts: Array<String> = boxTexts.split(":").toTypedArray()
        println(":// planets split $boxTexts")
        // More than two planets in a box are shown in a two-span grid
        if (strBoxTexts.size>2){
            println(":// entered 2 plus")
            // The layout is inflated with a null parent, so the layout_* attributes on its root
            // are not applied. The LinearLayoutCompat gives it default params in addView.
            val recyclerView=baseActivity.layoutInflater.inflate(R.layout.layout_recycler_planets,null)
            val recyclerViewItem=recyclerView.findViewById<RecyclerView>(R.id.recycler_planets)
            recyclerViewItem.setHasFixedSize(true)
            // The comparison is exact and case-sensitive; any other orientation string, including
            // "horizontal", gives a vertical grid.
            if (orientation =="HORIZONTAL" ){
                recyclerViewItem.layoutManager=GridLayoutManager(baseActivity,2,RecyclerView.HORIZONTAL,false)
            }else{
                recyclerViewItem.layoutManager=GridLayoutManager(baseActivity,2,GridLayoutManager.VERTICAL,false)
            }

            // The adapter receives the whole split array and the unparsed fullContent; how it
            // renders and handles taps is decided there.
            val recyclerPlanetsAdapter=RecyclerPlanetsAdapter(strBoxTexts,fullContent)
            recyclerViewItem.adapter=recyclerPlanetsAdapter
            linearLayout.addView(recyclerView)

            linearLayout.setOnClickListener {
                println(":// fullContent if $fullContent")
            }
        }else {
            println(":// entered 2")
            for (strBoxText in strBoxTexts) {
                // shownText may gain "(R)" further down, while planetText keeps the bare
                // two-letter code used for matching planet keys on click.
                var shownText = strBoxText.substring(0, 2)
                val planetText= strBoxText.substring(0, 2)
                val planetChartItem=baseActivity.layoutInflater.inflate(R.layout.item_planet_chart,null)
                val imgPlanet=planetChartItem.findViewById<AppCompatImageView>(R.id.img_planet)
                val txtPlanetName=planetChartItem.findViewById<AppCompatTextView>(R.id.tv_planet_name)

                if (shownText.equals("Su", ignoreCase = true)) {
                    imgPlanet.setImageResource(R.drawable.ic_predicition_small_sun)
                } else if (shownText.equals("Mo", ignoreCase = true)) {
                    imgPlanet.setImageResource(R.drawable.ic_predicition_small_moon)
                } else if (shownText.equals("Me", ignoreCase = true)) {
                    imgPlanet.setImageResource(R.drawable.ic_predicition_small_mercury)
                } else if (shownText.equals("Ma", ignoreCase = true)) {
                    imgPlanet.setImageResource(R.drawable.ic_predicition_small_mars)
                } else if (shownText.equals("Ju", ignoreCase = true)) {
                    imgPlanet.setImageResource(R.drawable.ic_predicition_small_jupiter)
                } else if (shownText.equals("Ve", ignoreCase = true)) {
                    imgPlanet.setImageResource(R.drawable.ic_predicition_small_venus)
                } else if (shownText.equals("Sa", ignoreCase = true)) {
                    imgPlanet.setImageResource(R.drawable.ic_predicition_small_saturn)
                } else if (shownText.equals("Ra", ignoreCase = true)) {
                    imgPlanet.setImageResource(R.drawable.ic_predicition_small_rahu)
                } else if (shownText.equals("Ke", ignoreCase = true)) {
                    imgPlanet.setImageResource(R.drawable.ic_predicition_small_ketu)
                }
                // The icon is hidden with gone() for the exact code "As", so the ascendant item
                // shows only its label; all other codes call visible().
                if (shownText != "As") {
                    imgPlanet.visible()
                } else {
                    imgPlanet.gone()
                }
                linearLayout.addView(planetChartItem)

                // This lambda runs on tap, after the function has returned, so it is outside the
                // surrounding try. A Gson parse failure or a null in the details chain is not
                // handled by that catch. fullContent is parsed again on every tap.
                planetChartItem.setOnClickListener {
                    println(":// fullContent else $fullContent")
                    val gson = Gson()
                    val profileDetailsModel=gson.fromJson(fullContent,PersonalityProfileDetailsModel::class.java)
                    val planetsList=profileDetailsModel.details.details.planetsList
                    var selSectionType=""
                    // The loop does not break, so the last planet whose planetKey starts with the
                    // code wins. For example, "Sa" matches "Saturn", and a later key starting with
                    // "Sa" would replace it. startsWith is case-sensitive, and if nothing matches,
                    // Type is sent as "".
                    for(planet in planetsList){
                        if (planet.planetKey.startsWith(planetText)){
                            selSectionType=planet.sectionType
                        }
                    }
                    println(":// click received section $selSectionType")
                    println(":// click received $shownText")
                    // The profile fields are read from BirthChartViewActivity at tap time, not
                    // when the item is built, so they reflect whatever those fields hold then.
                    baseActivity.gotoActivity(PersonalityProfileContentListActivity::class, mapOf(
                        "ProfileId" to BirthChartViewActivity.profileId,
                        "ProfileImage" to BirthChartViewActivity.profileImage,
                        "ProfileName" to BirthChartViewActivity.profileName,
                        "Section" to "BIRTH_CHART_READING",
                        "Type" to selSectionType))

                }

                // "MaR" becomes "Ma(R)". The lambda above captures this var, so its log line shows
                // the updated text. Matching uses planetText, which is unaffected.
                if (strBoxText.endsWith("R")){
                    shownText="$shownText(R)"
                }
                println(":// planets shownText $shownText")
                // An entry like "AsR" becomes "As(R)" and fails this check, so it is shown with
                // that text rather than "Asc".
                if (shownText.equals("As")) {
                    txtPlanetName.text = "Asc"
                } else {
                    txtPlanetName.text = shownText
                }

            }
         }
    }catch (e:Exception){
        L.e("error",e.toString())
    }
}

/**
 * Colors the label in two steps: everything black, then a grey span from the sign abbreviation to
 * shownText.length. If no abbreviation is found, only the view's text color changes and its
 * current text is left as is; text is not set on the view in that branch.
 */
fun setTxtColor(
    text: String,
    shownText: String,
    baseActivity: BaseActivity,
    textView: TextView
) {
    if (!(text.contains("Ari") ||
                text.contains("Tau") ||
                text.contains("Gem") ||
                text.contains("Can") ||
                text.contains("Leo") ||
                text.contains("Vir") ||
                text.contains("Lib") ||
                text.contains("Sco") ||
                text.contains("Sag") ||
                text.contains("Cap") ||
                text.contains("Aqu") ||
                text.contains("Pis"))){
        textView.setTextColor(ContextCompat.getColor(baseActivity,R.color.txt_color_black))
    }else{

        var index=0

        // The checks run in zodiac order, not by position in the text. For "Cap Ari", "Ari" is
        // checked first, so index is 4. The else branch is reached only when one of these matches,
        // so index is always set here.
        if (text.contains("Ari")){
            index = text.indexOf("Ari")
        }else if (text.contains("Tau")){
            index = text.indexOf("Tau")
        }else if (text.contains("Gem")){
            index = text.indexOf("Gem")
        }else if (text.contains("Can")){
            index = text.indexOf("Can")
        }else if (text.contains("Leo")){
            index = text.indexOf("Leo")
        }else if (text.contains("Vir")){
            index = text.indexOf("Vir")
        }else if (text.contains("Lib")){
            index = text.indexOf("Lib")
        }else if (text.contains("Sco")){
            index = text.indexOf("Sco")
        }else if (text.contains("Sag")){
            index = text.indexOf("Sag")
        }else if (text.contains("Cap")){
            index = text.indexOf("Cap")
        }else if (text.contains("Aqu")){
            index = text.indexOf("Aqu")
        }else if (text.contains("Pis")){
            index = text.indexOf("Pis")
        }

        val spannableString = SpannableString(text)
        val blackSpan = ForegroundColorSpan(ContextCompat.getColor(baseActivity,R.color.txt_color_black))
        val greySpan = ForegroundColorSpan(ContextCompat.getColor(baseActivity,R.color.black_grey_color))
        spannableString.setSpan(blackSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // For text "Mo Leo" and shownText "Mo Leo", index is 3 and the grey span covers 3..6,
        // which is "Leo". shownText.length must lie between index and text.length, or setSpan
        // throws. That exception is not caught in this function.
        spannableString.setSpan(greySpan, index, shownText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.setText(spannableString)
    }

}

/**
 * Sign numbers 1 to 11 map to their own drawable. Every other value, including 12, 0 and
 * negatives, falls through to Pisces.
 */
fun setBoxSignImage(imageView: AppCompatImageView, signNumber: Int) {
    try {
        when (signNumber) {
            1 -> {
                imageView.setImageResource(R.drawable.ic_zs_aries)
            }
            2 -> {
                imageView.setImageResource(R.drawable.ic_zs_taurus)
            }
            3 -> {
                imageView.setImageResource(R.drawable.ic_zs_gemini)
            }
            4 -> {
                imageView.setImageResource(R.drawable.ic_zs_cancer)
            }
            5 -> {
                imageView.setImageResource(R.drawable.ic_zs_leo)
            }
            6 -> {
                imageView.setImageResource(R.drawable.ic_zs_virgo)
            }
            7 -> {
                imageView.setImageResource(R.drawable.ic_zs_libra)
            }
            8 -> {
                imageView.setImageResource(R.drawable.ic_zs_scorpio)
            }
            9 -> {
                imageView.setImageResource(R.drawable.ic_zs_sagittarius)
            }
            10 -> {
                imageView.setImageResource(R.drawable.ic_zs_capricorn)
            }
            11 -> {
                imageView.setImageResource(R.drawable.ic_zs_aquarius)
            }
            else -> imageView.setImageResource(R.drawable.ic_zs_pisces)
        }
    }catch (e:Exception){
        L.e("error",e.toString())
    }
}

/**
 * Appends sText to whatever the view already shows, colored over its whole length. color is a
 * color resource id resolved through the view's context. A null or empty sText leaves the view
 * unchanged.
 */
private fun setBoxSignImageAddText(
    textView: TextView,
    sText: String?,
    color: Int
) {
    if (sText != null && sText.isNotEmpty()) {
        val sList = SpannableString(sText)
        sList.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(textView.context, color)), 0,
            sList.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.append(sList)
    }
}

/**
 * Uses the same numbering and Pisces fallback as setBoxSignImage, but with the ic_chart_new
 * drawable set.
 */
fun setBoxSignImageNew(imageView: AppCompatImageView, signNumber: Int) {
    try {
        when (signNumber) {
            1 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_aries)
            }
            2 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_taurus)
            }
            3 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_gemini)
            }
            4 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_cancer)
            }
            5 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_leo)
            }
            6 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_virgo)
            }
            7 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_libra)
            }
            8 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_scorpio)
            }
            9 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_sagitarrius)
            }
            10 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_capricorn)
            }
            11 -> {
                imageView.setImageResource(R.drawable.ic_chart_new_aquarius)
            }
            else -> imageView.setImageResource(R.drawable.ic_chart_new_pisces)
        }
    }catch (e:Exception){
        L.e("error",e.toString())
    }
}

/**
 * Behaves exactly like setBoxSignImageAddText: it appends a colored span, takes color as a
 * resource id, and skips null or empty input.
 */
private fun setBoxSignImageNewAddText(
    textView: TextView,
    sText: String?,
    color: Int
) {
    if (sText != null && sText.isNotEmpty()) {
        val sList = SpannableString(sText)
        sList.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(textView.context, color)), 0,
            sList.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.append(sList)
    }
}
