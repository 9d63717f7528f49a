package com.fenvenor.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The binding class named by the type argument is inflated through its static inflate and
 * becomes the content.
 */
open class BaseViewBindActivity<VB : ViewBinding> : BaseActivity() {
    lateinit var viewBinding: VB

    @Suppress("UNCHECKED_CAST")
    override fun setContentLayout() {
        viewBinding = bindingClass(javaClass, BaseViewBindActivity::class.java)
            .getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(viewBinding.root)
    }
}

/** The type argument given to [base] by the subclass chain of [cls]. */
internal fun bindingClass(cls: Class<*>, base: Class<*>): Class<*> {
    var c: Class<*> = cls
    while (c.superclass != base) c = c.superclass
    return (c.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
}
