/*
 * A RelativeLayout title bar that fills itself from ln_title_view, shows the given text in
 * tv_title and calls finish on the given Activity when the back image is tapped.
 */
package com.galtatec.lib_common.customView;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtatec.lib_common.R;

public class TitleView extends RelativeLayout {
    ImageView backImage;
    TextView titleTv;
    public TitleView(Context context) {
        super(context);
    }
    public TitleView(Activity context,String string){
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children to this view, which is what lets
        // the two findViewById calls below find back and tv_title.
        layoutInflater.inflate(R.layout.ln_title_view, this);
        backImage  = findViewById(R.id.back);
        titleTv = findViewById(R.id.tv_title);
        backImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.finish();
            }
        });
        titleTv.setText(string);
    }
}
