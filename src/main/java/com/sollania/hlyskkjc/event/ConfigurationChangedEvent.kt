/*
 * Event carrying a screen orientation, which defaults to landscape until a sender sets it.
 */
package com.sollania.hlyskkjc.event

import android.content.res.Configuration

class ConfigurationChangedEvent {
    //屏幕方向
    var orientation = Configuration.ORIENTATION_LANDSCAPE
}
