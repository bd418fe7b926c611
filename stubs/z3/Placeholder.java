package z3;

/** Stand-in for what an image request shows until its image arrives. */
public final class Placeholder {
}
