/*
 * Lets the user type a new password twice and sends it to the presenter only if ValidationUtil
 * accepts it and both entries match. onCreateView takes the toolbar and progress indicator from
 * the hosting activity, and any toolbar menu click starts savePassword. The presenter reports back
 * through onProgress, through onError, which shows the server's message when the error body can be
 * read, and through onPasswordChanged, which hides the keyboard, shows a check-email dialog and
 * pops this screen.
 */
package com.zenvilor.settings.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.network.ErrorResponse;
import com.zenvilor.common.network.retrofit.HttpExceptionBodyConverter;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.settings.presenter.SettingsPasswordPresenter;
import com.zenvilor.util.ValidationUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.HttpException;

@AndroidEntryPoint
public class SettingsPasswordFragment
    extends Hilt_SettingsPasswordFragment<SettingsPasswordView, SettingsPasswordPresenter>
    implements SettingsPasswordView {

  @BindView(R.id.settings_password_new) EditText passwordEditText;
  @BindView(R.id.settings_password_new_layout) TextInputLayout passwordTextLayout;
  @BindView(R.id.settings_password_confirmation) EditText confirmationEditText;
  @BindView(R.id.settings_password_confirmation_layout) TextInputLayout confirmationTextLayout;
  /**
   * Injected by Hilt; used only to hide the keyboard after a successful change.
   */
  @Inject InputMethodManager inputMethodManager;

  Toolbar toolbar;
  ProgressIndicator progressIndicator;

  @Override protected int getLayoutRes() {
    return R.layout.settings_password_fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    toolbar = ((ToolbarProvider) getActivity()).getToolbar();
    progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();
    toolbar.setTitle(R.string.all_settings);
    toolbar.inflateMenu(R.menu.save_menu);
    // The clicked item is ignored, so every toolbar menu item runs savePassword.
    toolbar.setOnMenuItemClickListener(item -> {
      savePassword();
      return true;
    });
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onError(Throwable t) {
    progressIndicator.stop(true);
    // This default is kept unless the failure is an HttpException whose body converts to
    // ErrorResponse; an IOException during conversion is logged and the default is shown.
    String title = getString(R.string.all_settings);
    String message = getString(R.string.settings_password_not_changed_message);
    if (t instanceof HttpException) {
      HttpException exception = (HttpException) t;
      HttpExceptionBodyConverter converter = HttpExceptionBodyConverter.getInstance();
      try {
        ErrorResponse response = converter.getBodyAs(exception, ErrorResponse.class);
        message = response.message();
      } catch (IOException e) {
        LogUtil.e("Error response parsing failed ", e);
      }
    }
    new HYMessageHandler().showMessage(getActivity(), title, message, null, null);
  }

  @Override public void onProgress() {
    progressIndicator.start();
  }

  @Override
  public void onPasswordChanged() {
    progressIndicator.stop();
    // getView() must be non-null here, so this callback has to arrive while the fragment's view
    // exists.
    inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(),
        InputMethodManager.HIDE_NOT_ALWAYS);
    new HYMessageHandler().showMessage(getActivity(), getString(R.string.settings_password_check_email), getString(R.string.settings_password_check_email_message), null, null);
    // The screen leaves the back stack right after the dialog is requested.
    getFragmentManager().popBackStack();
  }

  private void savePassword() {
    // Earlier errors are cleared first so that only the outcome of this attempt is shown.
    passwordTextLayout.setError(null);
    confirmationTextLayout.setError(null);

    String password = passwordEditText.getText().toString();
    String confirmation = confirmationEditText.getText().toString();

    // The branches are checked in order. An invalid password is reported on the first field only,
    // even when the confirmation also differs; a valid password with an empty confirmation gets
    // the doesn't-match error on the second field.
    if (ValidationUtil.isValidPassword(password) && password.equals(confirmation)) {
      getPresenter().savePassword(password);
    } else if (!ValidationUtil.isValidPassword(password)) {
      passwordTextLayout.setError(getString(R.string.settings_password_not_valid));
    } else if (!password.equals(confirmation)) {
      confirmationTextLayout.setError(getString(R.string.settings_password_doesnt_match));
    }
  }
}
