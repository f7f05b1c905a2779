/*
 * Shows the episode picker. It reads the full episode list and the current index from the intent
 * and splits the list into pages of 30. It builds one SelectEpisodeFrag and one range title per
 * page, and opens the page that holds the current episode. The close button and the backdrop both
 * finish the activity, and finishing plays a slide-out animation. Picking an episode is handled
 * inside the fragments.
 */
package com.sollania.hlyskkjc.model.videoplay

import androidx.fragment.app.Fragment

import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.ReconmmendBean
import com.sollania.hlyskkjc.databinding.PopSelectEpisodeBinding
import com.gyf.immersionbar.ImmersionBar

class SelectEpisodeAct : BaseActivity<PopSelectEpisodeBinding>() {



    override fun doSomeThing() {
        ImmersionBar.with(this).transparentBar().init()
        binding?.ivClose!!.setOnClickListener {
            finish()
        }
        binding?.viewClose!!.setOnClickListener {
            finish()
        }
        // The extra must be a non-empty list, since first() throws on an empty one.
        val list = intent.getSerializableExtra("list") as ArrayList<ReconmmendBean>
        binding.tvName.text = list.first().name
        // The name, status and total count are all read from the first episode.
        binding.tvEpisodeNum.text = list.first().status+"  共"+list.first().episodes+"集"
        // The position is an index into list and defaults to 0.
        var position = intent.getIntExtra("position",0)

        var segmentLists = getEpisodeSegments(list)
        var titles = ArrayList<String>()
        var fragments = ArrayList<Fragment>()

               for(i in 0 until segmentLists.size){
           // Titles come from list indexes, not episode numbers: page 1 with 30 items reads
           // "31-60", and a last page 2 with 12 items reads "61-72".
           titles.add("" + (i*30 + 1) + "-" + (i*30+ segmentLists[i].size))
           // Each adapter compares its position against row indexes within its own page, so
           // only the page holding the current episode gets its row; the others get -1 (none).
           fragments.add(SelectEpisodeFrag(segmentLists[i], if (position / 30 == i) position % 30 else -1))
        }

        // Titles and fragments are passed in the same order, so tab i labels page i.
        binding.tablayout.setViewPager(binding.viewpager,titles.toTypedArray(),this,fragments)
        // Position 45 opens page 1.
        binding.viewpager.currentItem = position / 30



    }


      // Splits the episodes into pages of 30, with a final page for any remainder
      fun getEpisodeSegments(reconmmendBeans:List<ReconmmendBean>):ArrayList<ArrayList<ReconmmendBean>> {
            val  episodesPerPage:Int = 30;
            val  segmentLists:ArrayList<ArrayList<ReconmmendBean>> =ArrayList<ArrayList<ReconmmendBean>>();

            // For 65 episodes, 65 / 30 gives 2 full pages (0-29, 30-59), and the check below adds
            // a third page for 60-64.
            val  totalSegments = reconmmendBeans.size / episodesPerPage;

            for( i in  0 until totalSegments) {
                val  segmentList:ArrayList<ReconmmendBean> =ArrayList<ReconmmendBean>();
                segmentList.addAll(reconmmendBeans.subList(i * episodesPerPage, (i + 1) * episodesPerPage));
                segmentLists.add(segmentList);
            }

            // When the size is an exact multiple of 30 no empty trailing page is added, and an
            // empty list gives no pages.
            if (totalSegments * episodesPerPage < reconmmendBeans.size) {
                val  segmentList:ArrayList<ReconmmendBean> =ArrayList<ReconmmendBean>();
                segmentList.addAll(reconmmendBeans.subList(totalSegments * episodesPerPage, reconmmendBeans.size));
                segmentLists.add(segmentList);
            }

            return segmentLists;
        }

    override fun finish() {
        super.finish()
        // Applied after finish, with no enter animation and the bottom slide-out for the closing
        // activity.
        overridePendingTransition(0, R.anim.dialog_bottom_out);
    }

}
