/*
 * Sets up the square screen and hands its data work to ElleToViewModel. Two lists share one
 * screen: rvDraw shows the draw card through drawAdapter, and recyclerView shows the titles and
 * topics through listAdapter. Each list gets a linear layout manager and its own click listener.
 * The activity then observes the view model's squareResult and loading, and only after that calls
 * loadElleTo.
 */
package com.quaravan.quaravan.ui.square

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.elleto.flow.DrawResultLambda
import app.elleto.flow.LoadingVisibilityLambda
import com.blankj.utilcode.util.BarUtils
import com.quaravan.quaravan.base.BaseActivity
import com.quaravan.quaravan.databinding.ActivityElleToBinding

/**
 * The AI square: the draw card on top, then the topics grouped under their titles. A tap opens
 * the topic's details.
 */
class ElleToActivity : BaseActivity() {

    val binding by lazy { ActivityElleToBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<ElleToViewModel>()

    @JvmField
    val listAdapter = ElleToAdapter()

    @JvmField
    val drawAdapter = ElleToDrawAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(true)
        setContentView(binding.root)
        // Sets the title bar's top margin to the status bar height, so the bar starts just below
        // the status bar. The params are assigned back so that the new margin takes effect.
        val layoutParams = binding.titleBar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        binding.titleBar.layoutParams = layoutParams
        binding.ivBack.setOnClickListener { finish() }
        binding.rvDraw.layoutManager = LinearLayoutManager(getActivityContext())
        binding.rvDraw.adapter = drawAdapter
        drawAdapter.listener = ElleToSecondItemClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(getActivityContext())
        binding.recyclerView.adapter = listAdapter
        listAdapter.listener = ElleToItemClickListener(this)
        // Both observers use the activity as lifecycle owner. They are attached before loadElleTo
        // runs.
        viewModel.squareResult.observe(this, DrawResultLambda(this)::invoke)
        viewModel.loading.observe(this, LoadingVisibilityLambda(this)::invoke)
        viewModel.loadElleTo()
    }
}
