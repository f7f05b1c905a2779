/*
 * Plays a paged list of short-drama episodes with a single shared VideoView, which is moved into
 * whichever page is selected. doSomeThing wires the player, the ViewPager2 and the presenter, then
 * requests the episode list; setDuanJuList picks the starting episode and calls startPlay.
 * startPlay attaches the player to the matching page and sends paid episodes to login, recharge or
 * unlock popups, and presenter callbacks feed results back into the adapter. EventBus events for
 * payment and episode selection re-enter startPlay. Fullscreen moves the same player between the
 * page container and rlVideo and rotates the screen, and finish undoes that before the activity
 * can close.
 */
package com.sollania.hlyskkjc.model.videoplay

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.example.zhouwei.library.CustomPopWindow
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.RechargeListBean
import com.sollania.hlyskkjc.bean.ReconmmendBean
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.sollania.hlyskkjc.databinding.ActPlayVideoBinding
import com.sollania.hlyskkjc.databinding.PopRechargeBinding
import com.sollania.hlyskkjc.databinding.PopUnlockVipBinding
import com.sollania.hlyskkjc.event.LikeCollectEvent
import com.sollania.hlyskkjc.event.PaySuccessEvent
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.kt.setItemDecoration
import com.sollania.hlyskkjc.model.H5.H5Act
import com.sollania.hlyskkjc.model.H5.H5URLBean
import com.sollania.hlyskkjc.model.home.video.PlaySpeedView
import com.sollania.hlyskkjc.model.mine.recharge.RechargeAdapter
import com.sollania.hlyskkjc.model.other.login.LoginAct
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.sollania.hlyskkjc.utils.RechargeUtil
import com.sollania.hlyskkjc.utils.UserInfoUtil
import com.sollania.hlyskkjc.utils.Utils
import com.sollania.hlyskkjc.utils.cache.PreloadManager
import com.sollania.hlyskkjc.utils.cache.TikTokController
import com.sollania.hlyskkjc.utils.cache.TikTokRenderViewFactory
import com.sollania.hlyskkjc.view.TikTokPlayView
import com.gyf.immersionbar.ImmersionBar

