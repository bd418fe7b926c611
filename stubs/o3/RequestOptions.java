package o3;

/** Stand-in for an image request's options. */
public final class RequestOptions {
}
