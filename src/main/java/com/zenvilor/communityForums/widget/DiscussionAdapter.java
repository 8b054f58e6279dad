/*
 * Feeds a RecyclerView with discussion items, one DiscussionItemCell per row, from a list kept
 * newest first. The host installs listeners and the discussion type through setters, and
 * onBindViewHolder hands all of them to the holder on each bind, so a listener set later reaches
 * rows as they are rebound. Later updates look up a row by idDiscussion, replace or mark that item
 * and notify only its position, while setListData swaps the whole list and redraws everything.
 */
package com.zenvilor.communityForums.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvilor.communityForums.fragment.ListParallaxFragment;
import com.zenvilor.communityForums.models.AddCommentToComment;
import com.zenvilor.communityForums.models.AddCommentToDIscussion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DiscussionAdapter extends RecyclerView.Adapter<DiscussionViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setListData; afterwards it is the very list
     * the caller passed in, so removals and replacements here also change the caller's list.
     */
    private List<DiscussionItem> listData = new ArrayList<>();

    private OnAuthorClickListener authorListener;
    private OnLikedItemListener likedItemListener;
    private AddCommentListener commentListener;
    private OpenBottomSheetListener openBottomSheetListener;
    private ListParallaxFragment.OnLikedComment likedCommentListener;

    private ListParallaxFragment.TypeDiscussions typeDiscussions;

    public void setListData(final List<DiscussionItem> comments) {
        listData = sortList(comments);
        notifyDataSetChanged();
    }

    // Newest first
    private List<DiscussionItem> sortList(final List<DiscussionItem> comments) {
        // Comparing o2 against o1 reverses natural order, so the latest createdAt ends at index 0;
        // compareTo is called on each item's createdAt, so every item needs a non-null value. The
        // caller's list is reordered in place.
        Collections.sort(comments, (o1, o2) -> o2.createdAt().compareTo(o1.createdAt()));
        return comments;
    }

    public void setTypeDiscussions(final ListParallaxFragment.TypeDiscussions typeDiscussions) {
        this.typeDiscussions = typeDiscussions;
    }

    public void setAuthorListener(final OnAuthorClickListener authorListener) {
        this.authorListener = authorListener;
    }

    public void setLikedItemListener(final OnLikedItemListener likedItemListener) {
        this.likedItemListener = likedItemListener;
    }

    public void setCommentListener(final AddCommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setOpenBottomSheetListener(final OpenBottomSheetListener openBottomSheetListener) {
        this.openBottomSheetListener = openBottomSheetListener;
    }

    public void setLikedCommentListener(final ListParallaxFragment.OnLikedComment likedCommentListener) {
        this.likedCommentListener = likedCommentListener;
    }

    public interface OnAuthorClickListener {
        void onAuthorClick(final String creatorId);
    }

    public interface OnLikedItemListener {
        void likedItem(final int position, final boolean liked);
    }

    public interface AddCommentListener {
        void addComment(final AddCommentToDIscussion addCommentToDIscussion, final String message, final AddCommentToComment toComment,
                        final boolean add);
    }

    public interface OpenBottomSheetListener {
        void openDialog(final boolean canShowEditFunction, final boolean canShowRemoveFunction, final boolean canShowProfileFunction,
                        final int id, final int numComments, final String message, final String creatorId);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public DiscussionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same cell type, built in code from the parent's context, so the view
        // type argument is not consulted.
        final DiscussionItemCell view = new DiscussionItemCell(viewGroup.getContext());
        return new DiscussionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DiscussionViewHolder viewHolder, int position) {
        final DiscussionItem item = listData.get(position);
        // Holders are recycled across positions, so the listeners and type are reassigned on every
        // bind and before the holder binds the item, letting that bind use them.
        viewHolder.setAuthorClickListener(authorListener);
        viewHolder.setLikedItemListener(likedItemListener);
        viewHolder.setCommentListener(commentListener);
        viewHolder.setOpenBottomSheetListener(openBottomSheetListener);
        viewHolder.setLikedCommentListener(likedCommentListener);
        viewHolder.setTypeDiscussions(typeDiscussions);
        viewHolder.onBindViewHolder(item, position);
    }

    public void releaseItem(final RecyclerView.ViewHolder holder) {
        if (holder instanceof DiscussionViewHolder) {
            ((DiscussionViewHolder) holder).releaseViews();
        }
    }

    /**
     * Decrements the matching discussion's comment count unless removeParentDiscussionComment is
     * true, in which case the row is only refreshed. Example: removeComment(7, false) calls
     * updateCell(7, true, -1), turning 3 comments on discussion 7 into 2.
     */
    public void removeComment(final int idDiscussion, final boolean removeParentDiscussionComment) {
        updateCell(idDiscussion, !removeParentDiscussionComment, -1);
    }

    public void updateComments(final int idDiscussion, final boolean needUpdate) {
        updateCell(idDiscussion, needUpdate, 1);
    }

    // Adjusts the comment count of the matching discussion by number (when needUpdate) and refreshes its cell
    private void updateCell(final int idDiscussion, final boolean needUpdate, final int number) {
        // The flag is recomputed before the item is checked, so the last index is still examined:
        // with three items, index 2 sets update false yet its item is compared before the loop
        // ends. A match stops at the first item with that id; with no match nothing changes and
        // nothing is notified.
        boolean update = listData != null && listData.size() > 0;
        int index = 0;
        while (update) {
            update = index < listData.size() - 1;
            final DiscussionItem model = listData.get(index);
            if (model.idDiscussion() == idDiscussion) {
                if (needUpdate) {
                    // Items are immutable, so the changed count goes into a copy that replaces the
                    // old item at the same index, keeping the position that notifyItemChanged
                    // reports valid.
                    final DiscussionItem newModel = listData.get(index).toBuilder()
                            .numComments(listData.get(index).numComments() + number)
                            .build();
                    listData.remove(index);
                    listData.add(index, newModel);
                }
                // Runs whether or not the count changed, on the item now at this index, before the
                // row is notified.
                listData.get(index).setNeedUpdate(true);
                notifyItemChanged(index);
                update = false;
            }
            index = index + 1;
        }
    }

    /**
     * Removes only the first item with the given id; setting i to the list size ends the loop, so
     * the notified position is the one removed. An unknown id changes nothing.
     */
    public void removeDiscussion(final int idDiscussion) {
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).idDiscussion() == idDiscussion) {
                listData.remove(i);
                notifyItemRemoved(i);
                i = listData.size();
            }
        }
    }

    /**
     * Same search as updateCell but no count changes: it marks the first item with the id and
     * refreshes its row.
     */
    public void updateLikedComment(final int idDiscussion) {
        boolean update = listData != null && listData.size() > 0;
        int index = 0;
        while (update) {
            update = index < listData.size() - 1;
            final DiscussionItem model = listData.get(index);
            if (model.idDiscussion() == idDiscussion) {
                listData.get(index).setNeedUpdate(true);
                notifyItemChanged(index);
                update = false;
            }
            index = index + 1;
        }
    }
}
