/*
 * Plays one YouTube video full screen. onCreate takes the link from the "Url" extra, or from the
 * data's "url" query parameter when the intent is a VIEW with data. It reports an analytics name
 * chosen by the "Type" and "Page" extras, then derives the video id from the pattern or from the
 * last path segment. The id is set before a player listener is attached, and that listener loads
 * it once the player is ready. VIEW launches play only with a subscription; other launches close
 * the screen when playback ends.
 */
package com.talledor.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.subscription.SubscriptionActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import java.util.regex.Matcher
import java.util.regex.Pattern

import timber.log.Timber

class YoutubePlayerActivity : BaseActivity, LifecycleObserver {

    private lateinit var youTubePlayerView: YouTubePlayerView
    /**
     * Empty until onCreate resolves it; the onReady callbacks read it, so it must be set before a
     * listener is attached.
     */
    private var YOUTUBE_VIDEO_ID: String = ""
    private var mYoutubeLink: String = ""
    var type: String = ""
    var page: String = ""
    var audio: String = ""
    /**
     * True only for a VIEW intent with data; it selects the subscription-gated path, which does
     * not finish on end.
     */
    private var isOpenedFromPush: Boolean = false

    constructor() : super()

    /**
     * Restores only the link and throws if the parcel's string is null; onCreate may still replace
     * it.
     */
    constructor(parcel: Parcel) : this() {
        mYoutubeLink = parcel.readString()!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube_player)

