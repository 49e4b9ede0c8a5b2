package app.video.chat;

import android.content.Context;
import android.view.View;

import com.EvleVo.Videocall.Call_NowActivity;

/** Records that the notice was accepted and closes it, so it is not shown again. */
public class NoticeAcceptListener implements View.OnClickListener {
    public final Call_NowActivity activity;

    public NoticeAcceptListener(Call_NowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("notice", "true").apply();
        activity.noticeDialog.dismiss();
    }
}
