/*
 * Holds one name string that defaults to empty when omitted.
 */
package com.talledor.enterprise.model

class EnterpriseModel(
    val name: String = "",
)
