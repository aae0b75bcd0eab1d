/*
 * Builds the main screen: a five-page ViewPager with a custom bottom bar, nested tabbed pagers on
 * the appe and wrie pages, three home-page shortcuts, flag-driven visibility on the gjx page and
 * the member area on the my page. onCreate wires it all once and stores the bar views in public
 * static fields, so each new creation overwrites them. When the gg.so check fails, a programmatic
 * click on wb5 opens the notice dialog, and every dialog button passes that same path to wj.xrwb.
 * zhuabao(_APPINFO).zb() runs after layout load, on restart and on every activity result.
 */
package com.sellarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.qt.box.tool;

import i.app.iActivity;
import i.runlibrary.app.v.dtt;
import i.runlibrary.app.v.hdct;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.wb;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import xg.db;

public class zhuye extends iActivity
{
    public boolean useThemestatusBarColor = false;
	public boolean useStatusBarColor = true;

    public static hdct shouyeye;
	/**
	 * Attached only to the wb5 text in _$_viewAutomaticSettingEvent, so any click on wb5, real or
	 * performed, opens the notice dialog.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener(){

		@Override
		public void onClick(View p1)
		{
			handleClick(p1);
		}
	};

    public tool uu;

    /**
     * Both aliases hold the activity so code inside anonymous listeners and runnables can reach
     * it, where a bare this would mean the inner object.
     */
    public final zhuye lei = zhuye.this;
    public final zhuye 类 = zhuye.this;
	/**
	 * Static and empty or null until onCreate fills them; code that reads them before the activity
	 * is created sees these defaults.
	 */
	public static String email = "";
	public static String token = "";
	public static String svip = null;
    public static ViewPager vp;
	public static LinearLayout lin1;
	public static LinearLayout lin2;
	public static LinearLayout lin3;
	public static LinearLayout lin4;
	public static LinearLayout lin5;
	public static LottieAnimationView lottie1;
	public static LottieAnimationView lottie2;
    public static LottieAnimationView lottie3;
	public static LottieAnimationView lottie4;
	public static LottieAnimationView lottie5;
	public static TextView t1;
	public static TextView t2;
	public static TextView t3;
	public static TextView t4;
	public static TextView t5;
    /**
     * Three parallel lists whose positions pair one container, one animation and one label per
     * bottom tab; all three must keep the same length and order.
     */
    public static List<LinearLayout> tolinearlayout;
    public static List<LottieAnimationView> tolottie;
    public static List<TextView> totextview;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
		setContentView(R.layout.zhuye);
		// Must run before the gg.so check below, because it sets wb5's listener; the performClick
		// there would do nothing without it.
		_$_viewAutomaticSettingEvent();

        //设置透明状态栏
        xt.pm().ztl("#00000000",1);
        // The value is read back after the ztl call above and, converted by pxzdp, becomes the dp
        // size given to xxbj6.
        int barHeight=xt.pm().ztl;
        int barHeightDp= sj.zh(barHeight).pxzdp();
        st.xxbj(R.id.xxbj6).g(barHeightDp+"dp");
        uu = new tool();
         
		// The same path is passed to wj.xrwb by each notice-dialog button in handleClick, so the
		// dialog's buttons and this check act on one file.
		String so = main.file + "gg.so";
		if (!wj.cz(so))
			st.wb(R.id.wb5) .v.performClick();

        //组件名：hdct
        View[] views = st.hdct(R.id.hdct1).jm(new Class[] {
            home.class,
            appe.class,
            gjx.class,
            wrie.class,
            my.class,
            },

            new int[]{
                R.layout.home,
                R.layout.appe,
                R.layout.gjx,
                R.layout.wrie,
                R.layout.my,
            });
        // The code treats views[i] as the page for the i-th class and layout pair, so the two
        // arrays and these indices must stay in the same order.
        View viewHome = views[0];
        View viewAppe = views[1];
        View viewGjx = views[2];
        View viewWrie = views[3];
        View viewMy = views[4];

