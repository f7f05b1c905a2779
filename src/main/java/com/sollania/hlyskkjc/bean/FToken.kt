/*
 * Serializable data class of three non-null strings, with generated equality, hashing and copy.
 */
package com.sollania.hlyskkjc.bean

import java.io.Serializable

data class FToken(
    var token: String,
    var id: String,
    var key: String
) : Serializable
