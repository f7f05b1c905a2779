/*
 * Base for fragments that inflate their view binding by reflection and report loading and errors
 * through LoadingUtils and a reused toast. onAttach stores the context before onCreateView runs,
 * and both loading helpers depend on it.
 */
package com.sollania.hlyskkjc.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.sollania.hlyskkjc.utils.LoadingUtils
import java.lang.reflect.ParameterizedType

open class BaseFragment<VB:ViewBinding> : Fragment(), BaseView {
    lateinit var mContext: Context
    private var mToast: Toast? = null
    lateinit var binding:VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //初始化ViewBingding
        val type = this.javaClass.genericSuperclass as ParameterizedType
        // Type argument 0 must be the binding class; the cast above throws ClassCastException
        // unless the fragment directly extends BaseFragment with a concrete binding.
        val cls=type.actualTypeArguments[0] as Class<VB>
        val method=cls.getMethod("inflate",LayoutInflater ::class.java,ViewGroup::class.java,java.lang.Boolean.TYPE)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; binding is replaced on each view creation.
        binding=method.invoke(null,layoutInflater,container,false) as VB
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    /**
     * Throws UninitializedPropertyAccessException if called before onAttach has set mContext.
     */
    override fun showLoading() {
        LoadingUtils.getLoadingUtils().showLoadingView(mContext,"")
    }

    override fun hideLoading() {
        LoadingUtils.getLoadingUtils().hideLoadingView(mContext)
    }

    override fun onError(code: Int, msg: String) {
        showToast(msg)
    }

    private fun showToast(msg: String) {
        if (mToast == null) {
            mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        } else {
            mToast!!.setText(msg)
            mToast!!.duration = Toast.LENGTH_SHORT
        }
        mToast!!.show()
    }
}
