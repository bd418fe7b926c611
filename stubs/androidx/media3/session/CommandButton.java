/* Stand-in for media3's CommandButton: a button of a session's custom layout and its command. */
package androidx.media3.session;

public final class CommandButton {
    public final SessionCommand sessionCommand;
    public final CharSequence displayName;
    public final int iconResId;

    private CommandButton(Builder builder) {
        sessionCommand = builder.sessionCommand;
        displayName = builder.displayName;
        iconResId = builder.iconResId;
    }

    public static final class Builder {
        private SessionCommand sessionCommand;
        private CharSequence displayName = "";
        private int iconResId;

        public Builder setSessionCommand(SessionCommand sessionCommand) {
            this.sessionCommand = sessionCommand;
            return this;
        }

        public Builder setDisplayName(CharSequence displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public CommandButton build() {
            // media3's build() throws unless exactly one of a session command and a player command
            // was set, and this one never checks.
            return new CommandButton(this);
        }
    }
}
