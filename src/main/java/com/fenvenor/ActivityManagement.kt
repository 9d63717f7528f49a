/*
 * Keeps a list of live activities and tracks whether the app is in the foreground, acting as
 * lifecycle callbacks once AppProxy.init registers it. Creation pushes an activity onto the list
 * and destruction pops it. A counter of started activities sets isForeground when it reaches 1 and
 * clears it at 0. The other methods finish activities from that list: all of them, all but one
 * named class, the newest num, or all but the oldest.
 */
package com.fenvenor

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import com.fenvenor.util.LogX

import java.util.Vector

/**
 * 界面管理者 记录界面的打开与关闭
 */
object ActivityManagement : Application.ActivityLifecycleCallbacks {

    /**
     * Kept in creation order, so index 0 is the oldest tracked activity and the last element the
     * newest; Vector locks each single call but not the loops below.
     */
    val activityStacks = Vector<Activity>()
    // Activity的数量
    private var activeActivities = 0

    /**
     * True while at least one activity is between onStart and onStop.
     */
    var isForeground = false

    override fun onActivityStarted(activity: Activity?) {
        // Android starts the next activity before stopping the previous one, so moving between
        // screens goes 1 to 2 to 1 and never flips the flag; only returning from 0 does.
        activeActivities++
        if (activeActivities == 1) {
            isForeground = true
            LogX.e("ycw","App置于前台 ")
        }
    }

    override fun onActivityResumed(activity: Activity?) {
    }

    override fun onActivityDestroyed(activity: Activity?) {
        // Removing destroyed activities keeps later finish calls from targeting them.
        popActivity(activity)
    }

    override fun onActivityPaused(activity: Activity?) {
    }

    override fun onActivityStopped(activity: Activity?) {
        activeActivities--
        //如果Activity栈为0，说明APP进入后台
        if (activeActivities == 0) {
            isForeground = false
            LogX.e("ycw","App置于后台 ")
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        // Duplicates are ignored by pushActivity.
        pushActivity(activity)
    }

    /**
     * 检测当前堆栈中是不是存在该界面
     * @param cls
     * @return
     */
    fun containsActivity(cls: Class<*>): Boolean {
        for (a in activityStacks) {
            // Compares fully qualified class names, so a subclass of cls does not match.
            if (a.javaClass.name == cls.name) {
                return true
            }
        }
        return false
    }

    /**
     * 向Activity栈中加入Activity
     * @param activity
     */
    fun pushActivity(activity: Activity?) {
        // contains uses equals, so pushing the same instance twice stores it once.
        if (!activityStacks.contains(activity)) {
            activityStacks.add(activity)
        }
    }

    /**
     * 把当前Activity推出栈
     * @param activity
     */
    fun popActivity(activity: Activity?) {
        // 移除单个界面
        activityStacks.remove(activity)
    }

    /**
     * 根据Class跳转Activity
     * @param activity
     */
    fun showActivity(activity: Class<*>) {
        // Reads the lateinit Application set by AppProxy.init, so calling this before init throws.
        val context = AppProxy.application
        val intent = Intent(context.applicationContext, activity)
        context.startActivity(intent)
    }

    /**
     * 退出栈中所有Activity
     */
    fun exitApp() {
        // 移除所有界面
        for (i in activityStacks.indices) {
            val activity = activityStacks[i]
            // finish only requests closing, so the list is cleared here instead of waiting for
            // each onActivityDestroyed to pop.
            activity.finish()
        }
        activityStacks.clear()
    }

    /**
     * 退出制定Activity之外的Activity
     * @param exceptActivity
     */
    fun exitApp(exceptActivity: String) {
        // Every instance whose localClassName equals exceptActivity survives, not just the first
        // one.
        for (i in activityStacks.indices) {
            val activity = activityStacks[i]
            // localClassName has the app package prefix removed.
            if (activity.localClassName != exceptActivity) {
                activity.finish()
            }
        }
        // The kept activity stays in the list.
        activityStacks.retainAll { it.localClassName == exceptActivity }
    }

    fun finish(num: Int) {
        // Finishes the num newest entries counting back from the end, e.g. 5 entries and num 2
        // finish indexes 4 and 3; the list itself shrinks only through onActivityDestroyed.
        if (num > 0) {
            var i = 0
            while (true) {
                activityStacks[activityStacks.size - 1 - i++].finish()
                if (i >= num) {
                    break
                }
            }
        }
    }

    fun goMain() {
        // Index 0 is the oldest tracked activity; the others are finished and leave the list later
        // via onActivityDestroyed.
        for ((index, activity) in activityStacks.withIndex()) {
            if (index != 0) {
                activity.finish()
            }
        }
    }
}
