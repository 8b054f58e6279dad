/*
 * Drives the settings screen. The presenter reports loaded ServerSettings through
 * onSettingsLoaded, which caches them and fills each section of the form. The toolbar save action
 * reads the form back into a builder copied from that cache, checks username and email, and hands
 * the result plus any new avatar bytes to the presenter, which answers through onProgress, onError
 * and onSettingsSaved. The privacy radio buttons hold preset choices (community, private, custom)
 * and detail choices (who reads posts, who may follow, auto-follow), and their check-change
 * handlers keep the two in step. Cached settings and sync-token data are replayed in onViewCreated
 * so the form survives view recreation and configuration changes.
 */
package com.zenvilor.settings.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.facebook.FacebookException;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.i18n.util.FlagUtil;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.partners.model.PartnerSpace;
import com.zenvilor.settings.model.DuplicateEmailException;
import com.zenvilor.settings.model.ServerSettings;
import com.zenvilor.settings.presenter.SettingsPresenter;
import com.zenvilor.social.RxFacebook;
import com.zenvilor.social.errors.FacebookConnectException;
import com.zenvilor.user.model.Flow;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.BuildUtil;
import com.zenvilor.util.CameraUtil;
import com.zenvilor.util.IntentUtil;
import com.zenvilor.util.PermissionsUtil;
import com.zenvilor.util.UriUtil;
import com.zenvilor.util.ValidationUtil;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Also serves as the Dexter listener for every photo permission request, so both the take and the
 * select flow end in onPermissionsChecked.
 */
