/*
 * Holds a title string and a content string, each empty by default.
 */
package com.sollania.hlyskkjc.bean

class ProtocolBean {

    var title = ""
    var content = ""
}
