/*
 * The six argument fields are filled by KindnessChainSendFragmentBuilder.injectArguments from the
 * arguments bundle. On send, two text inputs are validated, everything is packed into a
 * KindnessChainMessage, and it goes to the presenter with the game id. The presenter's callbacks
 * then drive the screen. onProgress and onError drive the progress indicator, and onError
 * re-enables sending. onMessageSent plays the points floater, then the congrats modal, whose
 * confirmation either asks the presenter about the assessment or finishes the host. The host
 * activity must implement the four provider interfaces cast in onViewCreated, or those casts throw
 * ClassCastException.
 */
package com.zenvilor.kindnesschain.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zenvilor.common.BottomBarProvider;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityStatusResponse;
import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.common.ui.CongratsProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.congrats.CongratsData;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.databinding.KindnessChainSendFragmentBinding;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.happifyinc.utils.Skill;
import com.zenvilor.kindnesschain.model.KindnessChainData;
import com.zenvilor.kindnesschain.presenter.KindnessChainSendPresenter;
import com.zenvilor.labs.model.DialogMode;
import com.zenvilor.labs.view.DialogActivity;
import com.zenvilor.util.TrackingUtil;
import com.zenvilor.util.ValidationUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Last step of the kindness chain: the sender's name, the recipient's e-mail and whether the card
 * shows on the chain's map. Sending posts the card, then completes the activity (points, congrats,
 * the post-activity assessment when there is one).
 */
public class KindnessChainSendFragment
        extends Hilt_KindnessChainSendFragment<KindnessChainSendView, KindnessChainSendPresenter>
        implements KindnessChainSendView {

    @Inject
    KindnessChainData kData;
    @Inject
    ActivityModel activityModel;

    /**
     * Package-visible and non-final so injectArguments can assign them. complimentMessage and
     * placeholders may be null.
     */
    CharSequence complimentMessage;
    int complimentType;
    int designType;
    boolean noMessage;
    ArrayList<CharSequence> placeholders;
    boolean useCustomMessage;

    /**
     * Set only between onViewCreated and onDestroyView, null outside that window.
     */
    private KindnessChainSendFragmentBinding binding;
    private ProgressIndicator progressIndicator;
    private HYCongratsModalBig congratsDialog;

    @Override
    protected int getLayoutRes() {
        return R.layout.kindness_chain_send_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracked only on first creation, so recreation from saved state does not log KC_Send
        // again.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("KC_Send");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding = KindnessChainSendFragmentBinding.bind(view);
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = ((ToolbarProvider) getActivity()).getToolbar();
        toolbar.setTitle(R.string.kindness_chain);
        toolbar.getMenu().clear();
        // Back goes one step by popping the fragment back stack instead of closing the activity.
        toolbar.setNavigationOnClickListener(v -> getParentFragmentManager().popBackStack());
        ((BottomBarProvider) getActivity()).getBottomBar().setVisibility(View.GONE);
        progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();
        congratsDialog = ((CongratsProvider) getActivity()).getCongratsDialog();

        // The front image is looked up from the compliment and design chosen earlier.
        Picasso.get().load(kData.getFrontImagePath(complimentType, designType))
                .into(binding.kindnessChainSendDesignImageview);
        binding.kindnessChainSendHelpImageview.setOnClickListener(v -> new HYMessageHandler.Builder(requireActivity())
                .setTitle(R.string.kindness_chain_send_map_help_title)
                .setMessage(R.string.kindness_chain_send_map_help_message)
                .setPositiveButtonText(R.string.all_ok)
                .create()
                .show());
        binding.kindnessChainSendButton.setOnClickListener(v -> onSendClick());
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    /** Both names are required and the recipient's must be an e-mail address; else nothing is sent. */
    void onSendClick() {
        // Trimmed, so a sender of only spaces counts as empty.
        String sender = String.valueOf(binding.kindnessChainSendSenderEdittext.getText()).trim();
        String recipient = String.valueOf(binding.kindnessChainSendRecipientEdittext.getText()).trim();
        // Both fields are checked before returning, so one tap shows or clears each field's own
        // error. For example, an empty sender and a rejected e-mail mark both layouts at once.
        boolean valid = true;
        if (sender.isEmpty()) {
            binding.kindnessChainSendSenderTextlayout.setError(getString(R.string.kindness_chain_send_sender_error));
            valid = false;
        } else {
            binding.kindnessChainSendSenderTextlayout.setError(null);
        }
        if (!ValidationUtil.isValidEmail(recipient)) {
            binding.kindnessChainSendRecipientTextlayout.setError(getString(R.string.kindness_chain_send_recipient_error));
            valid = false;
        } else {
            binding.kindnessChainSendRecipientTextlayout.setError(null);
        }
        if (!valid) {
            return;
        }
        KindnessChainMessage message = KindnessChainMessage.builder()
                .sender(sender)
                .recipient(recipient)
                .designType(designType)
                .complimentType(complimentType)
                .complimentMessage(complimentMessage == null ? null : complimentMessage.toString())
                .complimentPlaceholders(placeholders)
                .showOnMap(binding.kindnessChainSendMapCheckbox.isChecked())
                .noMessage(noMessage)
                .useCustomMessage(useCustomMessage)
                .build();
        // Disabled until a result arrives. onError turns it back on so a failed send can be
        // retried, while success leaves it off.
        binding.kindnessChainSendButton.setEnabled(false);
        ActivityStatus current = activityModel.getCurrentActivity();
        // Uses the id from the host's intent when the activity model has no current activity. It
        // is 0 when that extra is absent too.
        int gameId = current != null ? current.id()
                : requireActivity().getIntent().getIntExtra(KindnessChainActivity.EXTRA_ACTIVITY_STATUS_ID, 0);
        getPresenter().sendMessage(gameId, message);
    }

    @Override
    public void onProgress() {
        progressIndicator.start();
    }

    @Override
    public void onError(Throwable error) {
        progressIndicator.stop(true);
        // Checked because the error can arrive after onDestroyView has cleared binding.
        if (binding != null) {
            binding.kindnessChainSendButton.setEnabled(true);
        }
        new HYMessageHandler().showMessage(getActivity(),
                getString(R.string.all_connection_error_title),
                getString(R.string.all_connection_error_message),
                null, null);
    }

    @Override
    public void onMessageSent(ActivityStatus activityStatus, ActivityStatusResponse response) {
        progressIndicator.stop();
        // The floater shows the earned points first, and its completion callback fills and starts
        // the congrats modal, so the two play one after the other.
        binding.kindnessChainSendFloater.init(Skill.GIVE, activityStatus.detail().points(), () -> {
            congratsDialog.setModalData(CongratsData.create(activityStatus, response));
            congratsDialog.setListener(confirmed -> {
                // With a post-activity assessment, the presenter answers through
                // startPostAssessment. Without one, the host is finished if the fragment is still
                // attached.
                if (activityStatus.detail().postActivityAssessment() != null) {
                    getPresenter().startPostAssessment(activityStatus);
                } else if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            congratsDialog.start();
        });
        binding.kindnessChainSendFloater.start();
    }

    @Override
    public void startPostAssessment(ActivityStatus activityStatus, boolean isAvailable) {
        // The assessment screen opens only when available, but the host is finished in both cases.
        if (isAvailable) {
            startActivity(DialogActivity.dialog(getActivity(),
                    activityStatus.detail().postActivityAssessment().getName(),
                    DialogMode.POST_ACTIVITY_ASSESSMENT));
        }
        getActivity().finish();
    }
}
