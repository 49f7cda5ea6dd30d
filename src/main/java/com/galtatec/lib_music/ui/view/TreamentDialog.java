/*
 * Shows a centred dialog that lets the user pick one of four ratings for an item id and reports
 * the choice. showTreamentDialog builds a fresh dialog for the id, replacing any one still
 * showing. Each of the dialog's four options highlights itself, greys the other three, stores a
 * rating from 1 to 4 in feeling and hands it to startTimer. A rating of 1 opens the
 * treatment-finish screen after a short delay, while ratings 2 to 4 are sent to the server through
 * updateInfo and close the dialog after the same delay. HideDialog and release close the dialog
 * from outside, and release also drops the reference.
 */
package com.galtatec.lib_music.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.TreatmentFinishActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class TreamentDialog {
    public Context context;
    /**
     * The dialog currently built; each showTreamentDialog call replaces it and release sets it to
     * null.
     */
    public Dialog treamentDialog;
    /**
     * 课程评价 1不好 2一般 3不错 4很好 默认3
     */
    public int feeling=3;

    /**
     * The context inflates the layout, supplies drawables and colours, gives the window service
     * used for sizing, and starts the finish activity.
     */
    public TreamentDialog( Context context) {
        this.context=context;
    }

    /**
     * The id is captured by every option's click handler and forwarded to startTimer, so a rating
     * always applies to the id of the dialog it was chosen in.
     */
    public void showTreamentDialog(int  id) {
        if (treamentDialog!=null&&treamentDialog.isShowing()) {
            treamentDialog.dismiss();
        }
        treamentDialog = new Dialog(context, R.style.BottomDialog);
        final View dialog = LayoutInflater.from(context).inflate(R.layout.dialog_tremeant,null);
        final LinearLayout ln_result_bad=dialog.findViewById(R.id.ln_result_bad);
        final LinearLayout ln_result_common=dialog.findViewById(R.id.ln_result_common);
        final LinearLayout ln_result_good=dialog.findViewById(R.id.ln_result_good);
        final LinearLayout ln_result_best=dialog.findViewById(R.id.ln_result_best);

        final TextView tv_result_bad=dialog.findViewById(R.id.tv_result_bad);
        final TextView tv_result_common=dialog.findViewById(R.id.tv_result_common);
        final TextView tv_result_good=dialog.findViewById(R.id.tv_result_good);
        final TextView tv_result_best=dialog.findViewById(R.id.tv_result_best);
        // All four handlers follow the same pattern with a different selected option: the clicked
        // box gets the highlighted background and white text, the others get the grey background
        // and hint colour, then feeling is set from 1 for the bad box to 4 for the best one.
        ln_result_bad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ln_result_bad.setBackground(context.getResources().getDrawable(R.drawable.cor_main_solid_small));
                ln_result_common.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_solid));
                ln_result_good.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_solid));
                ln_result_best.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_solid));

                tv_result_bad.setTextColor(context.getResources().getColor(R.color.white));
                tv_result_common.setTextColor(context.getResources().getColor(R.color.musicTextHint));
                tv_result_good.setTextColor(context.getResources().getColor(R.color.musicTextHint));
                tv_result_best.setTextColor(context.getResources().getColor(R.color.musicTextHint));
                feeling=1;
                startTimer(feeling,id);

            }
        });
        ln_result_common.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ln_result_bad.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_solid));
                ln_result_common.setBackground(context.getResources().getDrawable(R.drawable.cor_main_solid_small));
                ln_result_good.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_solid));
                ln_result_best.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_solid));

                tv_result_bad.setTextColor(context.getResources().getColor(R.color.musicTextHint));
                tv_result_common.setTextColor(context.getResources().getColor(R.color.white));
                tv_result_good.setTextColor(context.getResources().getColor(R.color.musicTextHint));
                tv_result_best.setTextColor(context.getResources().getColor(R.color.musicTextHint));
                feeling=2;
                startTimer(feeling,id);
            }
        });
        ln_result_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ln_result_bad.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_solid));
                ln_result_common.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_solid));
                ln_result_good.setBackground(context.getResources().getDrawable(R.drawable.cor_main_solid_small));
                ln_result_best.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_solid));

                tv_result_bad.setTextColor(context.getResources().getColor(R.color.musicTextHint));
                tv_result_common.setTextColor(context.getResources().getColor(R.color.musicTextHint));
                tv_result_good.setTextColor(context.getResources().getColor(R.color.white));
                tv_result_best.setTextColor(context.getResources().getColor(R.color.musicTextHint));
                feeling=3;
                startTimer(feeling,id);
            }
        });
        ln_result_best.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ln_result_bad.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_solid));
                ln_result_common.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_solid));
                ln_result_good.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_solid));
                ln_result_best.setBackground(context.getResources().getDrawable(R.drawable.cor_main_solid_small));

                tv_result_bad.setTextColor(context.getResources().getColor(R.color.musicTextHint));
                tv_result_common.setTextColor(context.getResources().getColor(R.color.musicTextHint));
                tv_result_good.setTextColor(context.getResources().getColor(R.color.musicTextHint));
                tv_result_best.setTextColor(context.getResources().getColor(R.color.white));
                feeling=4;
                startTimer(feeling,id);
            }
        });

        // setContentView must come first, because the view was inflated with no parent and has no
        // layout parameters until the dialog adds it. The width is then set to 90 percent of the
        // display, for example 972 px on a 1080 px wide screen.
        treamentDialog.setContentView(dialog);
        ViewGroup.LayoutParams layoutParams = dialog.getLayoutParams();
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        int width = defaultDisplay.getWidth();

        layoutParams.width = (int) (width * 0.9);
        dialog.setLayoutParams(layoutParams);
        treamentDialog.getWindow().setGravity(Gravity.CENTER);
        treamentDialog.show();
    }
    /**
     * The feeling parameter shadows the field of the same name. Both delayed runnables post to a
     * Handler bound to the calling thread's looper, which is the main thread when called from the
     * click handlers.
     */
    public void startTimer(final int feeling, final int id) {
        // A rating of 1 neither sends the rating nor closes the dialog here; after 300 ms it only
        // starts TreatmentFinishActivity with the id under the status extra.
        if (feeling==1) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, TreatmentFinishActivity.class);
                    intent.putExtra("status", id);
                    context.startActivity(intent);
                }
            }, 300);
        }else {
            // The rating is sent first, then the dialog is closed 300 ms later if it is still
            // showing.
            updateInfo(id,feeling);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The check covers the dialog having been dismissed or released during the
                    // delay.
                    if (null!=treamentDialog&&treamentDialog.isShowing()) {
                        treamentDialog.dismiss();
                    }
                }
            }, 300);
        }
    }

    private void updateInfo(int id, int feeling) {
        // Any isTest value other than 1 is sent as 0.
        int isTest= MusicMainActivity.isTest==1?1:0;
        CommonHttpUtil.updateCourceResultInfo(context,isTest,id,feeling,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body is closed without being read, and the event is posted whatever
                // the HTTP status, since the code does not inspect it.
                response.close();
                EventBus.getDefault().post(new EventBusMessage("CompleteFeeling"));
            }
        });
    }

    public void HideDialog(){
        if (null!=treamentDialog&&treamentDialog.isShowing()) {
            treamentDialog.dismiss();
        }
    }
    /**
     * Unlike HideDialog, this also drops the dialog reference; a later showTreamentDialog still
     * works because it builds a new dialog.
     */
    public void release() {
        if (null!=treamentDialog&&treamentDialog.isShowing()) {
            treamentDialog.dismiss();
        }
        treamentDialog=null;
    }
}
