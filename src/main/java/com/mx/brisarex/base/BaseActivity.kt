/*
 * Base screen that obtains a VB view binding through ViewBindingUtil, sets its root as content,
 * then runs four overridable hooks in a fixed order, and disposes the Rx subscriptions registered
 * through addDisposable once the activity is destroyed.
 */
package com.mx.brisarex.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    private lateinit var mBinding: VB
    private var mDisposable: CompositeDisposable? = null

    /**
     * The container is created lazily on first use, so an activity that never subscribes never
     * allocates one.
     */
    protected fun addDisposable(d: Disposable) {
        if (mDisposable == null)
            mDisposable = CompositeDisposable()
        mDisposable!!.add(d)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(mBinding.root)

        // The hooks run after setContentView, so the binding's views already exist when subclasses
        // use them.
        initData(savedInstanceState)
        initWidget()
        initClick()
        processLogic()
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose() cancels every added subscription; the null check covers activities that never
        // called addDisposable.
        if (mDisposable != null) mDisposable!!.dispose()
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
