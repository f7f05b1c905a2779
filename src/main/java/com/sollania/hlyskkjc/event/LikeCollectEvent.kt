/*
 * Event carrying a ReconmmendBean plus type and status strings, all mutable after construction.
 */
package com.sollania.hlyskkjc.event

import com.sollania.hlyskkjc.bean.ReconmmendBean

class LikeCollectEvent(var bean: ReconmmendBean, var type:String,var status:String){
}
