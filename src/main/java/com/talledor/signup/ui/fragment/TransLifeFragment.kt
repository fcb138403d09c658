/*
 * Runs a welcome screen in the sign-up flow. onCreate sends screen-view analytics, onCreateView
 * inflates the layout, and onViewCreated binds the views, fades in the content children one after
 * another and wires the Next button to timeItFragment. On the first view creation of each fragment
 * instance, restorePreviousStep reads the saved preferences and may jump straight to a later
 * sign-up or location screen, passing stored values in a Bundle. The private constants at the end
 * are the Bundle keys used for those jumps.
 */
package com.talledor.signup.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Constants
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.localprice
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.prefs
import com.talledor.utils.setSpanWordHighLight
import com.talledor.utils.visible

class TransLifeFragment : Fragment(){
    /**
     * These lateinit views are assigned in onViewCreated, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var llContent: LinearLayoutCompat
    private lateinit var txtTitle : AppCompatTextView
    private lateinit var txtDes : AppCompatTextView
    private lateinit var txtNext: AppCompatTextView
    private val mHandler = Handler()
    private var currentIndex = 0
    /**
     * Lives on the fragment instance, not the view. A fragment returned to from the back stack
     * gets a new view but keeps this flag, so the preference-based redirect fires at most once per
     * instance.
     */
    private var hasRestoredStep = false
    private lateinit var textLines: List<String>

