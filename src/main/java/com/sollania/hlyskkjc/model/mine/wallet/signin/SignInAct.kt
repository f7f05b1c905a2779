/*
 * Sign-in screen built on BaseActivity with its generated binding; doSomeThing runs no code.
 */
package com.sollania.hlyskkjc.model.mine.wallet.signin

import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.databinding.ActWalletSignInBinding

/**
 * 签到
 */
class SignInAct : BaseActivity<ActWalletSignInBinding>() {
    override fun doSomeThing() {
        // todo 待开发
    }
}
