/*
 * Lets the user pick an app language from a single-choice list and, after a confirmation dialog,
 * asks the presenter to apply it. onCreate links the adapter, item provider, selection manager and
 * row delegate, and loads two parallel string arrays of locale codes and display names.
 * onCreateView takes the shared toolbar and progress indicator from the hosting activity, and the
 * toolbar's save menu starts confirmLanguageChange. The presenter then calls onSettingsLoaded to
 * fill the list and record the current locale, and onLocaleChanged to either pop this screen or
 * offer an app restart.
 */
package com.zenvilor.settings.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alapshin.genericrecyclerview.DefaultItemProvider;
import com.alapshin.genericrecyclerview.DefaultSelectionManager;
import com.alapshin.genericrecyclerview.ItemProvider;
import com.alapshin.genericrecyclerview.SelectionManager;
import com.alapshin.genericrecyclerview.ViewHolderDelegateManager;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.i18n.widget.LanguageAdapter;
import com.zenvilor.i18n.widget.LanguageItem;
import com.zenvilor.i18n.widget.LanguageItemViewHolder;
import com.zenvilor.i18n.widget.LanguageItemViewHolderDelegate;
import com.zenvilor.settings.model.ServerSettings;
import com.zenvilor.settings.presenter.SettingsLanguagePresenter;
import com.zenvilor.util.IntentUtil;
import com.zenvilor.util.LocaleUtil;
import com.zenvilor.util.TextUtil;
import com.squareup.phrase.Phrase;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@AndroidEntryPoint
public class SettingsLanguageFragment
    extends Hilt_SettingsLanguageFragment<SettingsLanguageView, SettingsLanguagePresenter>
    implements SettingsLanguageView {

  /**
   * Assigned by the view binding when the view is created and set back to null on unbind, so it is
   * usable only between those points.
   */
  @BindView(R.id.settings_language_recyclerview) RecyclerView languageRecyclerView;
  Toolbar toolbar;
  /**
   * Parallel lists: onSettingsLoaded finds a code's index in locales and reads the name at that
   * same index in languages, so both resource arrays must keep the same order and length.
   */
  @Nullable List<String> locales;
  @Nullable List<String> languages;
  /**
   * Null until onSettingsLoaded runs; while null, confirmLanguageChange returns without showing
   * anything.
   */
  @Nullable ServerSettings settings;
  /**
   * Seeded from the loaded settings, overwritten on each tap, and sent to the presenter only when
   * the user confirms.
   */
  String selectedLocale;
  ProgressIndicator progressIndicator;

  LanguageAdapter languageAdapter = new LanguageAdapter();
  SelectionManager selectionManager = new DefaultSelectionManager();
  ItemProvider<LanguageItem> itemProvider = new DefaultItemProvider<>();
  ViewHolderDelegateManager<LanguageItem, LanguageItemViewHolder> delegateManager =
          new ViewHolderDelegateManager<>();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Provider and adapter are linked in both directions; items are later supplied through
    // itemProvider.setItems, not through the adapter.
    this.itemProvider.setAdapter(languageAdapter);
    this.languageAdapter.setItemProvider(itemProvider);

    selectionManager.setAdapter(languageAdapter);
    languageAdapter.setSelectionManager(selectionManager);
    selectionManager.setChoiceMode(SelectionManager.ChoiceMode.SINGLE);
    languageAdapter.setViewHolderDelegateManager(delegateManager);
    delegateManager.addDelegate(new LanguageItemViewHolderDelegate());
    // A tap only records the code and moves the highlight; nothing is applied until the
    // confirmation dialog is accepted.
    languageAdapter.setOnItemClickListener((index, item) -> {
      selectedLocale = item.code();
      selectionManager.setSelection(index, true);
    });

    // Arrays.asList gives fixed-size lists over the resource arrays, enough for the indexOf and
    // get lookups in onSettingsLoaded.
    locales = Arrays.asList(getResources().getStringArray(R.array.language_locales));
    languages = Arrays.asList(getResources().getStringArray(R.array.language_languages));
  }

  @Override protected int getLayoutRes() {
    return R.layout.settings_language_fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    // Both casts throw ClassCastException if the host activity does not implement ToolbarProvider
    // and ProgressIndicatorProvider.
    toolbar = ((ToolbarProvider) getActivity()).getToolbar();
    toolbar.setTitle(R.string.settings_language_select);
    toolbar.inflateMenu(R.menu.save_menu);
    // The listener ignores which item was clicked, so every toolbar menu item starts the
    // confirmation and is reported as handled.
    toolbar.setOnMenuItemClickListener(item -> {
      confirmLanguageChange();
      return true;
    });

    progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    languageRecyclerView.setAdapter(languageAdapter);
    // The cast below expects the RecyclerView's default item animator, which is a
    // SimpleItemAnimator; with change animations off, a row rebound for a new selection does not
    // cross-fade.
    languageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    ((SimpleItemAnimator) languageRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  @Override
  public void onError(Throwable throwable) {
    // Only the indicator is stopped; this screen shows no message for a failure.
    progressIndicator.stop(true);
  }

  @Override
  public void onProgress() {
    progressIndicator.start();
  }

  void confirmLanguageChange() {
    CharSequence message;
    if (settings == null) {
      return;
    }
    // Without a partner space a fixed message is used. Otherwise LocaleUtil turns selectedLocale
    // into a Locale, its language name in the device's default locale is capitalized, and Phrase
    // puts it in the message's language_name placeholder.
    if (!settings.hasPartnerSpace()) {
      message = getString(R.string.settings_language_confirmation_message1);
    } else {
      String languageName =
          TextUtil.capitalize(
              LocaleUtil.fromString(selectedLocale).getDisplayLanguage(Locale.getDefault()));
      message =
          Phrase.from(getContext(), R.string.settings_language_confirmation_message2)
              .put("language_name", languageName)
              .format();
    }

    // The continue button runs the lambda below; the cancel button gets a null handler, so
    // selectedLocale keeps the tapped value.
    new HYMessageHandler().showMessage(getActivity(), getString(R.string.all_settings), message,
        getString(com.zenvilor.uplift.R.string.all_continue),
        getString(com.zenvilor.games.R.string.all_cancel),
        view -> {
          getPresenter().setLocale(selectedLocale);
          // Block navigation while the new locale is being applied
          toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
            }
          });
          // The callback is enabled from the start and is registered with the view's lifecycle
          // owner, so it is dropped when this fragment's view is destroyed.
          OnBackPressedCallback pressedCallback = new OnBackPressedCallback(true) {
            @Override public void handleOnBackPressed() {
            }
          };
          requireActivity().getOnBackPressedDispatcher()
              .addCallback(getViewLifecycleOwner(), pressedCallback);
        },
        null);
  }

  @Override
  public void onLocaleChanged(boolean requiresUiRefresh) {
    // False means the locale applied without a UI refresh, so the screen is simply popped; true
    // shows a dialog whose confirm action restarts the app through IntentUtil.
    if (!requiresUiRefresh) {
      getFragmentManager().popBackStack();
    }

    // prompts user to restart the application
    else {
      new HYMessageHandler().showMessage(getActivity(), getString(R.string.all_settings),
          getString(R.string.settings_language_restart_required),
          view -> IntentUtil.restart(getContext()),
          null);
    }
  }

  @Override
  public void onSettingsLoaded(ServerSettings settings) {
    // Kept so that confirmLanguageChange can check hasPartnerSpace.
    this.settings = settings;
    this.selectedLocale = settings.locale();

    // Admins and editors see every code in the resource array; other users see the server's
    // availableLocales, filtered below to codes the array knows.
    List<String> items =
        (settings.admin() || settings.editor()) ? locales : settings.availableLocales();
    List<LanguageItem> languageItems = new ArrayList<>();
    int selectedPosition = -1;
    for (int i = 0; i < items.size(); i++) {
      String locale = items.get(i);
      // Codes missing from the resource array are skipped because they have no name.
      // selectedPosition indexes languageItems, not items: for items [xx, en, de] with xx unknown
      // and current locale de, languageItems is [en, de] and selectedPosition is 1.
      int localeIndex = locales.indexOf(locale);
      if (localeIndex != -1) {
        String language = languages.get(localeIndex);
        if (selectedPosition == -1 && locale.equals(settings.locale())) {
          selectedPosition = languageItems.size();
        }
        // The item id is the hashCode of the language name, so two entries with the same name
        // would share an id.
        languageItems.add(LanguageItem.create(language.hashCode(), locale, language));
      }
    }
    itemProvider.setItems(languageItems);
    // selectedPosition is still -1 when the current locale is not among the shown items, and that
    // value is passed on unchanged.
    selectionManager.setSelection(selectedPosition, true);
  }
}