        vp = (ViewPager) lei.findViewById(R.id.hdct1);
        lin1 = (LinearLayout) lei.findViewById(R.id.xxbj2);
        lin2 = (LinearLayout) lei.findViewById(R.id.xxbj3);
        lin3 = (LinearLayout) lei.findViewById(R.id.xxbj7);
        lin4 = (LinearLayout) lei.findViewById(R.id.xxbj4);
        lin5 = (LinearLayout) lei.findViewById(R.id.xxbj5);
        lottie1 = (LottieAnimationView) lei.findViewById(R.id.v1);
        lottie2 = (LottieAnimationView) lei.findViewById(R.id.v2);
        lottie3 = (LottieAnimationView) lei.findViewById(R.id.v5);
        lottie4 = (LottieAnimationView) lei.findViewById(R.id.v3);
        lottie5 = (LottieAnimationView) lei.findViewById(R.id.v4);
        t1 = (TextView) lei.findViewById(R.id.wb1);
        t2 = (TextView) lei.findViewById(R.id.wb2);
        t3 = (TextView) lei.findViewById(R.id.wb6);
        t4 = (TextView) lei.findViewById(R.id.wb3);
        t5 = (TextView) lei.findViewById(R.id.wb4);
        // Slot three is filled from xxbj7, v5 and wb6, so ids do not follow numeric order; the
        // list position, not the id, decides which tab a view belongs to.
        tolinearlayout = new ArrayList<>();
        tolinearlayout.add(lin1);
        tolinearlayout.add(lin2);
        tolinearlayout.add(lin3);
        tolinearlayout.add(lin4);
        tolinearlayout.add(lin5);
        tolottie = new ArrayList<>();
        tolottie.add(lottie1);
        tolottie.add(lottie2);
        tolottie.add(lottie3);
        tolottie.add(lottie4);
        tolottie.add(lottie5);
        totextview = new ArrayList<>();
        totextview.add(t1);
        totextview.add(t2);
        totextview.add(t3);
        totextview.add(t4);
        totextview.add(t5);
        // The new Auxiliary instance is not stored; it receives the three lists and the pager
        // built above.
        new Auxiliary(lei, tolinearlayout, totextview, tolottie, vp);	
		//引用的组件
		hdct appePages;
		MagicIndicator appeIndicator;
		// Seven titles for seven page classes and layouts; adding a page needs an entry here too,
		// or the counts passed to db.xg7 differ.
		String[] appeTitles = {main.fl1, main.fl2, main.fl3, main.fl4, main.fl5, main. fl6, main.fl7};
		appePages = st.hdct(viewAppe,R.id.hdct1);
		appePages.jm(new Class[]{app_1.class, app_2.class, app_3.class, app_4.class, app_5.class, app_6.class, app_7.class},
			new int[]{R.layout.app_1, R.layout.app_2, R.layout.app_3, R.layout.app_4, R.layout.app_5, R.layout.app_6, R.layout.app_7});
		appeIndicator = (MagicIndicator) viewAppe.findViewById(R.id.v1);
		db.xg7(appeIndicator, appePages.st, appeTitles, this);
		//引用的组件
		hdct wriePages;
		MagicIndicator wrieIndicator;
		// Four fixed titles match the four wrie page classes in the same order.
		String[] wrieTitles = {"全部线报", "官方公告", "羊毛福利", "好物神单"};
		wriePages = st.hdct(viewWrie,R.id.hdct1);
		wriePages.jm(new Class[]{wrie_1.class, wrie_2.class, wrie_3.class, wrie_4.class},
			new int[]{R.layout.wrie_1, R.layout.wrie_2, R.layout.wrie_3, R.layout.wrie_4});
		wrieIndicator = (MagicIndicator) viewWrie.findViewById(R.id.v1);
		db.xg7(wrieIndicator, wriePages.st, wrieTitles, this);

