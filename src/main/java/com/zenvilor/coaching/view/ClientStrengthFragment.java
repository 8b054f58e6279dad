/*
 * Shows a client's strengths as a list under a header, or an empty message when there are none.
 * onCreate asks the presenter for the strengths of userId. onViewCreated attaches the adapter, and
 * the presenter delivers the result through onStrengthsLoaded. The toolbar comes from the host
 * activity, which must implement ToolbarProvider.
 */
package com.zenvilor.coaching.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvilor.coaching.presenter.ClientStrengthPresenter;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.happifyinc.R;
import com.zenvilor.strengthassessment.widget.StrengthAdapter;
import com.zenvilor.strengthassessment.widget.StrengthItem;

import java.util.List;

public class ClientStrengthFragment extends Hilt_ClientStrengthFragment implements ClientStrengthView {

  Toolbar toolbar;

  @BindView(R.id.coach_client_strength_empty)
  TextView emptyMessage;

  @BindView(R.id.coach_client_strength_header)
  TextView headerTextView;

  @BindView(R.id.coach_client_strength_recyclerview)
  RecyclerView strengthRecyclerView;

  @BindView(R.id.coach_client_strength_header_container)
  ViewGroup headerContainer;

  StrengthAdapter strengthAdapter = new StrengthAdapter();

  /**
   * Must be set before onCreate, which passes it straight to the presenter.
   */
  int userId;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final ClientStrengthPresenter presenter = (ClientStrengthPresenter) getPresenter();
    // The request starts before the view exists. onStrengthsLoaded uses the bound views, so
    // results must arrive only once onViewCreated has run.
    presenter.getStrengths(userId);
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
  ) {
    final ToolbarProvider toolbarProvider = (ToolbarProvider) getLifecycleActivity();
    toolbar = toolbarProvider.getToolbar();
    toolbar.setTitle(R.string.coach_client_strengths_title);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    strengthRecyclerView.setAdapter(strengthAdapter);
    strengthRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.coach_client_strength_fragment;
  }

  @Override
  public void onStrengthsLoaded(List<StrengthItem> strengths) {
    strengthAdapter.submitList(strengths);

    // An empty list shows only the message. Otherwise the header and the list are shown and the
    // message is hidden.
    if (strengths.isEmpty()) {
      emptyMessage.setVisibility(View.VISIBLE);
      headerContainer.setVisibility(View.GONE);
      strengthRecyclerView.setVisibility(View.GONE);
    } else {
      emptyMessage.setVisibility(View.GONE);
      headerContainer.setVisibility(View.VISIBLE);
      strengthRecyclerView.setVisibility(View.VISIBLE);
    }
  }
}
