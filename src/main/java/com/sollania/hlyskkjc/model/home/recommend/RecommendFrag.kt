/*
 * A short-video feed screen: it pages through recommended episodes in a ViewPager2, moves one
 * shared VideoView into whichever page is selected, and runs a countdown for a watch-time task.
 * RecommendPresenter sends its results back through the RecommendContract.View callbacks, and
 * those callbacks update the adapter or the task state. startPlay finds the attached page view
 * whose tag matches the position, then releases and reparents the player; it records mCurPos and
 * item, which the page callback, the preload manager and the orientation handler rely on. A
 * Handler runs heartBeatRunnable every second from onViewCreated until onDestroy, counting
 * taskTime down while playback runs. EventBus delivers like/collect and orientation events;
 * registration starts in onViewCreated and ends in onDestroy.
 */
package com.sollania.hlyskkjc.model.home.recommend

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.zhouwei.library.CustomPopWindow
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.base.BaseFragment
import com.sollania.hlyskkjc.bean.AllTaskListbean
import com.sollania.hlyskkjc.bean.ReconmmendBean
import com.sollania.hlyskkjc.bean.TaskListBean
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.sollania.hlyskkjc.databinding.FragRecommendBinding
import com.sollania.hlyskkjc.databinding.PopRecommendTaskBinding
import com.sollania.hlyskkjc.event.ConfigurationChangedEvent
import com.sollania.hlyskkjc.event.LikeCollectEvent
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.H5.H5Act
import com.sollania.hlyskkjc.model.H5.H5URLBean
import com.sollania.hlyskkjc.model.home.HomeFrag
import com.sollania.hlyskkjc.model.home.video.PlaySpeedView
import com.sollania.hlyskkjc.model.mine.promotion.PromotionAct
import com.sollania.hlyskkjc.model.other.login.LoginAct
import com.sollania.hlyskkjc.model.videoplay.VideoPlayAct
import com.sollania.hlyskkjc.model.welfare.record.RewardRecordAct
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.sollania.hlyskkjc.utils.ResourceUtils
import com.sollania.hlyskkjc.utils.UserInfoUtil
import com.sollania.hlyskkjc.utils.Utils
import com.sollania.hlyskkjc.utils.cache.PreloadManager
import com.sollania.hlyskkjc.utils.cache.TikTokController
import com.sollania.hlyskkjc.utils.cache.TikTokRenderViewFactory
import com.sollania.hlyskkjc.view.MyLoadMoreView
import com.sollania.hlyskkjc.view.TikTokPlayView
import com.sollania.hlyskkjc.view.TikTokView
import com.gyf.immersionbar.ImmersionBar
import java.net.URLEncoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L

class RecommendFrag : BaseFragment<FragRecommendBinding>(), RecommendContract.View {


    lateinit var presenter: RecommendPresenter
    /**
     * 1-based page of the recommend list; setRecommendList treats page 1 as a reset (replace data,
     * play position 0) and any later page as an append, and the load-more listener increments it
     * before requesting.
     */
    var page = 1
    lateinit var mTiktok3Adapter: RecommendAdapter
    /**
     * Maps a source URL to the URL handed to the player, and is paused while the pager scrolls and
     * resumed around mCurPos when idle.
     */
    lateinit var mPreloadManager: PreloadManager

    /**
     * One player instance reused for every page; it is detached from its old parent and added to
     * the current page's container, or to rlVideo in landscape.
     */
    lateinit var mVideoView: VideoView
    lateinit var mController: TikTokController


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroy; without it neither @Subscribe method receives
        // events.
        EventBus.getDefault().register(this)
        // Sizes the viewStatus spacer to the status bar height so the content starts below it.
        val lp = binding.viewStatus.layoutParams
        lp.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewStatus.layoutParams = lp
        presenter = RecommendPresenter(mContext, this)
        // isShow false only updates task state and the countdown, without opening the popup.
        presenter.getVideoTask(false)
        mPreloadManager = PreloadManager.getInstance(mContext)
        initViewPager()
        // heartBeatRunnable reads mVideoView.isPlaying, so the heartbeat is posted only after
        // initVideoView has set the lateinit player.
        initVideoView()
        mHandler.post(heartBeatRunnable)
        // Passing true makes setVideoTasks open the task popup with the result.
        binding.ivTask.clickDelay {
            presenter.getVideoTask(true)
        }

        // Only requests portrait; onConfigurationChangedEvent moves the player back into the page
        // when the orientation event arrives.
        binding.ivBack.setOnClickListener { requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
    }

