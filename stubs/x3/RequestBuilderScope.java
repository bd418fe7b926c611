package x3;

/** Stand-in for the receiver of a request's header block, under the name the compiled code gives it. */
public interface RequestBuilderScope {
}
