/*
 * Builds a screen of feature cards whose clicks each run a per-feature check before calling gj.tz
 * with a target screen class. onCreate sets the layout, then the wiring method attaches one
 * listener field per card, and each listener forwards to a private handler. Every click handler
 * starts a Thread that reads wl.hq on main.gjgnsvip and uses zf.qc with a pair of marker strings
 * to take out a flag, plus a link for some features. It then hands a Runnable to gj.jmxc, which
 * compares that flag with "是" and zhuye.svip with "至尊会员" to decide between calling gj.tz and
 * showing only a gj.ts message. The static kg1 is assigned last, once all listeners are attached.
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import i.app.iActivity;
import i.runlibrary.app.v.tx;

public class gjx extends iActivity{
    /**
     * Static, so it is shared by every instance of this activity and holds the view from whichever
     * instance last finished wiring its layout.
     */
    public static tx kg1;

    /**
     * Returns whatever handleKey returns; a false result leaves the key event unconsumed, so the
     * view's normal key handling still runs.
     */
    private View.OnKeyListener keyListener=new View.OnKeyListener(){
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            return handleKey(v,keyCode,event);
        }
    };
    /**
     * Returns onMelonTouch's result; because that is false, the touch is not consumed and kp9 can
     * still detect the tap and call its click listener.
     */
    private View.OnTouchListener melonTouchListener=new View.OnTouchListener(){
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return onMelonTouch(v,event);
        }
    };
    /**
     * Each click listener field below only forwards the clicked view to one private handler, so
     * what a card does is set by which field the wiring method gives it.
     */
    private View.OnClickListener melonClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            onMelonClick(v);
        }
    };
    private View.OnClickListener toolsClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            onToolsClick(v);
        }
    };
    private View.OnClickListener gamesClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            onGamesClick(v);
        }
    };
    private View.OnClickListener funNavClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            onFunNavClick(v);
        }
    };
    private View.OnClickListener novelClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            onNovelClick(v);
        }
    };
    private View.OnClickListener studyClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            onStudyMaterialClick(v);
        }
    };
    private View.OnClickListener softwareClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            onSoftwareClick(v);
        }
    };
    private View.OnClickListener shoppingClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            onShoppingGuideClick(v);
        }
    };
    private View.OnClickListener websiteClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            onWebsiteClick(v);
        }
    };
    private View.OnClickListener videoClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            onVideoClick(v);
        }
    };
    /**
     * Both final fields hold the activity itself, fixed when the instance is built.
     */
    public final gjx lei=this;
    public final gjx 类=this;

    @Override
    public  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the wiring call so that the views it looks up and casts already exist;
        // any lookup that came back null would fail at its setOnClickListener call.
        setContentView(R.layout.gjx);
        _$_viewAutomaticSettingEvent();
    }

    @Override
    public void __layoutIsLoaded(Activity activity, View layout) {
        // Runs as the last step of the wiring method; on the path from onCreate, the layout
        // argument is the null base layout passed by the no-argument wrapper.
        kg1=st.tx(layout,R.id.tx4);
    }

    /**
     * The zf.qc calls and the value they read run inside the Thread, and only their results cross
     * into the Runnable, declared final so the anonymous class can capture them. Example: if
     * memberFlag matches "是" and zhuye.svip matches "至尊会员", gj.tz opens yingshi with "lj" set to
     * the video URL and a welcome is shown. If zhuye.svip differs, only the refusal text is shown
     * and nothing opens. For any other flag value, yingshi opens with no message.
     */
    private void onVideoClick(final View v) {
        // The remote config decides per feature whether it is reserved for SVIP users
        gj.xc(new Thread(){
            public void run(){
                String content=wl.hq(main.gjgnsvip,"utf-8");
                final String memberFlag=zf.qc(content,"影视【","】影视");
                gj.jmxc(new Runnable(){
                    public void run() {
                        // zhuye.svip is read here, when the Runnable runs, not when the click
                        // happened, so a change made in between is what counts.
                        if (zf.dy(memberFlag,"是")){
                            if (zf.dy(zhuye.svip,"至尊会员")){
                                String[] names={"lj"};
                                String[] values={"https://3g.v.qq.com/index.html"};
                                gj.tz(yingshi.class,names,values);
                                gj.ts("尊贵的至尊SVIP欢迎您使用..");
                            }else {
                                gj.ts("抱歉你不是至尊SVIP用户");
                            }
                        }else {
                            String[] names={"lj"};
                            String[] values={"https://3g.v.qq.com/index.html"};
                            gj.tz(yingshi.class,names,values);
                        }
                    }
                });
            }
        });
    }
    /**
     * Reads the same "影视" markers as onVideoClick, so one flag gates both this handler and the
     * video one; only the target (Browser) and the fixed "lj" URL differ.
     */
    private void onWebsiteClick(final View v) {
        gj.xc(new Thread(){
            public void run(){
                String content=wl.hq(main.gjgnsvip,"utf-8");
                final String memberFlag=zf.qc(content,"影视【","】影视");
                gj.jmxc(new Runnable(){
                    public void run() {
                        if (zf.dy(memberFlag,"是")){
                            if (zf.dy(zhuye.svip,"至尊会员")){
                                String[] names={"lj"};
                                String[] values={"https://site.example/xjj/"};
                                gj.tz(Browser.class,names,values);
                                gj.ts("尊贵的至尊SVIP欢迎您使用..");
                            }else {
                                gj.ts("抱歉你不是至尊SVIP用户");
                            }
                        }else {
                            String[] names={"lj"};
                            String[] values={"https://site.example/xjj/"};
                            gj.tz(Browser.class,names,values);
                        }
                    }
                });
            }
        });
    }
    /**
     * Passes two names, "bt" and "gn", with their values given in the same order, position for
     * position; adding a name without a matching value at the same index would break that pairing.
     */
    private void onShoppingGuideClick(final View v) {
        gj.xc(new Thread(){
            public void run(){
                String content=wl.hq(main.gjgnsvip,"utf-8");
                // The markers here are the "淘宝买家秀" pair, so this card has its own flag, separate
                // from the video and website one.
                final String memberFlag=zf.qc(content,"淘宝买家秀【","】淘宝买家秀");
                gj.jmxc(new Runnable(){
                    public void run() {
                        if (zf.dy(memberFlag,"是")){
                            if (zf.dy(zhuye.svip,"至尊会员")){
                                String[] names={"bt","gn"};
                                String[] values={"淘宝买家秀","买家秀"};
                                gj.tz(gjx_gn1.class,names,values);
                                gj.ts("尊贵的至尊SVIP欢迎您使用..");
                            }else {
                                gj.ts("抱歉你不是至尊SVIP用户");
                            }
                        }else {
                            String[] names={"bt","gn"};
                            String[] values={"淘宝买家秀","买家秀"};
                            gj.tz(gjx_gn1.class,names,values);
                        }
                    }
                });
            }
        });
    }
    /**
     * Reads both the flag and the link from the single content string fetched once, so one read
     * serves both zf.qc calls. The link is therefore not fixed in code, and fzllq gets whatever
     * text lies between the "软件合集链接" markers.
     */
    private void onSoftwareClick(final View v) {
        gj.xc(new Thread(){
            public void run(){
                String content=wl.hq(main.gjgnsvip,"utf-8");
                final String memberFlag=zf.qc(content,"软件合集会员【","】软件合集会员");
                final String link=zf.qc(content,"软件合集链接【","】软件合集链接");
                gj.jmxc(new Runnable(){
                    public void run() {
                        if (zf.dy(memberFlag,"是")){
                            if (zf.dy(zhuye.svip,"至尊会员")){
                                String[] names={"lj"};
                                String[] values={link};
                                gj.tz(fzllq.class,names,values);
                                gj.ts("尊贵的至尊SVIP欢迎您使用..");
                            }else {
                                gj.ts("抱歉你不是至尊SVIP用户");
                            }
                        }else {
                            String[] names={"lj"};
                            String[] values={link};
                            gj.tz(fzllq.class,names,values);
                        }
                    }
                });
            }
        });
    }
    /**
     * Follows the same steps as onSoftwareClick and opens the same fzllq class, but reads its flag
     * and link from the "学习资料" markers, so the two cards can be gated and pointed at pages
     * independently.
     */
    private void onStudyMaterialClick(final View v) {
        gj.xc(new Thread(){
            public void run(){
                String content=wl.hq(main.gjgnsvip,"utf-8");
                final String memberFlag=zf.qc(content,"学习资料会员【","】学习资料会员");
                final String link=zf.qc(content,"学习资料链接【","】学习资料链接");
                gj.jmxc(new Runnable(){
                    public void run() {
                        if (zf.dy(memberFlag,"是")){
                            if (zf.dy(zhuye.svip,"至尊会员")){
                                String[] names={"lj"};
                                String[] values={link};
                                gj.tz(fzllq.class,names,values);
                                gj.ts("尊贵的至尊SVIP欢迎您使用..");
                            }else {
                                gj.ts("抱歉你不是至尊SVIP用户");
                            }
                        }else {
                            String[] names={"lj"};
                            String[] values={link};
                            gj.tz(fzllq.class,names,values);
                        }
                    }
                });
            }
        });
    }
    /**
     * Calls gj.tz with only the class, no names or values; the gating path is otherwise identical
     * to the handlers above it.
     */
    private void onNovelClick(final View v) {
        gj.xc(new Thread(){
            public void run(){
                String content=wl.hq(main.gjgnsvip,"utf-8");
                final String memberFlag=zf.qc(content,"小说漫画【","】小说漫画");
                gj.jmxc(new Runnable() {
                    public void run() {
                        if (zf.dy(memberFlag,"是")){
                            if (zf.dy(zhuye.svip,"至尊会员")){
                                gj.tz(xsmh.class);
                                gj.ts("尊贵的至尊SVIP欢迎您使用..");
                            }else {
                                gj.ts("抱歉你不是至尊SVIP用户");
                            }
                        }else {
                            gj.tz(xsmh.class);
                        }
                    }
                });
            }
        });
    }
    /**
     * Same path as onNovelClick with its own "趣味导航" markers and qwdh as the target.
     */
    private void onFunNavClick(final View v) {
        gj.xc(new Thread(){
            public void run(){
                String content=wl.hq(main.gjgnsvip,"utf-8");
                final String memberFlag=zf.qc(content,"趣味导航【","】趣味导航");
                gj.jmxc(new Runnable(){
                    public void run() {
                        if (zf.dy(memberFlag,"是")){
                            if (zf.dy(zhuye.svip,"至尊会员")){
                                gj.tz(qwdh.class);
                                gj.ts("尊贵的至尊SVIP欢迎您使用..");
                            }else {
                                gj.ts("抱歉你不是至尊SVIP用户");
                            }
                        }else {
                            gj.tz(qwdh.class);
                        }
                    }
                });
            }
        });
    }
    /**
     * Same path with the "游戏" markers, opening yxbl.
     */
    private void onGamesClick(final View v) {
        gj.xc(new Thread(){
            public void run(){
                String content=wl.hq(main.gjgnsvip,"utf-8");
                final String memberFlag=zf.qc(content,"游戏【","】游戏");
                gj.jmxc(new Runnable(){
                    public void run() {
                        if (zf.dy(memberFlag,"是")){
                            if (zf.dy(zhuye.svip,"至尊会员")){
                                gj.tz(yxbl.class);
                                gj.ts("尊贵的至尊SVIP欢迎您使用..");
                            }else {
                                gj.ts("抱歉你不是至尊SVIP用户");
                            }
                        }else {
                            gj.tz(yxbl.class);
                        }
                    }
                });
            }
        });
    }
    /**
     * Same path with the "功能合集" markers, opening qtgj.
     */
    private void onToolsClick(final View v) {
        gj.xc(new Thread(){
            public void run(){
                String content=wl.hq(main.gjgnsvip,"utf-8");
                final String memberFlag=zf.qc(content,"功能合集【","】功能合集");
                gj.jmxc(new Runnable(){
                    public void run() {
                        if (zf.dy(memberFlag,"是")){
                            if (zf.dy(zhuye.svip,"至尊会员")){
                                gj.tz(qtgj.class);
                                gj.ts("尊贵的至尊SVIP欢迎您使用..");
                            }else {
                                gj.ts("抱歉你不是至尊SVIP用户");
                            }
                        }else {
                            gj.tz(qtgj.class);
                        }
                    }
                });
            }
        });
    }
    /**
     * Like onSoftwareClick it takes both a flag and a link from the same content, but it sends the
     * link to Browser instead of fzllq; the arrays are named vns and val here but play the same
     * part as names and values elsewhere.
     */
    private void onMelonClick(final View v) {
        gj.xc(new Thread(){
            public void run(){
                String content=wl.hq(main.gjgnsvip,"utf-8");
                final String memberFlag=zf.qc(content,"吃瓜专区会员【","】吃瓜专区会员");
                final String link=zf.qc(content,"吃瓜专区链接【","】吃瓜专区链接");
                gj.jmxc(new Runnable(){
                    public void run() {
                        if (zf.dy(memberFlag,"是")){
                            if (zf.dy(zhuye.svip,"至尊会员")){
                                String[] vns={"lj"};
                                String[] val={link};
                                gj.tz(Browser.class,vns,val);
                                gj.ts("尊贵的至尊SVIP欢迎您使用..");
                            }else {
                                gj.ts("抱歉你不是至尊SVIP用户");
                            }
                        }else{
                            String[] vns={"lj"};
                            String[] val={link};
                            gj.tz(Browser.class,vns,val);
                        }
                    }
                });
            }
        });
    }

    /**
     * Always returns false, so kp9's touches pass through to its click listener instead of being
     * consumed here.
     */
    private boolean onMelonTouch(View v, MotionEvent event) {
        return false;
    }
    /**
     * Always returns false, leaving key events on xdbj10 to the view's default handling.
     */
    private boolean handleKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Passes this activity and a null base layout to the overriding method below, which in turn
     * passes that null on to __layoutIsLoaded.
     */
    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this,null);
    }
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View baseLayout) {
        CardView kp1=(CardView) findViewById(activity,baseLayout,R.id.kp1);
        // kp1 gets the video handler; the cards that follow are kp2 shopping, kp6 software, kp5
        // study, kp7 novel, kp8 fun nav, kp3 games, kp4 tools and kp9 melon, while xdbj2 gets the
        // website handler.
        kp1.setOnClickListener(videoClickListener);
        LinearLayout xxbj4=(LinearLayout) findViewById(activity,baseLayout,R.id.xxbj4);

        RelativeLayout xdbj2=(RelativeLayout) findViewById(activity,baseLayout,R.id.xdbj2);
        // xdbj2 is a RelativeLayout rather than a card, but it takes the same kind of click
        // listener and runs the same gated path.
        xdbj2.setOnClickListener(websiteClickListener);

        CardView kp2=(CardView) findViewById(activity,baseLayout,R.id.kp2);
        kp2.setOnClickListener(shoppingClickListener);

        ImageView tx3=(ImageView) findViewById(activity,baseLayout,R.id.tx3);

        LinearLayout xxbj5=(LinearLayout) findViewById(activity,baseLayout,R.id.xxbj5);
        RelativeLayout xdbj3=(RelativeLayout) findViewById(activity,baseLayout,R.id.xdbj3);

        CardView kp6=(CardView) findViewById(activity,baseLayout,R.id.kp6);
        kp6.setOnClickListener(softwareClickListener);

        LinearLayout xxbj11=(LinearLayout) findViewById(activity,baseLayout,R.id.xxbj11);
        TextView wb7=(TextView) findViewById(activity,baseLayout,R.id.wb7);

        CardView kp5=(CardView) findViewById(activity,baseLayout,R.id.kp5);
        kp5.setOnClickListener(studyClickListener);

        LinearLayout xxbj10=(LinearLayout) findViewById(activity,baseLayout,R.id.xxbj10);
        RelativeLayout xdbj6=(RelativeLayout) findViewById(activity,baseLayout,R.id.xdbj6);

        CardView kp7=(CardView) findViewById(activity,baseLayout,R.id.kp7);
        kp7.setOnClickListener(novelClickListener);

        LinearLayout xxbj13=(LinearLayout) findViewById(activity,baseLayout,R.id.xxbj13);

        CardView kp8=(CardView) findViewById(activity,baseLayout,R.id.kp8);
        kp8.setOnClickListener(funNavClickListener);

        LinearLayout xxbj14=(LinearLayout) findViewById(activity,baseLayout,R.id.xxbj14);
        TextView wb9=(TextView) findViewById(activity,baseLayout,R.id.wb9);

        CardView kp3=(CardView) findViewById(activity,baseLayout,R.id.kp3);
        kp3.setOnClickListener(gamesClickListener);

        LinearLayout xxbj7=(LinearLayout) findViewById(activity,baseLayout,R.id.xxbj7);

        CardView kp4=(CardView) findViewById(activity,baseLayout,R.id.kp4);
        kp4.setOnClickListener(toolsClickListener);
        LinearLayout xxbj8=(LinearLayout) findViewById(activity,baseLayout,R.id.xxbj8);
        TextView wb3=(TextView) findViewById(activity,baseLayout,R.id.wb3);

        CardView kp9=(CardView) findViewById(activity,baseLayout,R.id.kp9);
        kp9.setOnClickListener(melonClickListener);
        // kp9 is the only view given both a touch and a click listener; onMelonTouch's false
        // return keeps the click working.
        kp9.setOnTouchListener(melonTouchListener);
        LinearLayout xxbj16=(LinearLayout) findViewById(activity,baseLayout,R.id.xxbj16);
        RelativeLayout xdbj10=(RelativeLayout) findViewById(activity,baseLayout,R.id.xdbj10);
        // A key listener fires only while its view holds focus, so this handler sees key events
        // only when xdbj10 is focused.
        xdbj10.setOnKeyListener(keyListener);
        // Called after every listener is attached, so kg1 is set only once the wiring has fully
        // succeeded; a failed lookup or cast above stops the method before this line and leaves
        // kg1 unchanged.
        __layoutIsLoaded(activity,baseLayout);
    }
}
