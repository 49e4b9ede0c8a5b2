package d.e.b.b.a;

/** Stand-in for the Google Mobile Ads load error. */
public class m {
}
