/*
 * Shows a dialog that installs one data module and mirrors the install progress in a progress bar.
 * newInstance puts the module id in the fragment arguments, and onCreate reads it back to start
 * the install stream, which is disposed in onDestroy. Error and completion close the dialog and
 * notify the listener set through setOnDataDownloadListener, and the cancel button closes it and
 * calls onCancel.
 */
package com.zenvilor.datamanager

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zenvilor.datamanager.model.DataPackageManager
import com.zenvilor.happifyinc.databinding.GameDataDownloadDialogBinding
import com.zenvilor.logging.LogUtil
import com.zenvilor.util.lifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class DataDownloadDialog : Hilt_DataDownloadDialog() {
    private val binding by lifecycleLazy { GameDataDownloadDialogBinding.inflate(layoutInflater) }
    @Inject
    lateinit var dataPackageManager: DataPackageManager
    var subscription: Disposable? = null
    var dataInstallerListener: DataInstallListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting here runs the install once per fragment instance rather than each time the view
        // is created; if the module argument is missing, nothing starts.
        arguments?.getString(ARG_MODULE)?.let(::startDataDownload)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches can't close the dialog, so it closes only through
        // cancel, or through error or completion when a listener is set.
        isCancelable = false
        binding.gameDataDownloadCancel.setOnClickListener {
            dismiss()
            dataInstallerListener?.onCancel()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = requireDialog()
        val window = dialog.window
        val params = WindowManager.LayoutParams()
        if (window != null) {
            params.copyFrom(window.attributes)
            // The layout parameters are copied, widened to full width and reassigned, so the
            // dialog spans the screen and the transparent background lets the layout's own
            // background show.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the install stream and its callbacks when the fragment is destroyed, whether
        // or not the install finished.
        subscription?.dispose()
    }

    fun setOnDataDownloadListener(listener: DataInstallListener?) {
        this.dataInstallerListener = listener
    }

    private fun startDataDownload(module: String) {
        // sample passes on at most one progress value per 500 ms; the install runs on the io
        // scheduler and results are handled on the main thread.
        subscription = dataPackageManager.installModule(module)
            .sample(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { progress ->
                    LogUtil.d("Progress $progress")
                    // For example, a value of 0.426 becomes 42.6 and rounds to 43.
                    binding.gameDataDownloadProgressbar.progress = (100 * progress.value).roundToInt()
                },
                { error ->
                    LogUtil.e("Data download error $error")
                    // Without a listener the dialog stays open; dismissAllowingStateLoss still
                    // dismisses if the state was already saved.
                    dataInstallerListener?.let {
                        dismissAllowingStateLoss()
                        it.onError(error)
                    }
                },
                {
                    dataInstallerListener?.let {
                        dismissAllowingStateLoss()
                        it.onComplete()
                    }
                }
            )
    }

    companion object {
        const val ARG_MODULE = "module"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param module The module id to be installed.
         * @return A new DataDownloadDialog instance.
         */
        @JvmStatic
        fun newInstance(module: String) = DataDownloadDialog().apply {
            // The module id is kept in the arguments, so it survives when the fragment is
            // recreated.
            arguments = Bundle().apply { putString(ARG_MODULE, module) }
        }
    }
}
