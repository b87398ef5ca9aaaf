/*
 * Shows one onboarding page: an image, a title and a body, both text parts rendered from HTML.
 * newInstance puts the values into the arguments bundle, so they survive when the fragment manager
 * recreates the fragment. onCreate copies the bundle into fields, and onCreateView binds those
 * fields to the views.
 */
package com.evdano.mobile.pos.view.onboarding

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.PosMovementMethod

class OnboardingPage : Fragment() {
    /**
     * -1 means no image. Only positive ids are applied to the ImageView.
     */
    private var mImageId = -1
    private var mTitle: String? = ""
    private var mText: String? = ""
    private lateinit var mIvImage: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the fields keep their defaults: no image and empty strings.
        if (arguments != null) {
            mImageId = requireArguments().getInt(ARG_IMAGE)
            mTitle = requireArguments().getString(ARG_TITLE)
            mText = requireArguments().getString(ARG_TEXT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_onboarding_page, container, false)
        mIvImage = view.findViewById(R.id.image)
        mTvTitle = view.findViewById(R.id.title)
        mTvText = view.findViewById(R.id.text)
        if (mImageId > 0) mIvImage.setImageResource(mImageId)
        // The flag-taking fromHtml exists from API 24 (N). Older devices use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTvTitle.text = Html.fromHtml(mTitle, Html.FROM_HTML_MODE_LEGACY)
            mTvText.text = Html.fromHtml(mText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            mTvTitle.text = Html.fromHtml(mTitle)
            mTvText.text = Html.fromHtml(mText)
        }
        // LinkMovementMethod makes links in the body text tappable. It is passed wrapped in
        // PosMovementMethod.
        mTvText.movementMethod = PosMovementMethod(LinkMovementMethod.getInstance())
        return view
    }

    companion object {
        private const val ARG_IMAGE="image"
        private const val ARG_TITLE="title"
        private const val ARG_TEXT="text"

        /**
         * The same three keys are read back in onCreate.
         */
        fun newInstance(imageId: Int, title: String, text: String): OnboardingPage {
            val args = Bundle().apply {
                putInt(ARG_IMAGE, imageId)
                putString(ARG_TITLE, title)
                putString(ARG_TEXT, text)
            }
            val fragment = OnboardingPage()
            fragment.arguments = args
            return fragment
        }
    }
}
