package com.talledor.signup.ui.fragment

/**
 * Private to this file, so only code here sees these keys.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
