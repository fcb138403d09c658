/*
 * Turns a moments response into a device wallpaper. When the response is successful, flagged and
 * has items, it records the fetch date, then checks each DAYCOLOR item; for the titles Amber Day,
 * Green Day and Red Day it decodes the matching bundled drawable and sets it through the shared
 * WallpaperManager. prefs.wallpapersetTo picks the target screen, and prefs.setWallpaper remembers
 * the colour last applied, so a colour that is already recorded is not set again. The manager
 * arrives in a Ref.ObjectRef and is read through element when the response comes in. Exceptions
 * are logged with Timber rather than rethrown.
 */
package com.talledor.activities

import android.app.WallpaperManager
import android.graphics.BitmapFactory
import android.os.Build
import com.talledor.R
import com.talledor.models.Models.MomentsModel
import com.talledor.utils.prefs
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.text.equals
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * date is what gets stored as the fetch date; activity only supplies the resources used to decode
 * the drawables.
 */
class WallpaperCallback(
    private val date: String,
    private val activity: SettingsActivity,
    private val myWallpaperManager: Ref.ObjectRef<WallpaperManager>
) : Callback<MomentsModel> {
    /**
     * All of these checks must pass before anything is stored or set: a successful response, a
     * non-null body, a successFlag of exactly "Y" (case-sensitive) and at least one item.
     */
    override fun onResponse(call: Call<MomentsModel>, response: Response<MomentsModel>) {
        try {
            if (response.isSuccessful) {
                val momentsModel = response.body()

                if (momentsModel != null && momentsModel.successFlag == "Y") {
                    println(":// now data got")
                    if (momentsModel.details.items.size > 0) {
                        // The date is recorded as soon as items exist, even if none of them is a
                        // DAYCOLOR item with a known title.
                        prefs.fetchWallpaperDate = date
                        val momentList = momentsModel.details.items
                        // Items are handled in list order and each match is applied at once, so
                        // the last matching item wins; for example, with Amber Day then Red Day
                        // and "green" stored, amber is set, then red, leaving "Red" stored.
                        for (bean in momentList) {
                            // subType and title are matched exactly and case-sensitively; items
                            // with other titles are ignored.
                            if (bean.subType == "DAYCOLOR") {
                                if (bean.title == "Amber Day") {

                                    // The stored value is compared ignoring case, so the lowercase
                                    // "amber" written below still matches "Amber" and the same
                                    // wallpaper is not set twice.
                                    if (!prefs.setWallpaper.equals("Amber", true)) {
                                        try {
                                            // The setBitmap overload that takes a target flag
                                            // exists only from API 24 (N); older devices get the
                                            // single-argument call with no target.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                // Home maps to FLAG_SYSTEM and Lock to FLAG_LOCK,
                                                // both compared ignoring case; any other value takes
                                                // the single-argument setBitmap.
                                                if (prefs.wallpapersetTo.equals("Home", true)) {
                                                    // The drawable is decoded only inside this branch,
                                                    // that is, only when the stored colour differs from
                                                    // the one in the response.
                                                    val bitmap =
                                                        BitmapFactory.decodeResource(
                                                            activity.resources,
                                                            R.drawable.ic_planner_amber_day_bg
                                                        )
                                                    // A null crop hint uses the whole bitmap, and true
                                                    // allows the wallpaper to be backed up.
                                                    myWallpaperManager.element.setBitmap(
                                                        bitmap,
                                                        null,
                                                        true,
                                                        WallpaperManager.FLAG_SYSTEM
                                                    )
                                                } else if (prefs.wallpapersetTo
                                                        .equals("Lock", true)
                                                ) {
                                                    val bitmap =
                                                        BitmapFactory.decodeResource(
                                                            activity.resources,
                                                            R.drawable.ic_planner_amber_day_bg
                                                        )
                                                    myWallpaperManager.element.setBitmap(
                                                        bitmap,
                                                        null,
                                                        true,
                                                        WallpaperManager.FLAG_LOCK
                                                    )
                                                } else {
                                                    val bitmap =
                                                        BitmapFactory.decodeResource(
                                                            activity.resources,
                                                            R.drawable.ic_planner_amber_day_bg
                                                        )
                                                    myWallpaperManager.element.setBitmap(bitmap)
                                                }
                                            } else {
                                                val bitmap = BitmapFactory.decodeResource(
                                                    activity.resources,
                                                    R.drawable.ic_planner_amber_day_bg
                                                )
                                                myWallpaperManager.element.setBitmap(bitmap)
                                            }

                                        } catch (e: IOException) {
                                            // An IOException from setBitmap is only printed; the
                                            // preference below is still written, so this colour
                                            // counts as applied.
                                            e.printStackTrace()
                                        }
                                        // Stored in lowercase, while the red branch stores "Red";
                                        // the case-insensitive checks accept either spelling.
                                        prefs.setWallpaper = "amber"
                                    }
                                } else if (bean.title == "Green Day") {
                                    // Same flow as the amber branch but with the green drawable;
                                    // the check is against "green", and that is also the value
                                    // stored.
                                    if (!prefs.setWallpaper.equals("green", true)) {
                                        try {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                if (prefs.wallpapersetTo.equals("Home", true)) {
                                                    val bitmap =
                                                        BitmapFactory.decodeResource(
                                                            activity.resources,
                                                            R.drawable.ic_planner_green_day_bg
                                                        )
                                                    // FLAG_SYSTEM targets the home-screen wallpaper.
                                                    myWallpaperManager.element.setBitmap(
                                                        bitmap,
                                                        null,
                                                        true,
                                                        WallpaperManager.FLAG_SYSTEM
                                                    )
                                                } else if (prefs.wallpapersetTo
                                                        .equals("Lock", true)
                                                ) {
                                                    val bitmap =
                                                        BitmapFactory.decodeResource(
                                                            activity.resources,
                                                            R.drawable.ic_planner_green_day_bg
                                                        )
                                                    // FLAG_LOCK targets the lock-screen wallpaper.
                                                    myWallpaperManager.element.setBitmap(
                                                        bitmap,
                                                        null,
                                                        true,
                                                        WallpaperManager.FLAG_LOCK
                                                    )
                                                } else {
                                                    val bitmap =
                                                        BitmapFactory.decodeResource(
                                                            activity.resources,
                                                            R.drawable.ic_planner_green_day_bg
                                                        )
                                                    // Single-argument call, reached when wallpapersetTo
                                                    // is neither Home nor Lock.
                                                    myWallpaperManager.element.setBitmap(bitmap)
                                                }
                                            } else {
                                                val bitmap = BitmapFactory.decodeResource(
                                                    activity.resources,
                                                    R.drawable.ic_planner_green_day_bg
                                                )
                                                myWallpaperManager.element.setBitmap(bitmap)
                                            }

                                        } catch (e: IOException) {
                                            // As in the amber branch, a failure is only printed
                                            // and "green" is still stored.
                                            e.printStackTrace()
                                        }
                                        prefs.setWallpaper = "green"
                                    }
                                } else if (bean.title == "Red Day") {
                                    // Red follows the same flow with the red drawable and is
                                    // stored as "Red".
                                    if (!prefs.setWallpaper.equals("Red", true)) {
                                        try {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                if (prefs.wallpapersetTo.equals("Home", true)) {
                                                    val bitmap =
                                                        BitmapFactory.decodeResource(
                                                            activity.resources,
                                                            R.drawable.ic_planner_red_day_bg
                                                        )
                                                    myWallpaperManager.element.setBitmap(
                                                        bitmap,
                                                        null,
                                                        true,
                                                        WallpaperManager.FLAG_SYSTEM
                                                    )
                                                } else if (prefs.wallpapersetTo
                                                        .equals("Lock", true)
                                                ) {
                                                    val bitmap =
                                                        BitmapFactory.decodeResource(
                                                            activity.resources,
                                                            R.drawable.ic_planner_red_day_bg
                                                        )
                                                    myWallpaperManager.element.setBitmap(
                                                        bitmap,
                                                        null,
                                                        true,
                                                        WallpaperManager.FLAG_LOCK
                                                    )
                                                } else {
                                                    val bitmap =
                                                        BitmapFactory.decodeResource(
                                                            activity.resources,
                                                            R.drawable.ic_planner_red_day_bg
                                                        )
                                                    myWallpaperManager.element.setBitmap(bitmap)
                                                }
                                            } else {
                                                // Below API 24 the target preference is not
                                                // consulted.
                                                val bitmap = BitmapFactory.decodeResource(
                                                    activity.resources,
                                                    R.drawable.ic_planner_red_day_bg
                                                )
                                                myWallpaperManager.element.setBitmap(bitmap)
                                            }

                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                        }

                                        // Written after the try, so the next response with a Red
                                        // Day item is skipped whether or not this set succeeded.
                                        prefs.setWallpaper = "Red"
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any other exception thrown above ends the loop early, so later items are not
            // handled; the exception is then logged at debug level.
            Timber.d(e)
        }
    }

    override fun onFailure(call: Call<MomentsModel>, t: Throwable) {
        // A network or parsing failure is only logged; the wallpaper, the fetch date and the
        // stored colour all stay as they were.
        Timber.d(t)
    }

}
