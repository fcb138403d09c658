package com.talledor.together

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.models.Models.CalendarModel.DetailsModel.DayEmojisListModel
import com.talledor.moments.MomentsBottomSheet
import com.talledor.retrofit.RetrofitService
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.TimezoneMapper
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.prefs
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

class TogetherDetailFragment : Fragment() {
    var handler = Handler()
    private var GenericCosmicTimeline: String = ""
    private lateinit var layoutContainer: LinearLayout
    private lateinit var lay_planner_details: RelativeLayout
    private lateinit var lay_connection_error: LinearLayout
    private var listItem: MutableList<DayEmojisListModel> = mutableListOf()

    var running: Boolean = false
    var seconds = 0

    /**
     * These live in the companion, so every instance of this fragment shares them and they outlive
     * fragment recreation. calendar is lateinit, and it must be assigned before any date is
     * formatted from it.
     */
    companion object {
        private var isChartOpen: Boolean = false
        private lateinit var calendar: Calendar
        private var selectedProfile: String? = null
        var profileId1: String? = null
        private var profileName1: String? = null
        var profileId2: String? = null
        private var profileName2: String? = null
        private var profileId: String? = null
        private var profileName: String? = null
        private var profileImage: String? = null
        private var profile1Lat: String? = null
        private var profile1Lon: String? = null
        private var profile1Place: String? = null
        private var profile1LocOffset: String? = null
        private var profile2Lat: String? = null
        private var profile2Lon: String? = null
        private var profile2Place: String? = null
        private var profile2LocOffset: String? = null
        private var selectFilterKey: String? = null
    }

    private fun newGetCalendarSelectedDateData(isPlannerDisplay: Boolean) {
        println("://" + " unlockDays " + isPlannerDisplay)
        // Nothing is cleared or loaded unless the planner display is requested, so the container
        // keeps its previous content.
        if (!isPlannerDisplay) {
            return
        }
        // Clearing first means repeated calls replace the moments box and the timeline box instead
        // of stacking them.
        layoutContainer.removeAllViews()
        val itemView: View = inflate(layoutContainer, R.layout.item_root_moments)
        val llGoldenMoments = itemView.findViewById<View>(R.id.llMomentsRootContainer)
        val pbMoments: View = itemView.findViewById(R.id.pbMoments)
        if (NativeUtils.isNetworkAvailable(requireActivity())) {
            visible(pbMoments)
            visible(lay_planner_details)
            gone(lay_connection_error)
            val map = HashMap<String?, String?>()
            map["DisplayFormat"] = "PLANNER"
            // toString() on a null id sends the literal text "null" rather than omitting the
            // field.
            map["ProfileId1"] = profileId1.toString()
            map["ProfileId2"] = profileId2.toString()
            // Locale.US keeps the digits ASCII whatever the device locale is, so the date always
            // reads like 2024-01-31.
            map["Date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            map["Latitude"] = prefs.latitude
            map["Longitude"] = prefs.longitude
            map["LocationOffset"] = prefs.locationOffset
            map["MomentsVersion"] = prefs.momentsVersion
            map["SelectedProfileId"] = selectedProfile
            map["PlaceName"] = prefs.placeName
            map["LatitudeProfile1"] = profile1Lat
            map["LongitudeProfile1"] = profile1Lon
            map["LocationOffsetProfile1"] = profile1LocOffset
            map["PlaceNameProfile1"] = profile1Place
            map["LatitudeProfile2"] = profile2Lat
            map["LongitudeProfile2"] = profile2Lon
            map["LocationOffsetProfile2"] = profile2LocOffset
            map["PlaceNameProfile2"] = profile2Place
            RetrofitService.api().getCommonGoldenMoments("no-cache", map).enqueue(TogetherCalendarCallback(pbMoments, llGoldenMoments, this))
        } else {
            gone(lay_planner_details)
            visible(lay_connection_error)
        }
        // The moments box is added even when offline, so the timeline box below always keeps
        // second position.
        layoutContainer.addView(itemView)
        //  get Planner timeline chart
        val itemView2: View = inflate(layoutContainer, R.layout.item_planner_timeline_box)
        val txtView = itemView2.findViewById<TextView>(R.id.txtContent)
        val ivImage = itemView2.findViewById<ImageView>(R.id.imageIcon)
        txtView.text = GenericCosmicTimeline
        val paint = txtView.paint
        val width = paint.measureText(txtView.text.toString())
        if (isNightModeEnabled(requireContext())) {
            // The gradient runs from the origin to (width / 2.2, textSize), so for text 220 px
            // wide the second colour is reached at 100 px. CLAMP then holds that colour for the
            // rest of the text.
            val textShader: Shader = LinearGradient(
                0f, 0f, width / 2.2f, txtView.textSize,
                intArrayOf(
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#fdd01e")
                ), null, Shader.TileMode.CLAMP
            )
            txtView.paint.shader = textShader
        } else {
            val textShader: Shader = LinearGradient(
                0f, 0f, width / 2.2f, txtView.textSize,
                intArrayOf(
                    Color.parseColor("#1b008f"),
                    Color.parseColor("#F7CB6B")
                ), null, Shader.TileMode.CLAMP
            )
            txtView.paint.shader = textShader
        }
        txtView.invalidate()

        itemView2.setOnClickListener {

            if (Pricing.hasSubscription()) {
                // This is set before the graph screen starts and stays set in the companion after
                // this fragment is gone.
                isChartOpen = true
                val intent =
                    Intent(requireActivity(), TogetherGraphActivity::class.java)
                // "profileId" carries both ids joined as "id1,id2". They are also sent separately
                // below.
                intent.putExtra("profileId", "$profileId1,$profileId2")
                intent.putExtra("profileId1", profileId1.toString())
                intent.putExtra("profileId2", profileId2.toString())
                intent.putExtra("profile1Place", profile1Place)
                intent.putExtra("profile1Lat", profile1Lat)
                intent.putExtra("profile1Lon", profile1Lon)
                intent.putExtra("profile1LocOffset", profile1LocOffset)
                intent.putExtra("profile2Place", profile2Place)
                intent.putExtra("profile2Lat", profile2Lat)
                intent.putExtra("profile2Lon", profile2Lon)
                intent.putExtra("profile2LocOffset", profile2LocOffset)
                intent.putExtra("profileName1", profileName1)
                intent.putExtra("profileName2", profileName2)
                intent.putExtra("selectFilter", selectFilterKey)
                intent.putExtra("date", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time))
                startActivity(intent)
            } else {
                activity?.gotoActivity(
                    SubscriptionActivity::class, mapOf(
                        "Type" to "TIMELINE_GRAPH",
                        "PremiumTagType" to "TOGETHER",
                        "sectionName" to "COSMIC_TIMELINE"

                    )
                )
            }
        }
        layoutContainer.addView(itemView2)
    }

