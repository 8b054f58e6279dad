/*
 * Sets up the app's dependency-injection graph as one Dagger component with a tree of Hilt
 * subcomponents. Each subcomponent is tied to an Android lifetime: application, retained activity
 * state, activity, fragment, plain view, view inside a fragment, service and ViewModel. Parents
 * and children are linked only through the small builder modules: a parent lists a child's builder
 * module, which names the child as a subcomponent and binds its builder to Hilt's matching builder
 * interface. Each component lists the feature modules whose bindings it owns and the injector
 * interfaces of the Android classes it fills in. A child sees every binding of its ancestors, so a
 * child graph can only be built once its parent graph exists.
 */
package com.zenvilor.happifyinc;

import com.zenvilor.ads.view.AdViewGroup_GeneratedInjector;
import com.zenvilor.cash.presentation.CashRewardInfoViewModel_HiltModules;
import com.zenvilor.cash.view.CashRewardActivity_GeneratedInjector;
import com.zenvilor.cash.view.CashRewardInfoFragment_GeneratedInjector;
import com.zenvilor.cash.widget.CashRewardHowCard_GeneratedInjector;
import com.zenvilor.common.dialog.EligibilityDialogActivity_GeneratedInjector;
import com.zenvilor.common.widget.media.MediaService_GeneratedInjector;
import com.zenvilor.community.posts.view.CommunityPostsFragment_GeneratedInjector;
import com.zenvilor.community.view.CommunityFragment_GeneratedInjector;
import com.zenvilor.communityForums.fragment.ListParallaxFragment_GeneratedInjector;
import com.zenvilor.communityForums.view.ForumActivity_GeneratedInjector;
import com.zenvilor.communityForums.view.NavCommunityForums_GeneratedInjector;
import com.zenvilor.communityForums.widget.DiscussionItemCell_GeneratedInjector;
import com.zenvilor.congrats.HYCongratsModalBig_GeneratedInjector;
import com.zenvilor.congrats.HYCongratsModalSmall_GeneratedInjector;
import com.zenvilor.dailynews.view.DailyNewsActivity_GeneratedInjector;
import com.zenvilor.dailynews.view.DailyNewsDetailFragment_GeneratedInjector;
import com.zenvilor.dailynews.view.DailyNewsListFragment_GeneratedInjector;
import com.zenvilor.datamanager.DataDownloadDialog_GeneratedInjector;
import com.zenvilor.debug.presenter.DebugViewModel_HiltModules;
import com.zenvilor.debug.view.DebugDialogFragment_GeneratedInjector;
import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.di.modules.A11YModule;
import com.zenvilor.di.modules.AdsModule;
import com.zenvilor.di.modules.AnalyticsModule;
import com.zenvilor.di.modules.AppsFlyerModule;
import com.zenvilor.di.modules.AuthModule;
import com.zenvilor.di.modules.BreatherModule;
import com.zenvilor.di.modules.CashRewardModule;
import com.zenvilor.di.modules.CommunityForumsModule;
import com.zenvilor.di.modules.CommunityModule;
import com.zenvilor.di.modules.CustomTabsModule;
import com.zenvilor.di.modules.DailyNewsModule;
import com.zenvilor.di.modules.DebugModule;
import com.zenvilor.di.modules.DisclaimerModule;
import com.zenvilor.di.modules.DrawerModule;
import com.zenvilor.di.modules.EnsembleLoginModule;
import com.zenvilor.di.modules.EnvironmentModule;
import com.zenvilor.di.modules.ExoPlayerModule;
import com.zenvilor.di.modules.FaqModule;
import com.zenvilor.di.modules.FileModule;
import com.zenvilor.di.modules.FreePlayModule;
import com.zenvilor.di.modules.GameModule;
import com.zenvilor.di.modules.GreetingModule;
import com.zenvilor.di.modules.ZenvilorActivityModule;
import com.zenvilor.di.modules.HappinessAssessmentModule;
import com.zenvilor.di.modules.HelpResourcesModule;
import com.zenvilor.di.modules.HogModule;
import com.zenvilor.di.modules.HomeModule;
import com.zenvilor.di.modules.HowItWorksModule;
import com.zenvilor.di.modules.ImagesModule;
import com.zenvilor.di.modules.InviteModule;
import com.zenvilor.di.modules.JsonModule;
import com.zenvilor.di.modules.KindnessChainModule;
import com.zenvilor.di.modules.LabsModule;
import com.zenvilor.di.modules.LegacyNetworkModule;
import com.zenvilor.di.modules.LinkedInModule;
import com.zenvilor.di.modules.LocaleModule;
import com.zenvilor.di.modules.LoginModule;
import com.zenvilor.di.modules.MainModule;
import com.zenvilor.di.modules.MeditationModule;
import com.zenvilor.di.modules.NetworkModule;
import com.zenvilor.di.modules.NiddlerModule;
import com.zenvilor.di.modules.OAuth2Module;
import com.zenvilor.di.modules.PartnerSpaceModule;
import com.zenvilor.di.modules.PicassoModule;
import com.zenvilor.di.modules.PosterModule;
import com.zenvilor.di.modules.ProfileModule;
import com.zenvilor.di.modules.PushNotificationModule;
import com.zenvilor.di.modules.RewardsModule;
import com.zenvilor.di.modules.ServerSettingsModule;
import com.zenvilor.di.modules.SettingsModule;
import com.zenvilor.di.modules.ShareModule;
import com.zenvilor.di.modules.SocialModule;
import com.zenvilor.di.modules.StatsModule;
import com.zenvilor.di.modules.StrengthAssessmentModule;
import com.zenvilor.di.modules.SubscriptionModule;
import com.zenvilor.di.modules.SystemServicesModule;
import com.zenvilor.di.modules.TrackAssessmentModule;
import com.zenvilor.di.modules.TrackModule;
import com.zenvilor.di.modules.TriageModule;
import com.zenvilor.di.modules.UpdateModule;
import com.zenvilor.di.modules.UpliftModule;
import com.zenvilor.di.modules.UrlProviderModule;
import com.zenvilor.di.modules.UserModule;
import com.zenvilor.di.modules.BelnovelModule;
import com.zenvilor.di.modules.WelcomeModule;
import com.zenvilor.di.modules.WhosOnChatModule;
import com.zenvilor.di.modules.WorkAssessmentModule;
import com.zenvilor.disclaimer.view.DisclaimerActivity_GeneratedInjector;
import com.zenvilor.faq.view.FAQActivity_GeneratedInjector;
import com.zenvilor.fcm.MessagingService_GeneratedInjector;
import com.zenvilor.fcm.di.FirebaseModule;
import com.zenvilor.freeplay.view.FreePlayFragment_GeneratedInjector;
import com.zenvilor.games.breather.HYBreatherCoinView_GeneratedInjector;
import com.zenvilor.games.breather.HYBreatherCongratsActivity_GeneratedInjector;
import com.zenvilor.games.breather.HYBreatherSelectLevel_GeneratedInjector;
import com.zenvilor.games.breather.HYBreatherUnityGame_GeneratedInjector;
import com.zenvilor.games.di.AssetsModule;
import com.zenvilor.games.hog.view.HogActivity_GeneratedInjector;
import com.zenvilor.games.hog.view.HogGameFragment_GeneratedInjector;
import com.zenvilor.games.hog.view.HogSelectSceneFragment_GeneratedInjector;
import com.zenvilor.games.meditation.views.HYMeditationActivity_GeneratedInjector;
import com.zenvilor.games.meditation.widgets.HYMeditationPlayer_GeneratedInjector;
import com.zenvilor.games.nk.HYNkSelectLevel_GeneratedInjector;
import com.zenvilor.games.nk.widgets.NkLevelItemView_GeneratedInjector;
import com.zenvilor.games.nk.widgets.NkRoundItemView_GeneratedInjector;
import com.zenvilor.games.uplift.presentation.UpliftSelectLevelViewModel_HiltModules;
import com.zenvilor.games.uplift.view.UpliftSelectLevelActivity_GeneratedInjector;
import com.zenvilor.games.utils.HYGameCongratsModalActivity_GeneratedInjector;
import com.zenvilor.games.utils.HYGameFirstPage_GeneratedInjector;
import com.zenvilor.greeting.view.GreetingAccessibilityFragment_GeneratedInjector;
import com.zenvilor.greeting.view.GreetingActivity_GeneratedInjector;
import com.zenvilor.greeting.view.GreetingStartFragment_GeneratedInjector;
import com.zenvilor.greeting.view.GreetingsAccessibilityActivity_GeneratedInjector;
import com.zenvilor.happinessassessment.view.HappinessAssessmentActivity_GeneratedInjector;
import com.zenvilor.happinessassessment.view.HappinessAssessmentResultFragment_GeneratedInjector;
import com.zenvilor.happinessassessment.view.HappinessAssessmentStartFragment_GeneratedInjector;
import com.zenvilor.home.view.HomeCashViewImpl_GeneratedInjector;
import com.zenvilor.home.view.HomeDisclaimerViewImpl_GeneratedInjector;
import com.zenvilor.home.view.HomeExploreViewImpl_GeneratedInjector;
import com.zenvilor.home.view.HomeFragment_GeneratedInjector;
import com.zenvilor.home.view.HomeHeaderViewImpl_GeneratedInjector;
import com.zenvilor.home.view.HomeNewsViewImpl_GeneratedInjector;
import com.zenvilor.home.view.HomePostsViewImpl_GeneratedInjector;
import com.zenvilor.home.view.HomePrizesViewImpl_GeneratedInjector;
import com.zenvilor.home.view.HomeSkillsViewImpl_GeneratedInjector;
import com.zenvilor.home.view.HomeStrengthsViewImpl_GeneratedInjector;
import com.zenvilor.home.view.HomeTrackViewImpl_GeneratedInjector;
import com.zenvilor.howitworks.view.HowItWorksActivity_GeneratedInjector;
import com.zenvilor.i18n.di.I18NModule;
import com.zenvilor.instructions.presentation.InstructionForUseViewModel_HiltModules;
import com.zenvilor.instructions.view.InstructionsForUseActivity_GeneratedInjector;
import com.zenvilor.invites.view.InviteActivity_GeneratedInjector;
import com.zenvilor.kindnesschain.view.KindnessChainActivity_GeneratedInjector;
import com.zenvilor.kindnesschain.view.KindnessChainComplimentFragment_GeneratedInjector;
import com.zenvilor.kindnesschain.view.KindnessChainDesignFragment_GeneratedInjector;
import com.zenvilor.kindnesschain.view.KindnessChainMapFragment_GeneratedInjector;
import com.zenvilor.kindnesschain.view.KindnessChainMessageFragment_GeneratedInjector;
import com.zenvilor.kindnesschain.view.KindnessChainReviewFragment_GeneratedInjector;
import com.zenvilor.kindnesschain.view.KindnessChainSendFragment_GeneratedInjector;
import com.zenvilor.kindnesschain.view.KindnessChainWelcomeFragment_GeneratedInjector;
import com.zenvilor.labs.LABsRepeatTrack_GeneratedInjector;
import com.zenvilor.labs.view.CompassActivity_GeneratedInjector;
import com.zenvilor.labs.view.DialogActivity_GeneratedInjector;
import com.zenvilor.labs.view.DialogTermsActivity_GeneratedInjector;
import com.zenvilor.linkedIn.view.LinkedInShareActivity_GeneratedInjector;
import com.zenvilor.login.view.LanguageSelectFragment_GeneratedInjector;
import com.zenvilor.login.view.LoginActivity2_GeneratedInjector;
import com.zenvilor.login.view.RegionSelectFragment_GeneratedInjector;
import com.zenvilor.login.view.TosAgreementActivity_GeneratedInjector;
import com.zenvilor.main.view.MainActivity_GeneratedInjector;
import com.zenvilor.meditation.view.MeditationActivity_GeneratedInjector;
import com.zenvilor.meditation.view.MeditationListenFragment_GeneratedInjector;
import com.zenvilor.meditation.view.MeditationSelectFragment_GeneratedInjector;
import com.zenvilor.meditation.view.MeditationWelcomeFragment_GeneratedInjector;
import com.zenvilor.navigation.HYAddComment_GeneratedInjector;
import com.zenvilor.navigation.NavWinPrizes_GeneratedInjector;
import com.zenvilor.network.di.CacheModule;
import com.zenvilor.network.di.CookieModule;
import com.zenvilor.notification.view.NotificationActivity_GeneratedInjector;
import com.zenvilor.notification.view.NotificationFollowActivity_GeneratedInjector;
import com.zenvilor.posts.activities.compass.adapter.audio.AudioItemView_GeneratedInjector;
import com.zenvilor.posts.activities.compass.adapter.video.VideoItemView_GeneratedInjector;
import com.zenvilor.posts.activities.compass.view.CompassFragment_GeneratedInjector;
import com.zenvilor.posts.activities.compass.view.TestDialogsActivity_GeneratedInjector;
import com.zenvilor.posts.activities.poll.view.PollFragment_GeneratedInjector;
import com.zenvilor.posts.activities.quiz.view.QuizMultiFragment_GeneratedInjector;
import com.zenvilor.posts.activities.quiz.view.QuizSingleFragment_GeneratedInjector;
import com.zenvilor.posts.activities.reporter.view.PosterGalleryActivity_GeneratedInjector;
import com.zenvilor.posts.activities.reporter.view.ReporterFragment_GeneratedInjector;
import com.zenvilor.posts.activities.reporter.view.ReporterImageFragment_GeneratedInjector;
import com.zenvilor.posts.activities.reporter.view.ReporterSubmitCommunityFragment_GeneratedInjector;
import com.zenvilor.posts.activities.reporter.view.ReporterTargetFragment_GeneratedInjector;
import com.zenvilor.posts.activities.reporter.view.ReporterTipsFragment_GeneratedInjector;
import com.zenvilor.posts.activities.reporter.view.TranscriptActivity_GeneratedInjector;
import com.zenvilor.posts.completed.view.PosterActivityCompletedFragment_GeneratedInjector;
import com.zenvilor.posts.completed.view.PosterActivityCompleted_GeneratedInjector;
import com.zenvilor.posts.completed.view.PosterPollCompletedFragment_GeneratedInjector;
import com.zenvilor.posts.completed.view.PosterQuizCompletedFragment_GeneratedInjector;
import com.zenvilor.posts.view.PosterLauncherActivity_GeneratedInjector;
import com.zenvilor.prizes.ClaimPrizeActivity_GeneratedInjector;
import com.zenvilor.prizes.ZenvilorPrizeWinner_GeneratedInjector;
import com.zenvilor.prizes.PrizeZenvilor_GeneratedInjector;
import com.zenvilor.prizes.PrizingWinnerListActivity_GeneratedInjector;
import com.zenvilor.prizes.PrizingWorksActivity_GeneratedInjector;
import com.zenvilor.profile.presenter.ProfileBlocklistViewModel_HiltModules;
import com.zenvilor.profile.view.HelpResourcesActivity_GeneratedInjector;
import com.zenvilor.profile.view.ProfileActivity_GeneratedInjector;
import com.zenvilor.profile.view.ProfileBlocklistFragment_GeneratedInjector;
import com.zenvilor.profile.view.ProfileCommunityFragment_GeneratedInjector;
import com.zenvilor.profile.view.ProfileOtherFragment_GeneratedInjector;
import com.zenvilor.profile.view.ProfilePersonalFragment_GeneratedInjector;
import com.zenvilor.registration.di.RegistrationModule;
import com.zenvilor.registration.presenter.RegistrationCrossViewModel_HiltModules;
import com.zenvilor.registration.presenter.RegistrationEmailViewModel_HiltModules;
import com.zenvilor.registration.presenter.RegistrationEmployeeViewModel_HiltModules;
import com.zenvilor.registration.presenter.RegistrationInfoViewModel_HiltModules;
import com.zenvilor.registration.presenter.RegistrationPartnerViewModel_HiltModules;
import com.zenvilor.registration.view.RegistrationActivity_GeneratedInjector;
import com.zenvilor.registration.view.RegistrationCrossFragment_GeneratedInjector;
import com.zenvilor.registration.view.RegistrationEmailFragment_GeneratedInjector;
import com.zenvilor.registration.view.RegistrationEmployeeFragment_GeneratedInjector;
import com.zenvilor.registration.view.RegistrationFacebookFragment_GeneratedInjector;
import com.zenvilor.registration.view.RegistrationGoogleFragment_GeneratedInjector;
import com.zenvilor.registration.view.RegistrationInfoFragment_GeneratedInjector;
import com.zenvilor.registration.view.RegistrationMailpieceFragment_GeneratedInjector;
import com.zenvilor.registration.view.RegistrationPartnerFragment_GeneratedInjector;
import com.zenvilor.registration.view.RegistrationPrivacyFragment_GeneratedInjector;
import com.zenvilor.registration.view.RegistrationSsoFragment_GeneratedInjector;
import com.zenvilor.registration.view.RegistrationUhcFragment_GeneratedInjector;
import com.zenvilor.registration.widget.TosPrivacyCheckbox_GeneratedInjector;
import com.zenvilor.settings.view.SettingsActivity_GeneratedInjector;
import com.zenvilor.settings.view.SettingsFragment_GeneratedInjector;
import com.zenvilor.settings.view.SettingsLanguageFragment_GeneratedInjector;
import com.zenvilor.settings.view.SettingsNotificationsEmailFragment_GeneratedInjector;
import com.zenvilor.settings.view.SettingsNotificationsPushFragment_GeneratedInjector;
import com.zenvilor.settings.view.SettingsPasswordFragment_GeneratedInjector;
import com.zenvilor.stats.view.StatsActionsFragment_GeneratedInjector;
import com.zenvilor.stats.view.StatsActivity_GeneratedInjector;
import com.zenvilor.stats.view.StatsCompareFragment_GeneratedInjector;
import com.zenvilor.stats.view.StatsHappinessFragment_GeneratedInjector;
import com.zenvilor.strengthassessment.view.StrengthAssessmentActivity_GeneratedInjector;
import com.zenvilor.strengthassessment.view.StrengthAssessmentInfoViewGroup_GeneratedInjector;
import com.zenvilor.strengthassessment.view.StrengthAssessmentQuizFragment_GeneratedInjector;
import com.zenvilor.strengthassessment.view.StrengthAssessmentReportFragment_GeneratedInjector;
import com.zenvilor.strengthassessment.view.StrengthAssessmentResultFragment_GeneratedInjector;
import com.zenvilor.strengthassessment.view.StrengthAssessmentRetakeFragment_GeneratedInjector;
import com.zenvilor.strengthassessment.view.StrengthAssessmentTakeFragment_GeneratedInjector;
import com.zenvilor.subscription.view.SubscriptionActivity_GeneratedInjector;
import com.zenvilor.subscription.view.SubscriptionOptionsFragment_GeneratedInjector;
import com.zenvilor.subscription.view.SubscriptionPrepayFragment_GeneratedInjector;
import com.zenvilor.tracks.view.TracksActivity_GeneratedInjector;
import com.zenvilor.tracks.view.TracksCreatorFragment_GeneratedInjector;
import com.zenvilor.tracks.view.TracksDetailFragment_GeneratedInjector;
import com.zenvilor.tracks.view.TracksExploreFragment_GeneratedInjector;
import com.zenvilor.tracks.view.TracksExploreLimitedFragment_GeneratedInjector;
import com.zenvilor.tracks.view.TracksListFragment_GeneratedInjector;
import com.zenvilor.tracks.view.TracksRecommendedFragment_GeneratedInjector;
import com.zenvilor.tracks.view.TracksSearchFragment_GeneratedInjector;
import com.zenvilor.tracks.view.TracksSubcategoryFragment_GeneratedInjector;
import com.zenvilor.triage.view.TriageActivity_GeneratedInjector;
import com.zenvilor.triage.view.TriageOfflineFragment_GeneratedInjector;
import com.zenvilor.triage.view.TriageOnlineFragment_GeneratedInjector;
import com.zenvilor.triage.view.TriageSelectFragment_GeneratedInjector;
import com.zenvilor.user.view.HappinessScoreViewGroup_GeneratedInjector;
import com.zenvilor.user.view.MedalViewGroup_GeneratedInjector;
import com.zenvilor.user.view.UserAvatarViewImpl_GeneratedInjector;
import com.zenvilor.user.view.UserHeaderViewGroup_GeneratedInjector;
import com.zenvilor.user.view.UserPostListViewGroup_GeneratedInjector;
import com.zenvilor.welcome.view.WelcomeActivity_GeneratedInjector;
import com.zenvilor.welcome.view.WelcomeIntroFragment_GeneratedInjector;
import com.zenvilor.whosOnChat.view.WhosOnChatActivity_GeneratedInjector;
import com.zenvilor.workassessment.view.WorkAssessmentActivity2_GeneratedInjector;
import com.zenvilor.workassessment.view.WorkAssessmentIntroFragment_GeneratedInjector;
import com.zenvilor.workassessment.view.WorkAssessmentQuizFragment_GeneratedInjector;
import com.zenvilor.workassessment.view.WorkAssessmentResultFragment_GeneratedInjector;
import com.zenvilor.workassessment.view.WorkAssessmentStartFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested modules and components. Dagger reads their annotations
 * and supplies the concrete graph classes, so changing a module list or an implemented interface
 * here changes what every Android class in the app can receive.
 */
