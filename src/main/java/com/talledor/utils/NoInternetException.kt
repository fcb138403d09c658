/*
 * Declares an IOException subclass that carries only a message.
 */
package com.talledor.utils

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
