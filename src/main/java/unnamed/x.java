/*
 * Abstract class with seven public int constants and 23 abstract methods. Nineteen return x
 * itself, so calls can be chained. They take various combinations of int, support-library
 * Fragment, String and CharSequence arguments. f and m return boolean, and h and i return int.
 * Subclasses supply all behaviour.
 */
package unnamed;

import android.support.v4.app.Fragment;

public abstract class x {
    /**
     * Five of the constants are positive, C is negative and D is zero.
     */
    public static final int A = 4096;
    public static final int B = 8192;
    public static final int C = -1;
    public static final int D = 0;
    public static final int E = 4097;
    public static final int F = 8194;
    public static final int G = 4099;

    /**
     * a has eight overloads, distinguished only by argument types, each returning x.
     */
    public abstract x a(int p0);

    public abstract x a(int p0, int p1);

    public abstract x a(int p0, Fragment p1);

    public abstract x a(int p0, Fragment p1, String p2);

    public abstract x a(Fragment p0);

    public abstract x a(Fragment p0, String p1);

    public abstract x a(CharSequence p0);

    public abstract x a(String p0);

    public abstract x b(int p0);

    public abstract x b(int p0, Fragment p1);

    public abstract x b(int p0, Fragment p1, String p2);

    public abstract x b(Fragment p0);

    public abstract x b(CharSequence p0);

    public abstract x c(int p0);

    public abstract x c(Fragment p0);

    public abstract x d(int p0);

    public abstract x d(Fragment p0);

    public abstract x e(Fragment p0);

    public abstract boolean f();

    public abstract x g();

    public abstract int h();

    public abstract int i();

    public abstract boolean m();
}
