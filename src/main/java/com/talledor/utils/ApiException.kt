/*
 * An IOException subtype, so any catch for IOException also catches it.
 */
package com.talledor.utils

import java.io.IOException

class ApiException(message: String) : IOException(message)
