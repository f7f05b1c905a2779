/*
 * Hosts four tab fragments and a publish button in one activity, switching tabs by hiding the
 * current fragment and then adding or showing the target. The Dramas and Mine tabs need a
 * non-empty stored token; without one, the login screen opens. Publish opens a single-video
 * gallery picker and passes the chosen file's real path to the publish screen under "url".
 * Orientation changes are posted on EventBus and toggle the tab bar and system bars. The back key
 * first turns landscape back to portrait; otherwise the app exits only on two presses within two
 * seconds.
 */
package com.sollania.hlyskkjc

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.databinding.ActivityMainBinding
import com.sollania.hlyskkjc.event.ConfigurationChangedEvent
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.dramas.DramasFrag
import com.sollania.hlyskkjc.model.home.HomeFrag
import com.sollania.hlyskkjc.model.mine.MineFrag
import com.sollania.hlyskkjc.model.other.login.LoginAct
import com.sollania.hlyskkjc.model.publish.PublishAct
import com.sollania.hlyskkjc.model.welfare.WelfareFrag
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qb.szlgps.glide.GlideEngine
import org.greenrobot.eventbus.EventBus
import kotlin.system.exitProcess

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Time of the last back press that showed the exit prompt; starting at 0 means the first press
     * always prompts.
     */
    private var exitTime: Long = 0

    /**
     * Holds the fragment last passed to switchFragment, which the next switch hides.
     */
    private var currentFragment = Fragment()

    /**
     * Each tab fragment is created on first access and then reused, so isAdded and the equality
     * checks in changeTab refer to the same instance.
     */
    private val homeFrag by lazy { HomeFrag() }
    private val dramasFrag by lazy { DramasFrag() }
    private val welfareFrag by lazy { WelfareFrag() }
    private val mineFrag by lazy { MineFrag() }

    override fun doSomeThing() {
        // switchFragment only builds the transaction, so every caller must commit it.
        switchFragment(homeFrag).commit()

        binding.llHome.setOnClickListener { switchFragment(homeFrag).commit() }
        binding.llDramas.setOnClickListener {
            // A missing token sends the user to login and leaves the current tab and its selection
            // unchanged.
            if (DataSaveUtil.token.token.isNotEmpty())
                switchFragment(dramasFrag).commit()
            else
                startActivity(Intent(mContext, LoginAct::class.java))
        }
        binding.llWelfare.setOnClickListener {
            switchFragment(welfareFrag).commit()
        }
        binding.llMine.setOnClickListener {
            if (DataSaveUtil.token.token.isNotEmpty())
                switchFragment(mineFrag).commit()
            else
                startActivity(Intent(mContext, LoginAct::class.java))
        }
        binding.llPublish.clickDelay {
            PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofVideo())
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Only the first item is read, since the picker is in single-selection
                        // mode.
                        val url = result[0].realPath
                        startActivity(Intent(mContext, PublishAct::class.java).putExtra("url", url))
                    }

                    override fun onCancel() {
                    }
                })
        }
    }
    
    private fun hideSysBar() {
        val decorView = window.decorView
        // OR-ing keeps the existing visibility bits; sticky immersive mode lets a swipe show the
        // bars briefly before they hide again.
        decorView.systemUiVisibility = (decorView.systemUiVisibility
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun showSysBar() {
        val decorView = window.decorView
        // AND-ing with the inverses clears only these two bits and leaves the others as they were.
        decorView.systemUiVisibility = (decorView.systemUiVisibility
                and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
                and View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv())
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Subscribers get the raw orientation value before the layout here changes.
        val event = ConfigurationChangedEvent()
        event.orientation = newConfig.orientation
        EventBus.getDefault().post(event)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.llMain.visibility = View.GONE
            hideSysBar()
        }
        else {
            binding.llMain.visibility = View.VISIBLE
            showSysBar()
        }
    }

    /**
     * Marks only the tab whose fragment matches. A fragment that is none of the four clears all
     * tabs.
     */
    fun changeTab(fragment: Fragment) {
        binding.llHome.isSelected = homeFrag == fragment // 首页
        binding.llDramas.isSelected = dramasFrag == fragment // 短剧
        binding.llMine.isSelected = mineFrag == fragment // 我的
        binding.llWelfare.isSelected = welfareFrag == fragment // 福利
    }

    /**
     * The first visit adds the fragment tagged with its class name; later visits show it again
     * with its state kept. For example, Home then Mine hides Home and adds Mine, and going back to
     * Home hides Mine and shows Home.
     */
    private fun switchFragment(targetFragment: Fragment): FragmentTransaction {
        val transaction = supportFragmentManager.beginTransaction()
        changeTab(targetFragment)
        if (!targetFragment.isAdded) {
            transaction.hide(currentFragment).add(
                R.id.fragment_container, targetFragment, targetFragment.javaClass.name
            )
        } else {
            transaction.hide(currentFragment).show(targetFragment)
        }
        currentFragment = targetFragment
        return transaction
    }

    fun showRecommendFrag() {
        switchFragment(homeFrag).commit()
        homeFrag.showRecommend()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 横屏状态下按返回键时切回竖屏，判断依据为方向值为横屏
        if (keyCode == KeyEvent.KEYCODE_BACK && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Returning true consumes the press so it never reaches exit.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return true
        }
        // A repeat count of 0 ignores auto-repeat events from a held key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun exit() {
        // If a prompt was shown at 10000 ms, a press at 11500 ms (a gap of 1500) exits, while one
        // at 12500 ms (a gap of 2500) prompts again and resets the time.
        if (System.currentTimeMillis() - exitTime <= 2000) {
            finish()
            exitProcess(0)
        } else {
            onError(-1, getString(R.string.again_out))
            exitTime = System.currentTimeMillis()
        }
    }

}