public class SettingsFragment extends Hilt_SettingsFragment<SettingsView, SettingsPresenter>
        implements SettingsView, MultiplePermissionsListener {

    /**
     * Bundle key under which the cached ServerSettings is serialized in onSaveInstanceState and
     * read back in onViewCreated.
     */
    private static final String STATE_SETTINGS = "state_settings";

    /**
     * Request codes passed to CameraUtil and matched in onActivityResult to tell a camera capture
     * from a gallery pick.
     */
    private static final int RC_TAKE_PICTURE = 1001;
    private static final int RC_SELECT_PICTURE = 1002;

    @BindView(R.id.settings_photo_header)
    TextView photoButtonsHeader;

    @BindView(R.id.settings_photo_container)
    ViewGroup photoButtonsContainer;

    @BindView(R.id.settings_photo_take_button)
    Button photoTakeButton;

    @BindView(R.id.settings_photo_cancel_button)
    Button photoCancelButton;

    @BindView(R.id.settings_photo_select_button)
    Button photoSelectButton;

    @BindView(R.id.settings_profile_header)
    TextView profileHeading;

    @BindView(R.id.settings_login_header)
    TextView loginHeading;

    @BindView(R.id.settings_login_facebook_connect_button)
    Button facebookConnectButton;

    @BindView(R.id.settings_login_facebook_disconnect_button)
    Button facebookDisconnectButton;

    @BindView(R.id.settings_login_facebook_label)
    TextView facebookLabel;

    @BindView(R.id.settings_login_password_label)
    TextView passwordLabel;

    @BindView(R.id.settings_login_password_button)
    Button passwordButton;

    @BindView(R.id.settings_login_facebook_description)
    TextView facebookDescriptionTextView;

    @BindView(R.id.settings_accessibility_info)
    TextView a11yInfo;

    @BindView(R.id.settings_login_biometric_recognition)
    SettingsBiometricRecognitionView biometricRecognitionView;

    @BindView(R.id.settings_privacy_header)
    TextView privacyHeading;

    @BindView(R.id.settings_privacy_followers_header)
    TextView privacyFollowersHeader;

    @BindView(R.id.settings_membership_header)
    TextView membershipHeading;

    @BindView(R.id.settings_language_header)
    TextView languageHeading;

    @BindView(R.id.settings_accessibility_header)
    TextView a11yHeading;

    @BindView(R.id.settings_accessibility_warnings)
    Switch warningsSwitch;

    @BindView(R.id.settings_accessibility_contrast)
    Switch contrastSwitch;

    @BindView(R.id.settings_accessibility_disable_animations)
    Switch animationsSwitch;

    @BindView(R.id.settings_notifications_header)
    TextView notificationsHeading;

    @BindView(R.id.settings_push_notifications)
    ViewGroup pushNotificationContainer;

    @BindView(R.id.settings_membership_status)
    TextView membershipStatusTextView;

    @BindView(R.id.settings_email_notifications)
    ViewGroup emailNotificationContainer;

    @BindView(R.id.settings_profile_description)
    EditText descriptionEditText;

    @BindView(R.id.settings_profile_description_layout)
    TextInputLayout descriptionInputContainer;

    @BindView(R.id.settings_profile_location)
    EditText locationEditText;

    @BindView(R.id.settings_profile_username_layout)
    TextInputLayout usernameLayout;

    @BindView(R.id.settings_profile_username)
    EditText usernameEditText;

    @BindView(R.id.settings_version_header)
    TextView versionHeading;

    @BindView(R.id.settings_version_value)
    TextView versionValue;

    @BindView(R.id.settings_language_text)
    TextView currentLanguage;

    @BindView(R.id.settings_impersonation_user_id)
    EditText impersonationUserIdEditText;

    @BindView(R.id.settings_impersonation_container)
    ViewGroup impersonationContainer;

    @BindView(R.id.settings_sync_with_other_container)
    ViewGroup syncWithOrherContainer;

    @BindView(R.id.settings_sync_with_other_button)
    ViewGroup syncWithOrherButton;

    @BindView(R.id.settings_privacy_zenvilor_community)
    RadioButton privacyZenvilorCommunityRadioButton;

    @BindView(R.id.settings_privacy_approve_follow)
    RadioButton privacyApproveFollowRadioButton;

    @BindView(R.id.settings_privacy_anyone_can_follow)
    RadioButton privacyAnyoneCanFollowRadioButton;

    @BindView(R.id.settings_privacy_allow_new_members_follow)
    CheckBox privacyAllowNewMembersToFollowMeRadioButton;

    @BindView(R.id.settings_privacy_custom)
    RadioButton privacyCustomRadioButton;

    @BindView(R.id.settings_privacy_community)
    RadioButton privacyCommunityRadioButton;

    @BindView(R.id.settings_privacy_just_me)
    RadioButton privacyJustMeRadioButton;

    @BindView(R.id.settings_privacy_private)
    RadioButton privacyPrivateRadioButton;

    @BindView(R.id.settings_language_container)
    ViewGroup languageContainer;

    @BindView(R.id.settings_privacy_layout)
    ViewGroup privacyContainer;

    @BindView(R.id.settings_membership_container)
    View membershipContainer;

    @BindView(R.id.settings_scrollview)
    ScrollView scrollView;

    @BindView(R.id.settings_profile_avatar)
    AvatarView avatarView;

    @BindView(R.id.settings_language_flag)
    ImageView currentLanguageFlag;

    @BindView(R.id.settings_language_selector)
    View languageSelector;

    @BindView(R.id.settings_privacy_followers_group)
    ViewGroup privacyFollowersGroup;

    @BindView(R.id.settings_login_email_input)
    EditText emailEditText;

    @BindView(R.id.settings_login_email_input_layout)
    TextInputLayout emailLayout;

    @Inject
    InputMethodManager inputMethodManager;

    @Inject
    RxFacebook rxFacebook;

    /**
     * Toolbar and progress indicator belong to the host activity and are fetched in onCreateView,
     * not bound from this fragment's layout.
     */
    Toolbar toolbar;

    ProgressIndicator progressIndicator;

    /**
     * Capture location returned by CameraUtil.takeFullSizePicture; onPictureTaken reads the new
     * photo from here, and showProfileSettings reuses it when the form is rendered again.
     */
    private Uri imageUri;
    private ServerSettings serverSettings;
    /**
     * Bytes of the newly chosen avatar, passed with every save; null until a camera or gallery
     * image has been read.
     */
    private byte[] avatarData;
    /**
     * Both flags are computed in saveSettings and read in onSettingsSaved to choose between
     * restart, email notice and plain finish.
     */
    private boolean restartRequired;
    private boolean emailChanged;

    /**
     * Cached by onSyncTokenGained so onViewCreated can replay the sync entry on a rebuilt view;
     * isUserAdmin is boxed so null means no token callback has arrived yet.
     */
    private String syncMarketToken;
    private Boolean isUserAdmin;

    @Override
    @LayoutRes
    protected int getLayoutRes() {
        return R.layout.settings_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only ensemble builds take the description hint from the partner space, and a missing label
     * becomes an empty hint rather than null.
     */
    @Override
    public void onPartnerSpaceReceived(PartnerSpace partnerSpace){
        if (BuildUtil.isEnsemble()){
            descriptionInputContainer.setHint(partnerSpace.getMakesMeHappyLabel() != null ? partnerSpace.getMakesMeHappyLabel() : "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity must implement ToolbarProvider and ProgressIndicatorProvider, or these
        // casts throw ClassCastException.
        toolbar = ((ToolbarProvider) getActivity()).getToolbar();
        toolbar.setNavigationOnClickListener(v -> {
            // With nothing on the back stack the navigation icon closes the whole activity;
            // otherwise it pops the pushed sub-screen and returns here.
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                getActivity().finish();
            } else {
                getFragmentManager().popBackStack();
            }
        });

        progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();

        toolbar.setTitle(R.string.all_settings);
        toolbar.inflateMenu(R.menu.save_menu);
        // Taps on save before the first onSettingsLoaded are ignored, because saveSettings copies
        // serverSettings into its builder.
        toolbar.setOnMenuItemClickListener(item -> {
            if (serverSettings != null) saveSettings();
            return true;
        });

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        A11YUtil.markAsHeading(profileHeading);
        A11YUtil.markAsHeading(loginHeading);
        A11YUtil.markAsHeading(privacyHeading);
        A11YUtil.markAsHeading(languageHeading);
        A11YUtil.markAsHeading(a11yHeading);
        A11YUtil.markAsHeading(notificationsHeading);
        A11YUtil.markAsHeading(membershipHeading);
        A11YUtil.markAsHeading(versionHeading);

        // A non-null field means this fragment instance outlived its view, for example after
        // returning from a back-stack sub-screen, so the cached settings are rendered into the
        // fresh views; only when the field is empty is the saved bundle read, as after recreation
        // of the fragment.
        if (serverSettings != null) {
            onSettingsLoaded(serverSettings);

        } else if (savedInstanceState != null && savedInstanceState.containsKey(STATE_SETTINGS)) {
            serverSettings = (ServerSettings) savedInstanceState.getSerializable(STATE_SETTINGS);
            if (serverSettings != null) onSettingsLoaded(serverSettings);
        }

        // Replays the sync entry when both values were cached earlier, because the container and
        // its click listener live on views that are rebuilt.
        if(isUserAdmin != null && syncMarketToken != null) {
            onSyncTokenGained(isUserAdmin, syncMarketToken);
        }

        // With a screen reader active the description becomes a single sentence-capitalised line
        // whose keyboard action is Done.
        if (A11YUtil.isTouchExplorationEnabled(requireContext())) {
            descriptionEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            descriptionEditText.setSingleLine();
            descriptionEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        // Let the description field scroll itself instead of the surrounding ScrollView
        descriptionEditText.setOnTouchListener((v, event) -> {
            // Stops the parent from taking over the gesture on every event while the finger is
            // down and releases it on ACTION_UP; returning false still lets the EditText handle
            // the touch itself, so cursor placement keeps working.
            if (v.getId() == descriptionEditText.getId()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });

        // Set here rather than through @OnClick; showLanguageSettings removes this listener again
        // when one or no locale is available.
        languageSelector.setOnClickListener(v -> onSelectLanguageClick());

        if (BuildUtil.isEnsemble()) membershipContainer.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached again on every resume so the Facebook login flow runs against the current
        // activity instance.
        rxFacebook.attachActivity(getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing is stored before settings arrive, so onViewCreated then finds no key and the
        // form stays empty until onSettingsLoaded runs.
        if (serverSettings != null) outState.putSerializable(STATE_SETTINGS, serverSettings);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook helper first so its login callbacks complete; photo
        // results count only on RESULT_OK, so a cancelled camera or picker leaves the avatar and
        // avatarData untouched.
        rxFacebook.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_TAKE_PICTURE) onPictureTaken(data);
            else if (requestCode == RC_SELECT_PICTURE) onPictureSelected(data);
        }
    }

    @Override
    public void onError(@NonNull Throwable error) {
        // Any error stops the progress indicator first. Connect errors show their own message,
        // other Facebook errors a generic Facebook message, a duplicate email moves accessibility
        // focus to the email field and marks it inline, and everything else is shown as a
        // connection failure.
        progressIndicator.stop();
        if (error instanceof FacebookConnectException) {
            new HYMessageHandler().showMessage(getActivity(), getString(R.string.all_settings), error.getMessage());
        } else if (error instanceof FacebookException) {
            new HYMessageHandler().showMessage(getActivity(), getString(R.string.all_settings), getString(R.string.settings_facebook_error_message));
        } else if (error instanceof DuplicateEmailException) {
            A11YUtil.requestAccessibilityFocus(emailLayout.getEditText());
            emailLayout.setError(getString(R.string.settings_duplicate_email_error_message));
        } else {
            new HYMessageHandler().showMessage(getActivity()
                    , getString(R.string.all_connection_error_title)
                    , getString(R.string.all_connection_error_message));
        }
    }

    @Override
    public void onProgress() {
        progressIndicator.start();
    }

    @Override
    public void onSettingsSaved() {
        // restartRequired is checked before emailChanged, so when both contrast and email changed
        // the app restarts and the email notice is never shown. A changed email alone shows a
        // notice whose click listener closes the activity.
        if (restartRequired) {
            IntentUtil.restart(getContext());
        } else if (emailChanged) {
            new HYMessageHandler().showMessage(getActivity(),
                    getString(R.string.all_settings),
                    getString(R.string.settings_email_changed_message),
                    v -> getActivity().finish(), null);
        } else getActivity().finish();
    }

    @Override
    public void onSettingsLoaded(@NonNull ServerSettings settings) {
        progressIndicator.stop();
        // Assigned before the show methods because showPrivacySettings calls setChecked, which
        // fires the privacy check listeners, and those read serverSettings.autoFollowDisabled().
        serverSettings = settings;
        showLoginSettings(settings);
        showLanguageSettings(settings);
        showAccessibilitySettings(settings);
        showMemberStatus(settings);
        showProfileSettings(settings);
        showPrivacySettings(settings);
        showImpersonationSettings(settings);
        showBiometricRecognitionView(settings);
        versionValue.setText("1.85.1-52c2ed8273fc");
    }

    /**
     * Both values are stored before the check so the entry can be replayed after the view is
     * rebuilt; when the user is no admin or the token is null, the container's visibility is left
     * as the layout set it.
     */
    @Override
    public void onSyncTokenGained(boolean isAdmin, String syncMarketToken) {
        isUserAdmin = isAdmin;
        this.syncMarketToken = syncMarketToken;
        if(isAdmin && syncMarketToken != null) {
            syncWithOrherContainer.setVisibility(View.VISIBLE);
            syncWithOrherButton.setOnClickListener(v ->{
                SettingsSyncWithOtherFragment syncWithOtherFragment = new SettingsSyncWithOtherFragment();
                Bundle syncMarketTokenBundle = new Bundle();
                // The token travels to the sync fragment in its arguments under this literal key.
                syncMarketTokenBundle.putString("settings sync with other", syncMarketToken);
                syncWithOtherFragment.setArguments(syncMarketTokenBundle);
                getFragmentManager().beginTransaction().replace(R.id.settings_fragment_container, syncWithOtherFragment)
                        .addToBackStack(null).commit();
            });
        }
    }

    @Override
    public void onUserImpersonationEnabled() {
        // Sets RESULT_OK before finishing so the caller gets a success result instead of the
        // default RESULT_CANCELED.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onFacebookConnected() {
        // Returns early when social login is hidden, so a later connect callback cannot show again
        // the controls that onFacebookDisabled hid. The disconnect listener is set here because
        // that button has no @OnClick binding.
        if (serverSettings != null && serverSettings.hideSocial()) return;

        facebookConnectButton.setVisibility(View.GONE);
        facebookDisconnectButton.setVisibility(View.VISIBLE);
        facebookDisconnectButton.setOnClickListener(v -> onFacebookDisconnectClick());
        facebookDescriptionTextView.setVisibility(View.GONE);
    }

    @Override
    public void onFacebookDisabled() {
        facebookLabel.setVisibility(View.GONE);
        facebookConnectButton.setVisibility(View.GONE);
        facebookDisconnectButton.setVisibility(View.GONE);
        facebookDescriptionTextView.setVisibility(View.GONE);
    }

    @Override
    public void onFacebookDisconnected() {
        // Same early return as onFacebookConnected, so hidden social controls stay hidden after a
        // disconnect.
        if (serverSettings != null && serverSettings.hideSocial()) return;

        facebookConnectButton.setVisibility(View.VISIBLE);
        facebookDisconnectButton.setVisibility(View.GONE);
        facebookDescriptionTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the photo panel over the form. Hiding the scroll view's descendants from accessibility
     * keeps screen-reader focus inside the panel, and the touch listener that always returns true
     * consumes taps so they never reach the form beneath. The take, select and cancel handlers set
     * importance back to AUTO.
     */
    @OnClick(2131364102)
    public void onPhotoEditClick() {
        scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        A11YUtil.requestAccessibilityFocus(photoButtonsHeader);
        A11YUtil.markAsHeading(photoButtonsHeader);
        photoButtonsContainer.setVisibility(View.VISIBLE);
        photoButtonsContainer.setOnTouchListener((v, event) -> true);
    }

    @OnClick(R.id.settings_photo_take_button)
    public void onPhotoTakeClick() {
        scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        String[] permissions;

        // From API level TIRAMISU the storage permission asked for is READ_MEDIA_IMAGES; older
        // releases ask for WRITE_EXTERNAL_STORAGE along with CAMERA. The outcome is handled in
        // onPermissionsChecked.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        PermissionsUtil.checkPermissions(getActivity(), Arrays.asList(permissions),this);
    }

    @OnClick(R.id.settings_photo_select_button)
    public void onPhotoSelectClick() {
        scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        String[] permissions;

        // Only a read permission is requested, so CAMERA cannot be granted in this flow and
        // onPermissionsChecked takes the gallery branch whenever the read permission is given.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        PermissionsUtil.checkPermissions(getActivity(), Arrays.asList(permissions), this);
    }

    @OnClick(R.id.settings_photo_cancel_button)
    public void onPhotoCancelClick() {
        scrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        // INVISIBLE rather than GONE keeps the panel's space in the layout.
        photoButtonsContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Each sub-screen replaces this fragment in the activity's container and is added to the back
     * stack, so toolbar navigation pops back here and the view is rebuilt through onViewCreated.
     */
    @OnClick(R.id.settings_login_password_button)
    public void onPasswordButtonClick() {
        getFragmentManager().beginTransaction()
                .replace(R.id.settings_fragment_container, new SettingsPasswordFragment())
                .addToBackStack(null)
                .commit();
    }

    @OnClick(R.id.settings_login_facebook_connect_button)
    public void onFacebookConnectClick() {
        getPresenter().connectFacebook();
    }

    /**
     * Not annotated; onFacebookConnected attaches it to the disconnect button each time that
     * button is shown.
     */
    public void onFacebookDisconnectClick() {
        getPresenter().disconnectFacebook();
    }

    public void onSelectLanguageClick() {
        getFragmentManager().beginTransaction()
                .replace(R.id.settings_fragment_container, new SettingsLanguageFragment())
                .addToBackStack("SettingsLanguageFragment").commit();
    }

    @OnClick(R.id.settings_accessibility_info)
    public void onAccessibilityInfoClick() {
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                        R.anim.slide_right_in, R.anim.slide_right_out)
                .replace(R.id.settings_fragment_container, new SettingsA11YInfoFragment())
                .addToBackStack("SettingsA11YInfoFragment").commit();
    }

    @OnClick(R.id.settings_push_notifications)
    public void onPushNotificationClick() {
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                        R.anim.slide_right_in, R.anim.slide_right_out)
                .replace(R.id.settings_fragment_container, new SettingsNotificationsPushFragment())
                .addToBackStack("SettingsNotificationsPushFragment").commit();
    }

    @OnClick(R.id.settings_email_notifications)
    public void onEmailNotificationClick() {
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                        R.anim.slide_right_in, R.anim.slide_right_out)
                .replace(R.id.settings_fragment_container, new SettingsNotificationsEmailFragment())
                .addToBackStack("SettingsNotificationsEmailFragment").commit();
    }

    /**
     * The user ID must parse as an int: empty input is skipped, and non-numeric or too large input
     * such as 99999999999 throws NumberFormatException, which is only logged. The keyboard is
     * hidden in every case.
     */
    @OnClick(2131364070)
    public void onImpersonateUserClick() {
        String userId = impersonationUserIdEditText.getText().toString();
        if (!userId.isEmpty()) {
            try {
                getPresenter().impersonateUser(Integer.parseInt(userId));
            } catch (NumberFormatException e) {
                LogUtil.e("onImpersonateUserClick", e);
            }
        }
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Community preset: selects community readers and, when following is configurable,
     * anyone-can-follow plus auto-follow. Each setChecked fires the matching detail handler, which
     * finds this preset already checked and does nothing, so the handlers do not loop. Like the
     * other privacy handlers it reads serverSettings, which onSettingsLoaded sets before
     * rendering.
     */
    @SuppressLint("NonConstantResourceId")
    @OnCheckedChanged(R.id.settings_privacy_community)
    public void onPrivacyCommunityChecked(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            privacyZenvilorCommunityRadioButton.setChecked(true);
            if (!serverSettings.autoFollowDisabled()) {
                privacyAnyoneCanFollowRadioButton.setChecked(true);
                privacyAllowNewMembersToFollowMeRadioButton.setChecked(true);
            }
        }
    }

    /**
     * Private preset: selects just-me readers and, when following is configurable,
     * approval-required following with auto-follow cleared.
     */
    @SuppressLint("NonConstantResourceId")
    @OnCheckedChanged(R.id.settings_privacy_private)
    public void onPrivacyPrivateChecked(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            privacyJustMeRadioButton.setChecked(true);
            if (!serverSettings.autoFollowDisabled()) {
                privacyApproveFollowRadioButton.setChecked(true);
                privacyAllowNewMembersToFollowMeRadioButton.setChecked(false);
            }
        }
    }

    /**
     * The custom preset is disabled whenever unchecked, so it cannot be tapped directly; the
     * detail handlers reach it through setChecked, which still works on a disabled button.
     */
    @SuppressLint("NonConstantResourceId")
    @OnCheckedChanged(R.id.settings_privacy_custom)
    public void onPrivacyCustomChecked(CompoundButton button, boolean isChecked) {
        button.setEnabled(isChecked);
    }

    /**
     * Just-me readers: with following hidden this maps straight to Private; otherwise
     * approval-required following gives Private and anything else Custom. Skipped when Private is
     * already checked, as it is when the Private preset itself set this button.
     */
    @SuppressLint("NonConstantResourceId")
    @OnCheckedChanged(R.id.settings_privacy_just_me)
    public void onPrivacyJustMeChecked(CompoundButton button, boolean isChecked) {
        if (isChecked && privacyPrivateRadioButton.isChecked() == false) {
            if (serverSettings.autoFollowDisabled()) {
                privacyPrivateRadioButton.setChecked(true);
            } else {
                if (privacyApproveFollowRadioButton.isChecked()) {
                    privacyPrivateRadioButton.setChecked(true);
                } else {
                    privacyCustomRadioButton.setChecked(true);
                }
            }
        }
    }

    /**
     * Community readers: with following hidden this maps straight to Community; otherwise
     * Community needs anyone-can-follow and auto-follow both checked, so anyone-can-follow with
     * auto-follow cleared gives Custom.
     */
    @SuppressLint("NonConstantResourceId")
    @OnCheckedChanged(R.id.settings_privacy_zenvilor_community)
    public void onPrivacyZenvilorCommunityChecked(CompoundButton button, boolean isChecked) {
        if (isChecked && privacyCommunityRadioButton.isChecked() == false) {
            if (serverSettings.autoFollowDisabled()) {
                privacyCommunityRadioButton.setChecked(true);
            } else {
                boolean anyoneCanFollow = privacyAnyoneCanFollowRadioButton.isChecked();
                boolean allowFollow = privacyAllowNewMembersToFollowMeRadioButton.isChecked();
                if (anyoneCanFollow && allowFollow) {
                    privacyCommunityRadioButton.setChecked(true);
                } else {
                    privacyCustomRadioButton.setChecked(true);
                }
            }
        }
    }

    /**
     * The auto-follow checkbox is enabled exactly while this button is reported checked, and
     * saveSettings counts the box only when enabled, so a ticked but disabled box saves false.
     * Checking this button gives Community only when community readers and auto-follow are both
     * set, otherwise Custom.
     */
    @SuppressLint("NonConstantResourceId")
    @OnCheckedChanged(R.id.settings_privacy_anyone_can_follow)
    public void onPrivacyAnyoneCanFollowChecked(CompoundButton button, boolean isChecked) {
        privacyAllowNewMembersToFollowMeRadioButton.setEnabled(isChecked);

        if (isChecked && privacyCommunityRadioButton.isChecked() == false) {
            if (privacyZenvilorCommunityRadioButton.isChecked() && privacyAllowNewMembersToFollowMeRadioButton.isChecked()) {
                privacyCommunityRadioButton.setChecked(true);
            } else {
                privacyCustomRadioButton.setChecked(true);
            }
        }
    }

    /**
     * Approval-required following gives Private when readers is just me, else Custom, for example
     * community readers with approval required.
     */
    @SuppressLint("NonConstantResourceId")
    @OnCheckedChanged(R.id.settings_privacy_approve_follow)
    public void onPrivacyApproveFollowChecked(CompoundButton button, boolean isChecked) {
        if (isChecked && privacyPrivateRadioButton.isChecked() == false) {
            if (privacyJustMeRadioButton.isChecked()) {
                privacyPrivateRadioButton.setChecked(true);
            } else {
                privacyCustomRadioButton.setChecked(true);
            }
        }
    }

    /**
     * Clearing auto-follow outside Private drops to Custom; when Private itself clears the box,
     * Private is already checked and the first branch is skipped. Ticking it while community
     * readers is selected picks the Community preset.
     */
    @SuppressLint("NonConstantResourceId")
    @OnCheckedChanged(R.id.settings_privacy_allow_new_members_follow)
    public void onPrivacyAllowNewMembersAutoFollow(CompoundButton button, boolean isChecked) {
        if (isChecked == false && privacyPrivateRadioButton.isChecked() == false) {
            privacyCustomRadioButton.setChecked(true);
        }

        if (isChecked && privacyZenvilorCommunityRadioButton.isChecked()) {
            privacyCommunityRadioButton.setChecked(true);
        }
    }

    /**
     * The intent is not read: the camera writes to imageUri, chosen before launch, and a null
     * imageUri means there is no capture location.
     */
    public void onPictureTaken(Intent data) {
        if (imageUri != null) handlePhotoBitmap(imageUri);
    }

    /**
     * Gallery picks deliver the image URI in the result intent; a missing intent or URI is
     * ignored.
     */
    public void onPictureSelected(Intent data) {
        if (data == null) return;
        Uri uri = data.getData();
        if (uri == null) return;
        handlePhotoBitmap(uri);
    }

    /**
     * Starts from a copy of the cached settings so fields not on this screen keep their server
     * values. Every form value goes into the builder before the validity check; on an invalid
     * username or email it returns early, the local builder is dropped, serverSettings stays
     * unchanged and the errors show inline.
     */
    private void saveSettings() {
        ServerSettings.Builder builder = serverSettings.toBuilder();

        final String email = (emailEditText.getText().toString());
        final String city = (locationEditText.getText().toString());
        final String username = (usernameEditText.getText().toString());
        final String whatMakesMeHappy = (descriptionEditText.getText().toString());
        boolean isNicknameValid = true;
        boolean isEmailValid = true;

        // An unchanged username is accepted without validation; a changed one needs at least 2
        // characters after trimming and must pass isValidUsername, e.g. " a " trims to "a" of
        // length 1 and gets the too-short error. The untrimmed text is what goes into the builder.
        if(serverSettings.username().equals(username)) {
            builder.username(username);
            usernameLayout.setError(null);
        }
        else {
            if (username.trim().length() < 2) {
                isNicknameValid = false;
                usernameLayout.setError(getString(R.string.registration_error_message_username_too_short));
            }
            else if (ValidationUtil.isValidUsername(username)) {
                builder.username(username);
                isNicknameValid = true;
                usernameLayout.setError(null);
            } else {
                isNicknameValid = false;
                usernameLayout.setError(getString(R.string.registration_error_message_username_invalid));
            }
        }

        // Email is validated on every save, even when unchanged; emailChanged is recomputed only
        // for a valid email, so after an invalid attempt it keeps its earlier value.
        if (!ValidationUtil.isValidEmail(email)) {
            isEmailValid = false;
            emailLayout.setError(getString(R.string.registration_error_message_email_invalid));
        } else {
            builder.email(email);
            isEmailValid = true;
            emailLayout.setError(null);
            emailChanged = !email.equals(serverSettings.email());
        }

        boolean isCommunityChecked = privacyZenvilorCommunityRadioButton.isChecked();
        boolean isFollowerApprovalChecked = privacyApproveFollowRadioButton.isChecked();
        // A tick counts only while the box is enabled, which onPrivacyAnyoneCanFollowChecked ties
        // to anyone-can-follow.
        boolean autoFollowAllowedChecked = privacyAllowNewMembersToFollowMeRadioButton.isEnabled() &&  privacyAllowNewMembersToFollowMeRadioButton.isChecked();

        builder.communityCanReadPosts(isCommunityChecked);
        // With auto-follow disabled the follower controls are hidden, so those two fields keep the
        // values copied from serverSettings.
        if(!serverSettings.autoFollowDisabled()) {
            builder.autoFollowAllowed(autoFollowAllowedChecked);
            builder.followerApprovalRequired(isFollowerApprovalChecked);
        }

        builder.city(city);
        builder.whatMakesMeHappy(whatMakesMeHappy);
        builder.highContrast(contrastSwitch.isChecked());
        builder.highContrast(contrastSwitch.isChecked());
        builder.accessibilityMode(warningsSwitch.isChecked());
        builder.animationsMode(animationsSwitch.isChecked());
        builder.biometricState(biometricRecognitionView.isChecked());

        if (!isNicknameValid || !isEmailValid) {
            return;
        }

        // Only a high-contrast change needs a restart, found by comparing the cached value with
        // the switch: stored false with the switch on gives true.
        restartRequired = serverSettings.highContrast() != contrastSwitch.isChecked();

        // Without a restart the cache is replaced and saved at once; with one, the user must
        // confirm in a dialog, and cancelling leaves serverSettings as it was while
        // restartRequired stays true until the next save attempt.
        if (!restartRequired) {
            serverSettings = builder.build();
            getPresenter().saveSettings(serverSettings, avatarData);
        } else {
            new HYMessageHandler.Builder(requireActivity())
                    .setTitle(R.string.a11y_options)
                    .setMessage(R.string.a11y_settings_restart_required)
                    .setNegativeButtonText(com.zenvilor.games.R.string.all_cancel)
                    .setPositiveButtonText(R.string.all_ok)
                    .setPositiveButtonClickListener(v -> {
                        serverSettings = builder.build();
                        getPresenter().saveSettings(serverSettings, avatarData);
                    })
                    .show();
        }
    }

    /**
     * The preview is set before the bytes are read, so on IOException the avatar appears changed
     * while avatarData keeps its earlier value, null or a previous image.
     */
    private void handlePhotoBitmap(@NonNull Uri uri) {
        avatarView.setAvatarUri(uri);
        try {
            avatarData = UriUtil.toByteArray(getContext(), uri);
        } catch (IOException e) {
            LogUtil.e(e);
        }
    }

    /**
     * Email is written only when present. Facebook controls take one of three states, checked in
     * order: disabled when social login is hidden or in ensemble builds, connected when the flows
     * include FACEBOOK, otherwise disconnected. The password row hides only when a partner space
     * exists and asks for it to be hidden.
     */
    private void showLoginSettings(@NonNull ServerSettings settings) {
        String email = settings.email();
        if (email != null && !email.isEmpty()) {
            emailLayout.setError(null);
            emailEditText.setText(email);
        }

        if (settings.hideSocial() || BuildUtil.isEnsemble()) {
            onFacebookDisabled();
        } else if (settings.flows().contains(Flow.FACEBOOK)) onFacebookConnected();
        else onFacebookDisconnected();

        if(settings.hasPartnerSpace() && settings.hidePassword())
        {
            passwordLabel.setVisibility(View.GONE);
            passwordButton.setVisibility(View.GONE);
        }
        else
        {
            passwordLabel.setVisibility(View.VISIBLE);
            passwordButton.setVisibility(View.VISIBLE);
        }

    }

    private void showLanguageSettings(@NonNull ServerSettings settings) {
        // Locale codes and display names are parallel resource arrays matched by index; a locale
        // not in the list gives index -1 and the English label, while the flag is still looked up
        // from the raw locale.
        List<String> locales = Arrays.asList(getResources().getStringArray(R.array.language_locales));
        List<String> languages = Arrays.asList(getResources().getStringArray(R.array.language_languages));
        final int index = locales.indexOf(settings.locale());
        currentLanguage.setText(index != -1 ? languages.get(index) : getString(R.string.language_english));
        currentLanguageFlag.setImageBitmap(FlagUtil.getFlagDrawableResByCode(getContext(), settings.locale()));

        // With one or no available locale the section is hidden and its click listener removed,
        // undoing the one set in onViewCreated.
        if (settings.availableLocales().size() <= 1) {
            languageSelector.setOnClickListener(null);
            languageContainer.setVisibility(View.GONE);
        }
    }

    private void showAccessibilitySettings(@NonNull ServerSettings settings) {
        contrastSwitch.setChecked(settings.highContrast());
        warningsSwitch.setChecked(settings.accessibilityMode());
        animationsSwitch.setChecked(settings.animationsMode());
    }

    private void showMemberStatus(@NonNull ServerSettings settings) {
        // Only two labels exist: guest, or member for everyone else.
        if(settings.guest()) {
            membershipStatusTextView.setText(R.string.settings_guest);
        }
        else {
            membershipStatusTextView.setText(R.string.settings_member);
        }
    }

    /**
     * Avatar type follows the priority coach, expert, guest, then premium, and is set only when
     * the server has an avatar URL. Once a photo was picked in this session (non-empty
     * avatarData), re-rendering does not replace it with the server URL and shows the local
     * imageUri instead when one exists.
     */
    private void showProfileSettings(@NonNull ServerSettings settings) {
        String avatar = settings.avatar();
        if (avatar != null && !avatar.isEmpty()) {
            if (settings.coach()) {
                avatarView.setType(AvatarView.Type.COACH);

            } else if (settings.expert()) {
                avatarView.setType(AvatarView.Type.EXPERT);

            } else if (settings.guest()) {
                avatarView.setType(AvatarView.Type.GUEST);

            } else {
                avatarView.setType(AvatarView.Type.PREMIUM);
            }

            if (avatarData == null || avatarData.length == 0) avatarView.setAvatarUrl(avatar);
            else if (imageUri != null) avatarView.setAvatarUri(imageUri);
        }

        String city = settings.city();
        if (city != null && !city.isEmpty()) {
            locationEditText.setText(city);
        }

        String username = settings.username();
        // Only a non-empty username is written into the field, clearing any earlier error.
        if ( !username.isEmpty() ) {
            usernameLayout.setError(null);
            usernameEditText.setText(username);
        }

        String whatMakesMeHappy = settings.whatMakesMeHappy();
        // A description starting with "[" is not shown, so the field keeps whatever it held.
        if (whatMakesMeHappy != null && !whatMakesMeHappy.isEmpty() && !whatMakesMeHappy.startsWith("[")) {
            descriptionEditText.setText(whatMakesMeHappy);
        }
    }

    /**
     * Readers are rendered first, then following, then the preset, and each setChecked fires the
     * privacy listeners in that order. With following enabled: community readers, approval not
     * required and auto-follow true give Community; just-me readers with approval required give
     * Private; community readers with approval required fall to Custom.
     */
    private void showPrivacySettings(@NonNull ServerSettings settings) {
        if (settings.communityDisabled()) {
            privacyContainer.setVisibility(View.GONE);
        } else {
            privacyContainer.setVisibility(View.VISIBLE);
        }

        boolean communityCanReadPosts = settings.communityCanReadPosts();

        if (!communityCanReadPosts) privacyJustMeRadioButton.setChecked(true);
        else privacyZenvilorCommunityRadioButton.setChecked(true);

        // With auto-follow disabled the follower controls are hidden and the preset mirrors the
        // readers choice alone.
        if (settings.autoFollowDisabled()) {
            privacyFollowersGroup.setVisibility(View.GONE);
            privacyFollowersHeader.setVisibility(View.GONE);

            if (!communityCanReadPosts) privacyPrivateRadioButton.setChecked(true);
            else privacyCommunityRadioButton.setChecked(true);

        } else {
            boolean followerApprovalRequired = settings.followerApprovalRequired();
            if (followerApprovalRequired) privacyApproveFollowRadioButton.setChecked(true);
            else privacyAnyoneCanFollowRadioButton.setChecked(true);

            boolean autoFollowAllowed = settings.autoFollowAllowed();
            privacyAllowNewMembersToFollowMeRadioButton.setChecked(autoFollowAllowed);

            if (!communityCanReadPosts && followerApprovalRequired) {
                privacyPrivateRadioButton.setChecked(true);
            } else if (communityCanReadPosts && autoFollowAllowed && !followerApprovalRequired) {
                privacyCommunityRadioButton.setChecked(true);
            } else {
                privacyCustomRadioButton.setChecked(true);
            }
        }
    }

    private void showImpersonationSettings(@NonNull ServerSettings settings) {
        // The impersonation controls are shown to admins only.
        impersonationContainer.setVisibility(settings.admin() ? View.VISIBLE : View.GONE);
    }

    /**
     * The view gets this fragment so it can show the biometric prompt; saveSettings later copies
     * its checked state into biometricState.
     */
    private void showBiometricRecognitionView(@NonNull ServerSettings settings)
    {
        biometricRecognitionView.setBiometricRecognitionAvailable(settings.biometricAvailable());
        biometricRecognitionView.setCurrentState(settings.biometricState());
        biometricRecognitionView.setFragmentToShowPrompt(this);
    }


    /**
     * Shared by the take and select flows; only the granted permissions decide the action. Below
     * TIRAMISU, taking a photo with CAMERA and WRITE_EXTERNAL_STORAGE granted opens the camera,
     * but CAMERA alone does nothing because no read permission was requested. From TIRAMISU, a
     * take request with CAMERA denied but READ_MEDIA_IMAGES granted opens the gallery picker
     * instead.
     */
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        boolean isCameraAllowed = false;
        boolean isStorageAllowed = false;
        boolean isGalleryAllowed =false;
        for (PermissionGrantedResponse per : report.getGrantedPermissionResponses()) {
            switch (per.getPermissionName()) {
                case "android.permission.CAMERA":
                    isCameraAllowed = true;
                    break;
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    isStorageAllowed = true;
                    break;
                case "android.permission.READ_MEDIA_IMAGES":
                    // Grants both saving a taken photo and picking one from the gallery
                    isStorageAllowed = true;
                    isGalleryAllowed = true;
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                    isGalleryAllowed=true;
            }
        }
        if (isCameraAllowed && isStorageAllowed) {
            photoButtonsContainer.setVisibility(View.INVISIBLE);
            // imageUri is stored before the camera starts so onPictureTaken knows where the
            // capture was written.
            imageUri = CameraUtil.takeFullSizePicture(this, RC_TAKE_PICTURE);
        }
        else if(isGalleryAllowed){
            CameraUtil.selectPicture(this, RC_SELECT_PICTURE);
            photoButtonsContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // The request continues without showing any explanation first.
        permissionToken.continuePermissionRequest();
    }
}
