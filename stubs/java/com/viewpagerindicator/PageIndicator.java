// Stands in for ViewPagerIndicator's PageIndicator (served only as an old apklib): a view that
// follows a ViewPager's pages.
package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);
}
