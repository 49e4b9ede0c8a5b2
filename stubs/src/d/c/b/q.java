package d.c.b;

/** Stand-in for Volley's response listeners under their shipped names. */
public class q {
    public interface b_2 {
        void a(Object response);
    }

    public interface a {
        void a(u error);
    }
}
