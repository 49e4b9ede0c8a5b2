package d.e.b.b.a.z;

/** Stand-in for the Google Mobile Ads start-up listener. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
