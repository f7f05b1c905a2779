/*
 * Holds a video category's id and name, both defaulting to empty strings.
 */
package com.sollania.hlyskkjc.bean

class VideoTypeBean {
    var id=""
    var name=""
}
