/*
 * Screen that takes an image from the system picker and shows a returned link for copying. The
 * label of wb3 steers one button: onPickImageClick launches an ACTION_GET_CONTENT intent with
 * request code 1, and onActivityResult stores the chosen path in tx2 and wb5 and relabels wb3. The
 * next tap hands wb5's path and a fixed address to wl.scwj inside a Thread given to gj.xc, then
 * writes the response's "url" field into wb2 from a Runnable given to gj.jmxc. Both copy listeners
 * read wb2 and pass its text to xt.jqbxr.
 */
package com.sellarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import i.app.iActivity;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.zf;

public class tpzlj extends iActivity
{
	/**
	 * Field initializers run at construction, so every listener already exists when onCreate wires
	 * them. This one is attached to the wb2 text itself and behaves the same as
	 * copyTextClickListener.
	 */
	private View.OnClickListener copyTextClickListener2 = new View.OnClickListener() {
			/**
			 * 复制文本
			 */
			@Override
			public void onClick(View v) {
				onCopyClick2(v);
			}
		};
	private View.OnClickListener copyTextClickListener = new View.OnClickListener() {
		/**
		 * 复制文本
		 */
		@Override
		public void onClick(View v) {
			onCopyClick(v);
		}
	};
	private View.OnClickListener pickImageClickListener = new View.OnClickListener() {
		/**
		 * 选择图片
		 */
		@Override
		public void onClick(View v) {
			onPickImageClick(v);
		}
	};

	private View.OnClickListener backClickListener = new View.OnClickListener() {
		/**
		 * 退出当前页面
		 */
		@Override
		public void onClick(View v) {
			onBackClick(v);
		}
	};

	public final tpzlj lei = this;
	public final tpzlj 类 = this;
	public static BottomSheetDialog lstc;
	public static View lsv;
	public AlertDialog alertDialog;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tpzlj);
		_$_viewAutomaticSettingEvent();

		// ztl is read before the call at the end of onCreate sets it, so xxbj3 shows the value in
		// effect on entry. That value is converted through sj.zh(...).pxzdp() and suffixed with
		// "dp", so a result of 24 shows "24dp".
		int ztl = xt.pm().ztl;
		int dpValue = sj.zh(ztl).pxzdp();
		st.xxbj(R.id.xxbj3).g(String.valueOf(dpValue) + "dp");

		// "#00000000" is an ARGB colour with zero alpha, that is, fully transparent.
		xt.pm().ztl("#00000000", 1);
	}

	private void onBackClick(View v) {
		// 结束当前页面
		gj.gb();
	}

	private void onCopyClick(View v) {
		String urlText = this.st.wb(R.id.wb2).zf();
		xt.jqbxr(urlText);
	}

	private void onCopyClick2(View v) {
		String urlText = this.st.wb(R.id.wb2).zf();
		xt.jqbxr(urlText);
	}

	private void onPickImageClick(View v) {
		wb label = st.wb(R.id.wb3);
		String buttonText = label.zf();
		// The label of wb3 doubles as state. With "选择图片" the tap opens the picker; a chosen image
		// relabels it to "开始生成". Any other label makes the tap upload the chosen file.
		if (zf.dy(buttonText, "选择图片")) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			// Request code 1 is the value that onActivityResult tests for.
			this.lei.startActivityForResult(intent,1);
		} else {
			gj.xc(new Thread() {
					@Override
					public void run() {
						// One form string is sent along with a single file path, which is whatever
						// onActivityResult last stored in wb5.
						final String[] formParams = {
							"&file=&submit=上传"
						};

						final String imagePath = st.wb(R.id.wb5).zf();
						final String[] filePaths = {imagePath};

						String urlString = "https://upload.huluxia.net/upload/image/larger";
						String responseBody = wl.scwj(urlString, formParams, filePaths, "utf-8");

						// 解析 JSON
						zf.json jsonHelper = zf.json(responseBody);
						// urlValue is captured by the Runnable below, which writes it into wb2,
						// where both copy listeners read it.
						Object urlValue = jsonHelper.hq(jsonHelper.json, "url");

						gj.jmxc(new Runnable() {
								@Override
								public void run() {
									wb linkText = st.wb(R.id.wb2);
									linkText.zf(urlValue);
								};
							});

					};
				});

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for request code 1 is handled. A cancelled pick leaves tx2, wb5
		// and the wb3 label untouched.
		if (requestCode == 1 && resultCode == iActivity.RESULT_OK) {
			String path = null;
			// Any Throwable from the lookup is swallowed and path stays null. The block below is
			// guarded by zf.dy(path, null).
			try {
				path = uri.getByIntent(lei, data);
			} catch (Throwable e) {}
			tx 选择图片 = st.tx(R.id.tx2);
			wb pathText = st.wb(R.id.wb5);
			// 取得路径后显示并记录所选图片
			if (!zf.dy(path, null)) {
				选择图片.tx(path);
				pathText.zf(path);
				st.wb(R.id.wb3).zf("开始生成");
			}
		}
	}

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity self, View iViewContainer) {
		// Only xxbj2, xxbj9, xxbj10 and wb2 get listeners. __layoutIsLoaded runs last, after all
		// four are attached.
		LinearLayout 返回按钮 = (LinearLayout) findViewById(self, iViewContainer, R.id.xxbj2);
		返回按钮.setOnClickListener(this.backClickListener);
		TextView textView = (TextView) findViewById(self, iViewContainer, R.id.wb3);
		LinearLayout 选择图标按钮 = (LinearLayout) findViewById(self, iViewContainer, R.id.xxbj9);
		选择图标按钮.setOnClickListener(this.pickImageClickListener);
		LinearLayout element = (LinearLayout) findViewById(self, iViewContainer, R.id.xxbj8);
		LinearLayout 复制文本按钮 = (LinearLayout) findViewById(self, iViewContainer, R.id.xxbj10);
		复制文本按钮.setOnClickListener(this.copyTextClickListener);
		TextView 复制按钮 = (TextView) findViewById(self, iViewContainer, R.id.wb2);
		复制按钮.setOnClickListener(this.copyTextClickListener2);
		__layoutIsLoaded(self, iViewContainer);
	}
}
