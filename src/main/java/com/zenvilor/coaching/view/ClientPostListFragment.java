/*
 * Lists a client's posts and handles taps on a post, its comment button and its like button.
 * onCreate links the adapter, item provider and delegate manager, installs the listeners and hands
 * userId to the presenter. The presenter then answers through onProgress, onPostsLoaded and
 * onError. The toolbar and progress indicator come from the host activity. A like shows at once
 * because the row is replaced with a toggled copy while the presenter sends the change.
 */
package com.zenvilor.coaching.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alapshin.genericrecyclerview.DefaultItemProvider;
import com.alapshin.genericrecyclerview.ViewHolderDelegateManager;
import com.zenvilor.coaching.presenter.ClientPostListPresenter;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.navigation.HYAddComment;
import com.zenvilor.posts.completed.view.PosterActivityCompleted;
import com.zenvilor.user.widget.PostAdapter;
import com.zenvilor.user.widget.PostItem;
import com.zenvilor.user.widget.PostViewHolder;
import com.zenvilor.user.widget.PostViewHolderDelegate;

import java.util.List;

public class ClientPostListFragment extends Hilt_ClientPostListFragment implements ClientPostListView {

  PostAdapter postsAdapter = new PostAdapter();

  DefaultItemProvider<PostItem> itemProvider = new DefaultItemProvider<>();

  ViewHolderDelegateManager<PostItem, PostViewHolder> viewHolderManager =
      new ViewHolderDelegateManager<>();

  ProgressIndicator progressIndicator;

  Toolbar toolbar;

  @BindView(R.id.coach_client_post_list_recyclerview)
  RecyclerView postsRecyclerView;

  LinearLayoutManager layoutManager;

  /**
   * Must hold the client's id before onCreate runs, because onCreate passes it to the presenter.
   */
  int userId;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    itemProvider.setAdapter(postsAdapter);
    postsAdapter.setItemProvider(itemProvider);
    postsAdapter.setViewHolderDelegateManager(viewHolderManager);
    viewHolderManager.addDelegate(new PostViewHolderDelegate());

    setupAdapterListeners();

    final ClientPostListPresenter presenter = (ClientPostListPresenter) getPresenter();
    presenter.setUser(userId);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    final ToolbarProvider toolbarProvider = (ToolbarProvider) getLifecycleActivity();
    toolbar = toolbarProvider.getToolbar();
    toolbar.setTitle(R.string.coach_client_post_list_title);
    toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
    // Back pops this screen off the fragment back stack.
    toolbar.setNavigationOnClickListener(v -> getFragmentManager().popBackStack());

    final ProgressIndicatorProvider progressIndicatorProvider =
        (ProgressIndicatorProvider) getLifecycleActivity();
    progressIndicator = progressIndicatorProvider.getProgressIndicator();

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    postsRecyclerView.setAdapter(postsAdapter);
    layoutManager = new LinearLayoutManager(getContext());
    postsRecyclerView.setLayoutManager(layoutManager);

    // Turns off change animations, so a row replaced after a like updates in place without a
    // cross-fade. The cast assumes the list's item animator is a SimpleItemAnimator.
    final SimpleItemAnimator itemAnimator =
        (SimpleItemAnimator) postsRecyclerView.getItemAnimator();
    itemAnimator.setSupportsChangeAnimations(false);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.coach_client_post_list_fragment;
  }

  @Override
  public void onError(Throwable t) {
    progressIndicator.stop(true);
  }

  @Override
  public void onProgress() {
    progressIndicator.start();
  }

  @Override
  public void onPostsLoaded(List<PostItem> posts) {
    progressIndicator.stop();
    // Replaces the whole list with the loaded posts.
    itemProvider.setItems(posts);
  }

  void setupAdapterListeners() {
    postsAdapter.setOnItemClickListener((position, item) -> {
      LogUtil.d("setOnItemClickListener");
      // Opens the completed-post screen, passing the post id under the key activityStatusId.
      final Intent postIntent = new Intent(getContext(), PosterActivityCompleted.class);
      postIntent.putExtra("activityStatusId", item.id());
      getContext().startActivity(postIntent);
    });

    postsAdapter.setOnLikeClickListener((position, item) -> {
      LogUtil.d("setOnLikeClickListener");
    });

    postsAdapter.setOnCommentClickListener((position, item) -> {
      LogUtil.d("setOnCommentClickListener");
      // Opens the comment screen for this post, passing its id under EXTRA_POST_ID.
      final Intent intent = new Intent(getContext(), HYAddComment.class);
      intent.putExtra("EXTRA_POST_ID", item.id());
      getContext().startActivity(intent);
    });

    postsAdapter.setOnLikeClickListener((position, item) -> {
          // Example: an unliked post with 4 likes sends likePost and becomes liked with 5. A liked
          // post with 5 likes sends dislikePost and becomes unliked with 4.
          int likeCountChange = -1;
          if (!item.liked()) {
            likeCountChange = 1;
            ((ClientPostListPresenter) getPresenter()).likePost(item.id());
          } else {
            ((ClientPostListPresenter) getPresenter()).dislikePost(item.id());
          }

          // The row is replaced at the same position with a rebuilt copy. The new count comes from
          // the row's own value, not from the server.
          itemProvider.setItem(position, item.toBuilder()
              .liked(!item.liked())
              .likeCount(item.likeCount() + likeCountChange)
              .build());
        }
    );
  }
}