        if (intent.hasExtra("Url")) {
            mYoutubeLink = intent.getStringExtra("Url")!!
        }
        // Failures while reading extras, toggling the audio layer or logging the event go to the
        // debug log and do not stop player setup.
        try {
            type = intent.getStringExtra("Type") ?: ""
            page = intent.getStringExtra("Page") ?: ""
            // A missing Audio extra counts as "N"; only "Y", in any case, shows the
            // imgAudioOnlyLayer overlay.
            audio = intent.getStringExtra("Audio") ?: "N"
            if (audio.equals("Y", ignoreCase = true)) {
                visible(findViewById<View>(R.id.imgAudioOnlyLayer))
            } else {
                gone(findViewById<View>(R.id.imgAudioOnlyLayer))
            }

            videoEvent(type, page)
        } catch (e: Exception) {
            Timber.d(e)
        }
        // This overrides any "Url" extra, and the link becomes empty when the data has no "url"
        // parameter.
        if (intent != null && intent.getData() != null && intent.action != null) {
            val action: String = intent.action!!
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
                val appLinkData: Uri? = intent?.data
                mYoutubeLink = appLinkData?.getQueryParameter("url") ?: ""
            }
        }

        YOUTUBE_VIDEO_ID = getVideoIdFromYoutubeUrl(mYoutubeLink) ?: ""
        L.m("VIdeo Id", YOUTUBE_VIDEO_ID)
        if (YOUTUBE_VIDEO_ID.isNullOrEmpty()) {
            // Fall back to the last path segment of the link
            val videoId = mYoutubeLink.split("/")
            YOUTUBE_VIDEO_ID = videoId[videoId.size - 1]
        }
        println(":// VIdeo Id $YOUTUBE_VIDEO_ID")

        youTubePlayerView = findViewById(R.id.youtube_player_view)

        lifecycle.addObserver(youTubePlayerView)

        youTubePlayerView.enterFullScreen()
        if (isOpenedFromPush) {
            // Without a subscription no listener is attached, so this screen loads no video and
            // opens SubscriptionActivity instead.
            if (Pricing.hasSubscription()) {
                youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        println(":// youTubePlayer onReady $youTubePlayer")
                        youTubePlayer.loadVideo(YOUTUBE_VIDEO_ID, 0f)
                    }

                    override fun onStateChange(
                        youTubePlayer: YouTubePlayer,
                        state: PlayerConstants.PlayerState,
                    ) {
                        super.onStateChange(youTubePlayer, state)
                        println(":// youTubePlayer onStateChange $state")
                    }
                })
            } else {
                gotoActivity(
                    SubscriptionActivity::class,
                    mapOf("PremiumTagType" to "DISCOVER", "from" to "PREMIUM")
                )
            }
        } else {

            // Loads the id at 0 seconds when the player is ready, and finishes the activity when
            // playback reaches ENDED.
            youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    println(":// youTubePlayer onReady $youTubePlayer")
                    youTubePlayer.loadVideo(YOUTUBE_VIDEO_ID, 0f)
                }

                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerConstants.PlayerState,
                ) {
                    super.onStateChange(youTubePlayer, state)
                    println(":// youTubePlayer onStateChange $state")
                    if (state == PlayerConstants.PlayerState.ENDED) {
                        finish()
                    }
                }
            })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The lateinit view must have been assigned in onCreate, or this access throws.
        youTubePlayerView.release()
    }

    /**
     * Shows a long toast with str_in_foreground when an observed lifecycle reaches ON_RESUME.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun appInResumeState() {
        Toast.makeText(
            this,
            getString(R.string.str_in_foreground),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Shows a long toast with in_background on ON_PAUSE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun appInPauseState() {
        Toast.makeText(
            this,
            getString(R.string.in_background),
            Toast.LENGTH_LONG
        ).show()
    }

    fun getVideoIdFromYoutubeUrl(url: String): String? {
        val pattern =
            "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)"
        val compiledPattern: Pattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = compiledPattern.matcher(url)
        return if (matcher.find()) {
            matcher.group(1)
        } else null
    }

    /**
     * Maps type, compared case-insensitively, to one name and sends it to both event and
     * CIOScreenView, so "hora" sends "hora_video". Unknown or empty types send nothing, and
     * exceptions are logged at error level.
     */
    private fun videoEvent(type: String, page: String) {
        try {
            if (type.equals("TIMELINE", ignoreCase = true)) {
                event("cosmictimeline_video")
                CIOScreenView("cosmictimeline_video")
            } else if (type.equals("ADD_ONS", true)) {
                event("addons_info")
                CIOScreenView("addons_info")
            } else if (type.equals("MOMENTS", ignoreCase = true)) {
                // MOMENTS is the only type whose name also depends on page: "PLANNER" gives
                // planner_moments_video and anything else gives moments_video.
                if (page.equals("PLANNER", ignoreCase = true)) {
                    event("planner_moments_video")
                    CIOScreenView("planner_moments_video")
                } else {
                    event("moments_video")
                    CIOScreenView("moments_video")
                }
            } else if (type.equals("PERSONALITY_PROFILE", ignoreCase = true)) {
                event("birthchart_info")
                CIOScreenView("birthchart_info")
            } else if (type.equals("CHANDRASHTAMA", ignoreCase = true)) {
                event("chandrashtama_info")
                CIOScreenView("chandrashtama_info")
            } else if (type.equals("HORA", ignoreCase = true)) {
                event("hora_video")
                CIOScreenView("hora_video")
            } else if (type.equals("PANCHANG", ignoreCase = true)) {
                event("panchang_info")
                CIOScreenView("panchang_info")
            } else if (type.equals("PANCHAPAKSHI", ignoreCase = true)) {
                event("panchapakshi_video")
                CIOScreenView("panchapakshi_video")
            } else if (type.equals("PANCHAK", ignoreCase = true)) {
                event("panchak_video")
                CIOScreenView("panchak_video")
            } else if (type.equals("TIMELINE_GRID", ignoreCase = true)) {
                event("timinggrid_info")
                CIOScreenView("timinggrid_info")
            } else if (type.equals("MUHURTA_FINDER", ignoreCase = true)) {
                event("finddates_info")
                CIOScreenView("finddates_info")
            } else if (type.equals("PANCHANG_TIMING", ignoreCase = true)) {
                event("panchang_timings_info")
                CIOScreenView("panchang_timings_info")
            }
        } catch (e: Exception) {
            Timber.e(e.message)
        }
    }
}
