/*
 * An Android screen whose buttons each fill the view wb6 with text taken from the result of
 * wl.hqjson, called on an HTTPS address, and whose xxbj16 button passes that text on. onCreate
 * sets the mwmj layout, binds every button through _$_viewAutomaticSettingEvent, and sizes xxbj3
 * from the status bar. Each fetch handler builds a dialog around the loda layout, starts a Thread
 * that calls wl.hqjson, and then passes gj.jmxc a Runnable that writes either the raw response or
 * one JSON field into wb6 and dismisses the dialog. Because onXxbj16Click reads wb6 back, it acts
 * on whatever the most recent fetch handler wrote.
 */
package com.sellarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.zf;


/**
 * The click listener fields are instance initializers, so they exist from construction onward,
 * before onCreate runs and binds them to their views.
 */
public class mwmj extends iActivity {
    public AlertDialog alertDialog;
    public static BottomSheetDialog lstc;
    public static View lsv;
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.mwmj);
        // Binding has to follow setContentView, because the ids looked up during binding belong to
        // R.layout.mwmj. If a lookup came back null, the setOnClickListener call made on it at
        // once would throw.
        _$_viewAutomaticSettingEvent();
        // The status-bar height, in dp, is the height of xxbj3.
        int ztl = xt.pm().ztl;
        int pxzdp = sj.zh(ztl).pxzdp();
        // The int is turned into a dimension string by appending the unit. For example, a pxzdp of
        // 24 becomes "24dp".
        st.xxbj(R.id.xxbj3).g(String.valueOf(pxzdp) + "dp");
        // This runs after ztl was read at the top of onCreate, so the height given to xxbj3 is the
        // value from before this call.
        xt.pm().ztl("#00000000", 1);
    }

    /**
     * Bound to xxbj2 through xxbj2Listener. It ignores the clicked view and makes the single
     * gj.gb() call.
     */
    private void onXxbj2Click(View view) {
        gj.gb();
    }

    /**
     * Reads wb6, the same view every fetch handler writes into. It therefore passes on the text of
     * the latest completed fetch, or whatever wb6 held before any fetch finished.
     */
    private void onXxbj16Click(View view) {
        String text = st.wb(R.id.wb6).zf();
        xt.jqbxr(text);
        // Reached only after xt.jqbxr has returned without throwing.
        gj.ts("已复制");
    }

    /**
     * This is the pattern every fetch handler below repeats: build the dialog, do the work inside
     * a Thread, then update wb6 and dismiss the dialog inside a Runnable. This handler reads the
     * "content" field of the parsed response.
     */
    private void onXxbj6Click(View view) {
				// Inflated with a null root, so no parent layout parameters are applied to the
				// loda view.
				View inflate = View.inflate(lei, R.layout.loda, null);// 引入模板
				AlertDialog dialog = st.tc(null, inflate);
				// A ColorDrawable built with the no-argument constructor has color 0, which is
				// fully transparent. The window behind the loda view therefore draws no background
				// of its own.
				ColorDrawable colorDrawable = new ColorDrawable();
				dialog.getWindow().setBackgroundDrawable(colorDrawable);
				// Taps outside leave the dialog open. The code here closes it only from the
				// Runnable below.
				dialog.setCanceledOnTouchOutside(false);
				// js and dialog are captured by the anonymous classes, so Java requires them to
				// stay effectively final; reassigning either one would stop the code compiling.
				gj.xc(new Thread(){public void run(){
						String js=wl.hqjson("https://api.uomg.com/api/rand.qinghua?format=json",null,"utf-8");
						gj.jmxc(new Runnable(){	
						
								public void run(){
										// The response string is wrapped by zf.json, and the key
										// lookup is then done on its json member.
										zf.json zf2 = zf.json(js);
										// The Object that hq returns for the key goes into wb6
										// unchanged, whatever value, if any, the response holds
										// under that key.
										Object hq = zf2.hq(zf2.json, "content");
							
										st.wb(R.id.wb6).zf(hq);
										// Dismissal follows the wb6 update, so the dialog stays up
										// until the new text is in place.
										dialog.dismiss();//获取后使其消失
								}
						});
						

				}});
				
    }

    /**
     * Follows the same flow as onXxbj6Click but with a different address. The value written into
     * wb6 is the "txt" field of the parsed response.
     */
    private void onXxbj8Click(View view) {
        
				View inflate = View.inflate(lei, R.layout.loda, null);// 引入模板
				AlertDialog dialog = st.tc(null, inflate);
				ColorDrawable colorDrawable = new ColorDrawable();
				dialog.getWindow().setBackgroundDrawable(colorDrawable);
				dialog.setCanceledOnTouchOutside(false);
				gj.xc(new Thread(){public void run(){
						String js=wl.hqjson("https://api.iyk0.com/chp",null,"utf-8");
						gj.jmxc(new Runnable(){	
						
								public void run(){
										zf.json zf2 = zf.json(js);
										Object hq = zf2.hq(zf2.json, "txt");
										st.wb(R.id.wb6).zf(hq);
										dialog.dismiss();//获取后使其消失
								}
						});
						

				}});
				
    }

    /**
     * Unlike onXxbj6Click, this has no JSON step: the whole string js that wl.hqjson returned goes
     * into wb6 as it is.
     */
    private void onXxbj17Click(View view) {
        
				View inflate = View.inflate(lei, R.layout.loda, null);// 引入模板
				AlertDialog dialog = st.tc(null, inflate);
				ColorDrawable colorDrawable = new ColorDrawable();
				dialog.getWindow().setBackgroundDrawable(colorDrawable);
				dialog.setCanceledOnTouchOutside(false);
				gj.xc(new Thread(){public void run(){
						String js=wl.hqjson("https://api.iyk0.com/renjian/",null,"utf-8");
						gj.jmxc(new Runnable(){	
						
								public void run(){
										
										st.wb(R.id.wb6).zf(js);
										dialog.dismiss();//获取后使其消失
								}
						});
						

				}});
				
    }

    /**
     * Follows the same raw flow as onXxbj17Click with its own address: no parsing, and the full
     * response text goes into wb6.
     */
    private void onXxbj19Click(View view) {
        
				View inflate = View.inflate(lei, R.layout.loda, null);// 引入模板
				AlertDialog dialog = st.tc(null, inflate);
				ColorDrawable colorDrawable = new ColorDrawable();
				dialog.getWindow().setBackgroundDrawable(colorDrawable);
				dialog.setCanceledOnTouchOutside(false);
				gj.xc(new Thread(){public void run(){
						String js=wl.hqjson("https://api.iyk0.com/sg",null,"utf-8");
						gj.jmxc(new Runnable(){	
						
								public void run(){
										
										st.wb(R.id.wb6).zf(js);
										dialog.dismiss();//获取后使其消失
								}
						});
						

				}});
				
    }

    /**
     * Follows the raw flow of onXxbj17Click: the response string is written into wb6 without
     * parsing.
     */
    private void onXxbj22Click(View view) {
        
				View inflate = View.inflate(lei, R.layout.loda, null);// 引入模板
				AlertDialog dialog = st.tc(null, inflate);
				ColorDrawable colorDrawable = new ColorDrawable();
				dialog.getWindow().setBackgroundDrawable(colorDrawable);
				dialog.setCanceledOnTouchOutside(false);
				gj.xc(new Thread(){public void run(){
						String js=wl.hqjson("https://api.iyk0.com/gsyy",null,"utf-8");
						gj.jmxc(new Runnable(){	
						
								public void run(){
										
										st.wb(R.id.wb6).zf(js);
										dialog.dismiss();//获取后使其消失
								}
						});
						

				}});
				
    }

    /**
     * Follows the raw flow of onXxbj17Click with a different address. wb6 receives the full
     * response.
     */
    private void onXxbj24Click(View view) {
        
				View inflate = View.inflate(lei, R.layout.loda, null);// 引入模板
				AlertDialog dialog = st.tc(null, inflate);
				ColorDrawable colorDrawable = new ColorDrawable();
				dialog.getWindow().setBackgroundDrawable(colorDrawable);
				dialog.setCanceledOnTouchOutside(false);
				gj.xc(new Thread(){public void run(){
						String js=wl.hqjson("https://api.iyk0.com/duanzi",null,"utf-8");
						gj.jmxc(new Runnable(){	
						
								public void run(){
										
										st.wb(R.id.wb6).zf(js);
										dialog.dismiss();//获取后使其消失
								}
						});
						

				}});
				
    }

    /**
     * Follows the raw flow of onXxbj17Click. Only the address differs from the neighbouring
     * handlers.
     */
    private void onXxbj27Click(View view) {
        
				View inflate = View.inflate(lei, R.layout.loda, null);// 引入模板
				AlertDialog dialog = st.tc(null, inflate);
				ColorDrawable colorDrawable = new ColorDrawable();
				dialog.getWindow().setBackgroundDrawable(colorDrawable);
				dialog.setCanceledOnTouchOutside(false);
				gj.xc(new Thread(){public void run(){
						String js=wl.hqjson("https://api.iyk0.com/xh",null,"utf-8");
						gj.jmxc(new Runnable(){	
						
								public void run(){
										
										st.wb(R.id.wb6).zf(js);
										dialog.dismiss();//获取后使其消失
								}
						});
						

				}});
				
    }

    /**
     * Follows the raw flow of onXxbj17Click: no JSON field is extracted, and js goes straight into
     * wb6.
     */
    private void onXxbj29Click(View view) {
        
				View inflate = View.inflate(lei, R.layout.loda, null);// 引入模板
				AlertDialog dialog = st.tc(null, inflate);
				ColorDrawable colorDrawable = new ColorDrawable();
				dialog.getWindow().setBackgroundDrawable(colorDrawable);
				dialog.setCanceledOnTouchOutside(false);
				gj.xc(new Thread(){public void run(){
						String js=wl.hqjson("https://api.iyk0.com/tiangou",null,"utf-8");
						gj.jmxc(new Runnable(){	
						
								public void run(){
										
										st.wb(R.id.wb6).zf(js);
										dialog.dismiss();//获取后使其消失
								}
						});
						

				}});
				
    }

    /**
     * Parses the response like onXxbj8Click and shows its "txt" field. Only the address differs.
     */
    private void onXxbj32Click(View view) {
        
				View inflate = View.inflate(lei, R.layout.loda, null);// 引入模板
				AlertDialog dialog = st.tc(null, inflate);
				ColorDrawable colorDrawable = new ColorDrawable();
				dialog.getWindow().setBackgroundDrawable(colorDrawable);
				dialog.setCanceledOnTouchOutside(false);
				gj.xc(new Thread(){public void run(){
						String js=wl.hqjson("https://api.iyk0.com/rkl",null,"utf-8");
						gj.jmxc(new Runnable(){	
						
								public void run(){
										zf.json zf2 = zf.json(js);
										Object hq = zf2.hq(zf2.json, "txt");
										st.wb(R.id.wb6).zf(hq);
										dialog.dismiss();//获取后使其消失
								}
						});
						

				}});
				
    }

    /**
     * Parses the response and writes its "data" field into wb6. This is the only handler here that
     * uses that key.
     */
    private void onXxbj34Click(View view) {
        
				View inflate = View.inflate(lei, R.layout.loda, null);// 引入模板
				AlertDialog dialog = st.tc(null, inflate);
				ColorDrawable colorDrawable = new ColorDrawable();
				dialog.getWindow().setBackgroundDrawable(colorDrawable);
				dialog.setCanceledOnTouchOutside(false);
				gj.xc(new Thread(){public void run(){
						String js=wl.hqjson("https://api.iyk0.com/du",null,"utf-8");
						gj.jmxc(new Runnable(){	
						
								public void run(){
										zf.json zf2 = zf.json(js);
										Object hq = zf2.hq(zf2.json, "data");
										st.wb(R.id.wb6).zf(hq);
										dialog.dismiss();//获取后使其消失
								}
						});
						

				}});
				
    }

    /**
     * Follows the raw flow of onXxbj17Click with its own address.
     */
    private void onXxbj37Click(View view) {
        
				View inflate = View.inflate(lei, R.layout.loda, null);// 引入模板
				AlertDialog dialog = st.tc(null, inflate);
				ColorDrawable colorDrawable = new ColorDrawable();
				dialog.getWindow().setBackgroundDrawable(colorDrawable);
				dialog.setCanceledOnTouchOutside(false);
				gj.xc(new Thread(){public void run(){
						String js=wl.hqjson("https://api.iyk0.com/sao",null,"utf-8");
						gj.jmxc(new Runnable(){	
						
								public void run(){
										
										st.wb(R.id.wb6).zf(js);
										dialog.dismiss();//获取后使其消失
								}
						});
						

				}});
				
    }

    /**
     * Follows the raw flow of onXxbj17Click. onXxbj44Click sends the same address.
     */
    private void onXxbj39Click(View view) {
        
				View inflate = View.inflate(lei, R.layout.loda, null);// 引入模板
				AlertDialog dialog = st.tc(null, inflate);
				ColorDrawable colorDrawable = new ColorDrawable();
				dialog.getWindow().setBackgroundDrawable(colorDrawable);
				dialog.setCanceledOnTouchOutside(false);
				gj.xc(new Thread(){public void run(){
						String js=wl.hqjson("https://api.iyk0.com/jsyl",null,"utf-8");
						gj.jmxc(new Runnable(){	
						
								public void run(){
										
										st.wb(R.id.wb6).zf(js);
										dialog.dismiss();//获取后使其消失
								}
						});
						

				}});
				
    }

    /**
     * Follows the raw flow of onXxbj17Click: the full response string is written into wb6.
     */
    private void onXxbj42Click(View view) {
        
				View inflate = View.inflate(lei, R.layout.loda, null);// 引入模板
				AlertDialog dialog = st.tc(null, inflate);
				ColorDrawable colorDrawable = new ColorDrawable();
				dialog.getWindow().setBackgroundDrawable(colorDrawable);
				dialog.setCanceledOnTouchOutside(false);
				gj.xc(new Thread(){public void run(){
						String js=wl.hqjson("https://api.iyk0.com/yi",null,"utf-8");
						gj.jmxc(new Runnable(){	
						
								public void run(){
										
										st.wb(R.id.wb6).zf(js);
										dialog.dismiss();//获取后使其消失
								}
						});
						

				}});
				
    }

    /**
     * Sends the same address as onXxbj39Click and, like it, writes the raw response into wb6. Both
     * buttons therefore behave alike.
     */
    private void onXxbj44Click(View view) {
        
				View inflate = View.inflate(lei, R.layout.loda, null);// 引入模板
				AlertDialog dialog = st.tc(null, inflate);
				ColorDrawable colorDrawable = new ColorDrawable();
				dialog.getWindow().setBackgroundDrawable(colorDrawable);
				dialog.setCanceledOnTouchOutside(false);
				gj.xc(new Thread(){public void run(){
						String js=wl.hqjson("https://api.iyk0.com/jsyl",null,"utf-8");
						gj.jmxc(new Runnable(){	
						
								public void run(){
										
										st.wb(R.id.wb6).zf(js);
										dialog.dismiss();//获取后使其消失
								}
						});
						

				}});
				
    }

