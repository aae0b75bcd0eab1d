/*
 * Builds a screen of feature entries whose visibility and click behaviour both depend on one
 * remote text, fetched by passing main.gjgnsvip and "utf-8" to wl.hq. onCreate sets the layout and
 * wires the click listeners through _$_viewAutomaticSettingEvent. It then cuts twelve labelled
 * segments out of that text with zf.qc inside a Thread handed to gj.xc. Inside a Runnable handed
 * to gj.jmxc, it calls kjd("visible") on each tx view whose segment equals a fixed marker string.
 * Every click repeats the fetch and applies one three-way rule to its own segment. A segment that
 * is not the marker opens the target through gj.tz; a marker segment opens it only when zhuye.svip
 * equals a fixed member string, and otherwise gj.ts shows a message instead. Shared segment labels
 * tie onCreate's visibility checks to the click gates, and nothing fetched is kept in fields
 * between calls.
 */
package com.sellarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import i.app.iActivity;
import i.runlibrary.app.v.tx;

/**
 * Every View.OnClickListener further down is an instance field initializer, so Java creates all of
 * them when the activity object is constructed, before onCreate runs. That is why
 * _$_viewAutomaticSettingEvent can pass them to setOnClickListener even though they are declared
 * after it in the source.
 */
public class qtgj extends iActivity {

    public final qtgj lei = this;
    public final qtgj 类 = this;

    public AlertDialog alertDialog;


    /**
     * Static, so one value is shared by every qtgj instance rather than held per screen.
     */
    public static View lsv;
    public static BottomSheetDialog lstc;


    // 重写的Activity方法
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException when an Activity subclass's onCreate skips the
        // superclass call, so this must stay in place.
        super.onCreate(savedInstanceState);

        // Binding must come after this call, because the view lookups in
        // _$_viewAutomaticSettingEvent use ids from the layout set here.
        setContentView(R.layout.qtgj);
        _$_viewAutomaticSettingEvent();

        // The status-bar height, in dp, is the height of xxbj3.
        int ztl = xt.pm().ztl;
        // The integer read from xt.pm().ztl is passed through sj.zh(...).pxzdp(), and the result
        // is joined with a "dp" suffix for the next call; for example, a result of 24 yields the
        // string "24dp".
        int pxzdp = sj.zh(ztl).pxzdp();
        st.xxbj(R.id.xxbj3).g(pxzdp + "dp");
        // Makes the status bar fully transparent (alpha 00).
        xt.pm().ztl("#00000000", 1);


        // These handles are final because the anonymous Runnable below reads them, and Java lets
        // anonymous classes capture only final or effectively final locals. tx2 pairs with the
        // first extracted segment, tx3 with the second, and so on, as the checks below spell out.
        // Adding an entry therefore means adding the handle, the zf.qc extraction and the if check
        // together.
        final tx tbmjxid = st.tx(R.id.tx2);
        final tx twqhid = st.tx(R.id.tx3);
        final tx ewmzzid = st.tx(R.id.tx7);
        final tx mr60mid = st.tx(R.id.tx6);
        final tx sjspid = st.tx(R.id.tx5);
        final tx wzscid = st.tx(R.id.tx4);
        final tx dspjxid = st.tx(R.id.tx8);
        final tx hbzpzzid = st.tx(R.id.tx9);
        final tx qqgjid = st.tx(R.id.tx10);
        final tx cmyid = st.tx(R.id.tx11);
        final tx ktccyid = st.tx(R.id.tx12);
        final tx tpzljid = st.tx(R.id.tx13);

