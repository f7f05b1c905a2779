/*
 * Base for screens that inflate their view binding by reflection, register with AcitivityManager
 * and hand the rest of their setup to doSomeThing. LoadingUtils and a single reused toast serve
 * the BaseView loading and error callbacks. Two helpers show or hide the soft keyboard for a given
 * view.
 */
package com.sollania.hlyskkjc.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.sollania.hlyskkjc.utils.LoadingUtils
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), BaseView {
    lateinit var  binding:VB
    lateinit var mContext: Context
    private var basePresenter: BasePresenter<BaseView>? = null
    private var mToast: Toast? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化ViewBingding
        val type = this.javaClass.genericSuperclass
        // Only a class that directly extends BaseActivity with a concrete binding type reaches
        // this branch; otherwise binding stays uninitialized and no content view is set, so any
        // later use of binding throws.
        if(type is ParameterizedType){
            val cls=type.actualTypeArguments[0] as Class<VB>
            // Looks up the generated static inflate(LayoutInflater); it is invoked with a null
            // receiver because it is static.
            val method=cls.getMethod("inflate",LayoutInflater::class.java)
            binding=method.invoke(null,layoutInflater) as VB
            setContentView(binding.root)
        }
        mContext = this
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //添加到Activity管理器中
        AcitivityManager.instance.addActivity(this)
        // By the time doSomeThing runs, the activity is already on the manager's stack and binding
        // is set.
        doSomeThing()
    }



    /**
     * 初始化动作
     */
    @Throws(PackageManager.NameNotFoundException::class)
    abstract fun doSomeThing()


    override fun onDestroy() {
        super.onDestroy()
        basePresenter?.clear()
        //从Activity管理器中移除
        AcitivityManager.instance.removeActivity(this)
    }

    override fun showLoading() {
        LoadingUtils.getLoadingUtils().showLoadingView(this, "")
    }

    override fun hideLoading() {
        LoadingUtils.getLoadingUtils().hideLoadingView(this)
    }

    override fun onError(code: Int, msg: String) {
        showToast(msg)
    }

    fun showToast(msg: String) {
        // One Toast is reused, so a new message replaces the text on screen instead of queueing
        // another toast.
        if (mToast == null) {
            mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else {
            mToast!!.setText(msg);
            mToast!!.setDuration(Toast.LENGTH_SHORT);
        }
        mToast!!.show();
    }


    open fun hideSoft(view: View) {
        val mInputMeManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //强制隐藏键盘
        mInputMeManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    open fun showSoft(view: View?) {
        val mInputMeManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //强制显示键盘
        mInputMeManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }
}
