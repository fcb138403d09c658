@file:JvmName("UserSignupFragmentKt")

package com.talledor.signup.ui.fragment

import com.facebook.CallbackManager

private const val ARG_GID = "GID"

private const val ARG_EMAIL = "Email"

private const val ARG_NAME = "name"

private const val ARG_FBUSER_TOKEN = "fbUserToken"

private const val ARG_FBUSER_ID = "fbUserID"

/**
 * Shared at file level; it is null until something assigns it.
 */
internal var fbcallbackManager: CallbackManager? = null
