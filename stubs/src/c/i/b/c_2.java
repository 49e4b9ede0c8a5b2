package c.i.b;

/** Stand-in for the support library's permission delegate holder under its shipped name. */
public class c_2 {
    public static int b;
}