// #region 申明监听器
	private View.OnClickListener xxbj2Listener = new View.OnClickListener() {
		// Each listener field only forwards the clicked view to its matching onXxbj…Click method.
		// No handler reads that view, so all handlers work purely from fixed ids.
		@Override
		public void onClick(View view) {
			onXxbj2Click(view);
		}
	};
	private View.OnClickListener xxbj16Listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onXxbj16Click(view);
		}
	};
	private View.OnClickListener xxbj39Listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onXxbj39Click(view);
		}
	};
	private View.OnClickListener xxbj37Listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onXxbj37Click(view);
		}
	};
	private View.OnClickListener xxbj34Listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onXxbj34Click(view);
		}
	};
	private View.OnClickListener xxbj32Listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onXxbj32Click(view);
		}
	};
	private View.OnClickListener xxbj29Listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onXxbj29Click(view);
		}
	};
	private View.OnClickListener xxbj27Listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onXxbj27Click(view);
		}
	};
	private View.OnClickListener xxbj24Listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onXxbj24Click(view);
		}
	};
	private View.OnClickListener xxbj22Listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onXxbj22Click(view);
		}
	};
	private View.OnClickListener xxbj19Listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onXxbj19Click(view);
		}
	};
	private View.OnClickListener xxbj17Listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onXxbj17Click(view);
		}
	};
	private View.OnClickListener xxbj8Listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onXxbj8Click(view);
		}
	};
	private View.OnClickListener xxbj6Listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onXxbj6Click(view);
		}
	};
	private View.OnClickListener xxbj42Listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onXxbj42Click(view);
		}
	};
	private View.OnClickListener xxbj44Listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onXxbj44Click(view);
		}
	};