    /**
     * total is the count of pager children recorded by startPlay, so 0 means no page has played
     * yet and the current page of the list is requested; otherwise the existing player resumes.
     */
    fun show() {
        presenter.getVideoTask(false)
        presenter.getTaskList()
        if (total == 0) {
            presenter.getRecommendList(page)
        } else {
            mVideoView.resume()
        }

    }

    /**
     * Refreshes task data only when becoming visible; hiding does not pause playback here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            presenter.getVideoTask(false)
            presenter.getTaskList()
        }
    }

    var taskAdapter: PopTaskAdapter? = null
    var popChange: CustomPopWindow? = null
    /**
     * Pauses playback while the bottom task popup is open; its dismiss listener starts the video
     * again, so every dismiss path (close button, opening a promotion, myTaskSuccese) resumes
     * play.
     */
    fun showTaskList(list: List<TaskListBean>) {
        mVideoView.pause()

        val inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_recommend_task, null)
        val popBinding = PopRecommendTaskBinding.bind(inflate)
        // Popup height is the screen height minus 170dp, e.g. a 2340px screen at 3x density gives
        // 2340 − 510 = 1830px.
        val height = ResourceUtils.getScreenHeight(mContext) - ResourceUtils.dp2px(mContext, 170)
        popChange = CustomPopWindow.PopupWindowBuilder(mContext)
            .setView(inflate)
            .setAnimationStyle(R.style.BottomAnimStyle)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, height)
            .create().showAtLocation(binding.ivTask, Gravity.BOTTOM, 0, 0)

        popChange!!.popupWindow.setOnDismissListener {
            mVideoView.start()
        }
        popBinding.rvTask.layoutManager = LinearLayoutManager(mContext)
        // Kept in a field so setVideoTasks can refresh the open list after a task is claimed.
        taskAdapter = PopTaskAdapter()
        popBinding.rvTask.adapter = taskAdapter
        taskAdapter!!.setList(list)
        taskAdapter!!.addChildClickViewIds(R.id.tv_status)
        taskAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val item = taskAdapter!!.getItem(position)
            if (view.id == R.id.tv_status) {
                // Status "0" claims the task through myTask, whose success reloads tasks and
                // closes the popup; status "1" with active_type "3" opens PromotionAct, and any
                // status "1" closes the popup; other statuses do nothing.
                if (item.task_status == "0") {
                    presenter.myTask(item.id.toString())
                } else if (item.task_status == "1") {
                    when (item.active_type) {
                        "3" -> {
                            startActivity(Intent(mContext, PromotionAct::class.java))
                        }
                    }
                    popChange!!.dissmiss()
                }
            }

        }

        // Both rows open RewardRecordAct and differ only in the type extra: 1 from the time row, 0
        // from the balance row.
        popBinding.llGTime.clickDelay {
            startActivity(Intent(mContext, RewardRecordAct::class.java).putExtra("type", 1))
        }
        popBinding.llGBalance.clickDelay {
            startActivity(Intent(mContext, RewardRecordAct::class.java).putExtra("type", 0))
        }
        popBinding.ivClose.setOnClickListener { popChange!!.dissmiss() }

        // The time and balance totals are filled in asynchronously, after the popup is already
        // showing.
        UserInfoUtil.getUserInfo(mContext, object : UserInfoUtil.UserInfoBackCall {
            override fun onSuccess(userInfoBean: UserInfoBean) {
                popBinding.tvGTime.text = userInfoBean.gtime
                popBinding.tvGBalance.text = userInfoBean.gbalance
            }
        })
    }

    /**
     * Resumes only when the parent HomeFrag's pager is on page 0; the cast assumes the first
     * fragment is HomeFrag, and any exception from that or from an uninitialized player is
     * swallowed, so resume does nothing.
     */
    override fun onResume() {
        super.onResume()
        try {
            val fragments = parentFragmentManager.fragments
            if (fragments.isNotEmpty()) {
                val homeFrag = fragments[0] as HomeFrag
                if (homeFrag.binding.viewpager.currentItem == 0) {
                    mVideoView.resume()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()

    }

    /**
     * Removing heartBeatRunnable ends the one-second loop, which would otherwise keep touching
     * mVideoView and binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVideoView.release()
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacks(heartBeatRunnable)
    }

    /**
     * Finds the changed bean in the adapter by equality; beans that are not in this feed (index
     * −1) are ignored, and found ones get the same counter update as a presenter response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: LikeCollectEvent) {
        val indexOf = mTiktok3Adapter.data.indexOf(event.bean)
        if (indexOf != -1) {
            setLikeOrCollectSuccese(event.type, event.status, indexOf)
        }
    }

    /**
     * The player is created in code with no fixed parent; startPlay and the orientation handler
     * attach it where needed.
     */
    private fun initVideoView() {
        mVideoView = VideoView(mContext)
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT)
        // Tapping the landscape container toggles between pause and play and shows or hides
        // playBtn to match.
        binding.rlVideo.setOnClickListener {
            if (mVideoView.isPlaying) {
                mVideoView.pause()
                binding.playBtn.visibility = View.VISIBLE
            } else {
                mVideoView.start()
                binding.playBtn.visibility = View.GONE
            }
        }
        // Looping replays the current episode until the user swipes away.
        mVideoView.setLooping(true)
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create())

        // Each page's TikTokView is added to this controller as a control component in startPlay.
        mController = TikTokController(mContext)
        mVideoView.setVideoController(mController)
    }

    /**
     * True while the user holds the seek bar, so progress from playback does not move the thumb
     * under their finger.
     */
    var mIsDragging = false

    fun initViewPager() {
        // Keeps neighbouring pages attached, which lets startPlay find the selected page among the
        // RecyclerView's children.
        binding.viewpager.offscreenPageLimit = 4
        mTiktok3Adapter = RecommendAdapter()

        mTiktok3Adapter.loadMoreModule.loadMoreView = MyLoadMoreView()
        mTiktok3Adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            presenter.getRecommendList(page)
        }
        binding.viewpager.adapter = mTiktok3Adapter
        binding.viewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mTiktok3Adapter.addChildClickViewIds(
            R.id.ll_dianzan,
            R.id.ll_collect,
            R.id.ll_zhuanfa,
            R.id.ll_jubao,
            R.id.tv_next,
            R.id.ll_go_total,
            R.id.ll_quanping
        )
        // Like and collect require a non-empty token, otherwise login opens; the requested status
        // is the opposite of the current one (like_status "1" sends "0"), and "1" marks a like and
        // "2" a collect, matching the type checked in setLikeOrCollectSuccese.
        mTiktok3Adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mTiktok3Adapter.getItem(position)
            when (view.id) {
                R.id.ll_dianzan -> {
                    if (DataSaveUtil.getToken().token.isNotEmpty()) {
                        presenter.postLike(item.id, "1", if (item.like_status == "1") "0" else "1", position)
                    } else {
                        startActivity(Intent(mContext, LoginAct::class.java))
                    }
                }
                R.id.ll_collect -> {
                    if (DataSaveUtil.getToken().token.isNotEmpty()) {
                        presenter.postLike(item.id, "2", if (item.collect_status == "1") "0" else "1", position)
                    } else {
                        startActivity(Intent(mContext, LoginAct::class.java))
                    }
                }
                R.id.ll_go_total -> {
                    this.startActivity(Intent(mContext, VideoPlayAct::class.java).putExtra("episode_id", item.episode_id).putExtra("id", item.id))
                }
                R.id.ll_jubao -> {
                    // The report path carries the id and a URL-encoded title built from the name
                    // and episode number, and H5Act opens it.
                    val path =
                        "pages/report/report?id=" + item.id + "&title=" + URLEncoder.encode(item.name + "第" + item.number + "集", "UTF-8")
                    this.startActivity(
                        Intent(mContext, H5Act::class.java).putExtra(
                            "h5URLBean", H5URLBean(
                                "举报", path
                            )
                        )
                    )
                }
                // Opens the full player with next set to true and carries the current playback
                // speed over.
                R.id.tv_next -> {
                    this.startActivity(
                        Intent(mContext, VideoPlayAct::class.java).putExtra("episode_id", item.episode_id)
                            .putExtra("id", item.id).putExtra("next", true).putExtra("speed", mVideoView.speed)
                    )
                }
                // Only requests landscape; onConfigurationChangedEvent does the layout switch.
                R.id.ll_quanping -> {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }

        }
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // mCurItem records the page when a drag starts; mIsReverseScroll turns true when a
            // scrolled position is below it, that is, when scrolling back toward earlier items.
            private var mCurItem = 0;
            private var mIsReverseScroll = false;

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reselecting the page that is already playing is skipped; the post defers
                // startPlay until the pager has laid out the new page.
                if (position == mCurPos) return

                binding.viewpager.post { startPlay(position) }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding.viewpager.currentItem
                }
                // Preloading pauses during any drag or settle and resumes around mCurPos once
                // idle, using the scroll direction.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);

                }
            }
        })
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mIsDragging = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Multiplies before dividing in Long, e.g. duration 60000 ms at progress 25 of max
                // 100 gives 60000*25/100 = 15000 ms.
                val duration: Long = mVideoView.duration * seekBar.progress / seekBar.max
                mVideoView.seekTo(duration)
                mIsDragging = false
            }
        })
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
    }

    var mViewPagerImpl: RecyclerView? = null


    var item: View? = null

    private var mCurPos = 0

    /**
     * Pages are matched by a view tag equal to the adapter position; if no attached child has that
     * tag, nothing changes and mCurPos keeps its old value.
     */
    private fun startPlay(position: Int) {

        // ViewPager2's first child is its internal RecyclerView; the post waits until children are
        // attached after a list update or page change.
        mViewPagerImpl = binding.viewpager.getChildAt(0) as RecyclerView
        mViewPagerImpl!!.post {
            // Stored in the total field, which show() later tests against zero.
            total = mViewPagerImpl!!.childCount
            for (i in 0 until total) {
                val itemView: View = mViewPagerImpl!!.getChildAt(i)
                if (itemView.tag == position) {
                    // Releasing first stops the previous stream before the view is detached and
                    // given a new URL.
                    mVideoView.release()
                    Utils.removeViewFormParent(mVideoView)

                    val bean = mTiktok3Adapter.data.get(position)
                    // Only the first source in bean.url is played, mapped through the preload
                    // manager.
                    val playUrl = mPreloadManager.getPlayUrl(bean.url[0].url)
                    // Records a history entry each time a page starts playing.
                    presenter.createHistory(bean.episode_id, bean.number)
                    L.i("startPlay: " + "position: " + position + "  url: " + playUrl)
                    mVideoView.setUrl(playUrl)
                    val tikTokView = itemView.findViewById<TikTokView>(R.id.tiktok_View)
                    // Long press opens the playback speed picker
                    tikTokView.setOnLongClickListener {
                        PlaySpeedView(object : PlaySpeedView.OnItemClickListener {
                            // After a speed is picked, the TikTokView is told it is playing so its
                            // UI reflects playback.
                            override fun speed(speed: Double) {
                                mVideoView.setSpeed(speed.toFloat())
                                tikTokView.onPlayStateChanged(VideoView.STATE_PLAYING)
                            }
                        }).showPop(mContext, mController, mVideoView.speed.toDouble())
                        return@setOnLongClickListener true
                    }

                    mController.addControlComponent(tikTokView, true)
                    tikTokView.setOnProgress(object : TikTokPlayView.OnProgress {
                        override fun onProgress(pos: Int) {
                            // Ignored while the user is dragging; pos 0 disables the seek bar, and
                            // any other value enables it and moves the thumb.
                            if (!mIsDragging) {
                                if (pos == 0) {
                                    binding.seekBar.isEnabled = false
                                } else {
                                    binding.seekBar.isEnabled = true
                                    binding.seekBar.progress = pos
                                }
                            }

                        }
                    })
                    // The previous page loses its long-press listener before item moves on, so
                    // only the playing page opens the speed picker.
                    item?.findViewById<TikTokView>(R.id.tiktok_View)?.setOnLongClickListener(null)
                    item = itemView

                    val container = item!!.findViewById<FrameLayout>(R.id.container)
                    // Index 0 puts the player beneath the page's other views in the container.
                    container.addView(mVideoView, 0)
                    // Speed resets to 1 on every new page, whatever was chosen on the previous
                    // one.
                    mVideoView.speed = 1f

                    mVideoView.start()
                    // Updated only after a match, so onPageSelected's same-position check and
                    // preload centering use the page that actually plays.
                    mCurPos = position
                    break
                }
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfigurationChangedEvent(event: ConfigurationChangedEvent) {
        // Landscape moves the player into rlVideo and swaps rlShuping for rlQuanping; portrait
        // reverses this, putting the player back at index 0 of the last played page's container,
        // or leaving it detached if nothing has played.
        if (event.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.rlShuping.visibility = View.GONE
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Utils.removeViewFormParent(mVideoView);
            binding.rlQuanping.visibility = View.VISIBLE
            binding.rlVideo.addView(mVideoView);
        } else {
            binding.rlShuping.visibility = View.VISIBLE
            binding.rlVideo.removeView(mVideoView)
            item?.let { it.findViewById<FrameLayout>(R.id.container).addView(mVideoView, 0) }
            binding.rlQuanping.visibility = View.GONE
        }
    }


    /**
     * Count of attached pager children from startPlay, not the server total; setRecommendList's
     * parameter of the same name shadows this field.
     */
    var total = 0
override fun setRecommendList(list: MutableList<ReconmmendBean>, total: Int) {
    if (page == 1) {
        mTiktok3Adapter.setList(list)
        if (list.isNotEmpty()) startPlay(0)
    } else {
        mTiktok3Adapter.addData(list)
        mTiktok3Adapter.loadMoreModule.loadMoreComplete()
    }
    // Loading ends once the adapter holds exactly the server total, e.g. a total of 25 with pages
    // of 10 ends after the third page (10, 20, 25).
    if (mTiktok3Adapter.data.size == total) {
        mTiktok3Adapter.loadMoreModule.loadMoreEnd(true)
    }
}

override fun setLikeOrCollectSuccese(type: String, status: String, position: Int) {
    val item = mTiktok3Adapter.getItem(position)
    // Type "1" adjusts the like count and like_status, and any other type adjusts the collect
    // fields; status "0" decrements, and anything else increments.
    if (type == "1") {
        if (status == "0") {
            item!!.like  = item!!.like - 1
        } else {
            item!!.like  = item!!.like + 1
        }
        item!!.like_status  = status
    } else {
        if (status == "0") {
            item!!.collect  = item!!.collect - 1
        } else {
            item!!.collect  = item!!.collect + 1
        }
        item!!.collect_status  = status
    }
    // The "change" payload is passed so the row can be refreshed as a partial update.
    mTiktok3Adapter.notifyItemChanged(position, "change")
}

/**
 * isShow true opens a new popup; otherwise the list refreshes in a popup built earlier, because
 * taskAdapter stays set.
 */
override fun setVideoTasks(list: MutableList<TaskListBean>, isShow: Boolean) {
    if (isShow) showTaskList(list)

    taskAdapter?.setList(list)

    list.forEach {
        // A task "6" with status "1" starts a countdown only when none is running (taskTime 0),
        // and the ring's maximum is set to its number of seconds.
        if (it?.task == "6" && it?.task_status == "1" && taskTime == 0) {
            taskTime = it?.number ?: 0
            taskBean = it
            binding.circleProgressBar.maxValue = taskTime.toFloat()
        }
    }

}


/**
 * Seconds left on the watch task; 0 means no countdown, which lets setVideoTasks and setTaskList
 * pick up a new task.
 */
var taskTime = 0
var taskBean: TaskListBean? = null

private val mHandler = Handler()
// Ticks once per second while the video plays, counting down the watch task
private val heartBeatRunnable: Runnable = object : Runnable {
    override fun run() {
        // Counts only while playing, e.g. number 30 sets maxValue 30, and after 10 ticks taskTime
        // is 20 and progress is 10; at 0 the task is finished and the reward shows for one second.
        if (taskTime > 0 && mVideoView.isPlaying && taskBean != null) {
            taskTime--

            val progress: Float = binding.circleProgressBar.maxValue - taskTime
            binding.circleProgressBar.progress = progress
            binding.tvTaskTime.post(Runnable { binding.tvTaskTime.text = "${taskTime}S" })
            if (taskTime == 0) {
                presenter.finishTask(taskBean!!.id.toString())
                binding.tvReward.text = "+" + taskBean!!.reward
                binding.llReward.visibility = View.VISIBLE
                binding.llReward.postDelayed({ binding.llReward.visibility = View.GONE }, 1000)
            }
        }

        // Hides the countdown text and clears the ring when no task is running; reposting every
        // 1000 ms keeps the loop alive until onDestroy removes it.
        if (taskTime == 0) {
            binding.tvTaskTime.visibility = View.GONE
            binding.circleProgressBar.progress = 0f

        } else {
            binding.tvTaskTime.visibility = View.VISIBLE

        }
        mHandler.postDelayed(this, 1000)
    }
}

/**
 * Applies the same selection as setVideoTasks over newList, then dayList, which must be non-null;
 * after the first match sets taskTime, later matches are skipped.
 */
override fun setTaskList(bean: AllTaskListbean) {
    bean.newList?.forEach {
        if (it?.task == "6" && it?.task_status == "1" && taskTime == 0) {
            taskTime = it.number ?: 0
            taskBean = it
            binding.circleProgressBar.maxValue = taskTime.toFloat()
        }
    }
    bean.dayList!!.forEach {
        if (it?.task == "6" && it?.task_status == "1" && taskTime == 0) {
            taskTime = it.number ?: 0
            taskBean = it
            binding.circleProgressBar.maxValue = taskTime.toFloat()
        }
    }
}

/**
 * Reloads tasks silently and closes the popup, and its dismiss listener restarts playback.
 */
override fun myTaskSuccese() {
    presenter.getVideoTask(false)
    if (popChange != null) popChange!!.dissmiss()
}


}
