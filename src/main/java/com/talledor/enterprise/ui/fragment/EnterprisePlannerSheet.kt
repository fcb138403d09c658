/*
 * Declares two private string keys used as argument names.
 */
package com.talledor.enterprise.ui.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
