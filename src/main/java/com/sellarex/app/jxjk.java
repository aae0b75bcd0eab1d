package com.sellarex.app;

import android.os.Bundle;

import i.app.iActivity;

/**
 * Opened by yingshi's 播放 with the page address in "lj": reads the parse address text at
 * main.jxjk, opens the player ysbfq with that address followed by the page address, and closes.
 */
public class jxjk extends iActivity
{
	public final jxjk lei = this;
	public final jxjk 类 = this;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loda);
		final String lj = sj.hqtz("lj");
		gj.xc(new Thread(){
				@Override
				public void run()
				{
					final String jx = wl.hq(main.jxjk, "utf-8");
					gj.jmxc(new Runnable(){
							@Override
							public void run()
							{
								String[] key = {"lj"};
								// Only the parse address is trimmed, so a trailing newline in its
								// text does not end up between it and the page address.
								String[] value = {String.valueOf(jx).trim() + lj};
								gj.tz(ysbfq.class, key, value);
								gj.gb();
							}
						});
				}
			});
	}
}
