package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import i.app.iActivity;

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
        // vv is the row view inflated from wrie_list for each list item. R.id.img is a text view
        // that holds the image URL filled in by the wrie_1 to wrie_4 pages; its text is loaded into
        // the tx1 image.
        TextView imgText=(TextView) findViewById(e, vv, R.id.img);
        String imgUrl=imgText.getText().toString();
        ImageView icon=(ImageView) findViewById(e, vv, R.id.tx1);
        Glide.with(e).load(imgUrl).into(icon);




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
