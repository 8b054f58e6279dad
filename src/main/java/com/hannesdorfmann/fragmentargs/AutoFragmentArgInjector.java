/*
 * Routes an object to the argument-injection routine for its exact class. The one method reads the
 * runtime class's canonical name once. It then compares that name in turn against the name of each
 * fragment or dialog class imported here. On the first equal name it casts the object to that
 * class, passes it to the static injectArguments of the paired Builder, and stops. Nothing is
 * stored between calls, so each call stands alone. An object whose class is not listed fails every
 * test, and the method returns without touching it.
 */
package com.hannesdorfmann.fragmentargs;

import com.zenvilor.common.dialog.MessageDialogCloseIconFragment;
import com.zenvilor.common.dialog.MessageDialogCloseIconFragmentBuilder;
import com.zenvilor.common.dialog.MessageDialogFragment;
import com.zenvilor.common.dialog.MessageDialogFragmentBuilder;
import com.zenvilor.community.posts.view.CommunityPostsFragment;
import com.zenvilor.community.posts.view.CommunityPostsFragmentBuilder;
import com.zenvilor.community.view.CommunityFragment;
import com.zenvilor.community.view.CommunityFragmentBuilder;
import com.zenvilor.communityForums.fragment.ListParallaxFragment;
import com.zenvilor.communityForums.fragment.ListParallaxFragmentBuilder;
import com.zenvilor.dailynews.view.DailyNewsDetailFragment;
import com.zenvilor.dailynews.view.DailyNewsDetailFragmentBuilder;
import com.zenvilor.freeplay.view.FreePlayWhyItWorksFragment;
import com.zenvilor.freeplay.view.FreePlayWhyItWorksFragmentBuilder;
import com.zenvilor.games.hog.view.HogGameFragment;
import com.zenvilor.games.hog.view.HogGameFragmentBuilder;
import com.zenvilor.kindnesschain.view.KindnessChainDesignFragment;
import com.zenvilor.kindnesschain.view.KindnessChainDesignFragmentBuilder;
import com.zenvilor.kindnesschain.view.KindnessChainMessageFragment;
import com.zenvilor.kindnesschain.view.KindnessChainMessageFragmentBuilder;
import com.zenvilor.kindnesschain.view.KindnessChainReviewFragment;
import com.zenvilor.kindnesschain.view.KindnessChainReviewFragmentBuilder;
import com.zenvilor.kindnesschain.view.KindnessChainSendFragment;
import com.zenvilor.kindnesschain.view.KindnessChainSendFragmentBuilder;
import com.zenvilor.labs.view.fragments.date.DialogDateFragment;
import com.zenvilor.labs.view.fragments.date.DialogDateFragmentBuilder;
import com.zenvilor.labs.view.fragments.interim.DialogInterimFragment;
import com.zenvilor.labs.view.fragments.interim.DialogInterimFragmentBuilder;
import com.zenvilor.labs.view.fragments.intro.DialogIntroFragment;
import com.zenvilor.labs.view.fragments.intro.DialogIntroFragmentBuilder;
import com.zenvilor.labs.view.fragments.multi.DialogMultiFragment;
import com.zenvilor.labs.view.fragments.multi.DialogMultiFragmentBuilder;
import com.zenvilor.labs.view.fragments.single.DialogSingleFragment;
import com.zenvilor.labs.view.fragments.single.DialogSingleFragmentBuilder;
import com.zenvilor.labs.view.fragments.terms.DialogTermsFragment;
import com.zenvilor.labs.view.fragments.terms.DialogTermsFragmentBuilder;
import com.zenvilor.labs.view.fragments.terms.DialogTermsIntroFragment;
import com.zenvilor.labs.view.fragments.terms.DialogTermsIntroFragmentBuilder;
import com.zenvilor.labs.view.fragments.text.DialogTextFragment;
import com.zenvilor.labs.view.fragments.text.DialogTextFragmentBuilder;
import com.zenvilor.labs.view.fragments.time.DialogTimeFragment;
import com.zenvilor.labs.view.fragments.time.DialogTimeFragmentBuilder;
import com.zenvilor.labs.view.fragments.track.DialogTrackEndFragment;
import com.zenvilor.labs.view.fragments.track.DialogTrackEndFragmentBuilder;
import com.zenvilor.labs.view.fragments.track.DialogTrackIntroFragment;
import com.zenvilor.labs.view.fragments.track.DialogTrackIntroFragmentBuilder;
import com.zenvilor.meditation.view.MeditationListenFragment;
import com.zenvilor.meditation.view.MeditationListenFragmentBuilder;
import com.zenvilor.posts.activities.compass.view.CompassFragment;
import com.zenvilor.posts.activities.compass.view.CompassFragmentBuilder;
import com.zenvilor.posts.activities.poll.view.PollAnswersFragment;
import com.zenvilor.posts.activities.poll.view.PollAnswersFragmentBuilder;
import com.zenvilor.posts.activities.poll.view.PollFragment;
import com.zenvilor.posts.activities.poll.view.PollFragmentBuilder;
import com.zenvilor.posts.activities.poll.view.PollResultsFragment;
import com.zenvilor.posts.activities.poll.view.PollResultsFragmentBuilder;
import com.zenvilor.posts.activities.quiz.view.QuizAnswersFragment;
import com.zenvilor.posts.activities.quiz.view.QuizAnswersFragmentBuilder;
import com.zenvilor.posts.activities.quiz.view.QuizGameFragment;
import com.zenvilor.posts.activities.quiz.view.QuizGameFragmentBuilder;
import com.zenvilor.posts.activities.quiz.view.QuizMultiFragment;
import com.zenvilor.posts.activities.quiz.view.QuizMultiFragmentBuilder;
import com.zenvilor.posts.activities.quiz.view.QuizResultsFragment;
import com.zenvilor.posts.activities.quiz.view.QuizResultsFragmentBuilder;
import com.zenvilor.posts.activities.quiz.view.QuizSingleFragment;
import com.zenvilor.posts.activities.quiz.view.QuizSingleFragmentBuilder;
import com.zenvilor.posts.activities.quiz.view.QuizWelcomeFragment;
import com.zenvilor.posts.activities.quiz.view.QuizWelcomeFragmentBuilder;
import com.zenvilor.posts.activities.reporter.view.ReporterFragment;
import com.zenvilor.posts.activities.reporter.view.ReporterFragmentBuilder;
import com.zenvilor.posts.activities.reporter.view.ReporterImageFragment;
import com.zenvilor.posts.activities.reporter.view.ReporterImageFragmentBuilder;
import com.zenvilor.posts.activities.reporter.view.ReporterSubmitCommunityFragment;
import com.zenvilor.posts.activities.reporter.view.ReporterSubmitCommunityFragmentBuilder;
import com.zenvilor.posts.activities.reporter.view.ReporterTargetFragment;
import com.zenvilor.posts.activities.reporter.view.ReporterTargetFragmentBuilder;
import com.zenvilor.posts.activities.reporter.view.ReporterTipsFragment;
import com.zenvilor.posts.activities.reporter.view.ReporterTipsFragmentBuilder;
import com.zenvilor.posts.completed.view.PosterActivityCompletedFragment;
import com.zenvilor.posts.completed.view.PosterActivityCompletedFragmentBuilder;
import com.zenvilor.posts.completed.view.PosterPollCompletedFragment;
import com.zenvilor.posts.completed.view.PosterPollCompletedFragmentBuilder;
import com.zenvilor.posts.completed.view.PosterQuizCompletedFragment;
import com.zenvilor.posts.completed.view.PosterQuizCompletedFragmentBuilder;
import com.zenvilor.profile.view.ProfileCommunityFragment;
import com.zenvilor.profile.view.ProfileCommunityFragmentBuilder;
import com.zenvilor.profile.view.ProfileOtherFragment;
import com.zenvilor.profile.view.ProfileOtherFragmentBuilder;
import com.zenvilor.profile.view.ProfilePersonalFragment;
import com.zenvilor.profile.view.ProfilePersonalFragmentBuilder;
import com.zenvilor.stats.view.StatsActionsDetailDialog;
import com.zenvilor.stats.view.StatsActionsDetailDialogBuilder;
import com.zenvilor.stats.view.StatsActionsLevelUpDialog;
import com.zenvilor.stats.view.StatsActionsLevelUpDialogBuilder;
import com.zenvilor.stats.view.StatsActionsMedalDialog;
import com.zenvilor.stats.view.StatsActionsMedalDialogBuilder;
import com.zenvilor.stats.view.StatsHappinessDialog;
import com.zenvilor.stats.view.StatsHappinessDialogBuilder;
import com.zenvilor.stats.view.StatsHcpHappinessDialog;
import com.zenvilor.stats.view.StatsHcpHappinessDialogBuilder;
import com.zenvilor.strengthassessment.view.StrengthAssessmentQuizFragment;
import com.zenvilor.strengthassessment.view.StrengthAssessmentQuizFragmentBuilder;
import com.zenvilor.strengthassessment.view.StrengthAssessmentResultFragment;
import com.zenvilor.strengthassessment.view.StrengthAssessmentResultFragmentBuilder;
import com.zenvilor.tracks.view.TracksCreatorFragment;
import com.zenvilor.tracks.view.TracksCreatorFragmentBuilder;
import com.zenvilor.tracks.view.TracksDetailFragment;
import com.zenvilor.tracks.view.TracksDetailFragmentBuilder;
import com.zenvilor.tracks.view.TracksListFragment;
import com.zenvilor.tracks.view.TracksListFragmentBuilder;
import com.zenvilor.tracks.view.TracksSubcategoryFragment;
import com.zenvilor.tracks.view.TracksSubcategoryFragmentBuilder;
import com.zenvilor.workassessment.view.WorkAssessmentExplanationFragment;
import com.zenvilor.workassessment.view.WorkAssessmentExplanationFragmentBuilder;