        // 读取远程配置，显示已开启的功能入口
        gj.xc(new Thread() {
                @Override
                public void run() {
                    // One fetch serves all twelve checks: btml is read once per onCreate, and
                    // every segment below is cut from that same string, so all twelve results come
                    // from a single response.
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    final String tbmjx = zf.qc(btml, "\u6dd8\u5b9d\u4e70\u5bb6\u79c0\u3010", "\u3011\u6dd8\u5b9d\u4e70\u5bb6\u79c0");
                    final String twqh = zf.qc(btml, "\u571f\u5473\u60c5\u8bdd\u3010", "\u3011\u571f\u5473\u60c5\u8bdd");
                    final String ewmzz = zf.qc(btml, "\u4e8c\u7ef4\u7801\u5236\u4f5c\u3010", "\u3011\u4e8c\u7ef4\u7801\u5236\u4f5c");
                    final String mr60m = zf.qc(btml, "\u6bcf\u65e560\u79d2\u3010", "\u3011\u6bcf\u65e560\u79d2");
                    final String sjsp = zf.qc(btml, "\u968f\u673a\u89c6\u9891\u3010", "\u3011\u968f\u673a\u89c6\u9891");
                    final String wzsc = zf.qc(btml, "\u6587\u7ae0\u751f\u6210\u3010", "\u3011\u6587\u7ae0\u751f\u6210");
                    final String cmy = zf.qc(btml, "\u731c\u8c1c\u8bed\u3010", "\u3011\u731c\u8c1c\u8bed");
                    final String qqgj = zf.qc(btml, "QQ\u4f30\u4ef7\u3010", "\u3011QQ\u4f30\u4ef7");
                    // This segment feeds only the tx12 check below; unlike the other eleven labels
                    // here, no click handler in this class reads it.
                    final String ktccy = zf.qc(btml, "\u770b\u56fe\u731c\u6210\u8bed\u3010", "\u3011\u770b\u56fe\u731c\u6210\u8bed");
                    final String tpzlj = zf.qc(btml, "\u56fe\u7247\u8f6c\u94fe\u63a5\u3010", "\u3011\u56fe\u7247\u8f6c\u94fe\u63a5");
                    final String hbzpzz = zf.qc(btml, "\u9ed1\u767d\u7167\u7247\u5236\u4f5c\u3010", "\u3011\u9ed1\u767d\u7167\u7247\u5236\u4f5c");
                    // The short-video label extracted here is the same one xxbj44's listener
                    // passes to openFeature, so one remote value both reveals tx8 and gates that
                    // click.
                    final String dspjx = zf.qc(btml, "\u77ed\u89c6\u9891\u89e3\u6790\u3010", "\u3011\u77ed\u89c6\u9891\u89e3\u6790");
                    // Extraction stays in the Thread given to gj.xc, and only the kjd calls are
                    // placed in this Runnable, which is passed to gj.jmxc.
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // Visibility is only ever raised here. A segment equal to the
                                // fixed string leads to kjd("visible"); any other value makes no
                                // call, so the view keeps whatever visibility the layout gave it.
                                // The twelve checks are independent, so one mismatch does not stop
                                // the rest.
                                if (zf.dy(tbmjx, "\u662f")) {
                                    tbmjxid.kjd("visible");
                                }
                                if (zf.dy(twqh, "\u662f")) {
                                    twqhid.kjd("visible");
                                }
                                if (zf.dy(ewmzz, "\u662f")) {
                                    ewmzzid.kjd("visible");
                                }
                                if (zf.dy(mr60m, "\u662f")) {
                                    mr60mid.kjd("visible");
                                }
                                if (zf.dy(sjsp, "\u662f")) {
                                    sjspid.kjd("visible");
                                }
                                if (zf.dy(wzsc, "\u662f")) {
                                    wzscid.kjd("visible");
                                }
                                if (zf.dy(qqgj, "\u662f")) {
                                    qqgjid.kjd("visible");
                                }
                                if (zf.dy(cmy, "\u662f")) {
                                    cmyid.kjd("visible");
                                }
                                if (zf.dy(ktccy, "\u662f")) {
                                    ktccyid.kjd("visible");
                                }
                                if (zf.dy(tpzlj, "\u662f")) {
                                    tpzljid.kjd("visible");
                                }
                                if (zf.dy(hbzpzz, "\u662f")) {
                                    hbzpzzid.kjd("visible");
                                }
                                if (zf.dy(dspjx, "\u662f")) {
                                    dspjxid.kjd("visible");
                                }
                            }
                        });
                }
            });

    }

    // 重写的Activity方法
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returning false reports the menu item as not consumed, so Android carries on with its
        // normal handling; this screen acts on no menu item itself.
        return false;
    }

    // 组件事件或自定义事件

    private void onCloseClick(View v) {
        // Reached from xxbj2 through closeClickListener; this handler is only the gj.gb() call,
        // with no fetch and no membership check.
        gj.gb();


    }

    /**
     * Runs for xxbj15. Like every handler below, it fetches the remote text again on each click
     * instead of reusing what onCreate read. A flag changed after the screen loaded therefore
     * takes effect on the next click, and two quick taps make two independent passes.
     */
    private void onXxbj15Click(View v) {

        gj.xc(new Thread() {
                @Override
                public void run() {
                    // Only one segment is cut from this fetch; the other labels in the response
                    // are ignored here.
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    // This handler reads its own flag segment, the same one onCreate reads for tx5.
                    final String hy = zf.qc(btml, "\u968f\u673a\u89c6\u9891\u3010", "\u3011\u968f\u673a\u89c6\u9891");
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // There are three outcomes. If the segment is the marker and
                                // zhuye.svip matches, gjx_gn1 opens and a gj.ts message is shown.
                                // If the segment is the marker but zhuye.svip differs, a different
                                // gj.ts message is shown and nothing opens. If the segment is
                                // anything else, gjx_gn1 opens with no message.
                                if (zf.dy(hy, "\u662f")) {
                                    // zhuye.svip is a static field of another class, read when
                                    // this Runnable runs, so the check follows whatever value it
                                    // holds at click time, not at screen creation.
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        // The keys bt and gn line up by position with the two
                                        // values in fzs. The same pair is written again in the
                                        // non-marker branch, so a changed value must be made in
                                        // both places.
                                        String[] fys = new String[]{"bt", "gn"};
                                        String[] fzs = new String[]{"\u5e05\u54e5\u7f8e\u5973", "\u5e05\u7f8e\u60c5"};
                                        gj.tz(gjx_gn1.class, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    String[] fys = new String[]{"bt", "gn"};
                                    String[] fzs = new String[]{"\u5e05\u54e5\u7f8e\u5973", "\u5e05\u7f8e\u60c5"};
                                    gj.tz(gjx_gn1.class, fys, fzs);
                                }
                            }
                        });
                }
            });
    }

    /**
     * Opens Browser with a single lj key and a fixed address as its value. Its flag label is not
     * among onCreate's twelve, and thirteen handlers in this class read that same label, so one
     * remote value switches all of those link entries between open and member-only at once.
     */
    private void onXxbj13Click(View v) {

        gj.xc(new Thread() {
                @Override
                public void run() {
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    // The label cut here is the one shared by the thirteen Browser handlers; the
                    // segment is compared with the same marker string as every other flag.
                    final String hy = zf.qc(btml, "\u97f3\u4e50\u3010", "\u3011\u97f3\u4e50");
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // With the marker set and no matching member string, only the
                                // refusal message is shown, and Browser is never started.
                                if (zf.dy(hy, "\u662f")) {
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        String[] fys = new String[]{"lj"};
                                        String[] fzs = new String[]{"https://tool.browser.qq.com/?callfrom=share_"};
                                        gj.tz(Browser.class, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    String[] fys = new String[]{"lj"};
                                    String[] fzs = new String[]{"https://tool.browser.qq.com/?callfrom=share_"};
                                    gj.tz(Browser.class, fys, fzs);
                                }
                            }
                        });
                }
            });
    }

    /**
     * Runs for xxbj17 and follows onXxbj13Click step for step; only the lj value passed to Browser
     * differs.
     */
    private void onXxbj17Click(View v) {

        gj.xc(new Thread() {
                @Override
                public void run() {
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    final String hy = zf.qc(btml, "\u97f3\u4e50\u3010", "\u3011\u97f3\u4e50");
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // The address is written out twice, once per opening branch, and
                                // both copies must agree for members and non-members to reach the
                                // same page.
                                if (zf.dy(hy, "\u662f")) {
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        String[] fys = new String[]{"lj"};
                                        String[] fzs = new String[]{"http://guozhivip.com/fun/els/"};
                                        gj.tz(Browser.class, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    String[] fys = new String[]{"lj"};
                                    String[] fzs = new String[]{"http://guozhivip.com/fun/els/"};
                                    gj.tz(Browser.class, fys, fzs);
                                }
                            }
                        });
                }
            });
    }

    /**
     * Runs for xxbj6 and reads the label that onCreate also checks for tx2. It follows
     * onXxbj15Click's rule for gjx_gn1, but here the first fzs value repeats the flag label and
     * the second differs from it.
     */
    private void onXxbj6Click(View v) {

        gj.xc(new Thread() {
                @Override
                public void run() {
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    // Uses the flag segment that onCreate also reads, so the tx2 entry and this
                    // handler are controlled by one key.
                    final String hy = zf.qc(btml, "\u6dd8\u5b9d\u4e70\u5bb6\u79c0\u3010", "\u3011\u6dd8\u5b9d\u4e70\u5bb6\u79c0");
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // If zhuye.svip never holds the member string, a marker value in
                                // this segment leaves the entry unusable, with only the refusal
                                // message shown.
                                if (zf.dy(hy, "\u662f")) {
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        String[] fys = new String[]{"bt", "gn"};
                                        String[] fzs = new String[]{"\u6dd8\u5b9d\u4e70\u5bb6\u79c0", "\u4e70\u5bb6\u79c0"};
                                        gj.tz(gjx_gn1.class, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    String[] fys = new String[]{"bt", "gn"};
                                    String[] fzs = new String[]{"\u6dd8\u5b9d\u4e70\u5bb6\u79c0", "\u4e70\u5bb6\u79c0"};
                                    gj.tz(gjx_gn1.class, fys, fzs);
                                }
                            }
                        });
                }
            });
    }

    /**
     * Runs for xxbj8 and follows the shared Browser pattern. The address is fixed in the code, so
     * any query text in it is sent unchanged on every click.
     */
    private void onXxbj8Click(View v) {

        gj.xc(new Thread() {
                @Override
                public void run() {
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    final String hy = zf.qc(btml, "\u97f3\u4e50\u3010", "\u3011\u97f3\u4e50");
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // The gate reads the shared link label, not a label of its own, so
                                // this entry cannot be switched separately from the other link
                                // handlers.
                                if (zf.dy(hy, "\u662f")) {
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        String[] fys = new String[]{"lj"};
                                        String[] fzs = new String[]{"https://xiaoapi.cn/API/lssdjt_pic.php?time=1"};
                                        gj.tz(Browser.class, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    String[] fys = new String[]{"lj"};
                                    String[] fzs = new String[]{"https://xiaoapi.cn/API/lssdjt_pic.php?time=1"};
                                    gj.tz(Browser.class, fys, fzs);
                                }
                            }
                        });
                }
            });
    }

    /**
     * Runs for xxbj10; this is the same Browser pattern with its own fixed lj value.
     */
    private void onXxbj10Click(View v) {

        gj.xc(new Thread() {
                @Override
                public void run() {
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    final String hy = zf.qc(btml, "\u97f3\u4e50\u3010", "\u3011\u97f3\u4e50");
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // The membership test happens only when the flag matches; when it
                                // does not, zhuye.svip is never read.
                                if (zf.dy(hy, "\u662f")) {
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        String[] fys = new String[]{"lj"};
                                        String[] fzs = new String[]{"http://1.afan6.cn/"};
                                        gj.tz(Browser.class, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    String[] fys = new String[]{"lj"};
                                    String[] fzs = new String[]{"http://1.afan6.cn/"};
                                    gj.tz(Browser.class, fys, fzs);
                                }
                            }
                        });
                }
            });
    }

    /**
     * Runs for xxbj27. The fetch, the extraction of the shared link label and the three-way branch
     * are unchanged from the handlers above.
     */
    private void onXxbj27Click(View v) {

        gj.xc(new Thread() {
                @Override
                public void run() {
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    final String hy = zf.qc(btml, "\u97f3\u4e50\u3010", "\u3011\u97f3\u4e50");
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // The member branch shows the welcome message after gj.tz, while
                                // the open branch shows nothing.
                                if (zf.dy(hy, "\u662f")) {
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        String[] fys = new String[]{"lj"};
                                        String[] fzs = new String[]{"https://www.yikm.net/"};
                                        gj.tz(Browser.class, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    String[] fys = new String[]{"lj"};
                                    String[] fzs = new String[]{"https://www.yikm.net/"};
                                    gj.tz(Browser.class, fys, fzs);
                                }
                            }
                        });
                }
            });
    }

    /**
     * Runs for xxbj29; like the other link handlers, it starts Browser with exactly one key and
     * one value.
     */
    private void onXxbj29Click(View v) {

        gj.xc(new Thread() {
                @Override
                public void run() {
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    final String hy = zf.qc(btml, "\u97f3\u4e50\u3010", "\u3011\u97f3\u4e50");
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // A marker value makes non-members see only the refusal message,
                                // and they are not sent to Browser.
                                if (zf.dy(hy, "\u662f")) {
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        String[] fys = new String[]{"lj"};
                                        String[] fzs = new String[]{"https://cfss.cc/cf/"};
                                        gj.tz(Browser.class, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    String[] fys = new String[]{"lj"};
                                    String[] fzs = new String[]{"https://cfss.cc/cf/"};
                                    gj.tz(Browser.class, fys, fzs);
                                }
                            }
                        });
                }
            });
    }

    /**
     * Runs for xxbj31 and differs from its neighbours only in the fixed lj value.
     */
    private void onXxbj31Click(View v) {

        gj.xc(new Thread() {
                @Override
                public void run() {
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    final String hy = zf.qc(btml, "\u97f3\u4e50\u3010", "\u3011\u97f3\u4e50");
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // The segment and the member field are compared with zf.dy against
                                // two different fixed strings: the marker for the flag and the
                                // member string for zhuye.svip.
                                if (zf.dy(hy, "\u662f")) {
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        String[] fys = new String[]{"lj"};
                                        String[] fzs = new String[]{"https://s2303v.xyz/pw"};
                                        gj.tz(Browser.class, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    String[] fys = new String[]{"lj"};
                                    String[] fzs = new String[]{"https://s2303v.xyz/pw"};
                                    gj.tz(Browser.class, fys, fzs);
                                }
                            }
                        });
                }
            });
    }

    /**
     * Runs for xxbj20, with the same pattern and its own lj value.
     */
    private void onXxbj20Click(View v) {

        gj.xc(new Thread() {
                @Override
                public void run() {
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    final String hy = zf.qc(btml, "\u97f3\u4e50\u3010", "\u3011\u97f3\u4e50");
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // Each click spawns its own Thread through gj.xc, so nothing from
                                // an earlier click is reused here.
                                if (zf.dy(hy, "\u662f")) {
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        String[] fys = new String[]{"lj"};
                                        String[] fzs = new String[]{"https://www.f5z7j.com/index/home.html"};
                                        gj.tz(Browser.class, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    String[] fys = new String[]{"lj"};
                                    String[] fzs = new String[]{"https://www.f5z7j.com/index/home.html"};
                                    gj.tz(Browser.class, fys, fzs);
                                }
                            }
                        });
                }
            });
    }

    /**
     * Runs for xxbj22, following the shared Browser flow with a different fixed address.
     */
    private void onXxbj22Click(View v) {

        gj.xc(new Thread() {
                @Override
                public void run() {
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    final String hy = zf.qc(btml, "\u97f3\u4e50\u3010", "\u3011\u97f3\u4e50");
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // The outer branch order matters: checking membership before the
                                // flag would gate the entry even when the remote text leaves it
                                // open.
                                if (zf.dy(hy, "\u662f")) {
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        String[] fys = new String[]{"lj"};
                                        String[] fzs = new String[]{"https://alpha.magnet.pics/"};
                                        gj.tz(Browser.class, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    String[] fys = new String[]{"lj"};
                                    String[] fzs = new String[]{"https://alpha.magnet.pics/"};
                                    gj.tz(Browser.class, fys, fzs);
                                }
                            }
                        });
                }
            });
    }

    /**
     * Runs for xxbj24, with the same flow and its own lj value.
     */
    private void onXxbj24Click(View v) {

        gj.xc(new Thread() {
                @Override
                public void run() {
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    final String hy = zf.qc(btml, "\u97f3\u4e50\u3010", "\u3011\u97f3\u4e50");
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // The result depends only on the shared link segment and
                                // zhuye.svip; the clicked view v is not read.
                                if (zf.dy(hy, "\u662f")) {
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        String[] fys = new String[]{"lj"};
                                        String[] fzs = new String[]{"https://javdb521.com/"};
                                        gj.tz(Browser.class, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    String[] fys = new String[]{"lj"};
                                    String[] fzs = new String[]{"https://javdb521.com/"};
                                    gj.tz(Browser.class, fys, fzs);
                                }
                            }
                        });
                }
            });
    }

    /**
     * Runs for xxbj35. It repeats the Browser pattern, and the two copies of the address must be
     * kept identical.
     */
    private void onXxbj35Click(View v) {

        gj.xc(new Thread() {
                @Override
                public void run() {
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    final String hy = zf.qc(btml, "\u97f3\u4e50\u3010", "\u3011\u97f3\u4e50");
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // The shared link label gates this entry together with the other
                                // twelve Browser handlers.
                                if (zf.dy(hy, "\u662f")) {
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        String[] fys = new String[]{"lj"};
                                        String[] fzs = new String[]{"https://www.freeok.vip/"};
                                        gj.tz(Browser.class, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    String[] fys = new String[]{"lj"};
                                    String[] fzs = new String[]{"https://www.freeok.vip/"};
                                    gj.tz(Browser.class, fys, fzs);
                                }
                            }
                        });
                }
            });
    }

    /**
     * Runs for xxbj37 and passes Browser a fixed address that includes a query string.
     */
    private void onXxbj37Click(View v) {

        gj.xc(new Thread() {
                @Override
                public void run() {
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    final String hy = zf.qc(btml, "\u97f3\u4e50\u3010", "\u3011\u97f3\u4e50");
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // When the segment is not the marker, the click opens the page for
                                // anyone, with no message.
                                if (zf.dy(hy, "\u662f")) {
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        String[] fys = new String[]{"lj"};
                                        String[] fzs = new String[]{"https://s.weibo.com/top/summary?cate=realtimehot"};
                                        gj.tz(Browser.class, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    String[] fys = new String[]{"lj"};
                                    String[] fzs = new String[]{"https://s.weibo.com/top/summary?cate=realtimehot"};
                                    gj.tz(Browser.class, fys, fzs);
                                }
                            }
                        });
                }
            });
    }

    /**
     * Runs for xxbj39; it is the last of the handlers written out inline before openFeature, with
     * the same three-way branch.
     */
    private void onXxbj39Click(View v) {

        gj.xc(new Thread() {
                @Override
                public void run() {
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    final String hy = zf.qc(btml, "\u97f3\u4e50\u3010", "\u3011\u97f3\u4e50");
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // As in every handler above, the marker test and the member test
                                // each run on the Runnable handed to gj.jmxc, after the fetch has
                                // finished.
                                if (zf.dy(hy, "\u662f")) {
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        String[] fys = new String[]{"lj"};
                                        String[] fzs = new String[]{"https://mini360.top/"};
                                        gj.tz(Browser.class, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    String[] fys = new String[]{"lj"};
                                    String[] fzs = new String[]{"https://mini360.top/"};
                                    gj.tz(Browser.class, fys, fzs);
                                }
                            }
                        });
                }
            });
    }


    /**
     * The rule of every entry: when the entry's flag in the remote text is the marker, only a
     * member may open the target, with the same two toasts as the handlers above; otherwise it
     * opens with no toast.
     */
    private void openFeature(final String flag, final Class<?> target, final String[] fys, final String[] fzs) {
        // The parameters are final because the anonymous Thread and Runnable capture them. Each
        // call to openFeature makes its own fetch, exactly as the inline handlers do.
        gj.xc(new Thread() {
                @Override
                public void run() {
                    String btml = wl.hq(main.gjgnsvip, "utf-8");
                    final String hy = zf.qc(btml, flag + "\u3010", "\u3011" + flag);
                    gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                if (zf.dy(hy, "\u662f")) {
                                    if (zf.dy(zhuye.svip, "\u81f3\u5c0a\u4f1a\u5458")) {
                                        // target, fys and fzs are passed on unchanged; the callers
                                        // below hand in two empty arrays for mwmj, dspjx, hbzp,
                                        // qqgj, cmy and tpzlj, and matched bt/gn pairs for
                                        // gjx_gn1.
                                        gj.tz(target, fys, fzs);
                                        gj.ts("\u5c0a\u8d35\u7684\u81f3\u5c0aSVIP\u6b22\u8fce\u60a8\u4f7f\u7528..");
                                    } else {
                                        gj.ts("\u62b1\u6b49\u4f60\u4e0d\u662f\u81f3\u5c0aSVIP\u7528\u6237");
                                    }

                                } else {
                                    // This non-marker branch calls gj.tz with the same arguments
                                    // as the member branch but shows no message.
                                    gj.tz(target, fys, fzs);
                                }
                            }
                        });
                }
            });
    }


    // 视图绑定
    private void _$_viewAutomaticSettingEvent() {
        // The no-argument form passes this activity and a null view to the two-argument override,
        // which onCreate reaches right after setContentView.
        _$_viewAutomaticSettingEvent(this, null);
    }

    // 视图绑定
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
        // Each id must exist in R.layout.qtgj as the type it is cast to. A view of another type
        // makes the cast throw ClassCastException, and a null lookup makes the setOnClickListener
        // call throw NullPointerException.
        LinearLayout xxbj2 = (LinearLayout) findViewById(activity, view, R.id.xxbj2);
        // xxbj2 is the only view routed to onCloseClick.
        xxbj2.setOnClickListener(closeClickListener);
        LinearLayout xxbj15 = (LinearLayout) findViewById(activity, view, R.id.xxbj15);
        xxbj15.setOnClickListener(xxbj15ClickListener);
        LinearLayout xxbj13 = (LinearLayout) findViewById(activity, view, R.id.xxbj13);
        xxbj13.setOnClickListener(xxbj13ClickListener);
        LinearLayout xxbj12 = (LinearLayout) findViewById(activity, view, R.id.xxbj12);
        LinearLayout xxbj17 = (LinearLayout) findViewById(activity, view, R.id.xxbj17);
        xxbj17.setOnClickListener(xxbj17ClickListener);
        LinearLayout xxbj6 = (LinearLayout) findViewById(activity, view, R.id.xxbj6);
        xxbj6.setOnClickListener(xxbj6ClickListener);
        TextView wb3 = (TextView) findViewById(activity, view, R.id.wb3);
        LinearLayout xxbj8 = (LinearLayout) findViewById(activity, view, R.id.xxbj8);
        xxbj8.setOnClickListener(xxbj8ClickListener);
        LinearLayout xxbj10 = (LinearLayout) findViewById(activity, view, R.id.xxbj10);
        xxbj10.setOnClickListener(xxbj10ClickListener);
        LinearLayout xxbj27 = (LinearLayout) findViewById(activity, view, R.id.xxbj27);
        xxbj27.setOnClickListener(xxbj27ClickListener);
        CardView kp10 = (CardView) findViewById(activity, view, R.id.kp10);
        LinearLayout xxbj26 = (LinearLayout) findViewById(activity, view, R.id.xxbj26);
        TextView wb12 = (TextView) findViewById(activity, view, R.id.wb12);
        LinearLayout xxbj29 = (LinearLayout) findViewById(activity, view, R.id.xxbj29);
        xxbj29.setOnClickListener(xxbj29ClickListener);
        LinearLayout xxbj31 = (LinearLayout) findViewById(activity, view, R.id.xxbj31);
        xxbj31.setOnClickListener(xxbj31ClickListener);
        LinearLayout xxbj25 = (LinearLayout) findViewById(activity, view, R.id.xxbj25);
        LinearLayout xxbj20 = (LinearLayout) findViewById(activity, view, R.id.xxbj20);
        xxbj20.setOnClickListener(xxbj20ClickListener);
        CardView kp7 = (CardView) findViewById(activity, view, R.id.kp7);
        LinearLayout xxbj19 = (LinearLayout) findViewById(activity, view, R.id.xxbj19);
        TextView wb9 = (TextView) findViewById(activity, view, R.id.wb9);
        LinearLayout xxbj22 = (LinearLayout) findViewById(activity, view, R.id.xxbj22);
        xxbj22.setOnClickListener(xxbj22ClickListener);
        LinearLayout xxbj24 = (LinearLayout) findViewById(activity, view, R.id.xxbj24);
        xxbj24.setOnClickListener(xxbj24ClickListener);
        LinearLayout xxbj18 = (LinearLayout) findViewById(activity, view, R.id.xxbj18);
        LinearLayout xxbj35 = (LinearLayout) findViewById(activity, view, R.id.xxbj35);
        xxbj35.setOnClickListener(xxbj35ClickListener);
        CardView kp13 = (CardView) findViewById(activity, view, R.id.kp13);
        LinearLayout xxbj34 = (LinearLayout) findViewById(activity, view, R.id.xxbj34);
        TextView wb15 = (TextView) findViewById(activity, view, R.id.wb15);
        LinearLayout xxbj37 = (LinearLayout) findViewById(activity, view, R.id.xxbj37);
        xxbj37.setOnClickListener(xxbj37ClickListener);
        LinearLayout xxbj39 = (LinearLayout) findViewById(activity, view, R.id.xxbj39);
        xxbj39.setOnClickListener(xxbj39ClickListener);
        LinearLayout xxbj33 = (LinearLayout) findViewById(activity, view, R.id.xxbj33);
        // xxbj40 through xxbj48 get listeners that call openFeature directly, while the earlier
        // ids go through the onXxbj…Click methods.
        LinearLayout xxbj40 = (LinearLayout) findViewById(activity, view, R.id.xxbj40);
        xxbj40.setOnClickListener(xxbj40ClickListener);
        LinearLayout xxbj41 = (LinearLayout) findViewById(activity, view, R.id.xxbj41);
        xxbj41.setOnClickListener(xxbj41ClickListener);
        LinearLayout xxbj42 = (LinearLayout) findViewById(activity, view, R.id.xxbj42);
        xxbj42.setOnClickListener(xxbj42ClickListener);
        LinearLayout xxbj43 = (LinearLayout) findViewById(activity, view, R.id.xxbj43);
        xxbj43.setOnClickListener(xxbj43ClickListener);
        LinearLayout xxbj44 = (LinearLayout) findViewById(activity, view, R.id.xxbj44);
        xxbj44.setOnClickListener(xxbj44ClickListener);
        LinearLayout xxbj45 = (LinearLayout) findViewById(activity, view, R.id.xxbj45);
        xxbj45.setOnClickListener(xxbj45ClickListener);
        LinearLayout xxbj46 = (LinearLayout) findViewById(activity, view, R.id.xxbj46);
        xxbj46.setOnClickListener(xxbj46ClickListener);
        LinearLayout xxbj47 = (LinearLayout) findViewById(activity, view, R.id.xxbj47);
        xxbj47.setOnClickListener(xxbj47ClickListener);
        LinearLayout xxbj48 = (LinearLayout) findViewById(activity, view, R.id.xxbj48);
        xxbj48.setOnClickListener(xxbj48ClickListener);

        // This call comes after every setOnClickListener, so all listeners set in this method are
        // already attached when it runs.
        __layoutIsLoaded(activity, view);/*布局已加载完*/
    }

    /*组件事件或自定义事件*/

    private View.OnClickListener xxbj40ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This label matches onCreate's tx3 segment, so the remote value that reveals tx3 also
            // decides whether this click is member-gated; mwmj receives two empty arrays.
            openFeature("\u571f\u5473\u60c5\u8bdd", mwmj.class, new String[0], new String[0]);
        }
    };

    private View.OnClickListener xxbj41ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This label matches the tx4 segment. Both fzs values repeat the label, paired with bt
            // and gn by position.
            openFeature("\u6587\u7ae0\u751f\u6210", gjx_gn1.class, new String[]{"bt", "gn"}, new String[]{"\u6587\u7ae0\u751f\u6210", "\u6587\u7ae0\u751f\u6210"});
        }
    };

    private View.OnClickListener xxbj42ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This label matches the tx6 segment; both values again repeat it.
            openFeature("\u6bcf\u65e560\u79d2", gjx_gn1.class, new String[]{"bt", "gn"}, new String[]{"\u6bcf\u65e560\u79d2", "\u6bcf\u65e560\u79d2"});
        }
    };

    private View.OnClickListener xxbj43ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This label matches the tx7 segment. Unlike the two calls above, the second fzs value
            // is not the flag label.
            openFeature("\u4e8c\u7ef4\u7801\u5236\u4f5c", gjx_gn1.class, new String[]{"bt", "gn"}, new String[]{"\u4e8c\u7ef4\u7801\u5236\u4f5c", "\u4e8c\u7ef4\u7801\u751f\u6210"});
        }
    };

    private View.OnClickListener xxbj44ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This label matches the tx8 segment; dspjx receives two empty arrays.
            openFeature("\u77ed\u89c6\u9891\u89e3\u6790", dspjx.class, new String[0], new String[0]);
        }
    };

    private View.OnClickListener xxbj45ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This label matches the tx9 segment; hbzp receives two empty arrays.
            openFeature("\u9ed1\u767d\u7167\u7247\u5236\u4f5c", hbzp.class, new String[0], new String[0]);
        }
    };

    private View.OnClickListener xxbj46ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This label matches the tx10 segment; qqgj receives two empty arrays.
            openFeature("QQ\u4f30\u4ef7", qqgj.class, new String[0], new String[0]);
        }
    };

    private View.OnClickListener xxbj47ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This label matches the tx11 segment; cmy receives two empty arrays.
            openFeature("\u731c\u8c1c\u8bed", cmy.class, new String[0], new String[0]);
        }
    };

    private View.OnClickListener xxbj48ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This label matches the tx13 segment; tpzlj receives two empty arrays.
            openFeature("\u56fe\u7247\u8f6c\u94fe\u63a5", tpzlj.class, new String[0], new String[0]);
        }
    };

    private View.OnClickListener xxbj39ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set on xxbj39 only. It forwards the clicked view to onXxbj39Click, which ignores it.
            onXxbj39Click(v);
        }
    };

    private View.OnClickListener xxbj37ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set on xxbj37 and forwards to onXxbj37Click.
            onXxbj37Click(v);
        }
    };

    private View.OnClickListener xxbj35ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set on xxbj35 and forwards to onXxbj35Click.
            onXxbj35Click(v);
        }
    };

    private View.OnClickListener xxbj24ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set on xxbj24 and forwards to onXxbj24Click.
            onXxbj24Click(v);
        }
    };

    private View.OnClickListener xxbj22ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set on xxbj22 and forwards to onXxbj22Click.
            onXxbj22Click(v);
        }
    };

    private View.OnClickListener xxbj20ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set on xxbj20 and forwards to onXxbj20Click.
            onXxbj20Click(v);
        }
    };

    private View.OnClickListener xxbj31ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set on xxbj31 and forwards to onXxbj31Click.
            onXxbj31Click(v);
        }
    };

    private View.OnClickListener xxbj29ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set on xxbj29 and forwards to onXxbj29Click.
            onXxbj29Click(v);
        }
    };

    private View.OnClickListener xxbj27ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set on xxbj27 and forwards to onXxbj27Click.
            onXxbj27Click(v);
        }
    };

    private View.OnClickListener xxbj10ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set on xxbj10 and forwards to onXxbj10Click.
            onXxbj10Click(v);
        }
    };

    private View.OnClickListener xxbj8ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set on xxbj8 and forwards to onXxbj8Click.
            onXxbj8Click(v);
        }
    };

    private View.OnClickListener xxbj6ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set on xxbj6; the handler it reaches uses the tx2 flag label.
            onXxbj6Click(v);
        }
    };

    private View.OnClickListener xxbj17ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set on xxbj17 and forwards to onXxbj17Click.
            onXxbj17Click(v);
        }
    };

    private View.OnClickListener xxbj13ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set on xxbj13 and forwards to onXxbj13Click.
            onXxbj13Click(v);
        }
    };

    private View.OnClickListener xxbj15ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set on xxbj15; the handler it reaches uses the tx5 flag label.
            onXxbj15Click(v);
        }
    };

    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Of all the listeners here, only this one leads to a handler that makes no fetch.
            onCloseClick(v);
        }
    };


}
