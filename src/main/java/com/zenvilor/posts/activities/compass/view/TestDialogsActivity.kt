/*
 * Shows a list of dialogs in one of two modes, chosen by a boolean intent extra: compass tests or
 * admin-assessment dialogs. The presenter loads the data and hands it back through
 * onLoadedDialogs, which caches the full list and the activity status. The toolbar's sort items
 * and search view derive their lists from that cache and replace the adapter's contents. Tapping a
 * row launches either the compass test or the dialog screen, depending on the mode.
 */
package com.zenvilor.posts.activities.compass.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.binaryfork.spanny.Spanny
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.controls.HYSpinner
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.labs.model.DialogInfo
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.view.DialogActivity
import com.zenvilor.posts.activities.compass.presenter.TestDialogsPresenter
import com.zenvilor.posts.view.PosterLauncherActivity
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.DateTimeUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestDialogsActivity : Hilt_TestDialogsActivity<TestDialogsView, TestDialogsPresenter>(), TestDialogsView {

    /**
     * The two factories build the same intent and differ only in the value of the COMPASS extra.
     */
    companion object {
        private const val COMPASS = "compass"

        @JvmStatic
        fun compass(context: Context): Intent {
            return Intent(context, TestDialogsActivity::class.java)
                .putExtra(COMPASS, true)
        }

        @JvmStatic
        fun dialog(context: Context): Intent {
            return Intent(context, TestDialogsActivity::class.java)
                .putExtra(COMPASS, false)
        }
    }

    @BindView(R.id.test_dialogs_spinner)
    lateinit var loader: HYSpinner

    @BindView(R.id.test_dialogs_recycler)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * Set only in onLoadedDialogs and read only by the row click handler, which can fire only
     * after loaded rows exist.
     */
    private lateinit var activityStatus: ActivityStatus
    private lateinit var adapter: Adapter
    private var compass: Boolean = false
    /**
     * Unsorted full list from the presenter. Every sort and search starts from it rather than from
     * the adapter's current list, so picking a sort after filtering shows the whole list again.
     */
    private var dataList: List<DialogInfo> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)

        // The menu listeners read adapter only when clicked, so they can be installed before
        // adapter is assigned below.
        setupMenu()

        loader.start()
        // Defaults to false when the extra is absent, so a bare intent opens dialog mode.
        compass = intent.getBooleanExtra(COMPASS, false)
        if (compass) {
            toolbar.setTitle(R.string.profile_menu_compass)
        } else {
            toolbar.setTitle(R.string.profile_menu_dialogs)
        }
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        toolbar.setNavigationOnClickListener { v: View? -> onBackPressed() }

        adapter = Adapter()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setOnClickItemListener(object : Adapter.OnClickItemListener {
            override fun onClick(model: DialogInfo) {
                if (compass) {
                    // Compass mode passes the loaded activity status id along with the tapped
                    // dialog's name.
                    startActivity(
                        PosterLauncherActivity.testCompass(this@TestDialogsActivity,
                            activityStatus.id(), model.name!!
                        )
                    )
                } else {
                    startActivity(DialogActivity.dialog(this@TestDialogsActivity, model.name!!, DialogMode.ADMIN_ASSESSMENT))
                }
            }
        })
        // The result comes back through onLoadedDialogs or onError.
        getPresenter().getDialogs()
    }

    override fun onError(throwable: Throwable) {
        // Passes finish as the message's callback, so the screen closes from that error message.
        HYMessageHandler().showErrorSomethingWentWrong(this) { finish() }
    }

    /**
     * Stops the spinner started in onCreate and shows the list in the order the presenter returned
     * it.
     */
    override fun onLoadedDialogs(activityStatus: ActivityStatus, dialogs: List<DialogInfo>) {
        loader.stop()
        this.activityStatus = activityStatus
        dataList = dialogs
        adapter.setListData(dialogs)
    }

    private fun setupMenu() {
        toolbar.inflateMenu(R.menu.dialogs_sort_menu)
        (toolbar.menu.findItem(R.id.test_dialogs_name).setOnMenuItemClickListener {
            // Kotlin's sortedBy treats a null key as smaller than any value, so entries with a
            // null name come first here. With the descending sorts below, they come last.
            adapter.setListData(dataList.sortedBy { it.name })
            true
        })
        (toolbar.menu.findItem(R.id.test_dialogs_name_revert).setOnMenuItemClickListener {
            adapter.setListData(dataList.sortedByDescending { it.name })
            true
        })
        (toolbar.menu.findItem(R.id.test_dialogs_created_at).setOnMenuItemClickListener {
            adapter.setListData(dataList.sortedBy { it.createdAt })
            true
        })
        (toolbar.menu.findItem(R.id.test_dialogs_created_at_revert).setOnMenuItemClickListener {
            adapter.setListData(dataList.sortedByDescending { it.createdAt })
            true
        })
        (toolbar.menu.findItem(R.id.test_dialogs_updated_at).setOnMenuItemClickListener {
            adapter.setListData(dataList.sortedBy { it.updatedAt })
            true
        })
        (toolbar.menu.findItem(R.id.test_dialogs_updated_at_revert).setOnMenuItemClickListener {
            adapter.setListData(dataList.sortedByDescending { it.updatedAt })
            true
        })
        (toolbar.menu.findItem(R.id.test_dialogs_search).actionView as SearchView).setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling, because
            // filtering already happens on every text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Keeps a dialog if any of its five text fields contains the query, ignoring case. For
            // example, the query "ab" keeps a dialog named "Cab" or one created by "Abby".
            override fun onQueryTextChange(newText: String): Boolean {
                val list = dataList.filter {
                    doesTextContainString(newText, it.name) ||
                            doesTextContainString(newText, it.createdBy) ||
                            doesTextContainString(newText, it.description) ||
                            doesTextContainString(newText, it.title) ||
                            doesTextContainString(newText, it.dialogId)
                }
                // An empty query is rejected by doesTextContainString, so the filter would return
                // nothing. This line shows the full list instead.
                adapter.setListData(if (newText.isEmpty()) dataList else list)
                return true
            }
        })
    }

    // Case-insensitive match; an empty text or query never matches.
    private fun doesTextContainString(string: String?, text: String?): Boolean {
        // The first argument is the query and the second is the field being searched.
        return !text.isNullOrEmpty() && !string.isNullOrEmpty() && text.contains(string, true)
    }

    override fun getLayoutRes(): Int {
        return R.layout.test_dialogs_activity
    }

    /**
     * Keeps one list and replaces it as a whole each time. Rows call back through a single
     * listener.
     */
    class Adapter() : RecyclerView.Adapter<Adapter.ViewHolder>() {
        private var listData: List<DialogInfo> = ArrayList()

        private var listener: OnClickItemListener? = null

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val container: ViewGroup =  itemView.findViewById(R.id.test_dialogs_container)
            val dialogName: TextView = itemView.findViewById(R.id.test_dialogs_name)
            val dialogId: TextView = itemView.findViewById(R.id.test_dialogs_id)
            val creatorName: TextView = itemView.findViewById(R.id.test_dialogs_created_by_value)
            val createdAt: TextView = itemView.findViewById(R.id.test_dialogs_created_at_value)
            val updatedAt: TextView = itemView.findViewById(R.id.test_dialogs_updated_at_value)
            val descriptionLabel: TextView = itemView.findViewById(R.id.test_dialogs_description)
            val description: TextView = itemView.findViewById(R.id.test_dialogs_description_value)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.test_dialogs_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val info = listData[position]
            // The listener must be set before a row is tapped. onCreate sets it right after
            // creating the adapter.
            holder.container.setOnClickListener { v: View? -> listener!!.onClick(info) }
            holder.dialogName.text = info.name
            A11YUtil.markAsHeading(holder.dialogName)
            holder.creatorName.text = info.createdBy
            // Holders are reused, so the date text is cleared before it is set conditionally.
            // Otherwise a null date would show the previous row's value.
            holder.createdAt.text = null
            info.createdAt?.let {
                holder.createdAt.text = DateTimeUtil.getRelativeDateTime(holder.dialogName.context, it)
            }
            holder.updatedAt.text = null
            info.updatedAt?.let {
                holder.updatedAt.text = DateTimeUtil.getRelativeDateTime(holder.dialogName.context, it)
            }

            // The title prefix is bold at 1.2× size. For example, title "Intro" and id "d7" give
            // "Intro: d7". With no title, only "d7" is shown.
            val spanny = Spanny()
            if (!info.title.isNullOrEmpty()) {
                spanny.append("${info.title}:", RelativeSizeSpan(1.2f), StyleSpan(Typeface.BOLD))
                    .append(" ")
            }
            holder.dialogId.text = spanny.append(info.dialogId)

            // Both views are toggled in each branch because a recycled holder may keep visibility
            // from an earlier row.
            if (!info.description.isNullOrEmpty()) {
                holder.descriptionLabel.visibility = View.VISIBLE
                holder.description.visibility = View.VISIBLE
                holder.description.text = info.description
            } else {
                holder.descriptionLabel.visibility = View.GONE
                holder.description.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int {
            return listData.size
        }

        fun setListData(listData: List<DialogInfo>) {
            this.listData = listData
            // The whole list is replaced, so every row is rebound rather than only the changed
            // positions.
            notifyDataSetChanged()
        }

        fun setOnClickItemListener(listener: OnClickItemListener) {
            this.listener = listener
        }

        interface OnClickItemListener {
            fun onClick(model: DialogInfo)
        }

    }
}
