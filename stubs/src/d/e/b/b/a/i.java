package d.e.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/** Stand-in for the Google Mobile Ads ad view: a plain placeholder reading "Ad" for its ad-unit id. */
public class i extends TextView {
    public final String adUnitId;

    public i(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
        setText("Ad");
        setBackgroundColor(Color.YELLOW);
        setTextColor(Color.BLACK);
    }
}
