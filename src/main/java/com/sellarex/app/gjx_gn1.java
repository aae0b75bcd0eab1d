/*
 * Screen that shows one of several tool panels, picked by the value sj.hqtz("gn") returns, and
 * fills the chosen panel from remote JSON or a WebView page. onCreate sets the top area, compares
 * that value with fixed labels and reveals the matching section, starting a request for the image
 * panels. The click and touch listeners are final fields, attached in
 * _$_viewAutomaticSettingEvent, and each forwards to a private handler. The image handlers call
 * wl.hqjson inside a Thread's run and then hand gj.jmxc a Runnable that parses the JSON, updates
 * tx2, tx4 or wb15 and dismisses a loading dialog. The QR, save, copy and WebView handlers work
 * directly on views with fixed ids, so those ids must exist in R.layout.gjx_gn1.
 */
package com.sellarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.CardView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import i.app.iActivity;
import i.runlibrary.app.gj;
import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.llq;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.zf;

public class gjx_gn1 extends iActivity {

    public static BottomSheetDialog lstc;
    public static View lsv;
    public AlertDialog alertDialog;
    /**
     * lei points at this activity, so the anonymous listeners and Runnables can pass the activity
     * (for example to View.inflate), where a bare this would mean the inner object; 类 holds the
     * same reference.
     */
    public final gjx_gn1 lei = this;
    public final gjx_gn1 类 = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gjx_gn1);
        _$_viewAutomaticSettingEvent();

        // The int from xt.pm().ztl goes through sj.zh(...).pxzdp(), and the result, say 24,
        // reaches g on xxbj3 as the string "24dp"; this read happens before the ztl("#00000000",
        // 1) call below.
        int ztl = xt.pm().ztl;
        int statusBarHeightDp = sj.zh(ztl).pxzdp();
        st.xxbj(R.id.xxbj3).g(statusBarHeightDp + "dp");
        // "#00000000" is an ARGB color string with alpha 00, which is fully transparent.
        xt.pm().ztl("#00000000", 1);
        // title and feature both come from sj.hqtz, under the keys "bt" and "gn"; feature alone
        // decides which of the blocks below run.
        String title = sj.hqtz("bt");
        st.wb(R.id.wb1).zf(title);
        String feature = sj.hqtz("gn");
        // Each block runs when zf.dy(feature, label) is true and passes "visible" to kjd on its
        // own section; a feature matching none of the labels gets no such call.
        if(zf.dy(feature, "买家秀")){
            st.xxbj(R.id.xxbj10).kjd("visible");
            // The Thread's run only calls wl.hqjson and passes the string on to gj.jmxc, so tx2 is
            // touched only inside the Runnable, never directly in run().
            Thread thread = new Thread(){
                // 创建线程
                @Override
                public void run(){
                    final String result;
                    result = wl.hqjson("https://api.uomg.com/api/rand.img3?sort=胖次猫&format=json", null, "utf-8");
                    // 回到主线程
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {

                                zf.json json = zf.json(result);
                                // imgurl is read from the top level of the parsed object and
                                // passed unchanged, as an Object, to gj.sc and then to tx2;
                                // onRandomFatCatClick repeats this same request and these same
                                // steps.
                                final Object imgurl = json.hq(json.json, "imgurl");
                                tx img = st.tx(R.id.tx2);
                                gj.sc(imgurl);
                                img.tx(imgurl);


                            }
                        });
                }
            };gj.xc(thread);
        }

        if(zf.dy(feature, "二维码生成")){
            st.xxbj(R.id.xxbj19).kjd("visible");
            // tx3 is set from the text bjk1 holds at creation time; later edits to bjk1 reach the
            // image only through onQrRefreshClick.
            String qrText = st.bjk(R.id.bjk1).zf();
            st.tx(R.id.tx3).tx("https://api.uomg.com/api/qrcode?url=" + qrText);
        }

        if(zf.dy(feature, "每日60秒")){
            st.xxbj(R.id.xxbj26).kjd("visible");
            Thread thread = new Thread(){
                // 创建线程
                @Override
                public void run(){
                    final String result;
                    result = wl.hqjson("https://m.appjpg.com/", null, "utf-8");
                    // 回到主线程
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {

                                zf.json json = zf.json(result);
                                // This response is read under the key "imageUrl", not "imgurl" as
                                // in the other image requests, and its value goes to tx4 rather
                                // than tx2.
                                final Object imgurl = json.hq(json.json, "imageUrl");
                                st.tx(R.id.tx4).tx(imgurl);


                            }
                        });
                }
            };gj.xc(thread);
        }

        if(zf.dy(feature, "帅美情")){
            st.xxbj(R.id.xxbj27).kjd("visible");
            llq webView = st.llq(R.id.llq1);
            // csh() is called on llq1 before zrwz(...) receives the address, the same order the
            // WebView click handlers use.
            webView.csh();
            webView.zrwz("http://api.jinxuan.site/ks");
        }

        if(zf.dy(feature, "文章生成")){
            // Unlike the other features, this branch only changes visibility and starts no request
            // or page load.
            st.xxbj(R.id.xxbj39).kjd("visible");
        }
    }
    







    private void onBackClick(View view) {
        gj.gb();
    }
    /**
     * An OnTouchListener on tx2 calls this for each MotionEvent of a touch, not once per tap;
     * returning false leaves the event unconsumed.
     */
    private boolean onSaveImageTouch(View view, MotionEvent motionEvent) {
        tx imageView = st.tx(R.id.tx2);
        gj.txcl saver = gj.txcl(imageView);

        // The file name is the time of the save, so a later save does not overwrite an earlier one.
        long savedAt = System.currentTimeMillis();
        // With savedAt = 1234 the file is main.txdz + "1234.png", and the gj.ts text below is
        // built from the same value, so it names that exact file.
        saver.bc(main.txdz + savedAt + ".png", 100);

        gj.ts("已保存到" + main.txdz + savedAt + ".png");

        return false;
    }
    /**
     * The loading dialog from R.layout.loda is created before the Thread and dismissed only inside
     * the Runnable, after tx2 has received the new image.
     */
    private void onRandomFatCatClick(View view) {
        View loadingView = View.inflate(lei, R.layout.loda, null);
        AlertDialog dialog = st.tc(null, loadingView);
        // new ColorDrawable() has color 0, which is fully transparent, so only loadingView shows
        // and not the dialog's window frame.
        ColorDrawable colorDrawable = new ColorDrawable();
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        // Touches outside the dialog do not close it; the dismiss() in the Runnable is what ends
        // it.
        dialog.setCanceledOnTouchOutside(false);

        Thread thread = new Thread(){
            // 创建线程
            @Override
            public void run(){
                final String result;
                result = wl.hqjson("https://api.uomg.com/api/rand.img3?sort=胖次猫&format=json", null, "utf-8");
                // 回到主线程
                gj.jmxc(new Runnable() {
                        @Override
                        public void run() {

                            zf.json json = zf.json(result);
                            final Object imgurls = json.hq(json.json, "imgurl");
                            tx img = st.tx(R.id.tx2);
                            gj.sc(imgurls);
                            img.tx(imgurls);
                            // dialog is captured from the enclosing method; it is never
                            // reassigned, so it is effectively final, which the anonymous Runnable
                            // requires.
                            dialog.dismiss();

                        }
                    });
            }
        };gj.xc(thread);

    }
    /**
     * Same flow as onRandomFatCatClick, differing only in the sort value of the request URL; both
     * write the result to tx2.
     */
    private void onRandomOtherClick(View view) {
        View loadingView = View.inflate(lei, R.layout.loda, null);
        AlertDialog dialog = st.tc(null, loadingView);
        ColorDrawable colorDrawable = new ColorDrawable();
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setCanceledOnTouchOutside(false);

        Thread thread = new Thread(){
            // 创建线程
            @Override
            public void run(){
                final String result;
                result = wl.hqjson("https://api.uomg.com/api/rand.img3?sort=七了个三&format=json", null, "utf-8");
                // 回到主线程
                gj.jmxc(new Runnable() {
                        @Override
                        public void run() {

                            zf.json json = zf.json(result);
                            final Object imgurls = json.hq(json.json, "imgurl");
                            tx img = st.tx(R.id.tx2);
                            gj.sc(imgurls);
                            img.tx(imgurls);
                            dialog.dismiss();

                        }
                    });
            }
        };gj.xc(thread);

    }
    private void onQrRefreshClick(View view) {
        String qrText = st.bjk(R.id.bjk1).zf();
        // Uri.encode escapes reserved characters so the text stays a single query value: "a b&c"
        // becomes "a%20b%26c" instead of starting a new parameter at &.
        st.tx(R.id.tx3).tx("https://api.uomg.com/api/qrcode?url=" + Uri.encode(qrText));
        
    }
    /**
     * Saves tx3 the same way onSaveImageTouch saves tx2, with the current millisecond time as the
     * .png name.
     */
    private void onSaveQrClick(View view) {
        tx imageView = st.tx(R.id.tx3);
        gj.txcl saver = gj.txcl(imageView);

        long savedAt = System.currentTimeMillis();
        saver.bc(main.txdz + savedAt + ".png", 100);

        gj.ts("已保存到" + main.txdz + savedAt + ".png");

    }
    private boolean shouldOverrideUrl(WebView view, String url) {
        
        // Returning false from shouldOverrideUrlLoading lets the WebView load the link itself
        // instead of passing it out of the page.
        return false;
    }
    /**
     * dismiss() follows zrwz(...) directly in this method rather than in any load callback, so the
     * dialog is gone as soon as the call returns.
     */
    private void onRewuClick(View view) {
        View loadingView = View.inflate(lei, R.layout.loda, null);
        AlertDialog dialog = st.tc(null, loadingView);
        ColorDrawable colorDrawable = new ColorDrawable();
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setCanceledOnTouchOutside(false);

        llq llq = st.llq(R.id.llq1);
        llq.csh();
        llq.zrwz("http://www.yujn.cn/api/rewu.php");
        dialog.dismiss();
    }
    /**
     * onJkClick and onJkClickAlt load the same address and differ only in their views: xxbj34 and
     * xxbj36.
     */
    private void onJkClick(View view) {
        View loadingView = View.inflate(lei, R.layout.loda, null);
        AlertDialog dialog = st.tc(null, loadingView);
        ColorDrawable colorDrawable = new ColorDrawable();
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setCanceledOnTouchOutside(false);

        llq webView = st.llq(R.id.llq1);
        webView.csh();
        webView.zrwz("http://mei.duwufu.com/jk.php");
        dialog.dismiss();
        
    }
    private void onJkClickAlt(View view) {
        View loadingView = View.inflate(lei, R.layout.loda, null);
        AlertDialog dialog = st.tc(null, loadingView);
        ColorDrawable colorDrawable = new ColorDrawable();
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setCanceledOnTouchOutside(false);

        llq webView = st.llq(R.id.llq1);
        webView.csh();
        webView.zrwz("http://mei.duwufu.com/jk.php");
        dialog.dismiss();
        
    }
    /**
     * Bound to xxbj38, which also has onMeinvTouchListener; because that listener returns false,
     * the click still reaches this handler.
     */
    private void onMeinvClick(View view) {
        View loadingView = View.inflate(lei, R.layout.loda, null);
        AlertDialog dialog = st.tc(null, loadingView);
        ColorDrawable colorDrawable = new ColorDrawable();
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setCanceledOnTouchOutside(false);

        llq webView = st.llq(R.id.llq1);
        webView.csh();
        webView.zrwz("https://api.senls.cn/api.php?type=meinv");
        dialog.dismiss();
        
    }
    private boolean onMeinvTouch(View view, MotionEvent motionEvent) {
        // Returning false lets the view's own touch handling run, and that handling is what turns
        // the touch into the click for onMeinvClick.
        return false;
    }
    private void onGpbtClick(View view) {
        View loadingView = View.inflate(lei, R.layout.loda, null);
        AlertDialog dialog = st.tc(null, loadingView);
        ColorDrawable colorDrawable = new ColorDrawable();
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setCanceledOnTouchOutside(false);

        // bjk3 and bjk2 are read here on the calling thread and copied into final locals, so the
        // Thread only builds the URL and never reads views.
        bjk gjz = st.bjk(R.id.bjk3);
        bjk zs = st.bjk(R.id.bjk2);

        final String gjz1 = gjz.zf();
        final String zs1 = zs.zf();

        Thread thread = new Thread(){
            // 创建线程
            @Override
            public void run(){
                // For a keyword of "a b" and a count of "5", the query becomes msg=a%20b&num=5.
                final String url;
                // The keyword and count go into the query encoded.
                url = "https://api.iyk0.com/gpbt/?msg=" + Uri.encode(gjz1) + "&num=" + Uri.encode(zs1);
                final String result;
                result = wl.hqjson(url, null, "utf-8");
                // 回到主线程
                gj.jmxc(new Runnable() {
                        @Override
                        public void run() {

                            zf.json json = zf.json(result);
                            // The "data" value goes into wb15 as is; the two copy handlers read it
                            // back from there.
                            Object data = json.hq(json.json, "data");
                            st.wb(R.id.wb15).zf(data);
                            dialog.dismiss();

                        }
                    });
            }
        };gj.xc(thread);

    }
    private void onCopyTextClick(View view) {
        // Copies whatever wb15 holds at click time through xt.jqbxr, with no message; wb15 may
        // still hold text that onGpbtClick never set.
        String text = st.wb(R.id.wb15).zf();
        xt.jqbxr(text);
    }
    private void onCopyAndToastClick(View view) {
        // Same copy as onCopyTextClick followed by gj.ts; this handler is bound to xxbj45, while
        // the silent one is bound to wb17.
        String text = st.wb(R.id.wb15).zf();
        xt.jqbxr(text);
        gj.ts("已复制");
    }

    

    /**
     * Each listener field forwards to one private handler; field initializers run when the
     * instance is built, before onCreate, so the fields already exist when
     * _$_viewAutomaticSettingEvent attaches them.
     */
    private final View.OnClickListener onCopyAndToastClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onCopyAndToastClick(view);
        }
    };
    private final View.OnClickListener onCopyTextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onCopyTextClick(view);
        }
    };
    private final View.OnClickListener onGpbtClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onGpbtClick(view);
        }
    };
    private final View.OnTouchListener onSaveImageTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return onSaveImageTouch(view, event);
        }
    };
    private final View.OnClickListener onMeinvClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onMeinvClick(view);
        }
    };
    private final View.OnClickListener onJkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onJkClick(view);
        }
    };
    private final View.OnClickListener onJkClickAltListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onJkClickAlt(view);
        }
    };
    private final View.OnClickListener onRewuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onRewuClick(view);
        }
    };
    /**
     * This client is set on llq1, so shouldOverrideUrl decides how every link clicked in that
     * WebView is loaded.
     */
    private final WebViewClient webViewClient = new WebViewClient(){
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return shouldOverrideUrl(view, url);
        }
    };
    private final View.OnClickListener onSaveQrClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onSaveQrClick(view);
        }
    };
    private final View.OnClickListener onQrRefreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onQrRefreshClick(view);
        }
    };
    private final View.OnClickListener onRandomOtherClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onRandomOtherClick(view);
        }
    };
    private final View.OnClickListener onRandomFatCatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onRandomFatCatClick(view);
        }
    };
    private final View.OnTouchListener onMeinvTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return onMeinvTouch(view, event);
        }
    };
    private final View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onBackClick(view);
        }
    };

    private void _$_viewAutomaticSettingEvent() {
        // The no-argument form passes this activity and a null view to the overriding method
        // below.
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View v) {

        // Each cast must match the widget class in R.layout.gjx_gn1; a view of another class fails
        // the cast, and any listener after that line is never attached.
        LinearLayout xxbj3 = (LinearLayout) findViewById(activity, v, R.id.xxbj3);
        LinearLayout xxbj2 = (LinearLayout) findViewById(activity, v, R.id.xxbj2);
        xxbj2.setOnClickListener(onBackClickListener);
        ImageView tx2 = (ImageView) findViewById(activity, v, R.id.tx2);
        tx2.setOnTouchListener(onSaveImageTouchListener);
        LinearLayout xxbj7 = (LinearLayout) findViewById(activity, v, R.id.xxbj7);
        xxbj7.setOnClickListener(onRandomFatCatClickListener);
        LinearLayout xxbj9 = (LinearLayout) findViewById(activity, v, R.id.xxbj9);
        xxbj9.setOnClickListener(onRandomOtherClickListener);
        LinearLayout xxbj23 = (LinearLayout) findViewById(activity, v, R.id.xxbj23);
        xxbj23.setOnClickListener(onQrRefreshClickListener);
        LinearLayout xxbj25 = (LinearLayout) findViewById(activity, v, R.id.xxbj25);
        xxbj25.setOnClickListener(onSaveQrClickListener);
        // The catch discards any exception from st.llq(R.id.llq1).csh(), so setup still sets
        // webViewClient and attaches the remaining listeners.
        try {
            st.llq(R.id.llq1).csh();
        } catch (Exception e) {}
        WebView llq1 = (WebView) findViewById(activity, v, R.id.llq1);
        llq1.setWebViewClient(webViewClient);
        TextView wb9 = (TextView) findViewById(activity, v, R.id.wb9);
        LinearLayout xxbj32 = (LinearLayout) findViewById(activity, v, R.id.xxbj32);
        xxbj32.setOnClickListener(onRewuClickListener);
        CardView kp12 = (CardView) findViewById(activity, v, R.id.kp12);
        TextView wb13 = (TextView) findViewById(activity, v, R.id.wb13);
        LinearLayout xxbj34 = (LinearLayout) findViewById(activity, v, R.id.xxbj34);
        xxbj34.setOnClickListener(onJkClickListener);
        TextView wb12 = (TextView) findViewById(activity, v, R.id.wb12);
        LinearLayout xxbj36 = (LinearLayout) findViewById(activity, v, R.id.xxbj36);
        xxbj36.setOnClickListener(onJkClickAltListener);
        LinearLayout xxbj35 = (LinearLayout) findViewById(activity, v, R.id.xxbj35);
        TextView wb14 = (TextView) findViewById(activity, v, R.id.wb14);
        LinearLayout xxbj38 = (LinearLayout) findViewById(activity, v, R.id.xxbj38);
        xxbj38.setOnClickListener(onMeinvClickListener);
        xxbj38.setOnTouchListener(onMeinvTouchListener);
        LinearLayout xxbj37 = (LinearLayout) findViewById(activity, v, R.id.xxbj37);
        LinearLayout xxbj30 = (LinearLayout) findViewById(activity, v, R.id.xxbj30);
        LinearLayout xxbj27 = (LinearLayout) findViewById(activity, v, R.id.xxbj27);
        TextView wb16 = (TextView) findViewById(activity, v, R.id.wb16);
        LinearLayout xxbj43 = (LinearLayout) findViewById(activity, v, R.id.xxbj43);
        xxbj43.setOnClickListener(onGpbtClickListener);
        TextView wb17 = (TextView) findViewById(activity, v, R.id.wb17);
        wb17.setOnClickListener(onCopyTextClickListener);
        LinearLayout xxbj45 = (LinearLayout) findViewById(activity, v, R.id.xxbj45);
        xxbj45.setOnClickListener(onCopyAndToastClickListener);
        LinearLayout xxbj39 = (LinearLayout) findViewById(activity, v, R.id.xxbj39);

        // __layoutIsLoaded runs only after every listener above has been attached.
        __layoutIsLoaded(activity, v);
    }

}
