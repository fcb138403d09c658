/*
 * Shows the first-run onboarding screen. It has a five-page pager of animations, with a heading
 * and description beneath that follow the selected page. A worm dots indicator is tied to the
 * pager. Two buttons lead to the setup wizard or to login. The inner adapter builds each page,
 * playing a frame animation on the first page and a looping Lottie file on the others.
 */
package com.talledor.startup

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.LoginActivity
import com.talledor.databinding.ActivityGetStartBinding
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.visible
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class GetStartActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGetStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val viewPager = binding.viewPager
        val txtHeadings = binding.txtHeadings
        val txtDescription = binding.txtDescription
        val txtGetStarted = binding.llGetStarted
        val layoutLogin = binding.layoutLogin
        // Looked up by id rather than through the binding, so this id must exist in the inflated
        // content view.
        val worm_dots_indicator = findViewById<WormDotsIndicator>(R.id.worm_dots_indicator)

        // Order matters here. Page N plays the Nth file and shows the Nth text pair in
        // onPageSelected. The first file is never loaded, because page 0 shows its image instead.
        viewPager.adapter = LandingPageAdapter(listOf("screen_1.json", "screen_2.json", "screen_3.json", "screen_4.json", "screen_5.json"))

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // ViewPager calls this only when the page changes, so the first text pair is not set
            // by this listener at startup.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        txtHeadings.text = getString(R.string.str_firsttime_screen_1)
                        txtDescription.text = getString(R.string.str_firsttime_screen_11)
                    }
                    1 -> {
                        txtHeadings.text = getString(R.string.str_firsttime_screen_2)
                        txtDescription.text = getString(R.string.str_firsttime_screen_22)
                    }
                    2 -> {
                        txtHeadings.text = getString(R.string.str_firsttime_screen_3)
                        txtDescription.text = getString(R.string.str_firsttime_screen_33)
                    }
                    3 -> {
                        txtHeadings.text = getString(R.string.str_firsttime_screen_4)
                        txtDescription.text = getString(R.string.str_firsttime_screen_44)
                    }
                    else -> {
                        txtHeadings.text = getString(R.string.str_firsttime_screen_5)
                        txtDescription.text = getString(R.string.str_firsttime_screen_55)
                    }
                }
            }
        })
        // Called after the adapter is set, since the indicator takes its page count from the
        // pager's adapter.
        worm_dots_indicator.setViewPager(viewPager)


        txtGetStarted.setOnClickListener {
            gotoActivity(WizardActivity::class)
        }

        layoutLogin.setOnClickListener {
            gotoActivity(LoginActivity::class)
        }


    }

    /**
     * Pager adapter for the onboarding screens
     * */
    private inner class LandingPageAdapter(val itemsImage: List<String>) : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Each page is keyed by its own root view. instantiateItem returns that view and
            // destroyItem removes it.
            return view === obj
        }

        override fun getCount(): Int {
            return itemsImage.size
        }

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            // Inflated without attaching, so it gets the container's layout params but is added by
            // hand below.
            val itemView = LayoutInflater.from(this@GetStartActivity).inflate(R.layout.layout_landingpage_item, collection, false) as ViewGroup
            val animation = itemsImage[position]
            val imgItem: ImageView = itemView.findViewById(R.id.imgItem)
            val loadingView: LottieAnimationView = itemView.findViewById(R.id.animation_view)

            if (position == 0) {
                imgItem.visible()
                loadingView.gone()
                // The cast throws unless the image's drawable is an AnimationDrawable.
                val frameAnimation: AnimationDrawable = imgItem.drawable as AnimationDrawable
                frameAnimation.start()
            } else {
                imgItem.gone()
                loadingView.visible()
                // With a String argument, Lottie loads the named file from the app's assets.
                loadingView.setAnimation(animation)
                loadingView.playAnimation()
                loadingView.loop(true)
            }


            // PagerAdapter expects instantiateItem to add the page view to the container itself.
            collection.addView(itemView)

            return itemView
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }
    }

}
