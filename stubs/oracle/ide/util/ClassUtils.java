/* Stand-in for the IDE framework's oracle.ide.util.ClassUtils (not the real class): checks a class against a type given by name. */
package oracle.ide.util;

public final class ClassUtils {
    private ClassUtils() {
    }

    /** True when cls, a superclass of it, or an interface any of them implements (transitively) is named className. */
    public static boolean isInstanceOf(Class<?> cls, String className) {
        if (cls == null) {
            return false;
        }
        if (cls.getName().equals(className)) {
            return true;
        }
        for (Class<?> i : cls.getInterfaces()) {
            if (isInstanceOf(i, className)) {
                return true;
            }
        }
        return isInstanceOf(cls.getSuperclass(), className);
    }
}
