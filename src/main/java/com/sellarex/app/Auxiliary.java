/*
 * Ties a row of five tab containers to a ViewPager so that the pager page, the playing Lottie
 * animation and the highlighted label all point at the same index. A click on container i stops
 * and rewinds the animations at the other indices, plays animation i, recolours the labels and
 * moves the pager to page i. A page-change listener repeats the same steps when the user swipes,
 * so a tap and a swipe end in the same state. All listeners are attached once, from the
 * constructor. The three lists are read by position, so each index must match the pager page of
 * the same number.
 */
package com.sellarex.app;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

public class Auxiliary {

    /**
     * Tab containers; the container at index i switches to page i, and initview reads indices 0 to
     * 4 at once, so fewer than five entries throws during construction.
     */
    private List<LinearLayout> linearlayout;
    /**
     * Tab labels, coloured with 选中颜色 for the selected index and 未选中颜色 for the others; indices 0 to
     * 4 are read, but only when a handler runs.
     */
    private List<TextView> text;
    /**
     * One animation per tab at the matching index; only the selected one is left playing after a
     * handler runs.
     */
    private List<LottieAnimationView> lottie;
    /**
     * Pager whose page numbers are the same indices as the three lists.
     */
    private ViewPager vp;
    /**
     * Used only to reach resources for resolving the two colour ids.
     */
    private Context context;

    /**
     * Stores the references it is given rather than copies, so later changes to the lists show up
     * in the listeners the next time they run.
     */
    public Auxiliary(Context context,List<LinearLayout> linearlayout,List<TextView> text,List<LottieAnimationView> lottie,ViewPager vp){


        this.context = context;
        this.linearlayout = linearlayout;
        this.text = text;
        this.lottie = lottie;
        this.vp = vp;

        // Must run after the fields are set, because it calls linearlayout.get(...) and
        // vp.addOnPageChangeListener straight away; constructing a second instance on the same
        // pager adds a second page-change listener.
        initview();

    }

