package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import i.app.iActivity;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.wb;

public class wrie_list extends iActivity
{
    public final wrie_list lei=this;
    public final wrie_list 类=this;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wrie_list);
        bindEvents();
    }


    /**
     *此处放置布局加载后的相关控件处理代码
     */
    @Override
    public void __layoutIsLoaded(Activity e, View vv)
    {
        // Row view inflated from wrie_list for each list item.
        tx tx = st.tx(vv, R.id.tx1);
        ImageView img = tx.st;
        wb wb = st.wb(vv, R.id.img);
        wb.zf();
        // R.id.img is a text view that holds the image URL filled in by wrie_3/wrie_4. Its text is
        // loaded into the tx1 image.
        TextView url=(TextView) findViewById(e, vv, R.id.img);
        String url1=url.getText().toString();
        ImageView img1=(ImageView) findViewById(e, vv, R.id.tx1);
        Glide.with(e).load(url1).into(img1);




    }
    /**
     *此处放置事件绑定代码
     */
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View exDecorView)
    {
        ((LinearLayout)findViewById(activity,exDecorView,R.id.xxbj2)).setOnClickListener(clickListener);




        __layoutIsLoaded(activity,exDecorView);
    }
    /**
     *点击事件
     */
    private View.OnClickListener clickListener = new  View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            handleClick(v);
        }
    };




    /**
     *点击事件，跳转到详情界面
     */
    private void handleClick(View v)
    {
        // The clicked row is xxbj2. Its parent holds the hidden ID text that gets passed to
        // wrie_details.
        View vi = st.xxbj(v).fkj();
        String id=st.wb(vi,R.id.ID).zf();
        String[] key={"id"};
        String[] value={id};
        gj.tz(wrie_details.class,key,value);


    }

    private void bindEvents()
    {
        _$_viewAutomaticSettingEvent(this,null);
    }
}
