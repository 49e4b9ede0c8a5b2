package c.b.c;

import android.app.Activity;

/** Stand-in for the support library's base screen under its shipped name: a plain Activity. */
public class j extends Activity {
}
