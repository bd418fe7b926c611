package z3;

import o3.RequestOptions;

/** Stand-in for an image request's builder: the address, options, placeholder and size it is given. */
public final class RequestBuilder {
    public String url;
    public RequestOptions options;
    public Placeholder placeholder;
    public Integer size;
}
