/*
 * Base fragment that inflates a VB binding in onCreateView and runs the same four hooks once the
 * view exists. On view teardown it drops the binding and clears the Rx subscriptions added through
 * addDisposable, so subscriptions are tied to the view rather than the fragment.
 */
package com.mx.brisarex.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; mBinding!! throws outside that window.
     */
    private var mBinding: VB? = null
    protected var mDisposable: CompositeDisposable? = null

    protected open fun addDisposable(d: Disposable) {
        if (mDisposable == null)
            mDisposable = CompositeDisposable()
        mDisposable!!.add(d)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData(savedInstanceState)
        initWidget()
        initClick()
        processLogic()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //减少对象引用，避免内存泄漏
        mBinding = null

        // clear() disposes the held subscriptions but keeps the container usable, so a recreated
        // view can add new ones. With dispose(), anything added later would be disposed at once.
        if (mDisposable != null) mDisposable!!.clear()
        System.gc()
    }

    protected open fun initData(savedInstanceState: Bundle?) {}

    /**
     * 初始化
     */
    protected open fun initWidget() {}

    /**
     * 点击监听
     */
    protected open fun initClick() {}

    /**
     * 逻辑操作 （例如：网络请求，动画播放）
     */
    protected open fun processLogic() {}

}