    /**
     * Analytics calls run here, not in view creation, so they fire once per fragment instance
     * creation rather than on every view rebuild after back navigation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logAdustEventWithToken(Constants.welcome_screen_1, "welcome_screen_2")
        fbPurchseEvent(
            "PageView", "welcome_screen_2", localprice.localCurrencyType, localprice.togetherMicros.toDouble(), "",
            "", "", false
        )
        CIOScreenView("welcome_screen_1")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_transform_life, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        txtTitle = view.findViewById(R.id.txtTitle)
        txtDes = view.findViewById(R.id.txtDes)
        txtNext = view.findViewById(R.id.txtNext)
        llContent = view.findViewById(R.id.llContent)
        txtTitle = view.findViewById(R.id.txtTitle)

        val text = getString(com.talledor.R.string.str_transform_life_title)
        // Holds the title string broken at each newline, so "A\nB" gives the two entries "A" and
        // "B".
        textLines = text.split("\n")

        // Starts the staggered fade-in before the redirect check, so the animation is already
        // running if restorePreviousStep navigates away.
        revealViews(llContent)
        view.findViewById<AppCompatTextView>(com.talledor.R.id.txtNext).setOnClickListener {
            view.findNavController()
                .navigate(com.talledor.R.id.timeItFragment)
        }
        // Builds the description text from the full string and the substring to highlight, passing
        // the font name and a 0f value to the helper.
        txtDes.text = setSpanWordHighLight(
            getString(com.talledor.R.string.str_startup_des_tf),
            getString(com.talledor.R.string.str_startup_des_tf_highlight), requireContext(),"sfpro_medium",0f
        )
        // Checked after the click listener and text are set up, so the screen is complete if no
        // redirect happens.
        if (!hasRestoredStep) {
            hasRestoredStep = true
            restorePreviousStep(view)
        }
    }

    /**
     * Each direct child is made visible and faded from alpha 0 to 1 over 750 ms, starting i*350 ms
     * after the call. For example, the third child (i = 2) starts at 700 ms and is fully opaque at
     * 1450 ms. Grandchildren are not animated separately.
     */
    private fun revealViews(parent: ViewGroup) {
        println(" childCount ==> "+parent.childCount)
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            visible(view)
            val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
            animator.duration = 750 // Adjust the animation duration as needed
            animator.startDelay = (i * 350).toLong() // Adjust the delay between views as needed
            animator.start()
        }
    }

    private fun animateTextDynamic(txtView : AppCompatTextView) {
        println("anim start")
    }

    /**
     * Fades alpha from 0 to 1 over 2000 ms while scaling X and Y from 0 to 1 in the same
     * AnimatorSet. The two scale animators have no duration of their own, so they use the
     * ValueAnimator default of 300 ms.
     */
    private fun animateText(txtDes: AppCompatTextView) {
        visible(txtDes)
        val alphaAnimator = ObjectAnimator.ofFloat(txtDes, View.ALPHA, 0f, 1f)
        alphaAnimator.duration = 2000 // Animation duration in milliseconds

        // Zoom animation
        val scaleAnimation = ScaleAnimation(
            0f, 1f,
            0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 2000 // Animation duration in milliseconds
        scaleAnimation.interpolator = AccelerateInterpolator()

        // Combine alpha and scale animations
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alphaAnimator)
        animatorSet.playTogether(ObjectAnimator.ofFloat(txtDes, View.SCALE_X, 0f, 1f))
        animatorSet.playTogether(ObjectAnimator.ofFloat(txtDes, View.SCALE_Y, 0f, 1f))

        // Start the animation
        animatorSet.start()
    }

    // Resumes the sign-up flow at the step the saved preferences point to
    private fun restorePreviousStep(view: View) {
        // The choice rests on three groups of saved values: the login token, the wizard identity
        // fields and the wizard progress fields (email, profile name and place name). A user who
        // is logged in is only checked for missing location data.
        println(":// restorePreviousStep-1 " + prefs.userToken)

        // Also treats the literal text "null" as a missing token, which covers a null that was
        // saved as a string.
        if (prefs.userToken.isNullOrEmpty() || prefs.userToken == "null") {
            println(":// restorePreviousStep-2 " + prefs.onBoardUserTokenNew)

            // With no onboarding token, the wizard steps are resumed only if a Google or Facebook
            // id was saved. The else branch runs the same three step checks without that guard.
            if (prefs.onBoardUserTokenNew.isNullOrEmpty()) {
                println(":// onBoardUserTokenNew is Empty " + prefs.onBoardUserTokenNew)
                println(":// wizardGID " + prefs.wizardGID)
                println(":// wizardEmail " + prefs.wizardEmail)
                println(":// wizardProfileName " + prefs.wizardProfileName)
                // Neither id is saved, so there is nothing to resume and the user stays on this
                // screen.
                if (prefs.wizardGID.isNullOrEmpty() && prefs.wizardFbUserID.isNullOrEmpty()) {
                    return
                }
                // An email without a profile name resumes at the name step, for example email
                // "a@b" with an empty name goes to getUserNameFragment.
                if (prefs.wizardEmail.isNullOrEmpty() == false && prefs.wizardProfileName.isNullOrEmpty()) {
                    println(":// restorePreviousStep-4 " + prefs.wizardEmail)

                    val bundle = Bundle()
                    bundle.putString(ARG_GID, prefs.wizardGID)
                    bundle.putString(ARG_EMAIL, prefs.wizardEmail)
                    view.findNavController()
                        .navigate(com.talledor.R.id.getUserNameFragment, bundle)
                } else if ((prefs.wizardPlaceName.isNullOrEmpty()) &&
                    prefs.wizardEmail.isNullOrEmpty() == false &&
                    prefs.wizardProfileName.isNullOrEmpty() == false
                ) {
                    // Email and name are present but no birth place yet, so the birth information
                    // step opens with the identity and Facebook values. If email is empty, none of
                    // the three branches matches and no navigation happens.
                    val bundle = Bundle()
                    bundle.putString(ARG_NAME, prefs.wizardProfileName)
                    bundle.putString(ARG_GID, prefs.wizardGID)
                    bundle.putString(ARG_EMAIL, prefs.wizardEmail)
                    bundle.putString(ARG_FBUSER_ID, prefs.wizardFbUserID)
                    bundle.putString(ARG_FBUSER_TOKEN, prefs.wizardFbUserToken)
                    view.findNavController().navigate(
                        com.talledor.R.id.birthInformationFragment,
                        bundle
                    )

                } else if (prefs.wizardEmail.isNullOrEmpty() == false
                    && prefs.wizardProfileName.isNullOrEmpty() == false
                    && prefs.wizardPlaceName.isNullOrEmpty() == false
                ) {

                    // All three progress fields are set, so every stored birth and location value
                    // is passed on to the birth details step.
                    println(":// restorePreviousStep-5 " + prefs.wizardLatitude)
                    val bundle = Bundle()
                    bundle.putString(ARG_NAME, prefs.wizardProfileName)
                    bundle.putString(ARG_GID, prefs.wizardGID)
                    bundle.putString(ARG_EMAIL, prefs.wizardEmail)
                    bundle.putString(ARG_FBUSER_ID, prefs.wizardFbUserID)
                    bundle.putString(ARG_FBUSER_TOKEN, prefs.wizardFbUserToken)
                    bundle.putString(ARG_DOB, prefs.wizardDateOfBirth)
                    bundle.putString(ARG_DISP_DATE, prefs.wizardDisplayDob)
                    bundle.putString(ARG_TOB, prefs.wizardTimeOfBirth)
                    bundle.putString(ARG_POB, prefs.wizardPlaceName)
                    bundle.putString(ARG_LAT, prefs.wizardLatitude)
                    bundle.putString(ARG_LON, prefs.wizardLongitude)
                    bundle.putString(ARG_LOC_OFFSET, prefs.wizardLocationOffset)
                    // The location-preset value is always sent as an empty string on this path.
                    bundle.putString(ARG_LOC_PRES, "")
                    view.findNavController()
                        .navigate(
                            com.talledor.R.id.getBirthDetailsFragment,
                            bundle
                        )
                }

            } else {
                // With an onboarding token present, the same three checks run without requiring a
                // Google or Facebook id first.
                println(":// restorePreviousStep-3 " + prefs.wizardProfileName)
                if (prefs.wizardEmail.isNullOrEmpty() == false && prefs.wizardProfileName.isNullOrEmpty()) {
                    println(":// restorePreviousStep-4 " + prefs.wizardEmail)

                    val bundle = Bundle()
                    bundle.putString(ARG_GID, prefs.wizardGID)
                    bundle.putString(ARG_EMAIL, prefs.wizardEmail)
                    view.findNavController()
                        .navigate(com.talledor.R.id.getUserNameFragment, bundle)

                } else if ((prefs.wizardPlaceName.isNullOrEmpty()) &&
                    prefs.wizardEmail.isNullOrEmpty() == false &&
                    prefs.wizardProfileName.isNullOrEmpty() == false
                ) {
                    val bundle = Bundle()
                    bundle.putString(ARG_NAME, prefs.wizardProfileName)
                    bundle.putString(ARG_GID, prefs.wizardGID)
                    bundle.putString(ARG_EMAIL, prefs.wizardEmail)
                    bundle.putString(ARG_FBUSER_ID, prefs.wizardFbUserID)
                    bundle.putString(ARG_FBUSER_TOKEN, prefs.wizardFbUserToken)
                    view.findNavController().navigate(
                        com.talledor.R.id.birthInformationFragment,
                        bundle
                    )


                } else if (prefs.wizardEmail.isNullOrEmpty() == false
                    && prefs.wizardProfileName.isNullOrEmpty() == false
                    && prefs.wizardPlaceName.isNullOrEmpty() == false
                ) {
                    println(":// restorePreviousStep-5 " + prefs.wizardLatitude)
                    val bundle = Bundle()
                    bundle.putString(ARG_NAME, prefs.wizardProfileName)
                    bundle.putString(ARG_GID, prefs.wizardGID)
                    bundle.putString(ARG_EMAIL, prefs.wizardEmail)
                    bundle.putString(ARG_FBUSER_ID, prefs.wizardFbUserID)
                    bundle.putString(ARG_FBUSER_TOKEN, prefs.wizardFbUserToken)
                    bundle.putString(ARG_DOB, prefs.wizardDateOfBirth)
                    bundle.putString(ARG_DISP_DATE, prefs.wizardDisplayDob)
                    bundle.putString(ARG_TOB, prefs.wizardTimeOfBirth)
                    bundle.putString(ARG_POB, prefs.wizardPlaceName)
                    bundle.putString(ARG_LAT, prefs.wizardLatitude)
                    bundle.putString(ARG_LON, prefs.wizardLongitude)
                    bundle.putString(ARG_LOC_OFFSET, prefs.wizardLocationOffset)
                    bundle.putString(ARG_LOC_PRES, "")
                    view.findNavController()
                        .navigate(
                            com.talledor.R.id.getBirthDetailsFragment,
                            bundle
                        )

                }

            }
        } else if (prefs.latitude.isNullOrEmpty()
            || prefs.longitude.isNullOrEmpty()
            || prefs.locationOffset.isNullOrEmpty()
        ) {

            // A logged-in user missing any of latitude, longitude or location offset is sent to
            // grant location access. When all three are present, nothing happens and this screen
            // stays.
            view.findNavController()
                .navigate(com.talledor.R.id.locationAccessFragment)

        }
    }

    /**
     * Changes the view's layout height on each animation frame. requestLayout is needed because
     * editing layoutParams alone does not trigger a new measure. The interpolator set on the
     * AnimatorSet is passed to its child, so a resize from 0 to 600 px is at about 300 px after
     * 1500 ms.
     */
    private fun resizeAnimation(view: View, currentHeight: Int, newHeight: Int) {
        val valueAnimator = ValueAnimator.ofInt(currentHeight, newHeight)
        valueAnimator.duration = 3000
        valueAnimator.addUpdateListener { animator ->
            val animatedValue = animator.animatedValue as Int
            view.layoutParams.height = animatedValue
            view.requestLayout()
        }

        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.play(valueAnimator)
        animatorSet.start()
    }
}

/**
 * These are the keys restorePreviousStep uses to put values in the navigation Bundle. A receiving
 * screen gets a value back only by reading it with the same string.
 */
private const val ARG_NAME = "name"

private const val ARG_GID = "GID"

private const val ARG_EMAIL = "Email"

private const val ARG_LAT = "lat"

private const val ARG_LON = "lon"

private const val ARG_LOC_OFFSET = "locationOffset"

private const val ARG_LOC_PRES = "arg_loc_pres"

private const val ARG_DOB = "dob_st"

private const val ARG_DISP_DATE = "display_date"

private const val ARG_POB = "pob_st"

private const val ARG_TOB = "tob_st"

private const val ARG_FBUSER_ID = "fbUserID"

private const val ARG_FBUSER_TOKEN = "fbUserToken"
