/*
 * Screen that shows the user's invite QR code and code, a tip text and a paged list of invite
 * records, acting as the View for PromotionPresenter. doSomeThing creates the presenter, sets up
 * the list and refresh listeners, then asks for invite info, the "recommend" tip and records; the
 * presenter answers through setInviteInfo, setTip and setUserPushListRecords. The shared page
 * field is written by refresh and load-more and read when records arrive to choose between
 * replacing and appending. Save and share both need inviteInfoBean, which stays null until
 * setInviteInfo runs, and both fetch the poster bitmap with Glide after the storage permission is
 * granted.
 */
package com.sollania.hlyskkjc.model.mine.promotion

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.InviteInfoBean
import com.sollania.hlyskkjc.bean.InviteRecordDataBean
import com.sollania.hlyskkjc.bean.ProtocolBean
import com.sollania.hlyskkjc.databinding.ActMinePromotionBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.utils.AdapterEmptyUtil
import com.sollania.hlyskkjc.utils.ImageSaveUtil
import com.sollania.hlyskkjc.utils.ResourceUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PromotionAct : BaseActivity<ActMinePromotionBinding>() ,PromotionContract.View{
    /**
     * Assigned first in doSomeThing, because every later request in that method goes through it.
     */
    lateinit var presenter: PromotionPresenter

    /**
     * Created before the first records request, so setUserPushListRecords always has an adapter to
     * fill.
     */
    lateinit var adapter: MyPromotionAdapter

    /**
     * One-based page of the last records request; 1 means the result replaces the list, and any
     * higher value means it is appended.
     */
    private var page = 1

    /**
     * Null until the presenter delivers invite info; the save and share taps do nothing while it
     * is null.
     */
    var inviteInfoBean: InviteInfoBean? = null

    override fun doSomeThing() {
        presenter = PromotionPresenter(this, this)

        ImmersionBar.with(this)
            .titleBar(binding.llTitlebar)
            .statusBarDarkFont(true)
            .init()

        binding.viewTitle.tvTitle.text = "我要推广"

        adapter = MyPromotionAdapter()
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerview.adapter = adapter

        AdapterEmptyUtil.setEmpty(mContext, adapter, binding.recyclerview)

        presenter.getUserPushListRecords(page)

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes setUserPushListRecords call setList and finishRefresh
                // instead of appending.
                page =1
                presenter.getUserPushListRecords(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so after page 1 is shown, load-more asks for
                // page 2 and its records are appended.
                page++
                presenter.getUserPushListRecords(page)
            }
        })

        presenter.getInviteInfo()
        // The tip is fetched by the key "recommend" and shown by setTip.
        presenter.getTip("recommend")
        presenter.getUserPushListRecords(page)

        clickListener()
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }

        binding.llSave.clickDelay {
            // The poster URL comes from the loaded invite info, so a tap before it arrives is
            // ignored.
            inviteInfoBean?.let {
                XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // The bitmap is fetched only when every requested permission was
                            // granted; a partial grant does nothing.
                            if (all) {
                                //代表申请的所有权限均授予了
                                Glide.with(mContext)
                                    .asBitmap()
                                    .load(inviteInfoBean!!.poster.url)
                                    .into(object : SimpleTarget<Bitmap?>() {
                                        // Runs once Glide has decoded the poster; ImageSaveUtil
                                        // then writes it to the photo album and reports back
                                        // through OnSaveLister.
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                            ImageSaveUtil.saveImage(mContext, resource, object : ImageSaveUtil.OnSaveLister{
                                                override fun succese() {
                                                    // Both the success and the failure message are
                                                    // passed to onError with code -1.
                                                    onError(-1, "图片已保存到本地相册")
                                                }

                                                override fun fail() {
                                                    onError(-1, "图片保存失败，请稍后重试")
                                                }

                                            })
                                        }
                                    })
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // never is true when the permission was permanently denied, so the
                            // user is sent to the app's permission settings with the denied list.
                            if (never) {
                                onError(-1, "存储权限被拒绝，请在设置中手动开启")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(this@PromotionAct, permissions)
                            } else {
                                onError(-1, "需要存储权限来保存图片")
                            }
                        }
                    })
            }
        }

        // Sharing uses the same permission gate as saving, but writes the poster to the app cache
        // instead of the album.
        binding.llShare.clickDelay {
            inviteInfoBean?.let {
                XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                //代表申请的所有权限均授予了
                                Glide.with(mContext)
                                    .asBitmap()
                                    .load(inviteInfoBean!!.poster.url)
                                    .into(object : SimpleTarget<Bitmap?>() {
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                            // A null file means writing the PNG threw an
                                            // IOException.
                                            val shareImageFile = saveImageToCache(resource)
                                            if (shareImageFile != null) {
                                                // 启动系统分享功能
                                                shareImage(shareImageFile)
                                            } else {
                                                onError(-1, "图片保存失败，请稍后重试")
                                            }
                                        }
                                    })
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            if (never) {
                                onError(-1, "存储权限被拒绝，请在设置中手动开启")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(this@PromotionAct, permissions)
                            } else {
                                onError(-1, "需要存储权限来分享图片")
                            }
                        }
                    })
            }
        }
    }

    // 将 Bitmap 保存到应用程序的缓存目录中，并返回保存后的图片文件
    fun saveImageToCache(bitmap: Bitmap): File? {
        val cacheDir = mContext.cacheDir
        // The fixed name means each share overwrites the previous image, so only one share file
        // exists at a time.
        val shareImageFileName = "share_image.png"
        val shareImageFile = File(cacheDir, shareImageFileName)

        try {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            // PNG is lossless, so the quality value 100 has no effect; use closes the stream even
            // when compress or flush throws.
            FileOutputStream(shareImageFile).use { outputStream -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush() }
            return shareImageFile
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    fun shareImage(imageFile: File) {
        // This authority must match a FileProvider declared in the manifest whose paths cover the
        // cache directory, or getUriForFile throws IllegalArgumentException.
        val authority = "com.sollania.hlyskkjc.fileprovider"
        val imageUri = FileProvider.getUriForFile(this, authority, imageFile)

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.type = "image/*"
        // Lets the chosen receiving app read the content URI without any file permission of its
        // own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, "选择要分享的应用"))
    }

    // 生成二维码的Bitmap
    private fun generateQRCode(text: String): Bitmap {
        // The same 220dp value is used for both sides, so the code is square; if dp2px returns
        // 660, both the matrix and the bitmap are 660x660 pixels.
        val width = ResourceUtils.dp2px(mContext, 220)
        val height = ResourceUtils.dp2px(mContext, 220)

        val writer = QRCodeWriter()
        // MARGIN 2 sets the white quiet zone around the code, and QRCodeWriter scales the modules
        // to fill the requested size.
        val bitMatrix: BitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, width, height, HashMap<EncodeHintType, Any>().apply {
            put(EncodeHintType.MARGIN, 2)
        })

        // RGB_565 has no alpha channel, which is enough for pure black and white pixels.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (x in 0 until width) {
            for (y in 0 until height) {
                // Each matrix cell maps to exactly one pixel, so width times height setPixel calls
                // run on the calling thread.
                bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    override fun setInviteInfo(inviteInfoBean: InviteInfoBean) {
        // Storing the bean enables the save and share buttons.
        this.inviteInfoBean = inviteInfoBean

        val url = inviteInfoBean.url

        // The QR code encodes the invite URL, while the plain code is shown as text below.
        val qrCodeBitmap = generateQRCode(url)
        binding.ivQrCode.setImageBitmap(qrCodeBitmap)

        binding.tvCode.text = inviteInfoBean.code
    }

    override fun setTip(protocolBean: ProtocolBean) {
        binding.tvTip.text = protocolBean.content
    }

    override fun setUserPushListRecords(recordDataBean: InviteRecordDataBean) {
        // The page field decides whether these records start a new list or extend the current one,
        // and which refresh indicator to stop.
        if(page == 1){
            binding.refresh.finishRefresh()
            adapter.setList(recordDataBean.records)
        }else{
            adapter.addData(recordDataBean.records)
            binding.refresh.finishLoadMore()
        }

        // Load-more stays enabled while the server total exceeds the loaded count; with a total of
        // 25 and 20 rows it is enabled, and at 25 rows it turns off.
        binding.refresh.setEnableLoadMore(recordDataBean.total > adapter.data.size)

        adapter.notifyDataSetChanged()
    }
}
