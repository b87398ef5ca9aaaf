/*
 * Supplies the main pager's pages in a fixed order: assortment list, code scanner and position
 * search. On tablets the count drops to two, so the search page is never requested. Each getItem
 * call builds a new fragment, and the state adapter keeps or rebuilds them.
 */
package com.evdano.mobile.pos.view.main;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerFragment;
import com.evdano.mobile.pos.view.main.positionSearch.PositionSearchFragment;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private static final int PAGE_COUNT = 2;
    private Context context;
    /**
     * Three titles and three icons, indexed by page position.
     */
    private String[] mTitles = {"Товары", "Сканер", "Поиск"};
    private int[] mIcons = {R.drawable.ic_menu_camera,R.drawable.ic_menu_gallery,R.drawable.ic_menu_manage};
    private boolean mTablet = false;

    public ViewPagerAdapter(FragmentManager fm, Context context, boolean isTablet) {
        super(fm);
        this.context = context;
        this.mTablet = isTablet;
    }

    @Override
    public int getCount() {
        // A tablet gets 2 + 0 = 2 pages and a phone gets 2 + 1 = 3.
        return PAGE_COUNT + (mTablet ? 0 : 1);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new AssortmentFragment();

            case 1:
                return new CodeScannerFragment();

            case 2:
                return new PositionSearchFragment();

            default:
                // Reached only for positions outside 0 to 2, which getCount never allows.
                return null;
        }
    }
}
