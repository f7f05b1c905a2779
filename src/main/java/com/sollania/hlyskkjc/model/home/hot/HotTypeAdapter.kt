/*
 * Binds video type names into a horizontal strip, marks one row as chosen and spaces each row by
 * its place in the list. The owner writes pos and then rebinds, because convert reads pos and
 * data.size only while a row is being bound.
 */
package com.sollania.hlyskkjc.model.home.hot

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.VideoTypeBean
import com.sollania.hlyskkjc.utils.ResourceUtils

class HotTypeAdapter:BaseQuickAdapter<VideoTypeBean,BaseViewHolder>(R.layout.item_video_type){
    /**
     * Index of the selected row; 0 highlights the first type before any tap.
     */
    var pos:Int = 0
    override fun convert(holder: BaseViewHolder, item: VideoTypeBean) {
        holder.setText(R.id.tv_name,item.name)
        val tv = holder.getView<TextView>(R.id.tv_name)
        // The selected flag lets state-list backgrounds react, while the bold typeface is set by
        // hand just below.
        holder.itemView.isSelected = holder.layoutPosition == pos
        if(holder.layoutPosition == pos){
            tv.typeface = Typeface.DEFAULT_BOLD
        }else{
            tv.typeface = Typeface.DEFAULT
        }
        // Extra margin before the first item and after the last one
        val params = LinearLayout.LayoutParams(holder.itemView.layoutParams.width,holder.itemView.layoutParams.height)
        // With 5 items, position 0 gets 12dp on the left, positions 1 to 3 get 8dp on the left,
        // and position 4 gets 8dp left and 12dp right. A single item only matches the first
        // branch, so it has no right margin.
        if(holder.layoutPosition == 0){
            params.setMargins(ResourceUtils.dp2px(context,12),0,0,0)
        }else if(holder.layoutPosition == data.size-1){
            params.setMargins(ResourceUtils.dp2px(context,8),0,ResourceUtils.dp2px(context,12),0)
        }else{
            params.setMargins(ResourceUtils.dp2px(context,8),0,0,0)
        }
        holder.itemView.layoutParams = params
    }

}
