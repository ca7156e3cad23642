/* Stand-in for the IDE framework's javax.ide.extension.ElementName (not the real class): a namespace-qualified element name, used as a hook key. */
package javax.ide.extension;

import java.util.Objects;

public final class ElementName {
    private final String namespace;
    private final String name;

    public ElementName(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ElementName)) {
            return false;
        }
        ElementName that = (ElementName) o;
        return Objects.equals(namespace, that.namespace) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, name);
    }
}
