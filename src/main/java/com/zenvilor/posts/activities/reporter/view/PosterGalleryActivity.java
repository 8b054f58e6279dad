/*
 * Shows a four-column grid of gallery images and hands the one the user picks back to the caller
 * as an activity result. onCreate links the adapter, item provider and delegate manager, then
 * optionally tints the toolbar and status bar from a skill id extra. Last, it asks the presenter
 * for the list, which answers through completeLoaded or onError. A tap on an item finishes with
 * RESULT_OK and three extras. The back arrow, or dismissing the error message, finishes with
 * RESULT_CANCELED and no data.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alapshin.genericrecyclerview.DefaultItemProvider;
import com.alapshin.genericrecyclerview.ItemProvider;
import com.alapshin.genericrecyclerview.ViewHolderDelegateManager;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.happifyinc.utils.HYUtils;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.posts.activities.reporter.model.GalleryItem;
import com.zenvilor.posts.activities.reporter.presenter.GalleryPresenter;
import com.zenvilor.posts.activities.reporter.widget.GalleryAdapter;
import com.zenvilor.posts.activities.reporter.widget.GalleryItemDelegate;
import com.zenvilor.posts.activities.reporter.widget.GalleryItemView;
import com.zenvilor.posts.activities.reporter.widget.GalleryItemViewHolder;
import com.zenvilor.util.SkillUtil;

import java.util.List;

public class PosterGalleryActivity extends Hilt_PosterGalleryActivity<ZenvilorGalleryView, GalleryPresenter>
		implements ZenvilorGalleryView {

	/**
	 * The adapter, provider and delegate manager are created empty here and only wired to each
	 * other in onCreate.
	 */
	private GalleryAdapter adapter = new GalleryAdapter();

	private ItemProvider<GalleryItem> itemProvider = new DefaultItemProvider<>();

	private ViewHolderDelegateManager<GalleryItem, GalleryItemViewHolder> delegateManager
			= new ViewHolderDelegateManager<>();

	@BindView(R.id.gallery_recycler_view)
	RecyclerView galleryRecycler;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	/**
	 * SKILL_ID is the only key read from the incoming Intent. The other three keys name extras in
	 * the result Intent built by the selection listener.
	 */
	public static final String	SKILL_ID			= "skillId";
	public static final String  GALLERY_URL			= "galleryUrl";
	public static final String  GALLERY_ID			= "galleryId";
	public static final String  GALLERY_DESCRIPTION	= "galleryDescription";

	/**
	 * Builds the result the caller reads: the url of the item's medium, its gallery id and its
	 * description. It then closes with RESULT_OK.
	 */
	private GalleryItemView.OnSelectImageListener listener = (galleryItem) -> {
		Intent intent = new Intent();
		intent.putExtra(GALLERY_URL, galleryItem.medium().url());
		intent.putExtra(GALLERY_ID, galleryItem.galleryId());
		intent.putExtra(GALLERY_DESCRIPTION, galleryItem.description());
		close(Activity.RESULT_OK, intent);
	};

	@Override
	protected int getLayoutRes() {
		return R.layout.poster_activity_zenvilor_gallery;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The title shows the loading text until completeLoaded replaces it with the gallery
		// title.
		toolbar.setTitle(getString(R.string.poster_loading));
		toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
		toolbar.setNavigationOnClickListener((view) -> close(Activity.RESULT_CANCELED));

		// The provider and adapter hold references to each other, so items later given to the
		// provider reach the adapter and the grid.
		itemProvider.setAdapter(adapter);
		adapter.setItemProvider(itemProvider);
		adapter.setListener(listener);
		adapter.setViewHolderDelegateManager(delegateManager);

		delegateManager.addDelegate(new GalleryItemDelegate());
		galleryRecycler.setAdapter(adapter);
		galleryRecycler.setLayoutManager(new GridLayoutManager(this, 4));

		// Tinting happens only when the Intent carries a skill id and a support action bar exists;
		// otherwise the toolbar keeps its layout colors. The same string is converted with
		// SkillId.valueOf twice, once for the toolbar colour resource and once for the status bar
		// colour int.
		if (getIntent() != null && getIntent().getStringExtra(SKILL_ID) != null && getSupportActionBar() != null) {
			String skillIdString = getIntent().getStringExtra(SKILL_ID);
			toolbar.setBackgroundColor(ContextCompat.getColor(this,
					SkillUtil.colorResBySkillId(SkillId.valueOf(skillIdString))));
			HYUtils.changeStatusBarColor(this,
					SkillUtil.colorIntBySkillId(this, SkillId.valueOf(skillIdString)));
		}
		// The list is requested only after the recycler and adapter are set up, so a result
		// delivered later finds them ready.
		getPresenter().getGalleryList();
	}

	@Override
	public void completeLoaded(List<GalleryItem> items) {
		// Swapping the title here is what ends the loading state; setItems then pushes the list
		// through the provider to the adapter.
		toolbar.setTitle(getString(R.string.poster_gallery));
		itemProvider.setItems(items);
	}

	@Override
	public void onError(Throwable throwable) {
		LogUtil.e(throwable);
		// The error is logged first, then a generic error message is shown whose action closes the
		// screen as cancelled.
		new HYMessageHandler().showErrorSomethingWentWrong(this, (view) -> close(RESULT_CANCELED));
	}

	private void close(int resultCode) {
		close(resultCode, null);
	}

	/**
	 * With null data the result is set without an Intent. Finishing is followed by
	 * overridePendingTransition so the slide-right animations replace the default exit transition.
	 */
	private void close(int resultCode, Intent data) {
		if (data == null) {
			setResult(resultCode);
		} else {
			setResult(resultCode, data);
		}
		finish();
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
	}
}
