/* Stand-in for the IDE framework's javax.ide.util.MetaClass (not the real class): names a class and loads/instantiates it only when asked. */
package javax.ide.util;

public class MetaClass<T> {
    private final ClassLoader loader;
    private final String className;

    public MetaClass(ClassLoader loader, String className) {
        this.loader = loader;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public Class<?> toClass() throws ClassNotFoundException {
        return Class.forName(className, true, loader);
    }

    /** Creates an instance with the class's no-arg constructor. */
    @SuppressWarnings("unchecked")
    public T newInstance() throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        Class<?> cls = toClass();
        try {
            return (T) cls.getDeclaredConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw e;
        } catch (ReflectiveOperationException e) {
            InstantiationException ie = new InstantiationException(className + ": " + e);
            ie.initCause(e);
            throw ie;
        }
    }
}
