package k0;

import java.util.ArrayList;

import kotlin.Lazy;

/**
 * The argument names of a navigation deep link: d = the path's, h = its query parameters
 * (Map of name to s_2), k = the fragment's (List of names).
 */
public final class v_2 {
    public final ArrayList d;
    public final Lazy h;
    public final Lazy k;

    public v_2(ArrayList pathArguments, Lazy queryParameters, Lazy fragmentArguments) {
        this.d = pathArguments;
        this.h = queryParameters;
        this.k = fragmentArguments;
    }
}