		//组件名：xxbj
		//目的：QQ群聊
		//点击触发：打开QQ群
		st.xxbj(viewHome,R.id.xxbj11).sj.dj(new View.OnClickListener(){

				@Override
				public void onClick(View view) {
					// The group number from main.官方群聊 is put into the uin field of the card URI;
					// when no app handles that URI, startActivity throws ActivityNotFoundException
					// and gj.ts shows the install prompt instead.
					String key = main.官方群聊;
					gj.sc(key);
					String urls = "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + key + "&card_type=group&source=qrcode";
					try {
						startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urls)));
					} catch (ActivityNotFoundException e) {
						gj.ts("请先安装QQ");
					}

				}

			});

		//组件名：xxbj
		//点击触发：打开QQ发送消息
		st.xxbj(viewHome,R.id.xxbj13).sj.dj(new View.OnClickListener(){

				@Override
				public void onClick(View p1)
				{
					String key2 =  "mqqwpa://im/chat?chat_type=wpa&uin=" + main.联系作者 + "&version=1";
					gj.sc(key2);
					Intent intent = new Intent();
					intent.setData(Uri.parse(key2));
					// Unlike the group-card click above, this intent carries
					// FLAG_ACTIVITY_NEW_TASK; a missing handler is caught the same way.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						gj.ts("请先安装QQ");
					}

				}

			});

		//组件名：xxbj
		//点击触发：打开搜索
		st.xxbj(viewHome,R.id.xxbj14).sj.dj(new View.OnClickListener(){

				@Override
				public void onClick(View p1)
				{
					gj.tz(sousuo.class);
				}

			});

        // Declared final so the anonymous runnable below can capture them; each one matches one
        // flag parsed from the response.
        final tx ys = st.tx(viewGjx,R.id.tx6);
        final tx yy = st.tx(viewGjx,R.id.tx3);
        final tx yx = st.tx(viewGjx,R.id.tx4);
        final tx gdgj = st.tx(viewGjx,R.id.tx8);
        final tx xsmhid = st.tx(viewGjx,R.id.tx14);
        final tx qwdhid = st.tx(viewGjx,R.id.tx16);
        final kp lzy1kgid = st.kp(viewGjx,R.id.kp5);
        final tx sszqid = st.tx(viewGjx,R.id.tx18);
        final kp lzy2kgid = st.kp(viewGjx,R.id.kp6);
        final tx lzy1hyid = st.tx(viewGjx,R.id.tx10);
        final tx lzy2hyid = st.tx(viewGjx,R.id.tx12);
		//读取功能开关，按开关显示对应组件
		gj.xc(new Thread(){
				public void run()
                {
					String response1 = wl.hq(main.gjgnsvip,"utf-8");
					// Each flag is taken from response1 with a start and end marker pair built
					// from the same Chinese label, for example 影视【 and 】影视.
					final String yskg = zf.qc(response1,"影视【","】影视");
					final String qwdhkg = zf.qc(response1,"趣味导航【","】趣味导航");
					final String yykg = zf.qc(response1,"音乐【","】音乐");
					final String yxkg = zf.qc(response1,"游戏【","】游戏");
					final String sszqkg = zf.qc(response1,"吃瓜专区会员【","】吃瓜专区会员");
					final String gdgjkg = zf.qc(response1,"功能合集【","】功能合集");
					final String xsmhkg = zf.qc(response1,"小说漫画【","】小说漫画");
					final String lzy1kg = zf.qc(response1,"学习资料显示【","】学习资料显示");
					final String lzy2kg = zf.qc(response1,"软件合集显示【","】软件合集显示");
					final String lzy1hy = zf.qc(response1,"学习资料会员【","】学习资料会员");
					final String lzy2hy = zf.qc(response1,"软件合集会员【","】软件合集会员");
					//权限显示隐藏
					gj.jmxc(new Runnable(){
                            public void run() {
                                if(zf.dy(yskg,"是")){
                                    ys.kjd("visible");
                                }
                                if(zf.dy(yykg,"是")){
                                    yy.kjd("visible");
                                }
                                if(zf.dy(yxkg,"是")){
                                    yx.kjd("visible");
                                }
                                if(zf.dy(gdgjkg,"是")){
                                    gdgj.kjd("visible");
                                }
                                if(zf.dy(lzy1hy,"是")){
                                    lzy1hyid.kjd("visible");
                                }
                                if(zf.dy(lzy2hy,"是")){
                                    lzy2hyid.kjd("visible");
                                }
                                if(zf.dy(lzy1kg,"是")){
                                    lzy1kgid.kjd("visible");
                                }
                                if(zf.dy(lzy2kg,"是")){
                                    lzy2kgid.kjd("visible");
                                }
                                if(zf.dy(sszqkg,"是")){
                                    sszqid.kjd("visible");
                                }
                                if(zf.dy(qwdhkg,"是")){
                                    qwdhid.kjd("visible");
                                }
                                if(zf.dy(xsmhkg,"是")){
                                    xsmhid.kjd("visible");
                                }

                            }
                        });
                }
            });

		//wb：用户名
		//目的：显示用户名
		wb wb17 = st.wb(viewMy,R.id.wb2);
		// The email read here also feeds the avatar URL below, with the @qq.com marker passed to
		// zf.qc in both places.
		email = sj.hqtz("email");
		wb17.zf(zf.qc(email,null,"@qq.com"));

		//读取Token：token
		token = sj.hqtz("token");

		//wb：用户类型
		wb wb4 = st.wb(viewMy,R.id.wb3);
		//读取用户：user
		String user = sj.hqtz("user");

		wb wb1 = st.wb(viewMy,R.id.wb4);

		wb wb5 = st.wb(viewMy,R.id.wb6);
		//Data持久化读取：time
		String dqsj = sj.hqtz("time");

		//wb：到期时间
		wb yfcz = st.wb(viewMy,R.id.wb5);
 
		tx hy = st.tx(viewMy,R.id.tx3);
		dtt hyje = st.dtt(viewMy,R.id.dtt1);
		//判断：user==true
		if (zf.dy(user,"true")) {
			svip = "至尊会员";
			wb4.zf("至尊SVIP用户");
			wb4.zfys("#ffec0d0d");
			wb1.zf("至尊SVIP用户");
			wb5.zf("续费会员");
			hy.kjd("gone");
			hyje.kjd("visible");
			yfcz.zf(dqsj + ",会员到期");
		}
		else {
			// The plain branch sets only svip and wb4; wb1, wb5, yfcz, tx3 and dtt1 keep what the
			// layout defines.
			svip = null;
			wb4.zf("普通用户");
		}

		//目的获取QQ图片
		String qq = zf.qc(email,null,"@qq.com");

		String avatarUrl = "http://q1.qlogo.cn/g?b=qq&nk="+qq+"&s=640";
		ImageView imageView1 = (ImageView)viewHome.findViewById(R.id.tx1);
		ImageView imageView2 = (ImageView)viewMy.findViewById(R.id.tx2);
		// The same URL is loaded twice, once into the home page's tx1 and once into the my page's
		// tx2.
		Glide.with(lei).load(avatarUrl).into(imageView1);
		Glide.with(lei).load(avatarUrl).into(imageView2);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A new zhuabao is built from _APPINFO and zb is called after every result, whatever
		// requestCode or resultCode.
		zhuabao c = new zhuabao(_APPINFO);
		c.zb();
	}

	@Override
	public void __layoutIsLoaded(Activity __activity, View __view)
	{
		// Reached from _$_viewAutomaticSettingEvent, so onCreate also runs zb once through this
		// path.
		zhuabao c = new zhuabao(_APPINFO);
		c.zb();

	}

	@Override
	public void onRestart()
	{
		super.onRestart();
		zhuabao c = new zhuabao(_APPINFO);
		c.zb();

	}

	/**
	 * Builds a fresh dialog from R.layout.gg on each call; its text is the value stored under
	 * notice, and cancelling by an outside touch is off, so only the three buttons close it.
	 */
	private void handleClick(View p1) {
		//目的：弹窗
		final View view = View.inflate(lei,R.layout.gg,null);
		final AlertDialog tc = st.tc(null,view);
		ColorDrawable colorDrawable = new ColorDrawable();
		// A ColorDrawable made with no color has color 0, which is fully transparent, so only the
		// gg layout's own background shows.
		tc.getWindow().setBackgroundDrawable(colorDrawable);
		//点击空白处能否关闭
		tc.setCanceledOnTouchOutside(false);
		wb neirong = st.wb(view,R.id.wb2);
		neirong.zf(sj.hqtz("notice"));
		// Same path as the check in onCreate, used by all three buttons.
		String wblj = main.file+"gg.so";

		st.xxbj(view,R.id.xxbj5).sj.dj(new View.OnClickListener(){

				@Override
				public void onClick(View view) {
					// xxbj5 also calls tool.QQ加群 before closing; the other two buttons only close
					// the dialog and pass the path to wj.xrwb.
					tool.QQ加群(main.官方群聊);

					tc.dismiss();
                    wj.xrwb(wblj, xt.sj(2));
				}

			});
		st.xxbj(view,R.id.xxbj4).sj.dj(new View.OnClickListener(){

				@Override
				public void onClick(View view) {
					tc.dismiss();
                    wj.xrwb(wblj, xt.sj(2));
				}

			});
		st.xxbj(view,R.id.xxbj2).sj.dj(new View.OnClickListener(){

				@Override
				public void onClick(View view) {
					tc.dismiss();
                    wj.xrwb(wblj, xt.sj(2));
				}

			});
	}

	/**
	 * Runs against the activity itself with a null view.
	 */
	private void _$_viewAutomaticSettingEvent()
	{
		_$_viewAutomaticSettingEvent(zhuye.this, null);
	}

	/**
	 * Of the four lookups, only wb5 gets a listener; the method ends by calling __layoutIsLoaded
	 * with the same activity and view.
	 */
	@Override
	public void _$_viewAutomaticSettingEvent(Activity __activity, View __view)
	{
		{
			LinearLayout layout = (LinearLayout)findViewById(__activity, __view, R.id.xxbj7);
		}
		{
			LinearLayout layout1 = (LinearLayout)findViewById(__activity, __view, R.id.xxbj5);
		}
		{
			ViewPager pager = (ViewPager)findViewById(__activity, __view, R.id.hdct1);
		}
		{
			((TextView)findViewById(__activity, __view, R.id.wb5)).setOnClickListener(onClickListener);
		}
		// This call is what triggers zhuabao.zb during onCreate.
		__layoutIsLoaded(__activity, __view);
	}
}
