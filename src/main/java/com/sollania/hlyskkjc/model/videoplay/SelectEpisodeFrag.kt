/*
 * Shows one page of the episode picker. It takes the page's episodes and the row to highlight from
 * its arguments and lists them in a 6-column grid through SelectEpisodeAdapter. Tapping an episode
 * posts its ReconmmendBean on the default EventBus and closes the host activity. Tapping the
 * highlighted row does nothing unless that episode is charged.
 */
package com.sollania.hlyskkjc.model.videoplay

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.sollania.hlyskkjc.base.BaseFragment
import com.sollania.hlyskkjc.bean.ReconmmendBean
import com.sollania.hlyskkjc.databinding.FragSelectEpisodeBinding
import com.sollania.hlyskkjc.kt.setItemDecoration

import org.greenrobot.eventbus.EventBus

class SelectEpisodeFrag(): BaseFragment<FragSelectEpisodeBinding>() {
    // Kept in the arguments, so a fragment that the system recreates gets them back.
    constructor(list :List<ReconmmendBean>, position : Int) : this() {
        arguments = Bundle().apply { putSerializable("list", ArrayList(list)); putInt("position", position) }
    }
    @Suppress("UNCHECKED_CAST")
    val list :List<ReconmmendBean> get() = requireArguments().getSerializable("list") as List<ReconmmendBean>
    val position : Int get() = requireArguments().getInt("position")
    lateinit var adapter :SelectEpisodeAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter =  SelectEpisodeAdapter().apply { pos = position }
        // 6 columns, matching the adapter's cell height of one sixth of the screen width.
        binding.recyclerview.layoutManager = GridLayoutManager(mContext,6)
        binding.recyclerview.setItemDecoration(mContext,6,11 )
        binding.recyclerview.adapter = adapter
        // This position parameter hides the fragment's position property and is the tapped row
        // within this page.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // A charged episode is always posted, even on the highlighted row; any other episode
            // is posted only if it is not the highlighted row.
            if (item.charge=="1"){
                EventBus.getDefault().post(item)
                requireActivity().finish()
            }else{
                if (position != adapter.pos){
                    EventBus.getDefault().post(item)
                    requireActivity().finish()
                }
            }

        }
        // The list is set after the click listener is attached.
        adapter.setList(list)
    }
}
