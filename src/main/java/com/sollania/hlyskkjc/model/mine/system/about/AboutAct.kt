/*
 * Shows the about screen. Setup builds a presenter, sizes a status-bar spacer and fills in the
 * title and version. It then asks the presenter for the about data, which comes back through
 * setAbout and is kept in aboutBean. The click handlers use that stored data: business text is
 * copied to the clipboard, desc is opened as a VIEW URI, and the displayed phone number is dialed
 * once call permission is granted.
 */
package com.sollania.hlyskkjc.model.mine.system.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.AboutBean
import com.sollania.hlyskkjc.databinding.ActMineSystemAboutBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.utils.ToolUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/*
 * 关于我们
 */
class AboutAct : BaseActivity<ActMineSystemAboutBinding>(), AboutContract.View {
    /**
     * Assigned first in doSomeThing, before getAbout is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: AboutPresenter

    /**
     * Stays null until setAbout runs, so taps on the business and website rows do nothing before
     * the data arrives.
     */
    var aboutBean: AboutBean? = null

    override fun doSomeThing() {
        presenter = AboutPresenter(this, this)

        ImmersionBar.with(this).statusBarColor("#F7F7F8").statusBarDarkFont(true).init()
        // The spacer view is given the status bar's height so the page content starts below the
        // bar.
        val layoutParams = binding.viewStatus.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewStatus.layoutParams = layoutParams

        binding.viewTitle.tvTitle.text = getString(R.string.about_app_name)
        // For example, a version of 1.2.0 is shown as "V1.2.0版本".
        binding.tvVersion.text = "V${ToolUtils.getVersion()}版本"

        // The result arrives later through setAbout, and the listeners below are attached before
        // that happens.
        presenter.getAbout()

        clickListener()
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }

        binding.llBusiness.clickDelay {
            // The emptiness check runs before trim, so a value made only of spaces still passes
            // and puts an empty string on the clipboard.
            aboutBean?.business?.let {
                if (it.isNotEmpty()) {
                    try {
                        //获得粘贴板的服务
                        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        //将文本数据复制到剪贴板
                        cm.setPrimaryClip(
                            ClipData.newPlainText(
                                "businessUrl",
                                it.trim()
                            )
                        )
                        // Success and failure are both reported through onError with code -1.
                        onError(-1, "内容已复制")
                    } catch (e: Exception) {
                        onError(-1, "复制内容出错")
                    }
                }
            }

        }

        binding.llWebsite.clickDelay {
            aboutBean?.desc?.let {
                if (it.isNotEmpty()) {
                    try {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        // Uri.parse does not validate desc; an exception from startActivity, such
                        // as no app handling the URI, is caught.
                        val content_url: Uri = Uri.parse(it)
                        intent.data = content_url
                        startActivity(intent)
                    } catch (e: Exception) {

                    }
                }
            }

        }

        binding.llPhone.clickDelay {
            // The number is read from the TextView filled by setAbout, so it is empty until the
            // data loads and a tap then does nothing.
            val phone = binding.tvPhone.text.toString().trim()
            if (phone.isNotEmpty()) {
                XXPermissions.with(mContext)
                    .permission("android.permission.CALL_PHONE")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            ToolUtils.callPhone(mContext, phone)
                        }

                        // If the permission is denied, no call is placed.
                        override fun onDenied(permissions: List<String>, never: Boolean) {

                        }
                    })
            }
        }

    }

    override fun setAbout(aboutBean: AboutBean) {
        this.aboutBean = aboutBean

        binding.tvPhone.text = aboutBean.tel

        binding.tvWebsite.text = aboutBean.desc

        binding.tvBusiness.text = aboutBean.business
    }
}
