/*
 * Mutable pair of label and value strings, both empty by default.
 */
package com.sollania.hlyskkjc.bean

class DictBean {
    var label = ""
    var value = ""
}
