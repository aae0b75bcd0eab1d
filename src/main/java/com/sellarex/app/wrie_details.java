/*
 * Loads one entry by id from wrie_tali.php and renders it. onCreate sends email, token and the id
 * to the server on a Thread passed to gj.xc. When the reply's code matches "true", the name and
 * time fill wb1 and wb2, and the content, wrapped in an h4 tag, is rendered by the XRichText view
 * v1; otherwise the reply's msg is passed to gj.ts before gj.gb. Link and image taps store their
 * URL in tzlj and click the 点击按钮 view, whose listener sends the URL to Browser under the key lj.
 */
package com.sellarex.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.droidlover.xrichtext.ImageLoader;
import cn.droidlover.xrichtext.XRichText;

import com.fwb.UILKit;

import i.app.iActivity;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.zf.json;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public class wrie_details extends iActivity
{
	/**
	 * HTML handed to XRichText; it is set only when the reply's code matches "true".
	 */
	public String TEXT="";
	/**
	 * URL of the last tapped link or image, read by handleClick.
	 */
	public String tzlj="";
	public final wrie_details lei=this;
	public final wrie_details 类=this;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wrie_details);
		bindEvents();
		xt.pm().ztl("#00000000",1);
		// Assigned after bindEvents has set the listener on the same view. It is used only inside
		// the XRichText callbacks, which are registered after the reply arrives.
		点击按钮=st.wb(R.id.点击按钮);
		gj.xc(new Thread(){
				@Override
				public void run()
				{
String urls = main.url + "wrie_tali.php";
final String id=sj.hqtz("id");
String[] p=new String[]{"email=" + zhuye.email, "token=" + zhuye.token,"id=" + id};
final String strs = wl.hq(urls, p, "utf-8");
gj.jmxc(new Runnable(){
		@Override
		public void run()
		{
			json j=zf.json(strs);
			JSONObject jsob=j.json;
			Object obj=j.hq(jsob, "code");
			if (zf.dy(obj, "true"))
			{
				final Object name=j.hq(jsob, "name");
				final Object content=j.hq(jsob, "content");
				final Object time=j.hq(jsob, "time");
				TEXT = "<h4>" + content + "</h4>";
				gj.sc(content);
				gj.jmxc(new Runnable(){

						@Override
						public void run()
						{
							st.wb(R.id.wb1).zf(name);
							st.wb(R.id.wb2).zf(time);
                            st.xxbj(R.id.xxbj2).kjd("gone");
							((XRichText) findViewById(R.id.v1)).callback(new XRichText.BaseClickCallback(){

									@Override
									public boolean onLinkClick(String url)
									{
										tzlj = url;
										// Routes the tap through clickListener and handleClick, so
										// links and images take the same path to Browser.
										点击按钮.v.performClick();
										return true;
									}
									@Override
									public void onImageClick(List<String> urlList, int position)
									{
										super.onImageClick(urlList, position);
										String furl=urlList.get(position);
										tzlj = furl;
										点击按钮.v.performClick();


									}
									@Override
									public void onFix(XRichText.ImageHolder holder)
									{
										//自行修改图片的样式
										super.onFix(holder);
										// All three position cases set CENTER, so every image is
										// centered and then sized to the parent width.
										if (holder.getPosition() % 3 == 0)
										{
											holder.setStyle(XRichText.Style.CENTER);
										}
										else if (holder.getPosition() % 3 == 1)
										{
											holder.setStyle(XRichText.Style.CENTER);
										}
										else
										{
											holder.setStyle(XRichText.Style.CENTER);
										}
										holder.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
										holder.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
									}
								})
							.imageDownloader(new ImageLoader(){
									@Override
									public Bitmap getBitmap(String url) throws IOException
									{
										return UILKit.getLoader().loadImageSync(url);
									}}).text(TEXT);
						}});
			}
			else
			{
				final Object msg=j.hq(jsob, "msg");
                gj.jmxc(new Runnable(){
                        @Override
                        public void run(){
                            gj.ts(msg);
                            gj.gb();
                        }});
			}
		}});

}});

}


public wb 点击按钮;
private View.OnClickListener clickListener = new View.OnClickListener(){
	@Override
	public void onClick(View v)
	{
		handleClick(v);
	}
};



private void handleClick(View v){
String[] key={"lj"};
String url1=zf.th(tzlj, "[", "");
String url2=zf.th(url1, "]", "");
String[] value={url2};
gj.tz(Browser.class, key, value);
}
/**
 *此处放置事件绑定代码
 */
@Override
public void _$_viewAutomaticSettingEvent(Activity activity, View exDecorView){
((TextView)findViewById(activity,exDecorView,R.id.点击按钮)).setOnClickListener(clickListener);




__layoutIsLoaded(activity,exDecorView);
}

private void bindEvents()
{
_$_viewAutomaticSettingEvent(this,null);
}
}
