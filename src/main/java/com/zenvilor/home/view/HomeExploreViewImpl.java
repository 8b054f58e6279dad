/*
 * Home-screen card that opens the tracks list. It is marked as a button for accessibility services
 * and is shown or hidden according to the user's hideExploreTracks setting. A click on its root
 * container starts TracksActivity in list mode for a result, after a short delay.
 */
package com.zenvilor.home.view;

import android.content.Context;

import butterknife.OnClick;

import com.zenvilor.happifyinc.R;
import com.zenvilor.home.presenter.HomeExplorePresenter;
import com.zenvilor.tracks.view.TracksActivity;
import com.zenvilor.user.model.User;
import com.zenvilor.util.A11YUtil;

public class HomeExploreViewImpl extends Hilt_HomeExploreViewImpl<HomeExploreView, HomeExplorePresenter> implements HomeExploreView {

    public HomeExploreViewImpl (Context context) {
        super(context);
        A11YUtil.markAsButton(this);
    }

    @Override
    protected int getLayoutRes () {
        return R.layout.home_explore_view;
    }

    @Override
    protected void injectDependencies () {

    }

    @Override
    public void onUserLoaded (User user) {
        // A null setting counts as false, so the card is shown unless the user explicitly has
        // tracks hidden.
        if (user.hideExploreTracks() != null && user.hideExploreTracks()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    @SuppressWarnings("unused")
    @OnClick (R.id.home_explore_root_container)
    public void onSeeTracksClick () {
        // The 250 ms delay lets the click feedback appear before the activity starts. The result
        // returns under TracksActivity.REQUEST_CODE.
        postDelayed(() -> getActivity().startActivityForResult(TracksActivity.newIntent(
                getContext(), TracksActivity.Mode.LIST), TracksActivity.REQUEST_CODE), 250);
    }
}
