/*
 * Reflection finds the binding class from the subclass's type argument and calls its static
 * inflate(LayoutInflater, ViewGroup, boolean) with attachToParent false, as onCreateView requires.
 * afterOnCreateView runs before the root is returned, so BaseFragment's onViewCreated and initView
 * see a ready binding.
 */
package com.fenvenor.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The binding class named by the type argument is inflated in onCreateView and becomes
 * mContentView.
 */
open class BaseViewBindFragment<VB : ViewBinding> : BaseFragment() {
    lateinit var viewBinding: VB

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = bindingClass(javaClass, BaseViewBindFragment::class.java)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        mContentView = viewBinding.root
        afterOnCreateView()
        return mContentView
    }
}
