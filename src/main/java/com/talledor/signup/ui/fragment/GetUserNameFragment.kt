/*
 * Collects the user's name during signup and passes it forward with the ids this screen received.
 * onCreate reads the ids from arguments. onViewCreated then wires the Next button and a text
 * watcher, and restores any saved userInfo JSON. The watcher switches the layout between an empty
 * and a filled state. Next stores the name in prefs, sends the name and ids as a bundle to
 * signupFormFragment, and writes the name into the userInfo JSON.
 */
package com.talledor.signup.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.databinding.FragmentGetUserNameBinding
import com.talledor.signup.model.UserInfoModel
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.prefs
import com.talledor.utils.gone
import com.talledor.utils.showKeyboard
import com.talledor.utils.visible
import com.google.gson.Gson
import java.util.Calendar
import timber.log.Timber

/**
 * These keys are used both to read this fragment's arguments and to build the bundle sent on Next.
 */
private const val ARG_EMAIL = "Email"
private const val ARG_GID = "GID"
private const val ARG_FBUSER_ID = "fbUserID"
private const val ARG_NAME = "name"
private const val ARG_FBUSER_TOKEN = "fbUserToken"

class GetUserNameFragment : Fragment() {
    private var _binding: FragmentGetUserNameBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, which is why callbacks use
     * _binding?. instead.
     */
    private val binding get() = _binding!!
    /**
     * These four ids start empty, are filled from arguments, may be replaced by editContent and
     * are forwarded unchanged on Next.
     */
    var fbUSerId : String = ""
    var fbUserToken : String = ""
    var GId : String = ""
    var Email : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Registered disabled, so back presses keep their default handling
            requireActivity()?.onBackPressedDispatcher?.addCallback(this, false){

            }
            // A missing key becomes "" rather than null, so the outgoing bundle always carries a
            // String for each id.
            arguments?.let {
                GId = it.getString(ARG_GID) ?: ""
                Email = it.getString(ARG_EMAIL) ?: ""
                fbUSerId = it.getString(ARG_FBUSER_ID) ?: ""
                fbUserToken = it.getString(ARG_FBUSER_TOKEN) ?: ""
            }

            event("username")
            CIOScreenView("username")

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGetUserNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, delayed or listener code that goes through _binding?. does nothing instead
        // of touching a dead view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindingViews()

        // Runs after bindingViews so the watcher sees the restored name and updates the title and
        // Next button. When saved userInfo exists, its non-empty ids replace the ones just read
        // from arguments.
        editContent()
    }

    private fun initViews() {
        try {

            _binding?.edtUserName?.showKeyboard()

            _binding?.imgNext?.setOnClickListener {
                val bundle = Bundle()
                // The name is read from the field at click time, not cached, so it is whatever the
                // user last typed.
                bundle.putString(ARG_NAME, _binding?.edtUserName?.text.toString())
                bundle.putString(ARG_GID, GId)
                bundle.putString(ARG_EMAIL, Email)
                bundle.putString(ARG_FBUSER_ID, fbUSerId)
                bundle.putString(ARG_FBUSER_TOKEN, fbUserToken)
                println(":// personId personId " + GId)
                println(":// personId personId " + fbUSerId)
                println(":// personId personEmail " + Email)
                prefs.wizardProfileName = _binding?.edtUserName?.text.toString()
                // Navigation is requested before userInfo is written, but the rest of this click
                // handler still runs afterwards.
                _binding?.root?.findNavController()?.navigate(R.id.signupFormFragment, bundle)

                // With no stored JSON, a new model holding only the name is saved. Otherwise the
                // stored JSON is parsed and only ARG_NAME is replaced, so a saved ARG_GID or
                // ARG_EMAIL survives the rewrite.
                if (prefs.userInfo.isNullOrEmpty()) {
                    val userInfoModel = UserInfoModel()
                    userInfoModel.ARG_NAME = _binding?.edtUserName?.text.toString()
                    val userInfo: String = Gson().toJson(userInfoModel)
                    prefs.userInfo = userInfo
                } else {
                    val userInfoModel = Gson().fromJson(
                        prefs.userInfo,
                        UserInfoModel::class.java
                    )
                    userInfoModel.ARG_NAME = _binding?.edtUserName?.text.toString()
                    val userInfo: String = Gson().toJson(userInfoModel)
                    prefs.userInfo = userInfo
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun bindingViews() {
        _binding?.edtUserName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) { }
            // Empty text shows llDes, hides Next and restores the default title. Any text hides
            // llDes, shows Next and sets a greeting for the current hour.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    _binding?.llDes?.visible()
                    _binding?.imgNext?.gone()
                    _binding?.txtTitle?.text = requireContext().getString(R.string.str_get_name_title)
                } else {
                    _binding?.llDes?.gone()
                    _binding?.imgNext?.visible()
                    val c: Calendar = Calendar.getInstance()
                    // HOUR_OF_DAY runs from 0 to 23. For example, 17 falls in 12..17 and gives the
                    // afternoon greeting, 18 falls to else and gives evening, and 5 also gives
                    // evening.
                    when (c.get(Calendar.HOUR_OF_DAY)) {
                        in 6..11 -> {
                            val txtGood = getString(R.string.str_good_morning)
                            _binding?.txtTitle?.text = txtGood
                        }
                        in 12..17 -> {
                            val txtGood = getString(R.string.str_good_afternoon)
                            _binding?.txtTitle?.text = txtGood
                        }
                        else -> {
                            val txtGood = getString(R.string.str_good_evening)
                            _binding?.txtTitle?.text = txtGood
                        }
                    }
                }
            }
            override fun afterTextChanged(editable: Editable) { }
        })
    }

    private fun editContent() {
        try {
            // Calling setText here fires the watcher, so a restored non-empty name already shows
            // Next and a greeting.
            if (!prefs.userInfo.isNullOrEmpty()) {
                val userInfoModel = Gson().fromJson(
                    prefs.userInfo,
                    UserInfoModel::class.java
                )
                _binding?.edtUserName?.setText(userInfoModel.ARG_NAME)
                // Only non-empty stored ids override, so an empty saved value never wipes an id
                // that came from arguments.
                if (!userInfoModel.ARG_GID.isNullOrEmpty()) GId = userInfoModel.ARG_GID
                if (!userInfoModel.ARG_EMAIL.isNullOrEmpty()) Email = userInfoModel.ARG_EMAIL
                if (!userInfoModel.ARG_FBUSER_ID.isNullOrEmpty()) fbUSerId = userInfoModel.ARG_FBUSER_ID
                if (!userInfoModel.ARG_FBUSER_TOKEN.isNullOrEmpty()) fbUserToken = userInfoModel.ARG_FBUSER_TOKEN

                println(":// editContent usernamefragment " + userInfoModel.ARG_NAME)

            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // The 250 ms delay lets focus and the keyboard request run after the resumed layout
            // settles. The Handler uses the calling thread's looper, which here is the main
            // thread.
            Handler().postDelayed({
                _binding?.edtUserName?.requestFocus()
                _binding?.edtUserName?.showKeyboard()
            }, 250)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
