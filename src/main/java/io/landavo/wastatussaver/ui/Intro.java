/*
 * Runs a three-page onboarding pager and records that it was completed, so that later launches go
 * straight to Home. The layout ids in layouts drive the adapter's page inflation, the page count,
 * the dot indicator and the last-page test. The page-change listener redraws the dots and switches
 * the next button between "next" and "start" while hiding skip on the last page. Skip, or next on
 * the last page, calls finishIntro, which stores "IsFirstTimeLaunch" as false and opens Home.
 */
package io.landavo.wastatussaver.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.status.saver.prefs.PrefManager;

import androidx.appcompat.app.AppCompatActivity;

import io.landavo.wastatussaver.R;

public class Intro extends AppCompatActivity {
    public ViewPager pager;
    public LinearLayout dotsLayout;

    public TextView[] dots;
    /**
     * Page layout ids in display order; the length sets the page count, the number of dots and
     * which index counts as the last page.
     */
    public int[] layouts;

    public TextView skipButton, nextButton;

    // Declare variables related to the View Pager functions
    public IntroPagerAdapter adapter;

    public PrefManager prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = new PrefManager(Intro.this);
        // The default of true means a fresh install with no stored flag still sees the intro.
        if (!prefs.pref.getBoolean("IsFirstTimeLaunch", true)) {
            finishIntro();
            finish();
        }
        View decorView = getWindow().getDecorView();
        // Lets content lay out behind the status bar; together with the transparent status bar set
        // below, the pages draw edge to edge.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        setContentView(R.layout.activity_intro);

        pager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.tv_skip);
        nextButton = findViewById(R.id.tv_next);

        layouts = new int[]{R.layout.intro_layout_one, R.layout.intro_layout_two, R.layout.intro_fourth_layout};

        // Draws the indicator for page 0 before the user swipes, since the listener only redraws
        // it on page changes.
        addDots(0);

        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        adapter = new IntroPagerAdapter();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(pageChangeListener);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishIntro();
            }
        });

        nextButton.setOnClickListener(view -> {
            // checking for last page
            // if last page home screen will be launched
            int current = pager.getCurrentItem() + 1;
            // With three layouts: from index 1, current is 2 < 3, so the pager moves on; from
            // index 2, current is 3, so the intro ends.
            if (current < layouts.length) {
                // move to next screen
                pager.setCurrentItem(current);
            } else {
                finishIntro();
            }
        });
    }

    //  viewpager change listener
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            addDots(position);
            // changing the next button text and the skip button visibility
            if (position == layouts.length - 1) {
                // last page: show the start text and hide skip
                nextButton.setText(getString(R.string.start_using));
                skipButton.setVisibility(View.GONE);
            } else {
                // still pages are left
                nextButton.setText(getString(R.string.next));
                skipButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    /**
     * Rebuilds every dot on each call rather than recolouring the old ones. Every dot gets the
     * inactive colour at index position and the selected dot gets the active colour at the same
     * index, so both colour arrays need at least layouts.length entries.
     */
    public final void addDots(int position) {
        dots = new TextView[layouts.length];
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            // Renders an HTML character entity as each dot's glyph.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[position]);
            dotsLayout.addView(dots[i]);
        }
        // Skips the highlight when there are no pages, where dots[position] would not exist.
        if (dots.length > 0)
            dots[position].setTextColor(colorsActive[position]);
    }


    public final void finishIntro(){
        // commit writes synchronously, so the flag is saved before Home starts and the next launch
        // skips the intro.
        prefs.editor.putBoolean("IsFirstTimeLaunch", false);
        prefs.editor.commit();
        Intent goHome = new Intent(Intro.this, Home.class);
        startActivity(goHome);
        finish();
    }

    public class IntroPagerAdapter extends PagerAdapter {
        public LayoutInflater inflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates without attaching (false) because the view is added to the container on the
            // next line.
            View view = inflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned.
            View view = (View) object;
            container.removeView(view);
        }

    }
}