    private fun openMomentDetails() {
        // Any failure here is logged and dropped, so a tap can silently do nothing.
        try {
            if (Pricing.hasSubscription()) {
                val bundle = Bundle()
                bundle.putString("profileId", profileId)
                bundle.putString("profileName", profileName)
                bundle.putString("profileImage", profileImage)
                val fragment = MomentsBottomSheet()
                fragment.arguments = bundle
                // The date is handed over before show() so the sheet has it when it creates its
                // view. It uses the same yyyy-MM-dd format as the other requests.
                MomentsBottomSheet.setPreviousDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time))
                fragment.show(requireActivity().supportFragmentManager, fragment.tag)
            } else {
                activity?.gotoActivity(
                    SubscriptionActivity::class, mapOf(
                        "Type" to "TOGETHER",
                        "PremiumTagType" to "TOGETHER",
                        "sectionName" to "TOGETHER"
                    )
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun runTimer() {
        // A fresh Handler replaces the field, so onDestroy acts on the one created by the latest
        // call.
        handler = Handler()
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // For example, 3725 seconds gives 1 hr, 2 min and 5 s.
                val hours = seconds / 3600
                val minutes = seconds % 3600 / 60
                val secs = seconds % 60

                // Format the seconds into hours, minutes,
                // and seconds.
                val time = String
                    .format(
                        Locale.getDefault(),
                        "%d hr ",
                        hours,
                        minutes,
                        secs
                    )

                val mins = String.format(Locale.getDefault(), "%02d mins", minutes)
                // The count only goes down while running is true. The runnable reposts itself
                // every second regardless.
                if (running) {
                    seconds--
                }

                // Post the code again
                // with a delay of 1 second.
                handler.postDelayed(this, 1000)
            }
        }

        // Post the code, runnable using handler.
        handler.post(runnable)
    }