import java.net.URLEncoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class VideoPlayAct : BaseActivity<ActPlayVideoBinding>(), VideoPlayContract.View {
    lateinit var presenter: VideoPlayPresenter
    /**
     * Index of the page that last received the player. Only startPlay sets it, and only once it
     * has found that page's view.
     */
    private var mCurPos: Int = 0
    /**
     * Episode id to start at. When it is null, setDuanJuList plays index 0.
     */
    var id: String? = null
    /**
     * One player instance for the whole activity. It is released and re-parented on every episode
     * change instead of being recreated.
     */
    lateinit var mVideoView: VideoView
    lateinit var mController: TikTokController
    /**
     * True while the user drags the seek bar, so progress callbacks from the page view don't move
     * the thumb under the finger.
     */
    var mIsDragging: Boolean = false
    /**
     * Page view currently hosting the player. finish puts the player back into this view's
     * container when leaving fullscreen.
     */
    var item: View? = null
    /**
     * Chosen playback rate. The state listener in initVideoView reapplies it to each newly
     * prepared episode.
     */
    private var speed = 1f

    override fun doSomeThing() {
        EventBus.getDefault().register(this)
        // The episode_id extra is required: the !! throws if it is missing.
        var episodeID = intent.getStringExtra("episode_id")!!
        id = intent.getStringExtra("id")
        // When true, setDuanJuList starts one episode after the one matching id.
        next = intent.getBooleanExtra("next", false)
        speed = intent.getFloatExtra("speed", 1f)
        // Must be assigned before any page callback runs, because the scroll-state callback uses
        // it.
        mPreloadManager = PreloadManager.getInstance(mContext)

        binding.viewTitle.ivBack.setOnClickListener { finish() }
        binding.viewTitle1.ivBack.setOnClickListener { finish() }

        ImmersionBar.with(this).titleBar(binding.llTitlebar).statusBarDarkFont(false).init()
        // initViewPager must run before presenter.episodeList, because the list result goes into
        // duanjuAdapter through setDuanJuList.
        initVideoView()
        initViewPager()
        presenter = VideoPlayPresenter(mContext, this)
        presenter.episodeList(episodeID)

        // Passes the presenter's loaded list. The !! throws if the bar is tapped before the list
        // has arrived.
        binding.rlBottom.clickDelay {
            startActivity(
                Intent(
                    mContext,
                    SelectEpisodeAct::class.java
                ).putExtra("list", presenter.reconmmendBeans!!)
                    .putExtra("position", mCurPos)
            )
        }
        UserInfoUtil.getUserInfo(mContext, object : UserInfoUtil.UserInfoBackCall {
            override fun onSuccess(userInfoBean: UserInfoBean) {
            }
        })
        // For example, a speed extra of 1.5 shows "1.5x".
        binding.tvSpeed.text = "${speed}x"
        binding.llSpeed.setOnClickListener {
            PlaySpeedView(object : PlaySpeedView.OnItemClickListener {
                // Storing the value in speed lets the prepared-state listener apply it to later
                // episodes. resume restarts playback after the popup.
                override fun speed(s: Double) {
                    speed = s.toFloat()
                    mVideoView.setSpeed(s.toFloat())
                    binding.tvSpeed.text = "${s.toFloat()}x"
                    mVideoView.resume()
                }

            }).showPop(mContext, mController, mVideoView.getSpeed().toDouble())

        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mIsDragging = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val duration = mVideoView.duration
                // The duration is multiplied before dividing, so the integer division doesn't
                // truncate the fraction to zero. For example, 60000 ms × 25 / 100 gives 15000 ms.
                val newPosition = duration * seekBar.progress / seekBar.max
                mVideoView.seekTo(newPosition)
                mIsDragging = false
            }

        })
    }

    override fun finish() {
        // In landscape, Back leaves fullscreen instead of closing. This mirrors the ll_quanping
        // branch and reinserts the player at index 0 of the remembered page container.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.llShuping.visibility = View.VISIBLE
            binding.rlQuanping.visibility = View.GONE
            binding.rlVideo.removeView(mVideoView)
            item?.findViewById<FrameLayout>(R.id.container)?.addView(mVideoView, 0)
            binding.rlQuanping.visibility = View.GONE
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            showSysBar()
        } else {
            super.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Tying pause and resume to the activity lifecycle stops playback when the screen is
        // hidden.
        mVideoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mVideoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mVideoView != null) {
            mVideoView.release()
        }
        // Pairs with the register call at the start of doSomeThing.
        EventBus.getDefault().unregister(this)
    }

    /**
     * After a payment, user info is refreshed before the current episode restarts, so startPlay
     * re-checks coins and VIP status with fresh data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rechargeSuccese(event: PaySuccessEvent) {
        //刷新页面
        UserInfoUtil.getUserInfo(mContext, object : UserInfoUtil.UserInfoBackCall {
            override fun onSuccess(userInfoBean: UserInfoBean) {
                startPlay(mCurPos)
            }
        })

    }

    /**
     * A bean not in the adapter is ignored. indexOf relies on ReconmmendBean equality. The same
     * page is replayed directly because onPageSelected ignores the current position. Any other
     * page is selected, and onPageSelected then starts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectEpisode(event: ReconmmendBean) {
        //刷新页面
        val indexOf = duanjuAdapter.data.indexOf(event)
        if (indexOf != -1) {
            if (mCurPos == indexOf) {
                startPlay(indexOf)
            } else {
                binding.viewpager.setCurrentItem(indexOf, false);
            }
        }
    }

    private fun hideSysBar() {
        // The flags are ORed into the existing visibility so other bits set on the decor view are
        // kept.
        val decorView = window.decorView
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * 显示底部虚拟按键和通知栏
     */
    private fun showSysBar() {
        val decorView = window.decorView
        // ANDing with the inverses clears only the hide-navigation and immersive-sticky bits and
        // leaves the rest untouched.
        val ui =
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv() and View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv()
        decorView.systemUiVisibility = ui
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Read from the "next" extra in doSomeThing.
     */
    var next: Boolean = false
    /**
     * ViewPager2's internal RecyclerView. startPlay searches its children for the page whose tag
     * matches a position.
     */
    lateinit var mViewPagerImpl: RecyclerView
    lateinit var mPreloadManager: PreloadManager
    lateinit var duanjuAdapter: DuanjuAdapter
    fun initViewPager() {
        // Keeps up to four pages on each side bound, so more page views are present as children of
        // mViewPagerImpl.
        binding.viewpager.offscreenPageLimit = 4
        duanjuAdapter = DuanjuAdapter()
        binding.viewpager.adapter = duanjuAdapter
        binding.viewpager.overScrollMode = View.OVER_SCROLL_NEVER
        duanjuAdapter.addChildClickViewIds(
            R.id.ll_dianzan, R.id.ll_collect, R.id.ll_zhuanfa, R.id.ll_jubao, R.id.ll_quanping
        )
        // Like and collect need a non-empty token, otherwise the login screen opens. Each sends
        // the opposite of the current status: like_status "1" sends "0", anything else sends "1".
        // Type "1" means like and "2" means collect, matching setLikeOrCollectSuccese.
        duanjuAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = duanjuAdapter.getItem(position)
            when (view.id) {
                R.id.ll_dianzan -> {
                    if (DataSaveUtil.getToken().token.isNotEmpty()) {
                        presenter.postLike(
                            item.id,
                            "1",
                            if (item.like_status != "1") "1" else "0",
                            position
                        )
                    } else {
                        startActivity(Intent(mContext, LoginAct::class.java))
                    }

                }

                R.id.ll_collect -> {
                    if (DataSaveUtil.getToken().token.isNotEmpty()) {
                        presenter.postLike(
                            item.id,
                            "2",
                            if (item.collect_status != "1") "1" else "0",
                            position
                        )
                    } else {
                        startActivity(Intent(mContext, LoginAct::class.java))
                    }

                }

                // The report page receives the episode id and a UTF-8 URL-encoded title built from
                // the name and episode number.
                R.id.ll_jubao ->
                    startActivity(
                        Intent(
                            mContext,
                            H5Act::class.java
                        ).putExtra(
                            "h5URLBean", H5URLBean(
                                "举报",
                                "pages/report/report?id=${item.id}&title=" + URLEncoder.encode("${item.name}第${item.number}集", "UTF-8")
                            )
                        )
                    )

                // Entering fullscreen moves the player out of the page container into rlVideo and
                // forces landscape. finish reverses each step.
                R.id.ll_quanping -> {
                    binding.llShuping.visibility = View.GONE
                    Utils.removeViewFormParent(mVideoView)
                    binding.rlQuanping.visibility = View.VISIBLE
                    binding.rlVideo.addView(mVideoView);
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    hideSysBar()
                }
            }

        }
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // When position equals the page recorded at drag start, return leaves the flag
                // unchanged. Otherwise scrolling toward a lower index counts as reverse. For
                // example, mCurItem 3 and position 2 gives true.
                mIsReverseScroll = if (position == mCurItem) {
                    return
                } else position < mCurItem
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Records the page the drag started from, which onPageScrolled compares
                    // against.
                    mCurItem = binding.viewpager.getCurrentItem()
                }

                // Preloading runs only while the pager is idle and is paused during dragging and
                // settling, in both cases keyed on mCurPos and the scroll direction.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // 预加载
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll)
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll)
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reselecting the playing page does nothing. startPlay only acts when a child
                // tagged with the position exists, and it runs after a 100 ms post rather than at
                // once.
                if (position == mCurPos) return
                binding.viewpager.postDelayed({ startPlay(position) }, 100)
            }

            private var mIsReverseScroll: Boolean = false
            private var mCurItem: Int = 0
        })
        // ViewPager2 holds its RecyclerView as child 0.
        mViewPagerImpl = binding.viewpager.getChildAt(0) as RecyclerView
    }

    /**
     * 开始播放
     */
    private fun startPlay(position: Int) {
        // Scans the laid-out pages for the one tagged with position. If none matches, nothing
        // changes, including mCurPos.
        val childCount = mViewPagerImpl.childCount
        for (i in 0 until childCount) {
            val itemView: View = mViewPagerImpl.getChildAt(i)
            if (itemView.tag != position) continue
            // The player is released and detached before it gets a new URL and parent, since a
            // view can only have one parent.
            mVideoView.release()
            Utils.removeViewFormParent(mVideoView)
            val tiktokBean: ReconmmendBean = duanjuAdapter.data.get(position)
            // An episode without URLs leaves the player released and detached, though mCurPos
            // still moves to it.
            if (tiktokBean.url.isNotEmpty()) {
                // Only the first URL entry is played, passed through the preload manager.
                val playUrl: String? = mPreloadManager.getPlayUrl(tiktokBean.url.first().url)
                Log.e("startPlay: position:", "${position}  url: ${playUrl}")
                mVideoView.setUrl(playUrl)
                val tikTokView = itemView.findViewById<TikTokPlayView>(R.id.tiktok_View)

                tikTokView.setOnProgress(object : TikTokPlayView.OnProgress {
                    override fun onProgress(pos: Int) {
                        if (!mIsDragging) {
                            // A position of 0 disables the seek bar, and any other value enables
                            // it and moves the thumb.
                            binding.seekBar.setEnabled(pos != 0)
                            if (pos != 0) binding.seekBar.setProgress(pos)
                        }
                    }
                })

                mController.addControlComponent(tikTokView, true)
                item = itemView
                // Index 0 puts the player beneath the page's other children, such as the
                // TikTokPlayView overlay.
                itemView.findViewById<FrameLayout>(R.id.container).addView(mVideoView, 0)
                // charge "1" marks a paid episode. A tap on a paid episode opens the unlock popup
                // instead of toggling playback, except for a VIP, whom startPlay lets watch.
                tikTokView.isCanPlay = tiktokBean.charge != "1" || DataSaveUtil.getUserInfo()?.is_vip == "1"
                tikTokView.setOnClickListener {
                    if (tikTokView.isCanPlay) {
                        tikTokView.mControlWrapper.togglePlay()
                    } else {
                        showUnlockVip(tiktokBean)
                    }
                }
                // For a paid episode, the flow is: no cached user → login; VIP → no popup; coins
                // below price → recharge popup, fetching the list first if it isn't cached yet;
                // otherwise the unlock popup. For example, coins "5" and price "10" leads to
                // recharge.
                if (tiktokBean.charge == "1") {
                    val userInfo = DataSaveUtil.getUserInfo()
                    //需要购买
                    if (userInfo == null) {
                        startActivity(Intent(mContext, LoginAct::class.java))
                    } else {
                        if (userInfo.is_vip != "1") {
                            if (userInfo.coins.toFloat() < tiktokBean.price.toFloat()) {
                                if (presenter.rechargeBeans == null) {
                                    presenter.getRechargeList(tiktokBean)
                                } else {
                                    showRecharge(mContext, tiktokBean, presenter.rechargeBeans!!)
                                }
                            } else {
                                showUnlockVip(tiktokBean)
                            }
                        }

                    }
                } else {
                    // Only free episodes are written to watch history here.
                    presenter.createHistory(tiktokBean.episode_id, tiktokBean.number)
                }
                // start runs for every URL-bearing episode, paid ones included.
                mVideoView.start()
            }
            mCurPos = position
            // Stops after the first page tagged with position.
            break
        }
    }

    /**
     * Opens a bottom popup anchored to rlBottom. Size -1, -2 is MATCH_PARENT width and
     * WRAP_CONTENT height. The popup shows the episode price, the user's balance and a two-column
     * grid of recharge options.
     */
    fun showRecharge(
        mContext: Context,
        tiktokBean: ReconmmendBean,
        list: List<RechargeListBean>
    ) {
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_recharge, null)
        val rechargeBinding = PopRechargeBinding.bind(rootView)
        val popupWindow: CustomPopWindow =
            CustomPopWindow.PopupWindowBuilder(mContext).setView(rootView) //显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.BottomAnimStyle)
                .size(-1, -2) //popWindow的宽和高
                .setBgDarkAlpha(0.5f) // 控制亮度
                .create().showAtLocation(binding.rlBottom, Gravity.BOTTOM, 0, 0)
        rechargeBinding.ivClose.clickDelay {
            popupWindow.dissmiss()
        }
        rechargeBinding.tvJishu.text = "充值购买后可继续观看《第${tiktokBean.number}集》"
        rechargeBinding.tvPrice.text = "解锁本集：${tiktokBean.price}看看币"
        // The balance line is filled only when user info is cached.
        val userInfo = DataSaveUtil.getUserInfo()
        if (userInfo != null) {
            rechargeBinding.tvYue.text = "余额：" + userInfo.coins
        }
        val rechargeAdapter = RechargeAdapter()
        rechargeBinding.recyclerview.layoutManager = GridLayoutManager(mContext, 2)
        rechargeBinding.recyclerview.adapter = rechargeAdapter
        rechargeAdapter.recyclerView.setItemDecoration(mContext, 2, 11)
        rechargeAdapter.setList(list)
        rechargeBinding.tvChongzhi.clickDelay {
            // An empty list does nothing. Otherwise the selected item's id is ordered with
            // WeChat Pay.
            if (rechargeAdapter.data.isEmpty()) return@clickDelay
            RechargeUtil.addOrder(
                mContext,
                "wechatuser",
                rechargeAdapter.getItem(rechargeAdapter.postion).id.toString()
            )
        }


    }

    /**
     * Opens a bottom popup that confirms spending coins on bean. Unlock closes the popup and then
     * calls presenter.shoppingVideo, and Cancel only closes it.
     */
    fun showUnlockVip(bean: ReconmmendBean) {
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_unlock_vip, null)
        val dialogInstance = PopUnlockVipBinding.bind(rootView)
        val popupWindow: CustomPopWindow =
            CustomPopWindow.PopupWindowBuilder(mContext).setView(rootView) //显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.BottomAnimStyle)
                .size(-1, -2) //popWindow的宽和高
                .setBgDarkAlpha(0.5f) // 控制亮度
                .create().showAtLocation(binding.rlBottom, Gravity.BOTTOM, 0, 0)
        // Requires cached user info: the !! throws when getUserInfo returns null.
        dialogInstance.tvYue.text = DataSaveUtil.getUserInfo()!!.coins
        dialogInstance.tvPrice.text = "需使用${bean.price}看看余额解锁本集"
        dialogInstance.tvUnlock.clickDelay {
            popupWindow.dissmiss()
            presenter.shoppingVideo(bean)

        }
        dialogInstance.tvCancel.clickDelay {
            popupWindow.dissmiss()
        }

    }

    /**
     * 初始化视频控制器
     */
    private fun initVideoView() {
        mVideoView = VideoView(mContext)
        // Looping replays an episode instead of stopping at its end.
        mVideoView.setLooping(true)
        // A new player starts at 1x and takes a speed only once prepared, so the chosen one is
        // applied to each episode then.
        mVideoView.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == VideoView.STATE_PREPARED && speed != 1f) mVideoView.setSpeed(speed)
            }
        })

        // rlVideo hosts the player only in fullscreen. A tap there toggles playback and shows
        // playBtn while paused.
        binding.rlVideo.setOnClickListener {
            if (mVideoView.isPlaying) {
                mVideoView.pause()
                binding.playBtn.visibility = View.VISIBLE
            } else {
                mVideoView.start()
                binding.playBtn.visibility = View.GONE
            }
        }
        //使用TikTokRenderViewFactory创建的RenderView
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create())
        // The controller is attached once, and startPlay adds each page's TikTokPlayView to it.
        mController = TikTokController(mContext)
        mVideoView.setVideoController(mController)
    }


    /**
     * An empty list plays nothing and leaves the bottom bar as it was. Otherwise the header uses
     * the first item's episode count.
     */
    override fun setDuanJuList(list: List<ReconmmendBean>) {

        duanjuAdapter.setList(list)
        if (list.isNotEmpty()) {
            binding.rlBottom.visibility = View.VISIBLE
            binding.tvTotalNum.text = "选集 · 全${list.first().episodes}集 "
            // Start selection is delayed 300 ms after the list is set, and startPlay only acts
            // once a page tagged with the chosen index is found.
            Handler().postDelayed({
                id?.let {
                    // If no bean matches id, index stays 0.
                    var index = 0
                    kotlin.run breaking@{
                        list.forEachIndexed { i, tiktokBean ->
                            if (it == tiktokBean.id) {
                                index = i
                                return@breaking
                            }
                        }

                    }
                    // next moves one step forward unless that would pass the end. For example,
                    // with 10 items and a match at 9, 9 + 1 = 10 is not below 10, so index stays
                    // 9.
                    if (next) {
                        if (index + 1 < list.size) {
                            index += 1
                        }
                    }
                    // startPlay runs before setCurrentItem. When it finds the page, it sets
                    // mCurPos, so onPageSelected then returns early instead of starting the
                    // episode a second time.
                    startPlay(index)
                    binding.viewpager.setCurrentItem(index, false)
                }
                    ?: startPlay(0)
            }, 300)
        }

    }

    /**
     * Updates the counter and status in place after the server confirms. For example, like 10 with
     * status "1" becomes 11, and status "0" makes it 9. The "change" payload requests a partial
     * rebind. The event carries the new values to other subscribers.
     */
    override fun setLikeOrCollectSuccese(type: String, status: String, position: Int) {
        val item = duanjuAdapter.getItem(position)
        if (type == "1") {
            if (status == "0") {
                item.like = item.like - 1
            } else {
                item.like = item.like + 1
            }
            item.like_status = status
        } else {
            if (status == "0") {
                item.collect = item.collect - 1
            } else {
                item.collect = item.collect + 1
            }
            item.collect_status = status
        }
        duanjuAdapter.notifyItemChanged(position, "change")
        EventBus.getDefault().post(LikeCollectEvent(item, type, status))
    }


    override fun unLockSuccese(bean: ReconmmendBean) {
        val indexOf = duanjuAdapter.data.indexOf(bean)
        // Marking the episode free locally makes startPlay skip the paid branch and record
        // history.
        duanjuAdapter.data[indexOf].charge = "0"
        UserInfoUtil.getUserInfo(mContext, object : UserInfoUtil.UserInfoBackCall {
            override fun onSuccess(userInfoBean: UserInfoBean) {

            }
        })
        // Selecting another page lets onPageSelected start it. The current page is replayed
        // directly because onPageSelected would ignore it.
        if (indexOf != binding.viewpager.currentItem) {
            binding.viewpager.setCurrentItem(indexOf, false);
        } else {
            startPlay(indexOf)
        }
    }

    /**
     * Receives the recharge list fetched by the presenter for tiktokBean and opens the recharge
     * popup with it.
     */
    override fun setRechargeList(list: List<RechargeListBean>, tiktokBean: ReconmmendBean) {
        showRecharge(mContext, tiktokBean, list)
    }

}
