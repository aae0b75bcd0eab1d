/*
 * Screen that lets the user pick an image, shows it on tx2 under a zero-saturation color filter,
 * and saves tx2 to a .jpg named by a timestamp. onPickImageClick starts a picker with request code
 * 1. onActivityResult handles only that code with RESULT_OK: it sets the picked path on tx2, then
 * replaces tx2's content with a bitmap drawn from the xxbj7 layout. The filter is set once in
 * onCreate and stays on the ImageView, so every image placed there later is drawn through it.
 */
package com.sellarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.gj;
import i.runlibrary.app.v.tx;

public class hbzp extends iActivity {

    public static BottomSheetDialog lstc;
    public static View lsv;
    public AlertDialog alertDialog;
    /**
     * Set in onActivityResult to the tx wrapper of tx2 each time a pick returns with RESULT_OK.
     */
    public tx image;
    public final hbzp lei = this;
    public final hbzp 类 = this;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hbzp);
        _$_viewAutomaticSettingEvent();

        // The value derived from xt.pm().ztl, for example "24dp", sizes xxbj3 before
        // ztl("#00000000", 1) is called.
        int ztl = xt.pm().ztl;
        int statusBarHeightDp = sj.zh(ztl).pxzdp();
        st.xxbj(R.id.xxbj3).g(statusBarHeightDp + "dp");
        xt.pm().ztl("#00000000", 1);
        // 饱和度设为 0，以黑白显示图片
        ImageView img = (ImageView) findViewById(R.id.tx2);
        ColorMatrix colorMatrix = new ColorMatrix();
        // setSaturation(0) maps each pixel to a weighted gray, so pure red (255,0,0) becomes about
        // (54,54,54).
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
        img.setColorFilter(colorMatrixColorFilter);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 如果是直接从相册获取
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // path stays null if uri.getByIntent throws, because any Throwable is discarded; the
            // check below then decides whether tx2 changes.
            String path = null;
            try {
                path = uri.getByIntent(lei, data);
            } catch (Throwable throwable) {}
            image = st.tx(R.id.tx2);
            gj.sc(path);
            // The branch runs only when zf.dy(path, null) is false.
            if(!zf.dy(path, null)){
                // 设置本地选择的图片
                image.tx(path);
                LinearLayout ll = (LinearLayout)findViewById(R.id.xxbj7);
                ImageView img = (ImageView)findViewById(R.id.tx2);
                // 将布局绘制成位图后显示到图片上
                ll.setDrawingCacheEnabled(true);
                // Measuring with UNSPECIFIED and size 0 lets xxbj7 take its own preferred size,
                // and layout gives it those bounds at (0,0); getDrawingCache needs them, since
                // with zero width or height it returns no bitmap.
                ll.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                ll.layout(0, 0, ll.getMeasuredWidth(), ll.getMeasuredHeight());
                // This bitmap replaces whatever image.tx(path) put on tx2 just above.
                img.setImageBitmap(ll.getDrawingCache());
            }
        }
    }
    







    private void onBackClick(View view) {
        gj.gb();
    }
    private void onSaveClick(View view) {
        tx imageView = st.tx(R.id.tx2);
        gj.txcl saver = gj.txcl(imageView);

        // The file name is the time of the save, so a new save does not reuse an earlier file name.
        long savedAt = System.currentTimeMillis();
        // With savedAt = 1234 the file is main.txdz + "1234.jpg", and the gj.ts text is built from
        // the same value, so it names that file.
        saver.bc(main.txdz + savedAt + ".jpg", 100);

        gj.ts("已保存到" + main.txdz + savedAt + ".jpg");

    }
    private void onPickImageClick(View view) {
        Intent pickPhoto = new Intent(Intent.ACTION_GET_CONTENT);
        pickPhoto.setType("image/*");//设置类型为图片类型
        lei.startActivityForResult(pickPhoto, 1);
    }

    

    private final View.OnClickListener onSaveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onSaveClick(view);
        }
    };
    private final View.OnClickListener onPickImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onPickImageClick(view);
        }
    };
    private final View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onBackClick(view);
        }
    };

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View v) {

        // Only xxbj2, xxbj9 and xxbj6 get listeners, and __layoutIsLoaded runs after all three are
        // attached.
        LinearLayout xxbj2 = (LinearLayout) findViewById(activity, v, R.id.xxbj2);
        xxbj2.setOnClickListener(onBackClickListener);
        LinearLayout xxbj9 = (LinearLayout) findViewById(activity, v, R.id.xxbj9);
        xxbj9.setOnClickListener(onPickImageClickListener);
        LinearLayout xxbj6 = (LinearLayout) findViewById(activity, v, R.id.xxbj6);
        xxbj6.setOnClickListener(onSaveClickListener);

        __layoutIsLoaded(activity, v);
    }

}