    private fun drawCircle300(goldenMomentColor1: String, goldenMomentColor2: String, isHighlighted: Boolean): Bitmap {
        // The bitmap is 300x300 px and matches circleRect exactly, so the arcs fill it edge to
        // edge.
        val width = (2 * 150.0f).toInt()
        val height = (2 * 150.0f).toInt()
        var degree = 360f
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.strokeWidth = 3f
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        val circleRect = RectF(0f, 0f, 300f, 300f)

        var startAngle = 0f
        var times = 1
        // Both colours set gives two 180° halves, the first starting at 3 o'clock and sweeping
        // clockwise. Any empty colour gives one full 360° disc painted with the first colour only.
        if (goldenMomentColor1.isNotEmpty() && goldenMomentColor2.isNotEmpty()) {
            times = 2
            degree = 180f
        }

        for (i in 0 until times) {
            // A colour other than GREEN, RED or AMBER leaves paint.color unchanged. The first arc
            // then uses Paint's default black, and the second half repeats the first half's
            // colour.
            if (i == 0) {
                if (goldenMomentColor1.equals("GREEN", ignoreCase = true)) {
                    if (isHighlighted) {
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.green_day)
                    } else
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.green_day_light)
                }
                if (goldenMomentColor1.equals("RED", ignoreCase = true)) {
                    if (isHighlighted) {
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.red_day)
                    } else
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.red_day_light)
                }
                if (goldenMomentColor1.equals("AMBER", ignoreCase = true)) {
                    if (isHighlighted) {
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.amber_day)
                    } else
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.amber_day_light)
                }

            }
            if (i == 1) {
                if (goldenMomentColor2.equals("GREEN", ignoreCase = true)) {
                    if (isHighlighted) {
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.green_day)
                    } else
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.green_day_light)
                }
                if (goldenMomentColor2.equals("RED", ignoreCase = true)) {
                    if (isHighlighted) {
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.red_day)
                    } else
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.red_day_light)
                }
                if (goldenMomentColor2.equals("AMBER", ignoreCase = true)) {
                    if (isHighlighted) {
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.amber_day)
                    } else
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.amber_day_light)
                }
            }
            canvas.drawArc(circleRect, startAngle, degree, true, paint)
            startAngle = startAngle + degree.toFloat()
        }
        return bitmap
    }

    /**
     * An unrecognised colour name leaves the paint as it was. Matching ignores case.
     */
    private fun setDayColor(goldenMomentColor: String, paint: Paint) {
        if (goldenMomentColor.equals("GREEN", ignoreCase = true)) {
            paint.color = ContextCompat.getColor(requireActivity(), R.color.green_day)
        }

        if (goldenMomentColor.equals("RED", ignoreCase = true)) {
            paint.color = ContextCompat.getColor(requireActivity(), R.color.red_day)
        }

        if (goldenMomentColor.equals("AMBER", ignoreCase = true)) {
            paint.color = ContextCompat.getColor(requireActivity(), R.color.amber_day)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(0)
    }

    /**
     * Open Moment Alert Popup
     * @param listItem  List of Moment Alert
     * */
    private fun showPopup(listItem: List<DayEmojisListModel>) {
        try {
            val view = layoutInflater.inflate(R.layout.layout_together_popup, null)
            val builder = AlertDialog.Builder(requireActivity())
            val imgClose = view.findViewById<ImageView>(R.id.imgClose)
            val rvAlertList = view.findViewById<RecyclerView>(R.id.rvAlertList)
            // If the list setup fails, the dialog is still shown, just with an empty or partly
            // configured list.
            try {
                event("together_info")
                CIOScreenView("together_info")
                rvAlertList.setHasFixedSize(true)
                rvAlertList.isNestedScrollingEnabled = false
                rvAlertList.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                rvAlertList.adapter = TogetherAlertAdapter(listItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            builder.setView(view)
            builder.setCancelable(true)
            val dialog = builder.create()
            dialog.setCancelable(true)
            // A touch outside does not close the dialog, but Back still does because cancelable is
            // true. The close icon cancels it explicitly.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            // A fully transparent window background lets the popup layout's own shape and corners
            // show through.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            imgClose.setOnClickListener {
                dialog.cancel()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     *   Timezon Calculation
     * */

    fun calcLocationOffset1(latitude: String, longitude: String,myCalendar:Calendar): String {
        var offset = ""
        var timeOffset = ""
        var offsetInSeconds = 0
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                offset = TimezoneMapper.latLngToTimezoneString(latitude.toDouble(), longitude.toDouble())
                L.m("Timezone", offset)
                val timezoneId = ZoneId.of(offset)
                val year = myCalendar.get(Calendar.YEAR)
                val month = myCalendar.get(Calendar.MONTH)
                val day = myCalendar.get(Calendar.DAY_OF_MONTH)
                val hour = myCalendar.get(Calendar.HOUR)
                val minute = myCalendar.get(Calendar.MINUTE)

                L.m("date", "$year - $month- $day")
                L.m("time", "$hour - $minute")
                // Calendar.MONTH is zero-based while LocalDateTime months run 1..12, so a Calendar
                // month of 0 becomes January (1).
                val dt = LocalDateTime.of(year, month+1, day, hour, minute)
                val offsetTime = dt.atZone(timezoneId).offset
                //offsetTime -05:00
                myCalendar.timeZone = TimeZone.getTimeZone(timezoneId)
                val dstOffset = myCalendar[Calendar.DST_OFFSET] / 1000

                L.m("dstOffset",dstOffset.toString())


               L.m("offsetIn",offsetTime.toString())
                timeOffset =
                    offsetTime.toString()
                // ZoneOffset prints as "+05:30" or "-03:30", but UTC prints as "Z" and offsets
                // with seconds as "+05:30:15". Neither splits into two parts, so both leave the
                // result at 0.
                val times = timeOffset.split(":")
                if (times.size == 2) {
                    val h = Integer.parseInt(times[0])
                    val m = Integer.parseInt(times[1])
                    // minutes carry the sign of the hours part, e.g. -03:30
                    val signedMinutes = if (times[0].startsWith("-")) -m else m
                    // For "+05:30": 5*3600 + 30*60 = 19800. For "-03:30": -3*3600 + (-30)*60 =
                    // -12600.
                    val offsetInSec = h * 60 * 60 + signedMinutes * 60
                    offsetInSeconds = offsetInSec
                }
                L.m("offset",offsetInSeconds.toString())

                // On success the result is whole seconds as a string. Below API 26, or when
                // parsing the coordinates or the zone id throws, the result is an empty string.
                return offsetInSeconds.toString()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return ""
        }
        return ""
    }

}
