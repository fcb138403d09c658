@file:JvmName("UserLoginFragmentKt")

package com.talledor.signup.ui.fragment

import com.facebook.CallbackManager

/**
 * Argument keys for the login fragment's Google and Facebook data.
 */
private const val ARG_GID = "GID"

private const val ARG_EMAIL = "Email"

private const val ARG_NAME = "name"

private const val ARG_FBUSER_TOKEN = "fbUserToken"

private const val ARG_FBUSER_ID = "fbUserID"

/**
 * Shared at file level; it is null until something assigns it.
 */
internal var fb_login_callbackManager: CallbackManager? = null
