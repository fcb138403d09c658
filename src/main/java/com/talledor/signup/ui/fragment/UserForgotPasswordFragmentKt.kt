@file:JvmName("UserForgotPasswordFragmentKt")

package com.talledor.signup.ui.fragment

/**
 * These hold the same keys that onCreate reads as literal strings.
 */
private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"
