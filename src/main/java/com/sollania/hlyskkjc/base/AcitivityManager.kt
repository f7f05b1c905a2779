/*
 * Keeps one process-wide stack of live activities, oldest at the bottom and newest at the top.
 * BaseActivity pushes each activity in onCreate and removes it in onDestroy, so the stack follows
 * the activity lifecycle. The other methods read either end, finish everything, or recreate all
 * but one activity.
 */
package com.sollania.hlyskkjc.base

import android.app.Activity
import java.util.Stack

class AcitivityManager private constructor() {
    /**
     * 获取activity的堆栈
     */
    val activityStack = Stack<Activity>()

    /**
     * 添加一个activity
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 删除一个activity
     */
    fun removeActivity(activity: Activity) {
        if (activityStack.contains(activity)) {
            activity.finish()
            activityStack.remove(activity)
        }
    }

    /**
     * 获取顶部activity(最晚进栈元素)
     */
    fun getTopActivity(): Activity {
        // lastElement throws NoSuchElementException on an empty stack, as do getBottomActivity and
        // isTopActivity.
        return activityStack.lastElement()
    }

    /**
     * 获取底部activity(第一个进栈元素)
     */
    fun getBottomActivity(): Activity {
        return activityStack.firstElement()
    }

    /**
     * 判断该activity是否为最新
     */
    fun isTopActivity(act: Activity): Boolean {
        return act == activityStack.lastElement()
    }

    /**
     * 清空所有activity
     */
    fun clearActivity() {
        for (activity in activityStack) {
            activity.finish()
        }
        activityStack.clear()
    }

    /**
     * 将所有已添加的 activity 进行重新加载
     */

    fun recateAllActivity(act: Activity) {
        // Pops every entry; the recreated activities add themselves again, and act, which is not
        // recreated, is put back.
        while (!activityStack.isEmpty()) {
            val activity = activityStack.pop()
            if (act != activity) {
                activity.recreate()
            }
        }
        // Example: the stack [A, B, C] with act = C recreates B, then A, and leaves [C]; act is
        // pushed even if it was never on the stack.
        activityStack.push(act)
    }

    companion object {
        val instance: AcitivityManager by lazy {
            AcitivityManager()
        }
    }
}