/**
 * Final and without fields, so one instance can serve every call. Supporting another type means
 * adding one more import pair and one more name test inside inject below.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {
  /**
   * The target must not be null, because getClass is called on it at once and would throw a
   * NullPointerException. Matching is by exact class, not by assignability. A subclass of a listed
   * fragment has its own name and fails every test, so it gets no injection here.
   */
  @Override public void inject(Object target) {
    // Computed once and reused by every comparison below. For a top-level class, getCanonicalName
    // and Class.getName give the same dotted string, e.g.
    // com.zenvilor.tracks.view.TracksListFragment, which is what lets the equals tests succeed.
    // For an anonymous or local class, getCanonicalName returns null. Each test then evaluates
    // equals(null), which is false, so nothing is injected and no exception is raised.
    String name = target.getClass().getCanonicalName();
    // Each test calls equals on the listed class name with name as the argument, so a null name
    // needs no separate guard. Tests run top to bottom and the first match wins. Every listed name
    // is distinct, so at most one test can succeed. Order only decides how many comparisons a
    // given fragment costs before it is found.
    if (TracksListFragment.class.getName().equals(name)) {
      // The cast cannot fail here, because the target's runtime class carries the same name as
      // TracksListFragment. The matched Builder's static method does all the per-type work. This
      // method only chooses which one to call.
      TracksListFragmentBuilder.injectArguments((TracksListFragment) target);
      // Returning right after injection stops the remaining string comparisons. Without it the
      // result would be the same, since no later name can equal this one, but every remaining
      // entry would still be compared.
      return;
    }
    if (FreePlayWhyItWorksFragment.class.getName().equals(name)) {
      // The cast type must fit the parameter of the Builder's injectArguments. Pairing a class
      // with another type's Builder would therefore be rejected at compile time. Testing one
      // class's name but casting to a different class would still compile, so the name test and
      // the cast must name the same class.
      FreePlayWhyItWorksFragmentBuilder.injectArguments((FreePlayWhyItWorksFragment) target);
      return;
    }
    if (MeditationListenFragment.class.getName().equals(name)) {
      MeditationListenFragmentBuilder.injectArguments((MeditationListenFragment) target);
      return;
    }
    // MessageDialogCloseIconFragment and MessageDialogFragment, tested much further down, are
    // separate entries. A close-icon dialog is matched only by its own full name, whatever the
    // type relation between the two classes.
    if (MessageDialogCloseIconFragment.class.getName().equals(name)) {
      MessageDialogCloseIconFragmentBuilder.injectArguments((MessageDialogCloseIconFragment) target);
      return;
    }
    if (QuizMultiFragment.class.getName().equals(name)) {
      QuizMultiFragmentBuilder.injectArguments((QuizMultiFragment) target);
      return;
    }
    if (ListParallaxFragment.class.getName().equals(name)) {
      ListParallaxFragmentBuilder.injectArguments((ListParallaxFragment) target);
      return;
    }
    // Classes named as dialogs, like StatsActionsMedalDialog, take the same path as fragments. The
    // method relies only on the class name and the paired Builder, not on any shared base type.
    if (StatsActionsMedalDialog.class.getName().equals(name)) {
      StatsActionsMedalDialogBuilder.injectArguments((StatsActionsMedalDialog) target);
      return;
    }
    if (DialogTermsFragment.class.getName().equals(name)) {
      DialogTermsFragmentBuilder.injectArguments((DialogTermsFragment) target);
      return;
    }
    if (ReporterTargetFragment.class.getName().equals(name)) {
      ReporterTargetFragmentBuilder.injectArguments((ReporterTargetFragment) target);
      return;
    }
    if (StrengthAssessmentResultFragment.class.getName().equals(name)) {
      StrengthAssessmentResultFragmentBuilder.injectArguments((StrengthAssessmentResultFragment) target);
      return;
    }
    // The Poll results, answers and main fragments sit at unrelated places in the chain. Their
    // position carries no meaning, because only the exact name decides which branch runs.
    if (PollResultsFragment.class.getName().equals(name)) {
      PollResultsFragmentBuilder.injectArguments((PollResultsFragment) target);
      return;
    }
    if (KindnessChainSendFragment.class.getName().equals(name)) {
      KindnessChainSendFragmentBuilder.injectArguments((KindnessChainSendFragment) target);
      return;
    }
    if (PosterPollCompletedFragment.class.getName().equals(name)) {
      PosterPollCompletedFragmentBuilder.injectArguments((PosterPollCompletedFragment) target);
      return;
    }
    // DialogTermsIntroFragment and DialogTermsFragment share a package and a name prefix. equals
    // compares whole strings, so neither name ever matches the other.
    if (DialogTermsIntroFragment.class.getName().equals(name)) {
      DialogTermsIntroFragmentBuilder.injectArguments((DialogTermsIntroFragment) target);
      return;
    }
    if (StatsActionsDetailDialog.class.getName().equals(name)) {
      StatsActionsDetailDialogBuilder.injectArguments((StatsActionsDetailDialog) target);
      return;
    }
    if (KindnessChainReviewFragment.class.getName().equals(name)) {
      KindnessChainReviewFragmentBuilder.injectArguments((KindnessChainReviewFragment) target);
      return;
    }
    if (QuizSingleFragment.class.getName().equals(name)) {
      QuizSingleFragmentBuilder.injectArguments((QuizSingleFragment) target);
      return;
    }
    if (StatsActionsLevelUpDialog.class.getName().equals(name)) {
      StatsActionsLevelUpDialogBuilder.injectArguments((StatsActionsLevelUpDialog) target);
      return;
    }
    if (ReporterImageFragment.class.getName().equals(name)) {
      ReporterImageFragmentBuilder.injectArguments((ReporterImageFragment) target);
      return;
    }
    // The chain is linear, so an entry near the bottom is reached only after every earlier
    // comparison has failed. For a long list, the cost per call grows with the entry's position.
    if (DailyNewsDetailFragment.class.getName().equals(name)) {
      DailyNewsDetailFragmentBuilder.injectArguments((DailyNewsDetailFragment) target);
      return;
    }
    if (DialogTimeFragment.class.getName().equals(name)) {
      DialogTimeFragmentBuilder.injectArguments((DialogTimeFragment) target);
      return;
    }
    if (ReporterTipsFragment.class.getName().equals(name)) {
      ReporterTipsFragmentBuilder.injectArguments((ReporterTipsFragment) target);
      return;
    }
    if (CommunityPostsFragment.class.getName().equals(name)) {
      CommunityPostsFragmentBuilder.injectArguments((CommunityPostsFragment) target);
      return;
    }
    // Worked trace for a DialogDateFragment target. Its name,
    // com.zenvilor.labs.view.fragments.date.DialogDateFragment, fails the 23 tests above. It
    // matches here, and the return below skips every test after it.
    if (DialogDateFragment.class.getName().equals(name)) {
      DialogDateFragmentBuilder.injectArguments((DialogDateFragment) target);
      return;
    }
    if (QuizAnswersFragment.class.getName().equals(name)) {
      QuizAnswersFragmentBuilder.injectArguments((QuizAnswersFragment) target);
      return;
    }
    if (ReporterSubmitCommunityFragment.class.getName().equals(name)) {
      ReporterSubmitCommunityFragmentBuilder.injectArguments((ReporterSubmitCommunityFragment) target);
      return;
    }
    // StatsHcpHappinessDialog and StatsHappinessDialog come from the same package and differ only
    // inside the simple name. Each is accepted only by its own test.
    if (StatsHcpHappinessDialog.class.getName().equals(name)) {
      StatsHcpHappinessDialogBuilder.injectArguments((StatsHcpHappinessDialog) target);
      return;
    }
    if (DialogTextFragment.class.getName().equals(name)) {
      DialogTextFragmentBuilder.injectArguments((DialogTextFragment) target);
      return;
    }
    // The package part is part of the match, so a class with the same simple name in another
    // package would not be accepted here. Only the fully qualified name equal to the target's
    // counts.
    if (HogGameFragment.class.getName().equals(name)) {
      HogGameFragmentBuilder.injectArguments((HogGameFragment) target);
      return;
    }
    if (KindnessChainMessageFragment.class.getName().equals(name)) {
      KindnessChainMessageFragmentBuilder.injectArguments((KindnessChainMessageFragment) target);
      return;
    }
    if (DialogTrackIntroFragment.class.getName().equals(name)) {
      DialogTrackIntroFragmentBuilder.injectArguments((DialogTrackIntroFragment) target);
      return;
    }
    if (TracksCreatorFragment.class.getName().equals(name)) {
      TracksCreatorFragmentBuilder.injectArguments((TracksCreatorFragment) target);
      return;
    }
    if (DialogTrackEndFragment.class.getName().equals(name)) {
      DialogTrackEndFragmentBuilder.injectArguments((DialogTrackEndFragment) target);
      return;
    }
    if (CompassFragment.class.getName().equals(name)) {
      CompassFragmentBuilder.injectArguments((CompassFragment) target);
      return;
    }
    if (ProfilePersonalFragment.class.getName().equals(name)) {
      ProfilePersonalFragmentBuilder.injectArguments((ProfilePersonalFragment) target);
      return;
    }
    if (WorkAssessmentExplanationFragment.class.getName().equals(name)) {
      WorkAssessmentExplanationFragmentBuilder.injectArguments((WorkAssessmentExplanationFragment) target);
      return;
    }
    if (StrengthAssessmentQuizFragment.class.getName().equals(name)) {
      StrengthAssessmentQuizFragmentBuilder.injectArguments((StrengthAssessmentQuizFragment) target);
      return;
    }
    if (ProfileOtherFragment.class.getName().equals(name)) {
      ProfileOtherFragmentBuilder.injectArguments((ProfileOtherFragment) target);
      return;
    }
    if (QuizResultsFragment.class.getName().equals(name)) {
      QuizResultsFragmentBuilder.injectArguments((QuizResultsFragment) target);
      return;
    }
    if (ProfileCommunityFragment.class.getName().equals(name)) {
      ProfileCommunityFragmentBuilder.injectArguments((ProfileCommunityFragment) target);
      return;
    }
    if (PollAnswersFragment.class.getName().equals(name)) {
      PollAnswersFragmentBuilder.injectArguments((PollAnswersFragment) target);
      return;
    }
    if (PosterActivityCompletedFragment.class.getName().equals(name)) {
      PosterActivityCompletedFragmentBuilder.injectArguments((PosterActivityCompletedFragment) target);
      return;
    }
    // CommunityFragment and CommunityPostsFragment live in different packages. Their full names
    // differ in both the package and the simple name, and each needs its own entry.
    if (CommunityFragment.class.getName().equals(name)) {
      CommunityFragmentBuilder.injectArguments((CommunityFragment) target);
      return;
    }
    if (DialogInterimFragment.class.getName().equals(name)) {
      DialogInterimFragmentBuilder.injectArguments((DialogInterimFragment) target);
      return;
    }
    if (DialogSingleFragment.class.getName().equals(name)) {
      DialogSingleFragmentBuilder.injectArguments((DialogSingleFragment) target);
      return;
    }
    // A fragment type left out of this chain raises no error. It simply receives no injection, so
    // a missing entry shows up only as unset arguments on that fragment.
    if (TracksDetailFragment.class.getName().equals(name)) {
      TracksDetailFragmentBuilder.injectArguments((TracksDetailFragment) target);
      return;
    }
    if (PosterQuizCompletedFragment.class.getName().equals(name)) {
      PosterQuizCompletedFragmentBuilder.injectArguments((PosterQuizCompletedFragment) target);
      return;
    }
    if (TracksSubcategoryFragment.class.getName().equals(name)) {
      TracksSubcategoryFragmentBuilder.injectArguments((TracksSubcategoryFragment) target);
      return;
    }
    if (DialogIntroFragment.class.getName().equals(name)) {
      DialogIntroFragmentBuilder.injectArguments((DialogIntroFragment) target);
      return;
    }
    if (PollFragment.class.getName().equals(name)) {
      PollFragmentBuilder.injectArguments((PollFragment) target);
      return;
    }
    if (ReporterFragment.class.getName().equals(name)) {
      ReporterFragmentBuilder.injectArguments((ReporterFragment) target);
      return;
    }
    if (StatsHappinessDialog.class.getName().equals(name)) {
      StatsHappinessDialogBuilder.injectArguments((StatsHappinessDialog) target);
      return;
    }
    if (QuizGameFragment.class.getName().equals(name)) {
      QuizGameFragmentBuilder.injectArguments((QuizGameFragment) target);
      return;
    }
    // MessageDialogFragment is tested only after its close-icon variant near the top. Because
    // names are compared exactly, swapping the two positions would not change which Builder runs
    // for either class.
    if (MessageDialogFragment.class.getName().equals(name)) {
      MessageDialogFragmentBuilder.injectArguments((MessageDialogFragment) target);
      return;
    }
    if (KindnessChainDesignFragment.class.getName().equals(name)) {
      KindnessChainDesignFragmentBuilder.injectArguments((KindnessChainDesignFragment) target);
      return;
    }
    if (DialogMultiFragment.class.getName().equals(name)) {
      DialogMultiFragmentBuilder.injectArguments((DialogMultiFragment) target);
      return;
    }
    // This last entry has no return after injection, because the method ends after this block
    // either way. Any test appended after it should follow the earlier pattern and return after
    // injecting. Otherwise this branch would continue into the new comparison for nothing.
    if (QuizWelcomeFragment.class.getName().equals(name)) {
      // Reached only when the target's name equals QuizWelcomeFragment's. In every unmatched case
      // control leaves the method with the target untouched and no signal to the caller.
      QuizWelcomeFragmentBuilder.injectArguments((QuizWelcomeFragment) target);
    }
  }
}
