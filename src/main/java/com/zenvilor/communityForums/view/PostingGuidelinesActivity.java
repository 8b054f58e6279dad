/*
 * A static screen that shows the guidelines layout under a toolbar with a back arrow. It holds no
 * state, and nothing in it depends on its caller.
 */
package com.zenvilor.communityForums.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.databinding.ActivityPostingGuidelinesBinding;
import com.zenvilor.util.A11YUtil;

/** The community's posting guidelines, opened from a forum's header. */
public class PostingGuidelinesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPostingGuidelinesBinding binding = ActivityPostingGuidelinesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar is used as a plain view rather than as the action bar, so its title and
        // navigation are set on it directly; the arrow only finishes this activity.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.community_forums_guidelines_title);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        toolbar.setNavigationOnClickListener(v -> finish());
        // Lets screen readers announce the header text as a heading.
        A11YUtil.markAsHeading(binding.headerTextView);
    }
}
