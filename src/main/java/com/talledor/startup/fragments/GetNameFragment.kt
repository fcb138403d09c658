/*
 * Collects the profile's first name in the signup wizard and moves the wizard on when the user
 * confirms it. The field starts from WizardActivity's shared profileName, and two text watchers
 * copy each edit back into it, the second also trimming it and saving it to prefs. The IME Go
 * action checks the trimmed name and then either advances the wizard or shows a toast. Focus and
 * the soft keyboard follow the lifecycle: they are requested in onStart, requested again 250 ms
 * after onResume, and the keyboard is hidden in onStop.
 */
package com.talledor.startup.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.startup.WizardActivity
import com.talledor.startup.WizardActivity.Companion.profileName
import com.talledor.utils.EmojiFilter
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.hideSoftKeyboard
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.showKeyboard
import com.talledor.utils.toast
import com.talledor.utils.getPrefs
import timber.log.Timber

class GetNameFragment : Fragment() {

    private lateinit var animation_view: LottieAnimationView

    private lateinit var txtEnterPlaces: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        event("signup_name")
        CIOScreenView("signup_name")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_get_name, container, false)
        animation_view = rootView.findViewById(R.id.animation_view)
        txtEnterPlaces = rootView.findViewById(R.id.txtEnterPlaces)
        // Restores a name already entered earlier in the wizard, if any.
        txtEnterPlaces.setText(profileName)
        txtEnterPlaces.filters = EmojiFilter.getFilter()

        // Stores the raw text on each change. The watcher added below runs after this one and
        // overwrites the value with the trimmed text, so the trimmed value is what remains.
        txtEnterPlaces.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                profileName = txtEnterPlaces.text.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        txtEnterPlaces.setOnKeyListener { _, keyCode, _ ->
            // If the key is the "enter" button
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Hide the keyboard
                val inputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    txtEnterPlaces.windowToken, 0
                )

                // Dropping focusability takes focus off the field, and making it focusable in
                // touch mode again lets a later tap focus it.
                txtEnterPlaces.isFocusable = false
                txtEnterPlaces.isFocusableInTouchMode = true
                // True consumes the Enter key event; any other key returns false and is handled
                // normally.
                true
            } else
                false
        }

        txtEnterPlaces.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Saved to prefs on every change, including an empty string when the field is
                // cleared.
                profileName = txtEnterPlaces.text.toString().trim()
                getPrefs().wizardProfileName = profileName
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Only the Go action is handled. Returning false in every case lets the editor's default
        // handling run as well.
        txtEnterPlaces.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                profileName = txtEnterPlaces.text.toString().trim()
                // Input of only whitespace trims to empty and is rejected with a toast instead of
                // advancing.
                if (profileName.isNotEmpty()) {
                    getPrefs().wizardProfileName = profileName
                    (activity as WizardActivity?)?.moveNext()
                } else {
                    toast(this,getString(R.string.please_enter_valid_first_name))
                }
            }
            false
        }

        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            if (isNightModeEnabled(requireContext())) {
                animation_view.setAnimation("fs_diamond_dark.json")
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // The keyboard is asked for as visible first, and switched to always visible only if
            // the focus request succeeded.
            activity?.window?.setSoftInputMode(SOFT_INPUT_STATE_VISIBLE)

            txtEnterPlaces.requestFocus()
            if (txtEnterPlaces.isFocused) {
                activity?.window?.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            animation_view.playAnimation()
        } catch (e: Exception) {
            Timber.d(e)
        }
        // Handler() binds to the looper of the current thread, the main one in a lifecycle
        // callback. Focus and keyboard are raised 250 ms after resume instead of at once.
        Handler().postDelayed({
            txtEnterPlaces.requestFocus()
            showKeyboard(txtEnterPlaces)
        }, 250)
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard on stop so it does not stay up once this step is no longer visible.
        activity?.let { hideSoftKeyboard(it) }
    }

}
