/*
 * Binds one RecyclerView row for each chart entry string in stringsArray. Each row shows a planet
 * icon and a short label, both taken from the first two characters of the string. Tapping a row
 * parses fullContent as JSON into a PersonalityProfileDetailsModel and picks the section type
 * whose planet key starts with the same two characters. It then opens
 * PersonalityProfileContentListActivity with profile values read from BirthChartViewActivity. The
 * click handler depends on the context captured when rows are created.
 */
package com.talledor.chartutils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel
import com.talledor.personalityprofile.ui.BirthChartViewActivity
import com.talledor.personalityprofile.ui.PersonalityProfileContentListActivity
import com.talledor.utils.L
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.visible
import com.google.gson.Gson

class RecyclerPlanetsAdapter(val stringsArray: Array<String>,val fullContent: String) : RecyclerView.Adapter<RecyclerPlanetsAdapter.ViewHolder>() {

    /**
     * Set from the parent in each onCreateViewHolder call and null until the first row is created;
     * the click handler casts it to Activity, so the RecyclerView must live in an Activity
     * context.
     */
    private var context:Context ? =null


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img_planet = itemView.findViewById<AppCompatImageView>(R.id.img_planet)
        var tv_planet_name = itemView.findViewById<AppCompatTextView>(R.id.tv_planet_name)
        var llPlanetContainer = itemView.findViewById<LinearLayoutCompat>(R.id.llPlanetContainer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerPlanetsAdapter.ViewHolder {
        context=parent.context
        return ViewHolder(parent.inflate(R.layout.item_planet_chart))
    }

    override fun onBindViewHolder(holder: RecyclerPlanetsAdapter.ViewHolder, position: Int) {
        try {
            var string=stringsArray[position]


            // Only the first two characters drive the icon, the label and the click lookup; an
            // entry shorter than two characters throws here, the catch below logs it, and the
            // row's views keep whatever they last showed.
            var shownText=string.substring(0, 2)
            // Kept apart because shownText may gain a "(R)" suffix below, while the click handler
            // must match planet keys on the bare prefix.
            val shownRawText=string.substring(0, 2)
          // The checks run in order and the first match sets the icon; a prefix that matches none
          // sets no image.
          if(shownText.contains("Su", ignoreCase = true)){
                holder.img_planet.setImageResource(R.drawable.ic_predicition_small_sun)
            }else if(shownText.contains("Mo", ignoreCase = true)){
              holder.img_planet.setImageResource(R.drawable.ic_predicition_small_moon)
          }else if(shownText.contains("Me", ignoreCase = true)){
              holder.img_planet.setImageResource(R.drawable.ic_predicition_small_mercury)
          }else if(shownText.contains("Ma", ignoreCase = true)){
              holder.img_planet.setImageResource(R.drawable.ic_predicition_small_mars)

          }else if(shownText.contains("Ju", ignoreCase = true)){
              holder.img_planet.setImageResource(R.drawable.ic_predicition_small_jupiter)
          }else if(shownText.contains("Ve", ignoreCase = true)){
              holder.img_planet.setImageResource(R.drawable.ic_predicition_small_venus)
          }else if(shownText.contains("Sa", ignoreCase = true)){
              holder.img_planet.setImageResource(R.drawable.ic_predicition_small_saturn)
          }else if(shownText.contains("Ra", ignoreCase = true)){
              holder.img_planet.setImageResource(R.drawable.ic_predicition_small_rahu)
          }else if(shownText.contains("Ke", ignoreCase = true)){
              holder.img_planet.setImageResource(R.drawable.ic_predicition_small_ketu)
          }


            // The ascendant entry, prefix exactly "As" and case-sensitive unlike the icon checks,
            // has no icon; every other row makes the image visible again, which is needed because
            // holders are reused.
            if(shownText=="As"){
                gone(holder.img_planet)
            }else{
                visible(holder.img_planet)
            }

                holder.llPlanetContainer.setOnClickListener {
                    var type: String? =""
                    var details=fullContent
                    var gson=Gson()
                    // The JSON is parsed again on every tap, not once per adapter.
                    var fullDto=gson.fromJson(details,PersonalityProfileDetailsModel::class.java)

                 // Each matching key overwrites type, so the last match in planetsList wins; with
                 // no match, type stays the empty string and is still passed on.
                 for(item in fullDto.details.details.planetsList){
                  if(item.planetKey.startsWith(shownRawText)){
                      type=item.sectionType
                  }
                 }

                    (context as Activity).gotoActivity(PersonalityProfileContentListActivity::class, mapOf(
                    Pair("ProfileId",BirthChartViewActivity.profileId),
                    Pair("ProfileImage",  BirthChartViewActivity.profileImage),
                    Pair("ProfileName" , BirthChartViewActivity.profileName),
                    Pair("Section" , "BIRTH_CHART_READING"),
                    Pair("Type" , type)))


                }


            // An entry ending in R gets a marker, e.g. "SaR" is labelled "Sa(R)"; because the
            // suffix is added first, an "As" entry ending in R shows "As(R)" rather than "Asc".
            if(string.endsWith("R")){
                shownText+="(R)"
            }

            println(":// planets shownText $shownText")

            if(shownText=="As"){
                holder.tv_planet_name.text="Asc"
            }else{
                holder.tv_planet_name.text=shownText
            }



        }catch (e: Exception) {
            // Any failure while binding, including a too-short entry, is only logged.
            L.e("error", e.toString())
        }


    }

    override fun getItemCount(): Int {

        return stringsArray.size
    }
}
