/*
 * Shows the chain's map and a line of totals: it hosts a MapView whose lifecycle it forwards by
 * hand, sets up the host's toolbar and hides the bottom bar. Presenter callbacks start or stop the
 * progress indicator, show a connection error, or fill in the miles and people counts.
 */
package com.zenvilor.kindnesschain.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.MapView;
import com.zenvilor.common.BottomBarProvider;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.kindnesschain.model.Stats;
import com.zenvilor.kindnesschain.presenter.KindnessChainMapPresenter;
import com.squareup.phrase.Phrase;

/** The chain's map, opened from the welcome screen, with the miles the cards travelled so far. */
public class KindnessChainMapFragment
        extends Hilt_KindnessChainMapFragment<KindnessChainMapView, KindnessChainMapPresenter>
        implements KindnessChainMapView {

    private MapView mapView;
    private TextView statsTextView;
    private ProgressIndicator progressIndicator;

    @Override
    protected int getLayoutRes() {
        return R.layout.kindness_chain_map_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mapView = view.findViewById(R.id.kindness_chain_map_mapview);
        statsTextView = view.findViewById(R.id.kindness_chain_map_stats_textview);
        super.onViewCreated(view, savedInstanceState);
        // The host activity must implement ToolbarProvider, BottomBarProvider and
        // ProgressIndicatorProvider, or these casts throw ClassCastException.
        Toolbar toolbar = ((ToolbarProvider) getActivity()).getToolbar();
        toolbar.setTitle(R.string.kindness_chain_map_title);
        // Drops any menu items already on the shared toolbar.
        toolbar.getMenu().clear();
        toolbar.setNavigationOnClickListener(v -> getParentFragmentManager().popBackStack());
        ((BottomBarProvider) getActivity()).getBottomBar().setVisibility(View.GONE);
        progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();
        // MapView needs lifecycle calls forwarded to it; onCreate gets the saved state here, and
        // onResume, onPause and onDestroyView below pass on theirs.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Destroyed with the view, since the MapView belongs to the view hierarchy.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onProgress() {
        progressIndicator.start();
    }

    @Override
    public void onError(Throwable error) {
        progressIndicator.stop(true);
        new HYMessageHandler().showMessage(getActivity(),
                getString(R.string.all_connection_error_title),
                getString(R.string.all_connection_error_message),
                null, null);
    }

    @Override
    public void onStatsLoaded(Stats stats) {
        // Phrase replaces the {miles} and {people} keys in the template; with 120 miles and 8
        // people, those two numbers appear in the text.
        progressIndicator.stop();
        statsTextView.setText(Phrase.from(requireContext(), R.string.kindness_chain_map_stats)
                .put("miles", stats.miles())
                .put("people", stats.people())
                .format());
    }
}