    /**
     * Registers one click handler per container plus one page listener; each handler hard-codes
     * its own index instead of sharing a helper, so a change to one tab's behaviour has to be
     * copied into the other handlers.
     */
    private void initview() {

        // Tab 0: reset animations 1 to 4, play 0, highlight label 0, show page 0.
        linearlayout.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing and then setting progress 0 rewinds the animation to its first frame, so
                // when this tab is chosen again its animation starts from the beginning instead of
                // resuming midway.
                lottie.get(1).pauseAnimation();
                lottie.get(1).setProgress(0);
                lottie.get(2).pauseAnimation();
                lottie.get(2).setProgress(0);
                lottie.get(3).pauseAnimation();
                lottie.get(3).setProgress(0);
                lottie.get(4).pauseAnimation();
                lottie.get(4).setProgress(0);
                // Started only after the others are reset, so exactly one animation is left
                // running when the handler returns.
                lottie.get(0).playAnimation();
                text.get(0).setTextColor(context.getResources().getColor(R.color.选中颜色));
                text.get(1).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                text.get(2).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                text.get(3).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                // Changing the page makes ViewPager call onPageSelected(0) below, which applies
                // the same resets and colours again and ends in the same state.
                vp.setCurrentItem(0);

            }
        });

        // Tab 1: same pattern with index 1 playing and highlighted.
        linearlayout.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lottie.get(0).pauseAnimation();
                lottie.get(0).setProgress(0);
                lottie.get(2).pauseAnimation();
                lottie.get(2).setProgress(0);
                lottie.get(3).pauseAnimation();
                lottie.get(3).setProgress(0);
                lottie.get(4).pauseAnimation();
                lottie.get(4).setProgress(0);
                lottie.get(1).playAnimation();
                text.get(0).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                text.get(1).setTextColor(context.getResources().getColor(R.color.选中颜色));
                text.get(2).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                text.get(3).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                vp.setCurrentItem(1);

            }
        });

        // Tab 2: same pattern with index 2.
        linearlayout.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lottie.get(0).pauseAnimation();
                lottie.get(0).setProgress(0);
                lottie.get(1).pauseAnimation();
                lottie.get(1).setProgress(0);
                lottie.get(3).pauseAnimation();
                lottie.get(3).setProgress(0);
                lottie.get(4).pauseAnimation();
                lottie.get(4).setProgress(0);
                lottie.get(2).playAnimation();
                text.get(0).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                text.get(1).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                text.get(2).setTextColor(context.getResources().getColor(R.color.选中颜色));
                text.get(3).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                vp.setCurrentItem(2);

            }
        });

        // Tab 3: same pattern with index 3.
        linearlayout.get(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lottie.get(0).pauseAnimation();
                lottie.get(0).setProgress(0);
                lottie.get(1).pauseAnimation();
                lottie.get(1).setProgress(0);
                lottie.get(2).pauseAnimation();
                lottie.get(2).setProgress(0);
                lottie.get(4).pauseAnimation();
                lottie.get(4).setProgress(0);
                lottie.get(3).playAnimation();
                text.get(0).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                text.get(1).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                text.get(2).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                text.get(3).setTextColor(context.getResources().getColor(R.color.选中颜色));
                vp.setCurrentItem(3);

            }
        });

        // Tab 4: the only click handler that also writes text.get(4), giving it 选中颜色 while labels
        // 0 to 3 get 未选中颜色.
        linearlayout.get(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lottie.get(0).pauseAnimation();
                lottie.get(0).setProgress(0);
                lottie.get(1).pauseAnimation();
                lottie.get(1).setProgress(0);
                lottie.get(2).pauseAnimation();
                lottie.get(2).setProgress(0);
                lottie.get(3).pauseAnimation();
                lottie.get(3).setProgress(0);
                lottie.get(4).playAnimation();
                text.get(0).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                text.get(1).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                text.get(2).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                text.get(3).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                text.get(4).setTextColor(context.getResources().getColor(R.color.选中颜色));
                vp.setCurrentItem(4);

            }
        });


        // Mirrors the click handlers for swipes, so a page reached by dragging also updates the
        // animations and label colours.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Scroll offsets and scroll state are not used; these empty bodies exist only because
            // the listener interface requires all three methods.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each branch handles exactly one index from 0 to 4 and sets all five label
                // colours. For example, swiping to page 2 rewinds animations 1, 3, 0 and 4, plays
                // 2, and colours only text.get(2) with 选中颜色. A position outside 0 to 4 matches no
                // branch and changes nothing.
                if (position == 0) {
                    lottie.get(1).pauseAnimation();
                    lottie.get(1).setProgress(0);
                    lottie.get(2).pauseAnimation();
                    lottie.get(2).setProgress(0);
                    lottie.get(3).pauseAnimation();
                    lottie.get(3).setProgress(0);
                    lottie.get(4).pauseAnimation();
                    lottie.get(4).setProgress(0);
                    lottie.get(0).playAnimation();
                    text.get(0).setTextColor(context.getResources().getColor(R.color.选中颜色));
                    text.get(1).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(2).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(3).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(4).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    // The pager already shows this page when the callback runs, and ViewPager
                    // ignores a request for its current page, so this call does not re-enter
                    // onPageSelected.
                    vp.setCurrentItem(0);

                }
                else if (position == 1) {
                    // The pause order differs from the click handler but does not matter; each
                    // listed animation is paused and rewound independently.
                    lottie.get(2).pauseAnimation();
                    lottie.get(2).setProgress(0);
                    lottie.get(0).pauseAnimation();
                    lottie.get(0).setProgress(0);
                    lottie.get(3).pauseAnimation();
                    lottie.get(3).setProgress(0);
                    lottie.get(4).pauseAnimation();
                    lottie.get(4).setProgress(0);
                    lottie.get(1).playAnimation();
                    text.get(0).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(1).setTextColor(context.getResources().getColor(R.color.选中颜色));
                    text.get(2).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(3).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(4).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    vp.setCurrentItem(1);

                }else if (position == 2) {
                    lottie.get(1).pauseAnimation();
                    lottie.get(1).setProgress(0);
                    lottie.get(3).pauseAnimation();
                    lottie.get(3).setProgress(0);
                    lottie.get(0).pauseAnimation();
                    lottie.get(0).setProgress(0);
                    lottie.get(4).pauseAnimation();
                    lottie.get(4).setProgress(0);
                    lottie.get(2).playAnimation();
                    text.get(0).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(1).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(2).setTextColor(context.getResources().getColor(R.color.选中颜色));
                    text.get(3).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(4).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    vp.setCurrentItem(2);

                }
                else if (position == 3) {
                    lottie.get(1).pauseAnimation();
                    lottie.get(1).setProgress(0);
                    lottie.get(0).pauseAnimation();
                    lottie.get(0).setProgress(0);
                    lottie.get(2).pauseAnimation();
                    lottie.get(2).setProgress(0);
                    lottie.get(4).pauseAnimation();
                    lottie.get(4).setProgress(0);
                    lottie.get(3).playAnimation();
                    text.get(0).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(1).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(2).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(3).setTextColor(context.getResources().getColor(R.color.选中颜色));
                    text.get(4).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    vp.setCurrentItem(3);

                }else if (position == 4) {
                    lottie.get(1).pauseAnimation();
                    lottie.get(1).setProgress(0);
                    lottie.get(0).pauseAnimation();
                    lottie.get(0).setProgress(0);
                    lottie.get(2).pauseAnimation();
                    lottie.get(2).setProgress(0);
                    lottie.get(3).pauseAnimation();
                    lottie.get(3).setProgress(0);
                    lottie.get(4).playAnimation();
                    text.get(0).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(1).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(2).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(3).setTextColor(context.getResources().getColor(R.color.未选中颜色));
                    text.get(4).setTextColor(context.getResources().getColor(R.color.选中颜色));
                    // This is the last branch; adding a sixth page would need a new branch here
                    // and a sixth click handler, because nothing loops over the lists.
                    vp.setCurrentItem(4);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
