/*
 * Holds one person's name, birth date as a Long, and a header flag.
 */
package com.talledor.header

data class User(val name: String, val dateOfBirth: Long, val header: Boolean)