public final class HYApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; every member below is a static nested type used
   * only through its annotations.
   */
  private HYApplication_HiltComponents() {
  }

  /**
   * Listed in ActivityRetainedC, which makes ActivityC its child. An activity graph can therefore
   * only be created from a retained graph, and it inherits every binding of ActivityRetainedC and
   * SingletonC.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Exposes the ActivityC builder under Hilt's generic ActivityComponentBuilder type.
     * ActivityComponentManager asks for that type through the entry point that ActivityRetainedC
     * implements; without this binding the lookup would not compile.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed in SingletonC, so every retained graph is a child of the one application graph and can
   * use all singleton bindings.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC hands this builder out through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
     * which it implements. That is how a new retained graph is started for an activity that has
     * none yet.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in ActivityC, so a fragment graph is always built from its host activity's graph.
   * Fragment injectors therefore get the same activity-scoped instances as that activity, not
   * fresh ones.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * ActivityC publishes this builder through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, which it implements. Hilt's
     * fragment code reaches the builder that way after the host activity's graph exists.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed directly in SingletonC, not under any activity graph. Service injectors see singleton
   * bindings only and cannot depend on anything bound in ActivityRetainedC, ActivityC or below.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * SingletonC publishes this builder through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint. That lets a service obtain its
     * graph from the application graph alone.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed in ActivityC, so a ViewC graph is a child of the activity graph and not of any fragment
   * graph. Views injected through ViewC can use activity, retained and singleton bindings, but
   * never fragment-scoped ones, even when the view sits inside a fragment.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * ActivityC publishes this builder through
     * ViewComponentManager.ViewComponentBuilderEntryPoint, which it implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so a ViewModel graph sees retained and singleton bindings but
   * none from ActivityC, FragmentC or the view components. A ViewModel constructor that asks for
   * an activity-scoped type would fail to resolve.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Binds the ViewModelC builder under Hilt's ViewModelComponentBuilder type. Hilt's ViewModel
     * factory uses that type to start a ViewModelC when it creates a ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed only in FragmentC, so this graph always hangs off a fragment graph and can use
   * fragment-scoped bindings in addition to everything above the fragment.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC publishes this builder through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which it implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          UpdateModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements CashRewardActivity_GeneratedInjector,
      EligibilityDialogActivity_GeneratedInjector, ForumActivity_GeneratedInjector,
      DailyNewsActivity_GeneratedInjector, DisclaimerActivity_GeneratedInjector, FAQActivity_GeneratedInjector,
      HYBreatherCongratsActivity_GeneratedInjector, HYBreatherSelectLevel_GeneratedInjector,
      HYBreatherUnityGame_GeneratedInjector, HogActivity_GeneratedInjector,
      HYMeditationActivity_GeneratedInjector, HYNkSelectLevel_GeneratedInjector,
      UpliftSelectLevelActivity_GeneratedInjector, HYGameCongratsModalActivity_GeneratedInjector,
      HYGameFirstPage_GeneratedInjector, GreetingActivity_GeneratedInjector,
      GreetingsAccessibilityActivity_GeneratedInjector, HappinessAssessmentActivity_GeneratedInjector,
      HowItWorksActivity_GeneratedInjector, InstructionsForUseActivity_GeneratedInjector,
      InviteActivity_GeneratedInjector, KindnessChainActivity_GeneratedInjector,
      LABsRepeatTrack_GeneratedInjector, CompassActivity_GeneratedInjector, DialogActivity_GeneratedInjector,
      DialogTermsActivity_GeneratedInjector, LinkedInShareActivity_GeneratedInjector,
      LoginActivity2_GeneratedInjector, TosAgreementActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      MeditationActivity_GeneratedInjector, HYAddComment_GeneratedInjector,
      NotificationActivity_GeneratedInjector, NotificationFollowActivity_GeneratedInjector,
      TestDialogsActivity_GeneratedInjector, PosterGalleryActivity_GeneratedInjector,
      TranscriptActivity_GeneratedInjector, PosterActivityCompleted_GeneratedInjector,
      PosterLauncherActivity_GeneratedInjector, ClaimPrizeActivity_GeneratedInjector,
      ZenvilorPrizeWinner_GeneratedInjector, PrizeZenvilor_GeneratedInjector,
      PrizingWinnerListActivity_GeneratedInjector, PrizingWorksActivity_GeneratedInjector,
      HelpResourcesActivity_GeneratedInjector, ProfileActivity_GeneratedInjector,
      RegistrationActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, StatsActivity_GeneratedInjector,
      StrengthAssessmentActivity_GeneratedInjector, SubscriptionActivity_GeneratedInjector,
      TracksActivity_GeneratedInjector, TriageActivity_GeneratedInjector, WelcomeActivity_GeneratedInjector,
      WhosOnChatActivity_GeneratedInjector, WorkAssessmentActivity2_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

    // The body is empty because every builder method comes from ActivityComponentBuilder, through
    // which Hilt supplies the Activity instance before calling build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          BreatherModule.class,
          CashRewardInfoViewModel_HiltModules.KeyModule.class,
          CashRewardModule.class,
          CommunityForumsModule.class,
          DailyNewsModule.class,
          DebugModule.class,
          DebugViewModel_HiltModules.KeyModule.class,
          DisclaimerModule.class,
          EnsembleLoginModule.class,
          FaqModule.class,
          GreetingModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HappinessAssessmentModule.class,
          HelpResourcesModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HogModule.class,
          HomeModule.class,
          HowItWorksModule.class,
          InstructionForUseViewModel_HiltModules.KeyModule.class,
          InviteModule.class,
          KindnessChainModule.class,
          LabsModule.class,
          LinkedInModule.class,
          LoginModule.class,
          MainModule.class,
          MeditationModule.class,
          PosterModule.class,
          ProfileBlocklistViewModel_HiltModules.KeyModule.class,
          ProfileModule.class,
          RegistrationCrossViewModel_HiltModules.KeyModule.class,
          RegistrationEmailViewModel_HiltModules.KeyModule.class,
          RegistrationEmployeeViewModel_HiltModules.KeyModule.class,
          RegistrationInfoViewModel_HiltModules.KeyModule.class,
          RegistrationModule.class,
          RegistrationPartnerViewModel_HiltModules.KeyModule.class,
          ServerSettingsModule.class,
          ShareModule.class,
          StatsModule.class,
          StrengthAssessmentModule.class,
          SubscriptionModule.class,
          TrackAssessmentModule.class,
          TrackModule.class,
          TriageModule.class,
          UpliftModule.class,
          UpliftSelectLevelViewModel_HiltModules.KeyModule.class,
          WelcomeModule.class,
          WhosOnChatModule.class,
          WorkAssessmentModule.class}
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    // Builder with no methods of its own; ActivityRetainedComponentBuilder supplies them.
    // SingletonC hands it out through the entry point described at ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements AdViewGroup_GeneratedInjector, CashRewardHowCard_GeneratedInjector,
      DiscussionItemCell_GeneratedInjector, HYCongratsModalBig_GeneratedInjector,
      HYCongratsModalSmall_GeneratedInjector, HYBreatherCoinView_GeneratedInjector,
      HYMeditationPlayer_GeneratedInjector, NkLevelItemView_GeneratedInjector, NkRoundItemView_GeneratedInjector,
      HomeCashViewImpl_GeneratedInjector, HomeDisclaimerViewImpl_GeneratedInjector,
      HomeExploreViewImpl_GeneratedInjector, HomeHeaderViewImpl_GeneratedInjector,
      HomeNewsViewImpl_GeneratedInjector, HomePostsViewImpl_GeneratedInjector,
      HomePrizesViewImpl_GeneratedInjector, HomeSkillsViewImpl_GeneratedInjector,
      HomeStrengthsViewImpl_GeneratedInjector, HomeTrackViewImpl_GeneratedInjector,
      AudioItemView_GeneratedInjector, VideoItemView_GeneratedInjector, TosPrivacyCheckbox_GeneratedInjector,
      StrengthAssessmentInfoViewGroup_GeneratedInjector, HappinessScoreViewGroup_GeneratedInjector,
      MedalViewGroup_GeneratedInjector, UserAvatarViewImpl_GeneratedInjector,
      UserHeaderViewGroup_GeneratedInjector, UserPostListViewGroup_GeneratedInjector, ViewComponent,
      GeneratedComponent {

    /**
     * Builder with no methods of its own; ViewComponentBuilder supplies them, including the View
     * instance bound before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment graph, a child of ActivityC. CommunityModule and FreePlayModule are installed only
   * here, so activities, ViewModels and services cannot see their bindings.
   * DefaultViewModelFactories.FragmentEntryPoint lets Hilt supply fragment ViewModel factories.
   * The ViewWithFragment builder entry point lets views attached through a fragment get a graph
   * under this one. A scoped binding gives one instance per fragment instance.
   */
  @Subcomponent(
      modules = {
          CommunityModule.class,
          FreePlayModule.class,
          ViewWithFragmentCBuilderModule.class}
  )
  @FragmentScoped
  public abstract static class FragmentC implements CashRewardInfoFragment_GeneratedInjector,
      CommunityPostsFragment_GeneratedInjector, CommunityFragment_GeneratedInjector,
      ListParallaxFragment_GeneratedInjector, NavCommunityForums_GeneratedInjector,
      DailyNewsDetailFragment_GeneratedInjector, DailyNewsListFragment_GeneratedInjector,
      DataDownloadDialog_GeneratedInjector, DebugDialogFragment_GeneratedInjector,
      FreePlayFragment_GeneratedInjector, HogGameFragment_GeneratedInjector,
      HogSelectSceneFragment_GeneratedInjector, GreetingAccessibilityFragment_GeneratedInjector,
      GreetingStartFragment_GeneratedInjector, HappinessAssessmentResultFragment_GeneratedInjector,
      HappinessAssessmentStartFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      KindnessChainComplimentFragment_GeneratedInjector, KindnessChainDesignFragment_GeneratedInjector,
      KindnessChainMapFragment_GeneratedInjector, KindnessChainMessageFragment_GeneratedInjector,
      KindnessChainReviewFragment_GeneratedInjector, KindnessChainSendFragment_GeneratedInjector,
      KindnessChainWelcomeFragment_GeneratedInjector, LanguageSelectFragment_GeneratedInjector,
      RegionSelectFragment_GeneratedInjector, MeditationListenFragment_GeneratedInjector,
      MeditationSelectFragment_GeneratedInjector, MeditationWelcomeFragment_GeneratedInjector,
      NavWinPrizes_GeneratedInjector, CompassFragment_GeneratedInjector, PollFragment_GeneratedInjector,
      QuizMultiFragment_GeneratedInjector, QuizSingleFragment_GeneratedInjector,
      ReporterFragment_GeneratedInjector, ReporterImageFragment_GeneratedInjector,
      ReporterSubmitCommunityFragment_GeneratedInjector, ReporterTargetFragment_GeneratedInjector,
      ReporterTipsFragment_GeneratedInjector, PosterActivityCompletedFragment_GeneratedInjector,
      PosterPollCompletedFragment_GeneratedInjector, PosterQuizCompletedFragment_GeneratedInjector,
      ProfileBlocklistFragment_GeneratedInjector, ProfileCommunityFragment_GeneratedInjector,
      ProfileOtherFragment_GeneratedInjector, ProfilePersonalFragment_GeneratedInjector,
      RegistrationCrossFragment_GeneratedInjector, RegistrationEmailFragment_GeneratedInjector,
      RegistrationEmployeeFragment_GeneratedInjector, RegistrationFacebookFragment_GeneratedInjector,
      RegistrationGoogleFragment_GeneratedInjector, RegistrationInfoFragment_GeneratedInjector,
      RegistrationMailpieceFragment_GeneratedInjector, RegistrationPartnerFragment_GeneratedInjector,
      RegistrationPrivacyFragment_GeneratedInjector, RegistrationSsoFragment_GeneratedInjector,
      RegistrationUhcFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
      SettingsLanguageFragment_GeneratedInjector, SettingsNotificationsEmailFragment_GeneratedInjector,
      SettingsNotificationsPushFragment_GeneratedInjector, SettingsPasswordFragment_GeneratedInjector,
      StatsActionsFragment_GeneratedInjector, StatsCompareFragment_GeneratedInjector,
      StatsHappinessFragment_GeneratedInjector, StrengthAssessmentQuizFragment_GeneratedInjector,
      StrengthAssessmentReportFragment_GeneratedInjector, StrengthAssessmentResultFragment_GeneratedInjector,
      StrengthAssessmentRetakeFragment_GeneratedInjector, StrengthAssessmentTakeFragment_GeneratedInjector,
      SubscriptionOptionsFragment_GeneratedInjector, SubscriptionPrepayFragment_GeneratedInjector,
      TracksCreatorFragment_GeneratedInjector, TracksDetailFragment_GeneratedInjector,
      TracksExploreFragment_GeneratedInjector, TracksExploreLimitedFragment_GeneratedInjector,
      TracksListFragment_GeneratedInjector, TracksRecommendedFragment_GeneratedInjector,
      TracksSearchFragment_GeneratedInjector, TracksSubcategoryFragment_GeneratedInjector,
      TriageOfflineFragment_GeneratedInjector, TriageOnlineFragment_GeneratedInjector,
      TriageSelectFragment_GeneratedInjector, WelcomeIntroFragment_GeneratedInjector,
      WorkAssessmentIntroFragment_GeneratedInjector, WorkAssessmentQuizFragment_GeneratedInjector,
      WorkAssessmentResultFragment_GeneratedInjector, WorkAssessmentStartFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

    // Builder with no methods of its own; FragmentComponentBuilder supplies them, including the
    // Fragment instance bound before build.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

    /**
     * Builder with no methods of its own; ViewWithFragmentComponentBuilder supplies them.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements MediaService_GeneratedInjector, MessagingService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {

    /**
     * Builder with no methods of its own; ServiceComponentBuilder supplies them, including the
     * Service instance bound before build.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          CashRewardInfoViewModel_HiltModules.BindsModule.class,
          DebugViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InstructionForUseViewModel_HiltModules.BindsModule.class,
          ProfileBlocklistViewModel_HiltModules.BindsModule.class,
          RegistrationCrossViewModel_HiltModules.BindsModule.class,
          RegistrationEmailViewModel_HiltModules.BindsModule.class,
          RegistrationEmployeeViewModel_HiltModules.BindsModule.class,
          RegistrationInfoViewModel_HiltModules.BindsModule.class,
          RegistrationPartnerViewModel_HiltModules.BindsModule.class,
          UpliftSelectLevelViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    // Builder with no methods of its own; ViewModelComponentBuilder supplies them, including the
    // SavedStateHandle bound before build.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Component(
      modules = {
          A11YModule.class,
          AdsModule.class,
          AnalyticsModule.class,
          ApplicationContextModule.class,
          AppsFlyerModule.class,
          AssetsModule.class,
          AuthModule.class,
          CacheModule.class,
          CookieModule.class,
          CustomTabsModule.class,
          DrawerModule.class,
          EnvironmentModule.class,
          ExoPlayerModule.class,
          FileModule.class,
          FirebaseModule.class,
          GameModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ZenvilorActivityModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          I18NModule.class,
          ImagesModule.class,
          JsonModule.class,
          LegacyNetworkModule.class,
          LocaleModule.class,
          NetworkModule.class,
          NiddlerModule.class,
          OAuth2Module.class,
          PartnerSpaceModule.class,
          PicassoModule.class,
          PushNotificationModule.class,
          RewardsModule.class,
          SettingsModule.class,
          SocialModule.class,
          SystemServicesModule.class,
          UrlProviderModule.class,
          UserModule.class,
          BelnovelModule.class}
  )
  @Singleton
  public abstract static class SingletonC implements LegacyEntryPoint, HYApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
