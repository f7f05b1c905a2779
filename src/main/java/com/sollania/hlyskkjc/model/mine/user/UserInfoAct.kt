/*
 * Runs the screen where a user views and edits their profile's name, sex, phone and avatar. On
 * start it loads the stored user info into the views, then wires the click handlers. The name
 * popup only rewrites tvName, a chosen sex is kept in selDictBean, and a picked picture is
 * uploaded through the presenter before the result is stored in avatar. Save sends these three
 * values to presenter.editUserInfo, and the screen closes when the view's editUserInfoSuccess
 * callback runs.
 */
package com.sollania.hlyskkjc.model.mine.user

import android.content.Intent
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.DictBean
import com.sollania.hlyskkjc.bean.PicBean
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.sollania.hlyskkjc.databinding.ActMineUserInfoBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.utils.GlideUtils
import com.sollania.hlyskkjc.utils.PictureSelectorUtil
import com.sollania.hlyskkjc.utils.UserInfoUtil
import com.sollania.hlyskkjc.view.PopNameView
import com.sollania.hlyskkjc.view.PopSexView
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import java.io.File

class UserInfoAct : BaseActivity<ActMineUserInfoBinding>(), UserInfoContract.View {

    lateinit var presenter: UserInfoPresenter
    /**
     * Stays null until an upload succeeds, so saving without picking a new picture passes null
     * rather than the avatar shown by getUserInfo.
     */
    var avatar: List<PicBean>? = null
    /**
     * Null until the user picks from the sex popup; the sex text loaded by getUserInfo is never
     * copied here.
     */
    var selDictBean: DictBean? = null

    override fun doSomeThing() {
        // Must be created before clickListener and onActivityResult, which both read the lateinit
        // presenter.
        presenter = UserInfoPresenter(this, this)
        ImmersionBar.with(this).statusBarColor("#F7F7F8").statusBarDarkFont(true).init()
        // Sizes the spacer view to the status bar height so the title sits below the recoloured
        // bar.
        val lp = binding.viewStatus.layoutParams
        lp.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewStatus.layoutParams = lp
        binding.viewTitle.tvTitle.text = "个人资料"

        getUserInfo()

        clickListener()
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
        binding.ivAvatar.clickDelay {
            PictureSelectorUtil.selectPic(mContext, true, 1)
        }
        binding.llName.clickDelay {
            val popNameView =
                PopNameView(object : PopNameView.OnItemClickListener {
                    override fun okBtn(content: String) {
                        binding.tvName.text = content
                    }
                })
            // Seeds the popup with the current name; the new name lives only in tvName until save
            // reads it.
            popNameView.showPop(mContext, binding.llName, binding.tvName.text.toString().trim())
        }
        binding.llSex.clickDelay {
            val dictList = presenter.dictList
            // When the dict list is not loaded yet, the first tap only requests it, and the popup
            // is opened later from setDict.
            if (dictList == null) {
                presenter.getDict()
            } else {
                val popSexView =
                    PopSexView(object : PopSexView.OnItemClickListener {
                        override fun okBtn(bean: DictBean) {
                            selDictBean = bean
                            binding.tvSex.text = selDictBean!!.label
                        }
                    })
                popSexView.showPop(mContext, binding.llSex, dictList)
            }
        }
        binding.tvSave.clickDelay {
            val name = binding.tvName.text.toString().trim()
            presenter.editUserInfo(name, avatar, selDictBean)
        }
    }


    // 获取用户信息
    fun getUserInfo() {
        UserInfoUtil.getUserInfo(mContext, object : UserInfoUtil.UserInfoBackCall {
            override fun onSuccess(userInfoBean: UserInfoBean) {
                binding.tvName.text = userInfoBean.nick_name
                binding.tvSex.text = userInfoBean.sex_text
                binding.tvPhone.text = userInfoBean.mobile
                // Only the first avatar entry is shown, and an empty list leaves the current
                // image.
                if (userInfoBean.avatar.isNotEmpty()) {
                    val avatarUrl = userInfoBean.avatar[0].url
                    GlideUtils.loadImageAvta(mContext, avatarUrl, binding.ivAvatar)
                }
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Only the first selected item is uploaded, which matches the single-pick count
                // passed to selectPic.
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    presenter.uploadImg(File(selectList[0].realPath))
                }
            }
        }
    }

    /**
     * Called back after getDict, it opens the same sex popup as the click path and shows nothing
     * if the list is still null.
     */
    override fun setDict() {
        val dictList = presenter.dictList
        if (dictList != null) {
            val popSexView =
                PopSexView(object : PopSexView.OnItemClickListener {
                    override fun okBtn(bean: DictBean) {
                        selDictBean = bean
                        binding.tvSex.text = selDictBean!!.label
                    }
                })
            popSexView.showPop(mContext, binding.llSex, dictList)
        }
    }

    override fun uploadImgSuccess(newAvatar: List<PicBean>) {
        // An empty upload result is ignored, so the previous avatar value and image stay in place.
        if (newAvatar.isNotEmpty()) {
            avatar = newAvatar
            val avatarUrl = newAvatar[0].url
            GlideUtils.loadImageAvta(mContext, avatarUrl, binding.ivAvatar)
        }
    }

    override fun editUserInfoSuccess() {
        finish()
    }
}
