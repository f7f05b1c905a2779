/*
 * Binds video category tabs laid out in a row. The tab at index pos is marked selected and drawn
 * bold. The first and last tabs get wider outer margins than the rest.
 */
package com.sollania.hlyskkjc.model.home.video

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.VideoTypeBean
import com.sollania.hlyskkjc.utils.ResourceUtils

class TypeAdapter:BaseQuickAdapter<VideoTypeBean, BaseViewHolder>(R.layout.item_video_type) {
    /**
     * This is the selected index, and it starts at the first tab. Changing it only affects rows as
     * convert rebinds them, so the caller must trigger a refresh.
     */
    var pos =0
    override fun convert(holder: BaseViewHolder, item: VideoTypeBean) {
        holder.setText(R.id.tv_name,item.name)
        val tvName = holder.getView<TextView>(R.id.tv_name)

        holder.itemView.isSelected = holder.layoutPosition == pos
        if (holder.layoutPosition==pos){
            tvName.typeface = Typeface.DEFAULT_BOLD
        }else{
            tvName.typeface = Typeface.DEFAULT
        }

        val layoutParams = holder.itemView.layoutParams
        val params = LinearLayout.LayoutParams(layoutParams.width,layoutParams.height)
        // Margins are chosen by position. With five items, position 0 gets 16dp on the left,
        // position 4 gets 8dp on the left and 16dp on the right, and the others get 8dp on the
        // left. With a single item, position 0 matches first, so only the 16dp left margin
        // applies.
        when(holder.layoutPosition){
            0->{
                params.setMargins(ResourceUtils.dp2px(context,16),0,0,0)
            }
            data.size-1->{
                params.setMargins(ResourceUtils.dp2px(context,8),0,ResourceUtils.dp2px(context,16),0)
            }
            else->{
                params.setMargins(ResourceUtils.dp2px(context,8),0,0,0)
            }
        }
        // The item's existing width and height are copied into new params, so assigning them
        // replaces only the margins.
        holder.itemView.layoutParams=params
    }
}
