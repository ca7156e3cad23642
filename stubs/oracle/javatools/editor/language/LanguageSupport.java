/* Stand-in for the IDE framework's oracle.javatools.editor.language.LanguageSupport (not the real class): names the language of a document. */
package oracle.javatools.editor.language;

public class LanguageSupport {
    private final String name;

    public LanguageSupport(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
