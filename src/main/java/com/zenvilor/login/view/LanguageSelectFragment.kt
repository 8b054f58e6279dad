/*
 * Lets the user pick an app language from a single-choice list and hands the choice to the
 * presenter. Two parallel resource arrays map locale codes to display names. The presenter
 * supplies the available locales and the current one, and from these the fragment builds the list
 * items and a default selection. Continue sends the selected locale. The presenter's callbacks
 * then stop the progress indicator and either leave the screen or offer an app restart.
 */
package com.zenvilor.login.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import butterknife.BindView
import butterknife.OnClick
import com.alapshin.genericrecyclerview.DefaultItemProvider
import com.alapshin.genericrecyclerview.DefaultSelectionManager
import com.alapshin.genericrecyclerview.ItemProvider
import com.alapshin.genericrecyclerview.SelectionManager
import com.alapshin.genericrecyclerview.ViewHolderDelegateManager
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.i18n.widget.LanguageAdapter
import com.zenvilor.i18n.widget.LanguageItem
import com.zenvilor.i18n.widget.LanguageItemViewHolder
import com.zenvilor.i18n.widget.LanguageItemViewHolderDelegate
import com.zenvilor.login.presenter.LanguageSelectPresenter
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.IntentUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageSelectFragment : Hilt_LanguageSelectFragment<LanguageSelectView, LanguageSelectPresenter>(),
    LanguageSelectView {

    /**
     * Starts null and is set by the load callback and by row taps.
     */
    private var selectedLocale: String? = null
    /**
     * Read from parallel resource arrays, so the name for locales[i] is languages[i], and the two
     * arrays must keep the same order and length.
     */
    private var locales: List<String> = emptyList()
    private var languages: List<String> = emptyList()
    private val languageAdapter = LanguageAdapter()
    private val selectionManager: SelectionManager = DefaultSelectionManager()
    private val itemProvider: ItemProvider<LanguageItem> = DefaultItemProvider()
    private val delegateManager = ViewHolderDelegateManager<LanguageItem, LanguageItemViewHolder>()

    @BindView(R.id.welcome_language_recyclerview)
    lateinit var languageRecyclerView: RecyclerView

    @BindView(R.id.welcome_language_continue)
    lateinit var continueButton: Button

    @BindView(R.id.welcome_language_progress_indicator)
    lateinit var progressIndicator: ProgressIndicator

    @BindView(R.id.welcome_language_heading)
    lateinit var headingTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each helper is linked to the adapter in both directions, and SINGLE choice mode is set
        // so that tapping a row replaces the previous selection.
        itemProvider.adapter = languageAdapter
        languageAdapter.setItemProvider(itemProvider)

        selectionManager.adapter = languageAdapter
        languageAdapter.setSelectionManager(selectionManager)
        selectionManager.choiceMode = SelectionManager.ChoiceMode.SINGLE
        languageAdapter.setViewHolderDelegateManager(delegateManager)
        delegateManager.addDelegate(LanguageItemViewHolderDelegate())

        languageAdapter.setOnItemClickListener { position, item ->
            selectedLocale = item.code()
            selectionManager.setSelection(position, true)
        }

        locales = resources.getStringArray(R.array.language_locales).toList()
        languages = resources.getStringArray(R.array.language_languages).toList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        languageRecyclerView.adapter = languageAdapter
        languageRecyclerView.layoutManager = LinearLayoutManager(context)

        // The cast assumes the RecyclerView keeps a SimpleItemAnimator. Turning off change
        // animations stops a row from cross-fading when its selection state is redrawn.
        val animator = languageRecyclerView.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false

        A11YUtil.markAsHeading(headingTextView)
    }

    @OnClick(R.id.welcome_language_continue)
    fun onContinueClick() {
        // May pass null when nothing is selected. The button stays disabled afterwards, and only
        // onError turns it back on.
        presenter.setLocale(selectedLocale)
        continueButton.isEnabled = false
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop(true)
        continueButton.isEnabled = true
    }

    override fun onProgress() {
        progressIndicator.start()
    }


    override fun onLocaleChanged(restartRequired: Boolean) {
        progressIndicator.stop()

        // Without a restart the fragment pops itself off the back stack. Otherwise a message is
        // shown whose action restarts the app through IntentUtil, provided the fragment still has
        // a context.
        if (!restartRequired) {
            requireFragmentManager().popBackStack()
        } else {
            val onClickListener = View.OnClickListener {
                context?.let { IntentUtil.restart(it) }
            }
            val hyMessageHandler = HYMessageHandler()
            hyMessageHandler.showMessage(activity, getString(R.string.all_settings),
                    getString(R.string.settings_language_restart_required), onClickListener, null)
        }
    }

    override fun onAvailableLocalesLoaded(locale: String, availableLocales: List<String>) {
        progressIndicator.stop()

        // Choose English_US as fallback locale
        var defaultIndex = availableLocales.indexOf(locale)

        // Falls back from the current locale to en_US, then to the first entry. For example,
        // locale de_DE with [fr_FR, en_US] gives index 1. An empty list gives index 0, and no
        // locale is selected.
        if (defaultIndex == -1) {
            defaultIndex = availableLocales.indexOf("en_US")
            if (defaultIndex == -1) {
                defaultIndex = 0
            }
        }
        selectedLocale = availableLocales.getOrNull(defaultIndex)

        val items = ArrayList<LanguageItem>()
        // Codes with no entry in locales are skipped, so item positions can differ from positions
        // in availableLocales. Each item's id is the hash of its display name.
        for (localeCode in availableLocales) {
            if (locales.indexOf(localeCode) != -1) {
                val languageString = languages[locales.indexOf(localeCode)]
                val item = LanguageItem.create(languageString.hashCode(), localeCode, languageString)
                items.add(item)
            }
        }
        // The selection is looked up in the filtered items, not in availableLocales. With locale
        // fr_FR and available [xx, fr_FR], where xx is unknown to the resources, defaultIndex is 1
        // but fr_FR sits at row 0. If the chosen locale was filtered out, no row is highlighted,
        // yet selectedLocale still holds it.
        val selectedIndex = items.indexOfFirst { it.code() == selectedLocale }
        if (selectedIndex != -1) {
            selectionManager.setSelection(selectedIndex, true)
        }
        itemProvider.setItems(items)
    }

    override fun getLayoutRes(): Int {
        return R.layout.welcome_language_fragment
    }
}
