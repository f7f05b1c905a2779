package com.sollania.hlyskkjc.model.H5

import java.io.Serializable

/**
 * What H5Act opens: type 0 is a route of the bundled web app (assets/web/index.html#url),
 * type 1 is HTML text shown as is. A null url (e.g. a missing rule) reads as "".
 */
class H5URLBean(val title: String, url: String?, val type: Int = 0) : Serializable {
    val url: String = url ?: ""
}
