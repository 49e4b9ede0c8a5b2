package c.i.c;

import android.content.Context;

/** Stand-in for the support library's permission check under its shipped name. */
public class a {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
