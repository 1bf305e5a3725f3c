package http.status;

import app.http.StatusRange;

/**
 * Three shared StatusRange constants for the status codes 100 to 199, 200 to 299 and 300 to 399.
 */
public abstract class HttpStatusRanges {
    public static final StatusRange INFORMATIONAL = new StatusRange(100, 199, 1);

    public static final StatusRange REDIRECTION = new StatusRange(300, 399, 1);
    public static final StatusRange SUCCESSFUL = new StatusRange(200, 299, 1);
}
