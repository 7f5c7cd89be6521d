/*
 * Shows a three-column grid of hobby labels fed by the TabViewModel's tabs LiveData, then saves
 * the user's choice in UserSession and opens MainActivity. setupViewModel must run before
 * listener, because obsList reads the lateinit view model. initData must create the adapter before
 * tabs emit. Confirm stores the selected ids as one comma-joined string, skip only marks the step
 * as done, and both paths finish this activity.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.adapter.HobbyLabelAdapter
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import com.torvadex.lingqiwallpaper.bean.TabBean
import app.databinding.SelectHobbyLabelBinding
import app.viewmodel.TabViewModel
import app.support.AppUtils2
import app.support.GridSpacingDecoration
import app.support.UserSession
import app.support.gone

class SelectHobbyLabelActivity : BaseVActivity<SelectHobbyLabelBinding>() {
    lateinit var selectHobbyLabelViewMode: TabViewModel
    /**
     * Each view is looked up on first use, so none may be touched before the layout is inflated;
     * the !! throws at once if an id is missing from the layout.
     */
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle)!! }
    private val ivBack by lazy { findViewById<View>(R.id.ivBack)!! }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView)!! }
    private val tvSure by lazy { findViewById<View>(R.id.tvSure)!! }
    private val tvSkip by lazy { findViewById<View>(R.id.tvSkip)!! }

    override fun setupViewModel() {
        selectHobbyLabelViewMode = ViewModelProvider(this).get(TabViewModel::class.java)
        vdBinding?.viewModel = selectHobbyLabelViewMode
        initViewModeData(selectHobbyLabelViewMode)
    }

    override val layoutResID: Int
        get() = R.layout.activity_select_hobby_lable

    override fun initData() {
        tvTitle.setText("选择兴趣标签")
        gone(ivBack)
        hobbyLabelAdapter = HobbyLabelAdapter(arrayListOf())
        // The first argument, 3, matches the span count of the GridLayoutManager below; both dp
        // values are converted to pixels for the device's density.
        val itemDecoration =
            GridSpacingDecoration(3, AppUtils2.dpToPx(this, 19f), AppUtils2.dpToPx(this, 29f))
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = hobbyLabelAdapter
    }

    lateinit var hobbyLabelAdapter: HobbyLabelAdapter
    override fun listener() {
        tvSure.setOnClickListener {
            // With items 4 and 9 selected, this builds "4,9,", which is trimmed to "4,9" below;
            // selected items whose id is null are left out.
            var ids = StringBuffer()
            hobbyLabelAdapter.items?.forEach {
                if (it.isSelect)
                    it.id?.let { id -> ids.append(id.toString() + ",") }
            }
            // An empty buffer means no selected item had an id, so the user stays on this screen
            // and nothing is saved.
            if (ids.toString().length == 0) {
                showMessage("请选择喜欢的标签")
                return@setOnClickListener
            }
            // Drop the trailing comma
            UserSession.instance.setHobbyLabelIds(
                ids.toString().substring(0,ids.toString().length-1)
            );
            // The same flag is set on the skip path, so both exits record that this step was
            // completed.
            UserSession.instance.setSelectHobbyLabel(true);

            MainActivity.start(this)
            finish()
        }
        tvSkip.setOnClickListener {
            UserSession.instance.setSelectHobbyLabel(true);
            MainActivity.start(this)
            finish()
        }
        obsList()
    }

    fun obsList() {
        // The observer is bound to this activity's lifecycle, and every emission is passed to the
        // adapter whole.
        selectHobbyLabelViewMode.tabs.observe(this, Observer<List<TabBean>> { beans ->
            hobbyLabelAdapter.updateItems(beans)
        })
    }

    companion object {
        fun start(context: Context) {
            // No extras are added, since this activity reads nothing from its intent.
            var intent = Intent(context, SelectHobbyLabelActivity::class.java)
            context.startActivity(intent)
        }
    }
}
