/* Stand-in for Compose runtime-saveable's failure report (session.Errors.report): the parts joined into an IllegalArgumentException. */
package session;

public final class Errors {
    private Errors() {
    }

    public static void report(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }
}
