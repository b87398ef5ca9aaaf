/*
 * Shows four onboarding pages in a ViewPager, with a dot indicator, a Next button and a close
 * button. The pager's page-change listener keeps mSelection, the indicator, and the Next button's
 * label and action in step with the visible page. On the last page, index 3, Next becomes Finish.
 * Both close and Finish call closeAndProceed through the mListener inherited from BaseFragment.
 */
package com.evdano.mobile.pos.view.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseFragment
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType

class OnboardingFragment : BaseFragment<OnboardingActivityInterface>() {

    private lateinit var mAdapter: OnboardingFragment.OnboardingPagerAdapter
    private lateinit var mPager: ViewPager
    private lateinit var mIndicator: PageIndicatorView
    private lateinit var mBtnNext: Button
    private lateinit var mBtnClose: ImageButton
    /**
     * This is the selected page index, 0 until the pager reports a change. The field outlives the
     * view, so onCreateView feeds it back to the indicator when the view is rebuilt.
     */
    private var mSelection: Int = 0

    override fun getPresenter() = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_onboarding, container, false)
        mBtnClose = view.findViewById(R.id.close)
        mBtnNext = view.findViewById(R.id.onboarding_btn_next)
        mPager= view.findViewById(R.id.viewPager)
        mIndicator= view.findViewById(R.id.pi_indicator)
        // The child fragment manager is used because the pages are nested inside this fragment.
        // context!! throws if the fragment is detached, but onCreateView runs while it is
        // attached.
        mAdapter = OnboardingPagerAdapter(childFragmentManager, context!!)
        mPager.adapter = mAdapter

        // This count is fixed at 4 and must match the adapter's pageCount and the index 3 check in
        // onPageSelected.
        mIndicator.count = 4
        mIndicator.selection = mSelection
        mIndicator.animationType = AnimationType.SCALE

        // This first listener moves one page right. onPageSelected replaces it whenever the page
        // changes.
        mBtnNext.setOnClickListener {
            mPager.arrowScroll(View.FOCUS_RIGHT)
        }
        mBtnClose.setOnClickListener {
            mListener?.closeAndProceed()
        }
        mPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                mSelection = position
                mIndicator.selection = mSelection
                // For example, swiping from page 2 to page 3 relabels the button Finish and makes
                // a tap call closeAndProceed. Swiping back to 2 restores the Next label and the
                // scrolling action.
                if (position == 3) {
                    mBtnNext.setText(R.string.onboarding_btn_finish)
                    mBtnNext.setOnClickListener {
                        mListener?.closeAndProceed()
                    }
                } else {
                    mBtnNext.setText(R.string.onboarding_btn_next)
                    mBtnNext.setOnClickListener {
                        mPager.arrowScroll(View.FOCUS_RIGHT)
                    }
                }
            }

        })
        return view

    }

    /**
     * It builds one OnboardingPage per position from drawable and string resources.
     */
    internal inner class OnboardingPagerAdapter(fm: FragmentManager, private val mContext: Context) : FragmentPagerAdapter(fm) {
        private val pageCount = 4
        /**
         * FragmentPagerAdapter calls this only when it holds no fragment yet for the position.
         */
        override fun getItem(position: Int): Fragment {
            val title: String
            val text: String
            // Any position other than 0, 1 or 2 gets the fourth page's content.
            when (position) {
                0 -> {
                    title = mContext.getString(R.string.onboarding_1_title)
                    text = mContext.getString(R.string.onboarding_1_message)
                    return OnboardingPage.newInstance(R.drawable.onboarding_1, title, text)
                }
                1 -> {
                    title = mContext.getString(R.string.onboarding_2_title)
                    text = mContext.getString(R.string.onboarding_2_message)
                    return OnboardingPage.newInstance(R.drawable.onboarding_2, title, text)
                }
                2 -> {
                    title = mContext.getString(R.string.onboarding_3_title)
                    text = mContext.getString(R.string.onboarding_3_message)
                    return OnboardingPage.newInstance(R.drawable.onboarding_3, title, text)
                }
                else -> {
                    title = mContext.getString(R.string.onboarding_4_title)
                    text = mContext.getString(R.string.onboarding_4_message)
                    return OnboardingPage.newInstance(R.drawable.onboarding_4, title, text)
                }
            }
        }

        override fun getCount(): Int {
            return pageCount
        }
    }
}
