package d.c.b.x;

import java.io.File;

/** Stand-in for Volley's cache-folder supplier under its shipped name. */
public interface l {
    File a();
}
