package d.e.b.b.a.z;

/** Stand-in for the Google Mobile Ads start-up status. */
public class b_2 {
}
