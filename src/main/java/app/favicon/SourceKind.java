/*
 * Three source kinds. Reordering them changes their ordinal() values.
 */
package app.favicon;

public enum SourceKind {
    Cliamp,
    Directory,
    Custom;
}