// #endregion

	public final mwmj lei = this;
	/**
	 * Holds the same reference as lei. The fetch handlers use lei as the Context passed to
	 * View.inflate.
	 */
	public final mwmj 类 = this;

// #region 自动生成的界面事件代码
	private void _$_viewAutomaticSettingEvent() {
		// onCreate calls this no-argument form. It passes this activity and a null view to the
		// overriding two-argument form below.
		_$_viewAutomaticSettingEvent(this, null);
	}

	/**
	 * Every lookup is cast to LinearLayout, so each of the sixteen ids must name a LinearLayout in
	 * the layout, or the cast throws ClassCastException. xxbj3 is sized in onCreate but given no
	 * listener here.
	 */
	@Override
	public void _$_viewAutomaticSettingEvent(final Activity activity, final View view) {

		((LinearLayout) findViewById(activity, view, R.id.xxbj2)).setOnClickListener(xxbj2Listener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj16)).setOnClickListener(xxbj16Listener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj6)).setOnClickListener(xxbj6Listener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj8)).setOnClickListener(xxbj8Listener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj17)).setOnClickListener(xxbj17Listener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj19)).setOnClickListener(xxbj19Listener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj22)).setOnClickListener(xxbj22Listener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj24)).setOnClickListener(xxbj24Listener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj27)).setOnClickListener(xxbj27Listener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj29)).setOnClickListener(xxbj29Listener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj32)).setOnClickListener(xxbj32Listener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj34)).setOnClickListener(xxbj34Listener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj37)).setOnClickListener(xxbj37Listener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj39)).setOnClickListener(xxbj39Listener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj42)).setOnClickListener(xxbj42Listener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj44)).setOnClickListener(xxbj44Listener);
		// Called only after all sixteen listeners are set, so __layoutIsLoaded runs with every
		// button already bound.
		__layoutIsLoaded(activity, view);
	}

// #endregion
}
