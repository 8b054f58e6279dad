/*
 * Dialog that installs a data module through DataPackageManager and shows the install progress in
 * a bar. onCreate starts the install stream on an IO thread, samples progress every 500 ms and
 * updates the bar on the main thread. On completion or error the dialog dismisses itself and
 * notifies the download listener, but only if a listener has been set. onDestroy disposes the
 * stream and then tells the dismiss listener. The module name comes from a fragment argument that
 * DataDownloadDialogBuilder stores.
 */
package com.zenvilor.games;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.zenvilor.datamanager.model.DataPackageManager;
import com.zenvilor.happifyinc.R;
import com.zenvilor.logging.LogUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@AndroidEntryPoint
public class DataDownloadDialog extends Hilt_DataDownloadDialog {

	/**
	 * Set this before the stream ends. When it is null, completion and errors are only logged, and
	 * the dialog stays open.
	 */
	OnDataDownloadedListener dataDownloadedListener;

	@Inject
	DataPackageManager dataPackageManager;

	OnDismissListener dismissListener;

	/**
	 * Read from the fragment arguments under the key "module" and passed unchanged to
	 * installModule.
	 */
	@Arg
	String module;

	@BindView(R.id.game_data_download_progressbar)
	ProgressBar progressBar;

	Disposable subscription;

	@Override
	protected int getLayoutRes() {
		return R.layout.game_data_download_dialog;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// sample(500 ms) emits at most the latest progress value per half second, so a fast stream
		// cannot flood the UI. The values in between are dropped.
		subscription = dataPackageManager.installModule(module)
			  .sample(500, TimeUnit.MILLISECONDS)
			  .subscribeOn(Schedulers.io())
			  .observeOn(AndroidSchedulers.mainThread())
			  .subscribe(progress -> {
				  LogUtil.d("Progress " + progress);
				  // The value is scaled as a 0–1 fraction, so 0.427 becomes Math.round(42.7) = 43
				  // on the bar.
				  progressBar.setProgress(Math.round(progress.getValue() * 100));

			  }, e -> {
				  LogUtil.e("Data download error " + e);
				  if (dataDownloadedListener != null) {
					  // Dismissal is requested before the listener runs. dismissAllowingStateLoss
					  // avoids the exception a plain dismiss throws after the state has been
					  // saved.
					  dismissAllowingStateLoss();
					  dataDownloadedListener.onErrorOccurred(e);
				  }

			  }, () -> {
				  if (dataDownloadedListener != null) {
					  dismissAllowingStateLoss();
					  dataDownloadedListener.onDataDownloaded();
				  }
			  });
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// After disposal no callback fires, so no late progress value reaches the bar of a
		// destroyed dialog.
		subscription.dispose();

		if (dismissListener != null) {
			dismissListener.onDismiss();
		}
	}

	public void setOnDismissListener(OnDismissListener dismissListener) {
		this.dismissListener = dismissListener;
	}

	public void setOnDataDownloadListener(OnDataDownloadedListener dataDownloadedListener) {
		this.dataDownloadedListener = dataDownloadedListener;
	}

	@OnClick(R.id.game_data_download_cancel)
	void onCancelClick() {
		// Cancel only dismisses the dialog. The destroy that follows disposes the stream, and
		// neither download callback is called.
		dismiss();
	}

	public interface OnDataDownloadedListener {
		void onDataDownloaded();

		void onErrorOccurred(Throwable e);
	}

	public interface OnDismissListener {
		void onDismiss();
	}

}
