/*
 * Shows an order's payment plan. The JSON "planDetail" extra is parsed into a PlanDetail and
 * passed to PlanDetailAdapter in a vertical list, and the back button closes the screen.
 */
package com.welvenex.parent.ui.order

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import auth.OrderInfoQuery

import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity

import app.common.resColor
import app.order.list.PlanDetailAdapter
import app.keyboard.KeyboardHelper

import app.lifecycle.ToastUtils
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener

class PartPayActivity : RiseActivity() {

    override fun initLayout() {
        setContentView(R.layout.activity_part_pay)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        KeyboardHelper.setStatusBarColor(this, resColor(R.color.main_blue), 0)
        findViewById<TextView>(R.id.text_title).setBoldTypeface()
        val planDetail = intent.getStringExtra("planDetail")
        // A missing or empty extra shows a toast and closes the screen; the return stops parsing
        // from running on a finishing activity.
        if (planDetail.isNullOrEmpty()) {
            ToastUtils.showLong("未查询到订单信息")
            finish()
            return
        }
        val plan = Gson().fromJson(planDetail, OrderInfoQuery.PlanDetail::class.java)
        findViewById<RecyclerView>(R.id.rvHistory).apply {
            layoutManager = LinearLayoutManager(this@PartPayActivity)
            adapter = PlanDetailAdapter(plan)
        }
    }

    override fun afterCreate() {
        super.afterCreate()
        // The interval listener limits repeated taps on back.
        findViewById<ImageView>(R.id.btn_back).setIntervalClickListener {
            onBackPressed()
        }
    }
}
